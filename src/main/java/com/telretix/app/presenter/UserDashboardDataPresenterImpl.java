/*
 * Loads the user's dashboard summary and course list through the shared CommunicationManager and
 * reports each result to the UserDashboardDataViewListener given at construction. Both methods
 * enqueue an asynchronous Retrofit Call and skip the request entirely when the manager returns
 * null. Any non-null body counts as success. A null body yields "No data found", and a transport
 * error yields the throwable's message.
 */
package com.telretix.app.presenter;

import com.telretix.app.listener.UserDashboardDataViewListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.dashboard.UserDashboardResponse;
import com.telretix.app.response.mycourses.MyCoursesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDashboardDataPresenterImpl implements UserDashboardDataPresenter {

    private CommunicationManager communicationManager;
    private UserDashboardDataViewListener mUserDataViewListener;

    public UserDashboardDataPresenterImpl(UserDashboardDataViewListener viewListener) {
        mUserDataViewListener = viewListener;
        communicationManager = CommunicationManager.getInstance();
    }

    @Override
    public void getUserData(String apiToken) {
        // On success the whole UserDashboardResponse, not an inner field, is handed to the
        // listener.
        Call<UserDashboardResponse> call = communicationManager.getUserDashboard(apiToken);
        if (call != null) {
            call.enqueue(new Callback<UserDashboardResponse>() {
                @Override
                public void onResponse(Call<UserDashboardResponse> call, Response<UserDashboardResponse> response) {
                    UserDashboardResponse data = response.body();
                    // A null body, including any non-2xx reply, is reported with the fixed text
                    // "No data found".
                    if (data != null) {
                        mUserDataViewListener.onUserDataSuccess(data);
                    } else {
                        mUserDataViewListener.onUserDataFailure("No data found");
                    }
                }

                @Override
                public void onFailure(Call<UserDashboardResponse> call, Throwable t) {
                    mUserDataViewListener.onUserDataFailure(t.getLocalizedMessage());
                }
            });
        }
    }

    @Override
    public void getMyCourseList(String apiToken, int start, int offset, String courseCategory, String courseStatus, String sortType, String searchKeyword) {
        // All seven arguments are forwarded unchanged; start and offset are not range-checked
        // here.
        Call<MyCoursesResponse> call = communicationManager.getMyCourseList(apiToken, start, offset, courseCategory, courseStatus, sortType, searchKeyword);
        if (call != null) {
            call.enqueue(new Callback<MyCoursesResponse>() {
                @Override
                public void onResponse(Call<MyCoursesResponse> call, Response<MyCoursesResponse> response) {
                    MyCoursesResponse data = response.body();
                    if (data != null) {
                        // Only the inner getResponse() value is forwarded, without a null check. A
                        // 200 body lacking a response object therefore reaches onMyCoursesSuccess
                        // as null rather than the failure path.
                        mUserDataViewListener.onMyCoursesSuccess(data.getResponse());
                    } else {
                        mUserDataViewListener.onMyCoursesFailure("No data found");
                    }
                }

                @Override
                public void onFailure(Call<MyCoursesResponse> call, Throwable t) {
                    // Shares onMyCoursesFailure with the null-body case, so the listener gets
                    // either "No data found" or the throwable's message, which may be null.
                    mUserDataViewListener.onMyCoursesFailure(t.getLocalizedMessage());
                }
            });
        }
    }
}
