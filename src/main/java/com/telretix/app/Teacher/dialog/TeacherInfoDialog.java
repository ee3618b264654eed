/*
 * Builds and shows a profile dialog for a teacher from an AuthorResponse. Each text or image is
 * filled only when its value is present, and the rating and course count default to "0". The share
 * button asks a dynamic link helper to make a link for the teacher's id, and the calling activity
 * receives the result as its DynamicLinkListener.
 */
package com.telretix.app.Teacher.dialog;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.AuthorResponse;
import com.telretix.app.Teacher.Model.RatingAverageModel;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.TextUtil;

import java.text.DecimalFormat;
import java.util.Locale;

public class TeacherInfoDialog {

    /**
     * authorData and its getTeacherInfo() must be non-null because both are used without checks.
     * The activity must also implement DynamicLinkListener, or the cast in the share handler
     * throws ClassCastException when share is tapped.
     */
    @SuppressLint("CheckResult")
    public static void showDialog(AppCompatActivity homeActivity, AuthorResponse authorData) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(homeActivity);
        View view = LayoutInflater.from(homeActivity).inflate(R.layout.dialog_teacher_details, null);

        dialogBuilder.setView(view);
        final AlertDialog alertDialog = dialogBuilder.create();
        Window window = alertDialog.getWindow();
        if (Build.VERSION.SDK_INT >= 21 && window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(homeActivity, R.color.colorPrimaryDark));
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        view.findViewById(R.id.goBack).setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        TextView toolTitle = view.findViewById(R.id.toolTitle);
        TextView tutorType = view.findViewById(R.id.tutorType);
        TextView followersCount = view.findViewById(R.id.followersCount);
        TextView publishedCourseCount = view.findViewById(R.id.publishedCourseCount);
        TextView ratings = view.findViewById(R.id.ratings);
        TextView tutorDescription = view.findViewById(R.id.tutorDescription);
        ImageView shareButton = view.findViewById(R.id.share_button);
        ImageView teacher_pic = view.findViewById(R.id.teacher_pic);
        // With a picture value, Glide shows profile_pic while loading and on error, crops the
        // image to a circle and skips the fade-in; without one, the ImageView keeps what the
        // layout gives it.
        if (authorData.getPicture() != null) {
            RequestOptions myOptions = new RequestOptions();
            myOptions.placeholder(R.drawable.profile_pic);
            myOptions.error(R.drawable.profile_pic);
            myOptions.dontAnimate();
            Glide.with(homeActivity).setDefaultRequestOptions(myOptions).load("https://media.example/prod/images/profiles/" + authorData.getPicture()).apply(RequestOptions.circleCropTransform()).into(teacher_pic);
        }

        if (authorData.getName() != null)
            toolTitle.setText(authorData.getName());

        if (authorData.getTeacherInfo().getType() != null)
            tutorType.setText("Educator: " + authorData.getTeacherInfo().getType());

        if (authorData.getTeacherInfo().getAbout() != null) {
            tutorDescription.setText(authorData.getTeacherInfo().getAbout());
            // The last argument is true only when the about text is longer than 150 characters:
            // 200 characters gives true and 120 gives false.
            TextUtil.makeTextViewResizable(tutorDescription, 4, ".. See More", true, authorData.getTeacherInfo().getAbout().length() > 150);
        }

        followersCount.setVisibility(View.VISIBLE);
        // Locale.ENGLISH keeps Western digits whatever the device locale is; a count of 120 shows
        // as "120+".
        followersCount.setText(String.format(Locale.ENGLISH, "%d+", authorData.getFollowerCount()));

        ratings.setText("0");
        if (authorData.getRatingAverage() != null && authorData.getRatingAverage().size() > 0) {
            double averageRating = 0.0;
            for (RatingAverageModel item : authorData.getRatingAverage()) {
                if (item != null) {
                    averageRating += item.getRatingAvg();
                    Log.d("tutor", "setTutorData: " + item.getRatingAvg());
                }
            }
            // Ratings of 4.0 and 3.0 add up to 7.0, and dividing by 2 gives 3.5, shown as "3.5/5".
            // The size check above keeps this division from running on an empty list.
            averageRating = averageRating / authorData.getRatingAverage().size();
            Log.d("tutor", "setTutorData: " + averageRating);
            // The "0.0" pattern always shows one decimal and rounds half-even, so 4.25 becomes
            // 4.2; the decimal separator follows the device locale, unlike the follower count.
            ratings.setText(String.format("%s/5", new DecimalFormat("0.0").format(averageRating)));
        }

        publishedCourseCount.setText("0");
        if (authorData.getPublished_courses() != null && authorData.getPublished_courses().size() > 0) {
            publishedCourseCount.setText(String.valueOf(authorData.getPublished_courses().size()));
        }

        shareButton.setOnClickListener(v -> {
            // When offline, a tap does nothing. When online, each tap makes a new helper, gives it
            // the activity as listener and the teacher id, and asks it to generate the link.
            if (NetworkUtil.checkNetworkStatus(homeActivity)) {
                DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
                dynamicLinkPresenter.Initialise((DynamicLinkListener) homeActivity);
                dynamicLinkPresenter.SetTeacherUrl(String.valueOf(authorData.getId()));
                dynamicLinkPresenter.GenerateDynamicLink();
            }
        });

        // Any key, including back, closes the dialog and is consumed.
        alertDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            alertDialog.dismiss();
            return true;
        });

        alertDialog.show();
    }
}
