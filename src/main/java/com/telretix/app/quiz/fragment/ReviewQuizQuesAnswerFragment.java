/*
 * Shows the solutions of a submitted quiz as a horizontal list that settles on one question at a
 * time. It fetches nothing itself: it observes the quiz result held in the activity-scoped
 * SubCategorySharedVM and, each time a result with questions arrives, builds a fresh
 * ReviewQuizQuesAnswerAdapter from the user's answers and the questions. Next and Previous scroll
 * one item from the visible one, and back pops this fragment off the activity's back stack.
 */
package com.telretix.app.quiz.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.telretix.app.databinding.FragmentQuizQuesAnsBinding;
import com.telretix.app.home.viewmodel.SubCategorySharedVM;
import com.telretix.app.quiz.adapter.ReviewQuizQuesAnswerAdapter;
import com.telretix.app.quiz.model.review.ReviewQuizResponse;

import java.util.ArrayList;

/**
 * The solutions of a submitted quiz, one question at a time: the user's answer, the correct one
 * and the explanation, with the question bookmark. Reads the result QuizResultFragment loaded
 * into the activity's SubCategorySharedVM.
 */
public class ReviewQuizQuesAnswerFragment extends Fragment {
    /**
     * Cleared in onDestroyView, so it is valid only between onCreateView and onDestroyView.
     */
    private FragmentQuizQuesAnsBinding binding;
    private LinearLayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentQuizQuesAnsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The timer and submit button belong to the quiz-taking layout this fragment reuses.
        binding.tvTimeRemaining.setVisibility(View.GONE);
        binding.tvSubmit.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rlQuesAnswer.setLayoutManager(layoutManager);
        // The snap helper makes each fling or scroll settle on a single question.
        new PagerSnapHelper().attachToRecyclerView(binding.rlQuesAnswer);
        // Next targets one past the last visible item, e.g. from index 2 it scrolls to index 3.
        binding.tvNext.setOnClickListener(v -> binding.rlQuesAnswer.smoothScrollToPosition(layoutManager.findLastVisibleItemPosition() + 1));
        // Previous is clamped at 0, so on the first question it stays put.
        binding.tvPrevious.setOnClickListener(v -> binding.rlQuesAnswer.smoothScrollToPosition(Math.max(layoutManager.findFirstVisibleItemPosition() - 1, 0)));

        // Activity scope shares the result with QuizResultFragment; observing with the view
        // lifecycle stops updates before binding is cleared.
        new ViewModelProvider(requireActivity()).get(SubCategorySharedVM.class).getQuizResult().observe(getViewLifecycleOwner(), this::showSolutions);
    }

    private void showSolutions(ReviewQuizResponse response) {
        // Nothing is shown until questions arrive; a missing answers list is replaced by an empty
        // one rather than passing null to the adapter.
        if (response == null || response.getQuestions() == null) return;
        binding.rlQuesAnswer.setAdapter(new ReviewQuizQuesAnswerAdapter(getActivity(), response.getAnswers() == null ? new ArrayList<>() : response.getAnswers(), response.getQuestions()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
