/*
 * Gives typed access to the views of the activity_chat_screen layout: the inflate overloads build
 * the tree and pass its root to bind. bind looks up each id in a fixed order and returns a binding
 * with every field set, or throws, naming the first id it did not find. One field, container, is
 * not looked up at all; it is the root view itself.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jsibbold.zoomage.ZoomageView;
import com.telretix.app.R;

public final class ActivityChatScreenBinding implements ViewBinding {
  /**
   * The outermost view returned by getRoot; bind casts the given view to RelativeLayout to fill
   * both this and container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachImage;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ProgressBar chatProgress;

  /**
   * The same object as rootView, because bind assigns it from the root cast rather than from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final ImageView exitChat;

  /**
   * A ZoomageView from the com.jsibbold.zoomage library; bind finds it by the expanded id like any
   * other view.
   */
  @NonNull
  public final ZoomageView expanded;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout linChat;

  @NonNull
  public final LinearLayout linChatResponse;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final RecyclerView recyclerChatList;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final LinearLayout replyContr;

  @NonNull
  public final ImageView replyImage;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView replyUser;

  @NonNull
  public final LinearLayout rootToolbar;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final CardView tvMsgSentCard;

  @NonNull
  public final ImageView tvMsgSentImage;

  @NonNull
  public final TextView tvMsgSentTime;

  /**
   * Private, so bindings come only from bind, which has already null-checked every argument except
   * the root.
   */
  private ActivityChatScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView attachImage, @NonNull ImageView cancel, @NonNull ProgressBar chatProgress,
      @NonNull RelativeLayout container, @NonNull EditText etChat, @NonNull ImageView exitChat,
      @NonNull ZoomageView expanded, @NonNull ImageView fullscreen, @NonNull ImageView goBack,
      @NonNull ImageView ivSend, @NonNull LinearLayout layout, @NonNull LinearLayout linChat,
      @NonNull LinearLayout linChatResponse, @NonNull ProgressBar loadMoreProgressBar,
      @NonNull RecyclerView recyclerChatList, @NonNull ImageView refreshImage,
      @NonNull LinearLayout replyContr, @NonNull ImageView replyImage, @NonNull TextView replyText,
      @NonNull TextView replyUser, @NonNull LinearLayout rootToolbar, @NonNull TextView toolTitle,
      @NonNull CardView tvMsgSentCard, @NonNull ImageView tvMsgSentImage,
      @NonNull TextView tvMsgSentTime) {
    this.rootView = rootView;
    this.attachImage = attachImage;
    this.cancel = cancel;
    this.chatProgress = chatProgress;
    this.container = container;
    this.etChat = etChat;
    this.exitChat = exitChat;
    this.expanded = expanded;
    this.fullscreen = fullscreen;
    this.goBack = goBack;
    this.ivSend = ivSend;
    this.layout = layout;
    this.linChat = linChat;
    this.linChatResponse = linChatResponse;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.recyclerChatList = recyclerChatList;
    this.refreshImage = refreshImage;
    this.replyContr = replyContr;
    this.replyImage = replyImage;
    this.replyText = replyText;
    this.replyUser = replyUser;
    this.rootToolbar = rootToolbar;
    this.toolTitle = toolTitle;
    this.tvMsgSentCard = tvMsgSentCard;
    this.tvMsgSentImage = tvMsgSentImage;
    this.tvMsgSentTime = tvMsgSentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given a container's layout params.
   */
  @NonNull
  public static ActivityChatScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityChatScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root rather than the parent;
    // parent still supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_chat_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must come from activity_chat_screen, or a layout with the same ids, because
   * findViewById searches only that view and its descendants.
   */
  @NonNull
  public static ActivityChatScreenBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The block ends in a return, so the statements after it run only after a break caused by a
    // failed lookup.
    missingId: {
      // Setting id before each lookup means the break carries the failing id: if et_chat is
      // missing, the checks for attachImage, cancel and chat_progress pass, id becomes
      // R.id.et_chat, and the error names et_chat.
      id = R.id.attachImage;
      ImageView attachImage = rootView.findViewById(R.id.attachImage);
      if (attachImage == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.chat_progress;
      ProgressBar chatProgress = rootView.findViewById(R.id.chat_progress);
      if (chatProgress == null) {
        break missingId;
      }

      // The cast comes right after chat_progress is checked, so a root that is not a
      // RelativeLayout fails here with ClassCastException before any of the later ids are looked
      // up.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.et_chat;
      EditText etChat = rootView.findViewById(R.id.et_chat);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.exitChat;
      ImageView exitChat = rootView.findViewById(R.id.exitChat);
      if (exitChat == null) {
        break missingId;
      }

      id = R.id.expanded;
      ZoomageView expanded = rootView.findViewById(R.id.expanded);
      if (expanded == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(R.id.fullscreen);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = rootView.findViewById(R.id.goBack);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(R.id.iv_send);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.linChat;
      LinearLayout linChat = rootView.findViewById(R.id.linChat);
      if (linChat == null) {
        break missingId;
      }

      id = R.id.linChatResponse;
      LinearLayout linChatResponse = rootView.findViewById(R.id.linChatResponse);
      if (linChatResponse == null) {
        break missingId;
      }

      id = R.id.loadMoreProgressBar;
      ProgressBar loadMoreProgressBar = rootView.findViewById(R.id.loadMoreProgressBar);
      if (loadMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.recycler_chat_list;
      RecyclerView recyclerChatList = rootView.findViewById(R.id.recycler_chat_list);
      if (recyclerChatList == null) {
        break missingId;
      }

      id = R.id.refreshImage;
      ImageView refreshImage = rootView.findViewById(R.id.refreshImage);
      if (refreshImage == null) {
        break missingId;
      }

      id = R.id.reply_contr;
      LinearLayout replyContr = rootView.findViewById(R.id.reply_contr);
      if (replyContr == null) {
        break missingId;
      }

      id = R.id.replyImage;
      ImageView replyImage = rootView.findViewById(R.id.replyImage);
      if (replyImage == null) {
        break missingId;
      }

      id = R.id.replyText;
      TextView replyText = rootView.findViewById(R.id.replyText);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.replyUser;
      TextView replyUser = rootView.findViewById(R.id.replyUser);
      if (replyUser == null) {
        break missingId;
      }

      id = R.id.root_toolbar;
      LinearLayout rootToolbar = rootView.findViewById(R.id.root_toolbar);
      if (rootToolbar == null) {
        break missingId;
      }

      id = R.id.tool_title;
      TextView toolTitle = rootView.findViewById(R.id.tool_title);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_sent_card;
      CardView tvMsgSentCard = rootView.findViewById(R.id.tv_msg_sent_card);
      if (tvMsgSentCard == null) {
        break missingId;
      }

      id = R.id.tv_msg_sent_image;
      ImageView tvMsgSentImage = rootView.findViewById(R.id.tv_msg_sent_image);
      if (tvMsgSentImage == null) {
        break missingId;
      }

      id = R.id.tv_msg_sent_time;
      TextView tvMsgSentTime = rootView.findViewById(R.id.tv_msg_sent_time);
      if (tvMsgSentTime == null) {
        break missingId;
      }

      // This cast repeats the one made for container, so it cannot fail at this point.
      return new ActivityChatScreenBinding((RelativeLayout) rootView, attachImage, cancel,
          chatProgress, container, etChat, exitChat, expanded, fullscreen, goBack, ivSend, layout,
          linChat, linChatResponse, loadMoreProgressBar, recyclerChatList, refreshImage, replyContr,
          replyImage, replyText, replyUser, rootToolbar, toolTitle, tvMsgSentCard, tvMsgSentImage,
          tvMsgSentTime);
    }
    // getResourceName gives the id's package:type/entry name, such as one ending in id/et_chat,
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
