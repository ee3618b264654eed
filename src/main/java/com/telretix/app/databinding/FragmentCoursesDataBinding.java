/*
 * Wraps the inflated fragment_courses_data layout as a LinearLayout root plus typed references to
 * two cards, a nested LinearLayout and four text views, so callers look each view up only once.
 * Both inflate overloads build the tree and hand its root to bind, which finds every child by id
 * and throws if any is absent. bind can also be called directly on a tree inflated elsewhere. All
 * references are final, so a binding stays tied to the single tree it was built from.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentCoursesDataBinding implements ViewBinding {
  /**
   * Same object that getRoot returns, typed as the concrete LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewMy;

  @NonNull
  public final CardView cardViewQuiz;

  @NonNull
  public final LinearLayout llMyCourse;

  @NonNull
  public final TextView tvMyCourse;

  @NonNull
  public final TextView tvMyData1Info;

  @NonNull
  public final TextView tvMyDataInfo;

  @NonNull
  public final TextView tvMyQuiz;

  private FragmentCoursesDataBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewMy,
      @NonNull CardView cardViewQuiz, @NonNull LinearLayout llMyCourse,
      @NonNull TextView tvMyCourse, @NonNull TextView tvMyData1Info, @NonNull TextView tvMyDataInfo,
      @NonNull TextView tvMyQuiz) {
    this.rootView = rootView;
    this.cardViewMy = cardViewMy;
    this.cardViewQuiz = cardViewQuiz;
    this.llMyCourse = llMyCourse;
    this.tvMyCourse = tvMyCourse;
    this.tvMyData1Info = tvMyData1Info;
    this.tvMyDataInfo = tvMyDataInfo;
    this.tvMyQuiz = tvMyQuiz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursesDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout parameters; attaching happens by
    // hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_courses_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursesDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so on the first null result the break leaves id
    // naming exactly that view and the later lookups are skipped.
    missingId: {
      id = R.id.card_view_my;
      // findViewById also matches rootView itself and infers CardView from the assignment, so a
      // view with this id of another class throws ClassCastException here instead of being
      // reported missing.
      CardView cardViewMy = rootView.findViewById(id);
      if (cardViewMy == null) {
        break missingId;
      }

      id = R.id.card_view_quiz;
      CardView cardViewQuiz = rootView.findViewById(id);
      if (cardViewQuiz == null) {
        break missingId;
      }

      id = R.id.ll_my_course;
      LinearLayout llMyCourse = rootView.findViewById(id);
      if (llMyCourse == null) {
        break missingId;
      }

      id = R.id.tv_my_course;
      TextView tvMyCourse = rootView.findViewById(id);
      if (tvMyCourse == null) {
        break missingId;
      }

      id = R.id.tv_my_data1_info;
      TextView tvMyData1Info = rootView.findViewById(id);
      if (tvMyData1Info == null) {
        break missingId;
      }

      id = R.id.tv_my_data_info;
      TextView tvMyDataInfo = rootView.findViewById(id);
      if (tvMyDataInfo == null) {
        break missingId;
      }

      id = R.id.tv_my_quiz;
      TextView tvMyQuiz = rootView.findViewById(id);
      if (tvMyQuiz == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new FragmentCoursesDataBinding((LinearLayout) rootView, cardViewMy, cardViewQuiz,
          llMyCourse, tvMyCourse, tvMyData1Info, tvMyDataInfo, tvMyQuiz);
    }
    // Example: if tv_my_quiz is absent, id still holds R.id.tv_my_quiz and the message ends with
    // its resource name in package:type/entry form, such as com.telretix.app:id/tv_my_quiz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
