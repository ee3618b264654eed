/*
 * Binds the views of the activity_realmock_screen layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload turns the layout resource into a view tree and
 * hands its root to bind. bind looks up each of the eleven child ids under that root and passes
 * the results to the private constructor. bind can also be called on a tree inflated elsewhere. If
 * any looked-up view is absent, no binding is built and a NullPointerException naming the first
 * absent id is thrown.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.telretix.app.R;

public final class ActivityRealmockScreenBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reached through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The constructor runs only after every lookup in bind succeeded, so none of these public final
   * fields is null on a built binding.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final RecyclerView mockTestRecyclerView;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSpinner sectionSpinnerMock;

  @NonNull
  public final TextView sectionalTimeText;

  @NonNull
  public final RelativeLayout swipeIntro;

  @NonNull
  public final TextView switchingSectionText;

  /**
   * Private, so bind is the only way to get an instance; it stores the references exactly as
   * found.
   */
  private ActivityRealmockScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView dropDownBtn, @NonNull ImageView filterBtn,
      @NonNull RecyclerView mockTestRecyclerView, @NonNull NavigationView navView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatSpinner sectionSpinnerMock,
      @NonNull TextView sectionalTimeText, @NonNull RelativeLayout swipeIntro,
      @NonNull TextView switchingSectionText) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.drawerLayout = drawerLayout;
    this.dropDownBtn = dropDownBtn;
    this.filterBtn = filterBtn;
    this.mockTestRecyclerView = mockTestRecyclerView;
    this.navView = navView;
    this.progressBar = progressBar;
    this.sectionSpinnerMock = sectionSpinnerMock;
    this.sectionalTimeText = sectionalTimeText;
    this.swipeIntro = swipeIntro;
    this.switchingSectionText = switchingSectionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, already typed as RelativeLayout by the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityRealmockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no parent-derived layout params and is left
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealmockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because with attachToRoot true inflate returns the parent rather
    // than the layout root, and bind would then search from the wrong view. The parent is still
    // passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_realmock_screen, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealmockScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    // The labeled block gives every lookup one exit. A break jumps past it with id still holding
    // the failing id, while full success returns from inside the block.
    missingId: {
      // Lookups run in field order and stop at the first null. If drawer_layout and nav_view are
      // both absent, only drawer_layout is reported.
      id = R.id.constraintLayout6;
      // findViewById checks rootView itself and then its descendants, and yields null when no view
      // carries the id.
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.drop_down_btn;
      ImageView dropDownBtn = rootView.findViewById(id);
      if (dropDownBtn == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      ImageView filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.mockTestRecyclerView;
      RecyclerView mockTestRecyclerView = rootView.findViewById(id);
      if (mockTestRecyclerView == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sectionSpinnerMock;
      AppCompatSpinner sectionSpinnerMock = rootView.findViewById(id);
      if (sectionSpinnerMock == null) {
        break missingId;
      }

      id = R.id.sectionalTimeText;
      TextView sectionalTimeText = rootView.findViewById(id);
      if (sectionalTimeText == null) {
        break missingId;
      }

      id = R.id.swipeIntro;
      RelativeLayout swipeIntro = rootView.findViewById(id);
      if (swipeIntro == null) {
        break missingId;
      }

      id = R.id.switchingSectionText;
      TextView switchingSectionText = rootView.findViewById(id);
      if (switchingSectionText == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. Any other root throws
      // ClassCastException here even when every child was found.
      return new ActivityRealmockScreenBinding((RelativeLayout) rootView, constraintLayout6,
          drawerLayout, dropDownBtn, filterBtn, mockTestRecyclerView, navView, progressBar,
          sectionSpinnerMock, sectionalTimeText, swipeIntro, switchingSectionText);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/drawer_layout,
    // so the message points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
