/*
 * Gives typed access to the activity_feed_comment layout: a comment text field and send controls,
 * post and comment RecyclerViews, a SwipeRefreshLayout and NestedScrollView, drop arrows and an
 * included toolbar held as a nested binding. inflate creates the tree unattached, adds it to a
 * parent when asked, and delegates to bind. bind looks up every required ID in a fixed order; the
 * first one missing stops it with a NullPointerException that names it. The included view is found
 * by ID and then handed to ToolbarNormalBinding.bind in the middle of that sequence.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jsibbold.zoomage.ZoomageView;
import com.telretix.app.R;

/**
 * An interface to facilitate access to the views utilized by the activity_feed_comment.xml layout
 * resource.
 */
public final class ActivityFeedCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bottomContainer;

  /**
   * Here a ConstraintLayout found by ID, unlike ActivityFeedBinding where the field of the same
   * name is the RelativeLayout root; the name is shared but type and origin differ.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EditText etCommentText;

  /**
   * Uses the same R.id.expanded as ActivityFeedBinding, but each binding searches only its own
   * tree, so the two fields never refer to the same view.
   */
  @NonNull
  public final ZoomageView expanded;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imgSendComment;

  /**
   * Holds the result of ToolbarNormalBinding.bind applied to the view with ID include, not that
   * view itself.
   */
  @NonNull
  public final ToolbarNormalBinding include;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivDropUp;

  @NonNull
  public final LinearLayout llAttachmentComment;

  @NonNull
  public final LinearLayout llCameraComment;

  @NonNull
  public final LinearLayout llCommentSend;

  @NonNull
  public final LinearLayout llPostDropDown;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pdfPreview;

  @NonNull
  public final RecyclerView postRecyclerView;

  @NonNull
  public final TextView reloadAllComments;

  @NonNull
  public final RecyclerView rvCommentList;

  /**
   * Not the root in this layout: it is found by ID somewhere inside the LinearLayout root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvPost;

  /**
   * Private; only bind calls it, and only after every lookup and the nested toolbar bind have
   * succeeded.
   */
  private ActivityFeedCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bottomContainer, @NonNull ConstraintLayout clContainer,
      @NonNull EditText etCommentText, @NonNull ZoomageView expanded,
      @NonNull ImageView imageView11, @NonNull ImageView imgSendComment,
      @NonNull ToolbarNormalBinding include, @NonNull ImageView ivDropDown,
      @NonNull ImageView ivDropUp, @NonNull LinearLayout llAttachmentComment,
      @NonNull LinearLayout llCameraComment, @NonNull LinearLayout llCommentSend,
      @NonNull LinearLayout llPostDropDown, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView pdfPreview, @NonNull RecyclerView postRecyclerView,
      @NonNull TextView reloadAllComments, @NonNull RecyclerView rvCommentList,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.clContainer = clContainer;
    this.etCommentText = etCommentText;
    this.expanded = expanded;
    this.imageView11 = imageView11;
    this.imgSendComment = imgSendComment;
    this.include = include;
    this.ivDropDown = ivDropDown;
    this.ivDropUp = ivDropUp;
    this.llAttachmentComment = llAttachmentComment;
    this.llCameraComment = llCameraComment;
    this.llCommentSend = llCommentSend;
    this.llPostDropDown = llPostDropDown;
    this.nestedScrollView = nestedScrollView;
    this.pdfPreview = pdfPreview;
    this.postRecyclerView = postRecyclerView;
    this.reloadAllComments = reloadAllComments;
    this.rvCommentList = rvCommentList;
    this.swipeToRefresh = swipeToRefresh;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_feed_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No field in this layout aliases the root, so every view except rootView comes from a
      // lookup that can fail.
      id = R.id.bottomContainer;
      // findViewById searches the whole subtree under rootView, so these views may be nested at
      // any depth.
      CardView bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.et_comment_text;
      EditText etCommentText = rootView.findViewById(id);
      if (etCommentText == null) {
        break missingId;
      }

      id = R.id.expanded;
      ZoomageView expanded = rootView.findViewById(id);
      if (expanded == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.img_send_comment;
      ImageView imgSendComment = rootView.findViewById(id);
      if (imgSendComment == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View and null-checked first, so an absent include is reported as
      // R.id.include rather than surfacing from the nested bind.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs in the middle of the sequence: the lookups after it run only if this call returns, so
      // any exception it throws wins over a later missing view.
      ToolbarNormalBinding binding_include = ToolbarNormalBinding.bind(include);

      id = R.id.iv_drop_down;
      ImageView ivDropDown = rootView.findViewById(id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.iv_drop_up;
      ImageView ivDropUp = rootView.findViewById(id);
      if (ivDropUp == null) {
        break missingId;
      }

      id = R.id.ll_attachment_comment;
      LinearLayout llAttachmentComment = rootView.findViewById(id);
      if (llAttachmentComment == null) {
        break missingId;
      }

      id = R.id.ll_camera_comment;
      LinearLayout llCameraComment = rootView.findViewById(id);
      if (llCameraComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_send;
      LinearLayout llCommentSend = rootView.findViewById(id);
      if (llCommentSend == null) {
        break missingId;
      }

      id = R.id.ll_post_drop_down;
      LinearLayout llPostDropDown = rootView.findViewById(id);
      if (llPostDropDown == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pdf_preview;
      TextView pdfPreview = rootView.findViewById(id);
      if (pdfPreview == null) {
        break missingId;
      }

      id = R.id.postRecyclerView;
      RecyclerView postRecyclerView = rootView.findViewById(id);
      if (postRecyclerView == null) {
        break missingId;
      }

      id = R.id.reload_all_comments;
      TextView reloadAllComments = rootView.findViewById(id);
      if (reloadAllComments == null) {
        break missingId;
      }

      id = R.id.rv_comment_list;
      RecyclerView rvCommentList = rootView.findViewById(id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup succeeded, so a root of
      // another type fails with ClassCastException only once all IDs were found.
      return new ActivityFeedCommentBinding((LinearLayout) rootView, bottomContainer, clContainer,
          etCommentText, expanded, imageView11, imgSendComment, binding_include, ivDropDown,
          ivDropUp, llAttachmentComment, llCameraComment, llCommentSend, llPostDropDown,
          nestedScrollView, pdfPreview, postRecyclerView, reloadAllComments, rvCommentList,
          swipeToRefresh, tvPost);
    }
    // id holds the last ID set before the break; if every view but tv_post was found, the message
    // names R.id.tv_post.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
