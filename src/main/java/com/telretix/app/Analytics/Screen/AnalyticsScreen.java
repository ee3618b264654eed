/*
 * Shows the user's paginated time-spent history and loads more pages from the server as the list
 * scrolls. onCreate requests page 1 with no date range. Each successful reply either creates the
 * adapter from its list or appends to it, and binding the last row calls reachedLastPosition to
 * request the next page. The fields page, stop, isRequestSent and latestRequestId coordinate this:
 * stop ends paging once the server reports no next page, isRequestSent blocks overlapping page
 * loads, and the request id lets only the newest call update the screen. Reset, pull-to-refresh
 * and the date filter all clear the adapter and restart from page 1.
 */
package com.telretix.app.Analytics.Screen;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.Analytics.Adopter.AnalyticsAdopter;
import com.telretix.app.Analytics.Model.AnalyticsBaseResponse;
import com.telretix.app.Analytics.Model.AnalyticsPaginatedResponse;
import com.telretix.app.Analytics.Model.DateModel;
import com.telretix.app.R;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnalyticsScreen extends AppCompatActivity implements AnalyticsAdopter.AnalyticsListerner, DateFilterDialog.clickListerner {

    private static final String TAG = "AnalyticsScreen";
    private RecyclerView analyticsRecyclerView;

    /**
     * The 1-based page to request next; it is lowered again when a request fails, so the same page
     * is asked for next time.
     */
    private Integer page = 1;
    private boolean isRequestSent;
    /**
     * Incremented for each sent request; callbacks carrying an older id are ignored.
     */
    private int latestRequestId;
    /**
     * Set once the server reports no next page; it blocks further paging until a reset, a refresh
     * or a new filter clears it.
     */
    private boolean stop = false;

    private AnalyticsAdopter analyticsAdopter;

    private ProgressBar progressBar;

    /**
     * Both null means no date filter; otherwise they hold yyyy-MM-dd strings built by
     * sendStartDate and sendendDate.
     */
    private String fromDate;
    private String toDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analytics_screen);

        analyticsRecyclerView = findViewById(R.id.analyticsRecyclerView);
        TextView headerText = findViewById(R.id.headerText);
        View cartText = findViewById(R.id.cartText);
        cartText.setVisibility(View.GONE);
        filter = findViewById(R.id.filter);
        reset = findViewById(R.id.reset);
        emptyText = findViewById(R.id.emptyText);
        swipe_to_refresh = findViewById(R.id.swipe_to_refresh);
        progressBar = findViewById(R.id.progressBar);
        title = findViewById(R.id.title);
        headerText.setText("My Activities");
        ImageView backButton = findViewById(R.id.icon_view);

        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateFilterDialog(AnalyticsScreen.this, AnalyticsScreen.this).showDialog();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        analyticsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        emptyText.setVisibility(View.GONE);
        // The first load asks for page 1 with both dates null, the same state the reset button
        // restores along with the title "All".
        callApi(page, fromDate, toDate);

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                fromDate = null;
                toDate = null;
                stop = false;
                // The adapter exists only after the first non-empty page arrives, so it may still
                // be null here.
                if (analyticsAdopter != null) {
                    analyticsAdopter.clearall();
                }
                title.setText("All");
                emptyText.setVisibility(View.GONE);
                callApi(page, fromDate, toDate);
                reset.setVisibility(View.GONE);
            }
        });

        swipe_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                stop = false;
                if (analyticsAdopter != null) {
                    analyticsAdopter.clearall();
                }
                emptyText.setVisibility(View.GONE);
                callApi(page, fromDate, toDate);
                // The refresh spinner stops at once, and the progress bar tracks the reload
                // instead.
                swipe_to_refresh.setRefreshing(false);
            }
        });

    }

    private void callApi(Integer page, String startDate, String endDate) {
        if (NetworkUtil.checkNetworkStatus(this)) {
            Call<AnalyticsBaseResponse> timeSpentCall = CommunicationManager.getInstance().getTimeSpent(page, startDate, endDate);
            // When offline, or when no call is built, no request is recorded and the progress bar
            // stays hidden.
            if (timeSpentCall != null) {
                isRequestSent = true;
                // Taking a new id before enqueueing turns any response still pending from an
                // earlier reset, refresh or filter change into a stale one.
                final int requestId = ++latestRequestId;
                progressBar.setVisibility(View.VISIBLE);
                timeSpentCall.enqueue(new Callback<AnalyticsBaseResponse>() {
                    @Override
                    public void onResponse(Call<AnalyticsBaseResponse> call, Response<AnalyticsBaseResponse> response) {
                        Log.d(TAG, "onResponse: " + response.code());
                        if (requestId != latestRequestId) {
                            return;
                        }
                        if (response.code() == 200) {
                            AnalyticsPaginatedResponse paginatedResponse = response.body().getResponse();
                            // A null next-page URL marks this as the final page.
                            if (paginatedResponse.getNextPageUrl() == null) {
                                stop = true;
                            }

                            if (paginatedResponse.getAnalyticsGetModelList().size() > 0) {
                                if (analyticsAdopter == null) {
                                    // The adapter keeps this response list as its own backing
                                    // list, and later pages are appended into it.
                                    analyticsAdopter = new AnalyticsAdopter(AnalyticsScreen.this, paginatedResponse.getAnalyticsGetModelList(), AnalyticsScreen.this);
                                    analyticsRecyclerView.setAdapter(analyticsAdopter);
                                } else {
                                    analyticsAdopter.addList(paginatedResponse.getAnalyticsGetModelList());
                                }
                            } else {
                                if (analyticsAdopter != null) {
                                    // An empty page shows the empty text only when no earlier rows
                                    // are on screen.
                                    if (analyticsAdopter.getItemCount() <= 0) {
                                        emptyText.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    emptyText.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // Here page is the parameter captured by this call, not the field. For
                            // example, a failed page 3 sets the field to 2, so the next
                            // reachedLastPosition requests page 3 again. A failed page 1 leaves
                            // the field at 0 for the same reason.
                            AnalyticsScreen.this.page = page - 1;
                        }
                        isRequestSent = false;
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<AnalyticsBaseResponse> call, Throwable t) {
                        Log.d(TAG, "onResponse: " + t);
                        if (requestId != latestRequestId) {
                            return;
                        }
                        AnalyticsScreen.this.page = page - 1;
                        isRequestSent = false;
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    @Override
    public void reachedLastPosition() {
        // Runs when the last row is bound, and is skipped while a request is in flight or after
        // the final page.
        if (!stop && !isRequestSent) {
            page++;
            emptyText.setVisibility(View.GONE);
            callApi(page, fromDate, toDate);
        }
    }

    private TextView emptyText;
    private SwipeRefreshLayout swipe_to_refresh;
    private ImageView filter;
    private TextView reset;
    private TextView title;

    @Override
    public void sendStartDate(DateModel startDate) {
        // Builds a zero-padded yyyy-MM-dd string; for example, month 3 and day 7 become "03" and
        // "07". The month is taken as 1-based, which is how DateFilterDialog supplies it.
        String month = String.valueOf(startDate.getMonth());
        String day = String.valueOf(startDate.getDay());
        if (startDate.getMonth() < 10) {
            month = "0" + startDate.getMonth();
        }
        if (startDate.getDay() < 10) {
            day = "0" + startDate.getDay();
        }
        fromDate = startDate.getYear() + "-" + month + "-" + day;
    }

    @Override
    public void sendendDate(DateModel endDate) {
        String month = String.valueOf(endDate.getMonth());
        String day = String.valueOf(endDate.getDay());
        if (endDate.getMonth() < 10) {
            month = "0" + endDate.getMonth();
        }
        if (endDate.getDay() < 10) {
            day = "0" + endDate.getDay();
        }
        toDate = endDate.getYear() + "-" + month + "-" + day;
    }

    @Override
    public void dateUpdated() {
        // The dialog calls this after both dates are set, so the title and the request already see
        // the new range.
        page = 1;
        if (analyticsAdopter != null)
            analyticsAdopter.clearall();
        stop = false;
        reset.setVisibility(View.VISIBLE);
        title.setText(fromDate + " to " + toDate);
        emptyText.setVisibility(View.GONE);
        callApi(page, fromDate, toDate);
    }
}
