/*
 * Binds the views of the row_item_comment layout into typed fields so callers can reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated row to bind. Both paths end in bind, which finds each of
 * the ten child views by ID under the CardView root and builds the holder through the private
 * constructor. If any child is absent, bind stops at the first one in lookup order and throws a
 * NullPointerException naming that resource, so a returned binding has every field set.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generated class from view row_item_comment.xml
 */
public final class RowItemCommentBinding implements ViewBinding {
  /**
   * Root of the inflated row, kept private and exposed through getRoot typed as CardView rather
   * than plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtReply;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private RowItemCommentBinding(@NonNull CardView rootView, @NonNull ConstraintLayout commentLayout,
      @NonNull ImageView imgComment, @NonNull ImageView imgLike, @NonNull ImageView imgMenu,
      @NonNull ImageView imgReply, @NonNull TextView profileName,
      @NonNull CircleImageView profilePic, @NonNull TextView txtLike, @NonNull TextView txtReply,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.imgMenu = imgMenu;
    this.imgReply = imgReply;
    this.profileName = profileName;
    this.profilePic = profilePic;
    this.txtLike = txtLike;
    this.txtReply = txtReply;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row gets no layout parameters from any container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach. With true, LayoutInflater
    // would return the parent instead of the row, and bind would then search and cast the wrong
    // view, so the row is added by hand below instead.
    View root = inflater.inflate(R.layout.row_item_comment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path below, with
    // id still holding the ID that was not found.
    missingId: {
      id = R.id.commentLayout;
      ConstraintLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = rootView.findViewById(id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_reply;
      ImageView imgReply = rootView.findViewById(id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircleImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.txt_like;
      TextView txtLike = rootView.findViewById(id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txt_reply;
      TextView txtReply = rootView.findViewById(id);
      if (txtReply == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the row's top-level view to be a CardView; a view of another type fails
      // here with ClassCastException, after every lookup has succeeded.
      return new RowItemCommentBinding((CardView) rootView, commentLayout, imgComment, imgLike,
          imgMenu, imgReply, profileName, profilePic, txtLike, txtReply, txtTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // For example, a row without img_like reports that ID even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
