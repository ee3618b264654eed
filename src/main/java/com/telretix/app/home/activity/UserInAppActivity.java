/*
 * Shows a user's in-app time, split by category, as a pie chart, and a paged list of their
 * activity logs, each filtered by its own date-range spinner. Picking a preset range stores start
 * and end dates in separate fields for each half; picking "custom" opens a DateFilterDialog whose
 * callbacks fill whichever half opened it. The stored dates feed CommunicationManager calls, and
 * their Retrofit callbacks draw the chart or append a page to UserSpentActivityAdapter. Two
 * in-flight flags stop a second request of the same kind, and page and isStop drive loading more
 * logs as the list reaches its bottom.
 */
package com.telretix.app.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.snackbar.Snackbar;
import com.telretix.app.Analytics.Model.DateModel;
import com.telretix.app.Analytics.Screen.DateFilterDialog;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.Model.UserActivityAllLogsResponse;
import com.telretix.app.home.Model.UserInAppTimeSpentDataModel;
import com.telretix.app.home.Model.UserInAppTimeSpentResponse;
import com.telretix.app.home.adapter.UserSpentActivityAdapter;
import com.telretix.app.mocktest.util.TimeUtil;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own listener for three sources: the custom date dialog, the adapter's bottom-reached
 * event and pie slice selection.
 */
public class UserInAppActivity extends AppCompatActivity implements DateFilterDialog.clickListerner, UserSpentActivityAdapter.OnBottomReachedListener, OnChartValueSelectedListener {

    RecyclerView recycle_userActivity;
    private ImageView goBack;
    PieChart user_activity_pieChart;
    TextView txt_portion_time_spent,txt_portion_ts_name;
    private ProgressBar bottom_progress;
    private CardView card_sel_portion_time_spent;
    private View info;
    private SwipeRefreshLayout pull_to_refresh;
    Spinner time_spent_spinner, all_activity_spinner;
    ImageView time_spent_drop_down, all_activity_drop_down;
    UserSpentActivityAdapter userSpentActivityAdapter;
    /**
     * One-based page of the activity log request; reset to 1 whenever the list is cleared.
     */
    int page = 1;
    /**
     * Set once a page comes back with no next page URL, so onBottomReached stops asking for more.
     */
    private boolean isStop;
    private TextView no_data_found;
    /**
     * Shared by both spinners; a selection is lower-cased and matched against the cases in getDate
     * and getActivityDatewise, so renaming an item here breaks that match.
     */
    String[] dateFilter= {"This week","Previous week","Today", "Yesterday", "Custom"};
           /**
            * Range for the time-spent chart; null until a filter is chosen.
            */
           String startDate=null,EndDate=null;
           /**
            * Range for the activity log list, kept apart from the chart's range so the two
            * spinners filter independently.
            */
           String Activity_startDate=null,Actiivty_EndDate=null;
           /**
            * Tells the dialog callbacks which range to fill and which request to send: true when
            * the time-spent spinner opened the dialog, false when the activity spinner did.
            */
           private boolean isTimeSpent_DateFiltrCalled;
           /**
            * When true, the activity request skips the global progress dialog and more pages load
            * on scroll.
            */
           private boolean isViewAll_clicked = true;
          /**
           * True while an activity log request is in flight; it blocks new spinner, refresh and
           * paging requests until a callback clears it.
           */
          private boolean mIsReqSent_ActivityCall = false;
         /**
          * True while a time-spent request is in flight; blocks spinner and refresh requests for
          * the chart.
          */
         private boolean mIsReqSent_TimeSpentCall = false;

           @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Starts with an empty adapter; no request is sent here, the first loads come from the
        // spinners' selection listeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_in_app);

        user_activity_pieChart = findViewById(R.id.pieChart);

        goBack = findViewById(R.id.goBack);
        goBack.setOnClickListener(v -> finish());

