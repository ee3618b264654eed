/*
 * Binds the fragment_course_detail_progress_video layout to fifteen typed view fields. These
 * include a card, text counters, images, a pie chart, a circular seek bar and a RecyclerView. The
 * inflate overloads build the tree and pass it to bind. bind looks up every id in a fixed order
 * and stops at the first one it cannot find, throwing an exception that carries that id's resource
 * name. When all lookups succeed, the views are handed positionally to the private constructor.
 * From then on the binding's fields are final and refer to views inside getRoot's LinearLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.telretix.app.R;
import com.telretix.app.utils.CircularSeekBar;

public final class FragmentCourseDetailProgressVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSelPortionTimeSpent;

  @NonNull
  public final TextView completedVideo;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ImageView imageView10;

  /**
   * Declared as plain View, so any widget type carrying this id is accepted. Callers need a cast
   * to use type-specific methods.
   */
  @NonNull
  public final View imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView inprogressVideo;

  /**
   * The chart view from the MPAndroidChart library. Binding only stores the reference and does not
   * set data or styling.
   */
  @NonNull
  public final PieChart pieChart;

  /**
   * A widget from the app's own utils package, bound like the others by id and declared type.
   */
  @NonNull
  public final CircularSeekBar progressSeekbar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView totalVideo;

  @NonNull
  public final TextView txtPortionTimeSpent;

  @NonNull
  public final TextView txtPortionTsName;

  @NonNull
  public final RecyclerView vProgressRCView;

  /**
   * Parameters follow the field order, and most are TextViews. bind passes them by position, so
   * swapping two arguments of the same type would still compile but wire the wrong views.
   */
  private FragmentCourseDetailProgressVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardSelPortionTimeSpent, @NonNull TextView completedVideo,
      @NonNull ConstraintLayout constraintLayout16, @NonNull ImageView imageView10,
      @NonNull View imageView8, @NonNull ImageView imageView9, @NonNull TextView inprogressVideo,
      @NonNull PieChart pieChart, @NonNull CircularSeekBar progressSeekbar,
      @NonNull TextView progressText, @NonNull TextView statusText, @NonNull TextView totalVideo,
      @NonNull TextView txtPortionTimeSpent, @NonNull TextView txtPortionTsName,
      @NonNull RecyclerView vProgressRCView) {
    this.rootView = rootView;
    this.cardSelPortionTimeSpent = cardSelPortionTimeSpent;
    this.completedVideo = completedVideo;
    this.constraintLayout16 = constraintLayout16;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.inprogressVideo = inprogressVideo;
    this.pieChart = pieChart;
    this.progressSeekbar = progressSeekbar;
    this.progressText = progressText;
    this.statusText = statusText;
    this.totalVideo = totalVideo;
    this.txtPortionTimeSpent = txtPortionTimeSpent;
    this.txtPortionTsName = txtPortionTsName;
    this.vProgressRCView = vProgressRCView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailProgressVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailProgressVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent only for its layout params. It is added to parent in the
    // next step only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_detail_progress_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailProgressVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.card_sel_portion_time_spent;
      // The fifteen lookups run in this order and each updates id first. Whichever required view
      // is absent first is the one reported, even if later ones are also absent.
      CardView cardSelPortionTimeSpent = rootView.findViewById(id);
      if (cardSelPortionTimeSpent == null) {
        break missingId;
      }

      id = R.id.completedVideo;
      TextView completedVideo = rootView.findViewById(id);
      if (completedVideo == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = rootView.findViewById(id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      // Because the target type is View, this lookup cannot fail with ClassCastException, only
      // with a missing id.
      View imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.inprogressVideo;
      TextView inprogressVideo = rootView.findViewById(id);
      if (inprogressVideo == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // findViewById casts to the assigned type, so a view with this id that is not a PieChart
      // throws ClassCastException here, not the missing-view error.
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.progressSeekbar;
      CircularSeekBar progressSeekbar = rootView.findViewById(id);
      if (progressSeekbar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.totalVideo;
      TextView totalVideo = rootView.findViewById(id);
      if (totalVideo == null) {
        break missingId;
      }

      id = R.id.txt_portion_time_spent;
      TextView txtPortionTimeSpent = rootView.findViewById(id);
      if (txtPortionTimeSpent == null) {
        break missingId;
      }

      id = R.id.txt_portion_ts_name;
      TextView txtPortionTsName = rootView.findViewById(id);
      if (txtPortionTsName == null) {
        break missingId;
      }

      id = R.id.vProgressRCView;
      // Last check. Reaching the constructor means all fifteen views were found.
      RecyclerView vProgressRCView = rootView.findViewById(id);
      if (vProgressRCView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The argument
      // order must stay aligned with the constructor's parameter list.
      return new FragmentCourseDetailProgressVideoBinding((LinearLayout) rootView,
          cardSelPortionTimeSpent, completedVideo, constraintLayout16, imageView10, imageView8,
          imageView9, inprogressVideo, pieChart, progressSeekbar, progressText, statusText,
          totalVideo, txtPortionTimeSpent, txtPortionTsName, vProgressRCView);
    }
    // Example: if every view up to txt_portion_time_spent is found but txt_portion_ts_name is
    // absent, id holds R.id.txt_portion_ts_name. The exception message then reads "Missing
    // required view with ID: " followed by a name of the form package:id/txt_portion_ts_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
