/*
 * Binds the lo_subject_choose layout, a LinearLayout root holding one RecyclerView, and fails fast
 * if that RecyclerView is missing. Both inflate overloads pass the inflated root to bind, which
 * performs the single lookup and constructs the binding.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LoSubjectChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSubjects;

  private LoSubjectChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSubjects) {
    this.rootView = rootView;
    this.recyclerSubjects = recyclerSubjects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoSubjectChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoSubjectChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly below so that the
    // inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.lo_subject_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoSubjectChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.recycler_subjects;
      RecyclerView recyclerSubjects = rootView.findViewById(id);
      if (recyclerSubjects == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with a different root type
      // throws ClassCastException.
      return new LoSubjectChooseBinding((LinearLayout) rootView, recyclerSubjects);
    }
    // Reached only when recycler_subjects is not found; id still holds that ID, so the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
