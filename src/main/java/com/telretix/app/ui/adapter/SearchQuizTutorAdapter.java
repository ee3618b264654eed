/*
 * Shows either quiz or tutor search results in a RecyclerView, with the mode fixed by the isQuiz
 * flag passed at construction. That flag decides which of the two held lists drives the item
 * count, the row text and the click callback. The other list is kept but never displayed, and both
 * modes inflate the same row layout. Each list is refilled or cleared in place followed by a full
 * redraw, and a row tap hands the whole QuizDatum or TutorDatum to an OnClickListener.
 */
package com.telretix.app.ui.adapter;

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
import com.telretix.app.response.search.QuizDatum;
import com.telretix.app.response.search.TutorDatum;

import java.util.List;

public class SearchQuizTutorAdapter extends RecyclerView.Adapter<SearchQuizTutorAdapter.SearchViewHolder> {

    private Context mContext;
    private List<QuizDatum> mQuizList;
    private List<TutorDatum> mTutorList;
    private OnClickListener mOnQuizClickListener;
    /**
     * Assigned only in the constructor. True selects the quiz list and onQuizClick, false selects
     * the tutor list and onTutorClick.
     */
    private boolean mIsQuiz;

    public SearchQuizTutorAdapter(Context context, boolean isQuiz, List<QuizDatum> quizList, List<TutorDatum> tutorList
            , OnClickListener onClickListener) {
        mContext = context;
        mQuizList = quizList;
        mTutorList = tutorList;
        mIsQuiz = isQuiz;
        mOnQuizClickListener = onClickListener;
    }

    /**
     * Either list can be refilled in any mode. Refilling the list the mode does not use still
     * triggers a redraw but changes nothing on screen.
     */
    public void addQuizToList(List<QuizDatum> quizList) {
        mQuizList.clear();
        mQuizList.addAll(quizList);
        notifyDataSetChanged();
    }

    public void addTutorToList(List<TutorDatum> tutorList) {
        mTutorList.clear();
        mTutorList.addAll(tutorList);
        notifyDataSetChanged();
    }

    /**
     * Empties the quiz list in place. In quiz mode this leaves zero rows.
     */
    public void clearQuiz() {
        mQuizList.clear();
        notifyDataSetChanged();
    }

    /**
     * Empties the tutor list in place. In tutor mode this leaves zero rows.
     */
    public void clearTutor() {
        mTutorList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mIsQuiz) {
            return new SearchViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_search_quiz, parent, false));
        } else {
            return new SearchViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_search_quiz, parent, false));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {

        String imageLink, title, description;

        // In quiz mode the description is the maximum question count followed by " Questions", so
        // 10 gives "10 Questions".
        if (mIsQuiz) {
            imageLink = "https://media.example/prod/images/quizzes/" + mQuizList.get(position).getImage();
            title = mQuizList.get(position).getTitle();
            description = mQuizList.get(position).getMaxNumberQuestions() + " Questions";
        } else {
            // Tutor rows take the picture name from the tutor's user info, the title from the
            // user's name and the description from the about text.
            imageLink = "https://media.example/prod/images/profiles/" + mTutorList.get(position).getUserInfo().getProfilePic();
            title = mTutorList.get(position).getUser().getName();
            description = mTutorList.get(position).getAbout();

            // Glide shows placeholder_quiz while the profile picture loads and replaces any
            // earlier request on this image view.
            Glide.with(mContext)
                    .load(imageLink)
                    .placeholder(R.drawable.placeholder_quiz)
                    .into(holder.imageViewNewPic);

        }

        holder.textTitle.setText(title);
        holder.textDescription.setText(description);

    }

    @Override
    public int getItemCount() {
        // The count follows the mode, so only the selected list's size matters to the
        // RecyclerView.
        if (mIsQuiz)
            return mQuizList.size();
        else
            return mTutorList.size();
    }

    class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textTitle;
        TextView textDescription;
        ImageView imageViewNewPic;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            textTitle = itemView.findViewById(R.id.tv_search_name);
            textDescription = itemView.findViewById(R.id.tv_search_description);
            imageViewNewPic = itemView.findViewById(R.id.iv_search);
        }

        /**
         * The tapped item is taken from the current mode's list at the holder's adapter position
         * and passed whole to the matching callback.
         */
        @Override
        public void onClick(View v) {
            if (mOnQuizClickListener != null) {
                if (mIsQuiz) {
                    mOnQuizClickListener.onQuizClick(mQuizList.get(getAdapterPosition()));
                } else {
                    mOnQuizClickListener.onTutorClick(mTutorList.get(getAdapterPosition()));
                }
            }
        }
    }

    /**
     * Both callbacks must be implemented, but a given adapter instance only ever calls the one
     * that matches its mode.
     */
    public interface OnClickListener {
        void onQuizClick(QuizDatum quizDatum);

        void onTutorClick(TutorDatum tutorDatum);
    }
}
