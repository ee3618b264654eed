/*
 * Binds the lo_tutor_basic_follow_filled layout: the same LinearLayout root, CircleImageView and
 * three TextViews as the other tutor bindings, plus a plain View field named spacer. bind resolves
 * the children in order and constructs the binding once every lookup succeeds; the first null
 * result aborts with that view's resource name. The root also serves as rootTutor, so those two
 * fields share one object.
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

public final class LoTutorBasicFollowFilledBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout rootTutor;

  /**
   * Typed only as View, so callers get no widget-specific methods; it is still required, and a
   * layout without it fails in bind.
   */
  @NonNull
  public final View spacer;

  private LoTutorBasicFollowFilledBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView authorImage, @NonNull TextView authorName,
      @NonNull TextView followText, @NonNull TextView followersCount,
      @NonNull LinearLayout rootTutor, @NonNull View spacer) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.followText = followText;
    this.followersCount = followersCount;
    this.rootTutor = rootTutor;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoTutorBasicFollowFilledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoTutorBasicFollowFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing false keeps the returned value the new root while letting the
    // parent shape its layout params.
    View root = inflater.inflate(R.layout.lo_tutor_basic_follow_filled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoTutorBasicFollowFilledBinding bind(@NonNull View rootView) {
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

      // rootTutor is taken from the root by cast before the spacer lookup; it never sets id, so a
      // later failure still reports the right ID.
      LinearLayout rootTutor = (LinearLayout) rootView;

      // Checked last, so a missing spacer is reported only after the four earlier views were all
      // found.
      id = R.id.spacer;
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      return new LoTutorBasicFollowFilledBinding((LinearLayout) rootView, authorImage, authorName,
          followText, followersCount, rootTutor, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
