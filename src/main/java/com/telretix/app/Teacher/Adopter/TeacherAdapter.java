/*
 * Renders a mixed list of RecyclerViewItem objects in one row_item_search layout. Title, image,
 * price and click target are chosen by each item's runtime class. Every bind first hides share,
 * rating, sold count and description, then fills in only what that kind uses, so a recycled row
 * never keeps another kind's extras. Taps go to the listener method for the item's kind, and
 * YouTube items also receive every YoutubeSnippet in the list, gathered by snippets(). Call
 * setSubscription before binding for prices to be hidden.
 */
package com.telretix.app.Teacher.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.CourseModel;
import com.telretix.app.Teacher.Model.EbookModel;
import com.telretix.app.Teacher.Model.TutorDataModel;
import com.telretix.app.home.response.youtube.YoutubeSnippet;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards of one section of an educator's page: courses, quizzes, live classes (YouTube),
 * mock test packages or eBook packages. A tap goes to the listener by the card's kind. Prices
 * are hidden when the page is shown for a subscription, which includes them.
 */
public class TeacherAdapter extends RecyclerView.Adapter<TeacherAdapter.TeacherViewHolder> {
    private Context context;
    /**
     * Only read here. It may mix several kinds, and its order is the row order.
     */
    private List<RecyclerViewItem> list;
    private OnClickTeacherListener mListener;
    /**
     * Defaults to false and is read on every bind, so changing it only affects rows bound
     * afterwards.
     */
    private boolean isSubscription;

    public interface OnClickTeacherListener {
        void onMockTestClick(RecyclerViewItem item);

        void onQuizClick(RecyclerViewItem item);

        void onYoutubeList(List<YoutubeSnippet> recentVideoList, RecyclerViewItem videoModel, List<RecyclerViewItem> mtestAndQuizList);

        void onYoutubeLiveList(List<YoutubeSnippet> recentVideoList, RecyclerViewItem videoModel);

        void onCourseClick(RecyclerViewItem item);

        void onEbookClick(RecyclerViewItem item);
    }

    /**
     * The last flag is kept for the callers, which all pass false; every section looks the same.
     */
    public TeacherAdapter(Context context, List<RecyclerViewItem> list, OnClickTeacherListener mListener, boolean isViewAll) {
        this.context = context;
        this.list = list;
        this.mListener = mListener;
    }

    public void setSubscription(boolean subscription) {
        isSubscription = subscription;
    }

    /**
     * "View all" of the live section: all the educator's live classes, from the first.
     */
    public void GetChannelChannel() {
        // Guards the empty list. Otherwise the first item is passed as the selected video whatever
        // its kind, and the whole list goes as the third argument.
        if (!list.isEmpty()) {
            mListener.onYoutubeList(snippets(), list.get(0), list);
        }
    }

    /**
     * Filters by type and keeps the order; for example, [course, snippet A, quiz, snippet B] gives
     * [A, B]. The result is rebuilt on each call, so it reflects the list at tap time.
     */
    private List<YoutubeSnippet> snippets() {
        List<YoutubeSnippet> snippets = new ArrayList<>();
        for (RecyclerViewItem item : list) {
            if (item instanceof YoutubeSnippet) {
                snippets.add((YoutubeSnippet) item);
            }
        }
        return snippets;
    }

