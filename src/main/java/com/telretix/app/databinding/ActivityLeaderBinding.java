/*
 * Gives typed access to the views of the activity_leader layout: its ConstraintLayout root, twelve
 * plain child views, and the included toolbar exposed as its own ToolBar1Binding. Instances come
 * from inflate, which inflates and optionally attaches the layout before calling bind, or from
 * bind on an existing tree. bind checks each view in a fixed order and binds the included toolbar
 * as soon as its root is found. If any lookup returns null, it throws with the missing view's
 * resource name.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityLeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblUrRank;

  @NonNull
  public final RecyclerView recyclerLeaderList;

  /**
   * A nested binding over the included layout, so its inner views are reached through this field
   * rather than being looked up in this class.
   */
  @NonNull
  public final ToolBar1Binding rootLayoutToolbar1;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Spinner topperSelSpinner;

  @NonNull
  public final TextView txtMocktest;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserRankVal;

  @NonNull
  public final RelativeLayout userContr;

  /**
   * Private so that every instance passes through the null checks in bind; the argument order must
   * match the call in bind.
   */
  private ActivityLeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lblUrRank,
      @NonNull RecyclerView recyclerLeaderList, @NonNull ToolBar1Binding rootLayoutToolbar1,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Spinner topperSelSpinner,
      @NonNull TextView txtMocktest, @NonNull TextView txtPackage, @NonNull TextView txtPercentage,
      @NonNull TextView txtRank, @NonNull TextView txtScore, @NonNull TextView txtUserName,
      @NonNull TextView txtUserRankVal, @NonNull RelativeLayout userContr) {
    this.rootView = rootView;
    this.lblUrRank = lblUrRank;
    this.recyclerLeaderList = recyclerLeaderList;
    this.rootLayoutToolbar1 = rootLayoutToolbar1;
    this.swipeToRefresh = swipeToRefresh;
    this.topperSelSpinner = topperSelSpinner;
    this.txtMocktest = txtMocktest;
    this.txtPackage = txtPackage;
    this.txtPercentage = txtPercentage;
    this.txtRank = txtRank;
    this.txtScore = txtScore;
    this.txtUserName = txtUserName;
    this.txtUserRankVal = txtUserRankVal;
    this.userContr = userContr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself; passing parent
    // still lets it build matching layout params.
    View root = inflater.inflate(R.layout.activity_leader, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the return value the same either way; attachToParent true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each check sets id before its lookup, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.lbl_ur_rank;
      TextView lblUrRank = rootView.findViewById(id);
      if (lblUrRank == null) {
        break missingId;
      }

      id = R.id.recycler_leader_list;
      RecyclerView recyclerLeaderList = rootView.findViewById(id);
      if (recyclerLeaderList == null) {
        break missingId;
      }

      id = R.id.root_layout_toolbar_1;
      // Found as a plain View because the typed access to the included layout comes from
      // ToolBar1Binding.
      View rootLayoutToolbar1 = rootView.findViewById(id);
      if (rootLayoutToolbar1 == null) {
        break missingId;
      }
      // Any exception from ToolBar1Binding.bind propagates before the remaining outer lookups run,
      // so a problem inside the toolbar surfaces ahead of any later missing view such as
      // txt_score.
      ToolBar1Binding binding_rootLayoutToolbar1 = ToolBar1Binding.bind(rootLayoutToolbar1);

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.topper_sel_spinner;
      Spinner topperSelSpinner = rootView.findViewById(id);
      if (topperSelSpinner == null) {
        break missingId;
      }

      id = R.id.txt_mocktest;
      TextView txtMocktest = rootView.findViewById(id);
      if (txtMocktest == null) {
        break missingId;
      }

      id = R.id.txt_package;
      TextView txtPackage = rootView.findViewById(id);
      if (txtPackage == null) {
        break missingId;
      }

      id = R.id.txt_percentage;
      TextView txtPercentage = rootView.findViewById(id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      TextView txtRank = rootView.findViewById(id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = rootView.findViewById(id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_rank_val;
      TextView txtUserRankVal = rootView.findViewById(id);
      if (txtUserRankVal == null) {
        break missingId;
      }

      id = R.id.user_contr;
      RelativeLayout userContr = rootView.findViewById(id);
      if (userContr == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, matching the rootView field; another root type
      // throws ClassCastException.
      return new ActivityLeaderBinding((ConstraintLayout) rootView, lblUrRank, recyclerLeaderList,
          binding_rootLayoutToolbar1, swipeToRefresh, topperSelSpinner, txtMocktest, txtPackage,
          txtPercentage, txtRank, txtScore, txtUserName, txtUserRankVal, userContr);
    }
    // For example, if swipe_to_refresh is missing, id still holds R.id.swipe_to_refresh and the
    // message names it in package:id/swipe_to_refresh form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
