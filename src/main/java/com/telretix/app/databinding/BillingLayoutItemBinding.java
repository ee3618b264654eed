/*
 * Binds the billing_layout_item layout, rooted at a ConstraintLayout, to typed references for a
 * CardView, an inner ConstraintLayout and a title TextView. inflate creates the tree and passes
 * the root to bind. bind looks up cardView4, settle_container and settle_title in that order and
 * builds the instance only when all three are found.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class BillingLayoutItemBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is distinct from settleContainer in how it is obtained: it
   * comes from a cast, not an ID lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ConstraintLayout settleContainer;

  @NonNull
  public final TextView settleTitle;

  private BillingLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView4, @NonNull ConstraintLayout settleContainer,
      @NonNull TextView settleTitle) {
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.settleContainer = settleContainer;
    this.settleTitle = settleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the parent is used only for layout params. addView
    // below does the attaching, which fails on a null parent.
    View root = inflater.inflate(R.layout.billing_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block with id left at the failing ID.
    missingId: {
      id = R.id.cardView4;
      CardView cardView4 = rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      // settleContainer is found by ID, so it is checked for presence, unlike the root.
      id = R.id.settle_container;
      ConstraintLayout settleContainer = rootView.findViewById(id);
      if (settleContainer == null) {
        break missingId;
      }

      id = R.id.settle_title;
      TextView settleTitle = rootView.findViewById(id);
      if (settleTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new BillingLayoutItemBinding((ConstraintLayout) rootView, cardView4, settleContainer,
          settleTitle);
    }
    // Only reached after a break. For example, a missing settle_title produces a message naming
    // that ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
