/*
 * Gives typed access to an option chooser layout with two clickable text views. Each sits in its
 * own parent container, under a heading text. inflate builds the tree and passes its root to bind.
 * bind looks up the five children by id in fixed order, and the private constructor stores them
 * only after all five are found. Callers show getRoot and attach listeners to the public fields.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ChooserDialogueBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts it to LinearLayout, and any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraButton;

  @NonNull
  public final TextView galleryButton;

  @NonNull
  public final LinearLayout llCameraParent;

  @NonNull
  public final LinearLayout llGalleryParent;

  @NonNull
  public final TextView txtChooseOptionsText;

  /**
   * Only bind calls this. Two TextViews and two LinearLayouts sit next to each other in the
   * argument list, so a swapped pair compiles but binds the wrong views.
   */
  private ChooserDialogueBinding(@NonNull LinearLayout rootView, @NonNull TextView cameraButton,
      @NonNull TextView galleryButton, @NonNull LinearLayout llCameraParent,
      @NonNull LinearLayout llGalleryParent, @NonNull TextView txtChooseOptionsText) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.llCameraParent = llCameraParent;
    this.llGalleryParent = llGalleryParent;
    this.txtChooseOptionsText = txtChooseOptionsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooserDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooserDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout attributes. The root is added afterwards, because attaching
    // during inflate would return the parent instead of the root bind needs. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.chooser_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooserDialogueBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // A break skips the constructor and reaches the throw with id still set to the failed lookup.
    missingId: {
      id = R.id.camera_button;
      TextView cameraButton = rootView.findViewById(id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      TextView galleryButton = rootView.findViewById(id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.ll_camera_parent;
      LinearLayout llCameraParent = rootView.findViewById(id);
      if (llCameraParent == null) {
        break missingId;
      }

      id = R.id.ll_gallery_parent;
      LinearLayout llGalleryParent = rootView.findViewById(id);
      if (llGalleryParent == null) {
        break missingId;
      }

      // The mixed-case id must match the layout name exactly, or bind throws here.
      id = R.id.txt_ChooseOptionsText;
      TextView txtChooseOptionsText = rootView.findViewById(id);
      if (txtChooseOptionsText == null) {
        break missingId;
      }

      return new ChooserDialogueBinding((LinearLayout) rootView, cameraButton, galleryButton,
          llCameraParent, llGalleryParent, txtChooseOptionsText);
    }
    // Produces package:type/entry text, for example ending in id/gallery_button, so the exception
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
