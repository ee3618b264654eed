/*
 * Binds the font popup layout, whose root is a LinearLayout, to typed fields for seven children: a
 * frame, a RecyclerView, two texts, two image buttons and a seek bar. inflate builds the tree and
 * hands the root to bind. bind looks up the children by ID in a fixed order and throws naming the
 * first missing one, so a returned binding has every field set.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FontPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fontsFrame;

  @NonNull
  public final RecyclerView fontsList;

  @NonNull
  public final TextView fontsText;

  @NonNull
  public final ImageButton fontsizeMinus;

  @NonNull
  public final ImageButton fontsizePlus;

  @NonNull
  public final SeekBar fontsizeSeek;

  @NonNull
  public final TextView fontsizeText;

  /**
   * Called only by bind, with all seven views already found.
   */
  private FontPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fontsFrame,
      @NonNull RecyclerView fontsList, @NonNull TextView fontsText,
      @NonNull ImageButton fontsizeMinus, @NonNull ImageButton fontsizePlus,
      @NonNull SeekBar fontsizeSeek, @NonNull TextView fontsizeText) {
    this.rootView = rootView;
    this.fontsFrame = fontsFrame;
    this.fontsList = fontsList;
    this.fontsText = fontsText;
    this.fontsizeMinus = fontsizeMinus;
    this.fontsizePlus = fontsizePlus;
    this.fontsizeSeek = fontsizeSeek;
    this.fontsizeText = fontsizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the popup's root, which bind then casts; a
    // given parent only contributes layout params.
    View root = inflater.inflate(R.layout.font_popup, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontPopupBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here to the throw below, with id still set to the ID that failed.
    missingId: {
      id = R.id.fonts_frame;
      LinearLayout fontsFrame = rootView.findViewById(id);
      if (fontsFrame == null) {
        break missingId;
      }

      id = R.id.fonts_list;
      RecyclerView fontsList = rootView.findViewById(id);
      if (fontsList == null) {
        break missingId;
      }

      id = R.id.fonts_text;
      TextView fontsText = rootView.findViewById(id);
      if (fontsText == null) {
        break missingId;
      }

      id = R.id.fontsize_minus;
      ImageButton fontsizeMinus = rootView.findViewById(id);
      if (fontsizeMinus == null) {
        break missingId;
      }

      id = R.id.fontsize_plus;
      ImageButton fontsizePlus = rootView.findViewById(id);
      if (fontsizePlus == null) {
        break missingId;
      }

      id = R.id.fontsize_seek;
      SeekBar fontsizeSeek = rootView.findViewById(id);
      if (fontsizeSeek == null) {
        break missingId;
      }

      id = R.id.fontsize_text;
      TextView fontsizeText = rootView.findViewById(id);
      if (fontsizeText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FontPopupBinding((LinearLayout) rootView, fontsFrame, fontsList, fontsText,
          fontsizeMinus, fontsizePlus, fontsizeSeek, fontsizeText);
    }
    // The message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
