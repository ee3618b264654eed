/*
 * Binds the views of the update_fragment_youtube_live layout to typed, final fields so callers can
 * reach them without doing their own lookups. Control runs from either inflate overload, which
 * creates the view tree and may add it to a parent, into bind. bind finds every required view
 * under the root and hands them all to the private constructor. It fails fast: the first view it
 * cannot find ends the lookups and raises an exception naming that view's ID. No state is shared
 * between instances; each binding only holds references into the one tree it was bound to.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.telretix.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Each instance refers to exactly one inflated tree. Fields are set once in the constructor, which
 * only bind calls, so every field is non-null once an instance exists.
 */
public final class UpdateFragmentYoutubeLiveBinding implements ViewBinding {
  /**
   * Top view of the bound tree. bind passes the same object here and to liveContainer, so the two
   * always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorName1;

  @NonNull
  public final FrameLayout baseConatiner;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView btnBuyCourse;

  @NonNull
  public final TextView btnJoinChat;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final ConstraintLayout clProfContr;

  @NonNull
  public final ConstraintLayout courseComponentLayout;

  @NonNull
  public final PlayerView exoplayer;

  @NonNull
  public final TextView followersBtn;

  @NonNull
  public final TextView followersCount;

  /**
   * full_screen and fullscreen are two separate IDs, so this field and the next are different
   * ImageViews whose names differ only by one capital letter; check which one a change targets.
   */
  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView imgDownloadPdf;

  @NonNull
  public final ImageView imgLikeUnlikeView;

  @NonNull
  public final ImageView imgQuiz;

  @NonNull
  public final ImageView imgShareView;

  @NonNull
  public final ImageView ivTutorPic;

  /**
   * Not found by ID but taken from the root itself, so changes to its layout or visibility affect
   * the whole tree.
   */
  @NonNull
  public final ConstraintLayout liveContainer;

  @NonNull
  public final NestedScrollView llYoutubeLiveList;

  @NonNull
  public final FrameLayout mainMediaFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvYoutubeLiveList;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView txtDownloadPdf;

  @NonNull
  public final TextView txtQuiz;

