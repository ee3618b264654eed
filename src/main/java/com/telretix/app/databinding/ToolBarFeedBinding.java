/*
 * Holds typed references to the views of the tool_bar_feed layout: thirteen found by id, plus the
 * LinearLayout root, which is kept both as the private root and as rootLayoutToolbar1. inflate
 * builds the layout without attaching it, adds it to the given parent if asked, then hands the
 * root to bind. bind can also wrap a tree that already exists. bind stops at the first id whose
 * lookup returns null and throws a NullPointerException naming it, so any binding it returns has
 * every field non-null. The private constructor sets each final field once.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ToolBarFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.FeedToolbar. As the first lookup, its id is the one reported whenever it is
   * missing, whatever else is missing too.
   */
  @NonNull
  public final Toolbar FeedToolbar;

  @NonNull
  public final TextView cartText;

  @NonNull
  public final ConstraintLayout feedNotification;

  @NonNull
  public final TextView feedNotificationBadge;

  @NonNull
  public final ImageView feedNotificationImage;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView followersCount;

  @NonNull
  public final ImageView profileIcon;

  /**
   * Looked up by R.id.profile_name, while profileName1 comes from the separate id
   * R.id.profileName, so the two fields hold different views.
   */
  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileName1;

  /**
   * Typed as the CircleImageView class from the de.hdodenhof library, so a view with this id of
   * another class fails the assignment with ClassCastException.
   */
  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final LinearLayout rootLayoutToolbar1;

  @NonNull
  public final ImageView searchIcon;

  /**
   * The androidx.appcompat SearchView; a view of the platform SearchView class under this id would
   * fail the cast.
   */
  @NonNull
  public final SearchView searchView;

  private ToolBarFeedBinding(@NonNull LinearLayout rootView, @NonNull Toolbar FeedToolbar,
      @NonNull TextView cartText, @NonNull ConstraintLayout feedNotification,
      @NonNull TextView feedNotificationBadge, @NonNull ImageView feedNotificationImage,
      @NonNull ImageView filter, @NonNull TextView followersCount, @NonNull ImageView profileIcon,
      @NonNull TextView profileName, @NonNull TextView profileName1,
      @NonNull CircleImageView profilePic, @NonNull LinearLayout rootLayoutToolbar1,
      @NonNull ImageView searchIcon, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.FeedToolbar = FeedToolbar;
    this.cartText = cartText;
    this.feedNotification = feedNotification;
    this.feedNotificationBadge = feedNotificationBadge;
    this.feedNotificationImage = feedNotificationImage;
    this.filter = filter;
    this.followersCount = followersCount;
    this.profileIcon = profileIcon;
    this.profileName = profileName;
    this.profileName1 = profileName1;
    this.profilePic = profilePic;
    this.rootLayoutToolbar1 = rootLayoutToolbar1;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view passed to bind is the layout root. Passing parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.tool_bar_feed, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null wins. For example, if both filter and
      // searchView are absent, the message names filter.
      id = R.id.FeedToolbar;
      Toolbar FeedToolbar = rootView.findViewById(id);
      if (FeedToolbar == null) {
        break missingId;
      }

      id = R.id.cartText;
      TextView cartText = rootView.findViewById(id);
      if (cartText == null) {
        break missingId;
      }

      id = R.id.feedNotification;
      ConstraintLayout feedNotification = rootView.findViewById(id);
      if (feedNotification == null) {
        break missingId;
      }

      id = R.id.feedNotificationBadge;
      TextView feedNotificationBadge = rootView.findViewById(id);
      if (feedNotificationBadge == null) {
        break missingId;
      }

      id = R.id.feedNotificationImage;
      ImageView feedNotificationImage = rootView.findViewById(id);
      if (feedNotificationImage == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.followers_count;
      TextView followersCount = rootView.findViewById(id);
      if (followersCount == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      ImageView profileIcon = rootView.findViewById(id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName1 = rootView.findViewById(id);
      if (profileName1 == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircleImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      // No lookup is needed: rootLayoutToolbar1 is the root cast, so it cannot be reported
      // missing. If the root is not a LinearLayout, the cast throws ClassCastException only after
      // the eleven lookups before it succeed.
      LinearLayout rootLayoutToolbar1 = (LinearLayout) rootView;

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new ToolBarFeedBinding((LinearLayout) rootView, FeedToolbar, cartText, feedNotification,
          feedNotificationBadge, feedNotificationImage, filter, followersCount, profileIcon,
          profileName, profileName1, profilePic, rootLayoutToolbar1, searchIcon, searchView);
    }
    // Reached only through a break, so id still holds the resource id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
