/*
 * Carries the state of one scheduled-classes request and, when the response arrives, hands the
 * result list together with that state to TeacherScreenActivity.onScheduledClassesLoaded. The
 * atomic counter, the flag and the list are held by reference, so the activity and any other
 * holder of them see the same instances.
 */
package com.telretix.app.Teacher.Activity;

import com.telretix.app.CommonModel.YoutubeLiveModel;
import com.telretix.app.CommonModel.Youtube_Model.YoutubeClassesViewModel;
import com.telretix.app.utils.AsyncListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class TeacherScreenAsyncListener implements AsyncListener {
    public final TeacherScreenActivity teacherScreenActivity;

    /**
     * The atomic counter and flag are shared objects, so updates made in the activity's handler
     * are visible to every holder.
     */
    public final AtomicInteger youtubeCount;

    public final YoutubeLiveModel youtubeLiveModel;

    public final AtomicBoolean responseReceived;

    public final List youtubeLiveModels;

    public final YoutubeClassesViewModel youtubeClassesViewModel;

    public TeacherScreenAsyncListener(TeacherScreenActivity teacherScreenActivity,
                                      AtomicInteger youtubeCount,
                                      YoutubeLiveModel youtubeLiveModel,
                                      AtomicBoolean responseReceived,
                                      List youtubeLiveModels,
                                      YoutubeClassesViewModel youtubeClassesViewModel) {
        this.teacherScreenActivity = teacherScreenActivity;
        this.youtubeCount = youtubeCount;
        this.youtubeLiveModel = youtubeLiveModel;
        this.responseReceived = responseReceived;
        this.youtubeLiveModels = youtubeLiveModels;
        this.youtubeClassesViewModel = youtubeClassesViewModel;
    }

    @Override
    public final void onResponse(Object response) {
        // The response is cast to a raw List, so any other type throws ClassCastException, while
        // null passes through as null.
        this.teacherScreenActivity.onScheduledClassesLoaded(this.youtubeCount, this.youtubeLiveModel, this.responseReceived, this.youtubeLiveModels, this.youtubeClassesViewModel, (List) response);
    }
}
