/*
 * Gives typed access to the views of the item_quiz_ques_ans1 layout: a RelativeLayout root holding
 * an ImageView, a RadioGroup, four RadioButtons, two TextViews and a WebView. inflate builds the
 * view tree and hands its root to bind, while bind can also be used alone on a view that was
 * inflated elsewhere. bind looks the nine children up by ID in a fixed order and either returns a
 * holder with every field set or throws, naming the first ID it could not find.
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

public final class ItemQuizQuesAns1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookmarkImage;

  @NonNull
  public final RadioGroup groupradio;

  @NonNull
  public final RadioButton rbQue1;

  @NonNull
  public final RadioButton rbQue2;

  @NonNull
  public final RadioButton rbQue3;

  @NonNull
  public final RadioButton rbQue4;

  @NonNull
  public final TextView tvQuesNo;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView webViewText;

  private ItemQuizQuesAns1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookmarkImage, @NonNull RadioGroup groupradio,
      @NonNull RadioButton rbQue1, @NonNull RadioButton rbQue2, @NonNull RadioButton rbQue3,
      @NonNull RadioButton rbQue4, @NonNull TextView tvQuesNo, @NonNull WebView webView,
      @NonNull TextView webViewText) {
    this.rootView = rootView;
    this.bookmarkImage = bookmarkImage;
    this.groupradio = groupradio;
    this.rbQue1 = rbQue1;
    this.rbQue2 = rbQue2;
    this.rbQue3 = rbQue3;
    this.rbQue4 = rbQue4;
    this.tvQuesNo = tvQuesNo;
    this.webView = webView;
    this.webViewText = webViewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizQuesAns1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizQuesAns1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quiz_ques_ans1, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null; bind is applied to
      // root, not to parent, in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizQuesAns1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // The labeled block gives one exit for every failure: a failed lookup breaks out with id set
    // to the ID not found, while full success returns from inside the block.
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

      id = R.id.rb_que_1;
      // findViewById searches rootView and all its descendants, so each child may sit at any depth
      // in the layout, not only directly under the root.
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

      id = R.id.tv_ques_no;
      TextView tvQuesNo = rootView.findViewById(id);
      if (tvQuesNo == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_text;
      TextView webViewText = rootView.findViewById(id);
      if (webViewText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemQuizQuesAns1Binding((RelativeLayout) rootView, bookmarkImage, groupradio,
          rbQue1, rbQue2, rbQue3, rbQue4, tvQuesNo, webView, webViewText);
    }
    // If rb_que_3 were absent, for example, the first four lookups would succeed, the fifth would
    // break out, and the message would name rb_que_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
