/*
 * Exposes the fifteen views of the row_item_live_classes layout, plus its root, as typed final
 * fields. inflate produces the row and hands it to bind. bind looks up fourteen children by ID in
 * a fixed order and takes liveContainer from the root itself. It throws a NullPointerException
 * naming the first ID it cannot find. Only a complete set reaches the private constructor, so
 * every field of a returned binding is non-null, and rootView and liveContainer are the same
 * object.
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

/**
 * Generated class from view row_item_live_classes.xml
 */
public final class RowItemLiveClassesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView downloadAttachment;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgQuiz;

  @NonNull
  public final LinearLayout infoSection;

  @NonNull
  public final ImageView ivYoutube;

  /**
   * Filled from the root rather than by lookup, so it is the same RelativeLayout that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout liveContainer;

  @NonNull
  public final LinearLayout ltAttachment;

  @NonNull
  public final LinearLayout ltQuiz;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final LinearLayout scheduledLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtQuiz;

  /**
   * Private; bind is the only caller and has null-checked every looked-up argument before calling.
   */
  private RowItemLiveClassesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView downloadAttachment, @NonNull LinearLayout header,
      @NonNull ImageView imgDownload, @NonNull ImageView imgQuiz, @NonNull LinearLayout infoSection,
      @NonNull ImageView ivYoutube, @NonNull RelativeLayout liveContainer,
      @NonNull LinearLayout ltAttachment, @NonNull LinearLayout ltQuiz, @NonNull ImageView menu,
      @NonNull LinearLayout scheduledLayout, @NonNull TextView title,
      @NonNull TextView tvYoutubeClassTitle, @NonNull TextView txtDescription,
      @NonNull TextView txtQuiz) {
    this.rootView = rootView;
    this.downloadAttachment = downloadAttachment;
    this.header = header;
    this.imgDownload = imgDownload;
    this.imgQuiz = imgQuiz;
    this.infoSection = infoSection;
    this.ivYoutube = ivYoutube;
    this.liveContainer = liveContainer;
    this.ltAttachment = ltAttachment;
    this.ltQuiz = ltQuiz;
    this.menu = menu;
    this.scheduledLayout = scheduledLayout;
    this.title = title;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
    this.txtDescription = txtDescription;
    this.txtQuiz = txtQuiz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance that is also held in liveContainer.
    return rootView;
  }

  @NonNull
  public static RowItemLiveClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemLiveClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root; with true it would return the
    // parent, and bind would look up and cast the wrong view.
    View root = inflater.inflate(R.layout.row_item_live_classes, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemLiveClassesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Any failed lookup breaks out here past the return, leaving id set to the ID that was
    // missing.
    missingId: {
      id = R.id.downloadAttachment;
      TextView downloadAttachment = rootView.findViewById(id);
      if (downloadAttachment == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_quiz;
      ImageView imgQuiz = rootView.findViewById(id);
      if (imgQuiz == null) {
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

      // The root cast happens partway through the sequence. A root that is not a RelativeLayout
      // throws ClassCastException after the first six lookups pass but before lt_attachment is
      // checked.
      RelativeLayout liveContainer = (RelativeLayout) rootView;

      id = R.id.lt_attachment;
      LinearLayout ltAttachment = rootView.findViewById(id);
      if (ltAttachment == null) {
        break missingId;
      }

      id = R.id.lt_quiz;
      LinearLayout ltQuiz = rootView.findViewById(id);
      if (ltQuiz == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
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

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_quiz;
      TextView txtQuiz = rootView.findViewById(id);
      if (txtQuiz == null) {
        break missingId;
      }

      // The same root is cast again for the rootView argument; it already passed this cast at the
      // liveContainer step, so here it cannot fail.
      return new RowItemLiveClassesBinding((RelativeLayout) rootView, downloadAttachment, header,
          imgDownload, imgQuiz, infoSection, ivYoutube, liveContainer, ltAttachment, ltQuiz, menu,
          scheduledLayout, title, tvYoutubeClassTitle, txtDescription, txtQuiz);
    }
    // Resolves the missing ID to its resource name. For instance, a row that has every view except
    // menu and title reports menu, because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
