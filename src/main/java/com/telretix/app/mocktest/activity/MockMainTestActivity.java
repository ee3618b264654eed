/*
 * Runs one timed mock-test attempt. The attempt is loaded through MockTestViewModel and cached
 * with HawkHandler, and one section at a time is shown as a horizontally paged question list
 * beside a drawer palette of the same section. Resume state (time spent, active section and
 * question, remaining sectional time) comes from the loaded data and is persisted again on page
 * changes, answers and bookmarks. Timers start only after the showcase tutorial has already fired
 * or has just been dismissed. Pausing, submitting or running out of total time saves progress and
 * hands submission to a WorkManager job, whose outcome decides whether the result screen opens.
 */
package com.telretix.app.mocktest.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.navigation.NavigationView;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.adapter.MockTestSectionSpinnerAdapter;
import com.telretix.app.listener.MockTestListener;
import com.telretix.app.listener.SelectListener;
import com.telretix.app.listener.SnapOnScrollListener;
import com.telretix.app.mocktest.adapter.RealMockSideAdapter;
import com.telretix.app.mocktest.adapter.RealMockTestAdapter;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_test.MockTestAnswer;
import com.telretix.app.mocktest.model.mock_test.MockTestEntity;
import com.telretix.app.mocktest.model.mock_test.MockTestQuestion;
import com.telretix.app.mocktest.model.mock_test.MockTestSectionMain;
import com.telretix.app.mocktest.util.UtilMethod;
import com.telretix.app.mocktest.viewmodel.MockTestViewModel;
import com.telretix.app.mocktest.workmanager.MockTestSubmitWorker;
import com.telretix.app.utils.AnimMethod;
import com.telretix.app.utils.DialogMethod;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.ShowCaseViewUtil;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;

/**
 * Acts as the click listener for toolbar and drawer controls and as the SelectListener the side
 * palette calls when a question is tapped; all timing and navigation state lives in the fields
 * below and is shared by the scroll, answer and timer callbacks.
 */
public class MockMainTestActivity extends AppCompatActivity implements View.OnClickListener, SelectListener {
    private DrawerLayout drawer;
    private NavigationView navigationView;
    private Toolbar toolbar;
    private AppCompatSpinner sectionSpinner, sectionSpinnerMock;
    private RecyclerView mockTestRecyclerView, mockSideRecyclerView;
    private RealMockTestAdapter realMockTestAdapter;
    private RealMockSideAdapter realMockSideAdapter;
    private MockTestViewModel mockTestViewModel;

    private ImageView goBack, showSideList, showSideGrid, mockLanguage,
            mockPause;
    /**
     * Attempt id from the launching intent, passed to the view model load, stamped on placeholder
     * answers and forwarded to the result screen.
     */
    private String mockTestAttemptId = "";
    private View bookmarkView;
    private RelativeLayout swipeIntro;
    private CountDownTimer countDownTimer;
    private CountDownTimer sectionalCountDown;

