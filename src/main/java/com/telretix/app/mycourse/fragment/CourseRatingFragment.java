/*
 * Collects a star rating and a written comment for a course and posts them to the server. The
 * rating bar keeps user_rated_val current. The submit button sends that value along with the
 * comment text and the course id set through setCourse_id, tagged with the type "course". The
 * request runs asynchronously behind a progress dialog, and only an HTTP 201 reply shows the
 * server's message as a toast.
 */
package com.telretix.app.mycourse.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.utils.NetworkUtil;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseRatingFragment extends Fragment {
    /**
     * This starts at 0, so submitting without touching the bar sends "0.0".
     */
    private float user_rated_val;
    /**
     * This stays null until setCourse_id is called, so the host must set it before the user can
     * submit, or null is sent as the id.
     */
    private String course_id;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       // The layout is inflated with the fragment's own context rather than the inflater passed
       // in.
       return LayoutInflater.from(getContext()).inflate(R.layout.lo_course_rating, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RatingBar rb_author=view.findViewById(R.id.rb_author);
        EditText edit_comments = view.findViewById(R.id.edit_comments);
        TextView submit = view.findViewById(R.id.txtSubmit);
        ImageView close_dialog=view.findViewById(R.id.close_dialog);
        TextView comments=view.findViewById(R.id.txt_review);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment text and rating are read at tap time, and String.valueOf turns a
                // 3.5-star rating into "3.5".
                call_submit_rating(course_id, "course", edit_comments.getText().toString(), String.valueOf(user_rated_val));
            }
        });
        rb_author.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {
                // The stored value updates on every change, whether or not it came from the user,
                // because the boolean argument is ignored.
                user_rated_val = rating;
            }
        });
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    /**
     * Without network nothing is sent and no message is shown, and call_course_rating takes the
     * rating before the description.
     */
    public void call_submit_rating(String param_id, String type, String rat_desc, String rating_val) {
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            PathshalaApplication.getInstance().showProgressDialog(getActivity());
            Call<CommonBaseResponse> call = CommunicationManager.getInstance().call_course_rating(param_id,
                    type,rating_val,rat_desc);
            if (call != null) {
                call.enqueue(new Callback<CommonBaseResponse>() {
                    @Override
                    public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        // Any other status code, including 200, shows nothing, and the context
                        // check skips the toast once the fragment is detached.
                        if (response.code() == 201 && getContext() != null) {
                            CommonBaseResponse baseResponse = response.body();
                            Toast.makeText(getContext(), baseResponse.getResponse().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<CommonBaseResponse> call, Throwable t) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        // getContext() returns null once the fragment is detached, so a late
                        // callback shows no message.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), getContext().getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                        // The failure reason is logged whether or not the toast was shown.
                        Log.d("response", "onFailure: "+ t.getMessage());
                    }
                });
            }
        }
    }
}
