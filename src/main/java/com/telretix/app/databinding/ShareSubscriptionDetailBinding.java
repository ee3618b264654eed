/*
 * Wraps the share_subscription_detail layout so callers get typed, non-null references to its
 * seven views instead of repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or call bind on a view tree that already exists. bind
 * resolves every view once, and the resulting object holds those references for as long as it
 * lives. A layout that lacks any of the seven fails at bind time rather than on first use.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ShareSubscriptionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChkOut;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView referalText;

  @NonNull
  public final ImageView teacherPic;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView txtInfo;

  private ShareSubscriptionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnChkOut, @NonNull ImageView imgCancel, @NonNull ImageView imgInfo,
      @NonNull TextView referalText, @NonNull ImageView teacherPic, @NonNull TextView textView12,
      @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.btnChkOut = btnChkOut;
    this.imgCancel = imgCancel;
    this.imgInfo = imgInfo;
    this.referalText = referalText;
    this.teacherPic = teacherPic;
    this.textView12 = textView12;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view; attaching happens only in the next step.
    View root = inflater.inflate(R.layout.share_subscription_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSubscriptionDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_chk_out;
      TextView btnChkOut = rootView.findViewById(id);
      if (btnChkOut == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.referal_text;
      TextView referalText = rootView.findViewById(id);
      if (referalText == null) {
        break missingId;
      }

      id = R.id.teacher_pic;
      ImageView teacherPic = rootView.findViewById(id);
      if (teacherPic == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      // Reached only when all seven lookups have returned non-null views.
      return new ShareSubscriptionDetailBinding((LinearLayout) rootView, btnChkOut, imgCancel,
          imgInfo, referalText, teacherPic, textView12, txtInfo);
    }
    // id still holds the lookup that failed. For example, if btn_chk_out and img_cancel are found
    // but img_info is not, the message ends with the full resource name of img_info, and the later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
