/*
 * Shows the options of a multiple-response question as lettered rows with checkboxes. While the
 * post has no attempts, tapping a row or its checkbox writes the pick into that option's McqModel.
 * getList hands back those same objects, so the caller can read the picks. Once the post holds
 * attempts, the checkboxes hide and the rows are colored by correctness. updateFeedObj swaps in a
 * newer post and switches the adapter to submitted mode.
 */
package com.telretix.app.forum.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.forum.model.McqModel;
import com.telretix.app.forum.model.post.FeedDataModel;
import com.telretix.app.utils.AppUtils;

import java.util.List;

public class MrqAdopter extends RecyclerView.Adapter<MrqAdopter.MrqViewHolder> {

    Context context;
    List<McqModel> mrqList;

    FeedPageAdapterNew feedPageAdapterNew;
    /**
     * Compared with "Submit" ignoring case; that value hides the checkboxes. It is set at
     * construction and again by updateFeedObj.
     */
    String clicked;
    FeedDataModel feedPostObj;

    public MrqAdopter(Context context, List<McqModel> mrqList, FeedPageAdapterNew feedPageAdapterNew, String clicked,FeedDataModel feedPostObj) {
        this.context = context;
        this.mrqList = mrqList;
        this.feedPageAdapterNew = feedPageAdapterNew;
        this.clicked = clicked;
        this.feedPostObj = feedPostObj;
    }

    /**
     * Takes the post that came back after submitting, so its attempts drive the row colors, and
     * rebinds every row.
     */
    public void updateFeedObj (FeedDataModel feedPostObj){
        this.feedPostObj = feedPostObj;
        this.clicked = "Submit";
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MrqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MrqViewHolder(LayoutInflater.from(context).inflate(R.layout.mrq_item,parent,false));
    }

    public void submit_clicked() {

    }

    @Override
    public void onBindViewHolder(@NonNull MrqViewHolder holder, int position) {

        McqModel mrqCurObj = mrqList.get(position);

        holder.mrqText.setText(mrqCurObj.getAnswer());
        // Concatenating with an empty string turns the char into a String for setText.
        holder.serialNumber.setText(""+getLetter(position));

        if (clicked.equalsIgnoreCase("Submit")) {
            holder.checkBox.setVisibility(View.GONE);
        }

        // Once attempts exist, correct options are green whether picked or not, and wrong picks
        // are red. Other rows get the layout's own background back.
        if(!AppUtils.isEmpty(feedPostObj.getAttempts())){
            holder.checkBox.setVisibility(View.GONE);
            if(mrqCurObj.getCorrectAnswer() && feedPostObj.attempted(mrqCurObj.getId())){
                holder.mrqClick.setBackgroundColor(context.getResources().getColor(R.color.light_green));
            }else if (mrqCurObj.getCorrectAnswer()){
                holder.mrqClick.setBackgroundColor(context.getResources().getColor(R.color.light_green));
            } else if (feedPostObj.attempted(mrqCurObj.getId())) {
                holder.mrqClick.setBackgroundColor(context.getResources().getColor(R.color.light_red));
            } else {
                // newDrawable gives each row its own copy of the layout background instead of one
                // shared drawable. If no background was captured, the row gets none.
                holder.mrqClick.setBackground(holder.defaultBackground == null ? null : holder.defaultBackground.newDrawable());
            }
        }else {
            // Tapping anywhere on the row flips the checkbox and the model together; setChecked
            // also fires the listener below, which writes the same value again.
            holder.mrqClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.checkBox.isChecked()) {
                        holder.checkBox.setChecked(false);
                        mrqCurObj.setSelectedAnswer(false);
                    } else {
                        holder.checkBox.setChecked(true);
                        mrqCurObj.setSelectedAnswer(true);
                    }
                }
            });

            // Set before setChecked below, so that call fires this listener for the current option
            // rather than a listener left from an earlier binding of this holder.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        mrqCurObj.setSelectedAnswer(isChecked);
                    } else {
                        mrqCurObj.setSelectedAnswer(false);
                    }
                }
            });
            // A recycled or redrawn row shows this option's own pick.
            holder.checkBox.setChecked(mrqCurObj.isSelectedAnswer());
        }

    }


    // Maps 0, 1, 2, ... to 'A', 'B', 'C', ...
    public char getLetter(int position) {
        // For example, position 2 becomes 2 + 64 = 66, then 67 after adding one, which casts to
        // 'C'. Letters result only for positions 0 to 25.
        position += 64;
        return (char) (position + 1);
    }

    /**
     * Returns the live list rather than a copy, so picks made in this adapter are visible to
     * whoever holds it.
     */
    public List<McqModel> getList() {
        return mrqList;
    }

    @Override
    public int getItemCount() {
        return mrqList.size();
    }

    public class MrqViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        TextView mrqText , serialNumber;
        ConstraintLayout mrqClick;
        /**
         * Captured from the freshly inflated layout before any binding recolors the row, so later
         * bindings can restore it.
         */
        Drawable.ConstantState defaultBackground;


        public MrqViewHolder(@NonNull View itemView) {
            super(itemView);
            mrqText = itemView.findViewById(R.id.mrq_text);
            serialNumber = itemView.findViewById(R.id.serialNumber);
            mrqClick = itemView.findViewById(R.id.constraintLayout5);
            defaultBackground = mrqClick.getBackground() == null ? null : mrqClick.getBackground().getConstantState();
            checkBox = itemView.findViewById(R.id.checkBox);
        }
    }
}
