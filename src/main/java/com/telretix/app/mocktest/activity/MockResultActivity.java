/*
 * Fetches a mock test attempt's analysis by its attempt id, or reads the copy HawkHandler stored
 * on an earlier success when there is no network, and fills the result layout from it. The loaded
 * analysis is kept in resultData for the two other screens. The solutions and leaderboard layouts
 * are inflated on first open and swapped in with setContentView on this same activity, and
 * onBackPressed swaps the result layout back when either one is attached. Sharing, solutions and
 * leaderboard return early until showResult has run. The solution list is rebuilt from resultData
 * whenever the section spinner or the correct / wrong / unattempted filter changes.
 */
package com.telretix.app.mocktest.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityLeaderBinding;
import com.telretix.app.databinding.LoMockResultBinding;
import com.telretix.app.databinding.LoSolutionBinding;
import com.telretix.app.mocktest.adapter.MockLeaderboardAdapter;
import com.telretix.app.mocktest.adapter.MockSolutionAdapter;
import com.telretix.app.mocktest.adapter.SectionPiechartAdapter;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRLeaderBoardDetails;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRMockTestSection;
import com.telretix.app.mocktest.model.mock_result_analysis.MTROption;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRQuestion;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRSolution;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRUserAnswer;
import com.telretix.app.mocktest.model.mock_result_analysis.ResultAnalysisData;
import com.telretix.app.mocktest.model.mock_result_analysis.ResultAnalysisResponse;
import com.telretix.app.mocktest.util.TimeUtil;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The analysis of a mock test attempt (attempt_id) as the server computed it: score, rank,
 * percentile, cut-off, time taken and counts overall and per section (as figures or charts).
 * From it the solutions (by section, filtered by correct / wrong / unattempted, with question
 * bookmarks) and the test's leaderboard open on the same screen. An analysis once loaded is kept
 * to be shown offline.
 */
public class MockResultActivity extends AppCompatActivity {
    /**
     * Outcome codes returned by outcome() and also the values of solutionFilter; ALL only ever
     * appears as a filter, never as an outcome.
     */
    private static final int ALL = 0, CORRECT = 1, WRONG = 2, UNATTEMPTED = 3;

    /**
     * Set in onCreate and never replaced, so onBackPressed can always return to it.
     */
    private LoMockResultBinding resultBinding;
    /**
     * Null until the solutions screen is first opened; onBackPressed relies on that null check
     * before asking for the root's parent.
     */
    private LoSolutionBinding solutionBinding;
    /**
     * Null until the leaderboard is first opened, for the same reason as solutionBinding.
     */
    private ActivityLeaderBinding leaderBinding;
    private String attemptId;
    /**
     * Null until showResult runs; the share, solutions and leaderboard handlers check it before
     * reading anything.
     */
    private ResultAnalysisData resultData;
    /**
     * Created on the first updateSolutions pass and afterwards only handed new MTRSolution
     * objects.
     */
    private MockSolutionAdapter solutionAdapter;
    /**
     * Index into resultData's section list, chosen in the solutions spinner; stays 0 until the
     * spinner reports a selection.
     */
    private int solutionSection = 0;
    /**
     * A field, so the chosen filter survives leaving and reopening the solutions screen; only
     * toggleFilter changes it.
     */
    private int solutionFilter = ALL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultBinding = LoMockResultBinding.inflate(getLayoutInflater());
        setContentView(resultBinding.getRoot());
        // Kept as text: loadResult parses it to a long for the request, while the offline store
        // and MTRSolution take it as it is.
        attemptId = getIntent().getStringExtra("attempt_id");

