/*
 * Shows the options of a question being written, in one of two modes fixed at construction: an
 * editable row per option, or one letter per option for marking correct answers. In edit mode each
 * text field writes straight into its McqModel as the user types. Removing an option changes the
 * caller's list and then calls onOptionsChanged. In select mode, taps set correctAnswer on the
 * models, so the caller reads every result from its own list.
 */
package com.telretix.app.forum.adapters;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.forum.model.McqModel;

import java.util.List;

/**
 * The options of a question being written. In edit mode each option is a text field with a
 * remove button (at least two stay); in select mode each option is its letter, tapped to mark it
 * a right answer: one for a single-choice question, any number for a multiple-choice one.
 */
public class QuestionOptionAdapter extends RecyclerView.Adapter<QuestionOptionAdapter.OptionViewHolder> {
    private List<McqModel> options;
    private QuestionOptionsListener mListener;
    private boolean isSelectMode;
    /**
     * Used only in select mode: when true, tapping an option clears every other option.
     */
    private boolean isSingleChoice;

    public interface QuestionOptionsListener {
        void onOptionsChanged();
    }

    public QuestionOptionAdapter(List<McqModel> options, QuestionOptionsListener mListener, boolean isSelectMode, boolean isSingleChoice) {
        this.options = options;
        this.mListener = mListener;
        this.isSelectMode = isSelectMode;
        this.isSingleChoice = isSingleChoice;
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                isSelectMode ? R.layout.row_item_selected_option : R.layout.row_item_question_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        McqModel option = options.get(position);
        // Letters come from the position: 0 plus 65 gives 'A', 1 gives 'B'. They follow list
        // order, so removing an option relabels the ones after it.
        holder.txtChar.setText("" + (char) (position + 65));
        if (isSelectMode) {
            // Correct options show their letter in green, the rest in black.
            holder.txtChar.setTextColor(option.getCorrectAnswer() ? Color.parseColor("#51BB0F") : Color.BLACK);
            holder.itemView.setOnClickListener(v -> {
                // Single choice keeps exactly one correct option, e.g. tapping C when A was marked
                // leaves only C; multiple choice toggles the tapped one. All rows redraw because a
                // single-choice tap can change others.
                if (isSingleChoice) {
                    for (McqModel other : options) {
                        other.setCorrectAnswer(false);
                    }
                    option.setCorrectAnswer(true);
                } else {
                    option.setCorrectAnswer(!option.getCorrectAnswer());
                }
                notifyDataSetChanged();
            });
            return;
        }
        // The old watcher must be removed before setText, or filling a recycled row would write
        // this option's text into the option it was bound to before.
        if (holder.watcher != null) {
            holder.edtOption.removeTextChangedListener(holder.watcher);
        }
        holder.edtOption.setHint("Option " + (position + 1));
        holder.edtOption.setText(option.getAnswer());
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit is stored at once, so the list always holds the current text.
                option.setAnswer(s.toString());
            }
        };
        holder.edtOption.addTextChangedListener(holder.watcher);
        holder.imgRemove.setOnClickListener(v -> {
            // At least two options remain: with two, remove does nothing; with three, one goes and
            // the remaining letters and hints renumber.
            if (options.size() > 2) {
                options.remove(option);
                notifyDataSetChanged();
                mListener.onOptionsChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    static class OptionViewHolder extends RecyclerView.ViewHolder {
        TextView txtChar;
        EditText edtOption;
        View imgRemove;
        /**
         * The watcher currently attached to edtOption, kept so the next bind can remove it.
         */
        TextWatcher watcher;

        OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            txtChar = itemView.findViewById(R.id.txt_char);
            edtOption = itemView.findViewById(R.id.edt_Q_option);
            imgRemove = itemView.findViewById(R.id.img_remove);
        }
    }
}
