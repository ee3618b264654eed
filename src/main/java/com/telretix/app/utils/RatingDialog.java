/*
 * Shows a dialog where the user rates an item and adds comments, then posts the rating to the
 * server. The dialog on screen is a new Dialog that showDialog builds from lo_rating_dialog, not
 * the Dialog this class extends. showDialog shows the user's initials, sets the title for courses
 * and quizzes, and keeps the rating bar's value in user_rated_val. Submit sends the rating only
 * once it is at least 1; call_submit_rating picks one of three endpoints from the type and, on a
 * 200 or 201 reply, shows the server's message, closes the dialog and tells the listener.
 */
package com.telretix.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.login.CommonBaseResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RatingDialog extends Dialog {

    /**
     * Called only after the server accepts a rating, never on close or "remind me".
     */
    private RatingDialogInterface mListener;
    private Context context;
    /**
     * Created again on each showDialog call; the button handlers and the network callbacks close
     * this dialog.
     */
    private Dialog dialog;
    /**
     * Last value from the rating bar; it stays 0.0 until the user moves the bar, and submit
     * rejects that value.
     */
    private Double user_rated_val = 0.0;
    private Integer position;
    private String txt_caption_str = null;

    public RatingDialog(@NonNull Context context, RatingDialogInterface ratingDialogInterface) {
        super(context);
        this.context = context;
        mListener = ratingDialogInterface;
    }

    /**
     * Only picks one of two fixed caption strings and stores it in txt_caption_str.
     */
    public void setCaption(boolean isMocktest) {

        if (isMocktest) {
            txt_caption_str = "Mock Test Package";
        } else {
            txt_caption_str = "Ebook Package";
        }
    }

    /**
     * type_id names the rated item; type sets the title ("course", "quiz") and the endpoint
     * ("course"/"quiz", "subscription", anything else a package).
     */
    public void showDialog(String type_id, String type) {

        dialog = new Dialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.lo_rating_dialog, null);
        dialog.setContentView(view);
        dialog.show();
        RatingBar ratingBar = view.findViewById(R.id.rb_author);
        EditText edt_comments = view.findViewById(R.id.edit_comments);
        TextView txtSubmit = view.findViewById(R.id.txtSubmit);
        TextView txt_initial = view.findViewById(R.id.txt_initial);
        ImageView close_dialog = view.findViewById(R.id.close_dialog);
        TextView txt_remind_me = view.findViewById(R.id.txt_remind_me);
        TextView rating_title = view.findViewById(R.id.rating_title);
        // Collapses runs of whitespace so that only an empty name splits into an empty part.
        String userName = PathshalaApplication.getInstance().getUserName().replaceAll("\\s{2,}", " ").trim();
        String[] parts = userName.split(" ");
        String fstname = "";
        String initial_char = "";
        // Takes the first letter of at most the first two words, so "Ravi Kumar Singh" gives "RK";
        // fstname is left holding the last word used.
        for (int i = 0; i < 2; i++) {
            if (i < parts.length && !parts[i].isEmpty()) {
                fstname = parts[i];
                initial_char = initial_char + fstname.charAt(0);
            }
        }
        // With a single word, the second letter of that word is added, so "Ravi" gives "Ra". An
        // empty name gives no initials.
        if (initial_char.length() == 1 && fstname.length() > 1) {
            txt_initial.setText(initial_char + fstname.charAt(1));
        } else {
            txt_initial.setText(initial_char);
        }
        TextView txt_review = view.findViewById(R.id.txt_review);
        // Any type other than "course" or "quiz" keeps the title from the layout.
        if (type.equals("course")) {
            rating_title.setText("Please review this course");
        }

        if (type.equals("quiz")) {
            rating_title.setText("Please review this quiz");
        }
        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also rejects a fractional rating below 1, such as 0.5.
                if (user_rated_val < 1.0) {
                    Toast.makeText(context, "Please give your rating", Toast.LENGTH_SHORT).show();
                } else {
                    // The rating goes as the text of a double, so four stars is sent as "4.0".
                    call_submit_rating(type_id, type, edt_comments.getText().toString(), String.valueOf(user_rated_val));

                }
            }
        });

        // "Remind me" and the close icon both just close the dialog, with nothing sent and no
        // listener call.
        txt_remind_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        // fromUser is not checked, so a value set by code is stored the same as a user's tap.
        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
            user_rated_val = (double) rating;
        });


        // Makes the dialog as wide as the screen, with its height set by its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void call_submit_rating(String type_id, String type, String comments, String rating) {
        // With no network, nothing is sent and no message is shown.
        if (NetworkUtil.checkNetworkStatus(context)) {
            // The cast means the context given to the constructor must be an Activity.
            PathshalaApplication.getInstance().showProgressDialog((Activity) context);
            CommunicationManager communicationManager = CommunicationManager.getInstance();
            Call<CommonBaseResponse> call;

            // Courses and quizzes share one endpoint; subscriptions have their own, and any other
            // type goes to the package endpoint.
            if (type.equals("course") || type.equals("quiz"))  //new rating for course and quiz
                call = communicationManager.call_course_rating(type_id, type, rating, comments);

            else if (type.equals("subscription"))  //new rating for subscription
                call = communicationManager.call_subscription_rating(type_id, type, rating, comments);

            else
                call = communicationManager.call_package_rating(type_id, type, rating, comments);

            if (call != null) {


                call.enqueue(new Callback<CommonBaseResponse>() {
                    @Override
                    public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        // Only 200 and 201 count as success. If the body is null, no message
                        // appears, but the dialog still closes and the listener is still called.
                        if (response.code() == 200 || response.code() == 201) {
                            CommonBaseResponse baseResponse = response.body();

                            if (baseResponse != null) {
                                // Course and quiz replies carry their message inside a nested
                                // response object; the other types use the top-level message.
                                if (type.equals("course") || type.equals("quiz")) { //new rating for course and quiz
                                    if (baseResponse.getResponse() != null)
                                        Toast.makeText(context, baseResponse.getResponse().getMsg(), Toast.LENGTH_SHORT).show();
                                } else Toast.makeText(context, baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            dialog.dismiss();
                            mListener.onSubmitSuccess();
                        } else {
                            // Any other status shows a generic error and closes the dialog without
                            // calling the listener.
                            Toast.makeText(context, R.string.label_something_went_wrong, Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<CommonBaseResponse> callId, Throwable t) {
                        // On a network failure the dialog stays open, so the user can submit
                        // again.
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Toast.makeText(context, context.getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }

    public interface RatingDialogInterface {
        void onSubmitSuccess();
    }
}
