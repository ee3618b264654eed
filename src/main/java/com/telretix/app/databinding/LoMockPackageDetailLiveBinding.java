/*
 * Wraps the lo_mock_package_detail_live layout in a holder of typed references to its views, so
 * callers reach them without repeated lookups. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or call bind on a root that is already
 * inflated. bind looks up each required view by id in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name, so a returned instance has every field
 * set. The toolbar area is held as its own nested binding rather than as a plain view.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

/**
 * Instances come only from bind, since the constructor is private. Fields are final and set once,
 * so a binding stays tied to the views it was built from.
 */
public final class LoMockPackageDetailLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView enrollText;

  @NonNull
  public final TextView enrolledText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView liveNowText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView mockTestLanguages;

  @NonNull
  public final TextView mockTestPrice;

  @NonNull
  public final TextView mockTestValidity;

  @NonNull
  public final TextView mocktestInfo1;

  @NonNull
  public final TextView mocktestInfo2;

  @NonNull
  public final TextView mocktestName;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final NestedScrollView rootLayout;

  /**
   * Nested binding that bind builds from the view with id root_layout_toolbar, giving access to
   * that included layout's own views.
   */
  @NonNull
  public final ToolbarMockDetailBinding rootLayoutToolbar;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView startEndText;

  @NonNull
  public final LinearLayout timerLin;

  /**
   * Only stores its arguments. All null checks and casts happen in bind before this is reached.
   */
  private LoMockPackageDetailLiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionText, @NonNull TextView daysText, @NonNull TextView enrollText,
      @NonNull TextView enrolledText, @NonNull TextView hourText, @NonNull TextView liveNowText,
      @NonNull TextView minuteText, @NonNull TextView mockTestLanguages,
      @NonNull TextView mockTestPrice, @NonNull TextView mockTestValidity,
      @NonNull TextView mocktestInfo1, @NonNull TextView mocktestInfo2,
      @NonNull TextView mocktestName, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull NestedScrollView rootLayout, @NonNull ToolbarMockDetailBinding rootLayoutToolbar,
      @NonNull TextView secondText, @NonNull TextView startEndText,
      @NonNull LinearLayout timerLin) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.daysText = daysText;
    this.enrollText = enrollText;
    this.enrolledText = enrolledText;
    this.hourText = hourText;
    this.liveNowText = liveNowText;
    this.minuteText = minuteText;
    this.mockTestLanguages = mockTestLanguages;
    this.mockTestPrice = mockTestPrice;
    this.mockTestValidity = mockTestValidity;
    this.mocktestInfo1 = mocktestInfo1;
    this.mocktestInfo2 = mocktestInfo2;
    this.mocktestName = mocktestName;
    this.pullToRefresh = pullToRefresh;
    this.rootLayout = rootLayout;
    this.rootLayoutToolbar = rootLayoutToolbar;
    this.secondText = secondText;
    this.startEndText = startEndText;
    this.timerLin = timerLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static LoMockPackageDetailLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoMockPackageDetailLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below still builds the root's layout parameters from
    // parent. It also lets bind run on the inflated view itself rather than on the parent, which
    // inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.lo_mock_package_detail_live, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoMockPackageDetailLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The normal path returns from inside this block. Control reaches the lines after it only
    // through a break, with id still holding the id of the view that was not found.
    missingId: {
      id = R.id.actionText;
      TextView actionText = (TextView) rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.daysText;
      TextView daysText = (TextView) rootView.findViewById(id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.enrollText;
      TextView enrollText = (TextView) rootView.findViewById(id);
      if (enrollText == null) {
        break missingId;
      }

      id = R.id.enrolledText;
      TextView enrolledText = (TextView) rootView.findViewById(id);
      if (enrolledText == null) {
        break missingId;
      }

      id = R.id.hourText;
      TextView hourText = (TextView) rootView.findViewById(id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.liveNowText;
      TextView liveNowText = (TextView) rootView.findViewById(id);
      if (liveNowText == null) {
        break missingId;
      }

      id = R.id.minuteText;
      TextView minuteText = (TextView) rootView.findViewById(id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.mockTestLanguages;
      TextView mockTestLanguages = (TextView) rootView.findViewById(id);
      if (mockTestLanguages == null) {
        break missingId;
      }

      id = R.id.mockTestPrice;
      TextView mockTestPrice = (TextView) rootView.findViewById(id);
      if (mockTestPrice == null) {
        break missingId;
      }

      id = R.id.mockTestValidity;
      TextView mockTestValidity = (TextView) rootView.findViewById(id);
      if (mockTestValidity == null) {
        break missingId;
      }

      id = R.id.mocktestInfo1;
      TextView mocktestInfo1 = (TextView) rootView.findViewById(id);
      if (mocktestInfo1 == null) {
        break missingId;
      }

      id = R.id.mocktestInfo2;
      TextView mocktestInfo2 = (TextView) rootView.findViewById(id);
      if (mocktestInfo2 == null) {
        break missingId;
      }

      id = R.id.mocktestName;
      TextView mocktestName = (TextView) rootView.findViewById(id);
      if (mocktestName == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      // Each cast assumes the layout gives that id the matching view type. A different type fails
      // here with a ClassCastException rather than the missing-view error.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.root_layout;
      NestedScrollView rootLayout = (NestedScrollView) rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.root_layout_toolbar;
      View rootLayoutToolbar = rootView.findViewById(id);
      if (rootLayoutToolbar == null) {
        break missingId;
      }
      // Created only after the null check, so the nested bind always receives a real view. What
      // happens when the toolbar lacks its own views depends on that class's bind.
      ToolbarMockDetailBinding binding_rootLayoutToolbar = ToolbarMockDetailBinding.bind(rootLayoutToolbar);

      id = R.id.secondText;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.startEndText;
      TextView startEndText = (TextView) rootView.findViewById(id);
      if (startEndText == null) {
        break missingId;
      }

      id = R.id.timerLin;
      LinearLayout timerLin = (LinearLayout) rootView.findViewById(id);
      if (timerLin == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so bind must be given the layout's top view, not a
      // child or an outer container.
      return new LoMockPackageDetailLiveBinding((LinearLayout) rootView, actionText, daysText,
          enrollText, enrolledText, hourText, liveNowText, minuteText, mockTestLanguages,
          mockTestPrice, mockTestValidity, mocktestInfo1, mocktestInfo2, mocktestName,
          pullToRefresh, rootLayout, binding_rootLayoutToolbar, secondText, startEndText, timerLin);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // mockTestPrice is absent, every check before it has passed and id was last set to
    // R.id.mockTestPrice, so the message ends with the resource name for mockTestPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
