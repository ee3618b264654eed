/*
 * Binds the fragment_live_chat layout, whose root is a RelativeLayout, to sixteen typed, final
 * references to its views. Fifteen of them are found by id and one, container, is the root itself.
 * The inflate overloads inflate the layout, optionally add it to a parent and call bind. bind can
 * also be used on a root inflated elsewhere. bind checks the views in a fixed order and either
 * returns a holder with every reference set or throws, naming the first missing id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentLiveChatBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; container holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatItems;

  @NonNull
  public final ProgressBar chatProgress;

  /**
   * Not found by id: bind sets it to the root itself, so it is always the same object as getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final ImageView handRise;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout linChat;

  @NonNull
  public final LinearLayout linChatResponse;

  @NonNull
  public final FrameLayout quizFragment;

  @NonNull
  public final RecyclerView recyclerChatList;

  @NonNull
  public final ConstraintLayout rlFooter;

  /**
   * A CircleImageView, so the view with id scroll_to_bottom must be declared with that class for
   * the typed lookup to match.
   */
  @NonNull
  public final CircleImageView scrollToBottom;

  @NonNull
  public final CardView tvMsgSentCard;

  @NonNull
  public final ImageView tvMsgSentImage;

  @NonNull
  public final TextView tvMsgSentTime;

  private FragmentLiveChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatItems, @NonNull ProgressBar chatProgress,
      @NonNull RelativeLayout container, @NonNull EditText etChat, @NonNull ImageView handRise,
      @NonNull ImageView info, @NonNull ImageView ivSend, @NonNull LinearLayout linChat,
      @NonNull LinearLayout linChatResponse, @NonNull FrameLayout quizFragment,
      @NonNull RecyclerView recyclerChatList, @NonNull ConstraintLayout rlFooter,
      @NonNull CircleImageView scrollToBottom, @NonNull CardView tvMsgSentCard,
      @NonNull ImageView tvMsgSentImage, @NonNull TextView tvMsgSentTime) {
    this.rootView = rootView;
    this.chatItems = chatItems;
    this.chatProgress = chatProgress;
    this.container = container;
    this.etChat = etChat;
    this.handRise = handRise;
    this.info = info;
    this.ivSend = ivSend;
    this.linChat = linChat;
    this.linChatResponse = linChatResponse;
    this.quizFragment = quizFragment;
    this.recyclerChatList = recyclerChatList;
    this.rlFooter = rlFooter;
    this.scrollToBottom = scrollToBottom;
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
   * Inflates with no parent; the root is detached and gets no parent layout params.
   */
  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is always passed to the inflater so that it returns the layout root. The root is then
   * added to parent only when attachToParent is true, and parent must be non-null in that case.
   */
  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fifteen ids are checked in the order below; container is taken from the root between the
   * second and third checks. Example: if chatItems and chat_progress exist but et_chat is missing,
   * the block exits with id equal to R.id.et_chat. The later views, such as iv_send, are never
   * checked.
   */
  @NonNull
  public static FragmentLiveChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chatItems;
      LinearLayout chatItems = rootView.findViewById(id);
      if (chatItems == null) {
        break missingId;
      }

      id = R.id.chat_progress;
      ProgressBar chatProgress = rootView.findViewById(id);
      if (chatProgress == null) {
        break missingId;
      }

      // The root doubles as container, so no lookup or null check is needed. If the root is not a
      // RelativeLayout, this cast throws ClassCastException before et_chat is looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.et_chat;
      EditText etChat = rootView.findViewById(id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.handRise;
      ImageView handRise = rootView.findViewById(id);
      if (handRise == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.linChat;
      LinearLayout linChat = rootView.findViewById(id);
      if (linChat == null) {
        break missingId;
      }

      id = R.id.linChatResponse;
      LinearLayout linChatResponse = rootView.findViewById(id);
      if (linChatResponse == null) {
        break missingId;
      }

      id = R.id.quiz_fragment;
      FrameLayout quizFragment = rootView.findViewById(id);
      if (quizFragment == null) {
        break missingId;
      }

      id = R.id.recycler_chat_list;
      RecyclerView recyclerChatList = rootView.findViewById(id);
      if (recyclerChatList == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      // Typed as ConstraintLayout, so the view with id rl_footer must be a ConstraintLayout for
      // the assignment to hold.
      ConstraintLayout rlFooter = rootView.findViewById(id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.scroll_to_bottom;
      // findViewById is generic, so the result is cast to CircleImageView on assignment. A view of
      // another class under this id throws ClassCastException instead of breaking.
      CircleImageView scrollToBottom = rootView.findViewById(id);
      if (scrollToBottom == null) {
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

      // rootView is passed both as the root and as container, so those two fields always refer to
      // one object.
      return new FragmentLiveChatBinding((RelativeLayout) rootView, chatItems, chatProgress,
          container, etChat, handRise, info, ivSend, linChat, linChatResponse, quizFragment,
          recyclerChatList, rlFooter, scrollToBottom, tvMsgSentCard, tvMsgSentImage, tvMsgSentTime);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
