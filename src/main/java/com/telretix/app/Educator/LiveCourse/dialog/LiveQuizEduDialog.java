/*
 * Shows one live quiz question in a dialog window, either for the user to answer against a
 * countdown or as a finished result with a participant count and leaderboards. showDialog must run
 * first, because it creates the window and binds every view that the other methods and callbacks
 * touch. In answer mode, start builds the option list and a countdown. Picking an option posts the
 * choice with the elapsed time, then a second countdown waits before a button lets the user fetch
 * the result through callQuizResult, which passes the body to setResult. setResult fills a small
 * and a big leaderboard and attaches a scroll listener that shares page, TOTAL_PAGE and isLoading
 * with getPaginatedResponse to load more rows into the big list. Along the way the quiz state is
 * saved through LiveChatUtil as "started", "ended" or "finished".
 */
package com.telretix.app.Educator.LiveCourse.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.LiveCourse.Model.LeaderBoardBaseResponse;
import com.telretix.app.R;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.liveChat.Adopter.LeaderBoardAdopter;
import com.telretix.app.liveChat.Adopter.LiveQuizAdapter;
import com.telretix.app.liveChat.Model.GoLiveResponse;
import com.telretix.app.liveChat.Model.Options;
import com.telretix.app.liveChat.Model.ResultBaseResponse;
import com.telretix.app.liveChat.Util.LiveChatUtil;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The window that is shown is a separate Dialog created in showDialog, not this instance. The
 * constructor only stores its arguments.
 */
public class LiveQuizEduDialog extends Dialog {

    Context scrn_context;
    ResponseListener responseListener;
    ImageView cancel;
    Dialog dialog;
    private ProgressBar progress;
    /**
     * Milliseconds elapsed in the current countdown, rewritten on every tick. It is sent with the
     * chosen option and sets the length of the result wait.
     */
    private long duration = 0;
    private CountDownTimer countDownTimer;
    private TextView timeView, partcipants, status, view_result;
    /**
     * True means the user may answer through start; false means only the result is shown.
     */
    private boolean isAttempt;
    private GoLiveResponse goLiveResponse;
    private RecyclerView recyclerView;
    private RecyclerView leaderboard_big_recyclerView;

    private TextView tv_feed_post_question;
    private View live_quiz_container, linNoResult, progress_view, smallLeaderBoard, bigLeaderBoard, dropUp, dropDown;
    /**
     * Quiz id used to fetch the result when no GoLiveResponse was passed in.
     */
    private int id;
    private RecyclerView leader_board_recyclerview;
    /**
     * Kept as a field because the pagination listener in setResult needs the big leaderboard's
     * manager.
     */
    private LinearLayoutManager layoutManager;
    private LiveQuizAdapter liveQuizAdapter;
    private LeaderBoardAdopter leaderBoardAdopter, leaderBoardBigAdopter;
    /**
     * Gates the toasts. start and setResult set it to true, and stop sets it to false.
     */
    private boolean isViewVisible;

    public LiveQuizEduDialog(@NonNull Context scrn_context, ResponseListener responseListener, boolean isAttempt, int id, GoLiveResponse goLiveResponse) {
        super(scrn_context);
        this.scrn_context = scrn_context;
        this.responseListener = responseListener;
        this.isAttempt = isAttempt;
        this.id = id;
        this.goLiveResponse = goLiveResponse;

    }

