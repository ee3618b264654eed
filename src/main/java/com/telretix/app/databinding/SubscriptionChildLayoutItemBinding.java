/*
 * Binds the views of the subscription_child_layout_item layout to typed final fields, so callers
 * can reach them without doing their own lookups. The inflate overloads build the view tree from
 * that layout and pass its root to bind. bind resolves each of the eighteen child views by id and
 * creates the instance through the private constructor. A returned instance therefore has every
 * field set, and getRoot gives back the same ConstraintLayout that was passed to bind. If any id
 * cannot be found, no instance is created and bind throws.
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

public final class SubscriptionChildLayoutItemBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView course;

  @NonNull
  public final LinearLayout courseContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ebook;

  @NonNull
  public final LinearLayout ebookContainer;

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView liveClasses;

  @NonNull
  public final LinearLayout liveClassesContainer;

  @NonNull
  public final ImageView mock;

  @NonNull
  public final LinearLayout mockContainer;

  @NonNull
  public final RatingBar rbPopular;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCourseLevel;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvPopularRating;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already checked that every argument is non-null. The constructor does no checking of its own.
   */
  private SubscriptionChildLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView category, @NonNull ImageView course, @NonNull LinearLayout courseContainer,
      @NonNull TextView date, @NonNull ImageView ebook, @NonNull LinearLayout ebookContainer,
      @NonNull AspectRatioImageView image, @NonNull ImageView imgMenu,
      @NonNull ImageView liveClasses, @NonNull LinearLayout liveClassesContainer,
      @NonNull ImageView mock, @NonNull LinearLayout mockContainer, @NonNull RatingBar rbPopular,
      @NonNull TextView shareButton, @NonNull TextView title, @NonNull TextView tvCourseLevel,
      @NonNull TextView tvLive, @NonNull TextView tvPopularRating) {
    this.rootView = rootView;
    this.category = category;
    this.course = course;
    this.courseContainer = courseContainer;
    this.date = date;
    this.ebook = ebook;
    this.ebookContainer = ebookContainer;
    this.image = image;
    this.imgMenu = imgMenu;
    this.liveClasses = liveClasses;
    this.liveClassesContainer = liveClassesContainer;
    this.mock = mock;
    this.mockContainer = mockContainer;
    this.rbPopular = rbPopular;
    this.shareButton = shareButton;
    this.title = title;
    this.tvCourseLevel = tvCourseLevel;
    this.tvLive = tvLive;
    this.tvPopularRating = tvPopularRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated detached, so its root gets no layout params from a
   * container and the caller must add it to one.
   */
  @NonNull
  public static SubscriptionChildLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionChildLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is false, so the inflater can build layout params
    // for the root that match the parent's type. Attaching is done separately below, and when
    // attachToParent is true, parent must not be null because addView is called on it directly.
    View root = inflater.inflate(R.layout.subscription_child_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even when the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Looks up every required child under rootView in a fixed order and stops at the first one that
   * is absent. rootView must itself be a ConstraintLayout, because it is cast when the instance is
   * built.
   */
  @NonNull
  public static SubscriptionChildLayoutItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block holds the success path: it is left normally only by the return at its end.
    // Every failed lookup breaks out to the code after it, with id still holding the id that
    // failed.
    missingId: {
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

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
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
      AspectRatioImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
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

      id = R.id.rb_popular;
      RatingBar rbPopular = rootView.findViewById(id);
      if (rbPopular == null) {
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

      id = R.id.tv_popular_rating;
      TextView tvPopularRating = rootView.findViewById(id);
      if (tvPopularRating == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast throws
      // ClassCastException if the given root is not a ConstraintLayout.
      return new SubscriptionChildLayoutItemBinding((ConstraintLayout) rootView, category, course,
          courseContainer, date, ebook, ebookContainer, image, imgMenu, liveClasses,
          liveClassesContainer, mock, mockContainer, rbPopular, shareButton, title, tvCourseLevel,
          tvLive, tvPopularRating);
    }
    // Turns the numeric id into its package-qualified resource name, so a missing date view is
    // reported by a name ending in id/date rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
