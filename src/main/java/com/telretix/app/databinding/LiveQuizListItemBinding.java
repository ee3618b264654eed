/*
 * Holds the views of one live quiz list row: a root ConstraintLayout, two text labels, four image
 * views and three containers. inflate inflates the row and passes its root to bind. bind resolves
 * the nine children by id in a fixed order and builds an instance only when all of them are found,
 * so callers reading these fields never see null.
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

public final class LiveQuizListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardView2;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView goLive;

  @NonNull
  public final LinearLayout linearLayout22;

  /**
   * A nested ConstraintLayout, distinct from the row root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout planContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView upload;

  private LiveQuizListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardView2, @NonNull ImageView copy, @NonNull ImageView delete,
      @NonNull ImageView edit, @NonNull TextView goLive, @NonNull LinearLayout linearLayout22,
      @NonNull ConstraintLayout planContainer, @NonNull TextView title, @NonNull ImageView upload) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.copy = copy;
    this.delete = delete;
    this.edit = edit;
    this.goLive = goLive;
    this.linearLayout22 = linearLayout22;
    this.planContainer = planContainer;
    this.title = title;
    this.upload = upload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveQuizListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveQuizListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the row root comes back rather than the parent, and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.live_quiz_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveQuizListItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id reported in the exception.
    int id;
    // The first absent child in order ends the search: if cardView2, copy and delete are found but
    // edit is absent, id stays at R.id.edit and the later ids are not searched.
    missingId: {
      id = R.id.cardView2;
      LinearLayout cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.go_live;
      TextView goLive = rootView.findViewById(id);
      if (goLive == null) {
        break missingId;
      }

      id = R.id.linearLayout22;
      LinearLayout linearLayout22 = rootView.findViewById(id);
      if (linearLayout22 == null) {
        break missingId;
      }

      id = R.id.plan_container;
      ConstraintLayout planContainer = rootView.findViewById(id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload;
      ImageView upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a ConstraintLayout.
      return new LiveQuizListItemBinding((ConstraintLayout) rootView, cardView2, copy, delete, edit,
          goLive, linearLayout22, planContainer, title, upload);
    }
    // getResourceName turns the recorded id into package:type/entry text, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
