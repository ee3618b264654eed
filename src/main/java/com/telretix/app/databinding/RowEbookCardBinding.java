/*
 * Gives typed access to the seven required children of the row_ebook_card layout and its
 * ConstraintLayout root. inflate creates the view tree and hands it to bind. bind finds the
 * children by ID in declaration order, then either constructs the binding or throws naming the
 * first ID it cannot find. line and line2 are typed only as View, so a view of any class satisfies
 * those two lookups.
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

public final class RowEbookCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRead;

  @NonNull
  public final AspectRatioImageView ebookImageView;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView shareEbook;

  @NonNull
  public final TextView titleText;

  private RowEbookCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRead,
      @NonNull AspectRatioImageView ebookImageView, @NonNull View line, @NonNull View line2,
      @NonNull TextView priceText, @NonNull ImageView shareEbook, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.ebookImageView = ebookImageView;
    this.line = line;
    this.line2 = line2;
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
  public static RowEbookCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent lets the inflater give the root layout parameters that suit parent. Attaching
   * is left to the explicit addView, which runs only when attachToParent is true.
   */
  @NonNull
  public static RowEbookCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ebook_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEbookCardBinding bind(@NonNull View rootView) {
    // id tracks the ID currently being searched, and every break jumps past the return with id
    // still on the failed lookup. For example, a missing shareEbook yields an exception naming
    // shareEbook, after btnRead through priceText were already found.
    int id;
    missingId: {
      id = R.id.btn_read;
      TextView btnRead = rootView.findViewById(R.id.btn_read);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.ebookImageView;
      // The found view must be an AspectRatioImageView; a view of a different class under this ID
      // fails with ClassCastException at this assignment rather than giving null.
      AspectRatioImageView ebookImageView = rootView.findViewById(R.id.ebookImageView);
      if (ebookImageView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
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

      return new RowEbookCardBinding((ConstraintLayout) rootView, btnRead, ebookImageView, line,
          line2, priceText, shareEbook, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
