/*
 * Wraps the fragment_reader layout: a FrameLayout root that must contain one FBReaderView under
 * main_view. inflate builds the tree, and bind fetches that view, throwing with its resource name
 * if it is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.ebook.reader.widgets.FBReaderView;

public final class FragmentReaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from main_view. Its type comes from com.telretix.app.ebook.reader.widgets, so the layout
   * must declare that class or a subclass under this ID.
   */
  @NonNull
  public final FBReaderView mainView;

  private FragmentReaderBinding(@NonNull FrameLayout rootView, @NonNull FBReaderView mainView) {
    this.rootView = rootView;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, not parent. Attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderBinding bind(@NonNull View rootView) {
    // Holds the ID being tried, so the code after the labeled block can name it in the exception.
    int id;
    missingId: {
      id = R.id.main_view;
      FBReaderView mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      return new FragmentReaderBinding((FrameLayout) rootView, mainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
