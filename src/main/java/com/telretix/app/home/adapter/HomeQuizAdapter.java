/*
 * Feeds a RecyclerView with quiz cards, one row per QuizDatum in the list handed to the
 * constructor. onCreateViewHolder inflates the row layout, and the ViewHolder looks up its child
 * views once. onBindViewHolder then fills title, cover image, rating, question count, marks,
 * duration, attempts and author details for the given position. The adapter keeps the caller's
 * list by reference, so addToList and any outside change to that list alter what getItemCount and
 * binding see. A tap on a row is turned back into a position and reported to the listener with
 * that quiz's id.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.response.search.QuizDatum;

import java.text.DecimalFormat;
import java.util.List;

public class HomeQuizAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    /**
     * Shared with the caller, not copied; every bind and every click indexes into it by adapter
     * position.
     */
    private List<QuizDatum> mQuizList;
    private OnCourseDetailClickListener mOnCourseDetailClickListener;
    private int mWidth;

    public HomeQuizAdapter(List<QuizDatum> quizList, Context context, OnCourseDetailClickListener onCourseDetailClickListener, int width) {
        mContext = context;
        mQuizList = quizList;
        mOnCourseDetailClickListener = onCourseDetailClickListener;
        mWidth = width;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_recent_added_quiz_new, parent, false));
    }

    /**
     * Appends in place to the shared list but does not notify the RecyclerView, so the caller has
     * to signal the insertion before the new rows are shown.
     */
    public void addToList(List<QuizDatum> quizList) {
        mQuizList.addAll(quizList);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
       viewHolder.tvCourseName.setText(mQuizList.get(position).getTitle());
         // Built once per bind and given to both Glide loads below, so the cover and the author
         // picture are both fit-centered and shown without a fade-in.
         RequestOptions requestOptions = new RequestOptions();
         requestOptions.fitCenter();
         requestOptions.dontAnimate();
        // The remote flag puts one local drawable on every quiz cover; otherwise the quiz's image
        // name is appended to a fixed base path and loaded through Glide.
        if (RemoteConfig.getSet_default_quiz_image()){
            viewHolder.imageViewFeature.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_quiz_place_holder));
        } else {

            Glide.with(mContext).setDefaultRequestOptions(requestOptions).load("https://media.example/prod/images/quizzes/" + mQuizList.get(position).getImage()).into(viewHolder.imageViewFeature);
        }
        // Layouts that lack either rating view skip the whole rating block, because findViewById
        // returns null for ids missing from the inflated layout.
        if (viewHolder.rbCourseRating != null && viewHolder.tvRating != null) {

            float average = 0;
            // Only the first aggregate entry counts, and a null or empty list leaves the rating at
            // 0, shown as "0.0". The aggregate arrives as text: "3.67" parses to 3.67f, fills the
            // bar to 3.67 and displays as "3.7". Text that is not a number makes Float.parseFloat
            // throw.
            if(mQuizList.get(position).getAvgRating() != null &&
                    mQuizList.get(position).getAvgRating().size()>0) {
                average = Float.parseFloat(mQuizList.get(position).getAvgRating().get(0).getAggregate());
            }


            if (viewHolder.tvRating != null) {
                viewHolder.tvRating.setText(String.valueOf(new DecimalFormat("0.0").format(average)));
            }

            if (viewHolder.rbCourseRating != null){
                viewHolder.rbCourseRating.setRating(average);
            }


        }
        if (viewHolder.txt_question_count != null) {
            viewHolder.txt_question_count.setText(mQuizList.get(position).getMaxNumberQuestions() + " Ques");
        }
        if (viewHolder.txt_Max_value != null) {
            // Total marks are question count times per-question score, both taken as int: 20
            // questions at 2 each give "40 Marks". A null count or score throws when intValue is
            // called.
            viewHolder.txt_Max_value.setText(String.format("%s", mQuizList.get(position).getMaxNumberQuestions().intValue() * mQuizList.get(position).getQuestionScore().intValue() + " Marks"));
        }

        if (viewHolder.txt_total_time != null) {
            viewHolder.txt_total_time.setText(String.format("%s", mQuizList.get(position).getDuration()+ " Mins "));
        }

        if (viewHolder.attempts!=null){
            viewHolder.attempts.setText(mQuizList.get(position).getStudents_quiz_count()+ " attempts");
        }
        // Each author field is written only when present; when one is null, the view keeps
        // whatever a previously bound quiz left in it, since row views are recycled.
        if(mQuizList.get(position).getUser() != null){
            if(mQuizList.get(position).getUser().getName()!=null) {
                viewHolder.authorName.setText(mQuizList.get(position).getUser().getName());
            }
            if(mQuizList.get(position).getUser().getFollowersCount()!=null){
                // A count of zero or below shows "New" instead of a follower count.
                if(mQuizList.get(position).getUser().getFollowersCount()>0) {
                    viewHolder.followersCount.setText(mQuizList.get(position).getUser().getFollowersCount() + " followers");
                }else{
                    viewHolder.followersCount.setText("New");
                }
            }
            if(mQuizList.get(position).getUser().getUserInfo() != null){
                Glide.with(mContext).setDefaultRequestOptions(requestOptions).load("https://media.example/prod/images/profiles/" + mQuizList.get(position).getUser().getUserInfo().getProfilePic()).into(viewHolder.authorImage);
            }
        }
        // The tutor section of the row layout is hidden for every quiz.
        viewHolder.tutorContainer.setVisibility(View.GONE);

    }


    @Override
    public int getItemCount() {
        return mQuizList.size();
    }

    /**
     * Caches the row's child views and serves as the row's click listener; fields whose ids are
     * absent from the layout stay null, which is why binding checks them.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageViewFeature;
        private TextView tvCourseName;
        private RatingBar rbCourseRating;
        private TextView tvRating;
        private TextView txt_Max_value;
        private TextView tvOriginalPrice;
        private TextView txt_total_time;
        private TextView attempts;
        private TextView txt_question_count;
        private ImageView authorImage;
        private TextView authorName;
        private TextView followersCount;
        private CardView cardView;
        private View tutorContainer;



        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageViewFeature = itemView.findViewById(R.id.iv_youtube);
            tvCourseName = itemView.findViewById(R.id.tv_youtube_class_title);
            rbCourseRating = itemView.findViewById(R.id.ratingBar);
            tvRating = itemView.findViewById(R.id.txt_rate_count);
            attempts = itemView.findViewById(R.id.attempts);
            txt_question_count = itemView.findViewById(R.id.txt_question_count);
            txt_Max_value = itemView.findViewById(R.id.txt_Max_value);
            txt_total_time = itemView.findViewById(R.id.txt_total_time);
            authorImage = itemView.findViewById(R.id.authorImage);
            authorName = itemView.findViewById(R.id.authorName);
            followersCount = itemView.findViewById(R.id.followersCount);
            tutorContainer =  itemView.findViewById(R.id.root_tutor);
        }


        @Override
        public void onClick(View v) {
            if (mOnCourseDetailClickListener != null) {
                // The adapter position can be NO_POSITION while the row is being removed or
                // rebound, so such taps are ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The two trailing arguments are always null here, so only the quiz id identifies
                // the selection.
                mOnCourseDetailClickListener.onCourseClick(mQuizList.get(position).getId(), null, null);
            }
        }
    }


}
