/*
 * Binds the lo_tutor_basic layout: a LinearLayout root with a CircleImageView and three TextViews
 * found by ID. bind looks the four children up in order, throwing with the first missing ID, and
 * then builds the binding. The root is stored twice, as the private rootView returned by getRoot
 * and as the public rootTutor, so both fields refer to one object.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LoTutorBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView authorImage;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView followersCount;

  /**
   * Same object as the root view; it is never looked up by ID.
   */
  @NonNull
  public final LinearLayout rootTutor;

  private LoTutorBasicBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView authorImage,
      @NonNull TextView authorName, @NonNull TextView followText,
      @NonNull TextView followersCount, @NonNull LinearLayout rootTutor) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.followText = followText;
    this.followersCount = followersCount;
    this.rootTutor = rootTutor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoTutorBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoTutorBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated view; attaching afterwards still lets
    // the parent supply layout params during inflation.
    View root = inflater.inflate(R.layout.lo_tutor_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoTutorBasicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.authorImage;
      CircleImageView authorImage = rootView.findViewById(id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.followText;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.followersCount;
      TextView followersCount = rootView.findViewById(id);
      if (followersCount == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this view, so it cannot be missing and
      // needs no break.
      LinearLayout rootTutor = (LinearLayout) rootView;

      return new LoTutorBasicBinding((LinearLayout) rootView, authorImage, authorName, followText,
          followersCount, rootTutor);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
