/*
 * Feeds a RecyclerView with chat messages and native ad rows, drawing each message as an outgoing
 * or an incoming bubble with an optional quoted reply and an optional image. The hosting screen
 * fills the shared list through the two addToChatList overloads: a batch of older messages goes in
 * at the top, and a single message is appended at the bottom and may replace a local placeholder.
 * Binding the row at position 0 asks the ChatListener for more history. Image taps, long-press
 * menu actions and reply taps are also passed to that listener. getItemViewType marks ad rows with
 * 1, and onCreateViewHolder inflates the layout that matches.
 */
package com.telretix.app.mycourse.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.Admob.AdHelper;
import com.telretix.app.CommonModel.QA.ChatData;
import com.telretix.app.R;
import com.telretix.app.listener.ChatListener;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.UnitIdHelper;
import com.telretix.app.utils.UserHawkUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatViewHolder> {

    private Context mContext;
    /**
     * Holds the caller's list by reference, so every clear, add and remove here also changes that
     * list.
     */
    private List<ChatData> mChatDataList;
    private ChatListener chatListener;
    private Activity activity;
    private UserHawkUtil userHawkUtil =  new UserHawkUtil();
    /**
     * Shown as the author in quoted replies on outgoing messages; until setAuthorName is called it
     * is null.
     */
    private String txt_og_tag_author_name;

    public ChatListAdapter(Activity activity, Context mContext, List<ChatData> chatDataList, ChatListener chatListener) {
        this.mContext = mContext;
        this.mChatDataList = chatDataList;
        this.chatListener = chatListener;
        this.activity = activity;
    }

    public void setAuthorName(String txt_og_tag_author_name) {
        this.txt_og_tag_author_name = txt_og_tag_author_name;
    }

    /**
     * Unlike clearAllList, this sends no notify call, so the RecyclerView only learns of the
     * change when a later notify runs.
     */
    public void clearList() {
        this.mChatDataList.clear();
    }

    /**
     * Reverses the passed list in place, so the caller's list is changed too, then inserts each
     * item at index i to place the batch above the existing rows. Example: existing [X, Y] and
     * batch [A, B, C] become [C, B, A] after reversing, and the inserts at 0, 1 and 2 give [C, B,
     * A, X, Y].
     */
    public void addToChatList(List<ChatData> chatDataList, boolean notifyeach) {
        Collections.reverse(chatDataList);
        for (int i = 0; i < chatDataList.size(); i++) {
            mChatDataList.add(i, chatDataList.get(i));
            if (notifyeach) {
                // The notified position equals the insert index. When notifyeach is false, nothing
                // is notified and the caller must refresh the view itself.
                notifyItemInserted(i);
            }
        }
    }

    /**
     * Removes only the first element equal to data. The full refresh runs even when nothing
     * matched.
     */
    public void removeFromChatList(ChatData data) {
        mChatDataList.remove(data);
        notifyDataSetChanged();
    }

    public void addToChatList(ChatData chatData) {
        // A confirmed message replaces the locally added placeholder at the end of the list
        if (!chatData.isLocalUpdate()) {
            // Example: with 5 rows and a local placeholder at index 4, a confirmed message causes
            // notifyItemRemoved(4) and the removal, then it is appended at index 4 and
            // notifyItemInserted(4) fires. A new local message never removes anything, so it is
            // simply appended.
            if (!mChatDataList.isEmpty() && mChatDataList.get(mChatDataList.size() - 1).isLocalUpdate()) {
                // Both calls use the last index read before the removal, so the notified position
                // and the removed element are the same row.
                notifyItemRemoved(mChatDataList.size() - 1);
                mChatDataList.remove(mChatDataList.size() - 1);
            }
        }
        mChatDataList.add(chatData);
        notifyItemInserted(getItemCount() - 1);
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type 1 comes from getItemViewType for ad rows. Every other type gets the message row
        // layout.
        if (viewType == 1) {
            return new ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_details_banner_small, parent, false));
        } else {
            return new ChatViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_list_row_item, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        // Batches of older messages are inserted at the top, so binding row 0 means the user
        // reached the oldest loaded message. This fires on every bind of that row, including
        // rebinds.
        if (position == 0)
            chatListener.onBottomReached();

        if (mChatDataList.get(position).isAdView()) {
            // Every bind of an ad row creates a new AdHelper and requests a native ad into the
            // template view. UnitIdHelper derives the unit ID from a comma-separated list.
            new AdHelper(activity).ShowNativeBannerAd(holder.templateView, UnitIdHelper.parseAndSendRandomId("ca-app-pub-3940256099942544/2247696110,ca-app-pub-3940256099942544/2247696110"));
        } else {
            ChatData chatData = mChatDataList.get(position);
            // A message whose recipient ID passes isStudentChat is drawn as outgoing, and any
            // other message as incoming.
            if (AppUtils.isStudentChat(chatData.getToId())) {
                holder.outgoing_msg_contr.setVisibility(View.VISIBLE);
                holder.incoming_msg_contr.setVisibility(View.GONE);

                // A message with no published time is labelled "Just now".
                if (mChatDataList.get(position).getPublished() != null) {
                    holder.textChatOutgoingTime.setText(mChatDataList.get(position).getPublished());
                } else {
                    holder.textChatOutgoingTime.setText("Just now");
                }

                // Each branch sets visibility both ways because holders are recycled. A reused row
                // would otherwise keep the reply box of the message it showed before.
                if (mChatDataList.get(position).getReply() != null) {
                    holder.ll_outgoing_reply_contr.setVisibility(View.VISIBLE);
                    holder.txt_og_tag_author_name.setText(txt_og_tag_author_name);
                    // A quoted reply without a file shows its text. Otherwise the image is loaded
                    // by Picasso from the chat image path, and noimage is shown if loading fails.
                    if (AppUtils.isEmpty(mChatDataList.get(position).getReply().getFile_url())) {
                        holder.img_og_tag.setVisibility(View.GONE);
                        holder.txt_og_tag_msg.setVisibility(View.VISIBLE);
                        holder.txt_og_tag_msg.setText(mChatDataList.get(position).getReply().getComment());
                    } else {
                        Picasso.get().load("https://cdn.example/prod/images/chat/" + mChatDataList.get(position).getReply().getFile_url()).error(R.drawable.noimage).into(holder.img_og_tag);
                        holder.img_og_tag.setVisibility(View.VISIBLE);
                        holder.txt_og_tag_msg.setVisibility(View.GONE);
                    }
                } else {
                    holder.ll_outgoing_reply_contr.setVisibility(View.GONE);
                }

                if (AppUtils.isEmpty(mChatDataList.get(position).getAttachment())) {

                    holder.textChatOutgoing.setVisibility(View.VISIBLE);
                    // In the text case the long-press menu is attached to the text bubble. In the
                    // image case it goes on the image view instead.
                    setLongPressed(holder.textChatOutgoing, mChatDataList.get(position), true);
                    holder.textChatOutgoingCard.setVisibility(View.GONE);
                    holder.textChatOutgoingImage.setVisibility(View.GONE);
                    holder.textChatOutgoing.setText(mChatDataList.get(position).getComment());
                } else {
                    holder.textChatOutgoing.setVisibility(View.GONE);
                    holder.textChatOutgoingCard.setVisibility(View.VISIBLE);
                    holder.textChatOutgoingImage.setVisibility(View.VISIBLE);
                    setLongPressed(holder.textChatOutgoingImage, mChatDataList.get(position), true);

                    // For a locally added message the attachment is a file path on the device,
                    // read through MediaStore on the calling thread. If reading fails, only the
                    // stack trace is printed.
                    if (mChatDataList.get(position).isLocalUpdate()) {

                        Uri fileUri = Uri.fromFile(new File(mChatDataList.get(position).getAttachment()));
                        Bitmap bitmap;
                        try {
                            bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), fileUri);
                            holder.textChatOutgoingImage.setImageBitmap(bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Picasso.get().load("https://cdn.example/prod/images/chat/" + mChatDataList.get(position).getAttachment()).error(R.drawable.noimage).into(holder.textChatOutgoingImage);
                    }
                    // Tapping the image hands the view and a URL built from the attachment value
                    // to onTap.
                    setImageZoom(holder.textChatOutgoingImage, "https://cdn.example/prod/images/chat/" + mChatDataList.get(position).getAttachment());
                }

            } else {
                holder.outgoing_msg_contr.setVisibility(View.GONE);
                holder.incoming_msg_contr.setVisibility(View.VISIBLE);
                // The listener reads the holder's adapter position when tapped, so a shifted or
                // recycled holder always acts on the item at its current position.
                holder.img_action_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int currentPosition = holder.getAdapterPosition();
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            chatListener.onActionReply(mChatDataList.get(currentPosition));
                        }
                    }
                });

                // Unlike outgoing rows, there is no "Just now" fallback here; the published value
                // is set as it is.
                holder.textChatIncomingTime.setText(mChatDataList.get(position).getPublished());

                if (mChatDataList.get(position).getReply() != null) {
                    holder.ll_incoming_reply_contr.setVisibility(View.VISIBLE);
                    // Quoted replies on incoming messages are always labelled "You", while
                    // outgoing ones use the name from setAuthorName.
                    holder.txt_recd_tag_author_name.setText("You");

                    if (AppUtils.isEmpty(mChatDataList.get(position).getReply().getFile_url())) {
                        holder.img_recd_tag.setVisibility(View.GONE);
                        holder.txt_recd_tag_msg.setVisibility(View.VISIBLE);
                        holder.txt_recd_tag_msg.setText(mChatDataList.get(position).getReply().getComment());
                    } else {
                        Picasso.get().load("https://cdn.example/prod/images/chat/" + mChatDataList.get(position).getReply().getFile_url()).error(R.drawable.noimage).into(holder.img_recd_tag);
                        holder.img_recd_tag.setVisibility(View.VISIBLE);
                        holder.txt_recd_tag_msg.setVisibility(View.GONE);
                    }
                } else {
                    holder.ll_incoming_reply_contr.setVisibility(View.GONE);
                }

                if (AppUtils.isEmpty(mChatDataList.get(position).getAttachment())) {

                    holder.textChatIncoming.setVisibility(View.VISIBLE);
                    setLongPressed(holder.textChatIncoming, mChatDataList.get(position), false);
                    holder.textChatIncomingCard.setVisibility(View.GONE);
                    holder.textChatIncomingImage.setVisibility(View.GONE);
                    holder.textChatIncoming.setText(mChatDataList.get(position).getComment());

                } else {
                    holder.textChatIncoming.setVisibility(View.GONE);
                    holder.textChatIncomingCard.setVisibility(View.VISIBLE);
                    holder.textChatIncomingImage.setVisibility(View.VISIBLE);
                    // Incoming images always load remotely through Picasso; there is no local-file
                    // branch here.
                    setLongPressed(holder.textChatIncomingImage, mChatDataList.get(position), false);

                    Picasso.get().load("https://cdn.example/prod/images/chat/" + mChatDataList.get(position).getAttachment()).error(R.drawable.noimage).into(holder.textChatIncomingImage);
                    setImageZoom(holder.textChatIncomingImage, "https://cdn.example/prod/images/chat/" + mChatDataList.get(position).getAttachment());

                }

            }
        }
    }

    /**
     * Clears the same list as clearList but also refreshes the whole view.
     */
    public void clearAllList() {
        mChatDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * A null chatData removes the listener, so a recycled view does not keep the previous
     * message's long press.
     */
    private void setLongPressed(View itemView, ChatData chatData, boolean isOutgoing) {
        if (chatData != null) {
            itemView.setOnLongClickListener(view -> {
                // The attachment flag is computed from the message at press time and decides which
                // menu showMenu inflates.
                showMenu(itemView, chatData, isOutgoing, !AppUtils.isEmpty(chatData.getAttachment()));
                // Returning true consumes the long press, so no click fires when the finger lifts.
                return true;
            });
        } else {
            itemView.setOnLongClickListener(null);
        }

    }


    /**
     * Replaces any click listener the view had, so a recycled image view only opens the current
     * message's URL.
     */
    private void setImageZoom(ImageView imgView, String url) {
        imgView.setOnClickListener(view -> chatListener.onTap(imgView, url));
    }

    @Override
    public int getItemCount() {
        return mChatDataList.size();
    }

    /**
     * Returns the live list, not a copy, so changes made through it send no notify calls.
     */
    public List<ChatData> getList() {
        return mChatDataList;
    }

    @Override
    public int getItemViewType(int position) {
        // This value must match the check in onCreateViewHolder: 1 selects the ad layout and 0 the
        // message layout.
        return (mChatDataList.get(position).isAdView()) ? 1 : 0;
    }


    /**
     * Looks up the views of both layouts in one holder. findViewById returns null for IDs missing
     * from the inflated layout, so an ad row only has templateView set, and a message row uses
     * every field except templateView.
     */
    static class ChatViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView textChatIncoming;
        TextView textChatOutgoing;
        TextView textChatIncomingTime;
        TextView textChatOutgoingTime;
        CardView textChatOutgoingCard;
        ImageView textChatOutgoingImage;
        CardView textChatIncomingCard;
        ImageView textChatIncomingImage;
        ConstraintLayout outgoing_msg_contr;
        ConstraintLayout incoming_msg_contr;
        LinearLayout ll_outgoing_reply_contr;
        LinearLayout ll_incoming_reply_contr;
        TextView txt_og_tag_author_name;
        ImageView img_og_tag;
        TextView txt_og_tag_msg;
        TextView txt_recd_tag_author_name;
        ImageView img_recd_tag;
        TextView txt_recd_tag_msg;
        ImageView img_action_reply;
        TemplateView templateView;

        public ChatViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            textChatIncoming = itemView.findViewById(R.id.tv_msg_received);
            textChatOutgoing = itemView.findViewById(R.id.tv_msg_sent);
            textChatIncomingTime = itemView.findViewById(R.id.tv_msg_received_time);
            textChatOutgoingTime = itemView.findViewById(R.id.tv_msg_sent_time);
            textChatOutgoingCard = itemView.findViewById(R.id.tv_msg_sent_card);
            textChatOutgoingImage = itemView.findViewById(R.id.tv_msg_sent_image);
            textChatIncomingCard = itemView.findViewById(R.id.tv_msg_received_card);
            textChatIncomingImage = itemView.findViewById(R.id.tv_msg_received_image);
            outgoing_msg_contr = itemView.findViewById(R.id.sent_contr);
            incoming_msg_contr = itemView.findViewById(R.id.constraint_reced_contr);
            ll_outgoing_reply_contr = itemView.findViewById(R.id.reply_contr);
            ll_incoming_reply_contr = itemView.findViewById(R.id.reply_received_contr);
            txt_og_tag_author_name = itemView.findViewById(R.id.tv_reply_user);
            img_og_tag = itemView.findViewById(R.id.img_reply);
            txt_og_tag_msg = itemView.findViewById(R.id.tv_msg_replay);
            txt_recd_tag_author_name = itemView.findViewById(R.id.tv_reply_recd_user);
            img_recd_tag = itemView.findViewById(R.id.img_recd_reply);
            txt_recd_tag_msg = itemView.findViewById(R.id.tv_msg_recd_replay);
            img_action_reply = itemView.findViewById(R.id.img_action_reply);
            templateView = itemView.findViewById(R.id.my_template_2);

        }
    }


    /**
     * The menu depends on direction and content. Outgoing text gets chat_menu, incoming text gets
     * chat_menu_copy, and any attachment gets chat_menu_delete. The click handler is set before
     * inflating and covers the copy and delete items from all three menus.
     */
    public void showMenu(View itemView, ChatData chatData, boolean isOutgoing, boolean isAttachment) {
        PopupMenu popup = new PopupMenu(mContext, itemView);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.copy_item:
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the message's comment text as plain text to the system clipboard.
                    ClipData clip = ClipData.newPlainText("Copied text", chatData.getComment());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(mContext, "Text has been copied", Toast.LENGTH_SHORT).show();
                    return true;

                case R.id.delete_item:
                    // Deleting is left to the listener. This adapter removes the row only if the
                    // listener later calls removeFromChatList.
                    chatListener.onLongPressed(chatData);
                    return true;

                default:
                    // Returning false for any other item leaves it to the menu's default handling.
                    return false;
            }
        });
        if (isOutgoing) {
            if (isAttachment)
                popup.inflate(R.menu.chat_menu_delete);
            else
                popup.inflate(R.menu.chat_menu);
        } else {
            if (isAttachment)
                popup.inflate(R.menu.chat_menu_delete);
            else
                popup.inflate(R.menu.chat_menu_copy);
        }
        popup.show();
    }

    @Override
    public long getItemId(int position) {
        // The ID is just the position, so a row's ID changes whenever items are inserted above it.
        return position;
    }
}
