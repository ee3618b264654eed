/*
 * Collects the seven child views of the row_item_instruction layout, under a LinearLayout root,
 * into final fields. Each inflate overload inflates the layout detached, optionally adds it to a
 * parent, and passes it to bind. bind checks divider_view1, divider_view2 and the five text views
 * in declaration order. The first view not found ends the method with a NullPointerException
 * naming its ID; otherwise the private constructor receives all seven plus the root.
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

/**
 * Generated class from view row_item_instruction.xml
 */
public final class RowItemInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type: the lookup only needs the ID to be present, not a particular widget class.
   */
  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final TextView durationItem;

  @NonNull
  public final TextView indexItem;

  @NonNull
  public final TextView negativeMarkItem;

  @NonNull
  public final TextView questionCountItem;

  @NonNull
  public final TextView titleItem;

  /**
   * Called only by bind, after every argument has passed its null check.
   */
  private RowItemInstructionBinding(@NonNull LinearLayout rootView, @NonNull View dividerView1,
      @NonNull View dividerView2, @NonNull TextView durationItem, @NonNull TextView indexItem,
      @NonNull TextView negativeMarkItem, @NonNull TextView questionCountItem,
      @NonNull TextView titleItem) {
    this.rootView = rootView;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.durationItem = durationItem;
    this.indexItem = indexItem;
    this.negativeMarkItem = negativeMarkItem;
    this.questionCountItem = questionCountItem;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach give a free-standing row with no layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row itself, which bind searches and casts;
    // passing true would hand bind the parent.
    View root = inflater.inflate(R.layout.row_item_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemInstructionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Leaving this block by break skips the return, so the code after it runs only for a missing
    // view, with id naming it.
    missingId: {
      id = R.id.divider_view1;
      View dividerView1 = rootView.findViewById(id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.divider_view2;
      View dividerView2 = rootView.findViewById(id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.durationItem;
      TextView durationItem = rootView.findViewById(id);
      if (durationItem == null) {
        break missingId;
      }

      id = R.id.indexItem;
      TextView indexItem = rootView.findViewById(id);
      if (indexItem == null) {
        break missingId;
      }

      id = R.id.negativeMarkItem;
      TextView negativeMarkItem = rootView.findViewById(id);
      if (negativeMarkItem == null) {
        break missingId;
      }

      id = R.id.questionCountItem;
      TextView questionCountItem = rootView.findViewById(id);
      if (questionCountItem == null) {
        break missingId;
      }

      id = R.id.titleItem;
      TextView titleItem = rootView.findViewById(id);
      if (titleItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a LinearLayout, even after every lookup
      // has succeeded.
      return new RowItemInstructionBinding((LinearLayout) rootView, dividerView1, dividerView2,
          durationItem, indexItem, negativeMarkItem, questionCountItem, titleItem);
    }
    // Turns the numeric ID into its resource name. For example, a row lacking negativeMarkItem
    // reports that entry even if titleItem is absent too, since lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
