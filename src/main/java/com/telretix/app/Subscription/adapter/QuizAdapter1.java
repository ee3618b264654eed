/*
 * Binds each attempted-quiz entry of a caller-owned list to a row_view_all_quiz_item row. The
 * caller pages data in with addToMyQuizList and empties it with clearMyQuizList. Both change the
 * same list the adapter reads from, then redraw every row. Each row reads the entry's nested quiz,
 * and a tap reports only the adapter position, so the listener must index into that same list to
 * find the quiz.
 */
package com.telretix.app.Subscription.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.quiz.model.quiz.MyQuizListDatum;
import com.telretix.app.quiz.model.quiz.QuizListDatum;

import java.util.List;

/**
 * The quizzes the user has attempted, in "My Dashboard": title, questions and duration; a tap
 * hands the row's position to the listener to open the quiz.
 */
public class QuizAdapter1 extends RecyclerView.Adapter<QuizAdapter1.QuizViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied. It is the list that add and clear change, and its size is the
     * row count, so the caller should keep using this instance.
     */
    private List<MyQuizListDatum> myQuizList;
    private OnQuizItemClickListener mListener;

    public interface OnQuizItemClickListener {
        void onQuizClick(int position);
    }

    /**
     * The quiz list and my-quiz flag are kept for the caller's form; only attempted quizzes are
     * shown.
     */
    public QuizAdapter1(Activity activity, Context context, List<MyQuizListDatum> myQuizList, List<QuizListDatum> quizList,
                        OnQuizItemClickListener mListener, boolean isMyQuiz) {
        this.context = context;
        this.myQuizList = myQuizList;
        this.mListener = mListener;
    }

    public void addToMyQuizList(List<MyQuizListDatum> list) {
        // Appends after the existing rows; for example, a second page of 10 after 10 gives 20
        // rows. notifyDataSetChanged then rebinds every row, not just the new range.
        myQuizList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearMyQuizList() {
        myQuizList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuizViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuizViewHolder(LayoutInflater.from(context).inflate(R.layout.row_view_all_quiz_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuizViewHolder holder, int position) {
        MyQuizListDatum.Quiz quiz = myQuizList.get(position).getQuiz();
        // An entry without a nested quiz keeps whatever text and image the recycled holder last
        // showed, but it still gets a click listener below.
        if (quiz != null) {
            holder.title.setText(quiz.getTitle());
            holder.questions.setText(quiz.getMaxNumberQuestions() + " " + context.getString(R.string.questions));
            holder.time.setText(quiz.getDuration() + " min");
            // With no image name the view is not touched, so it keeps whatever picture the holder
            // last had.
            if (quiz.getImage() != null) {
                Glide.with(context).load("https://media.example/prod/images/quizzes/" + quiz.getImage())
                        .placeholder(R.drawable.placeholder_quiz).into(holder.image);
            }
        }
        // The position is read when the tap happens, not taken from the bind-time position, so it
        // follows rows that have moved since binding.
        holder.itemView.setOnClickListener(v -> mListener.onQuizClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return myQuizList.size();
    }

    public class QuizViewHolder extends RecyclerView.ViewHolder {
        TextView title, questions, time;
        ImageView image;

        public QuizViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_youtube_class_title);
            questions = itemView.findViewById(R.id.txt_question_count);
            time = itemView.findViewById(R.id.txt_total_time);
            image = itemView.findViewById(R.id.iv_youtube);
        }
    }
}