    /**
     * previousPosition is the page the time counter is charged to; previousTotalTimeSpent is
     * seconds used before this session; lastActiveSection and lastActiveQuestion are the resume
     * point saved on submit.
     */
    private int previousPosition = 0, totalTimeSpent = 0, previousTotalTimeSpent = 0, lastActiveSection = 0, lastActiveQuestion = 0;
    private MockTestEntity selectedMockTestEntity = null;
    private TextView mockSubmit, bookmarkedText, mockCountDown, sectionalTimeText, switchingSectionText;
    /**
     * Seconds spent on the current question, incremented by the total countdown's onTick and reset
     * to zero each time the seconds are charged to a question.
     */
    private int timeInSeconds = 0;
    /**
     * Remaining seconds of the sectional countdown, refreshed every tick so a pause saves it as
     * the last sectional time.
     */
    private int sectionalTime = 0;
    /**
     * Either "in-progress" (pause) or "completed" (submit or timeout); the value is handed to the
     * submit worker.
     */
    private String status = "in-progress";
    /**
     * callToChangeSection lets exactly one programmatic spinner change through the section lock;
     * isScrolledFromAnswered marks scrolls made automatically after answering.
     */
    private boolean showBookmarkedListOnly = false, enforceSectionalTime = false, isScrolledFromAnswered = false, callToChangeSection = false;
    /**
     * Latest position reported by the snap listener.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays while
        // the test is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_realmock_screen);

        if (getIntent() != null) {
            mockTestAttemptId = getIntent().getStringExtra("mockTestAttemptId");
        }

        // Views and both adapters must exist before handleViewModel registers observers, because
        // the response observer immediately fills the adapters and spinners.
        initView();
        initSidebar();


        mockTestViewModel = new ViewModelProvider(this).get(MockTestViewModel.class);
        mockTestViewModel.getMockTest(mockTestAttemptId);

        // The progress dialog stays up until either the error observer or the delayed step after a
        // successful load dismisses it.
        PathshalaApplication.getInstance().showProgressDialog(this);
        handleViewModel();
    }

    /**
     * Chains five showcase steps, plus a sixth for the bookmark view only when the question
     * adapter has already handed one over; the listener below reacts only to the last step.
     */
    private void initTutorial(MaterialShowcaseSequence sequence) {
        ShowCaseViewUtil showCaseViewUtil = new ShowCaseViewUtil();
        sequence.setConfig(showCaseViewUtil.addConfig());
        sequence.addSequenceItem(showCaseViewUtil.createRectangularShowCaseView(this, "To open question palate and submit the test", UtilMethod.getToolbarNavigationIcon(toolbar), "OK"));
        sequence.addSequenceItem(showCaseViewUtil.createCircularShowCaseView(this, "Pause the mocktest and reattempt it later", mockPause, "OK"));
        sequence.addSequenceItem(showCaseViewUtil.createRectangularShowCaseView(this, "Here is the mocktest timer", mockCountDown, "OK"));
        sequence.addSequenceItem(showCaseViewUtil.createCircularShowCaseView(this, "Here is the option to switch to available regional language", mockLanguage, "OK"));
        sequence.addSequenceItem(showCaseViewUtil.createRectangularShowCaseView(this, "Change the dropdown to switch the section", sectionSpinnerMock, "OK"));
        if (bookmarkView != null) {
            sequence.addSequenceItem(showCaseViewUtil.createCircularShowCaseView(this, "Mark the questions to review later", bookmarkView, "OK"));
        }

        final int lastItem = bookmarkView != null ? 5 : 4;
        sequence.start();
        sequence.setOnItemDismissedListener((itemView, position) -> {
            // The last item is position 5 when the bookmark step was added, and position 4
            // otherwise. Dismissing it shows the swipe intro, whose tap reaches handleTimer.
            if (position == lastItem) {
                new Handler().postDelayed(() -> {
                    swipeIntro.setVisibility(View.VISIBLE);
                }, 250);
            }
        });
    }

