/*
 * Shows a popup with four ratings (overall, course, mock test and book), each given as a numeric
 * string and drawn both as a star bar and as one-decimal text. Each call to showDialog builds and
 * shows a new Dialog on the stored context, and the OK button dismisses it.
 */
package com.telretix.app.Teacher.Activity;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telretix.app.R;

import java.text.DecimalFormat;

public class AverageRatingDialog extends Dialog {
    private Dialog dialog;
    private Context context;

    public AverageRatingDialog(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    /**
     * Every argument must parse as a number, because Float.parseFloat and Double.parseDouble throw
     * on null or non-numeric text. For example, "3.67" sets the stars to 3.67 and the label to
     * "3.7" through the "0.0" pattern.
     */
    public void showDialog(String overAllRating,String courseRating,String mockTestRating,String bookRating){
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) ;
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.lo_author_overall_rating);
        // The dialog is shown before its views are filled. findViewById only needs the content
        // view set above.
        dialog.show();
        ((RatingBar)(dialog.findViewById(R.id.rb_over_all_rating))).setRating(Float.parseFloat(overAllRating));
        ((RatingBar)(dialog.findViewById(R.id.rb_course_rating))).setRating(Float.parseFloat(courseRating));
        ((RatingBar)(dialog.findViewById(R.id.rb_mock_rating))).setRating(Float.parseFloat(mockTestRating));
        ((RatingBar)(dialog.findViewById(R.id.rb_ebook_rating))).setRating(Float.parseFloat(bookRating));

        ((TextView)(dialog.findViewById(R.id.txt_over_all_rb_count))).setText(String.valueOf(new DecimalFormat("0.0").format(Double.parseDouble(overAllRating))));
        ((TextView)(dialog.findViewById(R.id.txt_course_rating_count))).setText(String.valueOf(new DecimalFormat("0.0").format(Double.parseDouble(courseRating))));
        ((TextView)(dialog.findViewById(R.id.txt_mock_rating_count))).setText(String.valueOf(new DecimalFormat("0.0").format(Double.parseDouble(mockTestRating))));
        ((TextView)(dialog.findViewById(R.id.txt_ebook_rating_count))).setText(String.valueOf(new DecimalFormat("0.0").format(Double.parseDouble(bookRating))));

        ((TextView)(dialog.findViewById(R.id.btn_ok))).setOnClickListener(v->{
            dialog.dismiss();
        });
        // The width is stretched to the screen after show(), while the height stays as tall as the
        // content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
