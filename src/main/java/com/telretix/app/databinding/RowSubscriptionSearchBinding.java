/*
 * Wraps the row_subscription_search layout, a ConstraintLayout row whose twenty bound children are
 * seven TextViews, six ImageViews, five LinearLayouts, one RatingBar and one AspectRatioImageView.
 * The inflate overloads create the view tree and pass its root to bind, which resolves every child
 * by ID before the private constructor stores them. Fields are final and set once, so code filling
 * a row reads them directly. An ID or view type changed in the layout needs the matching change
 * here, or binding fails at run time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

/**
 * Instances come only from bind, since the constructor is private. A non-null result means every
 * one of the twenty views exists in the bound tree.
 */
public final class RowSubscriptionSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView course;

  @NonNull
  public final LinearLayout courseContainer;

  @NonNull
  public final ImageView ebook;

  @NonNull
  public final LinearLayout ebookContainer;

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final ImageView liveClasses;

  @NonNull
  public final LinearLayout liveClassesContainer;

  @NonNull
  public final ImageView mock;

  @NonNull
  public final LinearLayout mockContainer;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCourseLevel;

  @NonNull
  public final TextView tvLive;

  private RowSubscriptionSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView author,
      @NonNull TextView category, @NonNull ImageView course, @NonNull LinearLayout courseContainer,
      @NonNull ImageView ebook, @NonNull LinearLayout ebookContainer,
      @NonNull AspectRatioImageView image, @NonNull ImageView imgMenu,
      @NonNull LinearLayout linearLayout23, @NonNull ImageView liveClasses,
      @NonNull LinearLayout liveClassesContainer, @NonNull ImageView mock,
      @NonNull LinearLayout mockContainer, @NonNull RatingBar rating, @NonNull TextView ratingText,
      @NonNull ImageView share, @NonNull TextView shareButton, @NonNull TextView title,
      @NonNull TextView tvCourseLevel, @NonNull TextView tvLive) {
    this.rootView = rootView;
    this.author = author;
    this.category = category;
    this.course = course;
    this.courseContainer = courseContainer;
    this.ebook = ebook;
    this.ebookContainer = ebookContainer;
    this.image = image;
    this.imgMenu = imgMenu;
    this.linearLayout23 = linearLayout23;
    this.liveClasses = liveClasses;
    this.liveClassesContainer = liveClassesContainer;
    this.mock = mock;
    this.mockContainer = mockContainer;
    this.rating = rating;
    this.ratingText = ratingText;
    this.share = share;
    this.shareButton = shareButton;
    this.title = title;
    this.tvCourseLevel = tvCourseLevel;
    this.tvLive = tvLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, so the root has no layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout's own root rather than the
    // parent. Attaching, when asked for, is the separate addView call.
    View root = inflater.inflate(R.layout.row_subscription_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static RowSubscriptionSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and the first null breaks out with id
    // naming that view. The order follows the fields, author first and tvLive last, so with both
    // title and tv_live missing the message names title.
    missingId: {
      id = R.id.author;
      TextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.course;
      ImageView course = rootView.findViewById(id);
      if (course == null) {
        break missingId;
      }

      id = R.id.courseContainer;
      LinearLayout courseContainer = rootView.findViewById(id);
      if (courseContainer == null) {
        break missingId;
      }

      id = R.id.ebook;
      ImageView ebook = rootView.findViewById(id);
      if (ebook == null) {
        break missingId;
      }

      id = R.id.ebookContainer;
      LinearLayout ebookContainer = rootView.findViewById(id);
      if (ebookContainer == null) {
        break missingId;
      }

      id = R.id.image;
      // A view with ID image of any class other than AspectRatioImageView or a subclass fails here
      // with a ClassCastException, not through the missing-view path.
      AspectRatioImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.linearLayout23;
      // linearLayout23 is bound like the other containers and is required just the same; its
      // absence aborts binding.
      LinearLayout linearLayout23 = rootView.findViewById(id);
      if (linearLayout23 == null) {
        break missingId;
      }

      id = R.id.live_classes;
      ImageView liveClasses = rootView.findViewById(id);
      if (liveClasses == null) {
        break missingId;
      }

      id = R.id.liveClassesContainer;
      LinearLayout liveClassesContainer = rootView.findViewById(id);
      if (liveClassesContainer == null) {
        break missingId;
      }

      id = R.id.mock;
      ImageView mock = rootView.findViewById(id);
      if (mock == null) {
        break missingId;
      }

      id = R.id.mockContainer;
      LinearLayout mockContainer = rootView.findViewById(id);
      if (mockContainer == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = rootView.findViewById(id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_course_level;
      TextView tvCourseLevel = rootView.findViewById(id);
      if (tvCourseLevel == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all twenty lookups succeed, so a
      // root of another type surfaces as a ClassCastException.
      return new RowSubscriptionSearchBinding((ConstraintLayout) rootView, author, category, course,
          courseContainer, ebook, ebookContainer, image, imgMenu, linearLayout23, liveClasses,
          liveClassesContainer, mock, mockContainer, rating, ratingText, share, shareButton, title,
          tvCourseLevel, tvLive);
    }
    // getResourceName gives the package:type/entry form of id, which is then appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