    @NonNull
    @Override
    public TeacherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeacherViewHolder(LayoutInflater.from(context).inflate(R.layout.row_item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherViewHolder holder, int position) {
        RecyclerViewItem item = list.get(position);
        // Reset first because holders are recycled across item kinds; each branch below turns on
        // only what it needs.
        holder.share.setVisibility(View.GONE);
        holder.ratingContainer.setVisibility(View.GONE);
        holder.sold.setVisibility(View.GONE);
        holder.description.setVisibility(View.GONE);
        // With these null defaults, an item of any other kind ends with no title, a hidden price
        // and the placeholder image. Any click listener from an earlier bind stays in place.
        String title = null;
        String image = null;
        String price = null;
        if (item instanceof CourseModel) {
            CourseModel course = (CourseModel) item;
            title = course.getCourseName();
            image = "https://media.example/prod/images/courses/" + course.getImage();
            // Only the exact string paid shows a price; for example, an amount of 499 shows the
            // rupee symbol followed by 499. Any other mode, including null, shows Free.
            price = "paid".equals(course.getPaymentMode()) ? context.getString(R.string.rupee_symbol) + course.getAmount() : "Free";
            holder.itemView.setOnClickListener(v -> mListener.onCourseClick(item));
        } else if (item instanceof CourseQuiz) {
            CourseQuiz quiz = (CourseQuiz) item;
            title = quiz.getTitle();
            holder.description.setVisibility(View.VISIBLE);
            // Quizzes get a question-count line but no image or price, so they show the
            // placeholder and no price.
            holder.description.setText(quiz.getMaxNumberQuestions() + " " + context.getText(R.string.questions));
            holder.itemView.setOnClickListener(v -> mListener.onQuizClick(item));
        } else if (item instanceof YoutubeSnippet) {
            YoutubeSnippet snippet = (YoutubeSnippet) item;
            // The snippet, its thumbnails and the high image may each be absent; a missing level
            // leaves title or image null.
            if (snippet.getSnippet() != null) {
                title = snippet.getSnippet().getTitle();
                if (snippet.getSnippet().getThumbnails() != null && snippet.getSnippet().getThumbnails().getHighImage() != null) {
                    image = snippet.getSnippet().getThumbnails().getHighImage().getUrl();
                }
            }
            // The tapped item is sent with the full snippet list, so the receiver gets both the
            // choice and its siblings.
            holder.itemView.setOnClickListener(v -> mListener.onYoutubeLiveList(snippets(), item));
        } else if (item instanceof EbookModel) {
            EbookModel ebook = (EbookModel) item;
            title = ebook.getTitle();
            image = ebook.getImage();
            holder.itemView.setOnClickListener(v -> mListener.onEbookClick(item));
        } else if (item instanceof TutorDataModel.MocktestModel) {
            TutorDataModel.MocktestModel mockTest = (TutorDataModel.MocktestModel) item;
            title = mockTest.getTitle();
            image = mockTest.getHeaderUrl();
            // A null price means Free; any non-null value, including zero, is shown after the
            // rupee symbol.
            price = mockTest.getPrice() != null ? context.getString(R.string.rupee_symbol) + mockTest.getPrice() : "Free";
            holder.itemView.setOnClickListener(v -> mListener.onMockTestClick(item));
        }
        holder.title.setText(title);
        holder.price.setText(price);
        // The price is hidden when there is none (quizzes, videos, ebooks, other kinds) or when
        // showing a subscription. For example, a free course under a subscription shows no Free
        // label.
        holder.price.setVisibility(price == null || isSubscription ? View.GONE : View.VISIBLE);
        if (image != null) {
            Glide.with(context).load(image).placeholder(R.drawable.placeholder_quiz).into(holder.image);
        } else {
            // Resets the image so a recycled row without an image does not keep the previous
            // card's picture.
            holder.image.setImageResource(R.drawable.placeholder_quiz);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class TeacherViewHolder extends RecyclerView.ViewHolder {
        TextView title, price, description, sold;
        ImageView image, share;
        View ratingContainer;

        public TeacherViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_search_name);
            price = itemView.findViewById(R.id.tv_search_price);
            description = itemView.findViewById(R.id.tv_search_description);
            sold = itemView.findViewById(R.id.tv_course_sold);
            image = itemView.findViewById(R.id.iv_search);
            share = itemView.findViewById(R.id.img_share);
            ratingContainer = itemView.findViewById(R.id.rating_contr);
        }
    }
}
