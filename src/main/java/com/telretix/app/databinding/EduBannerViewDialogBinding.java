/*
 * Gives typed access to the views of the edu_banner_view_dialog layout: a cancel icon, a frame, an
 * AspectRatioImageView inside a CardView, two labels and a Player view. inflate creates the layout
 * and passes its root to bind, which finds all seven views and builds the binding, or throws an
 * exception naming the first missing ID. The root must be a LinearLayout.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.home.util.Player;
import com.telretix.app.utils.AspectRatioImageView;

public final class EduBannerViewDialogBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;
@NonNull
public final ImageView cancel;
@NonNull
public final FrameLayout frameLayout2;
@NonNull
public final AspectRatioImageView image;
@NonNull
public final CardView imageCard;
@NonNull
public final TextView imageName;
@NonNull
public final TextView textView16;
/**
 * Typed as the app's Player class; bind assigns the videoView lookup straight to this type, so the
 * layout's view at that ID must be a Player.
 */
@NonNull
public final Player videoView;

private EduBannerViewDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
    @NonNull FrameLayout frameLayout2, @NonNull AspectRatioImageView image,
    @NonNull CardView imageCard, @NonNull TextView imageName, @NonNull TextView textView16,
    @NonNull Player videoView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.frameLayout2 = frameLayout2;
    this.image = image;
    this.imageCard = imageCard;
    this.imageName = imageName;
    this.textView16 = textView16;
    this.videoView = videoView;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static EduBannerViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Attaches by hand after inflating with attach false, so bind receives the layout root and not
 * parent; parent must be non-null when attachToParent is true.
 */
@NonNull
public static EduBannerViewDialogBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.edu_banner_view_dialog, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static EduBannerViewDialogBinding bind(@NonNull View rootView) {
  int id;
  // The same first-miss scheme as the other bindings: a null lookup breaks here with id still set
  // to that view's ID. If both image and videoView are absent, image is the one reported, because
  // it is looked up first.
  missingId: {
    id = R.id.cancel;
    ImageView cancel = rootView.findViewById(id);
    if (cancel == null) {
      break missingId;
    }

    id = R.id.frameLayout2;
    FrameLayout frameLayout2 = rootView.findViewById(id);
    if (frameLayout2 == null) {
      break missingId;
    }

    id = R.id.image;
    AspectRatioImageView image = rootView.findViewById(id);
    if (image == null) {
      break missingId;
    }

    id = R.id.image_card;
    CardView imageCard = rootView.findViewById(id);
    if (imageCard == null) {
      break missingId;
    }

    id = R.id.image_name;
    TextView imageName = rootView.findViewById(id);
    if (imageName == null) {
      break missingId;
    }

    id = R.id.textView16;
    TextView textView16 = rootView.findViewById(id);
    if (textView16 == null) {
      break missingId;
    }

    id = R.id.videoView;
    Player videoView = rootView.findViewById(id);
    if (videoView == null) {
      break missingId;
    }

    // All seven lookups succeeded; the root cast throws ClassCastException if the layout root is
    // not a LinearLayout.
    return new EduBannerViewDialogBinding((LinearLayout) rootView, cancel, frameLayout2, image,
        imageCard, imageName, textView16, videoView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
