/*
 * Loads the signed-in user's courses once, as a single request for page 1 with up to 25 items and
 * no search, date or sort filter, while the application-wide progress dialog is shown. Results are
 * appended to the adapter; there is no paging, refresh or empty-state view, and tapping a course
 * opens its detail screen when online.
 */
package com.telretix.app.mycourse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.Subscription.fragment.MyDashboardFragment;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.listener.UserDashboardDataViewListener;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.mycourse.adapter.MyCoursesAdapter;
import com.telretix.app.presenter.UserDashboardDataPresenter;
import com.telretix.app.presenter.UserDashboardDataPresenterImpl;
import com.telretix.app.response.dashboard.UserDashboardResponse;
import com.telretix.app.response.mycourses.Datum;
import com.telretix.app.response.mycourses.MyCourseResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCoursesViewAllFragment extends Fragment implements MyCoursesAdapter.MyCoursesListener, UserDashboardDataViewListener {

    private MyCoursesAdapter mMyCoursesAdapter;
    private List<Datum> recentlyAddedCoursesList = new ArrayList<>();

    public MyCoursesViewAllFragment() {
        // Resets the static isLoadedAll flag on MyDashboardFragment each time this fragment is
        // instantiated, including when the framework recreates it.
        MyDashboardFragment.isLoadedAll = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_all_my_course, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter is local to this call; responses come back through this fragment's
        // listener methods.
        UserDashboardDataPresenter presenter;
        if (PathshalaApplication.getInstance().isUserLoggedIn()) {
            presenter = new UserDashboardDataPresenterImpl(this);
            // Uses the four-argument adapter constructor with true as its last argument, where
            // MyCoursesFragment passes false.
            mMyCoursesAdapter = new MyCoursesAdapter(recentlyAddedCoursesList, getActivity(), this,
                    true);
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view_all_my_course);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mMyCoursesAdapter);
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                // The dialog is shown before the request and dismissed in both onMyCoursesSuccess
                // and onMyCoursesFailure.
                PathshalaApplication.getInstance().showProgressDialog(getActivity());
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    presenter.getMyCourseList(PathshalaApplication.getInstance().getToken(), 1, 25,null,null,
                            null,null);
                }
            }
        }
    }

    @Override
    public void onUserDataSuccess(UserDashboardResponse response) {

    }

    @Override
    public void onUserDataFailure(String failureReason) {

    }

    @Override
    public void onMyCoursesTapped(int courseId) {
        launchCourseDetailedViewActivity(courseId);
    }

    /**
     * Opens CourseDetailedViewActivity with the id under the CourseId extra only when a network
     * connection is reported.
     */
    private void launchCourseDetailedViewActivity(int courseId) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Intent iActivity = new Intent(getActivity(), CourseDetailedViewActivity.class);
            iActivity.putExtra("CourseId", courseId);
            startActivity(iActivity);
        }
    }

    @Override
    public void onMyCoursesSuccess(MyCourseResponse response) {
        // An empty result leaves the adapter unchanged, and no empty-state message is shown.
        if (!AppUtils.isEmpty(response.getData())) {
            mMyCoursesAdapter.addToList(response.getData());
        }
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onMyCoursesFailure(String failureReason) {
        // Failure only closes the progress dialog; the reason text is not shown and the list stays
        // as it was.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }
}
