/*
 * Binds the fragment_course_detail_more layout, whose LinearLayout root holds one required
 * TextView, cvChat. inflate creates the tree and calls bind, which either finds that TextView or
 * throws naming its id.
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

public final class FragmentCourseDetailMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cvChat;

  /**
   * Private, so the single cvChat reference always comes from a successful lookup in bind.
   */
  private FragmentCourseDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cvChat) {
    this.rootView = rootView;
    this.cvChat = cvChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. Adding the view is left
    // to the next step.
    View root = inflater.inflate(R.layout.fragment_course_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cv_chat;
      // A cv_chat view that is not a TextView throws ClassCastException on assignment.
      TextView cvChat = rootView.findViewById(id);
      if (cvChat == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new FragmentCourseDetailMoreBinding((LinearLayout) rootView, cvChat);
    }
    // Reached only when cv_chat is absent, giving a message ending package:id/cv_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
