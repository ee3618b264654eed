/*
 * Gives typed access to the views of the item_quiz_ques_review1 layout: a RelativeLayout root
 * holding an ImageView, a RadioGroup, five RadioButtons, three TextViews and two WebViews. inflate
 * creates the view tree and passes its root to bind, and bind may also be called on its own with a
 * view tree that already exists. bind resolves the twelve children one by one in a fixed order and
 * either builds a holder with all of them or throws naming the first ID it could not find, so no
 * field of a returned holder is ever null.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ItemQuizQuesReview1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookmarkImage;

  @NonNull
  public final RadioGroup groupradio;

  @NonNull
  public final RadioButton rbCorrectAns;

  @NonNull
  public final RadioButton rbQue1;

  @NonNull
  public final RadioButton rbQue2;

  @NonNull
  public final RadioButton rbQue3;

  @NonNull
  public final RadioButton rbQue4;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvQuesNo;

  @NonNull
  public final TextView tvSol;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewSolution;

  private ItemQuizQuesReview1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookmarkImage, @NonNull RadioGroup groupradio,
      @NonNull RadioButton rbCorrectAns, @NonNull RadioButton rbQue1, @NonNull RadioButton rbQue2,
      @NonNull RadioButton rbQue3, @NonNull RadioButton rbQue4, @NonNull TextView tvExp,
      @NonNull TextView tvQuesNo, @NonNull TextView tvSol, @NonNull WebView webView,
      @NonNull WebView webViewSolution) {
    this.rootView = rootView;
    this.bookmarkImage = bookmarkImage;
    this.groupradio = groupradio;
    this.rbCorrectAns = rbCorrectAns;
    this.rbQue1 = rbQue1;
    this.rbQue2 = rbQue2;
    this.rbQue3 = rbQue3;
    this.rbQue4 = rbQue4;
    this.tvExp = tvExp;
    this.tvQuesNo = tvQuesNo;
    this.tvSol = tvSol;
    this.webView = webView;
    this.webViewSolution = webViewSolution;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizQuesReview1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the returned root is then free to be added to any container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizQuesReview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation itself; parent, if given, only supplies layout
    // params here, and attaching happens below when the flag is set.
    View root = inflater.inflate(R.layout.item_quiz_ques_review1, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which makes a non-null parent a precondition of
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizQuesReview1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the failing ID; only a
    // run in which all twelve lookups succeed returns from inside it.
    missingId: {
      id = R.id.bookmarkImage;
      ImageView bookmarkImage = rootView.findViewById(id);
      if (bookmarkImage == null) {
        break missingId;
      }

      id = R.id.groupradio;
      RadioGroup groupradio = rootView.findViewById(id);
      if (groupradio == null) {
        break missingId;
      }

      // The lookup order here, not the order of views in the layout, decides which ID is reported
      // when several are absent.
      id = R.id.rb_correct_ans;
      RadioButton rbCorrectAns = rootView.findViewById(id);
      if (rbCorrectAns == null) {
        break missingId;
      }

      id = R.id.rb_que_1;
      RadioButton rbQue1 = rootView.findViewById(id);
      if (rbQue1 == null) {
        break missingId;
      }

      id = R.id.rb_que_2;
      RadioButton rbQue2 = rootView.findViewById(id);
      if (rbQue2 == null) {
        break missingId;
      }

      id = R.id.rb_que_3;
      RadioButton rbQue3 = rootView.findViewById(id);
      if (rbQue3 == null) {
        break missingId;
      }

      id = R.id.rb_que_4;
      RadioButton rbQue4 = rootView.findViewById(id);
      if (rbQue4 == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_ques_no;
      TextView tvQuesNo = rootView.findViewById(id);
      if (tvQuesNo == null) {
        break missingId;
      }

      id = R.id.tv_sol;
      TextView tvSol = rootView.findViewById(id);
      if (tvSol == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_solution;
      WebView webViewSolution = rootView.findViewById(id);
      if (webViewSolution == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a different root type throws
      // ClassCastException rather than the missing-view error below.
      return new ItemQuizQuesReview1Binding((RelativeLayout) rootView, bookmarkImage, groupradio,
          rbCorrectAns, rbQue1, rbQue2, rbQue3, rbQue4, tvExp, tvQuesNo, tvSol, webView,
          webViewSolution);
    }
    // If both tv_exp and tv_sol were absent, for example, the lookup for tv_exp comes first in the
    // order above, so only tv_exp is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
