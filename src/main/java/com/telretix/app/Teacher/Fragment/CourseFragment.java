/*
 * Shows a tutor's courses in three sections (newly published, free and paid), each with a heading,
 * a view-all link and a RecyclerView of TeacherAdapter rows. The views are looked up in
 * onViewCreated. The host then calls setCourseList to fill and reveal only the sections that have
 * items. View-all taps are forwarded to the host activity as a ViewAllListerner with a section
 * key. A tap on a course row comes back through onCourseClick, which opens the course detail
 * screen, while the other TeacherAdapter callbacks are empty, so taps on those kinds of rows do
 * nothing here.
 */
package com.telretix.app.Teacher.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Adopter.TeacherAdapter;
import com.telretix.app.Teacher.Model.CourseModel;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.home.response.youtube.YoutubeSnippet;

import java.util.List;

public class CourseFragment extends Fragment implements TeacherAdapter.OnClickTeacherListener {

   private TextView newCourseText,newCourseViewAll,freeCourseText,freeCourseViewAll,paidCourseText
            ,paidCourseViewAll;
   private TeacherAdapter mCourseAdapter;
   private RecyclerView mRecycleNewCourse,mRecycleFreeCourse,mRecyclePaidCourse;
   private TeacherScreenActivity mActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tutor_fragment_layout,container,false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a TeacherScreenActivity; any other activity makes
        // attaching throw ClassCastException.
        mActivity = (TeacherScreenActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mRecycleNewCourse = view.findViewById(R.id.new_course_list);
        mRecycleFreeCourse = view.findViewById(R.id.recycle_free_course);
        mRecyclePaidCourse = view.findViewById(R.id.recycle_paid_course);

        newCourseText = view.findViewById(R.id.newCourseText);
        newCourseViewAll = view.findViewById(R.id.newCourseViewAll);
        // getActivity() is null once the fragment is detached, so the tap is dropped then. A host
        // that does not implement ViewAllListerner makes the cast throw. Each section sends its
        // own key: newly_published_courses, free_courses or paid_courses.
        newCourseViewAll.setOnClickListener(v ->{
            ViewAllListerner viewAllListerner = (ViewAllListerner) getActivity();
            if (viewAllListerner != null) {
                viewAllListerner.ViewAllClicked("newly_published_courses");
            }
        });

        freeCourseText = view.findViewById(R.id.freeCourseText);
        freeCourseViewAll = view.findViewById(R.id.freeCourseViewAll);
        freeCourseViewAll.setOnClickListener(v ->{
            ViewAllListerner viewAllListerner = (ViewAllListerner) getActivity();
            if (viewAllListerner != null) {
                viewAllListerner.ViewAllClicked("free_courses");
            }
        });

        paidCourseText = view.findViewById(R.id.paidCourseText);
        paidCourseViewAll = view.findViewById(R.id.paidCourseViewAll);
        paidCourseViewAll.setOnClickListener(v ->{
            ViewAllListerner viewAllListerner = (ViewAllListerner) getActivity();
            if (viewAllListerner != null) {
                viewAllListerner.ViewAllClicked("paid_courses");
            }
        });
    }

    /**
     * Must run after onViewCreated, because the sections' views are only found there. Before that
     * they are null, and the resulting exception is caught and logged, so nothing shows. A null
     * list fails the same way and also stops every later section.
     */
    public void setCourseList(List<RecyclerViewItem> newCoursesList, List<RecyclerViewItem> freeCoursesList
            , List<RecyclerViewItem> paidCoursesList, boolean isSubscription){
        try {
            // Sections are only ever made visible, so an empty list leaves a section as the layout
            // or an earlier call left it.
            if (newCoursesList.size() > 0) {
                newCourseText.setVisibility(View.VISIBLE);
                newCourseViewAll.setVisibility(View.VISIBLE);
                // mCourseAdapter is reassigned for each section, so afterwards it refers only to the
                // last adapter built.
                mCourseAdapter = new TeacherAdapter(getActivity(), newCoursesList,this,false);
                mCourseAdapter.setSubscription(isSubscription);
                mRecycleNewCourse.setAdapter(mCourseAdapter);
                mRecycleNewCourse.setVisibility(View.VISIBLE);
            }

            // The free section is skipped for subscription users even when it has items.
            if (freeCoursesList.size() > 0 && !isSubscription) {
                freeCourseText.setVisibility(View.VISIBLE);
                freeCourseViewAll.setVisibility(View.VISIBLE);
                mCourseAdapter = new TeacherAdapter(getActivity(), freeCoursesList,this,false);
                mCourseAdapter.setSubscription(isSubscription);
                mRecycleFreeCourse.setAdapter(mCourseAdapter);
                mRecycleFreeCourse.setVisibility(View.VISIBLE);
            }

            if (paidCoursesList.size() > 0) {
                paidCourseText.setVisibility(View.VISIBLE);
                paidCourseViewAll.setVisibility(View.VISIBLE);
                mCourseAdapter = new TeacherAdapter(getActivity(), paidCoursesList,this,false);
                mCourseAdapter.setSubscription(isSubscription);
                mRecyclePaidCourse.setAdapter(mCourseAdapter);
                mRecyclePaidCourse.setVisibility(View.VISIBLE);
            }

            Log.d("intent", "insidesetDataInList(mQuizList): " + newCoursesList.size() + getActivity());

        } catch (Exception e) {
            Log.d("Excc", "insidesetDataInList(mQuizList): "+e.getMessage());
        }
    }
    @Override
    public void onMockTestClick(RecyclerViewItem item) {

    }

    @Override
    public void onQuizClick(RecyclerViewItem item) {

    }

    @Override
    public void onYoutubeList(List<YoutubeSnippet> recentVideoList, RecyclerViewItem videoModel, List<RecyclerViewItem> mtestAndQuizList) {

    }

    @Override
    public void onYoutubeLiveList(List<YoutubeSnippet> recentVideoList, RecyclerViewItem videoModel) {

    }

    @Override
    public void onCourseClick(RecyclerViewItem item) {

        // Only CourseModel rows open a screen. The course id goes in the CourseId extra, e.g. a
        // course with id 17 sends 17.
        if(item instanceof CourseModel){
            CourseModel model=(CourseModel)item;
            Intent intent = new Intent(getActivity(),CourseDetailActivity.class);
            intent.putExtra("CourseId", model.getId());
            startActivity(intent);
        }

    }

    @Override
    public void onEbookClick(RecyclerViewItem item) {

    }
}
