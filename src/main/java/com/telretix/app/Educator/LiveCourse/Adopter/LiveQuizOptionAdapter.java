/*
 * Edits the answer options of one quiz question. Each row shows a letter, an EditText bound to the
 * option text, a correct-answer checkbox and a cancel control. Typing writes straight into that
 * row's LiveQuestionModel, and cancel removes the row but never leaves fewer than two. Checking a
 * box moves the single correct mark away from the row tracked in previousModelPosition. Rows
 * arrive through addItem, and getVerifiedList returns the list only after it passes validation.
 */
package com.telretix.app.Educator.LiveCourse.Adopter;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.forum.adapters.QuestionOptionAdapter;

import java.util.ArrayList;
import java.util.List;

public class LiveQuizOptionAdapter extends RecyclerView.Adapter<LiveQuizOptionAdapter.QuestionViewHolder> {
    Context scrn_contxt;
    QuestionOptionAdapter.QuestionOptionsListener mListener;
    List<LiveQuestionModel> mPostQuesList;
    boolean isQuestionOption;
    boolean isMCQQuestion;
    /**
     * Index of the row currently marked correct, or null if none has been recorded. The cancel
     * handler shifts it when an earlier row is removed: if row 3 is correct and row 1 is removed,
     * it becomes 2.
     */
    Integer previousModelPosition;

    public LiveQuizOptionAdapter(Context scrn_contxt, QuestionOptionAdapter.QuestionOptionsListener mListener, boolean isMCQQuestion) {
        this.mListener = mListener;
        mPostQuesList = new ArrayList<>();
        this.isMCQQuestion = isMCQQuestion;

    }

    /**
     * Appends one option model supplied by the caller and redraws every row.
     */
    public void addItem(LiveQuestionModel data) {
        mPostQuesList.add(data);
        notifyDataSetChanged();
    }

    // Returns the options only when every option has text and at least one is marked correct
    public List<LiveQuestionModel> getVerifiedList() {
        // Example: options "Paris", "" and "Rome" with Paris marked correct return null because of
        // the blank option. Three filled options with none marked correct also return null.
        boolean canSubmit = true;
        boolean oneOptionSelected = false;
        for (LiveQuestionModel list : mPostQuesList) {

            if (!(list.getOption() != null && !list.getOption().isEmpty())) {
                canSubmit = false;
            }
            if (list.isCorrect()) {
                oneOptionSelected = true;
            }
        }

        if (canSubmit && oneOptionSelected) {
            // This is the adapter's own list, not a copy, so later edits in the rows still change
            // the returned objects.
            return mPostQuesList;
        }

        return null;

    }

    @androidx.annotation.NonNull
    @Override
    public LiveQuizOptionAdapter.QuestionViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup viewGroup, int i) {
        return new LiveQuizOptionAdapter.QuestionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_live_quiz_option, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull LiveQuizOptionAdapter.QuestionViewHolder holder, int position) {
        // option letter: A, B, C, ...
        holder.txt_char.setText("" + (char) (position + 64 + 1));
        // Hints count from 1. At position 0 the row shows letter A (0 + 64 + 1 = 65) next to the
        // hint "Option 1".
        holder.edt_Q_option.setHint("Option " + (position + 1));
        // A null option clears whatever text the recycled EditText already held.
        if (mPostQuesList.get(position).getOption() != null) {
            holder.edt_Q_option.setText(mPostQuesList.get(position).getOption());
        } else {
            holder.edt_Q_option.setText("");
        }

        // Works only when there are more than two rows, so on a two-option question a cancel press
        // does nothing.
        holder.cancel.setOnClickListener(v -> {
            if (getItemCount() > 2) {
                mPostQuesList.remove(position);
                // previousModelPosition is adjusted before the notify calls, so it keeps pointing
                // at the same correct option after indices shift.
                if (previousModelPosition != null) {
                    if (previousModelPosition == position) {
                        previousModelPosition = null;
                    } else if (previousModelPosition > position) {
                        previousModelPosition = previousModelPosition - 1;
                    }
                }
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }
        });

        holder.edt_Q_option.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit is stored in the model at the bound position, which is the text that
                // getVerifiedList later checks.
                mPostQuesList.get(position).setOption(s.toString());
            }
        });

        // This setChecked runs before this bind's listener is attached. It restores the box from
        // the model and records the correct row.
        if (mPostQuesList.get(position).isCorrect()) {
            holder.checkBox.setChecked(true);
            previousModelPosition = position;
        } else {
            holder.checkBox.setChecked(false);
        }

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Checking moves the correct flag from the previously correct row to this one.
                // Unchecking clears only this row, which leaves no correct option, so
                // getVerifiedList returns null until another box is checked.
                if (b) {
                    if (previousModelPosition != null) {
                        mPostQuesList.get(previousModelPosition).setCorrect(false);
                        mPostQuesList.get(position).setCorrect(b);

                        // The full redraw is deferred by 100 ms so it runs outside the checkbox
                        // callback. When it runs, the previously correct row's box is unchecked
                        // from its model.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                notifyDataSetChanged();
                            }

                        }, 100);

                        previousModelPosition = position;
                    } else {
                        mPostQuesList.get(position).setCorrect(b);

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                notifyDataSetChanged();
                            }

                        }, 100);

                        previousModelPosition = position;
                    }
                } else {
                    mPostQuesList.get(position).setCorrect(b);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }

                    }, 100);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPostQuesList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Giving every position its own view type means RecyclerView reuses a holder only at the
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the views of one option row. cancel is typed as a plain View because only its click is
     * used.
     */
    public static class QuestionViewHolder extends RecyclerView.ViewHolder {

        EditText edt_Q_option;
        TextView txt_char;
        ImageView img_remove;
        LinearLayout option_container;
        TextView txt_dont_know_tag;
        CheckBox checkBox;
        View cancel;

        public QuestionViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            edt_Q_option = itemView.findViewById(R.id.edt_Q_option);
            txt_char = itemView.findViewById(R.id.txt_char);
            img_remove = itemView.findViewById(R.id.img_remove);
            option_container = itemView.findViewById(R.id.ll_et_option);
            txt_dont_know_tag = itemView.findViewById(R.id.txt_dont_know_tag);
            checkBox = itemView.findViewById(R.id.checkBox);
            cancel = itemView.findViewById(R.id.cancel);
        }
    }
}
