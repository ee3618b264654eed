/*
 * Keeps typed references to the views of the fragment_my_course_non_login layout. Either inflate
 * overload builds the tree and passes its root to bind, which looks up the single required child
 * and throws if it is absent. The root RelativeLayout is exposed both by getRoot and as the
 * container field.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentMyCourseNonLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvLogin;

  private FragmentMyCourseNonLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.container = container;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCourseNonLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCourseNonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs, while the parent
    // still supplies layout parameters; because attaching happens afterwards, a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_course_non_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCourseNonLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // container is the root itself, so the layout root must be a RelativeLayout or this cast
      // throws ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      return new FragmentMyCourseNonLoginBinding((RelativeLayout) rootView, container, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
