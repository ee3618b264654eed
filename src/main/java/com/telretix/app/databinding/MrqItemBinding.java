/*
 * Binds the mrq_item row to typed fields under a ConstraintLayout root: a CheckBox, two layout
 * containers, text views, a tick image and a ProgressView. inflate creates the row and passes it
 * on. bind resolves each child in declaration order and builds the binding only when all are
 * present. Otherwise bind throws naming the first id it could not find. The fields are final, so a
 * binding stays tied to the row it was built from and a new row needs a new binding.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.skydoves.progressview.ProgressView;

public final class MrqItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView mrqText;

  @NonNull
  public final ProgressView pollProgressBar;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final ImageView tick;

  private MrqItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout constraintLayout5, @NonNull LinearLayout linearLayout5,
      @NonNull TextView mrqText, @NonNull ProgressView pollProgressBar,
      @NonNull TextView serialNumber, @NonNull ImageView tick) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.constraintLayout5 = constraintLayout5;
    this.linearLayout5 = linearLayout5;
    this.mrqText = mrqText;
    this.pollProgressBar = pollProgressBar;
    this.serialNumber = serialNumber;
    this.tick = tick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MrqItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the row has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MrqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mrq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MrqItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result breaks out with id naming the missing view. For example, if checkBox,
    // constraintLayout5 and linearLayout5 resolve but mrq_text does not, the message names
    // mrq_text and the progress bar, serial number and tick are not searched.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.mrq_text;
      TextView mrqText = rootView.findViewById(id);
      if (mrqText == null) {
        break missingId;
      }

      id = R.id.poll_progress_bar;
      // The ProgressView type comes from the skydoves progressview library, so this id must be on
      // a view of that class or the assignment fails with ClassCastException.
      ProgressView pollProgressBar = rootView.findViewById(id);
      if (pollProgressBar == null) {
        break missingId;
      }

      id = R.id.serialNumber;
      TextView serialNumber = rootView.findViewById(id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = rootView.findViewById(id);
      if (tick == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row's root is not a ConstraintLayout, even
      // after all seven lookups succeed.
      return new MrqItemBinding((ConstraintLayout) rootView, checkBox, constraintLayout5,
          linearLayout5, mrqText, pollProgressBar, serialNumber, tick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
