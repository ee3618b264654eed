/*
 * Holds typed references to every view with an ID in the edu_banner_create_dialog layout, so
 * callers reach its buttons, spinners and labels without looking them up themselves. Either
 * inflate overload inflates the layout and hands its root to bind, or a caller can call bind
 * directly on a root view it already has. bind looks up each required view in a fixed order, then
 * either builds the binding from all of them or throws an exception naming the first ID it could
 * not find. An instance does not change once built, and getRoot returns the LinearLayout that was
 * inflated or bound.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class EduBannerCreateDialogBinding implements ViewBinding {
/**
 * Private and reached only through getRoot; it is the same object passed to bind, cast to
 * LinearLayout.
 */
@NonNull
private final LinearLayout rootView;
@NonNull
public final Button addHomeBanner;
@NonNull
public final ImageView cancel;
@NonNull
public final TextView imageFileName;
@NonNull
public final LinearLayout linearLayout15;
@NonNull
public final LinearLayout linearLayout16;
@NonNull
public final LinearLayout linearLayout17;
@NonNull
public final LinearLayout linearLayout18;
/**
 * Typed as the library's SearchableSpinner, unlike selectTypeSpinner below, which is a platform
 * Spinner; the view at this ID must have this type, or the assignment in bind throws
 * ClassCastException.
 */
@NonNull
public final SearchableSpinner selectSpinner;
@NonNull
public final Spinner selectTypeSpinner;
@NonNull
public final TextView textView16;
@NonNull
public final TextView textView17;
@NonNull
public final TextView textView19;
@NonNull
public final TextView textView20;
@NonNull
public final TextView textView21;
@NonNull
public final TextView textView22;
@NonNull
public final TextView txtLblSelectTypeName;
@NonNull
public final Button uploadImage;
@NonNull
public final Button uploadVideo;
@NonNull
public final TextView videoFileName;

/**
 * Called only from bind, and only after every lookup has returned a non-null view, so no public
 * field of a built binding is null.
 */
