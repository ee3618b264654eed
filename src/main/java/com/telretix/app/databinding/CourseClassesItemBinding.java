/*
 * Holds direct references to the ten child views of the course_classes_item layout, found once by
 * ID, so callers set texts and click handlers without repeated lookups. Both inflate overloads
 * inflate the layout without attaching it and route the view through bind. bind checks every ID
 * and builds the instance, and it also serves views inflated elsewhere. A missing ID stops binding
 * with a NullPointerException naming that resource, so dropping or renaming one of these IDs in
 * the layout fails at bind time.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class CourseClassesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields are final and set only by the private constructor, so a binding keeps pointing at
   * the views it was built from.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView goLive;

  @NonNull
  public final TextView joinChat;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView videoId;

  @NonNull
  public final TextView videoUrl;

  @NonNull
  public final TextView viewQuiz;

  private CourseClassesItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView edit, @NonNull TextView endDate, @NonNull TextView goLive,
      @NonNull TextView joinChat, @NonNull TextView startDate, @NonNull TextView title,
      @NonNull TextView videoId, @NonNull TextView videoUrl, @NonNull TextView viewQuiz) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.endDate = endDate;
    this.goLive = goLive;
    this.joinChat = joinChat;
    this.startDate = startDate;
    this.title = title;
    this.videoId = videoId;
    this.videoUrl = videoUrl;
    this.viewQuiz = viewQuiz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseClassesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes produce no layout params, and the
    // container it is later added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_classes_item, parent, false);
    // Inflating with attach false and adding the view here keeps root pointing at the layout's own
    // top view; with attach true the inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseClassesItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // Lookups run in field-name order, which matches the constructor parameters; if both edit
      // and title were absent, the exception would name edit, the earlier one.
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.go_live;
      TextView goLive = rootView.findViewById(id);
      if (goLive == null) {
        break missingId;
      }

      id = R.id.join_chat;
      TextView joinChat = rootView.findViewById(id);
      if (joinChat == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_id;
      TextView videoId = rootView.findViewById(id);
      if (videoId == null) {
        break missingId;
      }

      id = R.id.video_url;
      TextView videoUrl = rootView.findViewById(id);
      if (videoUrl == null) {
        break missingId;
      }

      id = R.id.view_quiz;
      TextView viewQuiz = rootView.findViewById(id);
      if (viewQuiz == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child IDs were found.
      return new CourseClassesItemBinding((ConstraintLayout) rootView, delete, edit, endDate,
          goLive, joinChat, startDate, title, videoId, videoUrl, viewQuiz);
    }
    // getResourceName turns the int ID into its package:type/name string, for example
    // com.telretix.app:id/go_live, so the message tells which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
