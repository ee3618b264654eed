/*
 * Binds the activity_group_detail layout, whose root is a ConstraintLayout holding twenty-five
 * required views, one of them an included toolbar wrapped in its own GroupToolbarBinding. inflate
 * builds the tree and passes its root to bind. bind checks each ID in field order and either
 * returns a new instance or throws, naming the first absent view. The nested toolbar is bound
 * partway through that sequence, before the later IDs are checked. Callers read views through the
 * public final fields and reach the toolbar's views through include11.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGroupDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields follow the same order bind looks them up in and the constructor takes them; keeping
   * the three in step matters because the constructor takes twenty-six positional arguments, many
   * of the same type.
   */
  @NonNull
  public final Button addMember;

  @NonNull
  public final ConstraintLayout bigContainer;

  @NonNull
  public final TextView code;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView createdDateTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final ImageView dropUp;

  @NonNull
  public final FloatingActionButton feedAddThings;

  @NonNull
  public final CircleImageView groupImage;

  @NonNull
  public final ImageView imageView12;

  /**
   * Unlike the other fields, this holds a binding rather than a view; it is built from the view
   * found at R.id.include11.
   */
  @NonNull
  public final GroupToolbarBinding include11;

  @NonNull
  public final Button joinLeaveGroup;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final TextView members;

  @NonNull
  public final CircleImageView profileView;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final ConstraintLayout smallContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView type;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, and argument order matters: many parameters share a type, so a swapped pair would
   * compile and silently point fields at the wrong views.
   */
  private ActivityGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addMember, @NonNull ConstraintLayout bigContainer, @NonNull TextView code,
      @NonNull ConstraintLayout constraintLayout18, @NonNull TextView createdDate,
      @NonNull TextView createdDateTitle, @NonNull TextView description,
      @NonNull ImageView dropDown, @NonNull ImageView dropUp,
      @NonNull FloatingActionButton feedAddThings, @NonNull CircleImageView groupImage,
      @NonNull ImageView imageView12, @NonNull GroupToolbarBinding include11,
      @NonNull Button joinLeaveGroup, @NonNull LinearLayout linearLayout15,
      @NonNull ImageView lockImage, @NonNull TextView members, @NonNull CircleImageView profileView,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull ConstraintLayout smallContainer,
      @NonNull TabLayout tabLayout, @NonNull TextView titleView, @NonNull TextView tvTitle,
      @NonNull TextView type, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addMember = addMember;
    this.bigContainer = bigContainer;
    this.code = code;
    this.constraintLayout18 = constraintLayout18;
    this.createdDate = createdDate;
    this.createdDateTitle = createdDateTitle;
    this.description = description;
    this.dropDown = dropDown;
    this.dropUp = dropUp;
    this.feedAddThings = feedAddThings;
    this.groupImage = groupImage;
    this.imageView12 = imageView12;
    this.include11 = include11;
    this.joinLeaveGroup = joinLeaveGroup;
    this.linearLayout15 = linearLayout15;
    this.lockImage = lockImage;
    this.members = members;
    this.profileView = profileView;
    this.pullToRefresh = pullToRefresh;
    this.smallContainer = smallContainer;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
    this.type = type;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes yield no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams during inflation; when attachToParent is true it must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is held in a local until the constructor call, and nothing is stored on
   * failure, so a partly filled binding never escapes this method.
   */
  @NonNull
  public static ActivityGroupDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_member;
      Button addMember = rootView.findViewById(id);
      if (addMember == null) {
        break missingId;
      }

      id = R.id.bigContainer;
      ConstraintLayout bigContainer = rootView.findViewById(id);
      if (bigContainer == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = rootView.findViewById(id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.created_date;
      TextView createdDate = rootView.findViewById(id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.created_date_title;
      TextView createdDateTitle = rootView.findViewById(id);
      if (createdDateTitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.drop_down;
      ImageView dropDown = rootView.findViewById(id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.drop_up;
      ImageView dropUp = rootView.findViewById(id);
      if (dropUp == null) {
        break missingId;
      }

      id = R.id.feed_add_things;
      FloatingActionButton feedAddThings = rootView.findViewById(id);
      if (feedAddThings == null) {
        break missingId;
      }

      id = R.id.group_image;
      CircleImageView groupImage = rootView.findViewById(id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      // The include is found as a plain View, since its concrete type comes from the included
      // layout; only after the null check is it handed to GroupToolbarBinding.bind.
      id = R.id.include11;
      View include11 = rootView.findViewById(id);
      if (include11 == null) {
        break missingId;
      }
      // An exception from this nested bind is not caught here, so it leaves this method directly
      // instead of taking the missingId path with its message.
      GroupToolbarBinding binding_include11 = GroupToolbarBinding.bind(include11);

      // Lookups resume after the toolbar is bound; if join_leave_group is absent, the toolbar
      // binding just made is dropped along with the other locals.
      id = R.id.join_leave_group;
      Button joinLeaveGroup = rootView.findViewById(id);
      if (joinLeaveGroup == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = rootView.findViewById(id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = rootView.findViewById(id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.members;
      TextView members = rootView.findViewById(id);
      if (members == null) {
        break missingId;
      }

      id = R.id.profile_view;
      CircleImageView profileView = rootView.findViewById(id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.small_container;
      ConstraintLayout smallContainer = rootView.findViewById(id);
      if (smallContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups found a view; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityGroupDetailBinding((ConstraintLayout) rootView, addMember, bigContainer,
          code, constraintLayout18, createdDate, createdDateTitle, description, dropDown, dropUp,
          feedAddThings, groupImage, imageView12, binding_include11, joinLeaveGroup, linearLayout15,
          lockImage, members, profileView, pullToRefresh, smallContainer, tabLayout, titleView,
          tvTitle, type, viewPager);
    }
    // For example, if every view up to drop_up is found but feed_add_things is not, id still
    // equals R.id.feed_add_things and getResourceName yields its package:type/entry name; a
    // missing include11 is reported here like any other view, because its null check comes before
    // the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
