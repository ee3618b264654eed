/*
 * Runs a timed quiz attempt. Creating the view requests the question list. Its success callback
 * fills a horizontally paged RecyclerView and registers an attempt, and the attempt callback
 * stores the attempt id and starts the countdown, so the clock only runs once the quiz is ready.
 * Each option chosen in the adapter is posted at once with that attempt id. Next, Previous and
 * swipes move the current page and swap Next for Submit on the last question. Submit, or the timer
 * reaching zero, submits the attempt; success opens the result screen and finishes the host
 * activity.
 */
package com.telretix.app.quiz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.listener.QuizViewListener;
import com.telretix.app.presenter.QuizPresenter;
import com.telretix.app.presenter.QuizPresenterImpl;
import com.telretix.app.quiz.activity.QuizResultActivity;
import com.telretix.app.quiz.adapter.QuizQuesAnswerAdapter;
import com.telretix.app.quiz.model.attampts.AttemptResponse;
import com.telretix.app.quiz.model.attampts.QuizAttemptsResponse;
import com.telretix.app.quiz.model.quiz.QuizQuestion;
import com.telretix.app.quiz.model.quiz.StartQuizResponse;
import com.telretix.app.quiz.model.review.ReviewQuizResponse;
import com.telretix.app.request.AnswerRequest;
import com.telretix.app.request.AttemptRequest;
import com.telretix.app.utils.CustomDialog;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QuizQuesAnswerFragment extends Fragment implements QuizViewListener, View.OnClickListener, QuizQuesAnswerAdapter.QuesAnswerListener, CustomDialog.OnDialogActionListener {
    /**
     * Forwarded unchanged to the result activity on successful submission.
     */
    private boolean isUserRated;
    /**
     * Remaining time in ms; starts at the QUIZ_DURATION argument, is overwritten on every tick,
     * and seeds the timer when it starts.
     */
    private long mTimeLeftInMillis;
    private RecyclerView recyclerView;
    private TextView mTextViewRemainingTime, mTextViewNext, mTextViewPrevious, mTextViewSubmit;
    private CustomDialog mCustomDialog;
    private CountDownTimer mCountDownTimer;
    private QuizPresenter quizPresenter;
    private QuizQuesAnswerAdapter mQuizQuesAnswerAdapter;
    /**
     * Used only for size checks that decide whether the current page is the last one.
     */
    private List<QuizQuestion> mQuizQuesAnswerList = new ArrayList<>();
    /**
     * Index of the shown question, updated both by the scroll listener and by the Next and
     * Previous buttons.
     */
    private int position = 0;
    private int quizId = 0;
    private long mStartTimeInMillis;
    /**
     * Stays 0 until onAttemptSuccess, and every answer and submit request sends its current value.
     */
    private int quizAttemptId = 0;
    /**
     * Guards the one-minute warning so the toast is shown once per timer.
     */
    private boolean isTimeUp;

    private LinearLayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments, quizId and the duration both stay 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            quizId = bundle.getInt("QUIZ_ID");
            mStartTimeInMillis = bundle.getLong("QUIZ_DURATION");
            isUserRated = bundle.getBoolean("isUserRated", false);
            mTimeLeftInMillis = mStartTimeInMillis;
        }
        mCustomDialog = new CustomDialog(getActivity());
        return inflater.inflate(R.layout.fragment_quiz_ques_ans, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.rl_ques_answer);
        mTextViewNext = view.findViewById(R.id.tv_next);
        mTextViewSubmit = view.findViewById(R.id.tv_submit);
        mTextViewPrevious = view.findViewById(R.id.tv_previous);
        mTextViewRemainingTime = view.findViewById(R.id.tv_time_remaining);

        // Shows the full duration before any question loads, e.g. 600000 ms displays "10:00".
        updateCountDownText();
        quizPresenter = new QuizPresenterImpl(this);
        // When offline, nothing is requested and no progress dialog opens, so no questions load
        // and the timer never starts.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            PathshalaApplication.getInstance().showProgressDialog(getActivity());
            quizPresenter.getQuizQuesList(PathshalaApplication.getInstance().getToken(), quizId);
        }
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Snapping keeps exactly one question on screen, so the first and last visible positions
        // both name the current page.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);

        mTextViewNext.setOnClickListener(this);
        mTextViewSubmit.setOnClickListener(this);
        mTextViewPrevious.setOnClickListener(this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every state change, including idle after a snap, so a swipe resyncs
                // position with the page that is actually shown.
                position = layoutManager.findLastVisibleItemPosition();
                if (position == mQuizQuesAnswerList.size() - 1) {
                    mTextViewNext.setVisibility(View.GONE);
                    mTextViewSubmit.setVisibility(View.VISIBLE);
                } else {
                    mTextViewNext.setVisibility(View.VISIBLE);
                    mTextViewSubmit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves without submitting; a running timer is only cancelled later in onDestroy.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }


    @Override
    public void onQuizSuccess(StartQuizResponse mResponse) {
        // Appends, so the size checks rely on this callback running once per view.
        mQuizQuesAnswerList.addAll(mResponse.getQuestionx());
        mQuizQuesAnswerAdapter = new QuizQuesAnswerAdapter(getActivity(), mResponse.getQuestionx(), this);
        recyclerView.setAdapter(mQuizQuesAnswerAdapter);
        // The attempt is registered only after the questions arrive, and the progress dialog stays
        // up until its callback.
        AttemptRequest mRequest = new AttemptRequest();
        mRequest.setQuizId(String.valueOf(quizId));
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            quizPresenter.attempts(PathshalaApplication.getInstance().getToken(), mRequest);
        }
    }

    @Override
    public void onQuizSuccessEmpty() {
        PathshalaApplication.getInstance().dismissProgressDialog();

    }

    @Override
    public void onQuizError(String error) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        mCustomDialog.showDialogCustom(0, R.string.lbl_dialog_title, error, android.R.string.ok, -1, 0, -1);

    }

    @Override
    public void onAttemptSuccess(QuizAttemptsResponse mResponse) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        quizAttemptId = mResponse.getId();
        // Started here rather than at load time, so time spent fetching questions is not counted.
        startTimer();
    }

    @Override
    public void onAttemptFailure(String error) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        mCustomDialog.showDialogCustom(0, R.string.lbl_dialog_title, error, android.R.string.ok, -1, 0, -1);
    }

    @Override
    public void onSubmitQuizSuccess(AttemptResponse mResponse) {
        // Stops the countdown so onFinish cannot submit the attempt a second time.
        mCountDownTimer.cancel();
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent i = new Intent(getActivity(), QuizResultActivity.class);
        i.putExtra("isUserRated", isUserRated);
        i.putExtra("QUIZ_ID", quizId);
        startActivity(i);
        // Finishing the host activity keeps back navigation from returning to the finished quiz.
        getActivity().finish();
    }

    @Override
    public void onSubmitQuizFailure(String error) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        mCustomDialog.showDialogCustom(0, R.string.lbl_dialog_title, error, android.R.string.ok, -1, 0, -1);

    }


    @Override
    public void onQuizReviewSuccess(ReviewQuizResponse mResponse) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onQuizSuccessReviewEmpty() {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onQuizReviewError(String error) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        mCustomDialog.showDialogCustom(0, R.string.lbl_dialog_title, error, android.R.string.ok, -1, 0, -1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // Advances only while before the last page, e.g. with 5 questions position 3
                // becomes 4 and Submit replaces Next.
                if (position >= 0 && position < mQuizQuesAnswerList.size() - 1) {
                    position++;
                }
                if (position == mQuizQuesAnswerList.size() - 1) {
                    mTextViewNext.setVisibility(View.GONE);
                    mTextViewSubmit.setVisibility(View.VISIBLE);
                } else {
                    mTextViewNext.setVisibility(View.VISIBLE);
                    mTextViewSubmit.setVisibility(View.GONE);
                }
                // The scroll target comes from the layout manager rather than position, so it
                // follows what is actually on screen.
                recyclerView.getLayoutManager().scrollToPosition(layoutManager.findLastVisibleItemPosition() + 1);
                break;

            case R.id.tv_previous:
                // Leaving the last page brings back Next in place of Submit.
                if (position == mQuizQuesAnswerList.size() - 1) {
                    mTextViewNext.setVisibility(View.VISIBLE);
                    mTextViewSubmit.setVisibility(View.GONE);
                }
                // Decrements only above 0, so position never goes negative.
                if (position > 0 && position <= mQuizQuesAnswerList.size() - 1) {
                    position--;
                }
                recyclerView.getLayoutManager().scrollToPosition(layoutManager.findFirstVisibleItemPosition() - 1);

                break;

            case R.id.tv_submit:
                // The submit request carries quizAttemptId, and its outcome arrives in
                // onSubmitQuizSuccess or onSubmitQuizFailure.
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    PathshalaApplication.getInstance().showProgressDialog(getActivity());
                    quizPresenter.quizAttempt(PathshalaApplication.getInstance().getToken(), quizAttemptId);
                }
                break;
        }
    }

    @Override
    public void onQuesAnswer(int quesId, int ansId) {
        AnswerRequest mAnswerReq = new AnswerRequest();
        mAnswerReq.setQuestionId(quesId);
        mAnswerReq.setAnswerId(ansId);
        mAnswerReq.setQuizAttemptId(quizAttemptId);
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            quizPresenter.answers(PathshalaApplication.getInstance().getToken(), mAnswerReq);
        }
    }

    /**
     * The dialog is informational only, so neither button triggers any follow-up.
     */
    @Override
    public void actionOnCancel(int action) {

    }

    @Override
    public void actionOnOK(int action) {

    }

    private void startTimer() {
        // Ticks every 1000 ms, counting down from the current remaining time.
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
                // Integer division truncates, so 59999 ms gives 0 minutes and the warning appears
                // once less than 60 s remain.
                long minutes = (mTimeLeftInMillis / 1000) / 60;
                if (minutes == 0 && !isTimeUp) {
                    isTimeUp = true;
                    Toast.makeText(getActivity(), "Hurry up only 1 min remaining!!!", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFinish() {
                // The last tick may not show zero, so the display is set to zero explicitly.
                mTextViewRemainingTime.setText("00:00");
                // Auto-submits on expiry through the same call the Submit button uses.
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    PathshalaApplication.getInstance().showProgressDialog(getActivity());
                    quizPresenter.quizAttempt(PathshalaApplication.getInstance().getToken(), quizAttemptId);
                }
            }
        }.start();
    }

    private void updateCountDownText() {
        // For example, 125000 ms is 125 s, giving 2 minutes and 5 seconds, shown as "02:05".
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        mTextViewRemainingTime.setText(timeLeftFormatted);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only if an attempt started; cancelling stops its callbacks from
        // reaching a destroyed fragment.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
