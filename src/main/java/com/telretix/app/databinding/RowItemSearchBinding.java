/*
 * Gives typed access to the views of the row_item_search layout through twelve public fields, one
 * of which is the ConstraintLayout root itself. Inflation goes through inflate, which passes the
 * new root to bind. bind casts the root to serve as cardRow, then resolves eleven children by id
 * and throws, naming the first one it cannot find. A binding is built once per tree, and its
 * fields are never reassigned.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root rather than looked up, so getRoot and cardRow
   * always return one view.
   */
  @NonNull
  public final ConstraintLayout cardRow;

  @NonNull
  public final LinearLayout dtlContr;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final AspectRatioImageView ivSearch;

  @NonNull
  public final ConstraintLayout llContr;

  @NonNull
  public final RelativeLayout ratingContr;

  @NonNull
  public final RatingBar rbAvgRating;

  @NonNull
  public final TextView tvCourseSold;

  @NonNull
  public final TextView tvSearchDescription;

  @NonNull
  public final TextView tvSearchName;

  @NonNull
  public final TextView tvSearchPrice;

  @NonNull
  public final TextView txtUserRatedCount;

  /**
   * Stores the views bind resolved; cardRow and rootView arrive as the same reference.
   */
  private RowItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardRow, @NonNull LinearLayout dtlContr,
      @NonNull ImageView imgShare, @NonNull AspectRatioImageView ivSearch,
      @NonNull ConstraintLayout llContr, @NonNull RelativeLayout ratingContr,
      @NonNull RatingBar rbAvgRating, @NonNull TextView tvCourseSold,
      @NonNull TextView tvSearchDescription, @NonNull TextView tvSearchName,
      @NonNull TextView tvSearchPrice, @NonNull TextView txtUserRatedCount) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.dtlContr = dtlContr;
    this.imgShare = imgShare;
    this.ivSearch = ivSearch;
    this.llContr = llContr;
    this.ratingContr = ratingContr;
    this.rbAvgRating = rbAvgRating;
    this.tvCourseSold = tvCourseSold;
    this.tvSearchDescription = tvSearchDescription;
    this.tvSearchName = tvSearchName;
    this.tvSearchPrice = tvSearchPrice;
    this.txtUserRatedCount = txtUserRatedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null; the inflater never attaches, and addView
    // below does it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSearchBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException at
      // once, before any id is searched.
      ConstraintLayout cardRow = (ConstraintLayout) rootView;

      id = R.id.dtl_contr;
      LinearLayout dtlContr = rootView.findViewById(id);
      if (dtlContr == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AspectRatioImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_contr;
      ConstraintLayout llContr = rootView.findViewById(id);
      if (llContr == null) {
        break missingId;
      }

      id = R.id.rating_contr;
      RelativeLayout ratingContr = rootView.findViewById(id);
      if (ratingContr == null) {
        break missingId;
      }

      id = R.id.rb_avg_rating;
      RatingBar rbAvgRating = rootView.findViewById(id);
      if (rbAvgRating == null) {
        break missingId;
      }

      id = R.id.tv_course_sold;
      TextView tvCourseSold = rootView.findViewById(id);
      if (tvCourseSold == null) {
        break missingId;
      }

      id = R.id.tv_search_description;
      TextView tvSearchDescription = rootView.findViewById(id);
      if (tvSearchDescription == null) {
        break missingId;
      }

      id = R.id.tv_search_name;
      TextView tvSearchName = rootView.findViewById(id);
      if (tvSearchName == null) {
        break missingId;
      }

      id = R.id.tv_search_price;
      TextView tvSearchPrice = rootView.findViewById(id);
      if (tvSearchPrice == null) {
        break missingId;
      }

      // Last of the eleven lookups; once it passes, every field has a view.
      id = R.id.txt_user_rated_count;
      TextView txtUserRatedCount = rootView.findViewById(id);
      if (txtUserRatedCount == null) {
        break missingId;
      }

      // rootView is cast a second time here, and it is the same object as cardRow.
      return new RowItemSearchBinding((ConstraintLayout) rootView, cardRow, dtlContr, imgShare,
          ivSearch, llContr, ratingContr, rbAvgRating, tvCourseSold, tvSearchDescription,
          tvSearchName, tvSearchPrice, txtUserRatedCount);
    }
    // id still holds the value set just before the failing lookup, e.g. R.id.dtl_contr if the
    // first search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
