/*
 * Gives typed access to the views of the activity_live_classes layout. Callers get an instance
 * either from inflate, which builds the layout and passes its root to bind, or by calling bind on
 * a hierarchy that already exists. bind looks up each required view by id in a fixed order and
 * throws at the first one it cannot find, naming that view's resource. An instance therefore
 * exists only once every lookup has succeeded and the root has been cast to CoordinatorLayout. The
 * same root object is held in two fields, the private one behind getRoot and the public rootView.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.telretix.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityLiveClassesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind puts the same CoordinatorLayout object here and in the public
   * rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final FrameLayout baseConatiner;

  @NonNull
  public final TextView btnJoinChat;

  @NonNull
  public final LinearLayout chatContainer;

  /**
   * This is a separate view from chatContainer. It is found by the id chatContainer, while
   * chatContainer is found by chat_container.
   */
  @NonNull
  public final FrameLayout chatContainer1;

  @NonNull
  public final ConstraintLayout courseComponentLayout;

  @NonNull
  public final PlayerView exoplayer;

  @NonNull
  public final ImageView fullScreen;

  /**
   * This is a separate view from fullScreen. It is found by the id fullscreen, while fullScreen is
   * found by full_screen.
   */
  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final FrameLayout liveclassCourseListFL;

  @NonNull
  public final FrameLayout mainMediaFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * Not looked up by id. bind fills it with the cast root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvLiveClassesList;

  @NonNull
  public final TextView tvClassTitle;

  @NonNull
  public final RelativeLayout videoView;

  @NonNull
  public final Button view1;

  @NonNull
  public final Button view2;

  @NonNull
  public final Button view3;

  @NonNull
  public final TextView watchNow;

  @NonNull
  public final ConstraintLayout youtubeContainer;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so bind is the only way to create an instance. It stores the references as given, and
   * bind has already null-checked every one it passes.
   */
  private ActivityLiveClassesBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull FrameLayout baseConatiner, @NonNull TextView btnJoinChat,
      @NonNull LinearLayout chatContainer, @NonNull FrameLayout chatContainer1,
      @NonNull ConstraintLayout courseComponentLayout, @NonNull PlayerView exoplayer,
      @NonNull ImageView fullScreen, @NonNull ImageView fullscreen,
      @NonNull FrameLayout liveclassCourseListFL, @NonNull FrameLayout mainMediaFrame,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar2,
      @NonNull CoordinatorLayout rootView, @NonNull RecyclerView rvLiveClassesList,
      @NonNull TextView tvClassTitle, @NonNull RelativeLayout videoView, @NonNull Button view1,
      @NonNull Button view2, @NonNull Button view3, @NonNull TextView watchNow,
      @NonNull ConstraintLayout youtubeContainer, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView_ = rootView_;
    this.baseConatiner = baseConatiner;
    this.btnJoinChat = btnJoinChat;
    this.chatContainer = chatContainer;
    this.chatContainer1 = chatContainer1;
    this.courseComponentLayout = courseComponentLayout;
    this.exoplayer = exoplayer;
    this.fullScreen = fullScreen;
    this.fullscreen = fullscreen;
    this.liveclassCourseListFL = liveclassCourseListFL;
    this.mainMediaFrame = mainMediaFrame;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.rootView = rootView;
    this.rvLiveClassesList = rvLiveClassesList;
    this.tvClassTitle = tvClassTitle;
    this.videoView = videoView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.watchNow = watchNow;
    this.youtubeContainer = youtubeContainer;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLiveClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The returned root stays detached, and the caller
    // must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params for the root. Any
    // attaching happens in the explicit addView below.
    View root = inflater.inflate(R.layout.activity_live_classes, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Passing the fresh tree to bind means an inflated layout gets the same missing-view checks as
    // a hierarchy handed to bind by a caller.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveClassesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step assigns id before searching, so after a break id still holds the first missing
    // view in the order below. If both btn_joinChat and watchNow were absent, only btn_joinChat
    // would be reported.
    missingId: {
      id = R.id.baseConatiner;
      // findViewById searches the root and all its descendants, so a view nested at any depth
      // passes this check.
      FrameLayout baseConatiner = rootView.findViewById(id);
      if (baseConatiner == null) {
        break missingId;
      }

      id = R.id.btn_joinChat;
      TextView btnJoinChat = rootView.findViewById(id);
      if (btnJoinChat == null) {
        break missingId;
      }

      id = R.id.chat_container;
      LinearLayout chatContainer = rootView.findViewById(id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.chatContainer;
      FrameLayout chatContainer1 = rootView.findViewById(id);
      if (chatContainer1 == null) {
        break missingId;
      }

      id = R.id.course_component_layout;
      ConstraintLayout courseComponentLayout = rootView.findViewById(id);
      if (courseComponentLayout == null) {
        break missingId;
      }

      id = R.id.exoplayer;
      PlayerView exoplayer = rootView.findViewById(id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.full_screen;
      ImageView fullScreen = rootView.findViewById(id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.liveclassCourseListFL;
      FrameLayout liveclassCourseListFL = rootView.findViewById(id);
      if (liveclassCourseListFL == null) {
        break missingId;
      }

      id = R.id.main_media_frame;
      FrameLayout mainMediaFrame = rootView.findViewById(id);
      if (mainMediaFrame == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. A root that is not a
      // CoordinatorLayout throws ClassCastException before the remaining views are checked. This
      // local later fills the public rootView field.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.rv_live_classes_list;
      RecyclerView rvLiveClassesList = rootView.findViewById(id);
      if (rvLiveClassesList == null) {
        break missingId;
      }

      id = R.id.tv_class_title;
      TextView tvClassTitle = rootView.findViewById(id);
      if (tvClassTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      RelativeLayout videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view1;
      Button view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      Button view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      Button view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.watchNow;
      TextView watchNow = rootView.findViewById(id);
      if (watchNow == null) {
        break missingId;
      }

      id = R.id.youtube_container;
      ConstraintLayout youtubeContainer = rootView.findViewById(id);
      if (youtubeContainer == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reached only after every lookup above has found its view. The root is cast again for the
      // private root field, so both root fields refer to the same object.
      return new ActivityLiveClassesBinding((CoordinatorLayout) rootView, baseConatiner, btnJoinChat,
          chatContainer, chatContainer1, courseComponentLayout, exoplayer, fullScreen, fullscreen,
          liveclassCourseListFL, mainMediaFrame, progressBar, progressBar2, rootView_,
          rvLiveClassesList, tvClassTitle, videoView, view1, view2, view3, watchNow,
          youtubeContainer, youtubePlayerView);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, which ends
    // in id/video_view when that view is missing. The message then names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
