/*
 * Loads the package through MockPackageDetailActivity.loadPackage, keeps it in packageModel and
 * renders it in showPackage, which also starts a countdown to the start time. updateState then
 * picks the action button from attempt status, enrolment and the start/end window, and runs again
 * when the countdown ends. Pull-to-refresh, onRestart and payment completion all reload and re-run
 * showPackage, which replaces the timer instead of stacking another. Only the package's first mock
 * test drives the button.
 */
package com.telretix.app.mocktest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.telretix.app.R;
import com.telretix.app.databinding.LoMockPackageDetailLiveBinding;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageDetailModel;
import com.telretix.app.mocktest.model.mock_package_details.MocktestDetailModel;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageResponseModel;
import com.telretix.app.mocktest.util.TimeUtil;
import com.telretix.app.notification.NotificationFirebaseUtil;
import com.telretix.app.ui.activity.BasePaymentActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * A live mock test package (package_id): the test runs only between its start and end time.
 * Before the start a countdown shows; a paid package must be bought (Enroll) first; inside the
 * window the test can be attempted or resumed; a completed attempt shows its result.
 */
public class LiveMockPackageDetailActivity extends BasePaymentActivity {
    /**
     * Both start and end dates must match this pattern; anything else makes millisUntil return -1.
     */
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private LoMockPackageDetailLiveBinding binding;
    /**
     * Read from the package_id extra; 0 when absent.
     */
    private long packageId;
    /**
     * updateState reads this, so it may only run after showPackage has set it.
     */
    private MockPackageResponseModel packageModel;
    /**
     * True for free packages, or once a checkout id exists.
     */
    private boolean isEnrolled;
    /**
     * At most one timer runs; it is replaced on every reload and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoMockPackageDetailLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NotificationFirebaseUtil.callNotificationRead(this);

        packageId = getIntent().getLongExtra("package_id", 0);
        binding.rootLayoutToolbar.backPress.setOnClickListener(v -> onBackPressed());
        binding.rootLayoutToolbar.title.setText("Live Mock Test");
        binding.mockTestLanguages.setVisibility(View.GONE);
        binding.pullToRefresh.setOnRefreshListener(() -> {
            // The spinner is stopped at once, so the reload runs without a refresh indicator.
            binding.pullToRefresh.setRefreshing(false);
            loadPackageDetails();
        });
        // Starts the payment flow tagged "mocktest", the same call the action button makes when
        // the user is not enrolled.
        binding.enrollText.setOnClickListener(v -> call_get_transaction_id("mocktest"));
        loadPackageDetails();
    }

    private void loadPackageDetails() {
        // The callback hands back a general response that is cast here; any other type would throw
        // ClassCastException.
        MockPackageDetailActivity.loadPackage(this, packageId, response -> showPackage((MockPackageResponseModel) response));
    }

    private void showPackage(MockPackageResponseModel model) {
        packageModel = model;
        setActivityType(this, model.getId(), model.getTitle());
        binding.mocktestName.setText(model.getTitle());
        int testCount = model.getMocktests() == null ? 0 : model.getMocktests().size();
        // Pluralises the label: 1 gives "1 mock test" and 3 gives "3 mock tests"; a null list
        // counts as 0.
        binding.mocktestInfo1.setText(String.format(Locale.ENGLISH, "%d mock test%s", testCount, testCount == 1 ? "" : "s"));
        binding.mocktestInfo2.setText(model.getDescription() == null ? "" : model.getDescription());
        // The literal is the receiver, so a null type simply reads as not free.
        boolean isFree = "free".equalsIgnoreCase(model.getType());
        binding.mockTestPrice.setText(isFree ? "Free" : String.format("%s %s", getString(R.string.rupee_symbol), model.getPrice()));
        binding.mockTestValidity.setText(String.format("%s days", model.getValidity()));
        binding.startEndText.setText(String.format("%s - %s", model.getStart_date(), model.getEnd_date()));

        // A null checkout id means the package has not been bought.
        isEnrolled = isFree || model.getCheckout_id() != null;
        binding.enrolledText.setVisibility(isEnrolled ? View.VISIBLE : View.GONE);
        // Enroll stays hidden once the pay limit is reached, even while not enrolled.
        binding.enrollText.setVisibility(!isEnrolled && !model.isPay_limit_reached() ? View.VISIBLE : View.GONE);

        // Cancelling first stops a reload from leaving two timers writing the same views.
        if (countDownTimer != null) countDownTimer.cancel();
        // A negative value (start passed or date unreadable) skips the countdown entirely.
        long untilStart = millisUntil(model.getStart_date());
        if (untilStart > 0) {
            // Ticks every second until the start; 90061000 ms shows 1 day, 1 hour, 1 minute, 1
            // second.
            countDownTimer = new CountDownTimer(untilStart, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    showCountDown(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // At the start time the button moves from "Starts Soon" to the attempt choice
                    // without a reload.
                    updateState();
                }
            }.start();
        }
        // Also runs at once, because ticks only fill the countdown digits and never touch the
        // button.
        updateState();
    }

    /** Milliseconds from now to the date, negative once it has passed (or can't be read). */
    private static long millisUntil(String date) {
        try {
            // A new formatter per call avoids sharing a SimpleDateFormat, which is not
            // thread-safe; it parses in the device's default time zone. The NullPointerException
            // case covers a null date.
            return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH).parse(date).getTime() - System.currentTimeMillis();
        } catch (ParseException | NullPointerException e) {
            // -1 is negative, so an unreadable end date counts as ended and an unreadable start
            // counts as already started.
            return -1;
        }
    }

    private void showCountDown(long millis) {
        // Days are whole; hours, minutes and seconds keep only the remainder through modulo.
        binding.daysText.setText(String.valueOf(TimeUnit.MILLISECONDS.toDays(millis)));
        binding.hourText.setText(String.valueOf(TimeUnit.MILLISECONDS.toHours(millis) % 24));
        binding.minuteText.setText(String.valueOf(TimeUnit.MILLISECONDS.toMinutes(millis) % 60));
        binding.secondText.setText(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis) % 60));
    }

    private void updateState() {
        // Both checks read the clock at call time, so a later call can give a different state.
        boolean notStarted = millisUntil(packageModel.getStart_date()) > 0;
        boolean ended = millisUntil(packageModel.getEnd_date()) < 0;
        binding.timerLin.setVisibility(notStarted ? View.VISIBLE : View.GONE);
        // "Live Now" shows only inside the window.
        binding.liveNowText.setVisibility(!notStarted && !ended ? View.VISIBLE : View.GONE);

        // Only the first test counts; a null or empty list gives null.
        MockPackageDetailModel test = packageModel.getMocktests() == null || packageModel.getMocktests().isEmpty() ? null : packageModel.getMocktests().get(0);
        MocktestDetailModel mocktest = test == null ? null : test.getMocktest();
        // Clearing the listener and disabling first means each branch enables only what it needs.
        binding.actionText.setOnClickListener(null);
        binding.actionText.setEnabled(false);
        // An attempt id of -1 means no attempt; a completed attempt wins over enrolment and the
        // time window, so the result stays reachable after the test ends.
        if (mocktest != null && mocktest.getMt_attempt_id() != -1 && "completed".equalsIgnoreCase(mocktest.getMt_attempt_status())) {
            binding.actionText.setText("See Result");
            binding.actionText.setEnabled(true);
            binding.actionText.setOnClickListener(v -> {
                // The model is handed to HawkHandler before the result screen opens, alongside the
                // attempt id extra.
                HawkHandler.setMocktestDetailModel(mocktest);
                startActivity(new Intent(this, MockResultActivity.class).putExtra("attempt_id", String.valueOf(mocktest.getMt_attempt_id())));
            });
        } else if (!isEnrolled) {
            // Past the pay limit the button reads "Expired" and stays disabled, so the listener
            // below never fires.
            binding.actionText.setText(packageModel.isPay_limit_reached() ? "Expired" : "Enroll Now");
            binding.actionText.setEnabled(!packageModel.isPay_limit_reached());
            binding.actionText.setOnClickListener(v -> call_get_transaction_id("mocktest"));
        } else if (mocktest == null || ended) {
            binding.actionText.setText(ended ? "Test Ended" : "No Test");
        } else if (notStarted) {
            binding.actionText.setText("Starts Soon");
        } else {
            // An in-progress attempt resumes in the main test screen; otherwise the instructions
            // screen opens first.
            boolean inProgress = mocktest.getMt_attempt_id() != -1 && "in-progress".equalsIgnoreCase(mocktest.getMt_attempt_status());
            binding.actionText.setText(inProgress ? "Resume" : "Attempt Now");
            binding.actionText.setEnabled(true);
            binding.actionText.setOnClickListener(v -> {
                // The click is dropped whenever TimeUtil.shouldOpenLiveTest returns false for the
                // package's start and end.
                if (!TimeUtil.shouldOpenLiveTest(this, packageModel.getStart_date(), packageModel.getEnd_date())) return;
                HawkHandler.setMocktestDetailModel(mocktest);
                HawkHandler.setMockInstructionCalled(true);
                Intent intent;
                if (inProgress) {
                    intent = new Intent(this, MockMainTestActivity.class);
                    intent.putExtra("mockTestAttemptId", String.valueOf(mocktest.getMt_attempt_id()));
                } else {
                    intent = new Intent(this, MockInstructionActivity.class);
                    // The ids are turned into strings by joining them to an empty string.
                    intent.putExtra("packageId", "" + test.getPackageId());
                    intent.putExtra("mocktestId", "" + test.getMocktestId());
                    intent.putExtra("mockTestTitle", "" + mocktest.getTitle());
                }
                startActivity(intent);
            });
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading on return lets a newly started or finished attempt change the button.
        loadPackageDetails();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its callbacks no longer touch views of the destroyed screen.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * Public hook that reloads the package so a completed purchase shows as enrolled.
     */
    public void Refresh_onPaymentDone() {
        loadPackageDetails();
    }
}
