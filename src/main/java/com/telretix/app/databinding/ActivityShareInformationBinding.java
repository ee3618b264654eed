/*
 * Binds the share-information screen: a ConstraintLayout root with two text inputs, a send button,
 * preview and profile images, a divider and two labels. An instance comes from inflate, which
 * builds R.layout.activity_share_information and calls bind, or from calling bind on an existing
 * tree. bind looks up all ten children once, in a fixed order, and the resulting public final
 * fields keep pointing at those views for the life of the binding. If any child is absent,
 * construction fails with a NullPointerException that names the first missing id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityShareInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTitle;

  @NonNull
  public final ImageView crossShareInfo;

  /**
   * Typed only as View, so any view class declared under divider_view satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText etShareTips;

  @NonNull
  public final EditText etTitleShareInfo;

  /**
   * The layout must declare a FloatingActionButton or a subclass here, or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final FloatingActionButton floatingBtnSend;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView tvNextButtonShareInfo;

  @NonNull
  public final TextView tvProfile;

  /**
   * Private, so every instance comes from bind with all ten children already resolved.
   */
  private ActivityShareInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTitle, @NonNull ImageView crossShareInfo, @NonNull View dividerView,
      @NonNull EditText etShareTips, @NonNull EditText etTitleShareInfo,
      @NonNull FloatingActionButton floatingBtnSend, @NonNull CircleImageView ivProfilePic,
      @NonNull ImageView previewImage, @NonNull TextView tvNextButtonShareInfo,
      @NonNull TextView tvProfile) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.crossShareInfo = crossShareInfo;
    this.dividerView = dividerView;
    this.etShareTips = etShareTips;
    this.etTitleShareInfo = etTitleShareInfo;
    this.floatingBtnSend = floatingBtnSend;
    this.ivProfilePic = ivProfilePic;
    this.previewImage = previewImage;
    this.tvNextButtonShareInfo = tvNextButtonShareInfo;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned. It is attached by hand only when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_share_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it at the missing view's id. For example, if
    // preview_image is missing, id holds R.id.preview_image, and tv_next_button_share_info and
    // tvProfile are never searched.
    missingId: {
      id = R.id.card_title;
      CardView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cross_share_info;
      ImageView crossShareInfo = rootView.findViewById(id);
      if (crossShareInfo == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // A plain View lookup can still return null, so it gets the same missing-id check as the
      // typed views.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.et_share_tips;
      EditText etShareTips = rootView.findViewById(id);
      if (etShareTips == null) {
        break missingId;
      }

      id = R.id.et_title_share_info;
      EditText etTitleShareInfo = rootView.findViewById(id);
      if (etTitleShareInfo == null) {
        break missingId;
      }

      id = R.id.floating_btn_send;
      FloatingActionButton floatingBtnSend = rootView.findViewById(id);
      if (floatingBtnSend == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = rootView.findViewById(id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.tv_next_button_share_info;
      TextView tvNextButtonShareInfo = rootView.findViewById(id);
      if (tvNextButtonShareInfo == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = rootView.findViewById(id);
      if (tvProfile == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root of any type other than ConstraintLayout
      // fails the cast with a ClassCastException.
      return new ActivityShareInformationBinding((ConstraintLayout) rootView, cardTitle,
          crossShareInfo, dividerView, etShareTips, etTitleShareInfo, floatingBtnSend,
          ivProfilePic, previewImage, tvNextButtonShareInfo, tvProfile);
    }
    // The stored id is converted to its resource name so the exception identifies the absent
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
