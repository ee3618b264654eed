/*
 * Binds a tree whose root is a DrawerLayout holding an ad frame, two LinearLayouts, a
 * RecyclerView, a NavigationView and two included sub-layouts. Each included sub-layout is wrapped
 * in its own nested binding object. inflate builds the tree from activity_base_1 and hands it to
 * bind. bind checks ids in order and casts the root to DrawerLayout for the drawerLayout field. It
 * passes each found include view to the nested type's bind before checking the next id. The first
 * missing id ends in a NullPointerException.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.telretix.app.R;

public final class ActivityBase1Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout container;

  /**
   * drawerLayout and the private rootView point to the same object, because bind fills both from
   * casts of the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This field holds a nested binding, not a View, so the included views are reached through it;
   * referalContainer works the same way.
   */
  @NonNull
  public final BottomNavigationBinding navigation;

  @NonNull
  public final RecyclerView navigationRCView;

  @NonNull
  public final LinearLayout pageContent;

  @NonNull
  public final LayoutSideGiftBinding referalContainer;

  @NonNull
  public final NavigationView sideView;

  private ActivityBase1Binding(@NonNull DrawerLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull LinearLayout container, @NonNull DrawerLayout drawerLayout,
      @NonNull BottomNavigationBinding navigation, @NonNull RecyclerView navigationRCView,
      @NonNull LinearLayout pageContent, @NonNull LayoutSideGiftBinding referalContainer,
      @NonNull NavigationView sideView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.navigation = navigation;
    this.navigationRCView = navigationRCView;
    this.pageContent = pageContent;
    this.referalContainer = referalContainer;
    this.sideView = sideView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBase1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBase1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below with addView, so the
    // returned view is the drawer root.
    View root = inflater.inflate(R.layout.activity_base_1, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBase1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the drawer. This cast runs before the
      // navigation check and the later ones, so a root that is not a DrawerLayout throws
      // ClassCastException even when views further down are missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigation;
      View navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }
      // The nested bind is reached only after the null check above, so it never gets null from
      // this method.
      BottomNavigationBinding binding_navigation = BottomNavigationBinding.bind(navigation);

      id = R.id.navigationRCView;
      RecyclerView navigationRCView = rootView.findViewById(id);
      if (navigationRCView == null) {
        break missingId;
      }

      id = R.id.page_content;
      LinearLayout pageContent = rootView.findViewById(id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.referal_container;
      View referalContainer = rootView.findViewById(id);
      if (referalContainer == null) {
        break missingId;
      }
      // As with navigation, the nested bind runs only once referal_container has been found.
      LayoutSideGiftBinding binding_referalContainer = LayoutSideGiftBinding.bind(referalContainer);

      id = R.id.sideView;
      NavigationView sideView = rootView.findViewById(id);
      if (sideView == null) {
        break missingId;
      }

      return new ActivityBase1Binding((DrawerLayout) rootView, adContainer, container, drawerLayout,
          binding_navigation, navigationRCView, pageContent, binding_referalContainer, sideView);
    }
    // id still holds the value of the failed lookup, whether that lookup was for a plain view or
    // an include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