        txt_portion_time_spent = findViewById(R.id.txt_portion_time_spent);
        txt_portion_ts_name = findViewById(R.id.txt_portion_ts_name);
        bottom_progress = findViewById(R.id.bottom_progress);
        card_sel_portion_time_spent = findViewById(R.id.card_sel_portion_time_spent);
        pull_to_refresh = findViewById(R.id.pull_to_refresh);

        recycle_userActivity = findViewById(R.id.recycle_all_activity_list);

        time_spent_spinner = findViewById(R.id.time_spent_spinner);
        all_activity_spinner = findViewById(R.id.all_activity_spinner);
        all_activity_drop_down = findViewById(R.id.all_activity_drop_down);
        time_spent_drop_down =findViewById(R.id.time_spent_drop_down);

        no_data_found = findViewById(R.id.no_data_found);

        info = findViewById(R.id.info);
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dropdown icons only open the spinners, so the spinners hold all filter
                // state.
                Snackbar.make(view, "Time spent on mobile data update every 3 hours", Snackbar.LENGTH_LONG).show();
            }
        });


        isViewAll_clicked = true;

        // The activity passes itself twice, once as a context and once as the bottom-reached
        // listener.
        userSpentActivityAdapter = new UserSpentActivityAdapter(this, this, new ArrayList<>(), this);
        recycle_userActivity.setAdapter(userSpentActivityAdapter);

        //Time Spent Spinner
        ArrayAdapter<String> dateTimeSpentAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, dateFilter);
        time_spent_spinner.setAdapter(dateTimeSpentAdapter);

        //All activity spiiner
        ArrayAdapter<String> all_apapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, dateFilter);
        all_activity_spinner.setAdapter(all_apapter);

        user_activity_pieChart.setOnChartValueSelectedListener(UserInAppActivity.this);

        time_spent_drop_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time_spent_spinner.performClick();
            }
        });
        all_activity_drop_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                all_activity_spinner.performClick();
            }
        });

        all_activity_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A Spinner reports its first selection once it is laid out, so this also loads
                // "This week" when the screen opens. While a log request is running, a new pick
                // changes the spinner's text but sends no request.
                if (!mIsReqSent_ActivityCall) {
                    getActivityDatewise(dateFilter[i].toLowerCase());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        time_spent_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same guard for the chart: a pick made while a time-spent request is running is
                // dropped, not queued.
                if (!mIsReqSent_TimeSpentCall) {
                    getDate(dateFilter[i].toLowerCase());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        pull_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once; loading is then shown by the app-wide progress
                // dialog.
                pull_to_refresh.setRefreshing(false);
                // Refreshes only when neither request is running, then reloads both halves with
                // their stored ranges from page 1.
                if (!mIsReqSent_ActivityCall && !mIsReqSent_TimeSpentCall) {
                    if (userSpentActivityAdapter != null) {
                        userSpentActivityAdapter.clearList();
                    }
                    isStop = false;
                    page = 1;
                    call_user_timespentApi();
                    call_user_activity_all_logs_api();
                }
            }
        });

    }

    /**
     * Builds one slice per category whose value is present, in a fixed order, and adds each
     * slice's color to a parallel list so slice i gets color i. Each entry stores a fixed category
     * index as its data (0 community through 6 others), which onValueSelected reads back. Example:
     * with only COURSE and OTHERS set, the entries carry 2 and 6 and the colors are course then
     * others.
     */
    public void setPieChart(UserInAppTimeSpentDataModel timeSpentData) {

        int color_community = ContextCompat.getColor(this,R.color.community_portion_color);
        int color_course = ContextCompat.getColor(this,R.color.course_portion_color);
        int color_ebook = ContextCompat.getColor(this,R.color.ebook_portion_color);
        int color_quiz = ContextCompat.getColor(this,R.color.quiz_portion_color);
        int color_mock = ContextCompat.getColor(this,R.color.mock_portion_color);
        int color_liveclass = ContextCompat.getColor(this,R.color.red);
        int color_others = ContextCompat.getColor(this,R.color.other_portion_color);

        ArrayList<PieEntry> pieEntries = new ArrayList<>();

        ArrayList<Integer> colors = new ArrayList<>();


        // Sum of the raw values of every category shown, used for the center text; e.g. COMMUNITY
        // "120" and QUIZ "60" give 180.
        int total_sum=0;

        // Each value is parsed twice: as an int for the total and as a float for the slice. A
        // non-integer string throws NumberFormatException here.
        if (!AppUtils.isEmpty(timeSpentData.getCOMMUNITY())) {
            total_sum+=Integer.parseInt(timeSpentData.getCOMMUNITY());
            pieEntries.add(new PieEntry(Float.parseFloat(timeSpentData.getCOMMUNITY()), "", 0));
            colors.add(color_community);
        }

        if (!AppUtils.isEmpty(timeSpentData.getMOCKTEST())) {
            total_sum+=Integer.parseInt(timeSpentData.getMOCKTEST());
            pieEntries.add(new PieEntry(Float.parseFloat(timeSpentData.getMOCKTEST()), "", 1));
            colors.add(color_mock);
        }

        if (!AppUtils.isEmpty(timeSpentData.getCOURSE())) {
            total_sum+=Integer.parseInt(timeSpentData.getCOURSE());
            pieEntries.add(new PieEntry(Float.parseFloat(timeSpentData.getCOURSE()), "", 2));
            colors.add(color_course);
        }

        if (!AppUtils.isEmpty(timeSpentData.getQUIZ())) {
            total_sum+=Integer.parseInt(timeSpentData.getQUIZ());
            pieEntries.add(new PieEntry(Float.parseFloat(timeSpentData.getQUIZ()), "", 3));
            colors.add(color_quiz);
        }

        if (!AppUtils.isEmpty(timeSpentData.getEBOOK())) {
            total_sum+=Integer.parseInt(timeSpentData.getEBOOK());
            pieEntries.add(new PieEntry(Float.parseFloat(timeSpentData.getEBOOK()), "", 4));
            colors.add(color_ebook);
        }

        if (!AppUtils.isEmpty(timeSpentData.getLIVECLASS())) {
            total_sum+=Integer.parseInt(timeSpentData.getLIVECLASS());
            pieEntries.add(new PieEntry(Float.parseFloat(timeSpentData.getLIVECLASS()), "", 5));
            colors.add(color_liveclass);
        }
        // Only the others slice preselects the summary card, so with an OTHERS value the card
        // opens showing "Others"; otherwise it stays hidden, as getDate left it.
        if (!AppUtils.isEmpty(timeSpentData.getOTHERS())) {
            total_sum+=Integer.parseInt(timeSpentData.getOTHERS());
            pieEntries.add(new PieEntry(Float.parseFloat(timeSpentData.getOTHERS()), "", 6));
            colors.add(color_others);

            String timeSpentText  = TimeUtil.humanReadableTime(Integer.parseInt(timeSpentData.getOTHERS()));
            txt_portion_ts_name.setText("Others");
            txt_portion_time_spent.setText(timeSpentText);
            card_sel_portion_time_spent.setVisibility(View.VISIBLE);
        }

        // Empty labels plus setDrawValues(false) leave the slices unlabeled; names and times
        // appear only in the summary card.
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");

        pieDataSet.setHighlightEnabled(true);
        pieDataSet.setDrawValues(false);
        pieDataSet.setColors(colors);

        PieData pieData = new PieData(pieDataSet);

        // The center shows the total through humanReadableSeconds, while slices and the card use
        // humanReadableTime.
        String total_time = TimeUtil.humanReadableSeconds(total_sum);

        user_activity_pieChart.setCenterText(total_time);
        user_activity_pieChart.setCenterTextSize(10f);
        user_activity_pieChart.setCenterTextColor(getResources().getColor(R.color.color_header_text));
        // Replaces any earlier data, so a new range redraws the whole chart.
        user_activity_pieChart.setData(pieData);

        user_activity_pieChart.getDescription().setText("");
        user_activity_pieChart.animateXY(1000, 1000);
    }

    /**
     * Turns a chart filter into startDate and EndDate and sends the request at once for every
     * option but "custom". The custom path waits for dateUpdated from the dialog.
     */
    public void getDate(String filter) {
        // Hides the summary card of the last chart, since it belongs to the old range.
        card_sel_portion_time_spent.setVisibility(View.GONE);
        switch (filter) {
            case "today":
                startDate=TimeUtil.getDateByCurrentMillis();
                EndDate=TimeUtil.getDateByCurrentMillis();
                break;
            case "yesterday":
                // 24 * 60 * 60 * 1000 = 86,400,000, so start and end are both the day before
                // today.
                long yesterday_milli = 24 * 60 * 60 * 1000;//milli of 24 hours
                startDate=TimeUtil.getPreviousDate(yesterday_milli);
                EndDate=TimeUtil.getPreviousDate(yesterday_milli);
                break;
            case "this week":
                // 6 days back through today: a seven-day range that includes today.
                long week_milli = 6 * 24 * 60 * 60 * 1000;
                startDate=TimeUtil.getPreviousDate(week_milli);
                EndDate=TimeUtil.getDateByCurrentMillis();
                break;
            case "previous week":
                // 13 days back through 6 days back; both products fit in an int (1,123,200,000 and
                // 518,400,000) before being widened to long.
                long prev_week_start_milli = 13 * 24 * 60 * 60 * 1000;
                long prev_week_end_milli = 6 * 24 * 60 * 60 * 1000;
                startDate=TimeUtil.getPreviousDate(prev_week_start_milli);
                EndDate=TimeUtil.getPreviousDate(prev_week_end_milli);
                break;
            case "custom":
                // Must be set before the dialog opens, because its callbacks read this flag to
                // pick the chart's fields.
                isTimeSpent_DateFiltrCalled = true;
                DateFilterDialog dateFilterDialog = new DateFilterDialog(this, this);
                dateFilterDialog.showDialog();
                break;
        }
        // An unmatched filter string leaves the old dates and still sends the request.
        if (!filter.equals("custom")) {
            call_user_timespentApi();
        }
    }

    /**
     * The activity-log twin of getDate: it fills Activity_startDate and Actiivty_EndDate with the
     * same preset ranges and reloads from page 1.
     */
    public void getActivityDatewise(String filter) {

        // The list is cleared and paging reset before the switch, so with "custom" it stays empty
        // until the dialog calls dateUpdated.
        if (userSpentActivityAdapter != null) {
            userSpentActivityAdapter.clearList();
        }
        page = 1;
        isStop = false;

        switch (filter) {
            case "today":
                Activity_startDate=TimeUtil.getDateByCurrentMillis();
                Actiivty_EndDate=TimeUtil.getDateByCurrentMillis();
                break;
            case "yesterday":
                long yesterday_milli = 24 * 60 * 60 * 1000;//milli of 24 hours
                Activity_startDate=TimeUtil.getPreviousDate(yesterday_milli);
                Actiivty_EndDate=TimeUtil.getPreviousDate(yesterday_milli);
                break;
            case "this week":
                long week_milli = 6 * 24 * 60 * 60 * 1000;
                Activity_startDate=TimeUtil.getPreviousDate(week_milli);
                Actiivty_EndDate=TimeUtil.getDateByCurrentMillis();

                break;
            case "previous week":
                long prev_week_start_milli = 13 * 24 * 60 * 60 * 1000;
                long prev_week_end_milli = 6 * 24 * 60 * 60 * 1000;
                Activity_startDate=TimeUtil.getPreviousDate(prev_week_start_milli);
                Actiivty_EndDate=TimeUtil.getPreviousDate(prev_week_end_milli);
                break;
            case "custom":
                // Routes the dialog's callbacks to the activity range instead of the chart's.
                isTimeSpent_DateFiltrCalled = false;
                DateFilterDialog dateFilterDialog = new DateFilterDialog(this, this);
                dateFilterDialog.showDialog();
                break;
        }
        if (!filter.equals("custom")) {
            call_user_activity_all_logs_api();
        }
    }

    /**
     * Does nothing when offline. Otherwise it sets the in-flight flag, shows the progress dialog
     * and sends the stored range; both callbacks clear the flag and dismiss the dialog.
     */
    public void call_user_timespentApi() {
        if (NetworkUtil.checkNetworkStatus(this)) {
            mIsReqSent_TimeSpentCall = true;
            PathshalaApplication.getInstance().showProgressDialog(this);

            Call<UserInAppTimeSpentResponse> call = CommunicationManager.getInstance().getUserInAppTimeSpent(startDate, EndDate);
            if (call != null) {
                call.enqueue(new Callback<UserInAppTimeSpentResponse>() {
                    @Override
                    public void onResponse(Call<UserInAppTimeSpentResponse> call, Response<UserInAppTimeSpentResponse> response) {
                        mIsReqSent_TimeSpentCall = false;
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        // Retrofit gives a null body for a non-success status, so a failed HTTP
                        // response leaves the chart unchanged with no message.
                        if (response != null) {
                            UserInAppTimeSpentResponse inAppTimeSpentResponse = response.body();
                            if (inAppTimeSpentResponse != null && inAppTimeSpentResponse.getResponse() != null) {
                                setPieChart(inAppTimeSpentResponse.getResponse());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call call, Throwable t) {
                        // Network or parse failures show a toast and keep the old chart.
                        mIsReqSent_TimeSpentCall = false;
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Toast.makeText(UserInAppActivity.this, getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Fetches the log page in page for the activity range and appends it to the adapter, so
     * callers clear the list first to replace it. Both callbacks hide the bottom spinner and clear
     * the in-flight flag.
     */
    public void call_user_activity_all_logs_api() {
        if (NetworkUtil.checkNetworkStatus(this)) {
            mIsReqSent_ActivityCall = true;
            // With isViewAll_clicked true, as onCreate sets it, no global dialog appears, and the
            // dismiss calls in the callbacks have nothing of this request's to close.
            if (!isViewAll_clicked) {
                PathshalaApplication.getInstance().showProgressDialog(this);
            }

            Call<UserActivityAllLogsResponse> call = CommunicationManager.getInstance().getAllActivityLogs(Activity_startDate, Actiivty_EndDate, page);
            if (call != null) {
                call.enqueue(new Callback<UserActivityAllLogsResponse>() {
                    @Override
                    public void onResponse(Call<UserActivityAllLogsResponse> call, Response<UserActivityAllLogsResponse> response) {
                        bottom_progress.setVisibility(View.GONE);
                        mIsReqSent_ActivityCall = false;
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (response != null) {
                            UserActivityAllLogsResponse activityAllLogsResponse = response.body();
                            if (activityAllLogsResponse != null && activityAllLogsResponse.getResponse() != null) {
                                // A null next page URL marks the last page, and onBottomReached
                                // stops paging.
                                if (activityAllLogsResponse.getResponse().getNext_page_url() == null) {
                                    isStop = true;
                                }
                                // Appends rather than replaces, so pages build on each other.
                                userSpentActivityAdapter.addToList(activityAllLogsResponse.getResponse().getData());
                                // The empty-state text is based on the adapter's total count, not
                                // on this page alone.
                                if (userSpentActivityAdapter.getItemCount() <= 0) {
                                    no_data_found.setVisibility(View.VISIBLE);
                                } else {
                                    no_data_found.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<UserActivityAllLogsResponse> call, Throwable t) {
                        bottom_progress.setVisibility(View.GONE);
                        mIsReqSent_ActivityCall = false;
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Toast.makeText(UserInAppActivity.this, getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                        Log.d("response", "onFailure: " + t.getMessage());
                        // On failure the list keeps its pages, and the empty-state text still
                        // reflects them.
                        if (userSpentActivityAdapter.getItemCount() <= 0) {
                            no_data_found.setVisibility(View.VISIBLE);
                        } else {
                            no_data_found.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }


    /**
     * Zero-pads month and day to two digits and joins them as year-month-day; e.g. month 3 and day
     * 7 become "03" and "07". The result goes to the chart or the activity start date, as
     * isTimeSpent_DateFiltrCalled selects.
     */
    @Override
    public void sendStartDate(DateModel date) {
        String month = String.valueOf(date.getMonth());
        String day = String.valueOf(date.getDay());
        if (date.getMonth() < 10) {
            month = "0" + date.getMonth();
        }
        if (date.getDay() < 10) {
            day = "0" + date.getDay();
        }
        if (isTimeSpent_DateFiltrCalled) {
            startDate=date.getYear() + "-" + month + "-" + day;
        } else {
            Activity_startDate=date.getYear() + "-" + month + "-" + day;
        }
    }

    /**
     * Same formatting as sendStartDate, written to the matching end date.
     */
    @Override
    public void sendendDate(DateModel date) {
        String month = String.valueOf(date.getMonth());
        String day = String.valueOf(date.getDay());

        if (date.getMonth() < 10) {
            month = "0" + date.getMonth();
        }
        if (date.getDay() < 10) {
            day = "0" + date.getDay();
        }

        if (isTimeSpent_DateFiltrCalled) {
            EndDate=date.getYear() + "-" + month + "-" + day;
        } else {
            Actiivty_EndDate=date.getYear() + "-" + month + "-" + day;
        }
    }

    /**
     * Sends the request for whichever half opened the dialog, using the dates the send callbacks
     * stored.
     */
    @Override
    public void dateUpdated() {
        if (isTimeSpent_DateFiltrCalled) {
            call_user_timespentApi();
        } else {
            call_user_activity_all_logs_api();
        }
    }

    /**
     * Loads the next page only when paging is on, no log request is running, the last page hasn't
     * been reached and the device is online. The guards keep page from moving past a page that was
     * never fetched.
     */
    @Override
    public void onBottomReached() {
        if (isViewAll_clicked && !mIsReqSent_ActivityCall && !isStop && NetworkUtil.checkNetworkStatus(this)) {
            // Incremented before the request, so a failed request leaves page one ahead of the
            // last page loaded.
            page++;
            bottom_progress.setVisibility(View.VISIBLE);
            call_user_activity_all_logs_api();
        }
    }

    /**
     * Fills the summary card with the tapped slice's time and names it from the index stored in
     * the entry, not from its position in the chart.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Labels 0 to 6 match the category index that setPieChart stores in each entry.
        int categoryIndex = (Integer) e.getData();
        card_sel_portion_time_spent.setVisibility(View.VISIBLE);
        // The slice value is cast to int, dropping any fraction, before formatting.
        String timeSpentText  = TimeUtil.humanReadableTime((int) e.getY());
        txt_portion_time_spent.setText(timeSpentText);
        switch (categoryIndex){
            case 0:{
                txt_portion_ts_name.setText("Community");
                break;
            }
            case 1:{
                txt_portion_ts_name.setText("Mock Test");
                break;
            }
            case 2:{
                txt_portion_ts_name.setText("Courses");
                break;
            }
            case 3:{
                txt_portion_ts_name.setText("Quizzes");
                break;
            }
            case 4:{
                txt_portion_ts_name.setText("eBooks");
                break;
            }
            case 5:{
                txt_portion_ts_name.setText("Live classes");
                break;
            }
            case 6:{
                txt_portion_ts_name.setText("Other");
                break;
            }
        }
    }
    /**
     * Deselecting a slice leaves the card as it was.
     */
    @Override
    public void onNothingSelected() {

    }
}
