/*
 * Lists groups through a single loader, loadGroups. It sends the current search text and tutorId
 * with every request and replaces the adapter's list. onResume, pull-to-refresh, submitting or
 * clearing the search, and the adapter's refreshList all call it. Each card tap opens
 * GroupDetailActivity and passes on whether the user has already joined.
 */
package com.telretix.app.forum.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.databinding.ActivityGroupListBinding;
import com.telretix.app.forum.adapters.GroupAdopter;
import com.telretix.app.forum.model.GroupData;
import com.telretix.app.forum.model.groupBaseResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All groups, or one educator's (extra tutor_id), searchable; each can be pinned, and a tap opens
 * the group's page, where it is joined.
 */
public class GroupListActivity extends AppCompatActivity implements GroupAdopter.GroupListener {
    private ActivityGroupListBinding binding;
    private GroupAdopter groupAdopter;
    /**
     * Null means all groups. A missing tutor_id arrives as 0, and 0 or any negative id also
     * becomes null.
     */
    private Integer tutorId;
    /**
     * Null means no filter. It is set on submit and reset when the box is emptied.
     */
    private String search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGroupListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        int tutor = getIntent().getIntExtra("tutor_id", 0);
        tutorId = tutor > 0 ? tutor : null;
        binding.include11.title.setText("Groups");
        binding.include11.backPress.setOnClickListener(v -> onBackPressed());
        binding.addButton.setVisibility(View.GONE);
        binding.empty.setText("No Group found!!");
        binding.groupList.setLayoutManager(new LinearLayoutManager(this));
        groupAdopter = new GroupAdopter(new ArrayList<>(), this, this, true);
        binding.groupList.setAdapter(groupAdopter);
        binding.pullToRefresh.setOnRefreshListener(() -> {
            binding.pullToRefresh.setRefreshing(false);
            loadGroups();
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit clears the filter. Returning false leaves SearchView's own
                // submit handling in place.
                search = query.isEmpty() ? null : query;
                loadGroups();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Reloads only when the box is emptied while a filter is active. Typing alone
                // never sends a request; a new query filters only once submitted.
                if (newText.isEmpty() && search != null) {
                    search = null;
                    loadGroups();
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here covers the first display and every return from a group's page.
        loadGroups();
    }

    private void loadGroups() {
        Call<groupBaseResponse> call = CommunicationManager.getInstance().getAllGroupList(search, null, tutorId);
        // Offline, the spinner never appears and the current list stays.
        if (call == null || !NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        binding.topProgress.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<groupBaseResponse>() {
            @Override
            public void onResponse(Call<groupBaseResponse> call, Response<groupBaseResponse> response) {
                binding.topProgress.setVisibility(View.GONE);
                // Cleared on every response, so an error response shows the empty state. A failed
                // call instead keeps the old list.
                groupAdopter.clearList();
                if (response.isSuccessful() && response.body() != null && !AppUtils.isEmpty(response.body().getGroupData())) {
                    groupAdopter.addList(response.body().getGroupData());
                }
                // The "no result" view is shown exactly when the adapter holds no items.
                binding.linNoResult.setVisibility(groupAdopter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<groupBaseResponse> call, Throwable t) {
                binding.topProgress.setVisibility(View.GONE);
                binding.linNoResult.setVisibility(groupAdopter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void openGroup(GroupData data) {
        // A non-empty join status is taken to mean the user is a member.
        startActivity(new Intent(this, GroupDetailActivity.class).putExtra("group_id", data.getId())
                .putExtra("is_member", !AppUtils.isEmpty(data.getJoinStatus())));
    }

    /**
     * Long press, tap and un-tap all do the same thing: open the group.
     */
    @Override
    public void cardLongClick(GroupData data, int pos) {
        openGroup(data);
    }

    @Override
    public void cardClick(GroupData data, int pos) {
        openGroup(data);
    }

    @Override
    public void cardUnClick(GroupData data, int pos) {
        openGroup(data);
    }

    /**
     * The adapter asks for a reload, and the whole list is fetched again from the server.
     */
    @Override
    public void refreshList() {
        loadGroups();
    }
}
