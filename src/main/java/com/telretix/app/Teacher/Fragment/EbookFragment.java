/*
 * Lists a tutor's e-book packages in the same three-section layout the course screen uses, with
 * one TeacherAdapter per non-empty section, all filled by setEbookList. setEbookList also stores
 * the author id, category id and subscription flag. The free and paid view-all taps read those
 * values later to open the package list screen with a matching type. A tap on an e-book row
 * reaches onEbookClick, which opens the package detail screen, and the other TeacherAdapter
 * callbacks are empty.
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
import com.telretix.app.Teacher.Model.EbookModel;
import com.telretix.app.ebook.Activity.EBookPackageDtlActivity;
import com.telretix.app.ebook.Activity.EbookPackageListViewAllActivity;
import com.telretix.app.home.response.youtube.YoutubeSnippet;

import java.util.List;

public class EbookFragment extends Fragment implements TeacherAdapter.OnClickTeacherListener {
    private TextView newCourseText,newCourseViewAll,freeCourseText,freeCourseViewAll,paidCourseText
            ,paidCourseViewAll;
    private TeacherAdapter mEbookAdapter;
    /**
     * authorId, isSubscription and categoryId are set only by setEbookList. Before it runs they
     * are 0, false and null, and those are the values the view-all taps would send.
     */
    private int authorId;
    private boolean isSubscription;
    /**
     * Boxed so that null can mean no category, in which case the view-all intent carries no
     * categoryId extra.
     */
    private Integer categoryId;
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
        // The cast requires the host to be a TeacherScreenActivity, or attaching throws
        // ClassCastException.
        mActivity = (TeacherScreenActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mRecycleNewCourse = view.findViewById(R.id.new_course_list);
        mRecycleFreeCourse = view.findViewById(R.id.recycle_free_course);
        mRecyclePaidCourse = view.findViewById(R.id.recycle_paid_course);

        newCourseText = view.findViewById(R.id.newCourseText);
        newCourseViewAll = view.findViewById(R.id.newCourseViewAll);
        newCourseViewAll.setOnClickListener(v ->{
        });

        freeCourseText = view.findViewById(R.id.freeCourseText);
        freeCourseViewAll = view.findViewById(R.id.freeCourseViewAll);
        // Opens the package list for the tutor's free packages. The extras are read from the
        // fields at tap time, not when the listener was set.
        freeCourseViewAll.setOnClickListener(v ->{
            Intent intent=new Intent(getActivity(),EbookPackageListViewAllActivity.class);
            intent.putExtra("tutor_id",authorId);
            intent.putExtra("isSubscription",isSubscription);
            intent.putExtra("type", "tutor_free");
            if(categoryId!=null)
            intent.putExtra("categoryId",categoryId);
            startActivity(intent);
        });

        paidCourseText = view.findViewById(R.id.paidCourseText);
        paidCourseViewAll = view.findViewById(R.id.paidCourseViewAll);
        paidCourseViewAll.setOnClickListener(v ->{
            Intent intent=new Intent(getActivity(),EbookPackageListViewAllActivity.class);
            intent.putExtra("tutor_id",authorId);
            intent.putExtra("isSubscription",isSubscription);
            // Same extras as the free link except the type, which is tutor_paid.
            intent.putExtra("type", "tutor_paid");
            if(categoryId!=null)
                intent.putExtra("categoryId",categoryId);
            startActivity(intent);
        });
    }

    /**
     * The three fields are stored before the try block, so a failure while filling the sections
     * still leaves the view-all taps with the new values. Must run after onViewCreated, or the
     * section views are null and nothing is shown.
     */
    public void setEbookList(int authorId, List<RecyclerViewItem> newCoursesList, List<RecyclerViewItem> freeCoursesList
            , List<RecyclerViewItem> paidCoursesList, Integer categoryId, boolean isSubscription){
        this.authorId=authorId;
        this.isSubscription=isSubscription;
        this.categoryId=categoryId;
        try {
            // Sections are only made visible and an empty list hides nothing. mEbookAdapter is
            // replaced for each section and ends up holding only the last adapter built.
            if (newCoursesList.size() > 0) {
                newCourseText.setVisibility(View.VISIBLE);
                newCourseViewAll.setVisibility(View.VISIBLE);
                mEbookAdapter = new TeacherAdapter(getActivity(), newCoursesList,this,false);
                mEbookAdapter.setSubscription(isSubscription);
                mRecycleNewCourse.setAdapter(mEbookAdapter);
                mRecycleNewCourse.setVisibility(View.VISIBLE);
            }

            // Free packages are not shown to subscription users, even when the list has items.
            if (freeCoursesList.size() > 0 && !isSubscription) {
                freeCourseText.setVisibility(View.VISIBLE);
                freeCourseViewAll.setVisibility(View.VISIBLE);
                mEbookAdapter = new TeacherAdapter(getActivity(), freeCoursesList,this,false);
                mEbookAdapter.setSubscription(isSubscription);
                mRecycleFreeCourse.setAdapter(mEbookAdapter);
                mRecycleFreeCourse.setVisibility(View.VISIBLE);
            }

            if (paidCoursesList.size() > 0) {
                paidCourseText.setVisibility(View.VISIBLE);
                paidCourseViewAll.setVisibility(View.VISIBLE);
                mEbookAdapter = new TeacherAdapter(getActivity(), paidCoursesList,this,false);
                mEbookAdapter.setSubscription(isSubscription);
                mRecyclePaidCourse.setAdapter(mEbookAdapter);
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


    }

    @Override
    public void onEbookClick(RecyclerViewItem item) {

        // Only EbookModel rows open a screen. The id is sent as a String, e.g. 42 becomes "42"
        // under package_id.
        if(item instanceof EbookModel){
            EbookModel model=(EbookModel)item;
            Intent intent=new Intent(getActivity(),EBookPackageDtlActivity.class);
            intent.putExtra("package_id",String.valueOf(model.getId()));
            startActivity(intent);
        }

    }

}
