/*
 * Runs the live quizzes of one class. getQuizList loads them into LiveQuizListAdopter a page at a
 * time, and the adapter's row actions come back through the LiveQuizInterface methods here. Copy,
 * publish, delete and every save of the form go through callAction, which shows a toast and, for
 * all but delete, calls refresh to reload from page 1. goLive instead opens a TimerDialog for the
 * quiz's duration, and its callback refreshes again. showQuizForm builds the write-or-edit form as
 * a dialog and sends either a create for liveId or an update for the quiz's id.
 */
package com.telretix.app.Educator.LiveCourse.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.Educator.LiveCourse.Adopter.LiveQuestionModel;
import com.telretix.app.Educator.LiveCourse.Adopter.LiveQuizListAdopter;
import com.telretix.app.Educator.LiveCourse.Adopter.LiveQuizOptionAdapter;
import com.telretix.app.Educator.LiveCourse.Model.LiveQuizModel.LiveQuizBaseResponse;
import com.telretix.app.Educator.LiveCourse.Model.LiveQuizModel.QuizData;
import com.telretix.app.Educator.LiveCourse.dialog.LiveQuizEduDialog;
import com.telretix.app.Educator.LiveCourse.dialog.TimerDialog;
import com.telretix.app.R;
import com.telretix.app.databinding.LiveQuizCreateActivityBinding;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The live quizzes of one class (extra "live_id", the class id): list them, write or edit one (a
 * question, its options with one marked correct, and its duration in seconds), copy, delete, push
 * one live (a timer then publishes its result), publish a result that is still pending and view
 * a quiz's result with its leaderboard.
 */
public class ViewLiveQuizActivity extends AppCompatActivity implements LiveQuizListAdopter.LiveQuizInterface {

