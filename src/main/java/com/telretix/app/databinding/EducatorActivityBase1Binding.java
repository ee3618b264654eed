/*
 * Binds the educator_activity_base_1 layout, whose root is a DrawerLayout holding a page
 * container, a side NavigationView with a RecyclerView, and two included sub-layouts. bind
 * resolves plain views directly. For each include, it finds the included root by ID and wraps that
 * root in the included layout's own binding class, so callers reach nested views through giftId
 * and navigation. Any missing ID, including the root of an include, stops bind with a
 * NullPointerException that names it.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.telretix.app.R;

public final class EducatorActivityBase1Binding implements ViewBinding {
@NonNull
private final DrawerLayout rootView;
@NonNull
public final LinearLayout container;
/**
 * The same object as rootView, exposed under its own name; bind gets it by casting the root rather
 * than by a lookup.
 */
@NonNull
public final DrawerLayout drawerLayout;
/**
 * Not a plain view: this holds the binding that LayoutSideGiftBinding.bind builds from the view
 * found under gift_id.
 */
@NonNull
public final LayoutSideGiftBinding giftId;
/**
 * Built by EducatorBottomNavigationBinding.bind, which casts the found view to
 * BottomNavigationView, so the view with ID navigation must be one.
 */
@NonNull
public final EducatorBottomNavigationBinding navigation;
@NonNull
public final RecyclerView navigationRCView;
@NonNull
public final LinearLayout pageContent;
@NonNull
public final NavigationView sideView;

private EducatorActivityBase1Binding(@NonNull DrawerLayout rootView,
    @NonNull LinearLayout container, @NonNull DrawerLayout drawerLayout,
    @NonNull LayoutSideGiftBinding giftId, @NonNull EducatorBottomNavigationBinding navigation,
    @NonNull RecyclerView navigationRCView, @NonNull LinearLayout pageContent,
    @NonNull NavigationView sideView) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.giftId = giftId;
    this.navigation = navigation;
    this.navigationRCView = navigationRCView;
    this.pageContent = pageContent;
    this.sideView = sideView;
}

@Override
@NonNull
public DrawerLayout getRoot() {
  return rootView;
}

@NonNull
public static EducatorActivityBase1Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static EducatorActivityBase1Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated with attach false; the root is added to parent below only on request, so bind always
  // sees the DrawerLayout.
  View root = inflater.inflate(R.layout.educator_activity_base_1, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static EducatorActivityBase1Binding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.container;
    LinearLayout container = rootView.findViewById(id);
    if (container == null) {
      break missingId;
    }

    // The root view itself is the drawer layout.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    id = R.id.gift_id;
    View giftId = rootView.findViewById(id);
    if (giftId == null) {
      break missingId;
    }
    // The nested bind runs only after the null check, so it receives the real included root; an
    // exception thrown inside it leaves this method directly and does not reach the throw below.
    LayoutSideGiftBinding binding_giftId = LayoutSideGiftBinding.bind(giftId);

    id = R.id.navigation;
    View navigation = rootView.findViewById(id);
    if (navigation == null) {
      break missingId;
    }
    // The navigation include's root is itself the BottomNavigationView, which the nested bind
    // casts and stores.
    EducatorBottomNavigationBinding binding_navigation = EducatorBottomNavigationBinding.bind(navigation);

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

    id = R.id.sideView;
    NavigationView sideView = rootView.findViewById(id);
    if (sideView == null) {
      break missingId;
    }

    return new EducatorActivityBase1Binding((DrawerLayout) rootView, container, drawerLayout,
        binding_giftId, binding_navigation, navigationRCView, pageContent, sideView);
  }
  // Reports the ID of the first lookup that came back null, whether it was a plain view or the
  // root of an include.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
