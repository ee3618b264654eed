/*
 * Binds the row_item_youtube_live_classe layout, rooted in a RelativeLayout, to eleven typed
 * children that mix containers (header, infoSection, rlContr, scheduledLayout) with images and
 * text. Either inflate overload produces the view tree and passes its root to bind. bind resolves
 * the ids in a fixed order, header first and txt_time last, and builds the binding only when every
 * lookup returns a view. The first id that yields null ends the search and is reported by resource
 * name in a NullPointerException, so callers never receive a partly filled binding.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemYoutubeLiveClasseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final LinearLayout infoSection;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final RelativeLayout rlContr;

  @NonNull
  public final LinearLayout scheduledLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  /**
   * Takes the root and the eleven children in the same order that bind finds them. Only bind calls
   * it.
   */
  private RowItemYoutubeLiveClasseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout header, @NonNull ImageView imgLive,
      @NonNull LinearLayout infoSection, @NonNull ImageView ivYoutube, @NonNull ImageView menu,
      @NonNull RelativeLayout rlContr, @NonNull LinearLayout scheduledLayout,
      @NonNull TextView title, @NonNull TextView tvYoutubeClassTitle, @NonNull TextView txtDate,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.header = header;
    this.imgLive = imgLive;
    this.infoSection = infoSection;
    this.ivYoutube = ivYoutube;
    this.menu = menu;
    this.rlContr = rlContr;
    this.scheduledLayout = scheduledLayout;
    this.title = title;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemYoutubeLiveClasseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from the inflater and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemYoutubeLiveClasseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create LayoutParams for the root. The add
    // happens separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_youtube_live_classe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemYoutubeLiveClasseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_live;
      ImageView imgLive = rootView.findViewById(id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.infoSection;
      LinearLayout infoSection = rootView.findViewById(id);
      if (infoSection == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      ImageView ivYoutube = rootView.findViewById(id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.menu;
      // The view is stored as an ImageView, so the view under this id must be an ImageView or the
      // assignment throws ClassCastException.
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.rl_contr;
      RelativeLayout rlContr = rootView.findViewById(id);
      if (rlContr == null) {
        break missingId;
      }

      id = R.id.scheduled_layout;
      LinearLayout scheduledLayout = rootView.findViewById(id);
      if (scheduledLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_youtube_class_title;
      TextView tvYoutubeClassTitle = rootView.findViewById(id);
      if (tvYoutubeClassTitle == null) {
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

      // The root cast comes last, after all eleven lookups have succeeded.
      return new RowItemYoutubeLiveClasseBinding((RelativeLayout) rootView, header, imgLive,
          infoSection, ivYoutube, menu, rlContr, scheduledLayout, title, tvYoutubeClassTitle,
          txtDate, txtTime);
    }
    // id is whichever lookup broke out. For a layout missing scheduled_layout, the six ids before
    // it resolve and the message names scheduled_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
