/*
 * Exposes the fifteen views of fragment_follow_tab beneath a ConstraintLayout root: two progress
 * bars, a card, two constraint layouts, two image views, three text views, a Spinner, a
 * RecyclerView, a LinearLayout, a SearchView and a swipe-refresh container. The inflate overloads
 * build the tree and pass its root to bind. bind walks the ids in a fixed order and either returns
 * a complete binding or throws naming the first id it cannot find. Every field is final and
 * checked non-null in bind, so a returned binding has no gaps.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentFollowTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final TextView forumInvite;

  @NonNull
  public final Spinner homeCatgList;

  @NonNull
  public final TextView inviteBtn;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final ConstraintLayout noDataContainer;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * This is the androidx.appcompat SearchView, so a layout using the platform
   * android.widget.SearchView under this id would throw ClassCastException in bind.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ProgressBar topProgress;

  /**
   * Only bind calls this private constructor, after each of the fifteen lookups has returned a
   * non-null view.
   */
  private FragmentFollowTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView dropDownBtn,
      @NonNull ImageView filterBtn, @NonNull TextView forumInvite, @NonNull Spinner homeCatgList,
      @NonNull TextView inviteBtn, @NonNull RecyclerView listItem,
      @NonNull ConstraintLayout noDataContainer, @NonNull LinearLayout searchLayout,
      @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView textView4, @NonNull ProgressBar topProgress) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.cardView = cardView;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.filterBtn = filterBtn;
    this.forumInvite = forumInvite;
    this.homeCatgList = homeCatgList;
    this.inviteBtn = inviteBtn;
    this.listItem = listItem;
    this.noDataContainer = noDataContainer;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.swipeToRefresh = swipeToRefresh;
    this.textView4 = textView4;
    this.topProgress = topProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the manual addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_follow_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first view not
    // found, and lookups after it are skipped.
    missingId: {
      id = R.id.bottom_progress;
      // findViewById infers ProgressBar from the assignment, so a view under this id of another
      // class throws ClassCastException here rather than being reported missing.
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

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

      id = R.id.filter_btn;
      ImageView filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.forum_invite;
      TextView forumInvite = rootView.findViewById(id);
      if (forumInvite == null) {
        break missingId;
      }

      id = R.id.home_catg_list;
      Spinner homeCatgList = rootView.findViewById(id);
      if (homeCatgList == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      TextView inviteBtn = rootView.findViewById(id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.list_item;
      RecyclerView listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.noDataContainer;
      ConstraintLayout noDataContainer = rootView.findViewById(id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_view;
      // Like every lookup here, this searches the whole tree below rootView, including rootView
      // itself.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // Example: if swipe_to_refresh is absent, the twelve lookups before it succeed, id becomes
      // R.id.swipe_to_refresh, and textView4 and top_progress are never searched.
      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.top_progress;
      ProgressBar topProgress = rootView.findViewById(id);
      if (topProgress == null) {
        break missingId;
      }

      // The root cast comes only after all fifteen lookups pass; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new FragmentFollowTabBinding((ConstraintLayout) rootView, bottomProgress, cardView,
          constraintLayout6, dropDownBtn, filterBtn, forumInvite, homeCatgList, inviteBtn, listItem,
          noDataContainer, searchLayout, searchView, swipeToRefresh, textView4, topProgress);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message reads
    // like Missing required view with ID: com.telretix.app:id/swipe_to_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
