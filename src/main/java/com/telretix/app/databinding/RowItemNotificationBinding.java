/*
 * Binds one row_item_notification view tree and exposes its LinearLayout root twice, once as
 * rootView and again as notificationContr. It also exposes seven children looked up by id, among
 * them a nested LinearLayout, a CheckBox and a CircleImageView. inflate builds the tree and passes
 * it to bind, which checks each id in order and throws naming the first one absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView basicImage;

  @NonNull
  public final CheckBox chkBox;

  @NonNull
  public final LinearLayout linContent;

  /**
   * Assigned the root itself in bind rather than found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout notificationContr;

  /**
   * Typed as the library class CircleImageView; the view at notification_image must be of that
   * type, or the generic findViewById assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView notificationImage;

  @NonNull
  public final TextView txtNotifyTitle;

  @NonNull
  public final TextView txtSecondTitle;

  @NonNull
  public final TextView txtTime;

  private RowItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView basicImage, @NonNull CheckBox chkBox, @NonNull LinearLayout linContent,
      @NonNull LinearLayout notificationContr, @NonNull CircleImageView notificationImage,
      @NonNull TextView txtNotifyTitle, @NonNull TextView txtSecondTitle,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.basicImage = basicImage;
    this.chkBox = chkBox;
    this.linContent = linContent;
    this.notificationContr = notificationContr;
    this.notificationImage = notificationImage;
    this.txtNotifyTitle = txtNotifyTitle;
    this.txtSecondTitle = txtSecondTitle;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets parent shape layout params without adding the view; the add below runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup; if basic_image and chkBox resolve but linContent
    // does not, id is R.id.linContent when the exception is built.
    missingId: {
      id = R.id.basic_image;
      ImageView basicImage = rootView.findViewById(id);
      if (basicImage == null) {
        break missingId;
      }

      id = R.id.chkBox;
      CheckBox chkBox = rootView.findViewById(id);
      if (chkBox == null) {
        break missingId;
      }

      id = R.id.linContent;
      LinearLayout linContent = rootView.findViewById(id);
      if (linContent == null) {
        break missingId;
      }

      // Cast here, before notification_image is looked up, so a root that is not a LinearLayout
      // throws ClassCastException even if the later views exist.
      LinearLayout notificationContr = (LinearLayout) rootView;

      id = R.id.notification_image;
      CircleImageView notificationImage = rootView.findViewById(id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.txt_notify_title;
      TextView txtNotifyTitle = rootView.findViewById(id);
      if (txtNotifyTitle == null) {
        break missingId;
      }

      id = R.id.txt_second_title;
      TextView txtSecondTitle = rootView.findViewById(id);
      if (txtSecondTitle == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      return new RowItemNotificationBinding((LinearLayout) rootView, basicImage, chkBox,
          linContent, notificationContr, notificationImage, txtNotifyTitle, txtSecondTitle, txtTime
          );
    }
    // Turns the int id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
