/*
 * Wraps two CommunicationManager calls for the course screen. Each method builds a fresh
 * MutableLiveData, enqueues the Retrofit call and returns at once; the callback later sets exactly
 * one value. The caller must therefore observe the returned LiveData, and calling again starts a
 * second request with a second LiveData. If CommunicationManager returns no call, the LiveData is
 * returned without ever receiving a value.
 */
package com.telretix.app.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.details.CourseDetailResponse;
import com.telretix.app.response.details.enroll.EnrollGetDetailBaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A course's details and the user's enrolment in it. Each call makes a new LiveData that emits
 * once.
 */
public class CoursesDetailNonLoginVM extends ViewModel {

    /**
     * Emits the enrolment when the server says the user is enrolled, otherwise null.
     */
    public LiveData<EnrollGetDetailBaseResponse> getCourseEnrollStatus(int courseId) {
        MutableLiveData<EnrollGetDetailBaseResponse> status = new MutableLiveData<>();
        Call<EnrollGetDetailBaseResponse> call = CommunicationManager.getInstance().getCourseEnrollStatus(courseId);
        if (call != null) {
            // On Android, Retrofit delivers these callbacks on the main thread, which setValue
            // requires.
            call.enqueue(new Callback<EnrollGetDetailBaseResponse>() {
                @Override
                public void onResponse(Call<EnrollGetDetailBaseResponse> call, Response<EnrollGetDetailBaseResponse> response) {
                    EnrollGetDetailBaseResponse body = response.body();
                    // All three checks must pass: a 2xx status, a parsed body, and a non-null
                    // inner response. A 200 whose body carries a null response still emits null.
                    status.setValue(response.isSuccessful() && body != null && body.getResponse() != null ? body : null);
                }

                @Override
                public void onFailure(Call<EnrollGetDetailBaseResponse> call, Throwable t) {
                    status.setValue(null);
                }
            });
        }
        return status;
    }

    /**
     * Emits the course, or null. viewCourse asks for the enrolled student's view, which also
     * carries their progress.
     */
    public LiveData<CourseDetailResponse> getCourseDetailNonLogin(int courseId, boolean viewCourse) {
        MutableLiveData<CourseDetailResponse> detail = new MutableLiveData<>();
        Call<CourseDetailResponse> call = CommunicationManager.getInstance().getCourseDetail(courseId, viewCourse);
        if (call != null) {
            call.enqueue(new Callback<CourseDetailResponse>() {
                @Override
                public void onResponse(Call<CourseDetailResponse> call, Response<CourseDetailResponse> response) {
                    // Unlike the enrolment call, a successful response is passed on even when its
                    // body is null.
                    detail.setValue(response.isSuccessful() ? response.body() : null);
                }

                @Override
                public void onFailure(Call<CourseDetailResponse> call, Throwable t) {
                    detail.setValue(null);
                }
            });
        }
        return detail;
    }
}
