/*
 * Binds the row_item_youtube_classe layout, whose root is a RelativeLayout, to six typed child
 * fields. Both inflate overloads create the view tree and pass its root to bind. bind looks up
 * card_row, iv_youtube, the two tv_youtube ids and the two txt ids in that order, and returns a
 * binding only when all six are found. The first absent id stops the lookups and is reported by
 * resource name in a NullPointerException.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemYoutubeClasseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardRow;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  @NonNull
  public final TextView tvYoutubeLive;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  private RowItemYoutubeClasseBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardRow,
      @NonNull ImageView ivYoutube, @NonNull TextView tvYoutubeClassTitle,
      @NonNull TextView tvYoutubeLive, @NonNull TextView txtDate, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.ivYoutube = ivYoutube;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
    this.tvYoutubeLive = tvYoutubeLive;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemYoutubeClasseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemYoutubeClasseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root without attaching it. When attachToParent is true,
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.row_item_youtube_classe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemYoutubeClasseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.card_row;
      // Here card_row is a child found by id, so a layout without it fails at this first check.
      CardView cardRow = rootView.findViewById(id);
      if (cardRow == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      ImageView ivYoutube = rootView.findViewById(id);
      if (ivYoutube == null) {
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

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six lookups succeed, so a wrong root type
      // shows up as a ClassCastException rather than a missing-view error.
      return new RowItemYoutubeClasseBinding((RelativeLayout) rootView, cardRow, ivYoutube,
          tvYoutubeClassTitle, tvYoutubeLive, txtDate, txtTime);
    }
    // id still holds the lookup that failed. For a layout lacking txt_date, the first four lookups
    // succeed and the message names txt_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
