/*
 * Binds the views of the profile edit screen layout to typed fields so callers reach them without
 * their own id lookups. Control runs from either inflate overload into bind, which finds every
 * required view under the root and passes them all to the private constructor. Lookups happen
 * once, at bind time, and the result holds plain references after that. A required view that is
 * absent stops binding with an exception that names the first missing id, so no partly filled
 * binding is ever returned.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are built only through bind, directly or via inflate, so every public field is
 * non-null once an instance exists.
 */
public final class ActivityProfileEditScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to its
   * layout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCategory;

  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final FrameLayout category;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView email;

  @NonNull
  public final EditText etAbout;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView imageEdit;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final ToolbarProfileEditBinding include8;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only stores the references that bind has already checked for null; it performs no lookups of
   * its own.
   */
  private ActivityProfileEditScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCategory, @NonNull ConstraintLayout baseLayout,
      @NonNull FrameLayout category, @NonNull TextView changePassword,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout8,
      @NonNull TextView email, @NonNull EditText etAbout, @NonNull EditText etUserName,
      @NonNull ImageView imageEdit, @NonNull ToolbarProfileEditBinding include8,
      @NonNull TextView phoneNumber, @NonNull CircleImageView profileImage,
      @NonNull TextView textView15, @NonNull TextView textView18, @NonNull TextView tvAbout,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.addCategory = addCategory;
    this.baseLayout = baseLayout;
    this.category = category;
    this.changePassword = changePassword;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout8 = constraintLayout8;
    this.email = email;
    this.etAbout = etAbout;
    this.etUserName = etUserName;
    this.imageEdit = imageEdit;
    this.include8 = include8;
    this.phoneNumber = phoneNumber;
    this.profileImage = profileImage;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.tvAbout = tvAbout;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and the caller must attach it, as an activity
   * does with setContentView.
   */
  @NonNull
  public static ActivityProfileEditScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies the layout params for the inflated root even if the root is
   * not attached to it.
   */
  @NonNull
  public static ActivityProfileEditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs as its starting view.
    View root = inflater.inflate(R.layout.activity_profile_edit_screen, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given view's subtree for each required id in a fixed order; the order decides
   * which id is reported when several are missing.
   */
  @NonNull
  public static ActivityProfileEditScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the error path with id still
    // holding the view that failed.
    missingId: {
      id = R.id.add_category;
      TextView addCategory = rootView.findViewById(id);
      if (addCategory == null) {
        break missingId;
      }

      id = R.id.baseLayout;
      ConstraintLayout baseLayout = rootView.findViewById(id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.category;
      FrameLayout category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.change_password;
      TextView changePassword = rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = rootView.findViewById(id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.etAbout;
      EditText etAbout = rootView.findViewById(id);
      if (etAbout == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.imageEdit;
      ImageView imageEdit = rootView.findViewById(id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.include8;
      View include8 = rootView.findViewById(id);
      if (include8 == null) {
        break missingId;
      }
      // The found view is handed to the toolbar's own binding, which does its own lookups inside
      // that included layout.
      ToolbarProfileEditBinding binding_include8 = ToolbarProfileEditBinding.bind(include8);

      id = R.id.phoneNumber;
      TextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type would fail
      // here with a ClassCastException.
      return new ActivityProfileEditScreenBinding((ConstraintLayout) rootView, addCategory,
          baseLayout, category, changePassword, constraintLayout12, constraintLayout8, email,
          etAbout, etUserName, imageEdit, binding_include8, phoneNumber, profileImage, textView15,
          textView18, tvAbout, tvUserName);
    }
    // Turns the numeric id into its full resource name, for example "com.telretix.app:id/email"
    // when the email lookup failed, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
