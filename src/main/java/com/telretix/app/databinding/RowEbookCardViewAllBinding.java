/*
 * Binds the row_ebook_card_view_all layout: a ConstraintLayout root with five required children
 * (btnRead, ebookImageView, priceText, shareEbook and titleText) and no line views. inflate builds
 * the tree and passes it to bind. bind resolves the children by ID and constructs the binding, or
 * throws naming the first one missing. References are final and fixed at construction.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowEbookCardViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRead;

  @NonNull
  public final AspectRatioImageView ebookImageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView shareEbook;

  @NonNull
  public final TextView titleText;

  private RowEbookCardViewAllBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRead,
      @NonNull AspectRatioImageView ebookImageView, @NonNull TextView priceText,
      @NonNull ImageView shareEbook, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.ebookImageView = ebookImageView;
    this.priceText = priceText;
    this.shareEbook = shareEbook;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEbookCardViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to derive layout parameters. The explicit addView attaches
   * the root when attachToParent is true, so the same bind path serves both cases.
   */
  @NonNull
  public static RowEbookCardViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ebook_card_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEbookCardViewAllBinding bind(@NonNull View rootView) {
    // Before each lookup the ID is stored in id, so breaking out of the labeled block leaves the
    // failed ID behind. A layout missing priceText, for instance, reports priceText and never
    // looks for shareEbook or titleText.
    int id;
    missingId: {
      id = R.id.btn_read;
      TextView btnRead = rootView.findViewById(R.id.btn_read);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.ebookImageView;
      AspectRatioImageView ebookImageView = rootView.findViewById(R.id.ebookImageView);
      if (ebookImageView == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(R.id.priceText);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.shareEbook;
      ImageView shareEbook = rootView.findViewById(R.id.shareEbook);
      if (shareEbook == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      return new RowEbookCardViewAllBinding((ConstraintLayout) rootView, btnRead, ebookImageView,
          priceText, shareEbook, titleText);
    }
    // getResourceName converts the numeric ID into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