private EduBannerCreateDialogBinding(@NonNull LinearLayout rootView, @NonNull Button addHomeBanner,
    @NonNull ImageView cancel, @NonNull TextView imageFileName, @NonNull LinearLayout linearLayout15,
    @NonNull LinearLayout linearLayout16, @NonNull LinearLayout linearLayout17,
    @NonNull LinearLayout linearLayout18, @NonNull SearchableSpinner selectSpinner,
    @NonNull Spinner selectTypeSpinner, @NonNull TextView textView16, @NonNull TextView textView17,
    @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView21,
    @NonNull TextView textView22, @NonNull TextView txtLblSelectTypeName, @NonNull Button uploadImage,
    @NonNull Button uploadVideo, @NonNull TextView videoFileName) {
    this.rootView = rootView;
    this.addHomeBanner = addHomeBanner;
    this.cancel = cancel;
    this.imageFileName = imageFileName;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.linearLayout17 = linearLayout17;
    this.linearLayout18 = linearLayout18;
    this.selectSpinner = selectSpinner;
    this.selectTypeSpinner = selectTypeSpinner;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.txtLblSelectTypeName = txtLblSelectTypeName;
    this.uploadImage = uploadImage;
    this.uploadVideo = uploadVideo;
    this.videoFileName = videoFileName;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

/**
 * With no parent, the root gets no layout params from a container and stays detached until the
 * caller adds it somewhere.
 */
@NonNull
public static EduBannerCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflates with attach false so parent can supply layout params without the view being added, then
 * adds the view by hand when asked; this way bind always gets the layout's own root and not
 * parent, which the inflater returns when it attaches. attachToParent may be true only when parent
 * is non-null.
 */
@NonNull
public static EduBannerCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.edu_banner_create_dialog, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Throws NullPointerException when a required view is absent, and ClassCastException when rootView
 * is not a LinearLayout or a found view has a different type than its field.
 */
@NonNull
public static EduBannerCreateDialogBinding bind(@NonNull View rootView) {
  // Always holds the ID looked up most recently, so after a break it is the ID of the view that
  // was missing.
  int id;
  // A null lookup breaks out of this labeled block, which skips the return and falls through to
  // the throw below, so lookups stop at the first miss. Example: if add_home_banner is found but
  // cancel is not, id is R.id.cancel when the block exits, and the message names cancel.
  missingId: {
    id = R.id.add_home_banner;
    Button addHomeBanner = rootView.findViewById(id);
    if (addHomeBanner == null) {
      break missingId;
    }

    id = R.id.cancel;
    ImageView cancel = rootView.findViewById(id);
    if (cancel == null) {
      break missingId;
    }

    id = R.id.image_file_name;
    TextView imageFileName = rootView.findViewById(id);
    if (imageFileName == null) {
      break missingId;
    }

    id = R.id.linearLayout15;
    LinearLayout linearLayout15 = rootView.findViewById(id);
    if (linearLayout15 == null) {
      break missingId;
    }

    id = R.id.linearLayout16;
    LinearLayout linearLayout16 = rootView.findViewById(id);
    if (linearLayout16 == null) {
      break missingId;
    }

    id = R.id.linearLayout17;
    LinearLayout linearLayout17 = rootView.findViewById(id);
    if (linearLayout17 == null) {
      break missingId;
    }

    id = R.id.linearLayout18;
    LinearLayout linearLayout18 = rootView.findViewById(id);
    if (linearLayout18 == null) {
      break missingId;
    }

    id = R.id.select_spinner;
    SearchableSpinner selectSpinner = rootView.findViewById(id);
    if (selectSpinner == null) {
      break missingId;
    }

    id = R.id.select_type_spinner;
    Spinner selectTypeSpinner = rootView.findViewById(id);
    if (selectTypeSpinner == null) {
      break missingId;
    }

    id = R.id.textView16;
    TextView textView16 = rootView.findViewById(id);
    if (textView16 == null) {
      break missingId;
    }

    id = R.id.textView17;
    TextView textView17 = rootView.findViewById(id);
    if (textView17 == null) {
      break missingId;
    }

    id = R.id.textView19;
    TextView textView19 = rootView.findViewById(id);
    if (textView19 == null) {
      break missingId;
    }

    id = R.id.textView20;
    TextView textView20 = rootView.findViewById(id);
    if (textView20 == null) {
      break missingId;
    }

    id = R.id.textView21;
    TextView textView21 = rootView.findViewById(id);
    if (textView21 == null) {
      break missingId;
    }

    id = R.id.textView22;
    TextView textView22 = rootView.findViewById(id);
    if (textView22 == null) {
      break missingId;
    }

    id = R.id.txt_lbl_select_type_name;
    TextView txtLblSelectTypeName = rootView.findViewById(id);
    if (txtLblSelectTypeName == null) {
      break missingId;
    }

    id = R.id.upload_image;
    Button uploadImage = rootView.findViewById(id);
    if (uploadImage == null) {
      break missingId;
    }

    id = R.id.upload_video;
    Button uploadVideo = rootView.findViewById(id);
    if (uploadVideo == null) {
      break missingId;
    }

    id = R.id.video_file_name;
    TextView videoFileName = rootView.findViewById(id);
    if (videoFileName == null) {
      break missingId;
    }

    // Reached only when all nineteen lookups returned views.
    return new EduBannerCreateDialogBinding((LinearLayout) rootView, addHomeBanner, cancel,
        imageFileName, linearLayout15, linearLayout16, linearLayout17, linearLayout18,
        selectSpinner, selectTypeSpinner, textView16, textView17, textView19, textView20,
        textView21, textView22, txtLblSelectTypeName, uploadImage, uploadVideo, videoFileName);
  }
  // getResourceName turns the numeric ID into its full resource name, which makes the error
  // message readable.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
