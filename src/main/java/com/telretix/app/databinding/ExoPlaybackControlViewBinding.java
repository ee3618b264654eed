/*
 * Binds the exo_playback_control_view layout, exposing twenty-one child views as typed fields on a
 * LinearLayout root. The inflate overloads build the tree from the layout resource and hand its
 * root to bind. bind looks up all twenty-one ids in one fixed order and either constructs the
 * binding or throws, naming the first id it could not find. Every field is final and set once in
 * the private constructor, so inflate and bind are the only ways to obtain a binding, and it
 * always refers to the views found when bind ran.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ExoPlaybackControlViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the view it was given here after casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final FrameLayout exoFullscreenButton;

  @NonNull
  public final ImageView exoFullscreenIcon;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind, while the other fields
   * require their declared class.
   */
  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final ImageButton exoRepeatToggle;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final FrameLayout exoSpinnerButton;

  @NonNull
  public final FrameLayout exoVideoResolution;

  @NonNull
  public final FrameLayout exoVideoResolutionSpinner;

  @NonNull
  public final ImageButton exoVr;

  @NonNull
  public final ImageView imgResolution;

  @NonNull
  public final Spinner imgResolutionSpinner;

  @NonNull
  public final Spinner spinnerSpeeds;

  @NonNull
  public final TextView txtResolution;

  @NonNull
  public final TextView txtResolutionSpinner;

  /**
   * Only called from bind, which passes views it has already checked are non-null. The parameters
   * follow the same order as the fields.
   */
  private ExoPlaybackControlViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd,
      @NonNull FrameLayout exoFullscreenButton, @NonNull ImageView exoFullscreenIcon,
      @NonNull ImageButton exoNext, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull ImageButton exoPrev,
      @NonNull View exoProgressPlaceholder, @NonNull ImageButton exoRepeatToggle,
      @NonNull ImageButton exoRew, @NonNull FrameLayout exoSpinnerButton,
      @NonNull FrameLayout exoVideoResolution, @NonNull FrameLayout exoVideoResolutionSpinner,
      @NonNull ImageButton exoVr, @NonNull ImageView imgResolution,
      @NonNull Spinner imgResolutionSpinner, @NonNull Spinner spinnerSpeeds,
      @NonNull TextView txtResolution, @NonNull TextView txtResolutionSpinner) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoRepeatToggle = exoRepeatToggle;
    this.exoRew = exoRew;
    this.exoSpinnerButton = exoSpinnerButton;
    this.exoVideoResolution = exoVideoResolution;
    this.exoVideoResolutionSpinner = exoVideoResolutionSpinner;
    this.exoVr = exoVr;
    this.imgResolution = imgResolution;
    this.imgResolutionSpinner = imgResolutionSpinner;
    this.spinnerSpeeds = spinnerSpeeds;
    this.txtResolution = txtResolution;
    this.txtResolutionSpinner = txtResolutionSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there is no container to turn the root's layout_ attributes into
    // layout params until the root is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to create layout params for the root, and attaching is done
    // separately below. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before every lookup, so a break leaves it on the first view not found. For
    // example, if exo_ffwd and exo_vr are both missing, only exo_ffwd is reported, because it is
    // checked earlier.
    missingId: {
      id = R.id.exo_duration;
      // findViewById is generic, so assigning its result to TextView inserts a cast. A view with
      // this id but another class fails with ClassCastException rather than the missing-view
      // error.
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = rootView.findViewById(id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_button;
      FrameLayout exoFullscreenButton = rootView.findViewById(id);
      if (exoFullscreenButton == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_icon;
      ImageView exoFullscreenIcon = rootView.findViewById(id);
      if (exoFullscreenIcon == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = rootView.findViewById(id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = rootView.findViewById(id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = rootView.findViewById(id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_repeat_toggle;
      ImageButton exoRepeatToggle = rootView.findViewById(id);
      if (exoRepeatToggle == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = rootView.findViewById(id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_spinner_button;
      FrameLayout exoSpinnerButton = rootView.findViewById(id);
      if (exoSpinnerButton == null) {
        break missingId;
      }

      id = R.id.exo_video_resolution;
      FrameLayout exoVideoResolution = rootView.findViewById(id);
      if (exoVideoResolution == null) {
        break missingId;
      }

      id = R.id.exo_video_resolution_spinner;
      FrameLayout exoVideoResolutionSpinner = rootView.findViewById(id);
      if (exoVideoResolutionSpinner == null) {
        break missingId;
      }

      id = R.id.exo_vr;
      ImageButton exoVr = rootView.findViewById(id);
      if (exoVr == null) {
        break missingId;
      }

      id = R.id.img_resolution;
      ImageView imgResolution = rootView.findViewById(id);
      if (imgResolution == null) {
        break missingId;
      }

      id = R.id.img_resolution_spinner;
      Spinner imgResolutionSpinner = rootView.findViewById(id);
      if (imgResolutionSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_speeds;
      Spinner spinnerSpeeds = rootView.findViewById(id);
      if (spinnerSpeeds == null) {
        break missingId;
      }

      id = R.id.txt_resolution;
      TextView txtResolution = rootView.findViewById(id);
      if (txtResolution == null) {
        break missingId;
      }

      id = R.id.txt_resolution_spinner;
      TextView txtResolutionSpinner = rootView.findViewById(id);
      if (txtResolutionSpinner == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast to LinearLayout throws
      // ClassCastException if bind was handed a root of another type.
      return new ExoPlaybackControlViewBinding((LinearLayout) rootView, exoDuration, exoFfwd,
          exoFullscreenButton, exoFullscreenIcon, exoNext, exoPause, exoPlay, exoPosition, exoPrev,
          exoProgressPlaceholder, exoRepeatToggle, exoRew, exoSpinnerButton, exoVideoResolution,
          exoVideoResolutionSpinner, exoVr, imgResolution, imgResolutionSpinner, spinnerSpeeds,
          txtResolution, txtResolutionSpinner);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // is readable. It throws Resources.NotFoundException instead if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
