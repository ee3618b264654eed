/*
 * Binds the ten child views of the banner layout to public final fields and keeps the
 * ConstraintLayout root behind getRoot. Both inflate overloads inflate the layout and hand the
 * result to bind, which can also be used alone on a view inflated elsewhere. bind resolves each
 * child by id and returns a binding only if all ten are present, so a caller never sees a null
 * field. A missing child ends in an exception that names it.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class LiveclassesBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AspectRatioImageView imageView;

  @NonNull
  public final FrameLayout mainMediaFrame;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSubHeader;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final RelativeLayout videoView;

  @NonNull
  public final ImageView volume;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private LiveclassesBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AspectRatioImageView imageView, @NonNull FrameLayout mainMediaFrame,
      @NonNull ImageView playPause, @NonNull ProgressBar progressBar, @NonNull TextView textHeader,
      @NonNull TextView textSubHeader, @NonNull ProgressBar videoProgressBar,
      @NonNull RelativeLayout videoView, @NonNull ImageView volume,
      @NonNull YouTubePlayerView youtubePlayerView) {
    // Each field is final, so a binding always points at the views found in its single bind call.
    // Views from a fresh inflation need a new binding.
    this.rootView = rootView;
    this.imageView = imageView;
    this.mainMediaFrame = mainMediaFrame;
    this.playPause = playPause;
    this.progressBar = progressBar;
    this.textHeader = textHeader;
    this.textSubHeader = textSubHeader;
    this.videoProgressBar = videoProgressBar;
    this.videoView = videoView;
    this.volume = volume;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveclassesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false. The returned root
    // is detached and has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveclassesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.liveclasses_banner, parent, false);
    // Attaching here, rather than inside inflate, keeps the inflated root as the value passed to
    // bind. With attachToRoot true the inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveclassesBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findViewById searches the root and all its descendants, so a child nested at any depth is
    // found. The first child not found ends the block while id still holds its id.
    missingId: {
      id = R.id.image_view;
      AspectRatioImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.main_media_frame;
      FrameLayout mainMediaFrame = rootView.findViewById(id);
      if (mainMediaFrame == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = rootView.findViewById(id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_sub_header;
      TextView textSubHeader = rootView.findViewById(id);
      if (textSubHeader == null) {
        break missingId;
      }

      id = R.id.video_progress_bar;
      ProgressBar videoProgressBar = rootView.findViewById(id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      RelativeLayout videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.volume;
      ImageView volume = rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      // Only null is checked. A view that exists under this id but has another class fails the
      // assignment with a ClassCastException instead of reaching the break.
      YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast of rootView assumes the top
      // element of the layout is a ConstraintLayout.
      return new LiveclassesBannerBinding((ConstraintLayout) rootView, imageView, mainMediaFrame,
          playPause, progressBar, textHeader, textSubHeader, videoProgressBar, videoView, volume,
          youtubePlayerView);
    }
    // id holds the last value assigned before the break. For example, a layout lacking only volume
    // passes nine lookups and then reports the resource name of volume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
