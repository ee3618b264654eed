/*
 * Gives typed access to the views of the layout_educator_unfollow layout: a LinearLayout root
 * holding a RecyclerView, two more LinearLayouts, a ProgressBar and a TextView. inflate creates
 * the view tree and passes its root to bind, and bind can also be used alone on a view that
 * already exists. bind finds the five children by ID in a fixed order and either returns a holder
 * with every reference set or throws, naming the first child that was not found.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LayoutEducatorUnfollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView educatorFollowedList;

  @NonNull
  public final LinearLayout llEducator;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtHdr;

  private LayoutEducatorUnfollowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView educatorFollowedList, @NonNull LinearLayout llEducator,
      @NonNull LinearLayout menuLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView txtHdr) {
    this.rootView = rootView;
    this.educatorFollowedList = educatorFollowedList;
    this.llEducator = llEducator;
    this.menuLayout = menuLayout;
    this.progressBar = progressBar;
    this.txtHdr = txtHdr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEducatorUnfollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is left to place the returned
    // root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEducatorUnfollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the view is added to parent just
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_educator_unfollow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEducatorUnfollowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id set to the
    // failing ID, while success returns from inside the block.
    missingId: {
      id = R.id.educator_followed_list;
      RecyclerView educatorFollowedList = rootView.findViewById(id);
      if (educatorFollowedList == null) {
        break missingId;
      }

      id = R.id.ll_educator;
      LinearLayout llEducator = rootView.findViewById(id);
      if (llEducator == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtHdr;
      TextView txtHdr = rootView.findViewById(id);
      if (txtHdr == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutEducatorUnfollowBinding((LinearLayout) rootView, educatorFollowedList,
          llEducator, menuLayout, progressBar, txtHdr);
    }
    // If menu_layout were absent, for example, the first two lookups pass, the third breaks out,
    // and the message names menu_layout through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