    /**
     * Wires the two LiveData streams from the view model: an error shows a toast, while a response
     * builds the cached entity, restores the resume point and fills both adapters and spinners.
     */
    private void handleViewModel() {
        mockTestViewModel.isError().observe(this, aBoolean -> {
            PathshalaApplication.getInstance().dismissProgressDialog();
            Toast.makeText(this, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
        });

        // The response is wrapped in a new MockTestEntity, stored through HawkHandler and read
        // back, so every later save writes the same object the screen edits.
        mockTestViewModel.mockTestResponseLiveData().observe(this, mockTestResponse -> {
            MockTestEntity mockTestEntity = new MockTestEntity();
            mockTestEntity.setMockTestId(Integer.parseInt(mockTestResponse.getMockTestData().getMocktest_id()));
            mockTestEntity.setMockTestData(mockTestResponse.getMockTestData());

            // The last section's id is handed to the question adapter; this indexing expects at
            // least one section, because with none get(size - 1) throws.
            int size = mockTestResponse.getMockTestData().getMocktest_sections().size();
            String lastSectionId = mockTestResponse.getMockTestData().getMocktest_sections().get(size - 1).getId();

            HawkHandler.setMockTestEntity(mockTestEntity);
            selectedMockTestEntity = HawkHandler.getMockTestEntity();
            previousTotalTimeSpent = selectedMockTestEntity.getMockTestData().getTotalTimeSpent();
            lastActiveQuestion = selectedMockTestEntity.getMockTestData().getLastActiveQuestion();
            Log.d("lastActiveQuestion1", lastActiveQuestion + "");
            lastActiveSection = selectedMockTestEntity.getMockTestData().getLastActiveSection();
            // The saved section and question are used only when the attempt has time on record and
            // they are in range; for example, a saved section 3 in a three-section test, or any
            // value with zero time spent, falls back to 0.
            if (lastActiveSection >= selectedMockTestEntity.getMockTestData().getMocktest_sections().size() ||
                    previousTotalTimeSpent == 0)
                lastActiveSection = 0;

            if (lastActiveQuestion >= selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getQuestions().size() ||
                    previousTotalTimeSpent == 0)
                lastActiveQuestion = 0;

            // enforceSectionalTime mirrors the server's isEnforce_sectional_time(), and every later
            // check (section lock, sectional countdown, auto-advance) reads this value.
            enforceSectionalTime = selectedMockTestEntity.getMockTestData().getMocktest().isEnforce_sectional_time();

            // Builds the question-id to bookmarked map from every section's saved answers; when
            // one question id appears twice, the later answer's flag wins.
            for (MockTestSectionMain main : selectedMockTestEntity.getMockTestData().getMocktest_sections()) {
                for (MockTestAnswer answer : main.getAnswers()) {
                    selectedMockTestEntity.getMockTestData().markedForReviewMap.put(
                            answer.getQuestion_id(), answer.getBookmarked()
                    );
                }
            }
            realMockTestAdapter.setLastSectionId(lastSectionId);
            realMockTestAdapter.setMarkedForReviewMap(selectedMockTestEntity.getMockTestData().markedForReviewMap);
            realMockTestAdapter.setMockTestData(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection));

            realMockSideAdapter.setMarkedForReviewMap(selectedMockTestEntity.getMockTestData().markedForReviewMap);
            realMockSideAdapter.setMockTestData(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection));
            // Opens the paged list on the restored question within the restored section.
            mockTestRecyclerView.scrollToPosition(lastActiveQuestion);

            // Both spinners, one in the drawer and one on the main screen, share the section list
            // and route selections through handleSectionSpinnerClick, so they must be kept in sync
            // by hand.
            sectionSpinner.setAdapter(new MockTestSectionSpinnerAdapter(this, selectedMockTestEntity.getMockTestData().getMocktest_sections()));
            sectionSpinner.setSelection(lastActiveSection, false);
            sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    handleSectionSpinnerClick(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            sectionSpinnerMock.setAdapter(new MockTestSectionSpinnerAdapter(this, selectedMockTestEntity.getMockTestData().getMocktest_sections()));
            sectionSpinnerMock.setSelection(lastActiveSection, false);
            sectionSpinnerMock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    handleSectionSpinnerClick(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // After a one-second delay the dialog is dismissed and timers either start at once,
            // when the "MOCK_TEST_ID" sequence has already fired, or wait for the tutorial and the
            // swipe intro tap.
            new Handler().postDelayed(() -> {
                PathshalaApplication.getInstance().dismissProgressDialog();
                MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, "MOCK_TEST_ID");
                if (sequence.hasFired()) {
                    handleTimer();
                } else {
                    initTutorial(sequence);
                }

            }, 1000);
        });
    }

    /**
     * Starts the per-question counter, the total countdown and, only for enforced sectional timing
     * with more than one section, the sectional countdown.
     */
    private void handleTimer() {
        startTimer();
        // Remaining total seconds are the duration in minutes times 60 minus time already spent;
        // for example, 60 minutes with 1200 s spent gives 3600 - 1200 = 2400 s.
        startCountDown(selectedMockTestEntity.getMockTestData().getMocktest().getTotal_duration()[0].getTotalDuration() * 60 - previousTotalTimeSpent);

        // A saved remaining sectional time takes priority; zero means none was saved, so the full
        // section duration is used, for example "20" minutes giving 1200 s.
        sectionalTime = selectedMockTestEntity.getMockTestData().getLastSectionalTime();
        if (sectionalTime == 0)
            sectionalTime = Integer.parseInt(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getDuration()) * 60;

        Log.d("sectionalTime", sectionalTime + " seconds");
        if (enforceSectionalTime && selectedMockTestEntity.getMockTestData().getMocktest_sections().size() > 1) {
            switchingSectionText.setVisibility(View.VISIBLE);
            sectionalTimeText.setVisibility(View.VISIBLE);
            startSectionalCountDown(sectionalTime);
        } else {
            switchingSectionText.setVisibility(View.GONE);
        }
    }

