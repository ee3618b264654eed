/*
 * Binds the toolbar_course_detail layout: a LinearLayout root holding back, notification and
 * search ImageViews, a TextView and a plain View. Both inflate overloads funnel into bind, which
 * looks up the five children in a fixed order and either builds an instance holding all of them or
 * throws, naming the first absent id. getRoot and rootToolbar return the same LinearLayout object.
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

public final class ToolbarCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final LinearLayout rootToolbar;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView textView8;

  /**
   * This field is typed as plain View, so any widget class under this id is accepted. For the
   * ImageView and TextView fields, a view of a different class would fail the cast in bind.
   */
  @NonNull
  public final View view;

  private ToolbarCourseDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backPress,
      @NonNull ImageView notification, @NonNull LinearLayout rootToolbar,
      @NonNull ImageView search, @NonNull TextView textView8, @NonNull View view) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.notification = notification;
    this.rootToolbar = rootToolbar;
    this.search = search;
    this.textView8 = textView8;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root in the XML are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because inflating with attach set would
    // return the parent. Adding the view by hand keeps root as the toolbar itself, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.toolbar_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back_press, notification, search, textView8, view, and id always
    // holds the one just tried. If search is missing, the break skips textView8 and view, and the
    // message names search.
    missingId: {
      id = R.id.back_press;
      ImageView backPress = rootView.findViewById(id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      LinearLayout rootToolbar = (LinearLayout) rootView;

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ToolbarCourseDetailBinding((LinearLayout) rootView, backPress, notification,
          rootToolbar, search, textView8, view);
    }
    // This point is reached only through a break. The resource name turns the integer id into
    // readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
