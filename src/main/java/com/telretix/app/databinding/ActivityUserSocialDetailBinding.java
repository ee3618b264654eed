/*
 * Binds the five views of the activity_user_social_detail layout (a back icon, a TabLayout, a
 * toolbar container, a title and a ViewPager) to typed fields. inflate builds the layout and
 * passes its root to bind. bind looks up each child by id and either returns a complete binding or
 * throws with the name of the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;

public final class ActivityUserSocialDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout toolContr;

  @NonNull
  public final TextView toolTitle;

  /**
   * This is the androidx.viewpager ViewPager, so the view with this id in the layout must be that
   * class or a subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityUserSocialDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goBack, @NonNull TabLayout tabLayout, @NonNull LinearLayout toolContr,
      @NonNull TextView toolTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.tabLayout = tabLayout;
    this.toolContr = toolContr;
    this.toolTitle = toolTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSocialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. It must be non-null when
   * attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ActivityUserSocialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_social_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order goBack, tabLayout, toolContr, toolTitle, viewPager. Each id is
   * stored before its lookup, so a break leaves the id of the first missing view for the error
   * message.
   */
  @NonNull
  public static ActivityUserSocialDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.goBack;
      ImageView goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_contr;
      LinearLayout toolContr = rootView.findViewById(id);
      if (toolContr == null) {
        break missingId;
      }

      id = R.id.toolTitle;
      TextView toolTitle = rootView.findViewById(id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens after every lookup, so a root that is not a ConstraintLayout is
      // reported as a ClassCastException, not as a missing view.
      return new ActivityUserSocialDetailBinding((ConstraintLayout) rootView, goBack, tabLayout,
          toolContr, toolTitle, viewPager);
    }
    // getResourceName resolves id to its package:type/entry form; for example, a missing tabLayout
    // gives a message ending in id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
