/*
 * Drives one quiz through three phases. start() sets up the answer list and an answering timer;
 * that timer's onFinish starts a RESULT_WAIT_SECONDS timer, whose onFinish calls callQuizResult;
 * setResult finally draws the outcome. The host creates the fragment with the quiz and a
 * ResponseListener, and may hide and reshow it through stop() and show(). countDownTimer always
 * holds the current phase's timer. binding is null outside the view's lifetime, and callbacks that
 * touch the view check it first. Network calls go through CommunicationManager and are skipped
 * when NetworkUtil reports no network.
 */
package com.telretix.app.liveChat.Dialoge;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.databinding.LiveQuizLayoutBinding;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.liveChat.Adopter.LeaderBoardAdopter;
import com.telretix.app.liveChat.Adopter.LiveQuizAdapter;
import com.telretix.app.liveChat.Model.GoLiveResponse;
import com.telretix.app.liveChat.Model.Options;
import com.telretix.app.liveChat.Model.ResultBaseResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A live quiz question pushed during a class, shown over the chat. In attempt mode it counts down
 * the answering time, sends the picked option, waits 30 seconds after the quiz ends and then loads
 * the result; otherwise it shows the given result. The result shows each option's share and the
 * leader board. Hawk "liveQuizId" keeps each quiz's state (started, ended, finished) so a quiz is
 * not pushed to the user twice.
 */
public class LiveQuizFragement extends Fragment {

    /**
     * Length of the wait between the end of answering and the result fetch; it also becomes the
     * progress bar's maximum for that phase.
     */
    private static final int RESULT_WAIT_SECONDS = 30;

    /**
     * Context passed in by the host and used for toasts and the network check instead of the
     * fragment's own context.
     */
    private Context scrn_context;
    /**
     * When set, the cancel button reports true to it instead of hiding the quiz itself.
     */
    private ResponseListener responseListener;
    /**
     * True shows the quiz for answering. setResult sets it to false, so a later onViewCreated
     * draws the result instead.
     */
    private boolean isAttempt;
    /**
     * The quiz being shown; replaced by the result object when setResult runs.
     */
    private GoLiveResponse goLiveResponse;

    private LiveQuizLayoutBinding binding;
    private CountDownTimer countDownTimer;
    private LiveQuizAdapter liveQuizAdapter;
    /**
     * Milliseconds elapsed in the answering phase, sent with the picked option.
     */
    private long duration = 0;
    /**
     * False while the user has closed the quiz; toasts are then muted.
     */
    private boolean isViewVisible = true;

    /**
     * No-argument constructor: every field keeps its default, so goLiveResponse is null and
     * onViewCreated fills nothing in.
     */
    public LiveQuizFragement() {
    }

