/*
 * Binds the home_banner1 layout to typed fields, so callers can reach its eleven child views
 * without repeated lookups. Callers either use an inflate overload, which always ends in bind, or
 * pass an already inflated root straight to bind. bind resolves every child by ID in a fixed order
 * and builds the object only once all of them are found. The root must be a ConstraintLayout. All
 * fields are final and set once by the private constructor, so a binding always reflects the one
 * view tree it was built from.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.home.util.Player;
import com.telretix.app.utils.AspectRatioImageView;

public final class HomeBanner1Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AspectRatioImageView imageView;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView learnMore1;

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

  /**
   * Whatever view carries R.id.videoView is cast to Player when bind assigns it, so a view of
   * another type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Player videoView;

  @NonNull
  public final ImageView volume;

  private HomeBanner1Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AspectRatioImageView imageView, @NonNull TextView learnMore,
      @NonNull TextView learnMore1, @NonNull ImageView playPause, @NonNull ProgressBar progressBar,
      @NonNull TextView textHeader, @NonNull TextView textSubHeader,
      @NonNull ProgressBar videoProgressBar, @NonNull Player videoView,
      @NonNull ImageView volume) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.learnMore = learnMore;
    this.learnMore1 = learnMore1;
    this.playPause = playPause;
    this.progressBar = progressBar;
    this.textHeader = textHeader;
    this.textSubHeader = textSubHeader;
    this.videoProgressBar = videoProgressBar;
    this.videoView = videoView;
    this.volume = volume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBanner1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the layout_*
    // attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself rather than the parent,
    // which is what bind needs. A non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.home_banner1, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBanner1Binding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this block, and falling past it means a required child was
    // absent. Example: if text_header is missing, the first six lookups succeed, id stays at
    // R.id.text_header, the remaining four are never tried, and the message names text_header.
    missingId: {
      id = R.id.card_View;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AspectRatioImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = rootView.findViewById(id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.learn_more_1;
      TextView learnMore1 = rootView.findViewById(id);
      if (learnMore1 == null) {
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

      id = R.id.videoView;
      Player videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.volume;
      ImageView volume = rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new HomeBanner1Binding((ConstraintLayout) rootView, cardView, imageView, learnMore,
          learnMore1, playPause, progressBar, textHeader, textSubHeader, videoProgressBar, videoView,
          volume);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
