/*
 * Gives typed access to a dashboard item, a ConstraintLayout holding a circular image and two text
 * views. inflate loads dashboard_item_layout and passes it to bind. bind finds image, number and
 * title by id in that order and throws a NullPointerException naming the first one absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DashboardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must be a CircleImageView from the circleimageview library, or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  private DashboardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView image, @NonNull TextView number, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.number = number;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent with a null parent fails at addView, so attaching requires a parent.
    View root = inflater.inflate(R.layout.dashboard_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With three lookups, id names image, number or title when control leaves the block early, and
    // that name goes into the exception message.
    missingId: {
      id = R.id.image;
      CircleImageView image = (CircleImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all three children were found.
      return new DashboardItemLayoutBinding((ConstraintLayout) rootView, image, number, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
