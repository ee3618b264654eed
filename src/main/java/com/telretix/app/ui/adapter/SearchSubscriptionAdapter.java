/*
 * Shows subscription search results as RecyclerView rows and routes taps either to the
 * subscription screen or to a share flow. The adapter keeps the caller's list and rewrites it in
 * place when results are replaced or cleared, then redraws every row. Binding fills each row from
 * one SubscriptionData: rating, cover image, author, title, category and four feature indicators.
 * Sharing reads a flag and two amounts from Hawk storage, may first ask for confirmation in a
 * dialog, and then builds a dynamic link with the hosting Context as the link listener.
 */
package com.telretix.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.SubscriptionActivity;
import com.telretix.app.Teacher.dialog.SubscriptionDetailDialog;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.ui.Model.SubscriptionResponse.SubscriptionData;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class SearchSubscriptionAdapter extends RecyclerView.Adapter<SearchSubscriptionAdapter.SearchViewHolder> {

    /**
     * Used for inflation, image loading and starting activities; shareSubscription also casts it
     * to DynamicLinkListener, so it must implement that interface for sharing to work.
     */
    private Context mContext;
    /**
     * The exact list passed to the constructor, not a copy, so addCourseToList and clearCourse
     * change the caller's list too.
     */
    private List<SubscriptionData> mCourseList;
    private OnCourseDetailClickListener mOnCourseDetailClickListener;

    public SearchSubscriptionAdapter(Context mContext, List<SubscriptionData> courseList, OnCourseDetailClickListener mOnCourseDetailClickListener) {
        this.mContext = mContext;
        this.mCourseList = courseList;
        this.mOnCourseDetailClickListener = mOnCourseDetailClickListener;
    }

    /**
     * Replaces all items with courseList. Because the list is cleared first, the argument must be
     * a different list object than mCourseList, or addAll would copy from an already emptied list.
     */
    public void addCourseToList(List<SubscriptionData> courseList) {
        mCourseList.clear();
        mCourseList.addAll(courseList);
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list and redraws, so getItemCount returns zero.
     */
    public void clearCourse() {
        mCourseList.clear();
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public SearchViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        return new SearchViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_subscription_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {

        // Only the first rating entry is used, and its aggregate string is parsed as a double, so
        // a non-numeric value throws NumberFormatException. For example, "4.6" sets the bar to 4
        // (the integer part) and the text to "4.6".
        if (!AppUtils.isEmpty(mCourseList.get(position).getAvgRating())) {
            Double rate = Double.parseDouble(mCourseList.get(position).getAvgRating().get(0).getAggregate());
            holder.rating.setRating(rate.intValue());
            holder.rating_text.setText("" + rate);
        } else {
            holder.rating.setRating(0);
            holder.rating_text.setText("");
        }

        // The stored path is appended to a fixed media base URL. When it is null, no load starts
        // and the ImageView is left as it was.
        if (mCourseList.get(position).getUrl() != null) {
            Glide.with(mContext)
                    .load("https://media.example/prod/images/subscription/" + mCourseList.get(position).getUrl())
                    .into(holder.image);
        }
        if (mCourseList.get(position).getUser() != null) {
            holder.author.setText(mCourseList.get(position).getUser().getName());
        }
        if (mCourseList.get(position).getTitle() != null) {
            holder.title.setText(mCourseList.get(position).getTitle());
        }
        // The four feature flags share one rule: a value above zero shows the container with a
        // green tick, and zero or less hides the container. The red cross is still loaded into the
        // hidden icon.
        if (mCourseList.get(position).getAllowCourse() > 0) {
            holder.courseContainer.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.ic_tick_green))
                    .into(holder.course);
        } else {
            holder.courseContainer.setVisibility(View.GONE);

            Glide.with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.ic_close_red))
                    .into(holder.course);
        }
        if (mCourseList.get(position).getAllowEbook() > 0) {
            holder.ebookContainer.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.ic_tick_green))
                    .into(holder.ebook);
        } else {
            holder.ebookContainer.setVisibility(View.GONE);

            Glide.with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.ic_close_red))
                    .into(holder.ebook);
        }
        if (mCourseList.get(position).getAllowMock() > 0) {
            holder.mockContainer.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.ic_tick_green))
                    .into(holder.mock);
        } else {
            holder.mockContainer.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.ic_close_red))
                    .into(holder.mock);
        }
        if (mCourseList.get(position).getAllowLiveCourse() > 0) {
            holder.liveClassesContainer.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.ic_tick_green))
                    .into(holder.liveClasses);
        } else {
            holder.liveClassesContainer.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.ic_close_red))
                    .into(holder.liveClasses);
        }
        // Replaces the listener set in the holder's constructor. On a tap it reads the item at the
        // bound position and opens SubscriptionActivity with that item's id, its category id and
        // isFromScreen set to true.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SubscriptionActivity.class);
                intent.putExtra("subscription_id", mCourseList.get(position).getId());
                intent.putExtra("category_id", mCourseList.get(position).getCategoryId());
                intent.putExtra("isFromScreen", true);
                mContext.startActivity(intent);
            }
        });
        // shareSubScription decides whether a confirmation dialog appears before the link is
        // built.
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareSubScription(mCourseList.get(position));
            }
        });
        if (mCourseList.get(position).getCategory() != null) {
            holder.category.setText(mCourseList.get(position).getCategory().getValue());
        }
    }

    /**
     * A missing "allow_teacher_subscription" entry is treated like false, and the item is shared
     * at once. Only a stored true sends the user through the confirmation dialog. The value must
     * be stored as a Boolean for the cast to succeed.
     */
    private void shareSubScription(SubscriptionData subscriptionData) {
        if (Hawk.get("allow_teacher_subscription") == null) {
            shareSubscription(subscriptionData);
        } else {
            boolean allow_teacher_subscription = (boolean) Hawk.get("allow_teacher_subscription");
            if (allow_teacher_subscription) {
                openConfirmationDialog(subscriptionData);
            } else {
                shareSubscription(subscriptionData);
            }
        }
    }

    private void openConfirmationDialog(SubscriptionData subscriptionData) {
        // Both amounts must be stored in Hawk as Integer whenever the allow flag is true, because
        // a missing entry makes the unboxing cast throw NullPointerException.
        int subscription_receiver_amount = (int) Hawk.get("teacher_subscription_receiver_amount");
        int subscription_sender_amount = (int) Hawk.get("teacher_subscription_sender_amount");
        SubscriptionDetailDialog subscriptionDetailDialog = new SubscriptionDetailDialog(subscription_receiver_amount, subscription_sender_amount, new ResponseListener() {
            @Override
            public void onResponse(Object response) {
                // Only a Boolean true response shares the item; false or a response of any other
                // type ends the flow without sharing.
                if (response instanceof Boolean) {
                    if ((boolean) response) {
                        shareSubscription(subscriptionData);
                    }
                }
            }
        });
        subscriptionDetailDialog.showDialog(mContext);
    }

    /**
     * Does nothing, without telling the user, when the item is null or NetworkUtil reports no
     * connection. Otherwise it creates a DynamicLinkUtil, registers the Context as its listener,
     * sets the subscription URL from the user id, the subscription id, true, 0 and the category
     * id, then starts link generation.
     */
    private void shareSubscription(SubscriptionData subscriptionData) {
        if (subscriptionData != null &&
                NetworkUtil.checkNetworkStatus(mContext)) {
            DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
            dynamicLinkPresenter.Initialise((DynamicLinkListener) mContext);
            dynamicLinkPresenter.setSubscriptionUrl(String.valueOf(subscriptionData.getUserId()), String.valueOf(subscriptionData.getId()), true, 0, subscriptionData.getCategoryId());
            dynamicLinkPresenter.GenerateDynamicLink();
        }
    }

    @Override
    public int getItemCount() {
        return mCourseList.size();
    }

    /**
     * The id is just the adapter position, so it follows the row's place in the list rather than
     * the item it shows.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row index its own view type, so RecyclerView pools and
     * reuses holders separately for each position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Looks up the row's views once per inflation. The four container views wrap the feature
     * icons, and binding shows or hides them.
     */
    class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView course, mock, ebook, liveClasses, share;
        TextView title, category;
        ImageView image;
        private View courseContainer, mockContainer, ebookContainer, liveClassesContainer;

        private TextView rating_text;
        private TextView author;
        private RatingBar rating;

        public SearchViewHolder(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            course = itemView.findViewById(R.id.course);
            mock = itemView.findViewById(R.id.mock);
            ebook = itemView.findViewById(R.id.ebook);
            liveClasses = itemView.findViewById(R.id.live_classes);
            author = itemView.findViewById(R.id.author);
            title = itemView.findViewById(R.id.title);
            category = itemView.findViewById(R.id.category);
            image = itemView.findViewById(R.id.image);
            rating = itemView.findViewById(R.id.rating);
            rating_text = itemView.findViewById(R.id.rating_text);
            courseContainer = itemView.findViewById(R.id.courseContainer);
            mockContainer = itemView.findViewById(R.id.mockContainer);
            ebookContainer = itemView.findViewById(R.id.ebookContainer);
            share = itemView.findViewById(R.id.share);
            liveClassesContainer = itemView.findViewById(R.id.liveClassesContainer);
        }


        /**
         * Left empty; onBindViewHolder sets a new listener on itemView, which replaces this one.
         */
        @Override
        public void onClick(View v) {

        }
    }
}
