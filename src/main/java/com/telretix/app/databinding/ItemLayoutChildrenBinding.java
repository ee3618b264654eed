/*
 * Binds the item_layout_children layout and exposes nine views as typed fields. One of them,
 * linRoot, is the LinearLayout root itself rather than a child. bind looks up the other eight by
 * ID in a fixed order, takes linRoot by casting the root, and throws on the first lookup that
 * returns null. The inflate overloads pass their inflated root into bind.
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

public final class ItemLayoutChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableTitle;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView isPlaying;

  /**
   * Holds the same LinearLayout instance as rootView, so changes made through linRoot or getRoot
   * affect one view.
   */
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Only bind calls this, after all eight ID lookups succeeded.
   */
  private ItemLayoutChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableTitle, @NonNull ImageView download, @NonNull ImageView isPlaying,
      @NonNull LinearLayout linRoot, @NonNull TextView serialNumber, @NonNull ImageView share,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.availableTitle = availableTitle;
    this.download = download;
    this.isPlaying = isPlaying;
    this.linRoot = linRoot;
    this.serialNumber = serialNumber;
    this.share = share;
    this.subtitle = subtitle;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind needs both for its lookups and
    // as linRoot.
    View root = inflater.inflate(R.layout.item_layout_children, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutChildrenBinding bind(@NonNull View rootView) {
    int id;
    // Example: if serialNumber is missing, availableTitle, download and isPlaying resolve and the
    // linRoot cast succeeds, then id stays at R.id.serialNumber and the message names it.
    missingId: {
      id = R.id.availableTitle;
      TextView availableTitle = rootView.findViewById(id);
      if (availableTitle == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.isPlaying;
      ImageView isPlaying = rootView.findViewById(id);
      if (isPlaying == null) {
        break missingId;
      }

      // The root layout itself is the linRoot view.
      LinearLayout linRoot = (LinearLayout) rootView;

      // id is not set for linRoot because it needs no lookup. The cast just before this has
      // already run, so a root that is not a LinearLayout fails at that cast, ahead of the
      // remaining lookups.
      id = R.id.serialNumber;
      TextView serialNumber = rootView.findViewById(id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linRoot.
      return new ItemLayoutChildrenBinding((LinearLayout) rootView, availableTitle, download,
          isPlaying, linRoot, serialNumber, share, subtitle, title, titleLayout);
    }
    // Runs only after a failed lookup and turns the ID still held in id into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
