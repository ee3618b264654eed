/*
 * Sends the HomeCourseRequest through CommunicationManager.getCourseList and exposes the result as
 * a new LiveData per call. The Retrofit callback sets that LiveData once. Only the
 * CoursesResponse's data list is emitted; the wrapper itself is dropped.
 */
package com.telretix.app.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.home.Model.CoursesResponse;
import com.telretix.app.home.request.HomeCourseRequest;
import com.telretix.app.home.response.popular.PopularCoursesDatum;
import com.telretix.app.network.CommunicationManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One page of a course list (featured, popular, ...) as the request describes it. Emits once: the
 * courses, or null.
 */
public class FeaturedCoursesViewModel extends ViewModel {

    public LiveData<List<PopularCoursesDatum>> getHomeFeaturedCourses(HomeCourseRequest request) {
        MutableLiveData<List<PopularCoursesDatum>> courses = new MutableLiveData<>();
        Call<CoursesResponse> call = CommunicationManager.getInstance().getCourseList(request);
        // When no call comes back, the returned LiveData never receives a value.
        if (call != null) {
            call.enqueue(new Callback<CoursesResponse>() {
                @Override
                public void onResponse(Call<CoursesResponse> call, Response<CoursesResponse> response) {
                    // Null here means a non-2xx status or a missing body; a failed call also gives
                    // null, so observers cannot tell these cases apart.
                    courses.setValue(response.isSuccessful() && response.body() != null ? response.body().getData() : null);
                }

                @Override
                public void onFailure(Call<CoursesResponse> call, Throwable t) {
                    courses.setValue(null);
                }
            });
        }
        return courses;
    }
}