    /**
     * Keeps the RGB channels of color and replaces its alpha with ratio. For example, 0xFF112233
     * with ratio 128 gives 0x80112233. Color.argb expects ratio in 0..255.
     */
    public static int getColorWithAlpha(int color, int ratio) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        return Color.argb(ratio, r, g, b);

    }

    /**
     * Inflates the layout and looks up every view, so it must be called before start, stop,
     * setResult or any network callback uses them.
     */
    public void showDialog() {
        dialog = new Dialog(scrn_context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.activity_edu_live_quiz);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        smallLeaderBoard = dialog.findViewById(R.id.smallLeaderBoard);
        bigLeaderBoard = dialog.findViewById(R.id.bigLeaderBoard);
        partcipants = dialog.findViewById(R.id.partcipants);
        dropUp = dialog.findViewById(R.id.drop_up);
        progress_view = dialog.findViewById(R.id.progress_view);
        dropDown = dialog.findViewById(R.id.drop_down_2);
        status = dialog.findViewById(R.id.status);
        view_result = dialog.findViewById(R.id.view_result);

        view_result.setOnClickListener(v -> {
            // The tap does nothing until a response with an id above zero is known.
            if (goLiveResponse != null && goLiveResponse.getId() > 0)
                callQuizResult(goLiveResponse.getId());
        });
        live_quiz_container = dialog.findViewById(R.id.live_quiz_container);
        cancel = dialog.findViewById(R.id.cancel);
        timeView = dialog.findViewById(R.id.timeView);
        linNoResult = dialog.findViewById(R.id.linNoResult);
        progress = dialog.findViewById(R.id.progress);
        recyclerView = dialog.findViewById(R.id.mcq_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(scrn_context));
        leader_board_recyclerview = dialog.findViewById(R.id.leaderboard_recyclerView);
        leaderboard_big_recyclerView = dialog.findViewById(R.id.leaderboard_big_recyclerView);
        // The small leaderboard is a horizontal strip. The big one scrolls vertically through
        // layoutManager so it can page.
        leader_board_recyclerview.setLayoutManager(new LinearLayoutManager(scrn_context, RecyclerView.HORIZONTAL, false));
        layoutManager = new LinearLayoutManager(scrn_context);
        leaderboard_big_recyclerView.setLayoutManager(layoutManager);
        // Both adapters start empty; setResult refills them through clearData and addInitialData.
        leaderBoardAdopter = new LeaderBoardAdopter(new ArrayList<>(), scrn_context, false);
        leader_board_recyclerview.setAdapter(leaderBoardAdopter);
        leaderBoardBigAdopter = new LeaderBoardAdopter(new ArrayList<>(), scrn_context, true);
        leaderboard_big_recyclerView.setAdapter(leaderBoardBigAdopter);
        tv_feed_post_question = dialog.findViewById(R.id.tv_feed_post_question);
        // With a response, answer mode starts the countdown and result mode shows the response as
        // it is. Without one, result mode fetches it by id, and answer mode leaves the views as
        // inflated.
        if (goLiveResponse != null)
            if (isAttempt)
                start();
            else if (goLiveResponse != null)
                setResult(goLiveResponse);
            else
                callQuizResult(id);
        else if (!isAttempt)
            callQuizResult(id);

        // Tapping the small strip hides it and opens the big list; drop-up does the reverse.
        smallLeaderBoard.setOnClickListener(v -> showSmallBigLeaderBoard(false, true));
        dropUp.setOnClickListener(v -> showSmallBigLeaderBoard(true, false));

        cancel.setOnClickListener(v -> {
            // The listener is told true before the window is cancelled.
            responseListener.onResponse(true);
            dialog.cancel();
        });

    }

    /**
     * Does nothing without a response. Otherwise it stops toasts, saves "finished" and hides the
     * quiz container.
     */
    public void stop() {
        if (goLiveResponse != null) {
            isViewVisible = false;
            LiveChatUtil.saveQuizState(goLiveResponse, "finished");
            live_quiz_container.setVisibility(View.GONE);
        }
    }

    public void View() {
        // The container is null until showDialog has run, so calling this earlier does nothing.
        if (live_quiz_container != null)
            live_quiz_container.setVisibility(View.VISIBLE);
    }


    /**
     * Resets the views to the answering layout and saves "started". It does nothing without a
     * response.
     */
    public void start() {
        if (goLiveResponse != null) {
            isViewVisible = true;
            progress.setVisibility(View.VISIBLE);
            timeView.setVisibility(View.VISIBLE);
            partcipants.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
            view_result.setVisibility(View.GONE);
            progress_view.setVisibility(View.VISIBLE);
            leader_board_recyclerview.setVisibility(View.GONE);
            showSmallBigLeaderBoard(false, false);
            LiveChatUtil.saveQuizState(goLiveResponse, "started");
            tv_feed_post_question.setText(goLiveResponse.getTitle());
            liveQuizAdapter = new LiveQuizAdapter(scrn_context, goLiveResponse, goLiveResponse.getOptions(), isAttempt, new LiveQuizAdapter.LiveQuizListerner() {
                @Override
                public void itemSelected(Options options) {
                    if (isViewVisible)
                        Toast.makeText(scrn_context, "Selected option is submitted. Please wait...", Toast.LENGTH_SHORT).show();
                    // Close is hidden while the answer is in flight. It comes back on failure or
                    // when setResult runs.
                    cancel.setVisibility(View.INVISIBLE);
                    linNoResult.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    callOptionSelectApi(options);
                }
            });
            // Lets options be tapped; setResult turns this off again.
            liveQuizAdapter.clickEnable = true;
            recyclerView.setAdapter(liveQuizAdapter);
            // The countdown length and the bar maximum are both the quiz duration in seconds, so a
            // 20-second quiz starts with the bar full at 20.
            startCountDown(goLiveResponse.getDuration(), true);
            progress.setMax(goLiveResponse.getDuration());
        }
    }

    /**
     * Posts the quiz id, the option id and the elapsed milliseconds. With no call or no network
     * nothing is sent, and close stays hidden.
     */
    private void callOptionSelectApi(Options options) {
        Call<Object> call = CommunicationManager.getInstance().postOptionSelected(goLiveResponse.getId(), options.getId(), duration);
        if (call != null && NetworkUtil.checkNetworkStatus(scrn_context)) {
            call.enqueue(new Callback<Object>() {

                @SuppressLint("SetTextI18n")
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                        // Stops the quiz countdown so its onFinish, which would start another
                        // 30-second wait, never fires.
                        stopCountDown();
                        status.setVisibility(View.VISIBLE);
                        status.setText("Waiting for quiz result!");
                        // wait for the result: elapsed answer time plus 30 seconds
                        progress.setMax((int) (duration / 1000) + 30);
                        // With a duration of 7400 ms this waits 7 + 30 = 37 s. Because isQuizTime
                        // is false, the finish shows the View result button.
                        startCountDown((int) (duration / 1000) + 30, false);
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    // Close is restored so the user can leave after a failed submit.
                    cancel.setVisibility(View.VISIBLE);
                    if (isViewVisible)
                        Toast.makeText(scrn_context, "Answer could not be submitted", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Cancels any countdown first so a pending onFinish cannot change views after the result
     * arrives. Every path hides close and saves "finished" for the current response; only a
     * successful response updates the views through setResult.
     */
    private void callQuizResult(int id) {
        stopCountDown();
        Call<ResultBaseResponse> call = CommunicationManager.getInstance().getQuizResult(id);
        if (call != null && NetworkUtil.checkNetworkStatus(scrn_context)) {

            call.enqueue(new Callback<ResultBaseResponse>() {

                @Override
                public void onResponse(Call<ResultBaseResponse> call, Response<ResultBaseResponse> response) {
                    if (response.isSuccessful()) {
                        cancel.setVisibility(View.INVISIBLE);
                        if (goLiveResponse != null) {
                            LiveChatUtil.saveQuizState(goLiveResponse, "finished");
                        }
                        // setResult stores the server's GoLiveResponse as the current one.
                        setResult(response.body().getGoLiveResponse());
                    }
                }

                @Override
                public void onFailure(Call<ResultBaseResponse> call, Throwable t) {
                    cancel.setVisibility(View.INVISIBLE);
                    if (goLiveResponse != null) {
                        LiveChatUtil.saveQuizState(goLiveResponse, "finished");
                    }
                }
            });
        } else {
            cancel.setVisibility(View.INVISIBLE);
            if (goLiveResponse != null) {
                LiveChatUtil.saveQuizState(goLiveResponse, "finished");
            }
        }
    }

    /**
     * time is in seconds. Each call replaces countDownTimer, so stopCountDown cancels only the
     * latest timer. isQuizTime picks the finish action: the quiz phase rolls into a 30-second
     * wait, and the wait phase reveals the result button.
     */
    private void startCountDown(int time, boolean isQuizTime) {
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds left are floored and then shown plus one. For example, 14600 ms left
                // gives 14 and displays "15 s". With time 20, duration becomes 20000 - 14600 =
                // 5400.
                int progressTime = (int) millisUntilFinished / 1000;

                duration = ((time * 1000) - millisUntilFinished);
                timeView.setText((progressTime + 1) + " s");
                progress.setProgress(progressTime + 1);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                // The quiz time ran out without a submit. The state becomes "ended" and a fixed
                // 30-second result wait begins.
                if (isQuizTime) {
                    LiveChatUtil.saveQuizState(goLiveResponse, "ended");
                    if (isViewVisible)
                        Toast.makeText(scrn_context, "Live Quiz completed please wait for the result", Toast.LENGTH_SHORT).show();
                    status.setVisibility(View.VISIBLE);
                    status.setText("Waiting for quiz result!");
                    startCountDown(30, false);
                    progress.setMax(30);
                } else {
                    // The wait is over, so the timer is hidden and the View result button is shown
                    // so the user can fetch the result.
                    progress.setVisibility(View.INVISIBLE);
                    timeView.setVisibility(View.INVISIBLE);
                    status.setVisibility(View.GONE);
                    progress_view.setVisibility(View.GONE);
                    view_result.setVisibility(View.VISIBLE);
                }
            }
        }.start();
    }

    private void stopCountDown() {
        // Does nothing when no countdown has been started yet.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Switches the views to the result layout. The parameter shadows the field until the last step
     * stores it, so the View result click and later calls use this response.
     */
    public void setResult(GoLiveResponse goLiveResponse) {
        isViewVisible = true;
        stopCountDown();
        status.setVisibility(View.GONE);
        tv_feed_post_question.setText(goLiveResponse.getTitle());
        progress_view.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.INVISIBLE);
        timeView.setVisibility(View.INVISIBLE);
        view_result.setVisibility(View.GONE);
        live_quiz_container.setVisibility(View.VISIBLE);
        linNoResult.setVisibility(View.GONE);
        cancel.setVisibility(View.VISIBLE);
        partcipants.setVisibility(View.VISIBLE);
        // Zero or one attempts read "participant"; for example, 3 reads "3 participants".
        if (goLiveResponse != null && Integer.valueOf((int) goLiveResponse.getTotalAttempts()) > 1)
            partcipants.setText((int) goLiveResponse.getTotalAttempts() + " participants");
        else
            partcipants.setText((int) goLiveResponse.getTotalAttempts() + " participant");
        LiveChatUtil.saveQuizState(goLiveResponse, "finished");
        recyclerView.setVisibility(View.VISIBLE);
        // Reuses the adapter from start, with attempts off and the options replaced. Otherwise it
        // builds a read-only adapter whose listener ignores selections.
        if (liveQuizAdapter != null) {
            liveQuizAdapter.isAttempt=false;
            liveQuizAdapter.clearList();
            liveQuizAdapter.addList(goLiveResponse, goLiveResponse.getOptions());
        } else {
            liveQuizAdapter = new LiveQuizAdapter(scrn_context, goLiveResponse, goLiveResponse.getOptions(), false, new LiveQuizAdapter.LiveQuizListerner() {
                @Override
                public void itemSelected(Options options) {
                }
            });
            recyclerView.setAdapter(liveQuizAdapter);
        }
        liveQuizAdapter.clickEnable = false;

        leader_board_recyclerview.setVisibility(View.VISIBLE);
        leaderboard_big_recyclerView.setVisibility(View.VISIBLE);
        // The leaderboards are filled only when the data is non-empty. Otherwise both leaderboard
        // panels stay hidden.
        if (goLiveResponse.getLeaderBoard() != null && !AppUtils.isEmpty(goLiveResponse.getLeaderBoard().getData())) {
            if (leaderBoardAdopter != null) {
                leaderBoardAdopter.clearData();
                leaderBoardAdopter.addInitialData(goLiveResponse.getLeaderBoard().getData());
                if (goLiveResponse.getLeaderBoard() != null) {
                    // page count rounded up
                    Double total_page = Double.valueOf(goLiveResponse.getLeaderBoard().getTotal()) / Integer.valueOf(goLiveResponse.getLeaderBoard().getPerPage());
                    int total_pagevalue = Integer.valueOf(goLiveResponse.getLeaderBoard().getTotal()) % Integer.valueOf(goLiveResponse.getLeaderBoard().getPerPage());
                    // For example, total 45 with perPage 10 gives 4.5, truncated to 4; the
                    // remainder of 5 adds one, giving 5. A total of 40 gives exactly 4. TOTAL_PAGE
                    // is set here only when the small adapter already existed.
                    TOTAL_PAGE = total_page.intValue() + (total_pagevalue > 0 ? 1 : 0);
                }
            } else {
                leaderBoardAdopter = new LeaderBoardAdopter(goLiveResponse.getLeaderBoard().getData(), scrn_context, false);
                leader_board_recyclerview.setAdapter(leaderBoardAdopter);
            }
            if (leaderBoardBigAdopter != null) {
                leaderBoardBigAdopter.clearData();
                leaderBoardBigAdopter.addInitialData(goLiveResponse.getLeaderBoard().getData());
            } else {
                leaderBoardBigAdopter = new LeaderBoardAdopter(goLiveResponse.getLeaderBoard().getData(), scrn_context, true);
                leaderboard_big_recyclerView.setAdapter(leaderBoardBigAdopter);
            }
            // The small strip shows first; the big list opens when the user taps it.
            showSmallBigLeaderBoard(true, false);
            // The listener is given the big list's layoutManager and reads the paging state
            // through the overrides below, which return the shared fields.
            leaderboard_big_recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
                @Override
                protected void loadMoreItems() {
                    // isLoading is set here and cleared when the page request completes.
                    if (!isLoading) {
                        // The next page is requested one second after the scroll event.
                        new Handler().postDelayed(() -> {
                            // page is raised before the request is built, so the first load asks
                            // for the page after the one already shown.
                            page = page + 1;
                            getPaginatedResponse(goLiveResponse);
                        }, 1000);
                    }
                    // Set to true whether or not a request was posted, so further scroll events
                    // post nothing more until a callback clears it.
                    isLoading = true;
                }

                @Override
                public int getTotalPageCount() {
                    return TOTAL_PAGE;
                }

                @Override
                public int getCurrentPage() {
                    return page;
                }

                @Override
                public boolean isLastPage() {
                    return isLastPage;
                }

                @Override
                public boolean isLoading() {
                    return isLoading;
                }

            });
        } else {
            showSmallBigLeaderBoard(false, false);
        }
        // Stored last; until here the field still holds the previous response.
        this.goLiveResponse = goLiveResponse;
    }

    /**
     * Paging state shared by the scroll listener and getPaginatedResponse. page starts at 1, the
     * page already loaded through setResult.
     */
    private int TOTAL_PAGE;
    private int page = 1;
    private boolean isLastPage;
    private boolean isLoading;

    /**
     * Requests page number `page` of the leaderboard for this quiz. Every outcome clears isLoading
     * so the next scroll can try again.
     */
    private void getPaginatedResponse(GoLiveResponse goLiveResponse) {
        Call<LeaderBoardBaseResponse> call = EducatorCommunicationManager.getInstance().getLeaderBoardList(goLiveResponse.getId(), page);
        if (call != null && NetworkUtil.checkNetworkStatus(scrn_context)) {
            call.enqueue(new Callback<LeaderBoardBaseResponse>() {
                @Override
                public void onResponse(Call<LeaderBoardBaseResponse> call, Response<LeaderBoardBaseResponse> response) {
                    isLoading = false;
                    if (response.isSuccessful()) {
                        if (response.body().getResponse() != null) {
                            // TOTAL_PAGE is recomputed from each response with the same rounding
                            // up used in setResult.
                            Double total_page = Double.valueOf(response.body().getResponse().getTotal()) / Integer.valueOf(response.body().getResponse().getPerPage());
                            int total_pagevalue = Integer.valueOf(response.body().getResponse().getTotal()) % Integer.valueOf(response.body().getResponse().getPerPage());
                            TOTAL_PAGE = total_page.intValue() + (total_pagevalue > 0 ? 1 : 0);
                            if (!AppUtils.isEmpty(response.body().getResponse().getData())) {
                                // Rows go only to the big leaderboard; the small strip keeps the
                                // first page.
                                leaderBoardBigAdopter.addInitialData(response.body().getResponse().getData());
                            }
                        }

                    }
                }

                @Override
                public void onFailure(Call<LeaderBoardBaseResponse> call, Throwable t) {
                    isLoading = false;
                }
            });
        } else {
            // With no call or no network, nothing is sent, and the flag is cleared so a later
            // scroll retries.
            isLoading = false;
        }
    }

    /**
     * Each panel is set on its own, so passing false twice hides both.
     */
    private void showSmallBigLeaderBoard(boolean showSmall, boolean showBig) {
        if (showSmall) {
            smallLeaderBoard.setVisibility(View.VISIBLE);
        } else {
            smallLeaderBoard.setVisibility(View.GONE);

        }
        if (showBig) {
            bigLeaderBoard.setVisibility(View.VISIBLE);
        } else {
            bigLeaderBoard.setVisibility(View.GONE);
        }

    }

}
