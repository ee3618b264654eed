/*
 * Gives direct field access to the fourteen child views of the overall rating layout, four of them
 * RatingBars, plus the ConstraintLayout root returned by getRoot. Callers create it through
 * inflate, which inflates the layout resource and can attach it, or through bind on a view they
 * already have. Both paths meet in bind. bind checks each child by id in declaration order and
 * constructs the binding only when none is missing, throwing otherwise. Every field of a returned
 * instance therefore refers to a view in the same tree.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LoAuthorOverallRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are public and final. Callers may change the state of the views, such as ratings or
   * text, but cannot change which view a field points at.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView dummy;

  @NonNull
  public final RatingBar rbCourseRating;

  @NonNull
  public final RatingBar rbEbookRating;

  @NonNull
  public final RatingBar rbMockRating;

  @NonNull
  public final RatingBar rbOverAllRating;

  @NonNull
  public final TextView txtCourseRating;

  @NonNull
  public final TextView txtCourseRatingCount;

  @NonNull
  public final TextView txtEbookRating;

  @NonNull
  public final TextView txtEbookRatingCount;

  @NonNull
  public final TextView txtMockRatingCount;

  @NonNull
  public final TextView txtMocktestRating;

  @NonNull
  public final TextView txtOverAllRbCount;

  @NonNull
  public final TextView txtRbOverAllRating;

  /**
   * The constructor does no checking of its own. It relies on bind having rejected any null before
   * calling it.
   */
  private LoAuthorOverallRatingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull TextView dummy, @NonNull RatingBar rbCourseRating,
      @NonNull RatingBar rbEbookRating, @NonNull RatingBar rbMockRating,
      @NonNull RatingBar rbOverAllRating, @NonNull TextView txtCourseRating,
      @NonNull TextView txtCourseRatingCount, @NonNull TextView txtEbookRating,
      @NonNull TextView txtEbookRatingCount, @NonNull TextView txtMockRatingCount,
      @NonNull TextView txtMocktestRating, @NonNull TextView txtOverAllRbCount,
      @NonNull TextView txtRbOverAllRating) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dummy = dummy;
    this.rbCourseRating = rbCourseRating;
    this.rbEbookRating = rbEbookRating;
    this.rbMockRating = rbMockRating;
    this.rbOverAllRating = rbOverAllRating;
    this.txtCourseRating = txtCourseRating;
    this.txtCourseRatingCount = txtCourseRatingCount;
    this.txtEbookRating = txtEbookRating;
    this.txtEbookRatingCount = txtEbookRatingCount;
    this.txtMockRatingCount = txtMockRatingCount;
    this.txtMocktestRating = txtMocktestRating;
    this.txtOverAllRbCount = txtOverAllRbCount;
    this.txtRbOverAllRating = txtRbOverAllRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoAuthorOverallRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params derived from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoAuthorOverallRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView below, which keeps the
    // return value of inflate as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.lo_author_overall_rating, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, after the
    // layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view whose subtree contains all fourteen ids. rootView must itself be a
   * ConstraintLayout for the cast at the end to succeed.
   */
  @NonNull
  public static LoAuthorOverallRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // LoCourseRatingBinding looks up the same dummy id. Lookups only search this root's subtree,
      // so the two layouts do not interfere.
      id = R.id.dummy;
      TextView dummy = rootView.findViewById(id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.rb_course_rating;
      RatingBar rbCourseRating = rootView.findViewById(id);
      if (rbCourseRating == null) {
        break missingId;
      }

      id = R.id.rb_ebook_rating;
      RatingBar rbEbookRating = rootView.findViewById(id);
      if (rbEbookRating == null) {
        break missingId;
      }

      id = R.id.rb_mock_rating;
      RatingBar rbMockRating = rootView.findViewById(id);
      if (rbMockRating == null) {
        break missingId;
      }

      id = R.id.rb_over_all_rating;
      RatingBar rbOverAllRating = rootView.findViewById(id);
      if (rbOverAllRating == null) {
        break missingId;
      }

      id = R.id.txt_course_rating;
      TextView txtCourseRating = rootView.findViewById(id);
      if (txtCourseRating == null) {
        break missingId;
      }

      id = R.id.txt_course_rating_count;
      TextView txtCourseRatingCount = rootView.findViewById(id);
      if (txtCourseRatingCount == null) {
        break missingId;
      }

      id = R.id.txt_ebook_rating;
      TextView txtEbookRating = rootView.findViewById(id);
      if (txtEbookRating == null) {
        break missingId;
      }

      id = R.id.txt_ebook_rating_count;
      TextView txtEbookRatingCount = rootView.findViewById(id);
      if (txtEbookRatingCount == null) {
        break missingId;
      }

      id = R.id.txt_mock_rating_count;
      TextView txtMockRatingCount = rootView.findViewById(id);
      if (txtMockRatingCount == null) {
        break missingId;
      }

      id = R.id.txt_mocktest_rating;
      TextView txtMocktestRating = rootView.findViewById(id);
      if (txtMocktestRating == null) {
        break missingId;
      }

      // Lookup order matches field order, so when several ids are absent the message reports the
      // earliest in this sequence. If txt_over_all_rb_count and txt_rb_over_all_rating are both
      // missing, it names txt_over_all_rb_count.
      id = R.id.txt_over_all_rb_count;
      TextView txtOverAllRbCount = rootView.findViewById(id);
      if (txtOverAllRbCount == null) {
        break missingId;
      }

      id = R.id.txt_rb_over_all_rating;
      TextView txtRbOverAllRating = rootView.findViewById(id);
      if (txtRbOverAllRating == null) {
        break missingId;
      }

      return new LoAuthorOverallRatingBinding((ConstraintLayout) rootView, btnOk, dummy,
          rbCourseRating, rbEbookRating, rbMockRating, rbOverAllRating, txtCourseRating,
          txtCourseRatingCount, txtEbookRating, txtEbookRatingCount, txtMockRatingCount,
          txtMocktestRating, txtOverAllRbCount, txtRbOverAllRating);
    }
    // The block label and this local variable share the name missingId. Java allows this because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout missing only btn_ok fails on the very first lookup and names btn_ok
    // without checking the other thirteen ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
