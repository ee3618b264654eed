/*
 * Binds the views of the activity_user_in_app layout to typed final fields, so callers can use
 * each view without looking it up themselves. Both inflate methods build the view tree from that
 * layout resource and pass its root to bind. bind finds every required child by id and stops at
 * the first one that is absent; only when all of them are found does it call the private
 * constructor. The object keeps no other state than the references set once in that constructor,
 * and getRoot returns the top-level ConstraintLayout under which every other field was found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.telretix.app.R;

/**
 * The class is final and can only be built through bind, so any instance that exists holds a
 * complete set of non-null view references.
 */
public final class ActivityUserInAppBinding implements ViewBinding {
  /**
   * This field is private and reachable only through getRoot; it is the same object that was
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allActivityDropDown;

  @NonNull
  public final Spinner allActivitySpinner;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final CardView cardSelPortionTimeSpent;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ImageView info;

  @NonNull
  public final LinearLayout llContr;

  @NonNull
  public final TextView noDataFound;

  /**
   * The field is typed as the chart library's PieChart, so the view with this id in the layout
   * must be that class or a subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recycleAllActivityList;

  @NonNull
  public final ImageView timeSpentDropDown;

  @NonNull
  public final Spinner timeSpentSpinner;

  @NonNull
  public final LinearLayout toolContr;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final TextView txtActivityViewAll;

  @NonNull
  public final TextView txtCommunitySpent;

  @NonNull
  public final TextView txtCoursesSpent;

  @NonNull
  public final TextView txtEbookSpent;

  @NonNull
  public final TextView txtLblAllActivity;

  @NonNull
  public final TextView txtLblAppTimeSpent;

  @NonNull
  public final TextView txtLiveClassSpent;

  @NonNull
  public final TextView txtMockTest;

  @NonNull
  public final TextView txtOthersSpent;

  @NonNull
  public final TextView txtPortionTimeSpent;

  @NonNull
  public final TextView txtPortionTsName;

  @NonNull
  public final TextView txtQuizeSpent;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * It stores the references and checks nothing itself. Most arguments are TextView, so swapping
   * two of them still compiles but ties fields to the wrong views; keep the argument order in line
   * with the call in bind.
   */
  private ActivityUserInAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allActivityDropDown, @NonNull Spinner allActivitySpinner,
      @NonNull ProgressBar bottomProgress, @NonNull CardView cardSelPortionTimeSpent,
      @NonNull ImageView goBack, @NonNull ImageView info, @NonNull LinearLayout llContr,
      @NonNull TextView noDataFound, @NonNull PieChart pieChart,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recycleAllActivityList,
      @NonNull ImageView timeSpentDropDown, @NonNull Spinner timeSpentSpinner,
      @NonNull LinearLayout toolContr, @NonNull TextView toolTitle,
      @NonNull TextView txtActivityViewAll, @NonNull TextView txtCommunitySpent,
      @NonNull TextView txtCoursesSpent, @NonNull TextView txtEbookSpent,
      @NonNull TextView txtLblAllActivity, @NonNull TextView txtLblAppTimeSpent,
      @NonNull TextView txtLiveClassSpent, @NonNull TextView txtMockTest,
      @NonNull TextView txtOthersSpent, @NonNull TextView txtPortionTimeSpent,
      @NonNull TextView txtPortionTsName, @NonNull TextView txtQuizeSpent) {
    this.rootView = rootView;
    this.allActivityDropDown = allActivityDropDown;
    this.allActivitySpinner = allActivitySpinner;
    this.bottomProgress = bottomProgress;
    this.cardSelPortionTimeSpent = cardSelPortionTimeSpent;
    this.goBack = goBack;
    this.info = info;
    this.llContr = llContr;
    this.noDataFound = noDataFound;
    this.pieChart = pieChart;
    this.pullToRefresh = pullToRefresh;
    this.recycleAllActivityList = recycleAllActivityList;
    this.timeSpentDropDown = timeSpentDropDown;
    this.timeSpentSpinner = timeSpentSpinner;
    this.toolContr = toolContr;
    this.toolTitle = toolTitle;
    this.txtActivityViewAll = txtActivityViewAll;
    this.txtCommunitySpent = txtCommunitySpent;
    this.txtCoursesSpent = txtCoursesSpent;
    this.txtEbookSpent = txtEbookSpent;
    this.txtLblAllActivity = txtLblAllActivity;
    this.txtLblAppTimeSpent = txtLblAppTimeSpent;
    this.txtLiveClassSpent = txtLiveClassSpent;
    this.txtMockTest = txtMockTest;
    this.txtOthersSpent = txtOthersSpent;
    this.txtPortionTimeSpent = txtPortionTimeSpent;
    this.txtPortionTsName = txtPortionTsName;
    this.txtQuizeSpent = txtQuizeSpent;
  }

  /**
   * Returns exactly the view that was given to bind; after inflate, this is the freshly inflated
   * layout root, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut with no parent and no attaching. Without a parent, the root's layout_ attributes
   * are not turned into layout params, so the container the root is later added to has to supply
   * them.
   */
  @NonNull
  public static ActivityUserInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent is used only to build matching layout
   * params, and then adds the root itself when asked. bind runs after that step, so if a view is
   * missing, the exception is thrown while the root is already inside parent.
   */
  @NonNull
  public static ActivityUserInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_in_app, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException here, before any binding is done.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id, in a fixed order, inside the labeled block. findViewById
   * searches the root and all of its descendants. Because each typed assignment carries a cast, a
   * view that has the right id but the wrong class throws ClassCastException instead of the
   * missing-view error below.
   */
  @NonNull
  public static ActivityUserInAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Reaching the end of this block returns the binding. Any break skips that return and falls
    // through to the error path after the block.
    missingId: {
      // Every step writes its id before the lookup, so when a break leaves the block, id still
      // holds the id of the first view that was not found.
      id = R.id.all_activity_drop_down;
      ImageView allActivityDropDown = rootView.findViewById(id);
      if (allActivityDropDown == null) {
        break missingId;
      }

      id = R.id.all_activity_spinner;
      Spinner allActivitySpinner = rootView.findViewById(id);
      if (allActivitySpinner == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.card_sel_portion_time_spent;
      CardView cardSelPortionTimeSpent = rootView.findViewById(id);
      if (cardSelPortionTimeSpent == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ll_contr;
      LinearLayout llContr = rootView.findViewById(id);
      if (llContr == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      TextView noDataFound = rootView.findViewById(id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recycle_all_activity_list;
      RecyclerView recycleAllActivityList = rootView.findViewById(id);
      if (recycleAllActivityList == null) {
        break missingId;
      }

      id = R.id.time_spent_drop_down;
      ImageView timeSpentDropDown = rootView.findViewById(id);
      if (timeSpentDropDown == null) {
        break missingId;
      }

      id = R.id.time_spent_spinner;
      Spinner timeSpentSpinner = rootView.findViewById(id);
      if (timeSpentSpinner == null) {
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

      id = R.id.txt_activity_view_all;
      TextView txtActivityViewAll = rootView.findViewById(id);
      if (txtActivityViewAll == null) {
        break missingId;
      }

      id = R.id.txt_community_spent;
      TextView txtCommunitySpent = rootView.findViewById(id);
      if (txtCommunitySpent == null) {
        break missingId;
      }

      id = R.id.txt_courses_spent;
      TextView txtCoursesSpent = rootView.findViewById(id);
      if (txtCoursesSpent == null) {
        break missingId;
      }

      id = R.id.txt_ebook_spent;
      TextView txtEbookSpent = rootView.findViewById(id);
      if (txtEbookSpent == null) {
        break missingId;
      }

      id = R.id.txt_lbl_all_activity;
      TextView txtLblAllActivity = rootView.findViewById(id);
      if (txtLblAllActivity == null) {
        break missingId;
      }

      id = R.id.txt_lbl_app_time_spent;
      TextView txtLblAppTimeSpent = rootView.findViewById(id);
      if (txtLblAppTimeSpent == null) {
        break missingId;
      }

      id = R.id.txt_live_class_spent;
      TextView txtLiveClassSpent = rootView.findViewById(id);
      if (txtLiveClassSpent == null) {
        break missingId;
      }

      id = R.id.txt_mock_test;
      TextView txtMockTest = rootView.findViewById(id);
      if (txtMockTest == null) {
        break missingId;
      }

      id = R.id.txt_others_spent;
      TextView txtOthersSpent = rootView.findViewById(id);
      if (txtOthersSpent == null) {
        break missingId;
      }

      id = R.id.txt_portion_time_spent;
      TextView txtPortionTimeSpent = rootView.findViewById(id);
      if (txtPortionTimeSpent == null) {
        break missingId;
      }

      id = R.id.txt_portion_ts_name;
      TextView txtPortionTsName = rootView.findViewById(id);
      if (txtPortionTsName == null) {
        break missingId;
      }

      id = R.id.txt_quize_spent;
      TextView txtQuizeSpent = rootView.findViewById(id);
      if (txtQuizeSpent == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all the lookups, so a layout whose
      // root is some other class passes every check and then fails with ClassCastException.
      return new ActivityUserInAppBinding((ConstraintLayout) rootView, allActivityDropDown,
          allActivitySpinner, bottomProgress, cardSelPortionTimeSpent, goBack, info, llContr,
          noDataFound, pieChart, pullToRefresh, recycleAllActivityList, timeSpentDropDown,
          timeSpentSpinner, toolContr, toolTitle, txtActivityViewAll, txtCommunitySpent,
          txtCoursesSpent, txtEbookSpent, txtLblAllActivity, txtLblAppTimeSpent, txtLiveClassSpent,
          txtMockTest, txtOthersSpent, txtPortionTimeSpent, txtPortionTsName, txtQuizeSpent);
    }
    // Example: if the layout has no txt_ebook_spent view, id still holds R.id.txt_ebook_spent from
    // the step that broke out. getResourceName turns it into a package:id/txt_ebook_spent style
    // name, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so a caller gets either a fully populated binding or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
