/*
 * Gives typed access to the views of the activity_course_detail_view1 layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind looks up twenty-nine required child views
 * by id, including an ExoPlayer view and a YouTube player view, so the layout must contain both
 * players at once. Found views are handed, with the root, to the private constructor, which is the
 * only way an instance is made. If any view is absent, bind throws a NullPointerException naming
 * the first missing id in its lookup order, and no binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityCourseDetailView1Binding implements ViewBinding {
  /**
   * Root of the bound tree, held privately and exposed only through getRoot; it is the view bind
   * was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton chat;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final LinearLayout dataContainer;

  /**
   * Required even though a YouTube player is also bound, so a layout that drops either player
   * cannot be bound.
   */
  @NonNull
  public final SimpleExoPlayerView exoPlayerView;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ImageView imgLikeUnlike;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final ImageView lockedImage;

  @NonNull
  public final TextView lockedText;

  @NonNull
  public final FrameLayout mainMediaFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView toChatScreen;

  @NonNull
  public final TextView toProgressScreen;

  @NonNull
  public final TextView txtVideoCount;

  @NonNull
  public final TextView txtViewCount;

  @NonNull
  public final TextView videoTitleText;

  @NonNull
  public final RelativeLayout videoView;

  /**
   * The fields view1, view2 and view3 are typed as Button, so the views with those ids must be
   * Buttons or subclasses, or bind fails with ClassCastException.
   */
  @NonNull
  public final Button view1;

  @NonNull
  public final Button view2;

  @NonNull
  public final Button view3;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ConstraintLayout youtubeContainer;

  @NonNull
  public final FrameLayout youtubeMediaFrame;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Arguments are matched by position to the call in bind, and many share a type (eleven
   * TextViews, seven ImageViews, three Buttons), so swapping two of them still compiles but wires
   * the wrong view to a field.
   */
  private ActivityCourseDetailView1Binding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton chat, @NonNull FrameLayout chatContainer,
      @NonNull TextView courseTitle, @NonNull LinearLayout dataContainer,
      @NonNull SimpleExoPlayerView exoPlayerView, @NonNull ImageView fullscreen,
      @NonNull ImageView goBack, @NonNull ImageView imgLikeUnlike, @NonNull LinearLayout linContent,
      @NonNull ImageView lockedImage, @NonNull TextView lockedText,
      @NonNull FrameLayout mainMediaFrame, @NonNull ProgressBar progressBar,
      @NonNull ImageView searchIcon, @NonNull ImageView shareIcon, @NonNull TabLayout tabs,
      @NonNull TextView toChatScreen, @NonNull TextView toProgressScreen,
      @NonNull TextView txtVideoCount, @NonNull TextView txtViewCount,
      @NonNull TextView videoTitleText, @NonNull RelativeLayout videoView, @NonNull Button view1,
      @NonNull Button view2, @NonNull Button view3, @NonNull ViewPager viewpager,
      @NonNull ConstraintLayout youtubeContainer, @NonNull FrameLayout youtubeMediaFrame,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.chat = chat;
    this.chatContainer = chatContainer;
    this.courseTitle = courseTitle;
    this.dataContainer = dataContainer;
    this.exoPlayerView = exoPlayerView;
    this.fullscreen = fullscreen;
    this.goBack = goBack;
    this.imgLikeUnlike = imgLikeUnlike;
    this.linContent = linContent;
    this.lockedImage = lockedImage;
    this.lockedText = lockedText;
    this.mainMediaFrame = mainMediaFrame;
    this.progressBar = progressBar;
    this.searchIcon = searchIcon;
    this.shareIcon = shareIcon;
    this.tabs = tabs;
    this.toChatScreen = toChatScreen;
    this.toProgressScreen = toProgressScreen;
    this.txtVideoCount = txtVideoCount;
    this.txtViewCount = txtViewCount;
    this.videoTitleText = videoTitleText;
    this.videoView = videoView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewpager = viewpager;
    this.youtubeContainer = youtubeContainer;
    this.youtubeMediaFrame = youtubeMediaFrame;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, typed as LinearLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailView1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // layout parameters but inflate returns the layout's own root rather than the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.activity_course_detail_view1, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all twenty-nine ids in one fixed order, keeping each found view in a local; nothing is
   * constructed until the last lookup succeeds.
   */
  @NonNull
  public static ActivityCourseDetailView1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat;
      // findViewById searches rootView and its descendants, and the result is cast to the local's
      // type, so a view with this id but of another class raises ClassCastException instead of
      // being reported as missing.
      FloatingActionButton chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chat_container;
      FrameLayout chatContainer = rootView.findViewById(id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.exoPlayerView;
      // A missing player view is reported the same way as any plain view, through the
      // NullPointerException after the block.
      SimpleExoPlayerView exoPlayerView = rootView.findViewById(id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.img_like_unlike;
      ImageView imgLikeUnlike = rootView.findViewById(id);
      if (imgLikeUnlike == null) {
        break missingId;
      }

      id = R.id.linContent;
      LinearLayout linContent = rootView.findViewById(id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lockedImage;
      ImageView lockedImage = rootView.findViewById(id);
      if (lockedImage == null) {
        break missingId;
      }

      id = R.id.lockedText;
      TextView lockedText = rootView.findViewById(id);
      if (lockedText == null) {
        break missingId;
      }

      id = R.id.main_media_frame;
      FrameLayout mainMediaFrame = rootView.findViewById(id);
      if (mainMediaFrame == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toChatScreen;
      TextView toChatScreen = rootView.findViewById(id);
      if (toChatScreen == null) {
        break missingId;
      }

      id = R.id.toProgressScreen;
      TextView toProgressScreen = rootView.findViewById(id);
      if (toProgressScreen == null) {
        break missingId;
      }

      id = R.id.txt_video_count;
      TextView txtVideoCount = rootView.findViewById(id);
      if (txtVideoCount == null) {
        break missingId;
      }

      id = R.id.txt_view_count;
      TextView txtViewCount = rootView.findViewById(id);
      if (txtViewCount == null) {
        break missingId;
      }

      id = R.id.videoTitleText;
      TextView videoTitleText = rootView.findViewById(id);
      if (videoTitleText == null) {
        break missingId;
      }

      id = R.id.video_view;
      RelativeLayout videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view1;
      // The three Button lookups run one after another, so when several are missing only view1's
      // id is named; the next bind attempt then reports the next missing one.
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

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.youtube_container;
      ConstraintLayout youtubeContainer = rootView.findViewById(id);
      if (youtubeContainer == null) {
        break missingId;
      }

      id = R.id.youtube_media_frame;
      FrameLayout youtubeMediaFrame = rootView.findViewById(id);
      if (youtubeMediaFrame == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      // Last in the order, so its id appears in the message only when all twenty-eight earlier
      // views were found.
      YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // All lookups succeeded, but a root that is not a LinearLayout still fails here with
      // ClassCastException.
      return new ActivityCourseDetailView1Binding((LinearLayout) rootView, chat, chatContainer,
          courseTitle, dataContainer, exoPlayerView, fullscreen, goBack, imgLikeUnlike, linContent,
          lockedImage, lockedText, mainMediaFrame, progressBar, searchIcon, shareIcon, tabs,
          toChatScreen, toProgressScreen, txtVideoCount, txtViewCount, videoTitleText, videoView,
          view1, view2, view3, viewpager, youtubeContainer, youtubeMediaFrame, youtubePlayerView);
    }
    // Reached only through a break, with id holding the last id tried; for example, if chat and
    // chat_container are found but course_title is not, id is R.id.course_title and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
