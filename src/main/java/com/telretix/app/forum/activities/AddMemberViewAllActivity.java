/*
 * Lets the user browse and search, page by page, the people who can be added to a group, filtered
 * by the group and category ids from the launching intent. onCreate wires the search box and a
 * pagination scroll listener, and both go through callRequestListApi, which requests one page from
 * CommunicationManager.getAllMemberList and appends it to the AddMemberAdopter. The currentCall
 * field marks the one request whose answer still counts. getLatestData resets paging, clears the
 * list and drops the in-flight call, so a late answer for an older search is ignored. The
 * listeners and callbacks share page, isLoading and search.
 */
package com.telretix.app.forum.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.forum.adapters.AddMemberAdopter;
import com.telretix.app.forum.model.addMember.MemberlistBaseResponse;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMemberViewAllActivity extends AppCompatActivity implements AddMemberAdopter.RemoveListerner {
    private AddMemberAdopter addMemberAdopter;
    private RecyclerView recyclerView;
    private int page = 1;
    private SearchView searchView;
    private boolean isLoading = false;
    private boolean isLastPage;
    private int TOTAL_PAGE;
    private String search;
    /**
     * Most recent request sent. Callbacks compare their call against it and return early when they
     * differ, and null means that no pending answer is wanted.
     */
    private Call<MemberlistBaseResponse> currentCall;
    private View linNoResult;
    private int groupId;
    private int categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_design_view_all);
        // Both ids fall back to -1 when the intent lacks the extra, and that -1 is then sent
        // unchanged in the member list request.
        categoryId = getIntent().getIntExtra("category_id", -1);
        groupId = getIntent().getIntExtra("group_id", -1);
        ((TextView) findViewById(R.id.title)).setText("Add Friends");
        View btnBack = findViewById(R.id.back_press);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        linNoResult = findViewById(R.id.linNoResult);
        searchView = findViewById(R.id.viewAllSearchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // An empty submit is ignored, because clearing the box is already handled by
                // onQueryTextChange.
                if (!s.isEmpty()) {
                    search = s;
                    getLatestData();
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Only a change to an empty box acts: it drops the search and reloads from page 1,
                // while non-empty typing waits for submit.
                if (s.isEmpty()) {
                    search = null;
                    getLatestData();
                }
                return false;
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Receives the group id read from the intent above, plus this activity as its removal
        // listener.
        addMemberAdopter = new AddMemberAdopter(this, true, groupId, new ArrayList<>(), this);
        recyclerView.setAdapter(addMemberAdopter);
        DesignMethod.setVerticalLineBigDivider(this, recyclerView);

        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                if (!isLoading) {
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        if (NetworkUtil.checkNetworkStatus(AddMemberViewAllActivity.this)) {
                            // The page advances only after the network check passes, so an offline
                            // scroll leaves the page number unchanged for the next try.
                            page++;
                            callRequestListApi(groupId);
                        } else {
                            isLoading = false;
                        }
                    }, 1000);
                }
                // Raised unconditionally. If the network check in the task fails, the task
                // clears it again.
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

        // Without network the first page is not requested, and the list stays empty until a search
        // change calls getLatestData.
        if (NetworkUtil.checkNetworkStatus(this)) {
            callRequestListApi(groupId);
        }
    }


    /**
     * Resets paging for a new search. Setting currentCall to null before the new request makes the
     * callbacks of any request still in flight fail the identity check, so their rows never mix
     * into the fresh list.
     */
    private void getLatestData() {
        page = 1;
        isLastPage = false;
        isLoading = false;
        currentCall = null;
        addMemberAdopter.clearList();
        if (NetworkUtil.checkNetworkStatus(this)) {
            callRequestListApi(groupId);
        }
    }

    /**
     * Sets isLoading and replaces currentCall, so from here on only this call's callbacks change
     * the list or the flag. The parameter shadows the groupId field, and every caller passes that
     * field.
     */
    private void callRequestListApi(int groupId) {
        isLoading = true;
        currentCall = CommunicationManager.getInstance().getAllMemberList(groupId, search, categoryId, page);
        currentCall.enqueue(new Callback<MemberlistBaseResponse>() {
            @Override
            public void onResponse(Call<MemberlistBaseResponse> call, Response<MemberlistBaseResponse> response) {
                // A response for a superseded call is dropped without touching isLoading, which
                // now belongs to the newer call.
                if (call != currentCall) {
                    return;
                }
                if (response.body() != null && response.body().getResponse() != null) {
                    // With total 7 and perPage 10, pages is 0.7, which truncates to 0, and the
                    // remainder 7 adds one, so TOTAL_PAGE is 1.
                    if (response.body().getResponse().getTotal() > 0) {
                        // page count: total / perPage, rounded up
                        Double pages = Double.valueOf(response.body().getResponse().getTotal()) / Integer.valueOf(response.body().getResponse().getPerPage());
                        int mod = Integer.valueOf(response.body().getResponse().getTotal()) % Integer.valueOf(response.body().getResponse().getPerPage());
                        TOTAL_PAGE = pages.intValue() + (mod > 0 ? 1 : 0);
                    }
                    if (!AppUtils.isEmpty(response.body().getResponse().getData())) {
                        addMemberAdopter.addList(response.body().getResponse().getData());
                    }
                }
                // Cleared whether or not the body held data, so a missing body does not block
                // later scroll loads.
                isLoading = false;
                if (addMemberAdopter.getItemCount() <= 0) {
                    linNoResult.setVisibility(View.VISIBLE);
                } else {
                    linNoResult.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<MemberlistBaseResponse> call, Throwable t) {
                if (call != currentCall) {
                    return;
                }
                isLoading = false;
                if (addMemberAdopter.getItemCount() <= 0) {
                    linNoResult.setVisibility(View.VISIBLE);
                } else {
                    linNoResult.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Called by the adapter after it removes a row; it shows the no-result view when that was the
     * last one.
     */
    @Override
    public void ItemRemoved() {
        if (addMemberAdopter.getItemCount() <= 0) {
            linNoResult.setVisibility(View.VISIBLE);
        } else {
            linNoResult.setVisibility(View.GONE);
        }
    }
}
