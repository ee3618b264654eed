/*
 * Lists a course's quizzes inside CourseDetailedViewActivity and acts on taps in that list. A tap
 * on a quiz opens the quiz introduction screen with that quiz's settings, and a share tap starts
 * building a dynamic link for the quiz. The host supplies items through setDataInList after
 * onViewCreated has bound the RecyclerView. The dynamic-link callbacks close the progress dialog
 * opened when sharing began, and on success they open a plain-text send with the short URL.
 */
package com.telretix.app.mycourse.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.mycourse.adapter.CourseDetailsAdapter;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;

import java.util.List;

public class CourseDetailQuizFragment extends Fragment implements CourseDetailsAdapter.OnTopicClickListener, DynamicLinkListener{

    private RecyclerView mQuizRecyclerView;
    private CourseDetailsAdapter mQuizAdapter;
    private CourseDetailedViewActivity mActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_detail_common,container,false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if this fragment is attached to any other host
        // activity.
        mActivity = (CourseDetailedViewActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mQuizRecyclerView = view.findViewById(R.id.list);
        mQuizRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        DesignMethod.setVerticalDivider(getActivity(),mQuizRecyclerView);
    }

    /**
     * Any exception while building or attaching the adapter, such as the list not yet being bound,
     * is logged and swallowed, and the list stays as it was.
     */
    public void setDataInList(List<RecyclerViewItem> items) {
        try {
            // downloads are not offered for quizzes
            mQuizAdapter = new CourseDetailsAdapter(mActivity, items, this, item -> {
            });
            mQuizRecyclerView.setAdapter(mQuizAdapter);
        }catch (Exception e){
            Log.d("Excc", "insidesetDataInList(mQuizList): "+e.getMessage());
        }
    }

    @Override
    public void onTopicClick(RecyclerViewItem item) {

        // The cast assumes every tapped item is a CourseQuiz, and any other RecyclerViewItem
        // throws ClassCastException.
        final CourseQuiz quiz = (CourseQuiz) item;
        Intent intent = new Intent(mActivity, QuizIntroductionActivity.class);
        // The extras carry the quiz's id, title, question count, duration, per-question score and
        // minimum score, and FROM_QUIZ_LIST is set to false on this path.
        intent.putExtra("QUIZ_ID", quiz.getId());
        intent.putExtra("QUIZ_TITLE", quiz.getTitle());
        intent.putExtra("QUIZ_QUES", quiz.getMaxNumberQuestions());
        intent.putExtra("QUIZ_DURATION", quiz.getDuration());
        intent.putExtra("QUIZ_SCORE", quiz.getQuestionScore());
        intent.putExtra("QUIZ_MIN_SCORE", quiz.getMinScore());
        intent.putExtra("FROM_QUIZ_LIST", false);
        startActivity(intent);
    }

    @Override
    public void onShareClick(RecyclerViewItem item) {
        // Items that are not quizzes and taps while offline are ignored without any message.
        if (item instanceof CourseQuiz) {
            Log.d("link", "onShareClick: clicked");
            final CourseQuiz quiz = (CourseQuiz) item;
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                DynamicLinkPresenter presenter=new DynamicLinkUtil();
                // The listener handed to the presenter is the host activity cast to
                // DynamicLinkListener, so this cast fails unless the activity implements that
                // interface.
                presenter.Initialise((DynamicLinkListener) getActivity());
                presenter.SetQuizUrl(quiz.getId().toString());
                presenter.GenerateDynamicLink();
                // The dialog opens after link generation has started and is dismissed in either
                // callback.
                PathshalaApplication.getInstance().showProgressDialog(getActivity());
            }
        }
    }

    @Override
    public void onTopicDownloadClick(View v, RecyclerViewItem item) {

    }

    @Override
    public void OnDynamicLinkSuccessListener(String shortUrl) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The short URL is appended to a fixed message and sent as plain text to any app that
        // handles ACTION_SEND.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + shortUrl);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public void OnDynamicLinkFailureListener(String failureMessage) {
        // On failure the dialog is closed, and failureMessage is not shown.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }
}
