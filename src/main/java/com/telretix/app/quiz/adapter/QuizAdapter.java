/*
 * Shows a list of quizzes in a RecyclerView in one of two modes, fixed at construction. When
 * isFromMyQuiz is true, every row reads from the MyQuizListDatum list through its nested quiz;
 * otherwise it reads from the QuizListDatum list. The adapter keeps the caller's list objects and
 * replaces or empties their contents in place through the add and clear methods, each of which
 * redraws all rows. Row taps are passed on only as an adapter position, so the listener has to
 * look the item up in the list that matches the current mode.
 */
package com.telretix.app.quiz.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.quiz.model.quiz.MyQuizListDatum;
import com.telretix.app.quiz.model.quiz.QuizListDatum;

import java.util.List;

public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.QuizViewHolder> {

    /**
     * Only one of these two lists is read, chosen by isFromMyQuiz, but both must be non-null
     * before their add or clear method is called.
     */
    private List<MyQuizListDatum> mMyQuizList ;
    private List<QuizListDatum> mQuizList ;
    private OnQuizItemClickListener mQuizClickListener;
    private Context mContext;
    private boolean isFromMyQuiz;
    public QuizAdapter(Context context, List<MyQuizListDatum> myQuizList,List<QuizListDatum> quizList, OnQuizItemClickListener clickListener, boolean isFrom) {
        this.mContext = context;
        this.mMyQuizList = myQuizList;
        this.mQuizList = quizList;
        this.mQuizClickListener = clickListener;
        this.isFromMyQuiz = isFrom;

    }

    /**
     * Replaces the contents of the stored list rather than the reference, so the list object
     * handed to the constructor changes too.
     */
    public void addToMyQuizList(List<MyQuizListDatum> myQuizList) {
        this.mMyQuizList.clear();
        this.mMyQuizList.addAll(myQuizList);
        notifyDataSetChanged();
    }
    public void addToQuizList(List<QuizListDatum> quizList) {
        this.mQuizList.clear();
        this.mQuizList.addAll(quizList);
        notifyDataSetChanged();
    }
    public void clearQuizList(){
        this.mQuizList.clear();
        notifyDataSetChanged();
    }

    public void clearMyQuizList(){
        this.mMyQuizList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuizViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.row_item_quiz, parent, false);
        return new QuizViewHolder(view);

    }

    /**
     * Context.getDrawable(int) used below needs API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull QuizViewHolder holder, int position) {
        String title = "";
        String desc = "";
        String image_url = "";
        if(isFromMyQuiz){
            title = mMyQuizList.get(position).getQuiz().getTitle();
            // The description is the maximum number of questions, so 10 is shown as the questions
            // string resource followed by "10".
            desc = String.valueOf(mMyQuizList.get(position).getQuiz().getMaxNumberQuestions());
            image_url = mMyQuizList.get(position).getQuiz().getImage();
        }else{
            title = mQuizList.get(position).getTitle();
            desc = String.valueOf(mQuizList.get(position).getMaxNumberQuestions());
            image_url = mQuizList.get(position).getImage();
        }


        holder.textTitle.setText(title);
        holder.textDescription.setText(mContext.getText(R.string.questions) + desc);
        holder.textDescription.setBackground(mContext.getDrawable(R.drawable.bg_search));
        // The image field holds only a name, which is appended to a fixed base address before
        // Glide loads it into the row.
        Glide.with(mContext).load("https://cdn.example/prod/images/quizzes/" + image_url).into(holder.imageViewNewPic);

    }

    @Override
    public int getItemCount() {
        // Must pick the same list as onBindViewHolder, or positions would index the wrong list.
        if(isFromMyQuiz) {
            return mMyQuizList.size();
        }else{
            return mQuizList.size();
        }
    }

    protected class QuizViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textTitle;
        TextView textDescription;
        ImageView imageViewNewPic;
        TextView textBookMark;


        public QuizViewHolder(View itemView) {
            super(itemView);

            textTitle = itemView.findViewById(R.id.tv_quiz_name);
            textDescription = itemView.findViewById(R.id.tv_quiz_description);
            imageViewNewPic = itemView.findViewById(R.id.iv_new_pic);
            textBookMark = itemView.findViewById(R.id.tv_quiz_remark);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
            // updating, and that value is passed through unchanged.
            if (mQuizClickListener != null) {
                mQuizClickListener.onQuizClick(getAdapterPosition());
            }
        }
    }


    public interface OnQuizItemClickListener {
        void onQuizClick(int position);
    }
}
