/*
 * Gives typed, direct references to the views of the activity_teacher_screen layout, so callers
 * read fields instead of searching the hierarchy themselves. inflate creates the layout from
 * R.layout.activity_teacher_screen and passes its root to bind, and bind can also be called on a
 * root that was inflated elsewhere. bind looks up each id in a fixed order, stops at the first one
 * that is absent, and reports it by resource name. Only when all thirty-five views are present
 * does it build an instance. The toolbar include is wrapped in its own ToolbarTutorBinding instead
 * of being kept as a plain View, and all fields are final, so an instance stays tied to the views
 * it was bound to.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;
import com.telretix.app.utils.MovableFloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTeacherScreenBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, typed LinearLayout because bind casts the root to it. It is kept
   * private and exposed only through getRoot, which is the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null. bind creates an instance only after each lookup has
   * found its view, so no field needs a null check and none is ever reassigned.
   */
  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final AspectRatioImageView bannerImage;

  @NonNull
  public final ConstraintLayout bannerMainContainer;

  @NonNull
  public final ConstraintLayout cardTutor;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final MovableFloatingActionButton floating;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView followerCount;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  /**
   * Holds the nested binding built from the included view rather than a View, so the included
   * layout's children are reached through this object.
   */
  @NonNull
  public final ToolbarTutorBinding include6;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final NestedScrollView nestedScrollView4;

  @NonNull
  public final ImageView notificationBtn;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView studentsCount;

  @NonNull
  public final TextView subscription;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherName2;

  @NonNull
  public final CircleImageView teacherPic;

  @NonNull
  public final ImageView teacherPic2;

  @NonNull
  public final ProgressBar teacherProgressBar;

  @NonNull
  public final RatingBar teacherRatingBar;

  @NonNull
  public final TextView teacherRatingNumber;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final ConstraintLayout tutorContainer;

  @NonNull
  public final TextView txtCourseSoldCount;

  @NonNull
  public final TextView viewActivity;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate, which
   * checks every argument before calling it. The constructor itself only stores the references and
   * checks nothing.
   */
  private ActivityTeacherScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull AspectRatioImageView bannerImage,
      @NonNull ConstraintLayout bannerMainContainer, @NonNull ConstraintLayout cardTutor,
      @NonNull LinearLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView dropDown, @NonNull MovableFloatingActionButton floating,
      @NonNull TextView follow, @NonNull TextView followerCount, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView13, @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ToolbarTutorBinding include6, @NonNull LinearLayout linNoResult,
      @NonNull NestedScrollView nestedScrollView4, @NonNull ImageView notificationBtn,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull ImageView shareBtn,
      @NonNull TextView studentsCount, @NonNull TextView subscription, @NonNull TabLayout tabs,
      @NonNull TextView teacherName, @NonNull TextView teacherName2,
      @NonNull CircleImageView teacherPic, @NonNull ImageView teacherPic2,
      @NonNull ProgressBar teacherProgressBar, @NonNull RatingBar teacherRatingBar,
      @NonNull TextView teacherRatingNumber, @NonNull TextView textView20,
      @NonNull ConstraintLayout tutorContainer, @NonNull TextView txtCourseSoldCount,
      @NonNull TextView viewActivity, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerImage = bannerImage;
    this.bannerMainContainer = bannerMainContainer;
    this.cardTutor = cardTutor;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout4 = constraintLayout4;
    this.dropDown = dropDown;
    this.floating = floating;
    this.follow = follow;
    this.followerCount = followerCount;
    this.frameLayout = frameLayout;
    this.imageView13 = imageView13;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.include6 = include6;
    this.linNoResult = linNoResult;
    this.nestedScrollView4 = nestedScrollView4;
    this.notificationBtn = notificationBtn;
    this.pullToRefresh = pullToRefresh;
    this.shareBtn = shareBtn;
    this.studentsCount = studentsCount;
    this.subscription = subscription;
    this.tabs = tabs;
    this.teacherName = teacherName;
    this.teacherName2 = teacherName2;
    this.teacherPic = teacherPic;
    this.teacherPic2 = teacherPic2;
    this.teacherProgressBar = teacherProgressBar;
    this.teacherRatingBar = teacherRatingBar;
    this.teacherRatingNumber = teacherRatingNumber;
    this.textView20 = textView20;
    this.tutorContainer = tutorContainer;
    this.txtCourseSoldCount = txtCourseSoldCount;
    this.viewActivity = viewActivity;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view handed to bind, already cast, so callers get the layout's root
    // without casting it again.
    return rootView;
  }

  @NonNull
  public static ActivityTeacherScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere. The caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root instead of
    // parent, and that root is what bind searches and casts. Passing parent still lets the
    // inflater build layout params that match the parent's type.
    View root = inflater.inflate(R.layout.activity_teacher_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from the new root, so its lookups only reach views of this layout and never
    // views that already belong to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which is then turned into a name below.
    int id;
    // Each step sets id, searches rootView and its descendants, and breaks out of the block on
    // null, so reaching the return proves every view exists. For example, if banner_container
    // through constraintLayout4 are found but drop_down is absent, id stays R.id.drop_down. No
    // later lookup runs, and only that name is reported even if other views are also missing.
    missingId: {
      id = R.id.banner_container;
      // findViewById takes its type from the variable it is assigned to, so a view of another
      // class carrying this id would throw ClassCastException here instead of taking the
      // missing-id path.
      ConstraintLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_image;
      AspectRatioImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_main_container;
      ConstraintLayout bannerMainContainer = rootView.findViewById(id);
      if (bannerMainContainer == null) {
        break missingId;
      }

      id = R.id.card_tutor;
      ConstraintLayout cardTutor = rootView.findViewById(id);
      if (cardTutor == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.drop_down;
      ImageView dropDown = rootView.findViewById(id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.floating;
      MovableFloatingActionButton floating = rootView.findViewById(id);
      if (floating == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.follower_count;
      TextView followerCount = rootView.findViewById(id);
      if (followerCount == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.include6;
      View include6 = rootView.findViewById(id);
      if (include6 == null) {
        break missingId;
      }
      // The found view is passed to ToolbarTutorBinding.bind, and its result, not the raw View, is
      // what the constructor receives. This call runs before linNoResult and the later ids are
      // checked, so any exception it throws comes first.
      ToolbarTutorBinding binding_include6 = ToolbarTutorBinding.bind(include6);

      id = R.id.linNoResult;
      LinearLayout linNoResult = rootView.findViewById(id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.nestedScrollView4;
      NestedScrollView nestedScrollView4 = rootView.findViewById(id);
      if (nestedScrollView4 == null) {
        break missingId;
      }

      id = R.id.notification_btn;
      ImageView notificationBtn = rootView.findViewById(id);
      if (notificationBtn == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.students_count;
      TextView studentsCount = rootView.findViewById(id);
      if (studentsCount == null) {
        break missingId;
      }

      id = R.id.subscription;
      TextView subscription = rootView.findViewById(id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_name_2;
      TextView teacherName2 = rootView.findViewById(id);
      if (teacherName2 == null) {
        break missingId;
      }

      id = R.id.teacher_pic;
      CircleImageView teacherPic = rootView.findViewById(id);
      if (teacherPic == null) {
        break missingId;
      }

      id = R.id.teacher_pic_2;
      ImageView teacherPic2 = rootView.findViewById(id);
      if (teacherPic2 == null) {
        break missingId;
      }

      id = R.id.teacher_progress_bar;
      ProgressBar teacherProgressBar = rootView.findViewById(id);
      if (teacherProgressBar == null) {
        break missingId;
      }

      id = R.id.teacher_rating_bar;
      RatingBar teacherRatingBar = rootView.findViewById(id);
      if (teacherRatingBar == null) {
        break missingId;
      }

      id = R.id.teacher_rating_number;
      TextView teacherRatingNumber = rootView.findViewById(id);
      if (teacherRatingNumber == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tutor_container;
      ConstraintLayout tutorContainer = rootView.findViewById(id);
      if (tutorContainer == null) {
        break missingId;
      }

      id = R.id.txt_course_sold_count;
      TextView txtCourseSoldCount = rootView.findViewById(id);
      if (txtCourseSoldCount == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = rootView.findViewById(id);
      if (viewActivity == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a LinearLayout
      // therefore throws ClassCastException here, not the missing-view exception.
      return new ActivityTeacherScreenBinding((LinearLayout) rootView, bannerContainer, bannerImage,
          bannerMainContainer, cardTutor, constraintLayout2, constraintLayout4, dropDown, floating,
          follow, followerCount, frameLayout, imageView13, imageView15, imageView16,
          binding_include6, linNoResult, nestedScrollView4, notificationBtn, pullToRefresh,
          shareBtn, studentsCount, subscription, tabs, teacherName, teacherName2, teacherPic,
          teacherPic2, teacherProgressBar, teacherRatingBar, teacherRatingNumber, textView20,
          tutorContainer, txtCourseSoldCount, viewActivity, viewpager);
    }
    // Reached only through a break, so id names the first lookup that failed. Its name is read
    // from the root's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, for example
    // "Missing required view with ID: com.telretix.app:id/tabs".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
