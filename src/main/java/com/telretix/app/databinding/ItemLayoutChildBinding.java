/*
 * Binds the item_layout_child layout, a LinearLayout root whose eight children become typed
 * fields: four image views, two text views and two nested LinearLayouts. Callers inflate through
 * an inflate overload or hand an inflated row to bind. bind resolves every child by ID in a fixed
 * order and builds the binding only when none is missing. Fields are final, so one binding always
 * refers to the same view tree.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ItemLayoutChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView download;

  /**
   * A nested LinearLayout found by ID, separate from the root. textBox is handled the same way.
   */
  @NonNull
  public final LinearLayout expandField;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView playVideo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout textBox;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, once all eight lookups have returned non-null.
   */
  private ItemLayoutChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView download,
      @NonNull LinearLayout expandField, @NonNull ImageView imageView, @NonNull ImageView play,
      @NonNull ImageView playVideo, @NonNull TextView subtitle, @NonNull LinearLayout textBox,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.download = download;
    this.expandField = expandField;
    this.imageView = imageView;
    this.play = play;
    this.playVideo = playVideo;
    this.subtitle = subtitle;
    this.textBox = textBox;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's own root, which bind then searches.
    View root = inflater.inflate(R.layout.item_layout_child, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutChildBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's ID. Example: if play_video is
    // absent, download, expand_field, image_view and play resolve, id stays at R.id.play_video,
    // the message names it, and subtitle, text_box and title are never looked up.
    missingId: {
      id = R.id.download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.expand_field;
      // The declared type must match the view in the layout. A mismatch surfaces as
      // ClassCastException on this assignment rather than as the missing-view error.
      LinearLayout expandField = rootView.findViewById(id);
      if (expandField == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play_video;
      ImageView playVideo = rootView.findViewById(id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_box;
      LinearLayout textBox = rootView.findViewById(id);
      if (textBox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs last, so a non-LinearLayout root throws ClassCastException only after
      // all children were found.
      return new ItemLayoutChildBinding((LinearLayout) rootView, download, expandField, imageView,
          play, playVideo, subtitle, textBox, title);
    }
    // Maps the ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
