/*
 * Lists the educator's live courses as cards for EduLiveCourseListingActivity, which fills it one
 * page at a time. addList appends each page, and clearList empties the list before a swipe reload.
 * Binding fills the card's text and image and hides its edit, delete and upload buttons. That
 * leaves the whole card as the only action, and a tap calls LiveCourseInterface.open with that
 * course.
 */
package com.telretix.app.Educator.LiveCourse.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.Educator.LiveCourse.Model.LiveCourseBaseResponse.LiveCourseData;
import com.telretix.app.databinding.EducatorListItemBinding;
import com.telretix.app.utils.AppUtils;

import java.util.List;

/**
 * The educator's live courses as cards (image, title, category, counts, status, validity); a tap
 * opens the course.
 */
public class LiveCourseAdopter extends RecyclerView.Adapter<LiveCourseAdopter.ViewHolder> {

    /**
     * Appended to in place. The activity passes in a fresh ArrayList and reads rows only through
     * the adapter.
     */
    private List<LiveCourseData> courseList;
    private Context context;
    private LiveCourseInterface liveCourseInterface;

    public LiveCourseAdopter(Context context, List<LiveCourseData> courseList, LiveCourseInterface liveCourseInterface) {
        this.context = context;
        this.courseList = courseList;
        this.liveCourseInterface = liveCourseInterface;
    }

    public void addList(List<LiveCourseData> list) {
        // A null or empty page is ignored, so the list only grows between clears.
        if (!AppUtils.isEmpty(list)) {
            courseList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearList() {
        courseList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(EducatorListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LiveCourseData course = courseList.get(position);
        EducatorListItemBinding binding = holder.binding;
        binding.title.setText(course.getTitle());
        binding.category.setText(course.getCategory());
        binding.subcategory.setText(course.getSubCategory());
        // The counts are ints, so 4 shows as "4 Classes" and a count missing from the answer shows
        // as 0.
        binding.classCount.setText(course.getClassesCount() + " Classes");
        binding.studentCount.setText(course.getStudentsCount() + " Students");
        binding.status.setText(course.getStatus());
        // A course with no validity shows empty text instead of "Validity: null".
        binding.validity.setText(course.getValidity() != null ? "Validity: " + course.getValidity() : "");
        Glide.with(context).load(course.getImage()).into(binding.imageView);
        // The buttons are hidden on every bind because a recycled card keeps whatever visibility
        // it last had.
        binding.edit.setVisibility(View.GONE);
        binding.delete.setVisibility(View.GONE);
        binding.upload.setVisibility(View.GONE);
        binding.getRoot().setOnClickListener(v -> liveCourseInterface.open(course));
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        EducatorListItemBinding binding;

        ViewHolder(@NonNull EducatorListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface LiveCourseInterface {
        void open(LiveCourseData course);
    }
}
