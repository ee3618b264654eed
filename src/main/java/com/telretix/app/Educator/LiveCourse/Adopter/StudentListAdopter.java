/*
 * Lists students from a search as "name/phone" rows. Tapping a row passes that student to
 * StudentInterface.itemSelected and then removes the row. updateList swaps in a whole new list,
 * and taps remove entries from whichever list is current.
 */
package com.telretix.app.Educator.LiveCourse.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.LiveCourse.Model.SearchStudentModel.StudentResponse;
import com.telretix.app.R;

import java.util.List;

public class StudentListAdopter extends RecyclerView.Adapter<StudentListAdopter.ViewHolder> {

    /**
     * Held by reference, so removing a row on tap also changes the caller's list, and that list
     * must support remove.
     */
    private List<StudentResponse> studentResponseList;
    private Context context;
    private StudentInterface studentInterface;

    public StudentListAdopter(List<StudentResponse> studentResponseList, Context context, StudentInterface studentInterface) {
        this.studentResponseList = studentResponseList;
        this.context = context;
        this.studentInterface = studentInterface;
    }

    /**
     * Replaces the list rather than merging into it. The new list is shared with the caller in the
     * same way as the constructor's list.
     */
    public void updateList(List<StudentResponse> studentResponseList) {
        this.studentResponseList = studentResponseList;
        notifyDataSetChanged();
    }

    @androidx.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull StudentListAdopter.ViewHolder holder, int position) {
        // Example: name "Student" and phone "12345" show as "Student/12345". A null name or phone
        // shows as the text "null".
        holder.name.setText(studentResponseList.get(position).getName()+"/"+studentResponseList.get(position).getPhone());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows are removed by their current adapter position. notifyItemRangeChanged rebinds the
                // rows that follow so that their positions stay current.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                studentInterface.itemSelected(studentResponseList.get(pos));
                studentResponseList.remove(pos);
                notifyItemRemoved(pos);
                notifyItemRangeChanged(pos, getItemCount());
            }
        });
    }

    @Override
    public int getItemCount() {
        return studentResponseList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }

    /**
     * Receives the chosen student before its row is removed from the list.
     */
    public interface StudentInterface {
        void itemSelected(StudentResponse student);
    }
}
