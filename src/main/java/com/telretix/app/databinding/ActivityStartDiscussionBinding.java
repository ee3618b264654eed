/*
 * Binds the start-discussion screen, exposing its LinearLayout root, a LinearLayout field
 * closeForum and one TextView. inflate builds R.layout.activity_start_discussion and passes it to
 * bind. bind finds both children once and throws a NullPointerException naming the first absent
 * id.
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

public final class ActivityStartDiscussionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeForum;

  @NonNull
  public final TextView tvInterestClick;

  private ActivityStartDiscussionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeForum, @NonNull TextView tvInterestClick) {
    this.rootView = rootView;
    this.closeForum = closeForum;
    this.tvInterestClick = tvInterestClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachToRoot is false. It is attached by hand only
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_start_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartDiscussionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // close_forum is checked before tv_interest_click, so when both are absent the message names
    // close_forum.
    missingId: {
      id = R.id.close_forum;
      LinearLayout closeForum = rootView.findViewById(id);
      if (closeForum == null) {
        break missingId;
      }

      id = R.id.tv_interest_click;
      TextView tvInterestClick = rootView.findViewById(id);
      if (tvInterestClick == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new ActivityStartDiscussionBinding((LinearLayout) rootView, closeForum, tvInterestClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
