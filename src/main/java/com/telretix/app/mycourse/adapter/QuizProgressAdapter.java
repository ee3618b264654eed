/*
 * Shows one row per quiz attempt from a fixed array: the quiz title, a formatted update date, the
 * status text and the score. The score is coloured red when the attempt's pass flag is the string
 * "0" and green for any other value.
 */
package com.telretix.app.mycourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.mycourse.model.progress.Quiz_attempts;
import com.telretix.app.utils.DateFormatUtil;

public class QuizProgressAdapter extends RecyclerView.Adapter<QuizProgressAdapter.QuizProgressHolder> {


    private Context mContext;
    /**
     * The array length is the row count, and nothing here replaces the array after construction.
     */
    private Quiz_attempts[] quiz_attempts;

    public QuizProgressAdapter(Context context, Quiz_attempts[] quiz_progresses) {
        mContext = context;
        quiz_attempts = quiz_progresses;
    }

    @NonNull
    @Override
    public QuizProgressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        return new QuizProgressHolder(LayoutInflater.from(mContext).inflate(R.layout.row_progress_quiz, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuizProgressHolder holder, int position) {

        Quiz_attempts quiz_attempt = quiz_attempts[position];
        holder.quizName.setText(quiz_attempt.getQuiz().getTitle());
        holder.quizDate.setText(DateFormatUtil.getDate(quiz_attempt.getUpdated_at()));
        holder.quizStatus.setText(quiz_attempt.getStatus());
        holder.quizScore.setText(String.valueOf(quiz_attempt.getScore()));

        // equals is called on the getQuiz_pass value, so it must not be null. "1", or any string
        // other than "0", turns the score green.
        if(quiz_attempt.getQuiz_pass().equals("0")) {
            holder.quizScore.setTextColor(mContext.getResources().getColor(R.color.color_red));
        }else {
            holder.quizScore.setTextColor(mContext.getResources().getColor(R.color.green));
        }

    }

    @Override
    public int getItemCount() {
        return quiz_attempts.length;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    protected static class QuizProgressHolder extends RecyclerView.ViewHolder {

        TextView quizName, quizDate,quizScore,quizStatus;


        public QuizProgressHolder(View itemView) {
            super(itemView);

            quizName=itemView.findViewById(R.id.quizName);
            quizDate=itemView.findViewById(R.id.quizDate);
            quizScore=itemView.findViewById(R.id.quizScore);
            quizStatus=itemView.findViewById(R.id.quizStatus);

        }
    }
}