    /**
     * Handles a selection from either spinner. Under enforced sectional timing the section is
     * locked, and only the change announced by the sectional countdown through callToChangeSection
     * is accepted; otherwise both spinners snap back and an alert is shown.
     */
    private void handleSectionSpinnerClick(int position) {
        if (enforceSectionalTime && selectedMockTestEntity.getMockTestData().getMocktest_sections().size() > 1) {
            Log.d("setSelection", lastActiveSection + ":" + position);
            // The flag is cleared on first use, so it lets through only the change the sectional
            // countdown just made.
            if (callToChangeSection) {
                callToChangeSection = false;
            } else {
                sectionSpinnerMock.setSelection(lastActiveSection, false);
                sectionSpinner.setSelection(lastActiveSection, false);
                DialogMethod.askUserFor(this, "Alert", "You can not change the section until the sectional time is ended. You will be redirected to next section automatically.", "OK", o -> {
                });
            }
        } else {
            // Without a lock, both spinners are aligned to the chosen section, both adapters
            // switch to it and the list jumps to the side adapter's first unattempted question.
            sectionSpinner.setSelection(position, false);
            sectionSpinnerMock.setSelection(position, false);
            lastActiveSection = position;
            realMockTestAdapter.setMockTestData(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(position));
            realMockSideAdapter.setMockTestData(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(position));
            isScrolledFromAnswered = false;
            // isScrolledFromAnswered is cleared first so the snap listener records the landing
            // question even when it lies before the current one.
            mockTestRecyclerView.scrollToPosition(realMockSideAdapter.getFirstUnAttempted());
            closeDrawer();
        }
    }

    /**
     * Binds the drawer controls and the palette list; the palette adapter starts with an empty
     * section until the load observer supplies a real one.
     */
    private void initSidebar() {
        navigationView = findViewById(R.id.nav_view);
        mockSideRecyclerView = navigationView.findViewById(R.id.mockSideRecyclerView);
        goBack = navigationView.findViewById(R.id.goBack);
        goBack.setOnClickListener(this);

        mockSubmit = navigationView.findViewById(R.id.mockSubmit);
        mockSubmit.setOnClickListener(this);

        showSideGrid = navigationView.findViewById(R.id.showGrid);
        showSideGrid.setOnClickListener(this);

        showSideList = navigationView.findViewById(R.id.showList);
        showSideList.setOnClickListener(this);

        bookmarkedText = navigationView.findViewById(R.id.bookmarkedText);
        bookmarkedText.setOnClickListener(this);

        sectionSpinner = navigationView.findViewById(R.id.sectionSpinner);

        realMockSideAdapter = new RealMockSideAdapter(this, new MockTestSectionMain(), this);
        mockSideRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mockSideRecyclerView.setAdapter(realMockSideAdapter);

        // The saved grid or list preference is applied by simulating a click, which runs the same
        // layout switch as a user tap.
        if (HawkHandler.isGridShow()) {
            showSideGrid.performClick();
        } else {
            showSideList.performClick();
        }
    }

