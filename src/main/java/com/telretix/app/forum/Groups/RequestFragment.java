/*
 * Shows a group's pending membership requests as a paged, searchable list and passes removals made
 * in the list up to a refresh listener. initView wires a pagination scroll listener, a search box
 * and a hidden role spinner, and each of them feeds callRequestListApi. That method asks
 * CommunicationManager for the current page with status "requested" and appends the result to the
 * MemberAdopter. The fields page, isLoading, search and selectedType are shared between these
 * paths and the Retrofit callbacks. Page 1 clears the list and uses the top spinner, while later
 * pages keep the list and use the bottom one.
 */
package com.telretix.app.forum.Groups;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.forum.adapters.MemberAdopter;
import com.telretix.app.forum.model.GroupMemberResponse;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements MemberAdopter.RemoveLister so the adapter can report when a request row has been
 * removed; see isRemoved.
 */
public class RequestFragment extends Fragment implements MemberAdopter.RemoveLister {
    /**
     * Page count from the last successful response whose total was above zero; it starts at 0 and
     * otherwise keeps its previous value.
     */
    private int TOTAL_PAGE;
    private int page = 1;
    private boolean isLastPage;
    private MemberAdopter memberAdopter;
    private RecyclerView recyclerView;
    private ProgressBar topProgressBar, bottomProgressBar;
    /**
     * Starts true so the scroll listener cannot ask for page 2 before the first response, failure
     * or offline check has cleared it.
     */
    private boolean isLoading = true;
    private View drop_down_btn, txt_no_data_found;
    private String search;
    private int groupId;
    private TextView empty;
    private boolean isAdmin, isCreater;
    /**
     * Role picked in the type spinner; only a case-insensitive "admin" changes the request, by
     * turning on the boolean passed to getRequestMembers.
     */
    private String selectedType;
    private RefreshLsitener refreshLister;

    public RequestFragment() {
        // Empty public constructor, needed when the system recreates the fragment
    }

