/*
 * Gives typed access to a credit item row, a ConstraintLayout with seven named child views.
 * inflate creates the row from the credit_item_layout resource and hands it to bind. bind finds
 * each child by id and throws a NullPointerException naming the first id it cannot find. The
 * instance keeps only these final references.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class CreditItemLayoutBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creditAmount;

  @NonNull
  public final TextView creditName;

  @NonNull
  public final TextView creditType;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final TextView transationType;

  private CreditItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creditAmount, @NonNull TextView creditName, @NonNull TextView creditType,
      @NonNull ImageView imageView4, @NonNull ImageView imageView6,
      @NonNull LinearLayout linearLayout12, @NonNull TextView transationType) {
    this.rootView = rootView;
    this.creditAmount = creditAmount;
    this.creditName = creditName;
    this.creditType = creditType;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.linearLayout12 = linearLayout12;
    this.transationType = transationType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with that container's layout params. The
    // false flag keeps the inflater from attaching it, because attaching happens below only when
    // asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.credit_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order. The first null breaks out of the block with id still set to the
    // failing lookup, and the code after the block reports it.
    missingId: {
      id = R.id.credit_amount;
      TextView creditAmount = (TextView) rootView.findViewById(id);
      if (creditAmount == null) {
        break missingId;
      }

      id = R.id.credit_name;
      TextView creditName = (TextView) rootView.findViewById(id);
      if (creditName == null) {
        break missingId;
      }

      id = R.id.credit_type;
      TextView creditType = (TextView) rootView.findViewById(id);
      if (creditType == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.transation_type;
      TextView transationType = (TextView) rootView.findViewById(id);
      if (transationType == null) {
        break missingId;
      }

      // The root is cast only here, after all seven children were found, so a wrong root type
      // shows up as ClassCastException at this point.
      return new CreditItemLayoutBinding((ConstraintLayout) rootView, creditAmount, creditName,
          creditType, imageView4, imageView6, linearLayout12, transationType);
    }
    // For example, if imageView6 is absent, id is R.id.imageView6 at the break, and the message
    // ends with that resource's id/imageView6 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
