/*
 * Wraps an inflated content_youtube_live layout and exposes only its root through the ViewBinding
 * interface, because no child views are looked up. Callers either use one of the two inflate
 * methods, both of which end in bind, or pass an already inflated view straight to bind.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ContentYoutubeLiveBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ContentYoutubeLiveBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentYoutubeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentYoutubeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_youtube_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentYoutubeLiveBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop a null argument at run time, so bind checks it
    // explicitly and fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentYoutubeLiveBinding(rootView);
  }
}
