/*
 * Runs one timed live quiz question inside a fragment, then shows its result and leader boards.
 * Given a quiz with isAttempt true, onViewCreated calls start, which lists the options and runs a
 * countdown for the quiz duration; a tapped option is posted with the seconds elapsed so far. When
 * that timer ends, a 30-second wait timer follows, then callQuizResult fetches the result and
 * setResult redraws the options and both leader boards. Given a quiz with isAttempt false, the
 * view goes straight to setResult; given no quiz, showView shows empty leader boards. The quiz
 * state is saved through LiveChatUtil as started, then ended, then finished, and the timer
 * callbacks and API calls share the countDownTimer and duration fields.
 */
package com.telretix.app.liveChat.Dialoge;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.liveChat.Adopter.LeaderBoardAdopter;
import com.telretix.app.liveChat.Adopter.LiveQuizAdapter;
import com.telretix.app.liveChat.Model.GoLiveResponse;
import com.telretix.app.liveChat.Model.Options;
import com.telretix.app.liveChat.Model.ResultBaseResponse;
import com.telretix.app.liveChat.Util.LiveChatUtil;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultDialog extends Fragment {

    private RecyclerView recyclerView;
    private RecyclerView leader_board_recyclerview;
    private RecyclerView leaderboard_big_recyclerView;
    private LiveQuizAdapter liveQuizAdapter;
    private LeaderBoardAdopter leaderBoardAdopter;
    private LeaderBoardAdopter leaderBoardBigAdopter;
    private View bigLeaderBoard, smallLeaderBoard;
    private View dropUp, dropDown;
    private View live_quiz_container, linNoResult;
    ImageView cancel;
    private CountDownTimer countDownTimer;
    Dialog dialog;
    private ProgressBar progress;
    private TextView timeView;
    private TextView tv_feed_post_question;
    /**
     * Seconds elapsed since the running timer began, recomputed on every tick and sent with a
     * chosen option; for a 20 s quiz with 14.5 s left, seconds is 14 and duration is 6.
     */
    private int duration = 0;
    Context scrn_context;
    ResponseListener responseListener;

    /**
     * True sends the view into the timed quiz; false skips straight to showing the result.
     */
    private boolean isAttempt = false;
    private GoLiveResponse goLiveResponse;

    // Used when the framework recreates the fragment. No quiz is set, so empty leader boards show.
    public ResultDialog() {
    }



    /**
     * Only stores the context, listener and quiz here, because the views do not exist until
     * onViewCreated.
     */
    public ResultDialog(@NonNull Context context,
                        ResponseListener responseListener,
                        boolean isAttempt,
                        GoLiveResponse goLiveResponse) {

        scrn_context = context;
        this.responseListener=responseListener;
        this.isAttempt = isAttempt;
        this.goLiveResponse = goLiveResponse;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.live_quiz_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        smallLeaderBoard = view.findViewById(R.id.smallLeaderBoard);
        bigLeaderBoard = view.findViewById(R.id.bigLeaderBoard);
        dropUp = view.findViewById(R.id.drop_up);
        dropDown = view.findViewById(R.id.drop_down);
        live_quiz_container = view.findViewById(R.id.live_quiz_container);
        cancel = view.findViewById(R.id.cancel);
        timeView = view.findViewById(R.id.timeView);
        linNoResult = view.findViewById(R.id.linNoResult);
        progress = view.findViewById(R.id.progress);
        recyclerView = view.findViewById(R.id.mcq_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        leader_board_recyclerview = view.findViewById(R.id.leaderboard_recyclerView);
        leaderboard_big_recyclerView = view.findViewById(R.id.leaderboard_big_recyclerView);
        leader_board_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        leaderboard_big_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DesignMethod.setVerticalLineBigDivider(getActivity(), leaderboard_big_recyclerView);
        tv_feed_post_question = view.findViewById(R.id.tv_feed_post_question);

        // The arrows and cancel button are wired only when a quiz was given, so with no quiz they
        // get no click handlers here.
        if (goLiveResponse != null) {
            dropDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The down arrow swaps to the big board and hides the small one; the up arrow
                    // below does the reverse.
                    showSmallBigLeaderBoard(false, true);
                }
            });
            dropUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSmallBigLeaderBoard(true, false);
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing is left to the listener, which receives true.
                    responseListener.onResponse(true);
                }
            });

            if (isAttempt) {
                start();
            } else
                setResult(goLiveResponse);
        } else {
            showView();
        }
    }


    /**
     * Cancelling the timer also ends the quiz-then-wait chain, so no result is fetched after a
     * stop; with no quiz nothing happens.
     */
    public void stop() {
        if (goLiveResponse != null) {
            stopCountDown();
            live_quiz_container.setVisibility(View.GONE);
        }
    }

    //this will start time and load live quiz question
    public void start() {
        if (goLiveResponse != null) {
            progress.setVisibility(View.VISIBLE);
            timeView.setVisibility(View.VISIBLE);
            // Both leader boards stay hidden while the question is open.
            leader_board_recyclerview.setVisibility(View.GONE);
            showSmallBigLeaderBoard(false, false);
            LiveChatUtil.saveQuizState(goLiveResponse, "started");
            tv_feed_post_question.setText(goLiveResponse.getTitle());
            // The adapter gets isAttempt, and its selection callback is the only path that posts
            // an answer.
            liveQuizAdapter = new LiveQuizAdapter(getActivity(), goLiveResponse, goLiveResponse.getOptions(), isAttempt, new LiveQuizAdapter.LiveQuizListerner() {
                @Override
                public void itemSelected(Options options) {
                    Toast.makeText(scrn_context, "Answer is submitted please wait", Toast.LENGTH_SHORT).show();
                    // Cancel is hidden while waiting and shown again by callQuizResult or
                    // setResult.
                    cancel.setVisibility(View.INVISIBLE);
                    linNoResult.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    callOptionSelectApi(options);
                }
            });
            recyclerView.setAdapter(liveQuizAdapter);
            // For a 20 s quiz the first tick shows "20 s" and progress 20, so the bar starts full
            // and falls to 1.
            startCountDown(goLiveResponse.getDuration(), true);
            progress.setMax(goLiveResponse.getDuration());
        }
    }


    //if option is selected

    private void callOptionSelectApi(Options options) {

        // The answer is only sent when a call exists and the network check passes; both callbacks
        // ignore the outcome, and nothing is retried.
        Call<Object> call = CommunicationManager.getInstance().postOptionSelected(goLiveResponse.getId(), options.getId(), duration);
        if (call != null && NetworkUtil.checkNetworkStatus(getActivity()))
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {

                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {

                }
            });
    }


    //stops the timer and calls the api to load the quiz result
    private void callQuizResult(int id) {
        // Cancelling first keeps a leftover timer from firing after the result request starts.
        stopCountDown();
        Call<ResultBaseResponse> call = CommunicationManager.getInstance().getQuizResult(id);

        if (call != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            call.enqueue(new Callback<ResultBaseResponse>() {
                @Override
                public void onResponse(Call<ResultBaseResponse> call, Response<ResultBaseResponse> response) {

                    // Only a successful response redraws the result; on failure or when offline,
                    // cancel is shown and the state saved as finished so the user can still close,
                    // while the waiting view stays as it was.
                    if (response.isSuccessful()) {

                        cancel.setVisibility(View.VISIBLE);
                        LiveChatUtil.saveQuizState(goLiveResponse, "finished");
                        setResult(response.body().getGoLiveResponse());
                    }
                }

                @Override
                public void onFailure(Call<ResultBaseResponse> call, Throwable t) {
                    cancel.setVisibility(View.VISIBLE);
                    LiveChatUtil.saveQuizState(goLiveResponse, "finished");
                }
            });
        } else {
            cancel.setVisibility(View.VISIBLE);
            LiveChatUtil.saveQuizState(goLiveResponse, "finished");
        }
    }


    //this method is used to start quiz time and after completion it start result load time for 30 second
    private void startCountDown(int time, boolean isQuizTime) {
        // The timer runs for time seconds and ticks once a second; each new timer replaces the one
        // kept in countDownTimer.
        countDownTimer = new CountDownTimer((time * 1000), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left are truncated, and the display adds one so it counts from
                // time down to 1 instead of time-1 down to 0.
                int seconds = ((int) millisUntilFinished / 1000);
                duration = time - seconds;
                timeView.setText((seconds + 1) + " s");
                progress.setProgress((seconds + 1));
            }

            @Override
            public void onFinish() {
                // The quiz timer's end marks the quiz ended and chains the 30-second wait; the
                // wait timer's end hides the timer and requests the result.
                if (isQuizTime) {
                    LiveChatUtil.saveQuizState(goLiveResponse, "ended");
                    Toast.makeText(scrn_context, "Live Quiz completed please wait for the result", Toast.LENGTH_SHORT).show();
                    startCountDown(30, false);
                    // The maximum is set to 30 so the wait timer's progress values fill the whole
                    // bar.
                    progress.setMax(30);
                } else {
                    progress.setVisibility(View.INVISIBLE);
                    timeView.setVisibility(View.INVISIBLE);

                    callQuizResult(goLiveResponse.getId());
                }
            }
        }.start();
    }

    private void stopCountDown() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }


    //this method show result
    public void setResult(GoLiveResponse goLiveResponse) {
        // The shown quiz replaces the stored one, so later state saves and result calls use the
        // quiz passed in here.
        this.goLiveResponse = goLiveResponse;
        progress.setVisibility(View.INVISIBLE);
        timeView.setVisibility(View.INVISIBLE);
        live_quiz_container.setVisibility(View.VISIBLE);
        this.goLiveResponse = goLiveResponse;
        linNoResult.setVisibility(View.GONE);
        cancel.setVisibility(View.VISIBLE);
        // The state is saved as finished even when this is reached directly from onViewCreated
        // without a quiz run.
        LiveChatUtil.saveQuizState(goLiveResponse, "finished");

        recyclerView.setVisibility(View.VISIBLE);
        // This adapter is built read-only with selection off and replaces any adapter on
        // recyclerView.
        liveQuizAdapter = new LiveQuizAdapter(getActivity(), goLiveResponse, goLiveResponse.getOptions(), false, new LiveQuizAdapter.LiveQuizListerner() {
            @Override
            public void itemSelected(Options options) {

            }
        });
        recyclerView.setAdapter(liveQuizAdapter);

        leader_board_recyclerview.setVisibility(View.VISIBLE);
        leaderboard_big_recyclerView.setVisibility(View.VISIBLE);
        // Both boards use the same leader board list; false builds the small horizontal row and
        // true the big vertical list.
        leaderBoardAdopter = new LeaderBoardAdopter(goLiveResponse.getLeaderBoard().getData(), getActivity(), false);
        leader_board_recyclerview.setAdapter(leaderBoardAdopter);
        leaderBoardBigAdopter = new LeaderBoardAdopter(goLiveResponse.getLeaderBoard().getData(), getActivity(), true);
        leaderboard_big_recyclerView.setAdapter(leaderBoardBigAdopter);
        // The result opens on the small board; the arrows switch between the two.
        showSmallBigLeaderBoard(true, false);
    }

    //this method shows empty leader boards when there is no quiz
    public void showView() {
        // With no quiz both boards get empty lists, and the small and big panels keep whatever
        // visibility the layout gives them.
        leader_board_recyclerview.setVisibility(View.VISIBLE);
        leaderboard_big_recyclerView.setVisibility(View.VISIBLE);
        leaderBoardAdopter = new LeaderBoardAdopter(new ArrayList<>(), getActivity(), false);
        leader_board_recyclerview.setAdapter(leaderBoardAdopter);
        leaderBoardBigAdopter = new LeaderBoardAdopter(new ArrayList<>(), getActivity(), true);
        leaderboard_big_recyclerView.setAdapter(leaderBoardBigAdopter);
        live_quiz_container.setVisibility(View.VISIBLE);
    }


    //this method show small leader board or  big leader board
    private void showSmallBigLeaderBoard(boolean isSmallLeaderBoardVisible, boolean isBigLeaderBoardVisible) {

        // Each flag sets its panel to VISIBLE or GONE on its own, so passing false twice hides
        // both, as start does.
        if (isSmallLeaderBoardVisible)
            smallLeaderBoard.setVisibility(View.VISIBLE);
        else
            smallLeaderBoard.setVisibility(View.GONE);

        if (isBigLeaderBoardVisible)
            bigLeaderBoard.setVisibility(View.VISIBLE);
        else
            bigLeaderBoard.setVisibility(View.GONE);


    }


}
