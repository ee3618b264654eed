/*
 * Shows the students of one course in a list that callers fill page by page. addList appends each
 * page, and clearList empties the list before a reload. Each row shows the student's user details,
 * and its delete button asks for confirmation before passing the student to
 * CourseStudentInterface.delete.
 */
package com.telretix.app.Educator.LiveCourse.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.LiveCourse.Model.StudentsModel.StudentData;
import com.telretix.app.R;
import com.telretix.app.databinding.CourseStudentItemBinding;
import com.telretix.app.utils.AppUtils;

import java.util.List;

/**
 * The students enrolled in a live course (name, email, phone); removing one asks first, then hands
 * it to the caller.
 */
public class CourseStudentAdopter extends RecyclerView.Adapter<CourseStudentAdopter.ViewHolder> {

    /**
     * Shared with the caller by reference, and addList and clearList change it in place.
     */
    private List<StudentData> studentList;
    private CourseStudentInterface courseStudentInterface;
    private Context context;

    public CourseStudentAdopter(List<StudentData> studentList, CourseStudentInterface courseStudentInterface, Context context) {
        this.studentList = studentList;
        this.courseStudentInterface = courseStudentInterface;
        this.context = context;
    }

    public void addList(List<StudentData> list) {
        // A null or empty page adds nothing, so an empty answer past the last page leaves the rows
        // unchanged.
        if (!AppUtils.isEmpty(list)) {
            studentList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Called before reloading from page 1 so no student is listed twice.
     */
    public void clearList() {
        studentList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CourseStudentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StudentData studentData = studentList.get(position);
        // A student with no user gets no text set for its name, email or phone.
        if (studentData.getUser() != null) {
            holder.binding.name.setText(studentData.getUser().getName());
            holder.binding.email.setText(studentData.getUser().getEmail());
            holder.binding.phoneNumber.setText(studentData.getUser().getPhone());
        }
        // OK passes the bound student on, but this adapter does not change its list, so the row
        // stays until the caller changes it.
        holder.binding.delete.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Do you want to remove this student?");
            builder.setPositiveButton(context.getString(R.string.btn_ok), (dialog, which) -> {
                courseStudentInterface.delete(studentData);
            });
            builder.setNegativeButton(context.getString(R.string.cb_cancel), (dialog, which) -> dialog.cancel());
            builder.show();
        });
    }

    @Override
    public int getItemCount() {
        return studentList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CourseStudentItemBinding binding;

        ViewHolder(@NonNull CourseStudentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface CourseStudentInterface {
        void delete(StudentData studentData);
    }
}
