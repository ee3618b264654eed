/*
 * Backs the course detail "more" page, whose one action opens ChatScreenActivity for the course
 * shown by the host activity.
 */
package com.telretix.app.mycourse.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telretix.app.CommonModel.Activity.ChatScreenActivity;
import com.telretix.app.R;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;

public class CourseDetailMoreFragment extends Fragment {

    private CourseDetailedViewActivity mActivity;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_detail_more, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires a CourseDetailedViewActivity host, and the chat click handler reads
        // the course id from it.
        mActivity = (CourseDetailedViewActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view.findViewById(R.id.cv_chat).setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), ChatScreenActivity.class);
            // The id is read when the card is clicked, not when the view is built, so it reflects
            // the host's course at that moment.
            intent.putExtra("CourseId", mActivity.getCourseId());
            startActivity(intent);
        });
    }
}
