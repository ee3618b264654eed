/*
 * Gives typed access to a chat row layout with two parallel groups of views. The fields named for
 * sent and for received messages each have a text, time, card and image view, plus a reply
 * container, a reply label, a user label and a reply icon. A separate action icon sits beside
 * them. inflate builds the row and passes its root to bind. bind runs nineteen findViewById
 * lookups in fixed order and builds the binding only if all succeed. The container field is not
 * looked up; it is the root itself. A caller such as a list adapter keeps one instance per row
 * view and fills the fields each time that row is reused.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ChatListRowItemBinding implements ViewBinding {
  /**
   * The row's top LinearLayout. It is the same object the container field holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRecedContr;

  /**
   * Assigned from the root in bind rather than found by id, so no id is checked for it and it
   * always equals getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgActionReply;

  @NonNull
  public final ImageView imgRecdReply;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final LinearLayout replyContr;

  @NonNull
  public final LinearLayout replyReceivedContr;

  @NonNull
  public final ConstraintLayout sentContr;

  @NonNull
  public final TextView tvMsgRecdReplay;

  @NonNull
  public final TextView tvMsgReceived;

  @NonNull
  public final CardView tvMsgReceivedCard;

  @NonNull
  public final ImageView tvMsgReceivedImage;

  @NonNull
  public final TextView tvMsgReceivedTime;

  @NonNull
  public final TextView tvMsgReplay;

  @NonNull
  public final TextView tvMsgSent;

  @NonNull
  public final CardView tvMsgSentCard;

  @NonNull
  public final ImageView tvMsgSentImage;

  @NonNull
  public final TextView tvMsgSentTime;

  @NonNull
  public final TextView tvReplyRecdUser;

  @NonNull
  public final TextView tvReplyUser;

  /**
   * Only bind calls this, after every lookup has succeeded. Arguments are matched by position, and
   * many neighbours share a type, for example nine TextViews. Swapping two of them still compiles
   * but wires one view's field to another view.
   */
  private ChatListRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintRecedContr, @NonNull LinearLayout container,
      @NonNull ImageView imgActionReply, @NonNull ImageView imgRecdReply,
      @NonNull ImageView imgReply, @NonNull LinearLayout replyContr,
      @NonNull LinearLayout replyReceivedContr, @NonNull ConstraintLayout sentContr,
      @NonNull TextView tvMsgRecdReplay, @NonNull TextView tvMsgReceived,
      @NonNull CardView tvMsgReceivedCard, @NonNull ImageView tvMsgReceivedImage,
      @NonNull TextView tvMsgReceivedTime, @NonNull TextView tvMsgReplay,
      @NonNull TextView tvMsgSent, @NonNull CardView tvMsgSentCard,
      @NonNull ImageView tvMsgSentImage, @NonNull TextView tvMsgSentTime,
      @NonNull TextView tvReplyRecdUser, @NonNull TextView tvReplyUser) {
    this.rootView = rootView;
    this.constraintRecedContr = constraintRecedContr;
    this.container = container;
    this.imgActionReply = imgActionReply;
    this.imgRecdReply = imgRecdReply;
    this.imgReply = imgReply;
    this.replyContr = replyContr;
    this.replyReceivedContr = replyReceivedContr;
    this.sentContr = sentContr;
    this.tvMsgRecdReplay = tvMsgRecdReplay;
    this.tvMsgReceived = tvMsgReceived;
    this.tvMsgReceivedCard = tvMsgReceivedCard;
    this.tvMsgReceivedImage = tvMsgReceivedImage;
    this.tvMsgReceivedTime = tvMsgReceivedTime;
    this.tvMsgReplay = tvMsgReplay;
    this.tvMsgSent = tvMsgSent;
    this.tvMsgSentCard = tvMsgSentCard;
    this.tvMsgSentImage = tvMsgSentImage;
    this.tvMsgSentTime = tvMsgSentTime;
    this.tvReplyRecdUser = tvReplyRecdUser;
    this.tvReplyUser = tvReplyUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout attributes. The root is added by hand afterwards, because
    // inflating with attach set to true would return the parent, not the row root that bind needs.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListRowItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // Each break skips the constructor and falls through to the throw. At that point id still
    // holds the lookup that failed.
    missingId: {
      // This is the first lookup, so if this id is missing it is the one reported, even when later
      // ids are missing too.
      id = R.id.constraint_reced_contr;
      ConstraintLayout constraintRecedContr = rootView.findViewById(id);
      if (constraintRecedContr == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. That happens before
      // any later id is looked up, so a root type mismatch shows up as a cast error, not a
      // missing-view message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.img_action_reply;
      ImageView imgActionReply = rootView.findViewById(id);
      if (imgActionReply == null) {
        break missingId;
      }

      id = R.id.img_recd_reply;
      ImageView imgRecdReply = rootView.findViewById(id);
      if (imgRecdReply == null) {
        break missingId;
      }

      id = R.id.img_reply;
      ImageView imgReply = rootView.findViewById(id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.reply_contr;
      LinearLayout replyContr = rootView.findViewById(id);
      if (replyContr == null) {
        break missingId;
      }

      id = R.id.reply_received_contr;
      LinearLayout replyReceivedContr = rootView.findViewById(id);
      if (replyReceivedContr == null) {
        break missingId;
      }

      id = R.id.sent_contr;
      ConstraintLayout sentContr = rootView.findViewById(id);
      if (sentContr == null) {
        break missingId;
      }

      // Ids are used exactly as spelled, including replay and recd. Renaming one in the layout
      // without changing it here makes bind throw at this step.
      id = R.id.tv_msg_recd_replay;
      TextView tvMsgRecdReplay = rootView.findViewById(id);
      if (tvMsgRecdReplay == null) {
        break missingId;
      }

      id = R.id.tv_msg_received;
      TextView tvMsgReceived = rootView.findViewById(id);
      if (tvMsgReceived == null) {
        break missingId;
      }

      id = R.id.tv_msg_received_card;
      // Assignment to CardView throws ClassCastException if the view with this id in the layout is
      // another type. The id alone is not enough; the class must match too.
      CardView tvMsgReceivedCard = rootView.findViewById(id);
      if (tvMsgReceivedCard == null) {
        break missingId;
      }

      id = R.id.tv_msg_received_image;
      ImageView tvMsgReceivedImage = rootView.findViewById(id);
      if (tvMsgReceivedImage == null) {
        break missingId;
      }

      id = R.id.tv_msg_received_time;
      TextView tvMsgReceivedTime = rootView.findViewById(id);
      if (tvMsgReceivedTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_replay;
      TextView tvMsgReplay = rootView.findViewById(id);
      if (tvMsgReplay == null) {
        break missingId;
      }

      id = R.id.tv_msg_sent;
      TextView tvMsgSent = rootView.findViewById(id);
      if (tvMsgSent == null) {
        break missingId;
      }

      id = R.id.tv_msg_sent_card;
      CardView tvMsgSentCard = rootView.findViewById(id);
      if (tvMsgSentCard == null) {
        break missingId;
      }

      id = R.id.tv_msg_sent_image;
      ImageView tvMsgSentImage = rootView.findViewById(id);
      if (tvMsgSentImage == null) {
        break missingId;
      }

      id = R.id.tv_msg_sent_time;
      TextView tvMsgSentTime = rootView.findViewById(id);
      if (tvMsgSentTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_recd_user;
      TextView tvReplyRecdUser = rootView.findViewById(id);
      if (tvReplyRecdUser == null) {
        break missingId;
      }

      id = R.id.tv_reply_user;
      TextView tvReplyUser = rootView.findViewById(id);
      if (tvReplyUser == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once, through container, as its own field.
      return new ChatListRowItemBinding((LinearLayout) rootView, constraintRecedContr, container,
          imgActionReply, imgRecdReply, imgReply, replyContr, replyReceivedContr, sentContr,
          tvMsgRecdReplay, tvMsgReceived, tvMsgReceivedCard, tvMsgReceivedImage, tvMsgReceivedTime,
          tvMsgReplay, tvMsgSent, tvMsgSentCard, tvMsgSentImage, tvMsgSentTime, tvReplyRecdUser,
          tvReplyUser);
    }
    // getResourceName yields package:type/entry text, for example ending in id/tv_reply_user when
    // only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
