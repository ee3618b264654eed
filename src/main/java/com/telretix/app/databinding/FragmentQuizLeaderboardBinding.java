/*
 * Wraps the fragment_quiz_leaderboard layout, whose root is a LinearLayout, and exposes five child
 * views as typed final fields. The inflate overloads build the tree and pass it to bind. bind
 * finds each child once in a fixed order and builds the instance only when none is missing;
 * otherwise it throws, naming the first absent ID.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentQuizLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * Bound from the layout ID drop_down_btn; every other field here matches its ID's spelling.
   */
  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the AppCompat SearchView, so the layout must declare that class under searchView. A
   * framework SearchView there makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Spinner spinner;

  private FragmentQuizLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView dropDownBtn,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. The addView that
    // follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quiz_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizLeaderboardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one not found breaks out with its ID.
    int id;
    // Lookups run in field order, so when several views are missing, only the first in that order
    // is reported: constraintLayout6 before drop_down_btn, and so on.
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.drop_down_btn;
      ImageView dropDownBtn = rootView.findViewById(id);
      if (dropDownBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      return new FragmentQuizLeaderboardBinding((LinearLayout) rootView, constraintLayout6,
          dropDownBtn, recyclerView, searchView, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
