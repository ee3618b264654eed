/*
 * Binds the subscription_detail_screen layout, whose root is a LinearLayout, to typed fields.
 * inflate builds the tree and passes its root to bind. bind finds nine plain views by id and one
 * included toolbar, which it wraps in its own ToolbarMockDetailBinding. The first id that cannot
 * be found stops binding with a NullPointerException naming that id, so a returned instance always
 * has every field set.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class SubscriptionDetailScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linRatings;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final RatingBar rbAuthor;

  /**
   * Holds a nested binding rather than a View, so the toolbar's child views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ToolbarMockDetailBinding rootLayoutToolbar;

  @NonNull
  public final AspectRatioImageView subImage;

  @NonNull
  public final TextView subLastAttemptText;

  @NonNull
  public final TextView subLastAttemptTitle;

  @NonNull
  public final TextView subStatus;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView txtTotalRated;

  /**
   * Private, so bind is the only caller; it passes the toolbar's binding, not the toolbar view
   * itself.
   */
  private SubscriptionDetailScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linRatings, @NonNull TextView packageTitle, @NonNull RatingBar rbAuthor,
      @NonNull ToolbarMockDetailBinding rootLayoutToolbar, @NonNull AspectRatioImageView subImage,
      @NonNull TextView subLastAttemptText, @NonNull TextView subLastAttemptTitle,
      @NonNull TextView subStatus, @NonNull TextView subTitle, @NonNull TextView txtTotalRated) {
    this.rootView = rootView;
    this.linRatings = linRatings;
    this.packageTitle = packageTitle;
    this.rbAuthor = rbAuthor;
    this.rootLayoutToolbar = rootLayoutToolbar;
    this.subImage = subImage;
    this.subLastAttemptText = subLastAttemptText;
    this.subLastAttemptTitle = subLastAttemptTitle;
    this.subStatus = subStatus;
    this.subTitle = subTitle;
    this.txtTotalRated = txtTotalRated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null, and the root is added to it before bind
    // runs.
    View root = inflater.inflate(R.layout.subscription_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDetailScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.linRatings;
      LinearLayout linRatings = rootView.findViewById(id);
      if (linRatings == null) {
        break missingId;
      }

      id = R.id.packageTitle;
      TextView packageTitle = rootView.findViewById(id);
      if (packageTitle == null) {
        break missingId;
      }

      id = R.id.rb_author;
      RatingBar rbAuthor = rootView.findViewById(id);
      if (rbAuthor == null) {
        break missingId;
      }

      id = R.id.root_layout_toolbar;
      // The included toolbar is first found as a plain View because only its presence is checked
      // here. Its children are resolved by ToolbarMockDetailBinding.bind on the next line.
      View rootLayoutToolbar = rootView.findViewById(id);
      if (rootLayoutToolbar == null) {
        break missingId;
      }
      // Called as soon as the toolbar is found, so anything this call throws surfaces before the
      // lookups for sub_image and later ids are tried.
      ToolbarMockDetailBinding binding_rootLayoutToolbar = ToolbarMockDetailBinding.bind(rootLayoutToolbar);

      id = R.id.sub_image;
      AspectRatioImageView subImage = rootView.findViewById(id);
      if (subImage == null) {
        break missingId;
      }

      id = R.id.sub_last_attempt_text;
      TextView subLastAttemptText = rootView.findViewById(id);
      if (subLastAttemptText == null) {
        break missingId;
      }

      id = R.id.sub_last_attempt_title;
      TextView subLastAttemptTitle = rootView.findViewById(id);
      if (subLastAttemptTitle == null) {
        break missingId;
      }

      id = R.id.sub_status;
      TextView subStatus = rootView.findViewById(id);
      if (subStatus == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_rated;
      TextView txtTotalRated = rootView.findViewById(id);
      if (txtTotalRated == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here even after all
      // ten lookups have succeeded.
      return new SubscriptionDetailScreenBinding((LinearLayout) rootView, linRatings, packageTitle,
          rbAuthor, binding_rootLayoutToolbar, subImage, subLastAttemptText, subLastAttemptTitle,
          subStatus, subTitle, txtTotalRated);
    }
    // id still holds the value set just before the failed lookup, and its resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
