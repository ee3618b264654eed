/*
 * Renders a live chat room as a RecyclerView that mixes message rows with native banner ad rows,
 * using each RoomModel's isAdView flag to pick view type 1 for ads and 0 for messages.
 * getItemViewType decides the type and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then either asks AdHelper to fill the ad template or fills in the message text,
 * time, sender name and a Picasso-loaded avatar. addToList appends new messages, while addAllList
 * inserts a batch at the front. Both constructors keep the caller's list directly, so these
 * methods change that list.
 */
package com.telretix.app.liveChat.Adopter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.Admob.AdHelper;
import com.telretix.app.R;
import com.telretix.app.liveChat.Model.RoomModel;
import com.telretix.app.utils.UnitIdHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class LiveChatAdopter extends RecyclerView.Adapter<LiveChatAdopter.ChatViewHolder> {

    /**
     * Set only by the three-argument constructor; the two-argument one leaves it null, and it is
     * what AdHelper receives when ad rows are bound.
     */
    private Activity activity;
    private Context mContext;
    /**
     * The initial empty list is replaced by the caller's list in both constructors.
     */
    private List<RoomModel> mChatDataList = new ArrayList<>();

    public LiveChatAdopter(final Activity activity, final Context context, final List<RoomModel> roomModelList) {
        this.mContext = context;
        this.mChatDataList = roomModelList;
        this.activity = activity;

    }
    public LiveChatAdopter(final Context context, final List<RoomModel> roomModelList) {
        this.mContext = context;
        this.mChatDataList = roomModelList;

    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ad rows inflate with the parent's context, message rows with the adapter's stored
        // context.
        if (viewType == 1) {
            return new ChatViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.feed_post_details_banner_small, parent, false)
            );
        } else {
            return new ChatViewHolder(
                    LayoutInflater.from(mContext)
                            .inflate(R.layout.live_chat_item, parent, false)
            );
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mChatDataList.get(position).isAdView()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        // Each bind of an ad row creates a fresh AdHelper and requests an ad into the template
        // again, so a row that scrolls back into view requests another ad.
        if (mChatDataList.get(position).isAdView()) {
            AdHelper adHelper = new AdHelper(activity);
            adHelper.ShowNativeBannerAd(holder.templateView, UnitIdHelper.parseAndSendRandomId("ca-app-pub-0000000000000000/0000000000,ca-app-pub-0000000000000000/0000000000"));
        } else {

            // Visibility is reset first because a recycled holder may come from a new-user status
            // row, which hid these views.
            holder.date.setVisibility(View.VISIBLE);
            holder.profileName.setVisibility(View.VISIBLE);
            holder.profileImage.setVisibility(View.VISIBLE);

            // New-user status rows show only the message text; regular rows also show sender,
            // avatar and time.
            if (!mChatDataList.get(position).getIsNewUserStatus()) {
                holder.message.setText(mChatDataList.get(position).getMessage());
                // With no user, avatar and name are cleared.
                if (mChatDataList.get(position).getUser() != null) {
                    Picasso.get().load("https://storage.example/prod/images/profiles/" + mChatDataList.get(position).getUser().getUrl()).error(R.drawable.noimage).into(holder.profileImage);
                    holder.profileName.setText(mChatDataList.get(position).getUser().getName());
                } else {
                    // Cancelling stops a pending load from an earlier binding of this recycled
                    // holder from landing on this row.
                    Picasso.get().cancelRequest(holder.profileImage);
                    holder.profileImage.setImageResource(R.drawable.noimage);
                    holder.profileName.setText("");
                }
                holder.date.setText(mChatDataList.get(position).getTime());
            } else {
                holder.message.setText(mChatDataList.get(position).getMessage());
                holder.date.setVisibility(View.GONE);
                holder.profileName.setVisibility(View.GONE);
                holder.profileImage.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Appends at the end and announces only that insertion, so existing rows are not rebound.
     */
    public void addToList(RoomModel roomModel) {
        mChatDataList.add(roomModel);
        notifyItemInserted(mChatDataList.size() - 1);
    }

    /**
     * Inserts the batch at index 0, which shifts every existing row down, so a full refresh is
     * used instead of a ranged notify.
     */
    public void addAllList(List<RoomModel> list) {
        mChatDataList.addAll(0, list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mChatDataList.size();
    }

    class ChatViewHolder extends RecyclerView.ViewHolder {

        ImageView profileImage;
        TextView message, date, profileName;
        TemplateView templateView;

        public ChatViewHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.userImage);
            date = itemView.findViewById(R.id.time);
            message = itemView.findViewById(R.id.message);
            profileName = itemView.findViewById(R.id.profileName);
            templateView = itemView.findViewById(R.id.my_template_2);
        }
    }
}
