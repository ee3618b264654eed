/*
 * Shows the logged-in user's course and quiz counts, and opens the quiz screen when the quiz card
 * is tapped. For a logged-in user with network access, onViewCreated shows the app-wide progress
 * dialog and asks the presenter for dashboard data with the stored token. The presenter answers
 * through onUserDataSuccess or onUserDataFailure. Both close the dialog; success fills the counts
 * and shows the layout, and failure shows the message in a CustomDialog. A logged-out user sees
 * the root layout hidden.
 */
package com.telretix.app.mycourse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.listener.UserDashboardDataViewListener;
import com.telretix.app.presenter.UserDashboardDataPresenter;
import com.telretix.app.presenter.UserDashboardDataPresenterImpl;
import com.telretix.app.quiz.activity.QuizTabActivity;
import com.telretix.app.response.dashboard.UserDashboardResponse;
import com.telretix.app.response.mycourses.MyCourseResponse;
import com.telretix.app.utils.CustomDialog;
import com.telretix.app.utils.NetworkUtil;

public class MyCourseDataFragment extends Fragment implements UserDashboardDataViewListener, CustomDialog.OnDialogActionListener {

    private LinearLayout mRootLayout;
    private TextView tvMyCourse, tvMyQuiz;
    private CardView cardViewQuiz, cardViewMyCourse;
    private CustomDialog mCustomDialog;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_courses_data, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        mRootLayout = view.findViewById(R.id.ll_my_course);
        // Created for every user, since the failure callbacks rely on it.
        mCustomDialog = new CustomDialog(getActivity());

        if (PathshalaApplication.getInstance().isUserLoggedIn()) {

            // This fragment is the presenter's listener, which receives the callbacks below.
            UserDashboardDataPresenter dashboardDataPresenter = new UserDashboardDataPresenterImpl(this);

            tvMyCourse = view.findViewById(R.id.tv_my_course);
            tvMyQuiz = view.findViewById(R.id.tv_my_quiz);
            cardViewQuiz = view.findViewById(R.id.card_view_quiz);
            cardViewMyCourse = view.findViewById(R.id.card_view_my);

            // Offline, no dialog is shown and no request is made, so the counts keep their layout
            // values.
            if (NetworkUtil.checkNetworkStatus(getActivity())) {

                PathshalaApplication.getInstance().showProgressDialog(getActivity());

                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    dashboardDataPresenter.getUserData(PathshalaApplication.getInstance().getToken());
                }
            }

        } else {
            mRootLayout.setVisibility(View.GONE);
        }

        // the card is only looked up for logged-in users
        if (cardViewQuiz != null) {
            cardViewQuiz.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), QuizTabActivity.class);
                // The extra tells QuizTabActivity that it was opened from this screen.
                intent.putExtra("FROM_MY_COURSE", true);
                startActivity(intent);
            });
        }


    }

    @Override
    public void onUserDataSuccess(UserDashboardResponse response) {
        // The progress dialog opened before the request is dismissed here as well as in the failure
        // path.
        PathshalaApplication.getInstance().dismissProgressDialog();
        // Shown here because a logged-out user has the layout hidden.
        mRootLayout.setVisibility(View.VISIBLE);
        // Concatenating with "" turns the count into text, e.g. 3 becomes "3".
        tvMyCourse.setText("" + response.getResponse().getCoursesCount());
        tvMyQuiz.setText("" + response.getResponse().getQuizzesCount());
    }

    @Override
    public void onUserDataFailure(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        // The presenter's message is shown under the shared dialog title with an OK button.
        mCustomDialog.showDialogCustom(0, R.string.lbl_dialog_title, msg, android.R.string.ok, -1, 0, -1);
    }

    @Override
    public void onMyCoursesSuccess(MyCourseResponse response) {

    }

    @Override
    public void onMyCoursesFailure(String msg) {
        // Shows the message but leaves the progress dialog as it is.
        mCustomDialog.showDialogCustom(0, R.string.lbl_dialog_title, msg, android.R.string.ok, -1, 0, -1);
    }

    @Override
    public void actionOnOK(int requestCode) {

    }

    @Override
    public void actionOnCancel(int requestCode) {

    }

}
