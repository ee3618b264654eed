/*
 * Shows a quiz's introduction and launches the question fragment. Details first come from the
 * intent extras so the screen fills at once, then the quiz loaded through QuizPresenterImpl
 * overwrites them in onQuizSuccess; both paths go through showDetails, which also parses the
 * duration and enables Start only when it is positive. Start hands the quiz id and the duration in
 * milliseconds to QuizQuesAnswerFragment and swaps the introduction for the fragment's container,
 * and the back-stack listener swaps them back once the stack empties. The attempt, submit, review
 * and dialog callbacks do nothing on this screen.
 */
package com.telretix.app.quiz.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityQuizIntroductionBinding;
import com.telretix.app.listener.QuizViewListener;
import com.telretix.app.presenter.QuizPresenter;
import com.telretix.app.presenter.QuizPresenterImpl;
import com.telretix.app.quiz.fragment.QuizQuesAnswerFragment;
import com.telretix.app.quiz.model.attampts.AttemptResponse;
import com.telretix.app.quiz.model.attampts.QuizAttemptsResponse;
import com.telretix.app.quiz.model.quiz.StartQuizResponse;
import com.telretix.app.quiz.model.review.ReviewQuizResponse;
import com.telretix.app.utils.CustomDialog;
import com.telretix.app.utils.NetworkUtil;

/**
 * A quiz's introduction: number of questions, duration in minutes, score per question and pass
 * mark, from the caller's extras (QUIZ_ID and, from lists, QUIZ_TITLE, QUIZ_QUES, QUIZ_DURATION,
 * QUIZ_SCORE, QUIZ_MIN_SCORE as int or String) and from the quiz itself, which is loaded by
 * QUIZ_ID. Start opens the questions (QuizQuesAnswerFragment) over it; back from the questions
 * returns here. It answers the questions' CustomDialog, which reports to its host activity.
 */
