/*
 * Binds each ClassResponse to a row with its title, start, end, video id and stream URL. Three
 * flags decide which buttons appear: isEditable for edit, delete and go live, isViewQuizEnable for
 * the quiz, and isChatAcces for chat. Every tap is passed to the CourseClassInterface host
 * together with the row's class, and delete first asks for confirmation. The list is held by
 * reference, not copied, and only addList grows it here.
 */
package com.telretix.app.Educator.LiveCourse.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.LiveCourse.Model.LiveCourseModel.ClassResponse;
import com.telretix.app.R;
import com.telretix.app.databinding.CourseClassesItemBinding;
import com.telretix.app.utils.AppUtils;

import java.util.List;

/**
 * The classes of a live course, one row each with its schedule and stream. Editing, deleting and
 * going live are offered only for a published course; the quiz action only while the live quiz
 * feature is valid (setViewQuizEnable); joining the chat only when isChatAcces is set.
 */
public class CourseClassAdopter extends RecyclerView.Adapter<CourseClassAdopter.ViewHolder> {

    /**
     * Shared with the caller and read on every bind, so any change made outside must be followed
     * by a notify call.
     */
    private List<ClassResponse> classList;
    private Context context;
    /**
     * Set only in the constructor, so it cannot change for this adapter.
     */
    private boolean isEditable;
    private boolean isViewQuizEnable;
    /**
     * Public and written directly by the host. Unlike setViewQuizEnable it requests no redraw, so
     * a change shows only on rows bound afterwards.
     */
    public boolean isChatAcces;
    private CourseClassInterface courseClassInterface;

    public CourseClassAdopter(Context context, List<ClassResponse> classList, boolean isEditable, CourseClassInterface courseClassInterface) {
        this.context = context;
        this.classList = classList;
        this.isEditable = isEditable;
        this.courseClassInterface = courseClassInterface;
    }

    /** Adds one page's rows after those listed; the fragment clears the list before page 1. */
    public void addList(List<ClassResponse> list) {
        // A page that AppUtils.isEmpty judges empty adds nothing and requests no redraw.
        if (!AppUtils.isEmpty(list)) {
            classList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setViewQuizEnable(boolean viewQuizEnable) {
        isViewQuizEnable = viewQuizEnable;
        // Every row is rebound, so the quiz button appears or hides at once.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CourseClassesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClassResponse classResponse = classList.get(position);
        CourseClassesItemBinding binding = holder.binding;
        binding.title.setText(classResponse.getTitle());
        binding.startDate.setText("Start: " + classResponse.getScheduleDate() + " " + classResponse.getScheduleTime());
        binding.endDate.setText("End: " + classResponse.getEndDate() + " " + classResponse.getEndTime());
        // Null fields are set to empty text rather than skipped; otherwise a recycled row would
        // keep the text of the class it showed before.
        binding.videoId.setText(classResponse.getVideoId() != null ? "Video id: " + classResponse.getVideoId() : "");
        binding.videoUrl.setText(classResponse.getYoutubeUrl() != null ? classResponse.getYoutubeUrl() : "");

        // Visibility is set both ways on every bind for the same reason: a recycled row must not
        // keep buttons from an earlier class.
        binding.edit.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        binding.delete.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        binding.goLive.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        binding.viewQuiz.setVisibility(isViewQuizEnable ? View.VISIBLE : View.GONE);
        binding.joinChat.setVisibility(isChatAcces ? View.VISIBLE : View.GONE);

        // Listeners are reattached at each bind and capture this bind's classResponse, so a
        // recycled row reports the class it now shows.
        binding.edit.setOnClickListener(v -> courseClassInterface.edit(classResponse));
        binding.goLive.setOnClickListener(v -> courseClassInterface.goLive(classResponse));
        binding.viewQuiz.setOnClickListener(v -> courseClassInterface.quiz(classResponse));
        binding.joinChat.setOnClickListener(v -> courseClassInterface.joinChat(classResponse));
        // Delete goes through a dialog. Only OK calls the host's delete, Cancel just dismisses,
        // and nothing is removed from the list here.
        binding.delete.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Do you want to delete?");
            builder.setPositiveButton(context.getString(R.string.btn_ok), (dialog, which) -> {
                courseClassInterface.delete(classResponse);
            });
            builder.setNegativeButton(context.getString(R.string.cb_cancel), (dialog, which) -> dialog.cancel());
            builder.show();
        });
    }

    @Override
    public int getItemCount() {
        return classList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CourseClassesItemBinding binding;

        ViewHolder(@NonNull CourseClassesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface CourseClassInterface {
        void edit(ClassResponse classResponse);

        void delete(ClassResponse classResponse);

        void goLive(ClassResponse classResponse);

        void quiz(ClassResponse classResponse);

        void joinChat(ClassResponse classResponse);
    }
}
