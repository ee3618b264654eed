/*
 * Shows a course's quiz attempts in a vertical list, or an empty-state text when there are none.
 * The host CourseDetailProgressActivity is captured in onAttach. Views are wired in onViewCreated,
 * and the host then pushes data through setData.
 */
package com.telretix.app.mycourse.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.mycourse.activity.CourseDetailProgressActivity;
import com.telretix.app.mycourse.adapter.QuizProgressAdapter;
import com.telretix.app.mycourse.model.progress.Quiz_attempts;
import com.telretix.app.utils.DesignMethod;

public class CourseDetailProgressQuizFragment extends Fragment {

    private CourseDetailProgressActivity mActivity;
    private TextView emptyText;
    private QuizProgressAdapter quizProgressAdapter;
    private RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_detail_progress_quiz, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (CourseDetailProgressActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //init the view here
        recyclerView = view.findViewById(R.id.qProgressRCView);
        emptyText=view.findViewById(R.id.emptyText);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Turns off the list's own nested scrolling so that an enclosing scrolling parent drives
        // the scroll.
        recyclerView.setNestedScrollingEnabled(false);
        DesignMethod.setVerticalLineDivider(mActivity, recyclerView);
    }

    /**
     * Null or zero-length input shows emptyText, and any attempts get a new adapter. Called with
     * attempts before onViewCreated, this throws NullPointerException on recyclerView; the empty
     * path is guarded by its null check.
     */
    public void setData(Quiz_attempts[] quizAttempts) {
        if (quizAttempts != null && quizAttempts.length > 0) {
            //set the adapter
            quizProgressAdapter = new QuizProgressAdapter(mActivity, quizAttempts);
            recyclerView.setAdapter(quizProgressAdapter);
        } else {
            if(emptyText!=null){
                emptyText.setVisibility(View.VISIBLE);
            }
        }
    }
}
