/*
 * Gives typed access to the views of the activity_course_detail_progress layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind looks up twelve required child views by
 * id and passes them, with the root, to the private constructor, so an instance can only come from
 * bind. If any of those views is absent, bind throws a NullPointerException naming the first
 * missing id in its lookup order rather than returning a partly filled binding.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class ActivityCourseDetailProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final AspectRatioImageView packageImage;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final RatingBar packageRatingBar;

  @NonNull
  public final TextView packageRatingText;

  @NonNull
  public final TextView purchasedText;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView videoStatus;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so every instance passes through bind, which has already null-checked each argument;
   * it only stores the references.
   */
  private ActivityCourseDetailProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseTitle, @NonNull ImageView goBack, @NonNull LinearLayout linearLayout14,
      @NonNull AspectRatioImageView packageImage, @NonNull TextView packageName,
      @NonNull RatingBar packageRatingBar, @NonNull TextView packageRatingText,
      @NonNull TextView purchasedText, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TabLayout tabs, @NonNull TextView videoStatus, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.courseTitle = courseTitle;
    this.goBack = goBack;
    this.linearLayout14 = linearLayout14;
    this.packageImage = packageImage;
    this.packageName = packageName;
    this.packageRatingBar = packageRatingBar;
    this.packageRatingText = packageRatingText;
    this.purchasedText = purchasedText;
    this.swipeToRefresh = swipeToRefresh;
    this.tabs = tabs;
    this.videoStatus = videoStatus;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, typed as LinearLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // layout parameters but inflate returns the layout's own root rather than the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.activity_course_detail_progress, parent, false);
    // Attaching is done by hand; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order, keeping each found view in a local, and builds the
   * binding only once all twelve are found.
   */
  @NonNull
  public static ActivityCourseDetailProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.course_title;
      // findViewById searches rootView and its descendants, and the result is cast to the local's
      // type, so a view with this id but of another class raises ClassCastException instead of
      // being reported as missing.
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = rootView.findViewById(id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.packageImage;
      AspectRatioImageView packageImage = rootView.findViewById(id);
      if (packageImage == null) {
        break missingId;
      }

      id = R.id.packageName;
      TextView packageName = rootView.findViewById(id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.packageRatingBar;
      RatingBar packageRatingBar = rootView.findViewById(id);
      if (packageRatingBar == null) {
        break missingId;
      }

      id = R.id.packageRatingText;
      TextView packageRatingText = rootView.findViewById(id);
      if (packageRatingText == null) {
        break missingId;
      }

      id = R.id.purchasedText;
      TextView purchasedText = rootView.findViewById(id);
      if (purchasedText == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.videoStatus;
      TextView videoStatus = rootView.findViewById(id);
      if (videoStatus == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // All lookups succeeded, but a root that is not a LinearLayout still fails here with
      // ClassCastException.
      return new ActivityCourseDetailProgressBinding((LinearLayout) rootView, courseTitle, goBack,
          linearLayout14, packageImage, packageName, packageRatingBar, packageRatingText,
          purchasedText, swipeToRefresh, tabs, videoStatus, viewpager);
    }
    // Reached only through a break, with id holding the last id tried; for example, if
    // course_title is found but goBack is not, id is R.id.goBack and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
