/*
 * Holds typed, final references to every view of the activity_edu_live_quiz layout, so callers
 * reach them without repeated lookups. Control enters through inflate, which builds the tree
 * unattached, adds it to the parent only when asked, and passes the root to bind. bind resolves
 * each required ID in a fixed order and either builds the holder through the private constructor
 * or throws, naming the first ID it could not find. The root LinearLayout is also stored as
 * liveQuizContainer, so both refer to one object.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

/**
 * An interface to facilitate access to the views utilized by the activity_edu_live_quiz.xml layout
 * resource.
 */
public final class ActivityEduLiveQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bigLeaderBoard;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final ConstraintLayout dropDown;

  @NonNull
  public final ImageView dropDown2;

  @NonNull
  public final ImageView dropUp;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout feedLayout;

  @NonNull
  public final ImageView feedPostTypeImg;

  @NonNull
  public final RecyclerView leaderboardBigRecyclerView;

  @NonNull
  public final RecyclerView leaderboardRecyclerView;

  @NonNull
  public final LinearLayout linNoResult;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot always
   * return the same object.
   */
  @NonNull
  public final LinearLayout liveQuizContainer;

  @NonNull
  public final RecyclerView mcqRecyclerview;

  @NonNull
  public final TextView partcipants;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final LinearLayout smallLeaderBoard;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView tvFeedPostQuestion;

  @NonNull
  public final TextView viewActivity;

  @NonNull
  public final TextView viewResult;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup returned non-null, which keeps the NonNull annotations true.
   */
  private ActivityEduLiveQuizBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bigLeaderBoard, @NonNull ImageView cancel,
      @NonNull ImageView cancelButton, @NonNull ConstraintLayout cancelLayout,
      @NonNull ConstraintLayout dropDown, @NonNull ImageView dropDown2, @NonNull ImageView dropUp,
      @NonNull TextView empty, @NonNull LinearLayout feedLayout, @NonNull ImageView feedPostTypeImg,
      @NonNull RecyclerView leaderboardBigRecyclerView,
      @NonNull RecyclerView leaderboardRecyclerView, @NonNull LinearLayout linNoResult,
      @NonNull LinearLayout liveQuizContainer, @NonNull RecyclerView mcqRecyclerview,
      @NonNull TextView partcipants, @NonNull ProgressBar progress,
      @NonNull LinearLayout progressView, @NonNull LinearLayout smallLeaderBoard,
      @NonNull TextView status, @NonNull TextView textView117, @NonNull TextView timeView,
      @NonNull TextView tvFeedPostQuestion, @NonNull TextView viewActivity,
      @NonNull TextView viewResult) {
    this.rootView = rootView;
    this.bigLeaderBoard = bigLeaderBoard;
    this.cancel = cancel;
    this.cancelButton = cancelButton;
    this.cancelLayout = cancelLayout;
    this.dropDown = dropDown;
    this.dropDown2 = dropDown2;
    this.dropUp = dropUp;
    this.empty = empty;
    this.feedLayout = feedLayout;
    this.feedPostTypeImg = feedPostTypeImg;
    this.leaderboardBigRecyclerView = leaderboardBigRecyclerView;
    this.leaderboardRecyclerView = leaderboardRecyclerView;
    this.linNoResult = linNoResult;
    this.liveQuizContainer = liveQuizContainer;
    this.mcqRecyclerview = mcqRecyclerview;
    this.partcipants = partcipants;
    this.progress = progress;
    this.progressView = progressView;
    this.smallLeaderBoard = smallLeaderBoard;
    this.status = status;
    this.textView117 = textView117;
    this.timeView = timeView;
    this.tvFeedPostQuestion = tvFeedPostQuestion;
    this.viewActivity = viewActivity;
    this.viewResult = viewResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEduLiveQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no LayoutParams from a parent and
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEduLiveQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater would return the
    // parent instead of this layout's root and bind would search the wrong view; the parent here
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_edu_live_quiz, parent, false);
    // Attaching is done separately after inflation; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEduLiveQuizBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed, which the exception message is built from.
    int id;
    // Each step stores the ID, looks it up and breaks out on null; reaching the return means all
    // views were found. Example: if only drop_down_2 is absent, id holds R.id.drop_down_2 at the
    // break and the exception names that resource.
    missingId: {
      id = R.id.bigLeaderBoard;
      // findViewById searches the root and all its descendants, so a view may sit at any depth; if
      // an ID occurs twice, the first match in traversal order is returned.
      LinearLayout bigLeaderBoard = rootView.findViewById(id);
      if (bigLeaderBoard == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ImageView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelLayout;
      ConstraintLayout cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.drop_down;
      ConstraintLayout dropDown = rootView.findViewById(id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.drop_down_2;
      ImageView dropDown2 = rootView.findViewById(id);
      if (dropDown2 == null) {
        break missingId;
      }

      id = R.id.drop_up;
      ImageView dropUp = rootView.findViewById(id);
      if (dropUp == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.feedLayout;
      LinearLayout feedLayout = rootView.findViewById(id);
      if (feedLayout == null) {
        break missingId;
      }

      id = R.id.feed_post_type_img;
      ImageView feedPostTypeImg = rootView.findViewById(id);
      if (feedPostTypeImg == null) {
        break missingId;
      }

      id = R.id.leaderboard_big_recyclerView;
      RecyclerView leaderboardBigRecyclerView = rootView.findViewById(id);
      if (leaderboardBigRecyclerView == null) {
        break missingId;
      }

      id = R.id.leaderboard_recyclerView;
      RecyclerView leaderboardRecyclerView = rootView.findViewById(id);
      if (leaderboardRecyclerView == null) {
        break missingId;
      }

      id = R.id.linNoResult;
      LinearLayout linNoResult = rootView.findViewById(id);
      if (linNoResult == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast and reused, and id keeps the previous ID
      // because nothing here can fail as missing.
      LinearLayout liveQuizContainer = (LinearLayout) rootView;

      id = R.id.mcq_recyclerview;
      RecyclerView mcqRecyclerview = rootView.findViewById(id);
      if (mcqRecyclerview == null) {
        break missingId;
      }

      id = R.id.partcipants;
      TextView partcipants = rootView.findViewById(id);
      if (partcipants == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_view;
      LinearLayout progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.smallLeaderBoard;
      LinearLayout smallLeaderBoard = rootView.findViewById(id);
      if (smallLeaderBoard == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = rootView.findViewById(id);
      if (textView117 == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_question;
      TextView tvFeedPostQuestion = rootView.findViewById(id);
      if (tvFeedPostQuestion == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = rootView.findViewById(id);
      if (viewActivity == null) {
        break missingId;
      }

      id = R.id.view_result;
      TextView viewResult = rootView.findViewById(id);
      if (viewResult == null) {
        break missingId;
      }

      return new ActivityEduLiveQuizBinding((LinearLayout) rootView, bigLeaderBoard, cancel,
          cancelButton, cancelLayout, dropDown, dropDown2, dropUp, empty, feedLayout,
          feedPostTypeImg, leaderboardBigRecyclerView, leaderboardRecyclerView, linNoResult,
          liveQuizContainer, mcqRecyclerview, partcipants, progress, progressView, smallLeaderBoard,
          status, textView117, timeView, tvFeedPostQuestion, viewActivity, viewResult);
    }
    // Turns the numeric ID back into its full resource name for the message; it throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than returning null, so a layout that lacks a required view is
    // reported before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
