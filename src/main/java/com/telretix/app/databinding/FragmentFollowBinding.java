/*
 * Binds fragment_follow, whose ConstraintLayout root doubles as the followContainer view, to
 * references for a RecyclerView, a title, another TextView and two progress bars. inflate hands
 * the new root to bind, which casts the root first and then finds the five child views by id in
 * order, throwing on the first one absent. The fields are final, so each binding stays tied to the
 * tree it was built from.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind stores the root itself here, so followContainer and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout followContainer;

  @NonNull
  public final RecyclerView followRecyclerview;

  @NonNull
  public final TextView followTitle;

  @NonNull
  public final ProgressBar listProgress;

  @NonNull
  public final TextView newCourseViewAll;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout followContainer, @NonNull RecyclerView followRecyclerview,
      @NonNull TextView followTitle, @NonNull ProgressBar listProgress,
      @NonNull TextView newCourseViewAll, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.followContainer = followContainer;
    this.followRecyclerview = followRecyclerview;
    this.followTitle = followTitle;
    this.listProgress = listProgress;
    this.newCourseViewAll = newCourseViewAll;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before every lookup and sets no id, so a root of the wrong class throws
      // ClassCastException before any missing-view check; every break below follows an id
      // assignment, so the error path always has an id to name.
      ConstraintLayout followContainer = (ConstraintLayout) rootView;

      id = R.id.follow_recyclerview;
      // A view under this id that is not a RecyclerView throws ClassCastException on assignment
      // instead of being reported missing.
      RecyclerView followRecyclerview = rootView.findViewById(id);
      if (followRecyclerview == null) {
        break missingId;
      }

      id = R.id.follow_title;
      TextView followTitle = rootView.findViewById(id);
      if (followTitle == null) {
        break missingId;
      }

      id = R.id.list_progress;
      ProgressBar listProgress = rootView.findViewById(id);
      if (listProgress == null) {
        break missingId;
      }

      // Typed TextView here, while the feature course binding types the same id name as
      // LinearLayout; each check applies only within its own layout.
      id = R.id.newCourseViewAll;
      TextView newCourseViewAll = rootView.findViewById(id);
      if (newCourseViewAll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView appears twice: once for the private root and once as followContainer.
      return new FragmentFollowBinding((ConstraintLayout) rootView, followContainer,
          followRecyclerview, followTitle, listProgress, newCourseViewAll, progressBar);
    }
    // Example: if progressBar is the only view absent, four lookups pass, id holds
    // R.id.progressBar and the message ends with a name such as com.telretix.app:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
