/*
 * Binds the five child views of the feed_post_horizontal layout, under a LinearLayout root, to
 * typed public fields. inflate creates the tree and passes its root to bind, which looks up each
 * child by id and throws on the first one missing, so the private constructor only ever receives
 * non-null views.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedPostHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView; bind's assignment casts the found view to it, so a view of another
   * class under that id fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivFeedProfileImg;

  @NonNull
  public final TextView tvFeedProfileFollowercount;

  @NonNull
  public final TextView tvFeedProfileFollowingcount;

  @NonNull
  public final TextView tvFeedProfileName;

  @NonNull
  public final TextView tvFeedProfileType;

  private FeedPostHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivFeedProfileImg, @NonNull TextView tvFeedProfileFollowercount,
      @NonNull TextView tvFeedProfileFollowingcount, @NonNull TextView tvFeedProfileName,
      @NonNull TextView tvFeedProfileType) {
    this.rootView = rootView;
    this.ivFeedProfileImg = ivFeedProfileImg;
    this.tvFeedProfileFollowercount = tvFeedProfileFollowercount;
    this.tvFeedProfileFollowingcount = tvFeedProfileFollowingcount;
    this.tvFeedProfileName = tvFeedProfileName;
    this.tvFeedProfileType = tvFeedProfileType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPostHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPostHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; a non-null parent only
    // supplies layout params, and the add below runs only when attachToParent is true, throwing
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.feed_post_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPostHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in constructor order; if both tv_feed_profile_name and tv_feed_profile_type are
    // absent, the message names tv_feed_profile_name.
    missingId: {
      id = R.id.iv_feed_profile_img;
      CircleImageView ivFeedProfileImg = rootView.findViewById(id);
      if (ivFeedProfileImg == null) {
        break missingId;
      }

      id = R.id.tv_feed_profile_followercount;
      TextView tvFeedProfileFollowercount = rootView.findViewById(id);
      if (tvFeedProfileFollowercount == null) {
        break missingId;
      }

      id = R.id.tv_feed_profile_followingcount;
      TextView tvFeedProfileFollowingcount = rootView.findViewById(id);
      if (tvFeedProfileFollowingcount == null) {
        break missingId;
      }

      id = R.id.tv_feed_profile_name;
      TextView tvFeedProfileName = rootView.findViewById(id);
      if (tvFeedProfileName == null) {
        break missingId;
      }

      id = R.id.tv_feed_profile_type;
      TextView tvFeedProfileType = rootView.findViewById(id);
      if (tvFeedProfileType == null) {
        break missingId;
      }

      // Only after all five lookups pass is the root itself cast to LinearLayout.
      return new FeedPostHorizontalBinding((LinearLayout) rootView, ivFeedProfileImg,
          tvFeedProfileFollowercount, tvFeedProfileFollowingcount, tvFeedProfileName,
          tvFeedProfileType);
    }
    // id still holds the failed lookup here because the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