        // The performance and compare blocks stay hidden on this screen, and the not-found text
        // appears only when loading fails.
        resultBinding.performanceLinLayout.getRoot().setVisibility(View.GONE);
        resultBinding.compareLinLayout.getRoot().setVisibility(View.GONE);
        resultBinding.txtOopsDataNotFound.setVisibility(View.GONE);
        resultBinding.recyclerPieChart.setLayoutManager(new LinearLayoutManager(this));
        resultBinding.txtGraphicalForm.setOnClickListener(v -> showGraphical(true));
        resultBinding.txtTabularForm.setOnClickListener(v -> showGraphical(false));
        resultBinding.txtViewSolution.setOnClickListener(v -> showSolutions());
        resultBinding.txtLeaderBoard.setOnClickListener(v -> showLeaderboard());
        resultBinding.txtWhatsapp.setOnClickListener(v -> shareResult("com.whatsapp"));
        resultBinding.txtFb.setOnClickListener(v -> shareResult("com.facebook.katana"));
        // A null package lets the system chooser pick the target app.
        resultBinding.shareImage.setOnClickListener(v -> shareResult(null));

        loadResult();
    }

    private void loadResult() {
        // Offline, only a stored copy can be shown; a copy whose section list is null is treated
        // as no copy at all.
        if (!NetworkUtil.checkNetworkStatus(this)) {
            ResultAnalysisData saved = HawkHandler.getSavedSolution(attemptId);
            if (saved.getMocktest_sections() != null) {
                showResult(saved);
            } else {
                resultBinding.txtOopsDataNotFound.setVisibility(View.VISIBLE);
                Toast.makeText(this, "No internet. Please try again later", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // attemptId must hold a decimal long, since Long.parseLong throws NumberFormatException on
        // anything else.
        Call<ResultAnalysisResponse> call = CommunicationManager.getInstance().getMockResult(Long.parseLong(attemptId));
        // CommunicationManager returns null when it cannot build the call; the method then stops
        // before any progress dialog is shown.
        if (call == null) return;
        PathshalaApplication.getInstance().showProgressDialog(this);
        call.enqueue(new Callback<ResultAnalysisResponse>() {
            @Override
            public void onResponse(@NotNull Call<ResultAnalysisResponse> call, @NotNull Response<ResultAnalysisResponse> response) {
                // Dismissed first on every path, so the dialog never outlives the request.
                PathshalaApplication.getInstance().dismissProgressDialog();
                ResultAnalysisResponse analysisResponse = response.body();
                if (analysisResponse != null && analysisResponse.isSuccess() && analysisResponse.getData() != null) {
                    ResultAnalysisData data = analysisResponse.getData();
                    // Stored three ways before display: as the current analysis, under its attempt
                    // id for offline reads, and as an id in the list of saved ids.
                    HawkHandler.setResultAnalysis(data);
                    HawkHandler.saveSolutionToList(attemptId, data);
                    HawkHandler.saveSolutionIdToList(attemptId);
                    showResult(data);
                } else {
                    // Retrofit gives a null body for non-2xx responses, so HTTP errors end here as
                    // well as payloads with success false or no data.
                    resultBinding.txtOopsDataNotFound.setVisibility(View.VISIBLE);
                    Toast.makeText(MockResultActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResultAnalysisResponse> call, @NotNull Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                // A network or conversion failure only reveals the not-found text, with no toast.
                resultBinding.txtOopsDataNotFound.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showResult(ResultAnalysisData data) {
        // Set first, so the buttons that depend on it work even if a later line throws.
        resultData = data;
        resultBinding.txtMarkObtained.setText(data.getScore());
        resultBinding.txtTotalMark.setText(String.format("/%s", data.getTotal_marks()));
        resultBinding.txtRankObtained.setText(data.getRank());
        resultBinding.txtOverAllRank.setText(String.format("/%s", data.getTotal_rank()));
        resultBinding.txtPercentileVal.setText(data.getPercentile());
        resultBinding.txtPercentage.setText(data.getPercentage());
        resultBinding.txtTimeTakenVal.setText(seconds(data.getTime_spent()));
        resultBinding.txtQuesCount.setText(data.getQuestion_count());
        resultBinding.txtWrongCount.setText(data.getWrong_count());
        resultBinding.txtUnattemptedCount.setText(data.getUnattempted_count());
        // The cut-off line and verdict are set only when the mock test carries a non-empty
        // cut-off; otherwise both texts keep their layout values.
        String cutoff = data.getMocktest() != null ? data.getMocktest().getCutoff_percentage() : null;
        if (!AppUtils.isEmpty(cutoff)) {
            resultBinding.txtCutOffScore.setText(String.format("Cut-off: %s%%", cutoff));
            // Compared as numbers through parse, where unreadable text counts as 0: a percentage
            // "72.5" against a cut-off "70" clears, while a null percentage clears only a cut-off
            // that parses to 0 or less.
            boolean cleared = parse(data.getPercentage()) >= parse(cutoff);
            resultBinding.resultText.setText(cleared ? "Congratulations! You have cleared the cut-off." : "You could not clear the cut-off this time.");
        }

        // A null list becomes empty, so the adapter and spinner never get null; the listener below
        // captures this same list.
        List<MTRMockTestSection> sections = data.getMocktest_sections() == null ? new ArrayList<>() : data.getMocktest_sections();
        resultBinding.recyclerPieChart.setAdapter(new SectionPiechartAdapter(this, sections));
        resultBinding.sectionSelSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, sectionTitles(sections)));
        resultBinding.sectionSelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the list the titles were built from, one title per section, so
                // it stays in range.
                showSection(sections.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // With no sections the section block keeps its layout values.
        if (!sections.isEmpty()) showSection(sections.get(0));
        // Opens in tabular form; the form links switch between the two views.
        showGraphical(false);
    }

    /**
     * One title per section, in list order, with an empty title for a section without details, so
     * spinner positions match list indexes.
     */
    private static List<String> sectionTitles(List<MTRMockTestSection> sections) {
        List<String> titles = new ArrayList<>();
        for (MTRMockTestSection section : sections) {
            titles.add(section.getSection() != null ? section.getSection().getTitle() : "");
        }
        return titles;
    }

    /**
     * Lenient number parsing: null or text Double.parseDouble rejects gives 0, e.g. "12.5" gives
     * 12.5 and "abc" gives 0.
     */
    private static double parse(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Seconds as text go to TimeUtil's readable form; the int cast drops any fraction, so "90.9"
     * counts as 90 seconds.
     */
    private static String seconds(String value) {
        return TimeUtil.humanReadableSeconds((int) parse(value));
    }

    private void showSection(MTRMockTestSection section) {
        resultBinding.txtHdrSection.setText(section.getSection() != null ? section.getSection().getTitle() : "");
        resultBinding.txtSectionObtained.setText(section.getScore());
        resultBinding.txtSectionTotalMark.setText(String.format("/%s", section.getSection() != null ? section.getSection().getMarks() : ""));
        resultBinding.txtSecCorrectCount.setText(section.getCorrectCount());
        resultBinding.txtSecWrongVal.setText(section.getWrongCount());
        // Unattempted is derived, not read: question count minus correct minus wrong, e.g. 25 - 15
        // - 6 = 4, with unreadable counts taken as 0.
        int unattempted = section.getQuestion_count() - (int) parse(section.getCorrectCount()) - (int) parse(section.getWrongCount());
        resultBinding.txtSecUnattemptedVal.setText(String.valueOf(unattempted));
        resultBinding.txtSecTimeTakenVal.setText(seconds(section.getTime_spent()));
    }

    /**
     * The pie chart list and the tabular block are shown one at a time, never both.
     */
    private void showGraphical(boolean graphical) {
        resultBinding.recyclerPieChart.setVisibility(graphical ? View.VISIBLE : View.GONE);
        resultBinding.secTabularContr.setVisibility(graphical ? View.GONE : View.VISIBLE);
    }

    private void shareResult(String appPackage) {
        // Nothing to share before the analysis has loaded.
        if (resultData == null) return;
        String title = resultData.getMocktest() != null ? resultData.getMocktest().getTitle() : "";
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, String.format("I scored %s/%s and ranked %s/%s in the mock test %s. Can you beat my score?",
                resultData.getScore(), resultData.getTotal_marks(), resultData.getRank(), resultData.getTotal_rank(), title));
        try {
            if (appPackage != null) {
                // Targeting a single package raises ActivityNotFoundException when that app is not
                // installed; the catch turns it into a toast.
                share.setPackage(appPackage);
                startActivity(share);
            } else {
                startActivity(Intent.createChooser(share, "Share"));
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(R.string.application_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    // ---------------------------------------------------------------- solutions

    private void showSolutions() {
        // The solutions screen is built from the question list, so without one the button does
        // nothing.
        if (resultData == null || resultData.getQuestions() == null) return;
        // Built once; later openings reuse this binding with its listeners, spinner position and
        // current filter.
        if (solutionBinding == null) {
            solutionBinding = LoSolutionBinding.inflate(getLayoutInflater());
            solutionBinding.rootLayoutToolbar.headerText.setText("Solutions");
            // The back arrow goes through onBackPressed, which returns to the result layout rather
            // than closing the activity.
            solutionBinding.rootLayoutToolbar.iconView.setOnClickListener(v -> onBackPressed());
            solutionBinding.recyclerSolution.setLayoutManager(new LinearLayoutManager(this));
            List<MTRMockTestSection> sections = resultData.getMocktest_sections() == null ? new ArrayList<>() : resultData.getMocktest_sections();
            solutionBinding.txtSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, sectionTitles(sections)));
            solutionBinding.txtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Changing the section keeps the current filter.
                    solutionSection = position;
                    updateSolutions();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            solutionBinding.correctContr.setOnClickListener(v -> toggleFilter(CORRECT));
            solutionBinding.incorrectContr.setOnClickListener(v -> toggleFilter(WRONG));
            solutionBinding.unattemptedContr.setOnClickListener(v -> toggleFilter(UNATTEMPTED));
            solutionBinding.rootLayoutToolbar.mockLanguage.setOnClickListener(v -> {
                // The adapter exists once updateSolutions has run, which every opening of this
                // screen does right after setContentView.
                if (solutionAdapter == null) return;
                if (solutionAdapter.isLanguagesAvailable()) {
                    boolean isRegional = solutionAdapter.getShowRegionalLanguage();
                    // After the toggle the icon shows the language now in effect: leaving regional
                    // sets the English icon, and the reverse.
                    solutionBinding.rootLayoutToolbar.mockLanguage.setImageResource(isRegional ? R.drawable.langu_english : R.drawable.langu_regional);
                    solutionAdapter.setShowRegionalLanguage(!isRegional);
                } else {
                    Toast.makeText(this, "Only English is available for this mock test", Toast.LENGTH_SHORT).show();
                }
            });
        }
        // Replaces the result layout; resultBinding stays in memory for the return.
        setContentView(solutionBinding.getRoot());
        updateSolutions();
    }

    private void toggleFilter(int filter) {
        // Tapping the active filter again clears it: WRONG then WRONG gives ALL, while WRONG then
        // CORRECT gives CORRECT.
        solutionFilter = solutionFilter == filter ? ALL : filter;
        updateSolutions();
    }

    /**
     * Linear search over all answers for each question, matched on question id, where the first
     * match wins; a question with a null id or no answer gets a fresh MTRUserAnswer in place of
     * null.
     */
    private MTRUserAnswer answerOf(MTRQuestion question) {
        if (resultData.getAnswers() != null) {
            for (MTRUserAnswer answer : resultData.getAnswers()) {
                if (question.getId() != null && question.getId().equals(answer.getQuestion_id())) return answer;
            }
        }
        return new MTRUserAnswer();
    }

    /** CORRECT, WRONG or UNATTEMPTED for the answer given to the question. */
    private static int outcome(MTRQuestion question, MTRUserAnswer answer) {
        // No chosen option means unattempted.
        if (answer.getAnswer_id() == null) return UNATTEMPTED;
        if (question.getOptions() != null) {
            for (MTROption option : question.getOptions()) {
                // Correct only when the chosen option id equals the id of an option marked
                // correct; no options, or a choice matching no correct option, counts as wrong.
                if (option.isCorrect() && answer.getAnswer_id().equals(option.getId())) return CORRECT;
            }
        }
        return WRONG;
    }

    private void updateSolutions() {
        // Bookmarks are gathered over every answer, not just the shown section's.
        List<String> bookmarked = new ArrayList<>();
        if (resultData.getAnswers() != null) {
            for (MTRUserAnswer answer : resultData.getAnswers()) {
                if (answer.isBookmarked()) bookmarked.add(answer.getQuestion_id());
            }
        }
        List<MTRMockTestSection> sections = resultData.getMocktest_sections();
        // With no sections no section filter applies and every question is listed; otherwise only
        // questions whose section id equals the chosen section's.
        String sectionId = sections == null || sections.isEmpty() ? null : sections.get(solutionSection).getId();
        // A new solution on every pass; the adapter is handed it at the end.
        MTRSolution solution = new MTRSolution(bookmarked, attemptId, resultData.getPackage_id());
        int correct = 0, wrong = 0, unattempted = 0;
        List<MTRQuestion> questions = resultData.getQuestions();
        // i is the question's position in the full list, not in the filtered one, and it is what
        // solution.add receives.
        for (int i = 0; i < questions.size(); i++) {
            MTRQuestion question = questions.get(i);
            if (sectionId != null && !sectionId.equals(question.getMocktest_section_id())) continue;
            MTRUserAnswer answer = answerOf(question);
            int outcome = outcome(question, answer);
            // Counts cover every question of the section, whatever the filter, so the totals stay
            // put while the list narrows.
            if (outcome == CORRECT) correct++;
            else if (outcome == WRONG) wrong++;
            else unattempted++;
            if (solutionFilter == ALL || solutionFilter == outcome) solution.add(question, answer, i);
        }
        solutionBinding.txtCorrectQuesCount.setText(String.valueOf(correct));
        solutionBinding.txtWrongCount.setText(String.valueOf(wrong));
        solutionBinding.txtUnattemptedCount.setText(String.valueOf(unattempted));
        // Created on the first pass only; later passes reuse it.
        if (solutionAdapter == null) {
            solutionAdapter = new MockSolutionAdapter(this, solution);
            solutionBinding.recyclerSolution.setAdapter(solutionAdapter);
        }
        // Called on every pass, including the first, so the adapter always holds this pass's
        // solution.
        solutionAdapter.setNewSolution(solution);
    }

    // ---------------------------------------------------------------- leaderboard

    private void showLeaderboard() {
        // The leaderboard is drawn entirely from the loaded analysis.
        if (resultData == null) return;
        if (leaderBinding == null) {
            leaderBinding = ActivityLeaderBinding.inflate(getLayoutInflater());
            leaderBinding.topperSelSpinner.setVisibility(View.GONE);
            leaderBinding.recyclerLeaderList.setLayoutManager(new LinearLayoutManager(this));
            // Pull to refresh only stops the indicator, since the list comes from resultData and
            // not from the network.
            leaderBinding.swipeToRefresh.setOnRefreshListener(() -> leaderBinding.swipeToRefresh.setRefreshing(false));
        }
        leaderBinding.txtMocktest.setText(resultData.getMocktest() != null ? resultData.getMocktest().getTitle() : "");
        // The package title comes from HawkHandler's stored package details, not from this
        // analysis.
        leaderBinding.txtPackage.setText(HawkHandler.getPackageDetails().getTitle());
        leaderBinding.txtUserName.setText(PathshalaApplication.getInstance().getUserName());
        leaderBinding.txtUserRankVal.setText(resultData.getRank());
        leaderBinding.txtRank.setText(resultData.getRank());
        leaderBinding.txtScore.setText(resultData.getScore());
        leaderBinding.txtPercentage.setText(resultData.getPercentage());
        List<MTRLeaderBoardDetails> leaders = resultData.getLeaderboard() == null ? new ArrayList<>() : resultData.getLeaderboard();
        // An empty callback is passed, so nothing the adapter signals through it has any effect.
        leaderBinding.recyclerLeaderList.setAdapter(new MockLeaderboardAdapter(this, leaders, () -> {
        }));
        setContentView(leaderBinding.getRoot());
    }

    @Override
    public void onBackPressed() {
        // A layout that is not attached has no parent, so a non-null parent tells which screen is
        // showing; from either secondary screen, back returns to the result layout instead of
        // closing the activity.
        if ((solutionBinding != null && solutionBinding.getRoot().getParent() != null)
                || (leaderBinding != null && leaderBinding.getRoot().getParent() != null)) {
            setContentView(resultBinding.getRoot());
        } else {
            super.onBackPressed();
        }
    }
}
