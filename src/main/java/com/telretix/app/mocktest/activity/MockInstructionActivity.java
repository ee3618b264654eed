/*
 * Shows a mock test's instructions and starts an attempt, then lets the user move on to the test
 * screen. Package and test details are read from HawkHandler when the activity object is built.
 * The instruction HTML goes into a WebView, and an attempt is requested through MockTestViewModel
 * straight away. When the attempt id arrives, the button is enabled and a result-analysis request
 * for that id fills in the per-section details. The action button works in two steps: the first
 * reveals the section details, the second opens MockMainTestActivity with the attempt id; back
 * undoes the first step before closing.
 */
package com.telretix.app.mocktest.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.mocktest.adapter.MTInstructionAdapter;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_attempt.MockTestAttemptRequest;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageResponseModel;
import com.telretix.app.mocktest.model.mock_package_details.MocktestDetailModel;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRMockTestSection;
import com.telretix.app.mocktest.model.mock_result_analysis.ResultAnalysisData;
import com.telretix.app.mocktest.model.mock_result_analysis.ResultAnalysisResponse;
import com.telretix.app.mocktest.viewmodel.MockTestViewModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MockInstructionActivity extends AppCompatActivity implements View.OnClickListener {

    private WebView webView;
    private TextView headerText, point1, point2, point6, totalMarksText, totalDurationText;
    private TextView actionButton;
    private ProgressBar loadingBar;
    private RecyclerView pointSectionListView;
    private MTInstructionAdapter instructionAdapter;
    private MockTestViewModel mockTestViewModel;
    private ImageView goBack;
    private View infoSectionalView;
    /**
     * True once the first tap has revealed the section details; onClick and onBackPressed both
     * branch on it.
     */
    private boolean isButtonClickedOnce = false;
    private String packageId = "", mocktestId = "", mockTestAttemptId = "", mockTestTitle = "";
    /**
     * Field initialisers run when the activity object is built, before onCreate, so both models
     * hold whatever HawkHandler returns at that moment.
     */
    private MockPackageResponseModel mockPackageResponseModel = HawkHandler.getPackageDetails();
    private MocktestDetailModel mocktestDetailModel = HawkHandler.getMocktestDetailModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction_screen);
        if (getIntent() != null) {
            // packageId and mocktestId form the attempt request; mockTestTitle becomes the header
            // text.
            packageId = getIntent().getStringExtra("packageId");
            mocktestId = getIntent().getStringExtra("mocktestId");
            mockTestTitle = getIntent().getStringExtra("mockTestTitle");
        }
        Log.d("mocktestDetailModel", mocktestDetailModel.toString());
        initView();
        handleViewModel();
    }

    private void handleViewModel() {
        mockTestViewModel = new ViewModelProvider(this).get(MockTestViewModel.class);
        MockTestAttemptRequest mockTestAttemptRequest = new MockTestAttemptRequest();
        mockTestAttemptRequest.setMocktest_id(mocktestId);
        mockTestAttemptRequest.setPackage_id(packageId);
        mockTestViewModel.startMockTestAttempt(mockTestAttemptRequest);
        // The button stays disabled and the loader shows until an attempt id arrives, so the test
        // cannot be started without one.
        actionButton.setEnabled(false);
        loadingBar.setVisibility(View.VISIBLE);
        mockTestViewModel.attemptLiveData().observe(this, data -> {
            mockTestAttemptId = data.getAttempt_id();
            actionButton.setEnabled(true);
            actionButton.setText("NEXT");
            loadingBar.setVisibility(View.GONE);
            // The attempt id arrives as a string and is parsed to long for the analysis call;
            // Long.parseLong throws on a non-numeric id.
            call_mock_result_analysis_api(Long.parseLong(mockTestAttemptId));
        });
        mockTestViewModel.attemptError().observe(this, attemptError -> {
            Toast.makeText(MockInstructionActivity.this, "Something went wrong, please try again later", Toast.LENGTH_SHORT).show();
            // Any attempt error closes the screen, since the test cannot start without an attempt.
            finish();
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        webView = findViewById(R.id.webView);
        headerText = findViewById(R.id.headerText);
        actionButton = findViewById(R.id.actionButton);
        loadingBar = findViewById(R.id.loadingBar);
        goBack = findViewById(R.id.goBack);
        actionButton.setOnClickListener(this);
        goBack.setOnClickListener(this);
        headerText.setText(mockTestTitle);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webView.setFocusable(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The instruction HTML is trimmed and loaded with a null base URL.
        webView.loadDataWithBaseURL(null, mockPackageResponseModel.getInstruction().getInstruction().trim(), "text/html", "utf-8", null);
        infoSectionalView = findViewById(R.id.infoSectionalView);
        point1 = findViewById(R.id.point1);
        point2 = findViewById(R.id.point2);
        point6 = findViewById(R.id.point6);
        totalMarksText = findViewById(R.id.totalMarksText);
        totalDurationText = findViewById(R.id.totalDurationText);
        pointSectionListView = findViewById(R.id.pointSectionListView);
        Log.d("mockPackageResponse", mockPackageResponseModel.toString());
    }

    @Override
    public void onClick(View v) {
        if (v == actionButton) {
            // Second tap: it proceeds only once an attempt id is stored, and this screen then
            // finishes, so back from the test does not return here.
            if (isButtonClickedOnce) {
                if (!AppUtils.isEmpty(mockTestAttemptId)) {
                    Intent intent = new Intent(MockInstructionActivity.this, MockMainTestActivity.class);
                    intent.putExtra("mockTestAttemptId", mockTestAttemptId);
                    startActivity(intent);
                    finish();
                }
            } else {
                // First tap reveals the section details and relabels the button instead of
                // starting the test.
                infoSectionalView.setVisibility(View.VISIBLE);
                actionButton.setText("START TEST");
                isButtonClickedOnce = true;
            }
        } else if (v == goBack) {
            // The on-screen back arrow shares the system back behaviour below.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back after the first tap undoes it: the instructions scroll to the top, the details hide
        // and the button reads NEXT again; only a second back finishes.
        if (isButtonClickedOnce) {
            webView.scrollTo(0, 0);
            infoSectionalView.setVisibility(View.GONE);
            actionButton.setText("NEXT");
            isButtonClickedOnce = false;
        } else {
            finish();
        }
    }

    private void call_mock_result_analysis_api(long attempt_id) {
        if (NetworkUtil.checkNetworkStatus(this)) {

            PathshalaApplication.getInstance().showProgressDialog(this);
            Call<ResultAnalysisResponse> resultAnalysis = CommunicationManager.getInstance().getMockResult(attempt_id);
            // With no call object the method returns without sending a request.
            if (resultAnalysis == null) return;

            resultAnalysis.enqueue(new Callback<ResultAnalysisResponse>() {
                @Override
                public void onResponse(@NotNull Call<ResultAnalysisResponse> call, @NotNull Response<ResultAnalysisResponse> response) {
                    ResultAnalysisResponse analysisResponse = response.body();

                    // The progress dialog closes one second after any response, whatever its
                    // content.
                    new Handler().postDelayed(()-> PathshalaApplication.getInstance().dismissProgressDialog(),1000);

                    // Section details are filled only for a non-null body flagged as successful
                    // and carrying data; otherwise a toast is shown.
                    if (analysisResponse != null && analysisResponse.isSuccess() && analysisResponse.getData() != null) {
                        assign_the_data_UI(analysisResponse.getData());
                    }else{
                        Toast.makeText(MockInstructionActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                    // On a network failure the dialog closes at once and the error is only logged.
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    Log.d("response", "onFailure: " + t.getMessage());
                }
            });
        }else{
            Toast.makeText(this, "No internet. Please try again later", Toast.LENGTH_SHORT).show();
        }
    }

    private void assign_the_data_UI(ResultAnalysisData result_data) {

        // The summary lines use the first entry of each list, and only the question list is
        // checked for an entry, so the marks and duration lists must also have one.
        if (mocktestDetailModel.getTotalQuestion().size() > 0) {
            point1.setText(String.format("1. The test consists of %s questions, comprising the following sections:", mocktestDetailModel.getTotalQuestion().get(0).getTotalQuestion()));
            totalMarksText.setText(String.format("Total Marks: %s", mocktestDetailModel.getTotalMarks().get(0).getTotalMarks()));
            totalDurationText.setText(String.format("Total Duration: %s minutes", mocktestDetailModel.getTotalDuration().get(0).getTotalDuration()));
            // %% prints a literal percent sign: a cutoff of 40 gives "Cut-off percentage for this
            // test is 40%."
            point2.setText(String.format("2. Cut-off percentage for this test is %s%%.", mocktestDetailModel.getCutoffPercentage()));
        }

        // This extra line is made visible only when sectional timing is enforced; nothing here
        // hides it again.
        if(result_data.getMocktest().getEnforce_sectional_time())
            point6.setVisibility(View.VISIBLE);

        pointSectionListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        pointSectionListView.setHasFixedSize(true);
        pointSectionListView.setNestedScrollingEnabled(false);
        List<MTRMockTestSection> mock_sections = new ArrayList<>();
        // An empty section object is placed at index 0, so the server's sections start at index 1
        // of the adapter's list.
        MTRMockTestSection testHeader = new MTRMockTestSection();
        mock_sections.add(testHeader);
        mock_sections.addAll(result_data.getMocktest_sections());
        // The adapter also receives the sectional-timing flag along with the list.
        instructionAdapter = new MTInstructionAdapter(mock_sections,result_data.getMocktest().getEnforce_sectional_time());
        pointSectionListView.setAdapter(instructionAdapter);
    }
}
