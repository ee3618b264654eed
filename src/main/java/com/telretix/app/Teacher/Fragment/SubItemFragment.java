/*
 * Shows up to three course rows (new, free and paid) in the tutor layout, which a caller fills
 * through setCourseList once the view exists. In onViewCreated, each row's view-all link is wired
 * to report a fixed key to the host activity through ViewAllListerner. A tapped course opens
 * CourseDetailActivity with its id. The host must be a TeacherScreenActivity, since onAttach casts
 * to it, and the quiz, video, mock test and ebook callbacks do nothing here.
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

public class SubItemFragment extends Fragment implements TeacherAdapter.OnClickTeacherListener {
    /**
     * One RecyclerView per row; setCourseList gives each non-empty row a TeacherAdapter of its
     * own.
     */
    private RecyclerView mRecycleNewCourse,mRecycleFreeCourse,mRecyclePaidCourse;
    private TeacherAdapter mCourseAdapter;
    private TeacherScreenActivity mActivity;
    private TextView newCourseText, newCourseViewAll, freeCourseText, freeCourseViewAll, paidCourseText, paidCourseViewAll;

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tutor_fragment_layout, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException for any other host, so this fragment can only be attached to
        // TeacherScreenActivity.
        mActivity = (TeacherScreenActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mRecycleNewCourse = view.findViewById(R.id.new_course_list);
        mRecycleFreeCourse = view.findViewById(R.id.recycle_free_course);
        mRecyclePaidCourse = view.findViewById(R.id.recycle_paid_course);

        newCourseText = view.findViewById(R.id.newCourseText);
        newCourseViewAll = view.findViewById(R.id.newCourseViewAll);
        // Each link sends its row's key; the activity must implement ViewAllListerner, because the
        // null check only covers a fragment that has no activity.
        newCourseViewAll.setOnClickListener(view1 -> {
           ViewAllListerner listerner  = (ViewAllListerner) getActivity();
           if (listerner!=null){
               listerner.ViewAllClicked("newly_published_courses");
           }
        });

        freeCourseText = view.findViewById(R.id.freeCourseText);
        freeCourseViewAll = view.findViewById(R.id.freeCourseViewAll);
        freeCourseViewAll.setOnClickListener(view1 -> {
            ViewAllListerner listerner  = (ViewAllListerner) getActivity();
            if (listerner!=null){
                listerner.ViewAllClicked("free_courses");
            }
        });

        paidCourseText = view.findViewById(R.id.paidCourseText);
        paidCourseViewAll = view.findViewById(R.id.paidCourseViewAll);
        paidCourseViewAll.setOnClickListener(view1 -> {
            ViewAllListerner listerner  = (ViewAllListerner) getActivity();
            if (listerner!=null){
                listerner.ViewAllClicked("paid_courses");
            }
        });
    }

    /**
     * Call only after onViewCreated: before that the views are null, and the NullPointerException
     * this causes is caught and logged, as is a null list. An empty list leaves its row exactly as
     * it was, so a row shown by an earlier call stays shown with its old adapter. Example: lists
     * of sizes 3, 0 and 2 fill the new and paid rows and leave the free row in its previous state.
     */
    public void setCourseList(List<RecyclerViewItem> newCourseList,List<RecyclerViewItem> freeCourseList,List<RecyclerViewItem> paidCourseList) {
        try {
            if (newCourseList.size() > 0) {
                newCourseText.setVisibility(View.VISIBLE);
                newCourseViewAll.setVisibility(View.VISIBLE);
                // mCourseAdapter is overwritten for each non-empty row, so afterwards it holds only
                // the last adapter set.
                mCourseAdapter = new TeacherAdapter(getActivity(), newCourseList, this, false);
                mRecycleNewCourse.setAdapter(mCourseAdapter);
                mRecycleNewCourse.setVisibility(View.VISIBLE);
            }

            if (freeCourseList.size() > 0) {
                freeCourseText.setVisibility(View.VISIBLE);
                freeCourseViewAll.setVisibility(View.VISIBLE);
                mCourseAdapter = new TeacherAdapter(getActivity(), freeCourseList, this, false);
                mRecycleFreeCourse.setAdapter(mCourseAdapter);
                mRecycleFreeCourse.setVisibility(View.VISIBLE);
            }

            if (paidCourseList.size() > 0) {
                paidCourseText.setVisibility(View.VISIBLE);
                paidCourseViewAll.setVisibility(View.VISIBLE);
                mCourseAdapter = new TeacherAdapter(getActivity(), paidCourseList, this, false);
                mRecyclePaidCourse.setAdapter(mCourseAdapter);
                mRecyclePaidCourse.setVisibility(View.VISIBLE);
            }


            Log.d("intent", "insidesetDataInList(mQuizList): " + newCourseList.size() + getActivity());

        } catch (Exception ex) {
            Log.d("Excc", "insidesetDataInList(mQuizList): " + ex.getMessage());
        }
    }

    @Override
    public void onCourseClick(RecyclerViewItem course) {
        // Only CourseModel items open the detail screen; any other item type tapped in these rows
        // is ignored.
        if (course instanceof CourseModel) {
            CourseModel mCourse = (CourseModel) course;
            Intent courseDetail = new Intent(getActivity(), CourseDetailActivity.class);
            // The detail screen receives only the course id, under the key CourseId.
            courseDetail.putExtra("CourseId", mCourse.getId());
            startActivity(courseDetail);
        }


    }

    @Override
    public void onQuizClick(RecyclerViewItem course) {

    }

    @Override
    public void onYoutubeList(List<YoutubeSnippet> frLiveList, RecyclerViewItem course, List<RecyclerViewItem> items) {

    }

    @Override
    public void onYoutubeLiveList(List<YoutubeSnippet> frLiveList, RecyclerViewItem course) {

    }

    @Override
    public void onMockTestClick(RecyclerViewItem course) {

    }

    @Override
    public void onEbookClick(RecyclerViewItem course) {

    }
}
