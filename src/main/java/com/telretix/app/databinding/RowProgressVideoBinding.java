/*
 * Wraps the row_progress_video layout with direct references to its root LinearLayout, one SeekBar
 * and five TextViews. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated view to bind directly. bind looks up every child by ID and builds the holder only when
 * all six are found, so the public fields can be read without further lookups or null checks.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowProgressVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView videoDate;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final SeekBar videoProgress;

  @NonNull
  public final TextView videoStatus;

  @NonNull
  public final TextView videoWhen;

  private RowProgressVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView progressText,
      @NonNull TextView videoDate, @NonNull TextView videoName, @NonNull SeekBar videoProgress,
      @NonNull TextView videoStatus, @NonNull TextView videoWhen) {
    this.rootView = rootView;
    this.progressText = progressText;
    this.videoDate = videoDate;
    this.videoName = videoName;
    this.videoProgress = videoProgress;
    this.videoStatus = videoStatus;
    this.videoWhen = videoWhen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProgressVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProgressVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is
    // always left to the explicit addView below, so the view is bound the same way whether or not
    // it is attached.
    View root = inflater.inflate(R.layout.row_progress_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProgressVideoBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried. When any lookup returns null, the break leaves id naming the
    // first missing view, checked in the order progress_text, videoDate, videoName, videoProgress,
    // videoStatus, videoWhen.
    missingId: {
      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.videoDate;
      TextView videoDate = rootView.findViewById(id);
      if (videoDate == null) {
        break missingId;
      }

      id = R.id.videoName;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.videoProgress;
      SeekBar videoProgress = rootView.findViewById(id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.videoStatus;
      TextView videoStatus = rootView.findViewById(id);
      if (videoStatus == null) {
        break missingId;
      }

      id = R.id.videoWhen;
      TextView videoWhen = rootView.findViewById(id);
      if (videoWhen == null) {
        break missingId;
      }

      return new RowProgressVideoBinding((LinearLayout) rootView, progressText, videoDate,
          videoName, videoProgress, videoStatus, videoWhen);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
