/*
 * Turns a caller-owned list of subscription plans into subscription_child_layout_item cards and
 * opens TeacherScreenActivity on a tap. addAll and clearAll change the same list the adapter reads
 * and then redraw everything, so paging only ever appends. Each card reads the plan's nested user
 * subscription and user info, and shows one container for each content kind the plan allows. The
 * launch intent carries the author id, a subscription flag and, if present, the category.
 */
package com.telretix.app.Subscription.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionResponse;

import java.util.List;

/**
 * The educator subscriptions the user holds: plan, what it includes and until when; a tap opens
 * the educator's page with the content the subscription unlocks.
 */
public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.ViewHolder> {
    /**
     * Shared with the caller by reference; its size is the card count.
     */
    private List<SubscriptionResponse> subscriptions;
    /**
     * Used both as the Glide context for images and as the context that starts the educator
     * screen.
     */
    private Activity activity;

    public SubscriptionAdapter(List<SubscriptionResponse> subscriptions, Activity activity) {
        this.subscriptions = subscriptions;
        this.activity = activity;
    }

    public void addAll(List<SubscriptionResponse> list) {
        subscriptions.addAll(list);
        notifyDataSetChanged();
    }

    public void clearAll() {
        subscriptions.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_child_layout_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SubscriptionResponse plan = subscriptions.get(position);
        // With no user subscription the date is blanked, so a recycled card does not keep an old
        // date. The end date is appended without reformatting.
        holder.date.setText(plan.getUserSubscription() != null ? "Valid till " + plan.getUserSubscription().getEndDate() : "");
        holder.title.setText(plan.getTitle());
        // This line shows the educator's name from user info, or an empty string when there is
        // none.
        holder.category.setText(plan.getUserInfo() != null ? plan.getUserInfo().getName() : "");
        // Each allow count only toggles visibility. Any value above zero, for example 3 courses,
        // shows the container; zero or below hides it.
        holder.courseContainer.setVisibility(plan.getAllowCourse() > 0 ? View.VISIBLE : View.GONE);
        holder.ebookContainer.setVisibility(plan.getAllowEbook() > 0 ? View.VISIBLE : View.GONE);
        holder.mockContainer.setVisibility(plan.getAllowMock() > 0 ? View.VISIBLE : View.GONE);
        holder.liveClassesContainer.setVisibility(plan.getAllowLiveCourse() > 0 ? View.VISIBLE : View.GONE);
        // There is no else branch, so a plan without a url keeps the image the holder showed for
        // its previous plan.
        if (plan.getUrl() != null) {
            Glide.with(activity).load("https://storage.example/prod/images/subscription/" + plan.getUrl())
                    .placeholder(R.drawable.placeholder_quiz).into(holder.image);
        }
        // The plan is captured at bind time, so a tap opens the plan bound to this holder at that
        // moment.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, TeacherScreenActivity.class);
            intent.putExtra("author_id", plan.getAuthorId());
            intent.putExtra("isSubscription", true);
            // When categoryId is null, the intent carries no categoryId extra at all.
            if (plan.getCategoryId() != null) {
                intent.putExtra("categoryId", plan.getCategoryId());
            }
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The list size alone decides how many cards appear; an empty list gives none.
        return subscriptions.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, category, date;
        ImageView image;
        View courseContainer, ebookContainer, mockContainer, liveClassesContainer;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            category = itemView.findViewById(R.id.category);
            date = itemView.findViewById(R.id.date);
            image = itemView.findViewById(R.id.image);
            courseContainer = itemView.findViewById(R.id.courseContainer);
            ebookContainer = itemView.findViewById(R.id.ebookContainer);
            mockContainer = itemView.findViewById(R.id.mockContainer);
            liveClassesContainer = itemView.findViewById(R.id.liveClassesContainer);
        }
    }
}
