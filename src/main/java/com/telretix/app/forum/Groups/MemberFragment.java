/*
 * Shows a group's members in a paged, searchable list that can be filtered by role. The spinner's
 * role, the submitted search text and the page counter are shared fields that callMemberListApi
 * reads to build each request. Picking a role, submitting or clearing a search, or calling refresh
 * sets the page back to 1, so the list is replaced; the scroll listener raises the page, so the
 * next page is appended. The isLoading flag stops the scroll listener from asking for more until a
 * response, a failure or the offline path clears it. When the adapter reports a removal, the host
 * listener is told and the empty-state view is updated.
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

public class MemberFragment extends Fragment implements MemberAdopter.RemoveLister {

    // Index from which pagination should start
    private int page = 1;
    // Indicates if next pages are loading
    private boolean isLoading = true;
    // If current page is the last page (Pagination end)
    private boolean isLastPage;
    // total no. of pages to load
    private int TOTAL_PAGE;
    private RecyclerView recyclerView;
    private MemberAdopter memberAdopter;
    private String search, selectedType;
    private ProgressBar topProgressBar, bottomProgressBar;
    private View drop_down_btn;
    private View txt_no_data_found;
    private TextView empty;
    /**
     * Both rights are handed to the adapter when initView builds it, so they have to be set before
     * the view is created.
     */
    private boolean isAdmin;
    private boolean isCreater;
    private int groupId;
    /**
     * Comes from the constructor or, when that left it null, from the context the fragment
     * attaches to.
     */
    private RefreshLsitener refreshLister;

    /**
     * Used when the fragment is recreated; the group and rights then come from the arguments in
     * onAttach.
     */
    public MemberFragment() {
    }

    /**
     * The group and rights are also kept in the fragment arguments, so an instance rebuilt through
     * the empty constructor takes them back in onAttach.
     */
    public MemberFragment(int groupId, boolean isAdmin, boolean isCreater, RefreshLsitener refreshLister) {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        empty = view.findViewById(R.id.empty);
        empty.setText("No Members added");
        topProgressBar = view.findViewById(R.id.top_progress);
        bottomProgressBar = view.findViewById(R.id.bottom_progress);
        txt_no_data_found = view.findViewById(R.id.linNoResult);
        drop_down_btn = view.findViewById(R.id.drop_down_btn);
        Spinner spinner = view.findViewById(R.id.type_spinner);
        // The arrow button forwards its click to the spinner, so tapping it opens the role list.
        drop_down_btn.setVisibility(View.VISIBLE);
        drop_down_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner.performClick();
            }
        });

        recyclerView = view.findViewById(R.id.recyclerView);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // PaginationScrollListener asks these overrides whether it may load more, and each answer
        // comes straight from the shared paging fields.
        recyclerView.addOnScrollListener(new PaginationScrollListener(mLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Only one page request is scheduled at a time: the page is raised now, and the
                // request, sent a second later, reads that raised value.
                if (!MemberFragment.this.isLoading) {
                    MemberFragment.this.page++;

                    new Handler().postDelayed(() -> {
                        callMemberListApi(groupId);
                    }, 1000);
                }
                // Set even when a load was already running, so the flag stays true until the
                // callback or the offline path clears it.
                MemberFragment.this.isLoading = true;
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
        // The adapter starts empty and is filled only by callMemberListApi; this fragment is
        // registered to hear about removals.
        memberAdopter = new MemberAdopter(getActivity(), new ArrayList<>(), isAdmin, isCreater, true, this);
        recyclerView.setAdapter(memberAdopter);

        SearchView mSearchView = view.findViewById(R.id.viewAllSearchView);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                MemberFragment.this.search = query;
                MemberFragment.this.page = 1;
                callMemberListApi(groupId);
                // Returning false lets the SearchView also carry out its default action for a
                // submit.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing a search in effect reloads the list, so the empty box the system
                // restores on recreation sends no call before the spinner has picked a role;
                // typing narrows nothing until the query is submitted.
                if (newText.isEmpty() && MemberFragment.this.search != null) {
                    MemberFragment.this.search = null;
                    MemberFragment.this.page = 1;
                    callMemberListApi(groupId);
                }
                return false;
            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner position indexes the roles array, so its entries must line up with
                // the spinner's items. Android reports the initial selection once the spinner is
                // laid out, and that call starts the first load with page 1.
                String genders[] = getResources().getStringArray(R.array.roles);
                selectedType = genders[i];
                page = 1;
                callMemberListApi(groupId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The first page clears the list and shows the top loader, and later pages show the bottom
     * loader. The page counter is not reset here; a new search or role sets it back to 1 first, so
     * the rows shown are replaced rather than appended to.
     */
    private void callMemberListApi(int groupId) {
        if (page == 1) {
            if (memberAdopter != null) {
                memberAdopter.clearList();
            }
            if (topProgressBar != null) {
                topProgressBar.setVisibility(View.VISIBLE);
            }
        } else {
            if (bottomProgressBar != null) {
                bottomProgressBar.setVisibility(View.VISIBLE);
            }
        }
        // Only a role named admin, compared without regard to case, sends true for the admin
        // filter; any other role sends false. selectedType must already be set by the spinner when
        // this runs.
        Call<GroupMemberResponse> call = CommunicationManager.getInstance().getGroupMembers(groupId, page,
                selectedType.equalsIgnoreCase("admin"), search);
        // When the network check fails, no callback runs; the loader goes again, and a later page
        // is asked for again on the next scroll.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            call.enqueue(new Callback<GroupMemberResponse>() {
                @Override
                public void onResponse(Call<GroupMemberResponse> call, Response<GroupMemberResponse> response) {
                    // Both loaders are hidden on any response, whichever one was shown.
                    if (bottomProgressBar != null && topProgressBar != null) {
                        bottomProgressBar.setVisibility(View.GONE);
                        topProgressBar.setVisibility(View.GONE);
                    }
                    // Cleared before success is checked, so an error response still lets the next
                    // scroll try again.
                    isLoading = false;
                    if (response.isSuccessful()) {

                        if (response.body().getGroupMemberData() != null && response.body().getGroupMemberData().getTotal() > 0) {
                            // The page count is the total divided by the page size, rounded up: 45
                            // members at 10 per page give 4.5, truncated to 4, and the remainder 5
                            // adds one page for 5 pages; 40 members give exactly 4 with remainder
                            // 0, so 4 pages.
                            Double countGMD = Double.valueOf(response.body().getGroupMemberData().getTotal());
                            int pageSizeGMD = Integer.valueOf(response.body().getGroupMemberData().getPerPage());
                            Double exactPageCountGMD = countGMD / pageSizeGMD;
                            int remainderGMD = Integer.valueOf(response.body().getGroupMemberData().getTotal()) % Integer.valueOf(response.body().getGroupMemberData().getPerPage());
                            if (remainderGMD > 0) {
                                TOTAL_PAGE = exactPageCountGMD.intValue() + 1;
                            } else {
                                TOTAL_PAGE = exactPageCountGMD.intValue();
                            }
                        }
                        // Rows are added only when the member data is present.
                        if (response.body().getGroupMemberData() != null) {
                            memberAdopter.addList(response.body().getGroupMemberData().getData());
                        }
                    }
                    // The empty-state view follows the adapter's count, so after a page that adds
                    // nothing, rows already shown keep it hidden.
                    if (memberAdopter.getItemCount() == 0) {
                        txt_no_data_found.setVisibility(View.VISIBLE);
                    } else {
                        txt_no_data_found.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<GroupMemberResponse> call, Throwable t) {
                    // Hides the loader that was shown for the page being requested.
                    if (page == 1 && topProgressBar != null) {
                        topProgressBar.setVisibility(View.GONE);
                    } else if (bottomProgressBar != null) {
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
            if (page == 1 && topProgressBar != null) {
                topProgressBar.setVisibility(View.GONE);
            } else if (bottomProgressBar != null) {
                bottomProgressBar.setVisibility(View.GONE);
            }
            // Undoes the scroll listener's increment; page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            isLoading = false;
        }
    }

    /**
     * Resets paging and reloads the first page for the current role and search. Before initView
     * has built the adapter, it does nothing.
     */
    public void refresh() {
        isLoading = false;
        page = 1;
        if (memberAdopter != null) {
            memberAdopter.clearList();
            callMemberListApi(groupId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shared list layout also holds the search box, role spinner, loaders and empty-state
        // view that initView looks up.
        return inflater.inflate(R.layout.view_with_recyclerview, container, false);
    }

    @Override
    public void isRemoved() {
        if (refreshLister != null) {
            refreshLister.refresh(false, true);
        }
        if (memberAdopter.getItemCount() == 0) {
            txt_no_data_found.setVisibility(View.VISIBLE);
        } else {
            txt_no_data_found.setVisibility(View.GONE);
        }
    }
}
