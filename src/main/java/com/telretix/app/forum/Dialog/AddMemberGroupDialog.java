/*
 * Lets the user search a group's members page by page, pick some, and submit the picked ids to be
 * added to the group. showDialog builds the window: search results fill searchMemberAdopter, and
 * picking one passes it through search() into searchAddMemberAdopter, which holds the picked
 * members. The paging state (page, totalPage, isLoading, isLastPage, search) is shared by the
 * query listener, the scroll listener and callMemberApi, and each newly submitted query resets it.
 * Done sends the picked ids through callAddMemberApi, which reports the outcome as a Boolean to
 * the caller's ResponseListener and closes the window. showDialog must run before any other
 * method, because it creates every view those methods use.
 */
package com.telretix.app.forum.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.adapters.SearchAddMemberAdopter;
import com.telretix.app.forum.adapters.SearchMemberAdopter;
import com.telretix.app.forum.model.addMember.MemberData;
import com.telretix.app.forum.model.addMember.MemberlistBaseResponse;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMemberGroupDialog extends Dialog implements SearchMemberAdopter.SearchListener, View.OnClickListener, SearchAddMemberAdopter.SearchListener {
    private static final String TAG = "AddMemberGroupDialog";
    private Context context;
    private int groupId;
    /**
     * The window that is actually shown is created in showDialog and is separate from this Dialog
     * instance, which serves as the listener for both adapters.
     */
    private Dialog dialog;
    private SearchView searchView;
    private ResponseListener responseListener;
    private Activity activity;
    private SearchMemberAdopter searchMemberAdopter;
    private SearchAddMemberAdopter searchAddMemberAdopter;
    private View linNoResult;
    private RecyclerView memberRecyclerView;
    private RecyclerView addMemberRecyclerView;
    private boolean isLoading;
    private boolean isLastPage;
    /**
     * Holds the number of result pages, computed from a response with a positive total; it stays 0
     * until such a response arrives.
     */
    private int totalPage;
    /**
     * Holds the 1-based page of the member list to request next; each new query resets it to 1.
     */
    private int page = 1;
    /**
     * Holds the last submitted query text, which becomes null once the search box is cleared.
     */
    private String search;
    private int categoryId;


    /**
     * Only stores its arguments; the views are built later, in showDialog. groupId and categoryId
     * go with every member-list request, and groupId is sent again when adding members.
     */
    public AddMemberGroupDialog(Context context, int groupId, int categoryId, ResponseListener reqListener, Activity activity) {
        super(context);
        this.context = context;
        this.groupId = groupId;
        this.responseListener = reqListener;
        this.activity = activity;
        this.categoryId = categoryId;

    }

    public void showDialog() {


        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.add_member_dialog);
        dialog.show();
        searchView = dialog.findViewById(R.id.searchView);
        linNoResult = dialog.findViewById(R.id.linNoResult);
        memberRecyclerView = dialog.findViewById(R.id.memberRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        memberRecyclerView.setLayoutManager(layoutManager);
        DesignMethod.setVerticalLineBigDivider(context, memberRecyclerView);

        memberRecyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // Advances page before the delayed fetch, so callMemberApi reads the new value
                // when it runs 300 ms later.
                page = page + 1;
                if (!isLoading) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callMemberApi();
                        }
                    }, 300);
                }

                // Set at once rather than inside the delayed call, so that further scroll events
                // during the 300 ms wait see a load in progress.
                isLoading = true;
            }

            @Override
            public int getTotalPageCount() {
                return totalPage;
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
        addMemberRecyclerView = dialog.findViewById(R.id.addmemberRecyclerView);
        searchAddMemberAdopter = new SearchAddMemberAdopter(this, new ArrayList<>(), context);
        searchMemberAdopter = new SearchMemberAdopter(new ArrayList<>(), this);
        memberRecyclerView.setAdapter(searchMemberAdopter);
        addMemberRecyclerView.setAdapter(searchAddMemberAdopter);

        // Submits only when at least one member has been picked; otherwise it shows a toast and
        // leaves the dialog open.
        dialog.findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchAddMemberAdopter.getItemCount() > 0)
                    callAddMemberApi();
                else Toast.makeText(context, "Please add members", Toast.LENGTH_SHORT).show();
            }
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        // Widens the window to the full screen width, with its height following the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit is ignored. Otherwise paging is reset and the result list is
                // cleared, so the new query's first page starts fresh. Returning false lets
                // SearchView run its default submit handling.
                if (!query.isEmpty()) {
                    search = query;
                    memberRecyclerView.setVisibility(View.VISIBLE);
                    page = 1;
                    isLastPage = false;
                    isLoading = false;
                    searchMemberAdopter.ClearList();
                    searchMemberAdopter.notifyDataSetChanged();
                    callMemberApi();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box drops the query, resets paging and hides the result list; edits
                // that leave text do nothing until they are submitted.
                if (newText.isEmpty()) {
                    search = null;
                    page = 1;
                    isLoading = false;
                    isLastPage = false;
                    searchMemberAdopter.ClearList();
                    memberRecyclerView.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    /**
     * Collects the ids of all picked members in list order and posts them with groupId, while a
     * progress dialog is shown over the activity.
     */
    private void callAddMemberApi() {
        List<Integer> memberList = new ArrayList<>();
        for (MemberData memberData : searchAddMemberAdopter.getList()) {
            memberList.add(memberData.getId());
        }

        PathshalaApplication.getInstance().showProgressDialog(activity);
        CommunicationManager.getInstance().postAddMember(memberList, groupId).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Any response outside the 2xx range counts as failure and reports FALSE; either
                // way the progress dialog is dismissed and the window is closed.
                if (response.isSuccessful()) {
                    responseListener.onResponse(Boolean.TRUE);
                } else {
                    responseListener.onResponse(Boolean.FALSE);
                }
                PathshalaApplication.getInstance().dismissProgressDialog();
                dialog.cancel();

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A transport failure reports FALSE, as an unsuccessful HTTP response does.
                responseListener.onResponse(Boolean.FALSE);
                PathshalaApplication.getInstance().dismissProgressDialog();
                dialog.cancel();
            }
        });
    }

    /**
     * Fetches one page of members for the current search, page, groupId and categoryId, and
     * appends it to the results. isLoading is raised before the request so that the scroll
     * listener waits, and it is cleared when a response arrives. Nothing is requested when the
     * network check fails or no call is returned.
     */
    private void callMemberApi() {
        isLoading = true;
        Call<MemberlistBaseResponse> call = CommunicationManager.getInstance().getAllMemberList(groupId, search, categoryId, page);
        if (NetworkUtil.checkNetworkStatus(context)) {
            if (call != null)
                call.enqueue(new Callback<MemberlistBaseResponse>() {
                    @Override
                    public void onResponse(Call<MemberlistBaseResponse> call, Response<MemberlistBaseResponse> response) {
                        isLoading = false;
                        if (response.isSuccessful()) {

                            // The page count is the ceiling of total over the per-page count,
                            // built from the truncated quotient plus one page for any remainder.
                            // For example, a total of 45 with 20 per page gives 2.25, truncated to
                            // 2, with remainder 5, so 3 pages; a total of 40 gives exactly 2. This
                            // needs a positive per-page count. A zero total leaves totalPage
                            // unchanged.
                            if (response.body().getResponse().getTotal() > 0) {
                                Double calculatePage = Double.valueOf(response.body().getResponse().getTotal()) / Integer.valueOf(response.body().getResponse().getPerPage());
                                int remainder = Integer.valueOf(response.body().getResponse().getTotal()) % Integer.valueOf(response.body().getResponse().getPerPage());
                                int additionalPage = remainder > 0 ? 1 : 0;

                                totalPage = calculatePage.intValue() + additionalPage;

                            }
                            // Results are appended rather than replaced, so earlier pages stay in
                            // the list; an empty data list adds nothing.
                            if (!AppUtils.isEmpty(response.body().getResponse().getData())) {
                                searchMemberAdopter.AddList(response.body().getResponse().getData());
                            }
                        } else {
                            // On an error response, the list is hidden with a toast only if
                            // nothing has loaded yet; results already loaded stay visible.
                            if (searchMemberAdopter.getItemCount() <= 0) {
                                Toast.makeText(context, "No Members found", Toast.LENGTH_SHORT).show();
                                memberRecyclerView.setVisibility(View.GONE);

                            } else memberRecyclerView.setVisibility(View.VISIBLE);


                        }
                    }

                    @Override
                    public void onFailure(Call<MemberlistBaseResponse> call, Throwable t) {
                        Log.d(TAG, "onFailure: ");
                        // Handled the same way as an error response: results already loaded stay
                        // visible, and otherwise the list is hidden with a toast.
                        if (searchMemberAdopter.getItemCount() <= 0) {
                            Toast.makeText(context, "No Members found", Toast.LENGTH_SHORT).show();
                            memberRecyclerView.setVisibility(View.GONE);

                        } else memberRecyclerView.setVisibility(View.VISIBLE);
                    }
                });
        }
    }

    /**
     * Required by View.OnClickListener but does nothing, since the buttons use their own listeners
     * set in showDialog.
     */
    @Override
    public void onClick(View v) {


    }

    /**
     * Called by searchMemberAdopter when a result is picked. It adds that member to the picked
     * list and hides linNoResult once the list has entries.
     */
    @Override
    public void search(MemberData memberData, int position) {
        searchAddMemberAdopter.addItem(memberData);
        if (searchAddMemberAdopter.getList().size() > 0)
            linNoResult.setVisibility(View.GONE);
        else linNoResult.setVisibility(View.VISIBLE);
    }

    /**
     * Called by searchAddMemberAdopter. It only updates linNoResult from the picked list's current
     * size, clearing the list and showing linNoResult when the list is empty.
     */
    @Override
    public void remove(MemberData memberData, int position) {
        if (searchAddMemberAdopter.getList().size() == 0) {
            searchAddMemberAdopter.clearList();
            linNoResult.setVisibility(View.VISIBLE);
        } else linNoResult.setVisibility(View.GONE);
    }
}
