/*
 * Shows one page per quiz question in a RecyclerView, with the question HTML in a WebView and four
 * options as radio buttons. A parallel list holds the chosen option index for each question as a
 * string, so the checked state survives scrolling and rebinding. When the user checks an option,
 * the holder records its index in that list and reports the question id and option id to a
 * QuesAnswerListener. Each position gets its own view type, so holders are not shared between
 * different questions.
 */
package com.telretix.app.quiz.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.quiz.model.quiz.QuizOption;
import com.telretix.app.quiz.model.quiz.QuizQuestion;

import cz.msebera.android.httpclient.extras.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QuizQuesAnswerAdapter extends RecyclerView.Adapter<QuizQuesAnswerAdapter.TextViewHolder > {
    private Context mContext;
    private List<QuizQuestion> mQuizQuesList;
    /**
     * Holds one entry per question at the same index; option holds "0" to "3" for a chosen button,
     * or the marker set in the constructor.
     */
    private List<QuizOption> mSelectedAnsList = new ArrayList<>();
    private QuesAnswerListener mQuesAnswerListener;

    public QuizQuesAnswerAdapter(Context context, List<QuizQuestion> list, QuesAnswerListener mQuesAnswerListener) {
        this.mContext = context;
        this.mQuizQuesList = list;
        // "5" marks a question that has no selected answer yet
        for (int i = 0; i< mQuizQuesList.size(); i++){
            QuizOption selectedAns = new QuizOption();
            // The id is the question's position, the same value updateOption stores later.
            selectedAns.setId(i);
            selectedAns.setOption("5");
            mSelectedAnsList.add(selectedAns);

        }
        this.mQuesAnswerListener = mQuesAnswerListener;
    }
    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_ques_ans1, parent, false);
        return new TextViewHolder(view);

    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        // The header counts from one, so position 2 of 5 questions shows "Q. 3/5".
        holder.mTextViewQuesNo.setText(String.format(Locale.ENGLISH,"Q. %d/%d",position+1,mQuizQuesList.size()));

        holder.mWebViewQues.getSettings().setJavaScriptEnabled(true);
        // Zoom works through gestures, while the on-screen zoom buttons stay hidden.
        holder.mWebViewQues.getSettings().setSupportZoom(true);
        holder.mWebViewQues.getSettings().setBuiltInZoomControls(true);
        holder.mWebViewQues.getSettings().setDisplayZoomControls(false);
        holder.mWebViewQues.setVerticalScrollBarEnabled(true);

        byte[] data = mQuizQuesList.get(position).getQuestion().getBytes();
        String base64 = Base64.encodeToString(data, Base64.DEFAULT);

        holder.mwebViewQuesText.setVisibility(View.GONE);
        // The prepended style rule keeps inline images within the view's width and lets their
        // height scale with it.
        holder.mWebViewQues.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;" +
                        "}</style>" + mQuizQuesList.get(position).getQuestion(),
                "text/html", "UTF-8", null);

        // Every question must have at least four options, since fewer throw
        // IndexOutOfBoundsException; any extra options are not shown.
        holder.mRadioButtonQue1.setText(mQuizQuesList.get(position).getOptionx().get(0).getOption());
        holder.mRadioButtonQue2.setText(mQuizQuesList.get(position).getOptionx().get(1).getOption());
        holder.mRadioButtonQue3.setText(mQuizQuesList.get(position).getOptionx().get(2).getOption());
        holder.mRadioButtonQue4.setText(mQuizQuesList.get(position).getOptionx().get(3).getOption());
        // The constructor's marker means unanswered, so all four buttons are cleared to undo any
        // state left from an earlier bind.
        if(mSelectedAnsList.get(position).getOption().equals("5")){
            holder.mRadioButtonQue1.setChecked(false);
            holder.mRadioButtonQue2.setChecked(false);
            holder.mRadioButtonQue3.setChecked(false);
            holder.mRadioButtonQue4.setChecked(false);
        }else {
            // Any other value is a stored index from "0" to "3". Checking that button triggers
            // onCheckedChanged, which records and reports the same answer again.
            setCheckedOption(Integer.parseInt(mSelectedAnsList.get(position).getOption()),holder);
        }


    }

    /**
     * Checks only the button at ansPosition and clears the other three; a value outside 0 to 3
     * leaves the buttons unchanged.
     */
    private void setCheckedOption(int ansPosition,  TextViewHolder holder) {
        switch (ansPosition){
            case 0:
                holder.mRadioButtonQue1.setChecked(true);
                holder.mRadioButtonQue2.setChecked(false);
                holder.mRadioButtonQue3.setChecked(false);
                holder.mRadioButtonQue4.setChecked(false);
                break;
            case 1:
                holder.mRadioButtonQue1.setChecked(false);
                holder.mRadioButtonQue2.setChecked(true);
                holder.mRadioButtonQue3.setChecked(false);
                holder.mRadioButtonQue4.setChecked(false);
                break;
            case 2:
                holder.mRadioButtonQue1.setChecked(false);
                holder.mRadioButtonQue2.setChecked(false);
                holder.mRadioButtonQue3.setChecked(true);
                holder.mRadioButtonQue4.setChecked(false);
                break;
            case 3:
                holder.mRadioButtonQue1.setChecked(false);
                holder.mRadioButtonQue2.setChecked(false);
                holder.mRadioButtonQue3.setChecked(false);
                holder.mRadioButtonQue4.setChecked(true);
                break;

        }

    }

    @Override
    public int getItemCount() {
        return mQuizQuesList.size();
    }

    /**
     * Returning the position as the view type gives each question its own holder pool, so a holder
     * is not rebound to a different question.
     */
    @Override
    public int getItemViewType(int holderPosition) {
        return holderPosition;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class TextViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        TextView mwebViewQuesText;
        TextView mTextViewQuesNo;
        WebView mWebViewQues;
        RadioButton mRadioButtonQue1, mRadioButtonQue2, mRadioButtonQue3, mRadioButtonQue4;


        public TextViewHolder(View itemView) {
            super(itemView);
            mTextViewQuesNo = itemView.findViewById(R.id.tv_ques_no);
            mwebViewQuesText = itemView.findViewById(R.id.web_view_text);
            mWebViewQues = itemView.findViewById(R.id.web_view);
            mRadioButtonQue1 = itemView.findViewById(R.id.rb_que_1);
            mRadioButtonQue2 = itemView.findViewById(R.id.rb_que_2);
            mRadioButtonQue3 = itemView.findViewById(R.id.rb_que_3);
            mRadioButtonQue4 = itemView.findViewById(R.id.rb_que_4);

            mRadioButtonQue1.setOnCheckedChangeListener(this);
            mRadioButtonQue2.setOnCheckedChangeListener(this);
            mRadioButtonQue3.setOnCheckedChangeListener(this);
            mRadioButtonQue4.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (mRadioButtonQue1.isChecked()) {
                updateOption("0");
                // Reports the question's id and the id of the chosen option, not its index.
                mQuesAnswerListener.onQuesAnswer(mQuizQuesList.get(getAdapterPosition()).getId(),
                        mQuizQuesList.get(getAdapterPosition()).getOptionx().get(0).getId());
            }
            else if (mRadioButtonQue2.isChecked()) {
                updateOption("1");
                mQuesAnswerListener.onQuesAnswer(mQuizQuesList.get(getAdapterPosition()).getId(),
                        mQuizQuesList.get(getAdapterPosition()).getOptionx().get(1).getId());
            } else if (mRadioButtonQue3.isChecked()) {
                updateOption("2");
                mQuesAnswerListener.onQuesAnswer(mQuizQuesList.get(getAdapterPosition()).getId(),
                        mQuizQuesList.get(getAdapterPosition()).getOptionx().get(2).getId());
            } else if (mRadioButtonQue4.isChecked()) {
                updateOption("3");
                mQuesAnswerListener.onQuesAnswer(mQuizQuesList.get(getAdapterPosition()).getId(),
                        mQuizQuesList.get(getAdapterPosition()).getOptionx().get(3).getId());
            }
        }

        /**
         * Replaces the entry at this holder's position with a new QuizOption carrying the index
         * string. getAdapterPosition must be valid here, or set throws for -1.
         */
        private void updateOption(String option) {
            QuizOption selectedAns = new QuizOption();
            selectedAns.setId(getAdapterPosition());
            selectedAns.setOption(option);
            mSelectedAnsList.set(getAdapterPosition(), selectedAns);
        }
    }
    //Interface
    public interface QuesAnswerListener{
        void onQuesAnswer(int questionId, int optionId);
    }


}
