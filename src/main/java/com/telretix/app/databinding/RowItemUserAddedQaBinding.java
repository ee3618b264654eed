/*
 * Binds the row_item_user_added_qa layout, whose root is a CardView, and exposes six of its
 * children plus the root again as rootLayout. inflate builds the view tree, optionally adds it to
 * a parent, and hands it to bind. bind finds each child by ID and fails on the first one that is
 * absent. Instances exist only through bind, so all fields are non-null.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemUserAddedQaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clContr;

  @NonNull
  public final ImageView imgRead;

  @NonNull
  public final ImageView imgUser;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an ID lookup, so it
   * has no missing-view check.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final TextView txtCourseName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserName;

  private RowItemUserAddedQaBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clContr,
      @NonNull ImageView imgRead, @NonNull ImageView imgUser, @NonNull CardView rootLayout,
      @NonNull TextView txtCourseName, @NonNull TextView txtTime, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.clContr = clContr;
    this.imgRead = imgRead;
    this.imgUser = imgUser;
    this.rootLayout = rootLayout;
    this.txtCourseName = txtCourseName;
    this.txtTime = txtTime;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemUserAddedQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemUserAddedQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below, so inflate returns the layout root
    // itself.
    View root = inflater.inflate(R.layout.row_item_user_added_qa, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemUserAddedQaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.cl_contr;
      ConstraintLayout clContr = rootView.findViewById(id);
      if (clContr == null) {
        break missingId;
      }

      id = R.id.img_read;
      ImageView imgRead = rootView.findViewById(id);
      if (imgRead == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      // The cast happens partway through the lookups. A root that is not a CardView fails with
      // ClassCastException only once cl_contr, img_read and img_user have been found. id is not
      // changed here, so it stays R.id.img_user.
      CardView rootLayout = (CardView) rootView;

      id = R.id.txt_courseName;
      TextView txtCourseName = rootView.findViewById(id);
      if (txtCourseName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      return new RowItemUserAddedQaBinding((CardView) rootView, clContr, imgRead, imgUser,
          rootLayout, txtCourseName, txtTime, txtUserName);
    }
    // id holds the resource whose lookup came back null. For example, it is R.id.txt_time if
    // cl_contr, both images and the course name were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
