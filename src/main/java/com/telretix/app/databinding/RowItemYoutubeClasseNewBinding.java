/*
 * Binds the row_item_youtube_classe_new layout, rooted in a RelativeLayout, to six typed children,
 * one of which is an AspectRatioImageView from the app's utils package. Inflating through either
 * inflate overload ends in bind, which resolves constraintLayout15, iv_youtube, subject_name,
 * tv_youtube_class_title, tv_youtube_live and txt_time in that order. A binding is built only when
 * each lookup returns a view. Otherwise bind throws a NullPointerException carrying the resource
 * name of the first id not found.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowItemYoutubeClasseNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final AspectRatioImageView ivYoutube;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  @NonNull
  public final TextView tvYoutubeLive;

  @NonNull
  public final TextView txtTime;

  /**
   * Private: bind is the one place that fills these fields, and it does so only with non-null
   * views.
   */
  private RowItemYoutubeClasseNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout15, @NonNull AspectRatioImageView ivYoutube,
      @NonNull TextView subjectName, @NonNull TextView tvYoutubeClassTitle,
      @NonNull TextView tvYoutubeLive, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.constraintLayout15 = constraintLayout15;
    this.ivYoutube = ivYoutube;
    this.subjectName = subjectName;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
    this.tvYoutubeLive = tvYoutubeLive;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemYoutubeClasseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemYoutubeClasseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here for the root's LayoutParams only. If attachToParent is true with a null
    // parent, the call fails at addView.
    View root = inflater.inflate(R.layout.row_item_youtube_classe_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemYoutubeClasseNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = rootView.findViewById(id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      // The local's type is AspectRatioImageView, so a view with this id of another class throws
      // ClassCastException at this assignment instead of the missing-view error.
      AspectRatioImageView ivYoutube = rootView.findViewById(id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = rootView.findViewById(id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.tv_youtube_class_title;
      TextView tvYoutubeClassTitle = rootView.findViewById(id);
      if (tvYoutubeClassTitle == null) {
        break missingId;
      }

      id = R.id.tv_youtube_live;
      TextView tvYoutubeLive = rootView.findViewById(id);
      if (tvYoutubeLive == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast happens only once every child is found, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new RowItemYoutubeClasseNewBinding((RelativeLayout) rootView, constraintLayout15,
          ivYoutube, subjectName, tvYoutubeClassTitle, tvYoutubeLive, txtTime);
    }
    // id was last set by the failing lookup. If subject_name is missing, constraintLayout15 and
    // iv_youtube were found and the message names subject_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