    public LiveQuizFragement(@NonNull Context context,
                             ResponseListener responseListener,
                             boolean isAttempt,
                             GoLiveResponse goLiveResponse) {
        scrn_context = context;
        this.responseListener = responseListener;
        this.isAttempt = isAttempt;
        this.goLiveResponse = goLiveResponse;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LiveQuizLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Options stack vertically; the small leader board scrolls horizontally, and the big one
        // vertically with a divider.
        binding.mcqRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.leaderboardRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.leaderboardBigRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DesignMethod.setVerticalLineBigDivider(getActivity(), binding.leaderboardBigRecyclerView);

        binding.smallLeaderBoard.setOnClickListener(v -> showSmallBigLeaderBoard(false, true));
        binding.dropDown.setOnClickListener(v -> showSmallBigLeaderBoard(false, true));
        binding.dropUp.setOnClickListener(v -> showSmallBigLeaderBoard(true, false));
        // Cancel either defers to the host by passing true or, with no listener, just hides the
        // quiz; this handler leaves the timers running.
        binding.cancel.setOnClickListener(v -> {
            if (responseListener != null) {
                responseListener.onResponse(true);
            } else {
                stop();
            }
        });
        // The button is shown only after a failed result load, and retries callQuizResult for the
        // same quiz id.
        binding.viewResult.setOnClickListener(v -> {
            if (goLiveResponse != null) {
                callQuizResult(goLiveResponse.getId());
            }
        });

        // Without a quiz nothing is drawn. Otherwise attempt mode starts the countdown, and any
        // other mode draws the quiz's result; this is also how a result set before the view
        // existed is finally shown.
        if (goLiveResponse != null) {
            if (isAttempt) {
                start();
            } else {
                setResult(goLiveResponse);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before binding is dropped, and any callback that still arrives
        // sees the null binding and returns.
        stopCountDown();
        binding = null;
        super.onDestroyView();
    }

    /**
     * Shows the quiz again after the user closed it.
     */
    public void show() {
        isViewVisible = true;
        if (binding != null) {
            binding.liveQuizContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the quiz; its timers go on, so the result still loads and show() brings it back.
     */
    public void stop() {
        isViewVisible = false;
        if (binding != null) {
            binding.liveQuizContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Requires non-null goLiveResponse and binding; onViewCreated checks the first and calls this
     * only while the view exists.
     */
    private void start() {
        markQuiz("started");
        binding.liveQuizContainer.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.VISIBLE);
        binding.timeView.setVisibility(View.VISIBLE);
        binding.progressView.setVisibility(View.VISIBLE);
        // Resets every result-phase view, so the card shows only the question, the options and the
        // timer.
        binding.status.setVisibility(View.GONE);
        binding.viewResult.setVisibility(View.GONE);
        binding.partcipants.setVisibility(View.GONE);
        binding.linNoResult.setVisibility(View.GONE);
        binding.leaderboardRecyclerView.setVisibility(View.GONE);
        showSmallBigLeaderBoard(false, false);
        binding.tvFeedPostQuestion.setText(goLiveResponse.getTitle());

        liveQuizAdapter = new LiveQuizAdapter(getActivity(), goLiveResponse, goLiveResponse.getOptions(), true, new LiveQuizAdapter.LiveQuizListerner() {
            @Override
            public void itemSelected(Options options) {
                if (binding == null) {
                    return;
                }
                // A hidden quiz mutes the toast, but the answer is still sent.
                if (isViewVisible) {
                    Toast.makeText(scrn_context, "Answer is submitted please wait", Toast.LENGTH_SHORT).show();
                }
                // Cancel disappears once an answer is sent, and comes back in showResultRetry or
                // setResult.
                binding.cancel.setVisibility(View.INVISIBLE);
                binding.linNoResult.setVisibility(View.VISIBLE);
                callOptionSelectApi(options);
            }
        });
        // One pick per quiz: the adapter clears this flag on the first tap.
        liveQuizAdapter.clickEnable = true;
        binding.mcqRecyclerview.setAdapter(liveQuizAdapter);
        // The progress maximum is the quiz duration in seconds, matching the per-second values
        // that onTick writes.
        binding.progress.setMax(goLiveResponse.getDuration());
        startCountDown(goLiveResponse.getDuration(), true);
    }

    private void callOptionSelectApi(Options options) {
        // duration is the elapsed answering time as of the last tick, so it grows in steps of
        // about a second. In a 20-second quiz, a tick with 14 500 ms left sets it to 5 500.
        Call<Object> call = CommunicationManager.getInstance().postOptionSelected(goLiveResponse.getId(), options.getId(), duration);
        // When offline or without a call, the pick is dropped silently: no request is made and no
        // toast is shown.
        if (call != null && NetworkUtil.checkNetworkStatus(scrn_context)) {
            call.enqueue(new Callback<Object>() {
                // The server's reply is not read, and a success changes nothing on screen.
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    if (isViewVisible) {
                        Toast.makeText(scrn_context, "Answer could not be submitted", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Runs the answering phase (isQuizTime) and then the wait before the result is fetched.
     */
    private void startCountDown(int time, boolean isQuizTime) {
        // time is in seconds. Each phase replaces countDownTimer, so stopCountDown always cancels
        // whichever phase is running.
        countDownTimer = new CountDownTimer(time * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (binding == null) {
                    return;
                }
                // With 14 500 ms left, seconds is 14 and the display reads "15 s". Because seconds
                // is never negative, the count never shows 0 s.
                int seconds = (int) (millisUntilFinished / 1000);
                if (isQuizTime) {
                    // Only the answering phase updates duration, so the wait phase leaves the last
                    // answering value in place.
                    duration = time * 1000L - millisUntilFinished;
                }
                binding.timeView.setText((seconds + 1) + " s");
                binding.progress.setProgress(seconds + 1);
            }

            @Override
            public void onFinish() {
                if (binding == null) {
                    return;
                }
                // End of answering: the options are locked and the wait phase starts with its own
                // progress scale.
                if (isQuizTime) {
                    markQuiz("ended");
                    if (liveQuizAdapter != null) {
                        liveQuizAdapter.clickEnable = false;
                    }
                    if (isViewVisible) {
                        Toast.makeText(scrn_context, "Live Quiz completed please wait for the result", Toast.LENGTH_SHORT).show();
                    }
                    binding.status.setVisibility(View.VISIBLE);
                    binding.status.setText("Waiting for quiz result!");
                    binding.progress.setMax(RESULT_WAIT_SECONDS);
                    // Chains the second phase, whose onFinish takes the else branch below.
                    startCountDown(RESULT_WAIT_SECONDS, false);
                } else {
                    // End of the wait: the timer views are hidden and the result is requested for
                    // this quiz.
                    binding.progress.setVisibility(View.INVISIBLE);
                    binding.timeView.setVisibility(View.INVISIBLE);
                    callQuizResult(goLiveResponse.getId());
                }
            }
        }.start();
    }

    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void callQuizResult(int id) {
        // Cancels any pending timer, so a retry during a running phase is not followed by a second
        // fetch when that timer ends.
        stopCountDown();
        Call<ResultBaseResponse> call = CommunicationManager.getInstance().getQuizResult(id);
        // With no network or no call, this goes straight to the retry state instead of waiting.
        if (call != null && NetworkUtil.checkNetworkStatus(scrn_context)) {
            call.enqueue(new Callback<ResultBaseResponse>() {
                @Override
                public void onResponse(Call<ResultBaseResponse> call, Response<ResultBaseResponse> response) {
                    // Status, body and inner quiz must all be present to draw the result; anything
                    // else offers a retry.
                    if (response.isSuccessful() && response.body() != null && response.body().getGoLiveResponse() != null) {
                        setResult(response.body().getGoLiveResponse());
                    } else {
                        showResultRetry();
                    }
                }

                @Override
                public void onFailure(Call<ResultBaseResponse> call, Throwable t) {
                    showResultRetry();
                }
            });
        } else {
            showResultRetry();
        }
    }

    /**
     * The result could not be loaded: the user may close the quiz or ask again.
     */
    private void showResultRetry() {
        // May run after the view is gone, in which case nothing is touched.
        if (binding == null) {
            return;
        }
        binding.status.setVisibility(View.GONE);
        // Hiding progressView removes the waiting indicator, and viewResult is the retry button
        // wired in onViewCreated.
        binding.progressView.setVisibility(View.GONE);
        binding.cancel.setVisibility(View.VISIBLE);
        binding.viewResult.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a quiz's result: the options read-only with their shares and the right answer, the
     * number of participants and the leader board.
     */
    public void setResult(GoLiveResponse goLiveResponse) {
        // A null result leaves the current state untouched.
        if (goLiveResponse == null) {
            return;
        }
        this.goLiveResponse = goLiveResponse;
        // Switches the fragment to result mode, so a later onViewCreated draws this result rather
        // than restarting the quiz.
        this.isAttempt = false;
        if (binding == null) {
            // Shown once the view is created.
            return;
        }
        // Cancels any running phase, so no timer later fetches the result again.
        stopCountDown();
        // Marked finished before drawing, even when the quiz was never started here.
        markQuiz("finished");
        binding.liveQuizContainer.setVisibility(View.VISIBLE);
        binding.tvFeedPostQuestion.setText(goLiveResponse.getTitle());
        binding.progressView.setVisibility(View.INVISIBLE);
        binding.progress.setVisibility(View.INVISIBLE);
        binding.timeView.setVisibility(View.INVISIBLE);
        binding.status.setVisibility(View.GONE);
        binding.viewResult.setVisibility(View.GONE);
        binding.linNoResult.setVisibility(View.GONE);
        binding.cancel.setVisibility(View.VISIBLE);
        binding.partcipants.setVisibility(View.VISIBLE);
        // The plural is used only above one: 2 gives "2 participants", 1 gives "1 participant".
        long participants = goLiveResponse.getTotalAttempts();
        binding.partcipants.setText(participants + (participants > 1 ? " participants" : " participant"));

        // Options are drawn read-only (false) with a listener that does nothing, and a missing
        // list becomes an empty one so the adapter never gets null.
        liveQuizAdapter = new LiveQuizAdapter(getActivity(), goLiveResponse,
                goLiveResponse.getOptions() != null ? goLiveResponse.getOptions() : new ArrayList<>(), false, new LiveQuizAdapter.LiveQuizListerner() {
            @Override
            public void itemSelected(Options options) {
            }
        });
        binding.mcqRecyclerview.setAdapter(liveQuizAdapter);

        binding.leaderboardRecyclerView.setVisibility(View.VISIBLE);
        binding.leaderboardBigRecyclerView.setVisibility(View.VISIBLE);
        // A leader board counts only when it and its data exist and the data is non-empty. In that
        // case the small board opens; otherwise the empty message shows and both boards stay
        // closed.
        if (goLiveResponse.getLeaderBoard() != null && goLiveResponse.getLeaderBoard().getData() != null
                && !goLiveResponse.getLeaderBoard().getData().isEmpty()) {
            // Each adapter gets its own copy of the list, so neither shares storage with the
            // response or with the other adapter.
            binding.leaderboardRecyclerView.setAdapter(new LeaderBoardAdopter(new ArrayList<>(goLiveResponse.getLeaderBoard().getData()), getActivity(), false));
            binding.leaderboardBigRecyclerView.setAdapter(new LeaderBoardAdopter(new ArrayList<>(goLiveResponse.getLeaderBoard().getData()), getActivity(), true));
            binding.empty.setVisibility(View.GONE);
            showSmallBigLeaderBoard(true, false);
        } else {
            binding.leaderboardRecyclerView.setAdapter(new LeaderBoardAdopter(new ArrayList<>(), getActivity(), false));
            binding.leaderboardBigRecyclerView.setAdapter(new LeaderBoardAdopter(new ArrayList<>(), getActivity(), true));
            binding.empty.setVisibility(View.VISIBLE);
            showSmallBigLeaderBoard(false, false);
        }
    }

    /**
     * Uses binding without a check, so it must run only while the view exists; the click handlers,
     * start and setResult call it at such times.
     */
    private void showSmallBigLeaderBoard(boolean showSmall, boolean showBig) {
        binding.smallLeaderBoard.setVisibility(showSmall ? View.VISIBLE : View.GONE);
        binding.bigLeaderBoard.setVisibility(showBig ? View.VISIBLE : View.GONE);
    }

    /**
     * Records this quiz's state in the Hawk map that LiveChatUtil checks before showing a pushed
     * quiz.
     */
    private void markQuiz(String state) {
        // Read-modify-write of the whole map: it is loaded, one id's state is replaced, and the
        // map is saved back, so other quizzes' states are kept.
        HashMap<String, String> map = Hawk.get("liveQuizId", new HashMap<String, String>());
        // Guards against a stored null as well as a missing key.
        if (map == null) {
            map = new HashMap<>();
        }
        // Keys are the quiz id as a string, so id 42 is stored under "42", and a later state
        // overwrites an earlier one.
        map.put(String.valueOf(goLiveResponse.getId()), state);
        Hawk.put("liveQuizId", map);
    }
}
