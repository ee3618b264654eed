/*
 * Gives typed, final references to the five views of the lo_edu_nfy_scrn layout: an ImageView, a
 * TabLayout, a LinearLayout with a TextView and a ViewPager. The inflate overloads inflate the
 * layout and pass its root to bind, which checks each id in turn and either builds the object or
 * throws, naming the first one missing.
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

public final class LoEduNfyScrnBinding implements ViewBinding {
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

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind, once all five lookups are non-null.
   */
  private LoEduNfyScrnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goBack,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout toolContr, @NonNull TextView toolTitle,
      @NonNull ViewPager viewPager) {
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
  public static LoEduNfyScrnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoEduNfyScrnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, while false defers attaching to the check below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lo_edu_nfy_scrn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoEduNfyScrnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from any check skips the return and leaves id on the failed lookup, which the lines
    // after the block turn into a resource name.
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

      // The cast requires the layout's root to be a ConstraintLayout and happens only after every
      // lookup has passed.
      return new LoEduNfyScrnBinding((ConstraintLayout) rootView, goBack, tabLayout, toolContr,
          toolTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, for example one ending in id/tabLayout when
    // the TabLayout is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
