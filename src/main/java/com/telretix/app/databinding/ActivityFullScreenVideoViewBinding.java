/*
 * Binds the activity_full_screen_video_view layout, giving typed access to the ExoPlayer
 * PlayerView, the progress bar and the video_view container under a RelativeLayout root. inflate
 * builds the tree and defers to bind. bind looks up the three views in order and either returns a
 * new instance holding them or throws for the first ID it cannot find.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.telretix.app.R;

public final class ActivityFullScreenVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout videoView;

  private ActivityFullScreenVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerView exoPlayerView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout videoView) {
    this.rootView = rootView;
    this.exoPlayerView = exoPlayerView;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached, and the caller must place it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's LayoutParams here; when attachToParent is true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_full_screen_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches only rootView and its descendants, so views with the same IDs in other
   * inflated layouts are never picked up.
   */
  @NonNull
  public static ActivityFullScreenVideoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.exoPlayerView;
      PlayerView exoPlayerView = rootView.findViewById(id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      LinearLayout videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout, matching the rootView
      // field and getRoot's return type.
      return new ActivityFullScreenVideoViewBinding((RelativeLayout) rootView, exoPlayerView,
          progressBar, videoView);
    }
    // id still holds whichever of the three IDs failed, so the message names that view, e.g.
    // video_view if only the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