    /**
     * Copies the group id and rights into the arguments bundle as well as into the fields, since
     * only the bundle is carried over when the system rebuilds the fragment through the empty
     * constructor.
     */
    public RequestFragment(int groupId, boolean isAdmin, boolean isCreater, RefreshLsitener refreshLister) {
        this.groupId = groupId;
        this.isAdmin = isAdmin;
        this.isCreater = isCreater;
        this.refreshLister = refreshLister;
        Bundle arguments = new Bundle();
        arguments.putInt("group_id", groupId);
        arguments.putBoolean("is_admin", isAdmin);
        arguments.putBoolean("is_creater", isCreater);
        setArguments(arguments);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A recreated fragment takes its group and rights from its arguments and its listener
        // from the screen it is attached to.
        if (getArguments() != null) {
            groupId = getArguments().getInt("group_id");
            isAdmin = getArguments().getBoolean("is_admin");
            isCreater = getArguments().getBoolean("is_creater");
        }
        if (refreshLister == null && context instanceof RefreshLsitener) {
            refreshLister = (RefreshLsitener) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds the shared list layout, hides its type spinner and drop-down button, wires the
     * listeners and then starts the first load.
     */
    private void initView(View view) {
        empty = view.findViewById(R.id.empty);
        empty.setText("No Request");
        topProgressBar = view.findViewById(R.id.top_progress);
        bottomProgressBar = view.findViewById(R.id.bottom_progress);
        view.findViewById(R.id.type_spinner).setVisibility(View.GONE);
        txt_no_data_found = view.findViewById(R.id.linNoResult);
        recyclerView = view.findViewById(R.id.recyclerView);
        drop_down_btn = view.findViewById(R.id.drop_down_btn);
        drop_down_btn.setVisibility(View.GONE);
        drop_down_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // While a load is pending, a scroll only sets the flag again; otherwise the next
                // page number is taken now and the request goes out a second later, and isLoading
                // is already set so further scrolls in that second add nothing.
                if (!isLoading) {
                    page = page + 1;
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        callRequestListApi(groupId);
                    }, 1000);
                }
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

        // The adapter starts empty and gets this fragment as its removal listener; isAdmin and
        // isCreater were already filled in by onAttach, which runs before the view is created.
        memberAdopter = new MemberAdopter(getActivity(), new ArrayList<>(), isAdmin, isCreater, false, this);
        recyclerView.setAdapter(memberAdopter);
        SearchView searchView = view.findViewById(R.id.viewAllSearchView);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search = query;
                page = 1;
                callRequestListApi(groupId);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing a search in effect reloads, so the empty box the system restores
                // on recreation asks for no second first page; other typing waits for submit.
                // Either way the list starts again from page 1.
                if (newText.isEmpty() && search != null) {
                    search = null;
                    page = 1;
                    callRequestListApi(groupId);
                }
                return false;
            }
        });
        Spinner spinner = view.findViewById(R.id.type_spinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position is used directly as an index into R.array.roles, so that
                // array needs at least as many entries as the spinner offers.
                String[] roles = getResources().getStringArray(R.array.roles);
                selectedType = roles[position];
                page = 1;
                callRequestListApi(groupId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        callRequestListApi(groupId);
    }

    /**
     * Restarts the list from page 1 with the current search and role. Before the view exists
     * memberAdopter is null and nothing is requested, and initView loads the list once the view is
     * made. Clearing isLoading keeps a pending load from blocking the scroll listener.
     */
    public void refresh() {
        isLoading = false;
        page = 1;
        if (memberAdopter != null) {
            memberAdopter.clearList();
            callRequestListApi(groupId);
        }
    }

    /**
     * Requests the page held in the page field and shows the matching spinner. Page 1 empties the
     * adapter first so its results replace the list, and later pages are appended. Every outcome
     * (response, failure or no network) clears isLoading.
     */
    private void callRequestListApi(int id) {
        if (page == 1) {
            memberAdopter.clearList();
            topProgressBar.setVisibility(View.VISIBLE);
        } else {
            bottomProgressBar.setVisibility(View.VISIBLE);
        }
        // The boolean argument is true only when the selected role equals "admin" ignoring case,
        // and false while no role has been chosen.
        Call<GroupMemberResponse> apiCall = CommunicationManager.getInstance().getRequestMembers(id, "requested", page, selectedType != null && selectedType.equalsIgnoreCase("admin"), search);
        // With no network the request is never sent. The spinner just made visible goes again,
        // and a later page is asked for again on the next scroll.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            apiCall.enqueue(new Callback<GroupMemberResponse>() {
                @Override
                public void onResponse(Call<GroupMemberResponse> call, Response<GroupMemberResponse> response) {
                    isLoading = false;
                    bottomProgressBar.setVisibility(View.GONE);
                    topProgressBar.setVisibility(View.GONE);

                    // A failed HTTP status leaves the list unchanged and still reaches the
                    // empty-state check below.
                    if (response.isSuccessful()) {
                        // A total of 0 or missing data leaves TOTAL_PAGE at its previous value.
                        if (response.body().getGroupMemberData() != null && response.body().getGroupMemberData().getTotal() > 0) {
                            // page count: total / perPage, rounded up
                            Double pages = Double.valueOf(response.body().getGroupMemberData().getTotal()) / Integer.valueOf(response.body().getGroupMemberData().getPerPage());
                            // With total 45 and perPage 20, pages is 2.25, intValue gives 2, and
                            // mod is 5, so TOTAL_PAGE becomes 3; with total 40, mod is 0 and
                            // TOTAL_PAGE is exactly 2.
                            int mod = Integer.valueOf(response.body().getGroupMemberData().getTotal()) % Integer.valueOf(response.body().getGroupMemberData().getPerPage());
                            TOTAL_PAGE = pages.intValue() + (mod > 0 ? 1 : 0);
                        }

                        if (response.body().getGroupMemberData() != null) {
                            // Appended rather than replaced, because for page 1 the list was
                            // already emptied when the request was made.
                            memberAdopter.addList(response.body().getGroupMemberData().getData());
                        }
                    }
                    if (memberAdopter.getItemCount() == 0) {
                        txt_no_data_found.setVisibility(View.VISIBLE);
                    } else {
                        txt_no_data_found.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<GroupMemberResponse> call, Throwable t) {
                    // Only the spinner of the failed page is hidden, and the page number is kept,
                    // so the next scroll asks for the page after it.
                    if (page == 1) {
                        topProgressBar.setVisibility(View.GONE);
                    } else {
                        bottomProgressBar.setVisibility(View.GONE);
                    }
                    isLoading = false;
                    if (memberAdopter.getItemCount() == 0) {
                        txt_no_data_found.setVisibility(View.VISIBLE);
                    } else {
                        txt_no_data_found.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            isLoading = false;
            if (page == 1) {
                topProgressBar.setVisibility(View.GONE);
            } else {
                bottomProgressBar.setVisibility(View.GONE);
                // For example, a page 3 that could not be sent sets page back to 2, and the next
                // loadMoreItems raises it to 3 again.
                page--;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_with_recyclerview, container, false);
    }

    /**
     * Called by MemberAdopter after a row is removed. It asks the listener to refresh with (true,
     * false) and shows the no-result view once the last request is gone.
     */
    @Override
    public void isRemoved() {
        if (refreshLister != null) {
            refreshLister.refresh(true, false);
        }
        if (memberAdopter.getItemCount() == 0) {
            txt_no_data_found.setVisibility(View.VISIBLE);
        } else {
            txt_no_data_found.setVisibility(View.GONE);
        }
    }
}
