/*
 * Exposes the views of the activity_register_screen layout as typed fields, including a nested
 * binding for an included toolbar. inflate creates the tree and passes its root to bind. bind
 * looks up the eleven direct views in field order, then finds the toolbar view and wraps it with
 * ToolbarWithTextBinding.bind before calling the private constructor. A missing id ends the
 * process with a NullPointerException naming it, so a returned binding has all twelve fields set.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityRegisterScreenBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtInstituteName;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtSiteName;

  @NonNull
  public final TextView login;

  /**
   * register is a Button while login is a TextView, so the views found under those ids must be
   * those types or their subclasses.
   */
  @NonNull
  public final Button register;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView suffixUrl;

  @NonNull
  public final TextView textView23;

  /**
   * Holds the toolbar's own binding rather than its View, so the toolbar's children are reached
   * through this object.
   */
  @NonNull
  public final ToolbarWithTextBinding toolbar;

  /**
   * Private, so bind is the only way to create an instance, and only once every lookup has passed.
   */
  private ActivityRegisterScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtInstituteName,
      @NonNull AppCompatEditText edtMobile, @NonNull AppCompatEditText edtName,
      @NonNull AppCompatEditText edtPassword, @NonNull AppCompatEditText edtSiteName,
      @NonNull TextView login, @NonNull Button register, @NonNull TextView status,
      @NonNull TextView suffixUrl, @NonNull TextView textView23,
      @NonNull ToolbarWithTextBinding toolbar) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.edtInstituteName = edtInstituteName;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.edtSiteName = edtSiteName;
    this.login = login;
    this.register = register;
    this.status = status;
    this.suffixUrl = suffixUrl;
    this.textView23 = textView23;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, typed by its cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, because with attaching, inflate returns the parent and bind would search
    // from it. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_register_screen, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    // Each failed lookup breaks out with id set to the missing view's id, reaching the error code
    // after the block.
    missingId: {
      // Lookups follow field order, so if edt_email and edt_password are both absent, only
      // edt_email is reported.
      id = R.id.edt_email;
      AppCompatEditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_institute_name;
      AppCompatEditText edtInstituteName = rootView.findViewById(id);
      if (edtInstituteName == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      AppCompatEditText edtMobile = rootView.findViewById(id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_name;
      AppCompatEditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_password;
      AppCompatEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_site_name;
      AppCompatEditText edtSiteName = rootView.findViewById(id);
      if (edtSiteName == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.suffix_url;
      TextView suffixUrl = rootView.findViewById(id);
      if (suffixUrl == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because only its presence is checked here; the typed access
      // comes from the nested binding.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound only after its id is confirmed present, so a missing toolbar is
      // reported by id like the other views.
      ToolbarWithTextBinding binding_toolbar = ToolbarWithTextBinding.bind(toolbar);

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new ActivityRegisterScreenBinding((ConstraintLayout) rootView, edtEmail,
          edtInstituteName, edtMobile, edtName, edtPassword, edtSiteName, login, register, status,
          suffixUrl, textView23, binding_toolbar);
    }
    // The package:type/entry resource name identifies the absent view in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
