/*
 * Wraps the nav_header_main layout, giving typed access to its header row, a round profile image
 * from the CircleImageView library, title and subtitle texts, a profile image control, a partner
 * block and a role spinner. Callers get an instance from inflate, which inflates the layout and
 * delegates to bind, or call bind directly on a view tree that already exists. bind checks eight
 * child IDs in a fixed order and fails on the first one absent, so a constructed binding never
 * holds a null view. The root must be a LinearLayout for the final cast to succeed.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final CircleImageView navProfileImage;

  @NonNull
  public final TextView navSubtitle;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final ImageView navToProfile;

  @NonNull
  public final LinearLayout partnerContr;

  @NonNull
  public final TextView partnerText;

  @NonNull
  public final Spinner spinnerRole;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linHeader,
      @NonNull CircleImageView navProfileImage, @NonNull TextView navSubtitle,
      @NonNull TextView navTitle, @NonNull ImageView navToProfile,
      @NonNull LinearLayout partnerContr, @NonNull TextView partnerText,
      @NonNull Spinner spinnerRole) {
    this.rootView = rootView;
    this.linHeader = linHeader;
    this.navProfileImage = navProfileImage;
    this.navSubtitle = navSubtitle;
    this.navTitle = navTitle;
    this.navToProfile = navToProfile;
    this.partnerContr = partnerContr;
    this.partnerText = partnerText;
    this.spinnerRole = spinnerRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params from it;
    // attaching is then done by hand below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linHeader;
      LinearLayout linHeader = rootView.findViewById(id);
      if (linHeader == null) {
        break missingId;
      }

      id = R.id.navProfileImage;
      // The view under navProfileImage must be a CircleImageView or a subclass; a plain ImageView
      // with that ID passes the null check but fails the implicit cast on assignment.
      CircleImageView navProfileImage = rootView.findViewById(id);
      if (navProfileImage == null) {
        break missingId;
      }

      id = R.id.navSubtitle;
      TextView navSubtitle = rootView.findViewById(id);
      if (navSubtitle == null) {
        break missingId;
      }

      id = R.id.navTitle;
      TextView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.navToProfile;
      ImageView navToProfile = rootView.findViewById(id);
      if (navToProfile == null) {
        break missingId;
      }

      id = R.id.partner_contr;
      LinearLayout partnerContr = rootView.findViewById(id);
      if (partnerContr == null) {
        break missingId;
      }

      id = R.id.partnerText;
      TextView partnerText = rootView.findViewById(id);
      if (partnerText == null) {
        break missingId;
      }

      id = R.id.spinner_role;
      Spinner spinnerRole = rootView.findViewById(id);
      if (spinnerRole == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((LinearLayout) rootView, linHeader, navProfileImage,
          navSubtitle, navTitle, navToProfile, partnerContr, partnerText, spinnerRole);
    }
    // Example: if all views through navToProfile are found but partner_contr is absent, id still
    // holds R.id.partner_contr, and getResourceName turns it into its full name of the form
    // package:id/partner_contr for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
