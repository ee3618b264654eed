/*
 * Binds the subscription_fragement_layout layout, rooted at a LinearLayout, to typed fields for
 * twenty-three plain views and three included layouts. inflate creates the tree and hands its root
 * to bind. bind walks the ids in a fixed order; for each included layout it first checks that the
 * container view exists, then wraps it in that layout's own binding class. A NullPointerException
 * naming the first absent id ends binding, so any returned instance has all twenty-six fields set,
 * and getRoot gives back the LinearLayout passed to bind.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class SubscriptionFragementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three nested bindings, each built from an included layout. avaliableLayout, promoLayout
   * and receiveLayout are typed with three different binding classes, so they are not
   * interchangeable.
   */
  @NonNull
  public final PromoCodeLayout2Binding avaliableLayout;

  @NonNull
  public final ImageView course;

  @NonNull
  public final LinearLayout courseContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final WebView description;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final ImageView ebook;

  @NonNull
  public final LinearLayout ebookContainer;

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ImageView liveClasses;

  @NonNull
  public final LinearLayout liveClassesContainer;

  @NonNull
  public final ImageView mock;

  @NonNull
  public final LinearLayout mockContainer;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView pay;

  @NonNull
  public final PromoCodeApplyLayoutBinding promoLayout;

  @NonNull
  public final FrameLayout ratingContr;

  @NonNull
  public final PromocodeLayoutBinding receiveLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCourseLevel;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtMessage;

  /**
   * Private, so bind is the only caller. It passes the nested bindings it has already built, not
   * their container views.
   */
  private SubscriptionFragementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PromoCodeLayout2Binding avaliableLayout, @NonNull ImageView course,
      @NonNull LinearLayout courseContainer, @NonNull TextView date, @NonNull WebView description,
      @NonNull ImageView dropDown, @NonNull ImageView ebook, @NonNull LinearLayout ebookContainer,
      @NonNull AspectRatioImageView image, @NonNull ImageView imgInfo,
      @NonNull ConstraintLayout infoContainer, @NonNull ImageView liveClasses,
      @NonNull LinearLayout liveClassesContainer, @NonNull ImageView mock,
      @NonNull LinearLayout mockContainer, @NonNull TextView note, @NonNull TextView pay,
      @NonNull PromoCodeApplyLayoutBinding promoLayout, @NonNull FrameLayout ratingContr,
      @NonNull PromocodeLayoutBinding receiveLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView share, @NonNull TextView title, @NonNull TextView tvCourseLevel,
      @NonNull TextView txtInfo, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.avaliableLayout = avaliableLayout;
    this.course = course;
    this.courseContainer = courseContainer;
    this.date = date;
    this.description = description;
    this.dropDown = dropDown;
    this.ebook = ebook;
    this.ebookContainer = ebookContainer;
    this.image = image;
    this.imgInfo = imgInfo;
    this.infoContainer = infoContainer;
    this.liveClasses = liveClasses;
    this.liveClassesContainer = liveClassesContainer;
    this.mock = mock;
    this.mockContainer = mockContainer;
    this.note = note;
    this.pay = pay;
    this.promoLayout = promoLayout;
    this.ratingContr = ratingContr;
    this.receiveLayout = receiveLayout;
    this.recyclerView = recyclerView;
    this.share = share;
    this.title = title;
    this.tvCourseLevel = tvCourseLevel;
    this.txtInfo = txtInfo;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionFragementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params, so
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionFragementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // that match the parent's type, while attaching is left to the next step. attachToParent set
    // to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.subscription_fragement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with the root
    // already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static SubscriptionFragementLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each break leaves the block with id naming the failed lookup. The only way out without a
    // break is the return at the end.
    missingId: {
      id = R.id.avaliable_layout;
      // Included layouts are found as plain Views because only their existence is checked here;
      // the typed lookups happen inside the nested bind.
      View avaliableLayout = rootView.findViewById(id);
      if (avaliableLayout == null) {
        break missingId;
      }
      // The nested binding is built right away, before course and later ids are checked, so an
      // exception from it is raised ahead of any later missing id.
      PromoCodeLayout2Binding binding_avaliableLayout = PromoCodeLayout2Binding.bind(avaliableLayout);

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

      id = R.id.description;
      // The WebView is looked up and stored like any other view; bind does nothing else with it.
      WebView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.drop_down;
      ImageView dropDown = rootView.findViewById(id);
      if (dropDown == null) {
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

      id = R.id.img_info;
      ImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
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

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.promo_layout;
      // Same two steps as avaliable_layout: the container id is checked first, then the found view
      // is wrapped by PromoCodeApplyLayoutBinding.
      View promoLayout = rootView.findViewById(id);
      if (promoLayout == null) {
        break missingId;
      }
      PromoCodeApplyLayoutBinding binding_promoLayout = PromoCodeApplyLayoutBinding.bind(promoLayout);

      id = R.id.rating_contr;
      FrameLayout ratingContr = rootView.findViewById(id);
      if (ratingContr == null) {
        break missingId;
      }

      id = R.id.receive_layout;
      View receiveLayout = rootView.findViewById(id);
      if (receiveLayout == null) {
        break missingId;
      }
      // receive_layout uses PromocodeLayoutBinding, a different class from the one used for
      // promo_layout despite the similar names. The two cannot be swapped without changing the
      // field types.
      PromocodeLayoutBinding binding_receiveLayout = PromocodeLayoutBinding.bind(receiveLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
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

      id = R.id.txt_info;
      TextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The nested bindings, not their
      // containers, are passed on, and the cast fails if rootView is not a LinearLayout.
      return new SubscriptionFragementLayoutBinding((LinearLayout) rootView, binding_avaliableLayout,
          course, courseContainer, date, description, dropDown, ebook, ebookContainer, image,
          imgInfo, infoContainer, liveClasses, liveClassesContainer, mock, mockContainer, note, pay,
          binding_promoLayout, ratingContr, binding_receiveLayout, recyclerView, share, title,
          tvCourseLevel, txtInfo, txtMessage);
    }
    // getResourceName turns the saved id into its package-qualified name, so a missing pay view is
    // reported by a name ending in id/pay rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever receiving an instance with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