public class QuizIntroductionActivity extends AppCompatActivity implements QuizViewListener, CustomDialog.OnDialogActionListener {
    /**
     * View binding, set in onCreate before anything else touches the views.
     */
    private ActivityQuizIntroductionBinding binding;
    /**
     * Read once from the extras; stays 0 without extras, and is sent both to the quiz load and to
     * the question fragment.
     */
    private int quizId;
    /**
     * Whole minutes parsed by showDetails; 0 when unknown or unparsable, which keeps Start
     * disabled.
     */
    private int durationMinutes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuizIntroductionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.include5.backPress.setOnClickListener(v -> onBackPressed());
        // Parts of the shared layout that this screen does not use are hidden.
        binding.include5.info.setVisibility(View.GONE);
        binding.adContainer.setVisibility(View.GONE);
        binding.packageProfContr.setVisibility(View.GONE);
        binding.clAvgRatingContr.setVisibility(View.GONE);
        binding.userReviewdList.setVisibility(View.GONE);
        binding.txtTagRatingReviews.setVisibility(View.GONE);
        binding.txtTagLatestReviews.setVisibility(View.GONE);
        // The fragment container stays hidden until Start is tapped.
        binding.quizContainer.setVisibility(View.GONE);
        // The quiz can start once its duration is known; a zero duration would end it at once.
        binding.tvStart.setEnabled(false);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt gives 0 when QUIZ_ID is absent.
            quizId = extras.getInt("QUIZ_ID");
            // Lists send these numbers as int or String; text() turns either into a String and
            // keeps absent keys null, so showDetails leaves those views as they are.
            showDetails(extras.getString("QUIZ_TITLE"), text(extras.get("QUIZ_QUES")), text(extras.get("QUIZ_DURATION")),
                    text(extras.get("QUIZ_SCORE")), text(extras.get("QUIZ_MIN_SCORE")), null);
        }

        binding.tvStart.setOnClickListener(v -> startQuiz());
        // Once the question fragment is popped and the back stack is empty, the introduction is
        // shown again.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                showIntroduction(true);
            }
        });

        // Without network the quiz is not loaded and no progress dialog appears; the extras'
        // values stay, and Start works only if they gave a positive duration.
        if (NetworkUtil.checkNetworkStatus(this)) {
            // Each of onQuizSuccess, onQuizSuccessEmpty and onQuizError dismisses this dialog.
            PathshalaApplication.getInstance().showProgressDialog(this);
            QuizPresenter quizPresenter = new QuizPresenterImpl(this);
            quizPresenter.getQuizQuesList(PathshalaApplication.getInstance().getToken(), quizId);
        }
    }

    /**
     * Converts an Integer or String extra to text: 30 and "30" both give "30", and null stays
     * null.
     */
    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    /**
     * Each null argument leaves its view untouched, so a later call only overwrites the fields it
     * supplies.
     */
    private void showDetails(String title, String questions, String duration, String score, String minScore, String description) {
        if (title != null) binding.include5.title.setText(title);
        if (questions != null) binding.tvQues.setText(questions);
        if (duration != null) {
            binding.tvDurMin.setText(duration);
            try {
                // Parsed as a double and truncated: "45" gives 45, "1.5" gives 1, "0.5" gives 0
                // and "abc" gives 0, the last two leaving Start disabled.
                durationMinutes = (int) Double.parseDouble(duration);
            } catch (NumberFormatException e) {
                durationMinutes = 0;
            }
            // Re-evaluated on every call that carries a duration, so the server's value can enable
            // or disable Start whatever the extras said.
            binding.tvStart.setEnabled(durationMinutes > 0);
        }
        if (score != null) binding.tvScore.setText(score);
        if (minScore != null) binding.tvMinScore.setText(minScore);
        if (description != null) binding.tvQuesDes.setText(description);
    }

    private void startQuiz() {
        Bundle args = new Bundle();
        args.putInt("QUIZ_ID", quizId);
        // Minutes to milliseconds: 45 gives 45 * 60 * 1000 = 2,700,000; the trailing L makes the
        // last multiplication long.
        args.putLong("QUIZ_DURATION", durationMinutes * 60 * 1000L);
        args.putBoolean("isUserRated", false);
        QuizQuesAnswerFragment fragment = new QuizQuesAnswerFragment();
        fragment.setArguments(args);
        // The introduction is hidden before the transaction so the container is visible when the
        // fragment attaches.
        showIntroduction(false);
        // Adding to the back stack makes back pop the fragment instead of finishing the activity,
        // which fires the listener set in onCreate.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.quizContainer.getId(), fragment)
                .addToBackStack("QuizQuesAnswerFragment")
                .commit();
    }

    /**
     * The introduction and the question container are always shown as opposites, never both.
     */
    private void showIntroduction(boolean show) {
        binding.nlQuizDtlContr.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.buttonLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.quizContainer.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onQuizSuccess(StartQuizResponse mResponse) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        // Server values replace the extras'; numbers become text through String.valueOf, so a
        // numeric field missing from the response shows 0, and a zero duration disables Start.
        showDetails(mResponse.getTitle(), String.valueOf(mResponse.getMaxNumberQuestions()), String.valueOf(mResponse.getDuration()),
                String.valueOf(mResponse.getQuestionScore()), String.valueOf(mResponse.getMinScore()), mResponse.getDescription());
    }

    @Override
    public void onQuizSuccessEmpty() {
        // No quiz came back, so the values from the extras remain on screen.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onQuizError(String error) {
        // The error text is not displayed; the screen keeps what the extras gave.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * Only the quiz load is requested from this screen, so the attempt, submit and review
     * callbacks have nothing to do.
     */
    @Override
    public void onAttemptSuccess(QuizAttemptsResponse mResponse) {
    }

    @Override
    public void onAttemptFailure(String error) {
    }

    @Override
    public void onSubmitQuizSuccess(AttemptResponse mResponse) {
    }

    @Override
    public void onSubmitQuizFailure(String error) {
    }

    @Override
    public void onQuizReviewSuccess(ReviewQuizResponse mResponse) {
    }

    @Override
    public void onQuizSuccessReviewEmpty() {
    }

    @Override
    public void onQuizReviewError(String error) {
    }

    /**
     * Actions of the question fragment's CustomDialog reach this host activity and are ignored.
     */
    @Override
    public void actionOnCancel(int leftActionType) {
    }

    @Override
    public void actionOnOK(int rightActionType) {
    }
}