  @NonNull
  public final TextView txtViewCount;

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
  public final ConstraintLayout youtubeLiveContainer;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Arguments arrive in the same order as the fields and are matched by position only. Many share
   * a type such as TextView or ImageView, so a swapped pair at the call in bind would still
   * compile and silently bind the wrong views.
   */
  private UpdateFragmentYoutubeLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorName1, @NonNull FrameLayout baseConatiner,
      @NonNull View bottomDivider, @NonNull TextView btnBuyCourse, @NonNull TextView btnJoinChat,
      @NonNull FrameLayout chatContainer, @NonNull ConstraintLayout clProfContr,
      @NonNull ConstraintLayout courseComponentLayout, @NonNull PlayerView exoplayer,
      @NonNull TextView followersBtn, @NonNull TextView followersCount,
      @NonNull ImageView fullScreen, @NonNull ImageView fullscreen, @NonNull ImageView imgDownloadPdf,
      @NonNull ImageView imgLikeUnlikeView, @NonNull ImageView imgQuiz,
      @NonNull ImageView imgShareView, @NonNull ImageView ivTutorPic,
      @NonNull ConstraintLayout liveContainer, @NonNull NestedScrollView llYoutubeLiveList,
      @NonNull FrameLayout mainMediaFrame, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvYoutubeLiveList, @NonNull View topDivider,
      @NonNull TextView tvCourseTitle, @NonNull TextView txtDownloadPdf, @NonNull TextView txtQuiz,
      @NonNull TextView txtViewCount, @NonNull RelativeLayout videoView,
      @NonNull Button view1, @NonNull Button view2, @NonNull Button view3, @NonNull TextView watchNow,
      @NonNull ConstraintLayout youtubeContainer,
      @NonNull ConstraintLayout youtubeLiveContainer,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.authorName1 = authorName1;
    this.baseConatiner = baseConatiner;
    this.bottomDivider = bottomDivider;
    this.btnBuyCourse = btnBuyCourse;
    this.btnJoinChat = btnJoinChat;
    this.chatContainer = chatContainer;
    this.clProfContr = clProfContr;
    this.courseComponentLayout = courseComponentLayout;
    this.exoplayer = exoplayer;
    this.followersBtn = followersBtn;
    this.followersCount = followersCount;
    this.fullScreen = fullScreen;
    this.fullscreen = fullscreen;
    this.imgDownloadPdf = imgDownloadPdf;
    this.imgLikeUnlikeView = imgLikeUnlikeView;
    this.imgQuiz = imgQuiz;
    this.imgShareView = imgShareView;
    this.ivTutorPic = ivTutorPic;
    this.liveContainer = liveContainer;
    this.llYoutubeLiveList = llYoutubeLiveList;
    this.mainMediaFrame = mainMediaFrame;
    this.progressBar = progressBar;
    this.rvYoutubeLiveList = rvYoutubeLiveList;
    this.topDivider = topDivider;
    this.tvCourseTitle = tvCourseTitle;
    this.txtDownloadPdf = txtDownloadPdf;
    this.txtQuiz = txtQuiz;
    this.txtViewCount = txtViewCount;
    this.videoView = videoView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.watchNow = watchNow;
    this.youtubeContainer = youtubeContainer;
    this.youtubeLiveContainer = youtubeLiveContainer;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Returns the same ConstraintLayout held in liveContainer, with the return type narrowed from
   * View as the interface allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent and the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static UpdateFragmentYoutubeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only so the root's layout params are built for it. Attaching is
   * done afterwards with addView because inflating with attach set would return the parent, not
   * the layout root that bind needs. When attachToParent is true the parent must be non-null, or
   * addView is called on null and throws a NullPointerException.
   */
  @NonNull
  public static UpdateFragmentYoutubeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_fragment_youtube_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and builds the binding only if all
   * of them are present. rootView must be a ConstraintLayout, since it is cast to that type for
   * both the root and liveContainer.
   */
  @NonNull
  public static UpdateFragmentYoutubeLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block and skips the return, landing on the error path below with id
    // still holding the ID whose lookup just failed.
    missingId: {
      // id is set before every lookup so the error path can name the view that was not found.
      id = R.id.author_name_1;
      // findViewById is generic, so the declared type acts as a cast. A view of another class
      // under this ID throws ClassCastException here instead of reaching the missing-view error.
      TextView authorName1 = rootView.findViewById(id);
      if (authorName1 == null) {
        break missingId;
      }

      id = R.id.baseConatiner;
      FrameLayout baseConatiner = rootView.findViewById(id);
      if (baseConatiner == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btn_buy_course;
      TextView btnBuyCourse = rootView.findViewById(id);
      if (btnBuyCourse == null) {
        break missingId;
      }

      id = R.id.btn_joinChat;
      TextView btnJoinChat = rootView.findViewById(id);
      if (btnJoinChat == null) {
        break missingId;
      }

      id = R.id.chatContainer;
      FrameLayout chatContainer = rootView.findViewById(id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.cl_prof_contr;
      ConstraintLayout clProfContr = rootView.findViewById(id);
      if (clProfContr == null) {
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

      id = R.id.followers_btn;
      TextView followersBtn = rootView.findViewById(id);
      if (followersBtn == null) {
        break missingId;
      }

      id = R.id.followers_count;
      TextView followersCount = rootView.findViewById(id);
      if (followersCount == null) {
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

      id = R.id.img_download_pdf;
      ImageView imgDownloadPdf = rootView.findViewById(id);
      if (imgDownloadPdf == null) {
        break missingId;
      }

      id = R.id.img_like_unlike_view;
      ImageView imgLikeUnlikeView = rootView.findViewById(id);
      if (imgLikeUnlikeView == null) {
        break missingId;
      }

      id = R.id.img_quiz;
      ImageView imgQuiz = rootView.findViewById(id);
      if (imgQuiz == null) {
        break missingId;
      }

      id = R.id.img_share_view;
      ImageView imgShareView = rootView.findViewById(id);
      if (imgShareView == null) {
        break missingId;
      }

      id = R.id.iv_tutor_pic;
      ImageView ivTutorPic = rootView.findViewById(id);
      if (ivTutorPic == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root itself is the container. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout liveContainer = (ConstraintLayout) rootView;

      id = R.id.ll_youtube_live_list;
      NestedScrollView llYoutubeLiveList = rootView.findViewById(id);
      if (llYoutubeLiveList == null) {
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

      id = R.id.rv_youtube_live_list;
      RecyclerView rvYoutubeLiveList = rootView.findViewById(id);
      if (rvYoutubeLiveList == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.txtDownload_pdf;
      TextView txtDownloadPdf = rootView.findViewById(id);
      if (txtDownloadPdf == null) {
        break missingId;
      }

      id = R.id.txt_quiz;
      TextView txtQuiz = rootView.findViewById(id);
      if (txtQuiz == null) {
        break missingId;
      }

      id = R.id.txt_view_count;
      TextView txtViewCount = rootView.findViewById(id);
      if (txtViewCount == null) {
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

      id = R.id.youtube_live_container;
      ConstraintLayout youtubeLiveContainer = rootView.findViewById(id);
      if (youtubeLiveContainer == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as the binding's
      // root and once as liveContainer.
      return new UpdateFragmentYoutubeLiveBinding((ConstraintLayout) rootView, authorName1,
          baseConatiner, bottomDivider, btnBuyCourse, btnJoinChat, chatContainer, clProfContr,
          courseComponentLayout, exoplayer, followersBtn, followersCount, fullScreen, fullscreen,
          imgDownloadPdf, imgLikeUnlikeView, imgQuiz, imgShareView, ivTutorPic, liveContainer,
          llYoutubeLiveList, mainMediaFrame, progressBar, rvYoutubeLiveList, topDivider,
          tvCourseTitle, txtDownloadPdf, txtQuiz, txtViewCount, videoView, view1, view2, view3,
          watchNow, youtubeContainer, youtubeLiveContainer, youtubePlayerView);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form. For example, if
    // the watchNow lookup fails, the message ends with id/watchNow.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. A layout missing any listed
    // view fails here at bind time rather than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
