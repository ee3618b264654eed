/*
 * Binds the live-video screen: a FrameLayout root holding a YouTube player view, a progress bar, a
 * title text and a RecyclerView list inside their own containers. inflate always routes through
 * bind, so every path checks all seven child ids before a binding exists. bind walks the ids in
 * field order, stops at the first missing one and reports it by resource name in a
 * NullPointerException. The returned object exposes each view as a public final field with no
 * further logic, so callers read the player, list and progress views straight from it.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class FragmentYoutubeLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llYoutubeLiveList;

  @NonNull
  public final FrameLayout mainMediaFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvYoutubeLiveList;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final RelativeLayout videoView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private FragmentYoutubeLiveBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llYoutubeLiveList, @NonNull FrameLayout mainMediaFrame,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvYoutubeLiveList,
      @NonNull TextView tvCourseTitle, @NonNull RelativeLayout videoView,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.llYoutubeLiveList = llYoutubeLiveList;
    this.mainMediaFrame = mainMediaFrame;
    this.progressBar = progressBar;
    this.rvYoutubeLiveList = rvYoutubeLiveList;
    this.tvCourseTitle = tvCourseTitle;
    this.videoView = videoView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoutubeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoutubeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; inflating with attachToRoot true and then
    // calling addView would add the view twice, so attaching is left to the explicit branch.
    View root = inflater.inflate(R.layout.fragment_youtube_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoutubeLiveBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup; the labelled block breaks with it set, so the code after
    // the block knows which view was missing.
    int id;
    missingId: {
      id = R.id.ll_youtube_live_list;
      LinearLayout llYoutubeLiveList = rootView.findViewById(id);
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

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      RelativeLayout videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the root is not checked by id but
      // must be a FrameLayout for the cast to succeed.
      return new FragmentYoutubeLiveBinding((FrameLayout) rootView, llYoutubeLiveList,
          mainMediaFrame, progressBar, rvYoutubeLiveList, tvCourseTitle, videoView,
          youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