    /**
     * Binds the toolbar, the swipe intro, the section widgets and the paged question list, and
     * installs the scroll and answer callbacks that charge time and persist progress.
     */
    private void initView() {
        drawer = findViewById(R.id.drawer_layout);
        toolbar = findViewById(R.id.toolbar);
        swipeIntro = findViewById(R.id.swipeIntro);
        // Tapping the swipe intro is the path that starts the timers for a user who has just
        // finished the tutorial.
        swipeIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeIntro.setVisibility(View.GONE);
                handleTimer();
            }
        });
        setSupportActionBar(toolbar);

        mockPause = toolbar.findViewById(R.id.mockPause);
        mockPause.setOnClickListener(this);

        mockLanguage = toolbar.findViewById(R.id.mockLanguage);
        mockLanguage.setOnClickListener(this);

        mockCountDown = toolbar.findViewById(R.id.mockCountDown);

        sectionalTimeText = findViewById(R.id.sectionalTimeText);
        sectionSpinnerMock = findViewById(R.id.sectionSpinnerMock);
        switchingSectionText = findViewById(R.id.switchingSectionText);

        // The toggle's own drawer indicator is disabled and replaced by a custom icon whose click
        // opens the drawer from the start edge.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setToolbarNavigationClickListener(v -> {
            drawer.openDrawer(GravityCompat.START);

        });
        toggle.setHomeAsUpIndicator(R.drawable.ic_mock_show_side);
        drawer.addDrawerListener(toggle);

        toggle.syncState();
        mockTestRecyclerView = findViewById(R.id.mockTestRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mockTestRecyclerView.setLayoutManager(layoutManager);

        // PagerSnapHelper makes the horizontal list settle on exactly one question per swipe, and
        // the snap listener receives that page's position.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mockTestRecyclerView);
        // A one-element array is used because the lambda needs a mutable flag; the first snap to
        // position 0 does not charge time, and every later snap does.
        final boolean[] firstCall = {false};
        final SnapOnScrollListener snapOnScrollListener = new SnapOnScrollListener(SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, snapHelper, position -> {
            Log.d("snapOnScrollListener", position + "");
            currentPosition = position;
            // After an automatic scroll following an answer, only forward moves update the resume
            // point; manual swipes always do.
            if (!isScrolledFromAnswered || (isScrolledFromAnswered && previousPosition < position)) {
                lastActiveQuestion = position;
                Log.i("onAnswered2", "" + position);
                if (realMockSideAdapter != null) {
                    realMockSideAdapter.notifyDataSetChanged();
                }
                if (position != 0 || firstCall[0]) {
                    firstCall[0] = true;
                    // Charges the seconds counted since the last page change to the page being
                    // left; for example, 30 ticks on page 2 followed by a swipe to page 3 adds 30
                    // to question 2's time, then the counter restarts at zero.
                    handleSetTime(previousPosition);
                    if (previousPosition != position)
                        previousPosition = position;
                    stopTimerTask();
                    startTimer();
                    HawkHandler.setMockTestEntity(selectedMockTestEntity);
                }
            }
        });
        mockTestRecyclerView.addOnScrollListener(snapOnScrollListener);

        // The answer listener refreshes the palette and persists after every bookmark or answer;
        // the last constructor argument hands over the bookmark view used by the tutorial.
        realMockTestAdapter = new RealMockTestAdapter(this, new MockTestSectionMain(), new MockTestListener() {
            @Override
            public void onBookMarked(int position) {
                realMockSideAdapter.notifyDataSetChanged();
                HawkHandler.setMockTestEntity(selectedMockTestEntity);
            }

            @Override
            public void onAnswered(int position, boolean isLastAndCompleted, boolean autoClick, boolean answered) {
                if (realMockSideAdapter != null)
                    realMockSideAdapter.notifyDataSetChanged();

                HawkHandler.setMockTestEntity(selectedMockTestEntity);
                if (answered) {
                    // A normal answer moves to the next question after 250 ms, marked as automatic
                    // so a snap backwards is not recorded.
                    if (!isLastAndCompleted) {
                        new Handler().postDelayed(() -> {
                            Log.i("onAnswered1", "" + position);
                            isScrolledFromAnswered = true;
                            mockTestRecyclerView.scrollToPosition(position + 1);
                        }, 250);
                    } else {
                        // On the last question of a completed section its time is charged at once,
                        // since no further swipe will do it.
                        handleSetTime(position);
                        stopTimerTask();
                        startTimer();
                        HawkHandler.setMockTestEntity(selectedMockTestEntity);
                        // autoClick opens the submit confirmation, while without enforced
                        // sectional timing the next section is loaded after 250 ms; with enforced
                        // timing the sectional countdown does the advancing.
                        if (autoClick) {
                            mockSubmit.performClick();
                        } else if (!enforceSectionalTime) {
                            new Handler().postDelayed(() -> {
                                Log.i("onAnswered1", "" + position);
                                isScrolledFromAnswered = true;
                                lastActiveSection++;
                                sectionSpinner.setSelection(lastActiveSection, false);
                                sectionSpinnerMock.setSelection(lastActiveSection, false);
                                realMockTestAdapter.setMockTestData(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection));
                                realMockSideAdapter.setMockTestData(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection));
                                mockTestRecyclerView.scrollToPosition(realMockSideAdapter.getFirstUnAttempted());
                            }, 250);
                        }
                    }
                }
            }
        }, view -> bookmarkView = view);
        mockTestRecyclerView.setAdapter(realMockTestAdapter);
    }

    /**
     * Closes the drawer only if it is open, so callers can use it unconditionally.
     */
    private void closeDrawer() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Counts down one section; duration is in seconds and is multiplied by 1000 in int arithmetic,
     * which stays in range up to 2,147,483 seconds.
     */
    private void startSectionalCountDown(int duration) {
        sectionalCountDown = new CountDownTimer(duration * 1000, 1000) {
            @Override
            public void onTick(long millis) {
                // Keeps the remaining whole seconds for saving, for example 1199 for 1,199,400 ms.
                sectionalTime = (int) (millis / 1000);

                sectionalTimeText.setText(String.format("  %s", showProperCountDown(millis)));
            }

            @Override
            public void onFinish() {
                stopSectionalCountDown();
                // On expiry every section except the last is followed by the next one, with its
                // own full duration and an info dialog; the last section only shows "done!" while
                // the total countdown keeps running.
                if (lastActiveSection != (selectedMockTestEntity.getMockTestData().getMocktest_sections().size() - 1)) {
                    lastActiveSection++;
                    // Raised before the spinners change so handleSectionSpinnerClick accepts this
                    // move despite the section lock.
                    callToChangeSection = true;
                    sectionSpinner.setSelection(lastActiveSection, false);
                    sectionSpinnerMock.setSelection(lastActiveSection, false);
                    realMockTestAdapter.setMockTestData(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection));
                    realMockSideAdapter.setMockTestData(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection));
                    // A forced section change always starts at the first question rather than the
                    // first unattempted one.
                    mockTestRecyclerView.scrollToPosition(0);
                    isScrolledFromAnswered = false;
                    closeDrawer();
                    Log.d("startSectionalCountDown", selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getDuration());
                    startSectionalCountDown(Integer.parseInt(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getDuration()) * 60);
                    DialogMethod.askUserFor(MockMainTestActivity.this, "Continue the test", "Section has been changed. You can continue the mocktest.", "OK, Thank you!", o -> {

                    });
                } else {
                    sectionalTimeText.setText("done!");
                }
            }
        }.start();
    }

    /**
     * Runs the overall test clock. Each tick both increments the per-question counter and
     * recomputes total time spent; finishing submits the attempt as completed.
     */
    private void startCountDown(int duration) {
        countDownTimer = new CountDownTimer(duration * 1000, 1000) {
            @Override
            public void onTick(long millis) {
                timeInSeconds++;
                // Total spent is this session's elapsed seconds plus earlier sessions; for
                // example, duration 2400, previous 1200 and 2,390,000 ms left give 2400 - 2390 +
                // 1200 = 1210.
                totalTimeSpent = duration - (int) millis / 1000 + previousTotalTimeSpent;

                mockCountDown.setText(showProperCountDown(millis));
            }

            @Override
            public void onFinish() {
                mockCountDown.setText("done!");
                stopTimerTask();
                stopCountDown();
                status = "completed";
                submitMockTest(status);
            }
        }.start();
    }

    /**
     * Formats milliseconds as hours, minutes and seconds, with the larger units subtracted out;
     * 3,725,000 ms gives 1 h, 62 - 60 = 2 min and 3725 - 3720 = 5 s, shown as "01 : 02 : 05".
     */
    private String showProperCountDown(long millis) {
        return String.format(Locale.getDefault(), "%02d : %02d : %02d", TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    /**
     * Null-safe cancel, because the countdown exists only once handleTimer has run.
     */
    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void stopSectionalCountDown() {
        if (sectionalCountDown != null) {
            sectionalCountDown.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // The bounce runs for every click, including those simulated with performClick.
        AnimMethod.bounceEffect(this, v);
        if (v == goBack) {
            closeDrawer();
        } else if (v == showSideGrid) {
            showSideGrid.setBackgroundResource(R.color.color_app_bg);
            showSideList.setBackgroundResource(android.R.color.transparent);
            // Grid mode shows the palette in five columns; the adapter flag must match the layout
            // manager, so both are set together.
            mockSideRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
            realMockSideAdapter.setGridShow(true);
            realMockSideAdapter.notifyDataSetChanged();
        } else if (v == showSideList) {
            showSideList.setBackgroundResource(R.color.color_app_bg);
            showSideGrid.setBackgroundResource(android.R.color.transparent);
            mockSideRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            realMockSideAdapter.setGridShow(false);
            realMockSideAdapter.notifyDataSetChanged();
        } else if (v == bookmarkedText) {
            // Toggles the bookmarked-only filter on both adapters together, which is why
            // handleSetTime reads the bookmarked list while the filter is on: page positions then
            // index that list.
            if (showBookmarkedListOnly) {
                showBookmarkedListOnly = false;
                bookmarkedText.setBackgroundResource(android.R.color.transparent);
            } else {
                showBookmarkedListOnly = true;
                bookmarkedText.setBackgroundResource(R.drawable.bg_background_white_border_grey);
            }
            realMockSideAdapter.showBookmarkedQuestions(showBookmarkedListOnly);
            realMockTestAdapter.showBookmarkedQuestions(showBookmarkedListOnly);
        } else if (v == mockLanguage) {
            if (realMockTestAdapter != null) {
                if (realMockTestAdapter.isLanguagesAvailable()) {
                    // After the switch the icon shows the language now displayed, and both
                    // adapters are switched together so palette and questions agree.
                    boolean isRegionalVisible = realMockTestAdapter.getShowRegionalLanguage();
                    if (isRegionalVisible) {
                        mockLanguage.setImageResource(R.drawable.langu_english);
                    } else {
                        mockLanguage.setImageResource(R.drawable.langu_regional);
                    }
                    realMockTestAdapter.setShowRegionalLanguage(!isRegionalVisible);
                    realMockSideAdapter.setShowRegionalLanguage(!isRegionalVisible);
                } else {
                    Toast.makeText(this, "Only English is available for this mock test", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (v == mockPause) {
            // Pausing saves progress with status "in-progress" so the attempt can be resumed; the
            // same dialog also serves the back key.
            DialogMethod.askUserFor(MockMainTestActivity.this, "Pause Mock Test?", "Are you sure you want to pause this test?\nYour progress will be saved and you can resume it later too.", "YES, PAUSE!", "CANCEL", o -> {
                stopTimerTask();
                stopCountDown();
                status = "in-progress";
                submitMockTest(status);
            });
        } else if (v == mockSubmit) {
            // Submitting resets the question counter, stops the total countdown and sends status
            // "completed".
            DialogMethod.askUserFor(MockMainTestActivity.this, "Submit Mock Test?", "Are you sure you want to submit this test?", "YES, SUBMIT", "CANCEL", o -> {
                stopTimerTask();
                stopCountDown();
                status = "completed";
                submitMockTest(status);
            });
        }
    }

    /**
     * Saves the resume fields on the cached entity and persists them through HawkHandler before
     * the worker is enqueued; only the status string goes into the work input.
     */
    private void submitMockTest(String status) {
        selectedMockTestEntity.getMockTestData().setTotalTimeSpent(totalTimeSpent);
        selectedMockTestEntity.getMockTestData().setLastActiveQuestion(lastActiveQuestion);
        selectedMockTestEntity.getMockTestData().setLastActiveSection(lastActiveSection);
        selectedMockTestEntity.getMockTestData().setLastSectionalTime(sectionalTime);
        HawkHandler.setMockTestEntity(selectedMockTestEntity);

        Data data = new Data.Builder()
                .putString("status", status)
                .build();

        // The job runs only with a network connection and retries with linear backoff starting at
        // 10 seconds.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(MockTestSubmitWorker.class)
                .setInputData(data)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .build();


        WorkManager.getInstance().enqueue(oneTimeWorkRequest);
        // Offline, the job stays queued for WorkManager to run later, and the dialog closes this
        // screen and the activities below it in the task.
        if (!NetworkUtil.checkNetworkStatus(this)) {
            DialogMethod.askUserFor(this, "NO internet", "Since there is no internet, you can not proceed further but your progress will be saved", "OK, Thank you!", o -> {
                finishAffinity();
            });
        } else {
            PathshalaApplication.getInstance().showProgressDialog(this);
            WorkManager workManager = WorkManager.getInstance();
            // Online, the work state is observed until it finishes; a failed or cancelled job
            // reaches the error toast, since its output has no success flag.
            workManager.getWorkInfoByIdLiveData(oneTimeWorkRequest.getId()).observe(this, workInfo -> {
                if (workInfo != null) {
                    if (workInfo.getState().isFinished()) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        boolean success = workInfo.getOutputData().getBoolean("isSuccess", false);
                        if (success) {
                            // The worker's output status picks the route: "completed" opens the
                            // result screen for this attempt, anything else is treated as a pause.
                            if (workInfo.getOutputData().getString("status").equalsIgnoreCase("completed")) {
                                Toast.makeText(this, "Mock test is submitted successfully", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(this, MockResultActivity.class);
                                intent.putExtra("attempt_id", mockTestAttemptId);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(this, "Mock test is paused", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } else {
                            Toast.makeText(this, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                }
            });
        }
    }

    /**
     * Adds the counted seconds to the answer for the question at the given page of the active
     * section, or creates a placeholder answer carrying only that time when none exists yet.
     */
    private void handleSetTime(int position) {
        MockTestQuestion question = null;
        try {
            // A position past the end of the shown list leaves the question null, and the method
            // then changes nothing.
            if (showBookmarkedListOnly) {
                if (position < selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getBookQuestions().size()) {
                    question = selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getBookQuestions().get(position);
                }
            } else {
                if (position < selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getQuestions().size()) {
                    question = selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getQuestions().get(position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<MockTestAnswer> answerList = selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getAnswers();
        boolean isSet = false;
        try {
            if (question != null && (answerList != null && answerList.size() > 0)) {
                // The loop has no break, so every answer entry with the matching question id
                // receives the seconds.
                for (int k = 0; k < answerList.size(); k++) {
                    if (answerList.get(k).getQuestion_id().equals(question.getId())) {
                        answerList.get(k).setTime_spent(answerList.get(k).getTime_spent() + timeInSeconds);
                        isSet = true;
                    }
                }
            }
            // The placeholder uses id "0", no chosen answer and no bookmark, so the worker can
            // store time spent on questions that were never answered.
            if (!isSet && question != null) {
                MockTestAnswer answer = new MockTestAnswer();
                answer.setId("0");
                answer.setAnswer_id(null);
                answer.setQuestion_id(question.getId());
                answer.setBookmarked(false);
                answer.setMocktest_attempt_id(mockTestAttemptId);
                answer.setMocktest_id(selectedMockTestEntity.getMockTestData().getMocktest_id());
                answer.setMocktest_section_id(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getSection_id());
                answer.setTime_spent(timeInSeconds);
                if (answerList != null) {
                    answerList.add(answer);
                }
            }
        } catch (Exception e) {
            // Any failure while matching falls back to adding a fresh placeholder with the same
            // fields.
            MockTestAnswer answer = new MockTestAnswer();
            answer.setId("0");
            answer.setAnswer_id(null);
            answer.setQuestion_id(question.getId());
            answer.setBookmarked(false);
            answer.setMocktest_attempt_id(mockTestAttemptId);
            answer.setMocktest_id(selectedMockTestEntity.getMockTestData().getMocktest_id());
            answer.setMocktest_section_id(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getSection_id());
            answer.setTime_spent(timeInSeconds);
            if (answerList != null) {
                answerList.add(answer);
            }
        }
    }

    /**
     * Back closes an open drawer first; otherwise it goes through the pause confirmation, so the
     * test is never left without saving.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            mockPause.performClick();
        }
    }

    /**
     * Called by the palette when a question is tapped: the drawer closes and the list jumps there,
     * with the automatic-scroll flag cleared so the snap listener records even a backward jump.
     */
    @Override
    public void onSelect(int position) {
        closeDrawer();
        isScrolledFromAnswered = false;
        mockTestRecyclerView.scrollToPosition(position);
    }


    /**
     * Starting the per-question timer only resets the counter; the counting itself is done by the
     * total countdown's ticks.
     */
    private void startTimer() {
        initializeTimerTask();
    }


    /**
     * Resets the per-question counter to zero, which is how time already charged is kept from
     * being counted twice.
     */
    private void stopTimerTask() {
        timeInSeconds = 0;
    }

    /**
     * Same reset as stopTimerTask.
     */
    @SuppressLint("CheckResult")
    private void initializeTimerTask() {
        timeInSeconds = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both countdowns are cancelled here so neither keeps ticking after the activity is
        // destroyed.
        stopCountDown();
        stopSectionalCountDown();
    }

}
