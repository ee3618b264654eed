/*
 * Binds the image_preview layout, exposing a button, a text field and two image views as typed
 * fields. The inflate overloads always finish in bind. bind finds each child by ID in a fixed
 * order and wraps the ConstraintLayout root together with all four views. It builds nothing if any
 * of them is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgSend;

  /**
   * Only bind calls this, after each of the four lookups returned non-null.
   */
  private ImagePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDone,
      @NonNull EditText edtComment, @NonNull ImageView imgPreview, @NonNull ImageView imgSend) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.edtComment = edtComment;
    this.imgPreview = imgPreview;
    this.imgSend = imgSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.image_preview, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null and breaks out, the code
    // after the block can report exactly which view was missing. Example: a missing img_send
    // leaves id at R.id.img_send after three successful lookups.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = rootView.findViewById(id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = rootView.findViewById(id);
      if (imgSend == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups pass, so a missing child is reported
      // ahead of a wrong root type.
      return new ImagePreviewBinding((ConstraintLayout) rootView, btnDone, edtComment, imgPreview,
          imgSend);
    }
    // Runs only after a failed lookup and converts the ID to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
