/*
 * Shows an educator's quizzes in the first section of tutor_fragment_layout through a
 * TeacherAdapter. A tapped quiz opens QuizIntroductionActivity with its details as extras. The
 * list may arrive before or after onViewCreated, so it is kept in a field and shown by whichever
 * of onViewCreated or setDataInList runs second. View all is passed to the host activity as the
 * quiz path.
 */
package com.telretix.app.Teacher.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.R;
import com.telretix.app.Teacher.Adopter.TeacherAdapter;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;

import java.util.List;

/**
 * The quiz tab of an educator's page: their quizzes, each opening its introduction; "view all"
 * lists them all.
 */
public class QuizFragment extends Fragment implements TeacherAdapter.OnClickTeacherListener {
    private RecyclerView recyclerView;
    private TextView title, viewAll;
    private List<RecyclerViewItem> quizList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tutor_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.new_course_list);
        title = view.findViewById(R.id.newCourseText);
        title.setText("Quiz");
        viewAll = view.findViewById(R.id.newCourseViewAll);
        viewAll.setOnClickListener(v -> {
            // The cast throws ClassCastException if the host activity does not implement
            // ViewAllListerner; the null check only covers a fragment with no activity.
            ViewAllListerner viewAllListerner = (ViewAllListerner) getActivity();
            if (viewAllListerner != null) {
                viewAllListerner.ViewAllClicked("quiz");
            }
        });
        // Shows a list that was set before the view existed.
        if (quizList != null) {
            showList();
        }
    }

    /**
     * May come before or after the view exists; the list shows once both are there.
     */
    public void setDataInList(List<RecyclerViewItem> quizList) {
        this.quizList = quizList;
        if (recyclerView != null) {
            showList();
        }
    }

    private void showList() {
        // The section only becomes visible for a non-empty list, but the adapter is set either
        // way, so an empty list stays hidden behind an empty adapter.
        if (quizList.size() > 0) {
            title.setVisibility(View.VISIBLE);
            viewAll.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // setSubscription is not called, so the adapter's default applies; quiz rows show no price
        // anyway.
        recyclerView.setAdapter(new TeacherAdapter(getActivity(), quizList, this, false));
    }

    @Override
    public void onQuizClick(RecyclerViewItem item) {
        // Taps on anything other than a CourseQuiz are ignored.
        if (item instanceof CourseQuiz) {
            CourseQuiz quiz = (CourseQuiz) item;
            Intent intent = new Intent(getActivity(), QuizIntroductionActivity.class);
            intent.putExtra("QUIZ_ID", quiz.getId());
            intent.putExtra("QUIZ_TITLE", quiz.getTitle());
            intent.putExtra("QUIZ_QUES", quiz.getMaxNumberQuestions());
            intent.putExtra("QUIZ_DURATION", quiz.getDuration());
            intent.putExtra("QUIZ_SCORE", quiz.getQuestionScore());
            intent.putExtra("QUIZ_MIN_SCORE", quiz.getMinScore());
            // This screen always sends false for this extra.
            intent.putExtra("FROM_QUIZ_LIST", false);
            startActivity(intent);
        }
    }

    @Override
    public void onMockTestClick(RecyclerViewItem item) {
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
    }
}
