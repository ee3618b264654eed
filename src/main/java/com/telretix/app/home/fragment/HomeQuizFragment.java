/*
 * Displays one titled home section of quizzes handed to the constructor, in a horizontal list
 * through HomeQuizAdapter. The list is copied at construction and given to the adapter once the
 * view exists, and an empty list hides the section. Quiz taps and View all check the network
 * first, and View all sends a logged-out user to login instead of the quiz list.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.FragmentQuiz1Binding;
import com.telretix.app.home.activity.ViewAllActivity1;
import com.telretix.app.home.adapter.HomeQuizAdapter;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.response.search.QuizDatum;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * A home section of quizzes handed in by the dashboard under the section's title. A quiz opens
 * its introduction; "View all" opens the full quiz list.
 */
public class HomeQuizFragment extends Fragment implements OnCourseDetailClickListener {
    private List<QuizDatum> quizzes = new ArrayList<>();
    private String title;

    /**
     * Used when the system recreates the fragment. The fields then keep an empty list and a null
     * title, so the section stays hidden.
     */
    public HomeQuizFragment() {
    }

    public HomeQuizFragment(List<QuizDatum> quizzes, String title) {
        // Copied, so later changes to the caller's list do not reach this fragment.
        this.quizzes = new ArrayList<>(quizzes);
        this.title = title;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        FragmentQuiz1Binding binding = FragmentQuiz1Binding.bind(view);
        if (title != null) {
            binding.quizTitle.setText(title);
        }
        // The progress bar is hidden at once because the quizzes arrive through the constructor
        // rather than from a request here.
        binding.progressBar.setVisibility(View.GONE);
        HomeQuizAdapter adapter = new HomeQuizAdapter(new ArrayList<>(), getActivity(), this,
                (int) getResources().getDimension(R.dimen.common_layout_dimen_250));
        binding.homeRecentList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.homeRecentList.setAdapter(adapter);
        adapter.addToList(quizzes);
        adapter.notifyDataSetChanged();
        // With no quizzes, the whole section container is hidden.
        binding.llPopular.setVisibility(quizzes.isEmpty() ? View.GONE : View.VISIBLE);
        binding.newCourseViewAll.setOnClickListener(v -> {
            if (!NetworkUtil.checkNetworkStatus(getActivity())) {
                return;
            }
            if (PathshalaApplication.getInstance().isUserLoggedIn()) {
                // The quiz view-all type is recorded through PathshalUtils before ViewAllActivity1
                // starts.
                PathshalUtils.setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL.TYPE_QUIZ);
                startActivity(new Intent(getActivity(), ViewAllActivity1.class));
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
    }

    @Override
    public void onCourseClick(int quizId, Integer value1, Integer value2) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Intent intent = new Intent(getActivity(), QuizIntroductionActivity.class);
            intent.putExtra("QUIZ_ID", quizId);
            // QuizIntroductionActivity gets the id under QUIZ_ID and FROM_QUIZ_LIST set to true.
            intent.putExtra("FROM_QUIZ_LIST", true);
            startActivity(intent);
        }
    }
}