    /**
     * The class id from the intent, or 0 when the extra is missing. Every list call and every new
     * quiz is made for it.
     */
    private int liveId;
    private LiveQuizListAdopter liveQuizListAdopter;
    private View linNoResult;
    /**
     * isLastPage is worked out from the running row count against the answer's total, not from a
     * page count.
     */
    private boolean isLoading, isLastPage;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_live_quiz);
        liveId = getIntent().getIntExtra("live_id", 0);
        ((TextView) findViewById(R.id.tool_title)).setText("Live Quiz");
        findViewById(R.id.goBack).setOnClickListener(v -> finish());
        linNoResult = findViewById(R.id.linNoResult);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        liveQuizListAdopter = new LiveQuizListAdopter(new ArrayList<>(), this, this);
        recyclerView.setAdapter(liveQuizListAdopter);
        // The page numbers reported to the listener are fixed: getCurrentPage is always 0 and the
        // page count only switches between 1 and 0. So only isLastPage and isLoading decide
        // whether loadMoreItems runs.
        recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                page = page + 1;
                getQuizList();
            }

            @Override
            public int getTotalPageCount() {
                // One more "page" is there until the whole list is loaded.
                return isLastPage ? 0 : 1;
            }

            @Override
            public int getCurrentPage() {
                return 0;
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

        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            // The same refresh runs after actions that change the list, so a swipe and a
            // successful copy reload alike.
            refresh();
        });
        findViewById(R.id.feed_add_things).setOnClickListener(v -> showQuizForm(null));

        getQuizList();
    }

    /**
     * Rows, page and isLastPage are reset together. If isLastPage stayed true, the scroll listener
     * would never ask for page 2 of the new list.
     */
    private void refresh() {
        liveQuizListAdopter.clearList();
        page = 1;
        isLastPage = false;
        getQuizList();
    }

    /**
     * Pages of 15, numbered from 1 as the student list of a course is; the last page is reached once
     * the total is listed.
     */
    private void getQuizList() {
        Call<LiveQuizBaseResponse> call = EducatorCommunicationManager.getInstance().getLiveQuizList(liveId, page);
        // Without a call or network nothing is sent and isLoading stays false.
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            isLoading = true;
            call.enqueue(new Callback<LiveQuizBaseResponse>() {
                @Override
                public void onResponse(Call<LiveQuizBaseResponse> call, Response<LiveQuizBaseResponse> response) {
                    isLoading = false;
                    if (response.isSuccessful() && response.body() != null && response.body().getResponse() != null) {
                        liveQuizListAdopter.addList(response.body().getResponse().getData());
                        // With a total of 20, the first page of 15 rows keeps paging, and the next
                        // page of 5 brings the count to 20 and ends it. A total of 0 ends paging
                        // at once.
                        isLastPage = liveQuizListAdopter.getItemCount() >= response.body().getResponse().getTotal();
                    }
                    // This runs for unsuccessful answers too, so the no-result view shows only
                    // while the adapter is empty.
                    linNoResult.setVisibility(liveQuizListAdopter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onFailure(Call<LiveQuizBaseResponse> call, Throwable t) {
                    isLoading = false;
                    linNoResult.setVisibility(liveQuizListAdopter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                }
            });
        }
    }

    /**
     * Sends a call whose only outcome is a toast on success and, when asked, a reload of the list.
     */
    private void callAction(Call<Object> call, String successMessage, boolean reload) {
        // A call that cannot be sent, because it is null or there is no network, gives no toast
        // and no reload.
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // Any unsuccessful status gets the generic toast, and the body is never read.
                    if (response.isSuccessful()) {
                        Toast.makeText(ViewLiveQuizActivity.this, successMessage, Toast.LENGTH_SHORT).show();
                        if (reload) {
                            refresh();
                        }
                    } else {
                        Toast.makeText(ViewLiveQuizActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Toast.makeText(ViewLiveQuizActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void card(QuizData data) {
        // Opens the quiz's own dialog by its id. The empty callback means nothing on this screen
        // changes when that dialog ends.
        new LiveQuizEduDialog(this, object -> {
        }, false, data.getId(), null).showDialog();
    }

    @Override
    public void goLive(QuizData data) {
        // The timer starts only after the server accepts the go-live. A failed call shows nothing.
        Call<Object> call = EducatorCommunicationManager.getInstance().golive(data.getId());
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                        Toast.makeText(ViewLiveQuizActivity.this, data.getTitle() + " is Live now", Toast.LENGTH_SHORT).show();
                        // refresh reloads the list now, and the timer's callback reloads it again
                        // when the timer is done.
                        refresh();
                        // The timer publishes the result once the quiz time (plus a grace period)
                        // is over.
                        new TimerDialog(ViewLiveQuizActivity.this, data.getDuration(), data.getId(), object -> refresh()).showDialog();
                    } else {
                        Toast.makeText(ViewLiveQuizActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                }
            });
        }
    }

    @Override
    public void delete(QuizData data) {
        // Delete passes false for reload, so the rows stay as loaded after the toast.
        callAction(EducatorCommunicationManager.getInstance().deleteQuiz(data.getId()), "Quiz deleted", false);
    }

    @Override
    public void edit(QuizData data) {
        showQuizForm(data);
    }

    @Override
    public void upload(QuizData data) {
        // Publishes the result of a quiz whose result is still pending, then reloads so the row
        // shows the new state.
        callAction(EducatorCommunicationManager.getInstance().postResult(data.getId()), "Result published successfully", true);
    }

    @Override
    public void copy(QuizData data) {
        // Reloads after copying so the new copy appears in the list.
        callAction(EducatorCommunicationManager.getInstance().copyQuiz(data.getId()), "Quiz copied", true);
    }

    /**
     * The quiz form: a new quiz starts with two empty options, an edited one with its own.
     */
    private void showQuizForm(QuizData quiz) {
        // The form is a dialog on this screen, so its submit can use liveId and callAction
        // directly.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LiveQuizCreateActivityBinding binding = LiveQuizCreateActivityBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        // getWindow is read after show, and the window then spans the screen width and wraps its
        // height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // No quiz call takes an image, so the picture inputs stay hidden.
        binding.ivCameraMrq.setVisibility(View.GONE);
        binding.previewImage.setVisibility(View.GONE);
        binding.ivCrossMrq.setVisibility(View.GONE);
        binding.ivProfilePic.setVisibility(View.GONE);
        binding.tvProfile.setVisibility(View.GONE);
        binding.tvNextButtonMrq.setText(quiz == null ? "Save" : "Update");
        binding.etQuestionMrq.setHint("Question");
        binding.durationText.setHint("Duration (seconds)");

        LiveQuizOptionAdapter optionAdapter = new LiveQuizOptionAdapter(this, () -> {
        }, true);
        binding.recyclerOptions.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerOptions.setAdapter(optionAdapter);
        if (quiz != null) {
            binding.etQuestionMrq.setText(quiz.getTitle());
            binding.durationText.setText(String.valueOf(quiz.getDuration()));
        }
        // An edited quiz with no options falls to the else branch and starts with two empty
        // options, as a new quiz does.
        if (quiz != null && !AppUtils.isEmpty(quiz.getOptions())) {
            for (LiveQuestionModel option : quiz.getOptions()) {
                // Each option is copied, so changes in the form never reach the quiz's own option
                // objects. Only a save sends them.
                LiveQuestionModel copy = new LiveQuestionModel();
                copy.setOption(option.getOption());
                copy.setCorrect(option.isCorrect());
                optionAdapter.addItem(copy);
            }
        } else {
            optionAdapter.addItem(new LiveQuestionModel());
            optionAdapter.addItem(new LiveQuestionModel());
        }
        binding.llAddMoreOption.setOnClickListener(v -> optionAdapter.addItem(new LiveQuestionModel()));

        // One handler serves both the text button and the floating send button.
        View.OnClickListener submit = v -> {
            String question = binding.etQuestionMrq.getText().toString().trim();
            String durationText = binding.durationText.getText().toString().trim();
            List<LiveQuestionModel> options = optionAdapter.getVerifiedList();
            // The question and duration are checked before the options. "90" passes, while "0",
            // "-5", "1.5" and a blank field fail.
            if (AppUtils.isEmpty(question) || !durationText.matches("\\d+") || Integer.parseInt(durationText) <= 0) {
                Toast.makeText(this, "Please enter the question and its duration", Toast.LENGTH_SHORT).show();
                return;
            }
            // A null list from getVerifiedList rejects the options, and the form stays open so
            // they can be fixed.
            if (options == null) {
                Toast.makeText(this, "Fill every option and mark the correct one", Toast.LENGTH_SHORT).show();
                return;
            }
            int duration = Integer.parseInt(durationText);
            // A new quiz is sent for liveId. An update targets the quiz's id and passes back
            // quiz.getIsLive() as it came, so the form never changes it.
            Call<Object> call = quiz == null
                    ? EducatorCommunicationManager.getInstance().sendLiveQuiz(null, options, question, liveId, duration)
                    : EducatorCommunicationManager.getInstance().updateLiveQuiz(quiz.getId(), null, options, question, duration, quiz.getIsLive());
            // The form closes before the answer comes back. On failure only the toast remains and
            // the typed quiz is not kept.
            dialog.dismiss();
            callAction(call, quiz == null ? "Quiz created" : "Quiz updated", true);
        };
        binding.tvNextButtonMrq.setOnClickListener(submit);
        binding.floatingActionSend.setOnClickListener(submit);
    }
}
