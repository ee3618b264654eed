/*
 * Binds a layout whose root is itself a single TextView, so the private rootView returned by
 * getRoot and the public txtSectionHdr are the same object. Both inflate overloads end in bind,
 * which only null-checks and casts the view it receives; no child lookup happens.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LoSectionHdrBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtSectionHdr;

  private LoSectionHdrBinding(@NonNull TextView rootView, @NonNull TextView txtSectionHdr) {
    this.rootView = rootView;
    this.txtSectionHdr = txtSectionHdr;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoSectionHdrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoSectionHdrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; false makes it
    // return the inflated view rather than the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.lo_section_hdr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoSectionHdrBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView txtSectionHdr = (TextView) rootView;

    return new LoSectionHdrBinding((TextView) rootView, txtSectionHdr);
  }
}
