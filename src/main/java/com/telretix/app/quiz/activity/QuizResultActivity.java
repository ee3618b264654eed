/*
 * Hosts the quiz result screen and asks for a rating once when the user leaves it. onCreate reads
 * QUIZ_ID and isUserRated and adds QuizResultFragment only on a fresh start, because after
 * recreation the fragment manager restores it. onBackPressed lets entries on the back stack, such
 * as the solutions, pop first; only when the stack is empty, the quiz is unrated and the
 * application's build check passes does it show RatingDialog instead of leaving. onSubmitSuccess
 * records the rating and finishes.
 */
package com.telretix.app.quiz.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityQuizResultBinding;
import com.telretix.app.quiz.fragment.QuizResultFragment;
import com.telretix.app.quiz.util.QuizHawk;
import com.telretix.app.utils.RatingDialog;

/**
 * The result of a submitted quiz (QUIZ_ID): hosts QuizResultFragment, from which the solutions
 * open in the same container. Leaving it asks for a rating when the user has not rated the quiz
 * (isUserRated) in the EduStore build.
 */
public class QuizResultActivity extends AppCompatActivity implements RatingDialog.RatingDialogInterface {
    private int quizId;
    /**
     * From the intent; false when absent, which makes the rating prompt eligible.
     */
    private boolean isUserRated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityQuizResultBinding binding = ActivityQuizResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.adContainer.setVisibility(View.GONE);
        binding.tabs.setVisibility(View.GONE);
        binding.viewpager.setVisibility(View.GONE);

        // 0 when QUIZ_ID is missing; passed on unchanged to the fragment and the rating dialog.
        quizId = getIntent().getIntExtra("QUIZ_ID", 0);
        isUserRated = getIntent().getBooleanExtra("isUserRated", false);

        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putInt("QUIZ_ID", quizId);
            QuizResultFragment fragment = new QuizResultFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.quiz_container, fragment)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && !isUserRated
                && PathshalaApplication.getInstance().isEduStoreApp()) {
            // Set before the dialog is shown so a second back press leaves instead of asking
            // again.
            isUserRated = true;
            new RatingDialog(this, this).showDialog(String.valueOf(quizId), "quiz");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSubmitSuccess() {
        // Records the rated state through QuizHawk before the screen closes.
        new QuizHawk().setUserRated(true);
        finish();
    }
}
