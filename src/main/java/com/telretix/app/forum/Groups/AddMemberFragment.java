/*
 * Fetches the first page of users that can be added to the group and reveals the card only if some
 * come back; otherwise the card stays hidden. The adapter reports each removed suggestion through
 * ItemRemoved, which hides the card once its list is empty and asks the host to refresh. The group
 * and category ids live in the arguments so a recreated fragment keeps them. The binding is
 * dropped in onDestroyView, and the reply handler checks for that.
 */
package com.telretix.app.forum.Groups;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.databinding.MemberCardDesignBinding;
import com.telretix.app.forum.activities.AddMemberViewAllActivity;
import com.telretix.app.forum.adapters.AddMemberAdopter;
import com.telretix.app.forum.model.addMember.MemberlistBaseResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A card above an open group's posts suggesting users to add: tapping one adds them to the group
 * and tells the host that the members list changed. "View all" opens the full list; the cross
 * hides the card.
 */
public class AddMemberFragment extends Fragment implements AddMemberAdopter.RemoveListerner {
    private int groupId;
    private int categoryId;
    /**
     * Told after each removal. It stays null if neither the constructor nor the attached activity
     * supplies one, and then no refresh is sent.
     */
    private RefreshLsitener refreshLister;
    private MemberCardDesignBinding binding;
    private AddMemberAdopter addMemberAdopter;

    public AddMemberFragment() {
        // Empty public constructor, needed when the system recreates the fragment
    }

    public AddMemberFragment(int groupId, int categoryId, RefreshLsitener refreshLister) {
        this.groupId = groupId;
        this.categoryId = categoryId;
        this.refreshLister = refreshLister;
        Bundle arguments = new Bundle();
        arguments.putInt("group_id", groupId);
        arguments.putInt("category_id", categoryId);
        // Only the ids go into the arguments; the listener can't be stored there and is looked up
        // again in onAttach.
        setArguments(arguments);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A recreated fragment takes its group from its arguments and its listener from the
        // screen it is attached to.
        if (getArguments() != null) {
            // Read on every attach, including the first, where they equal the constructor's
            // values.
            groupId = getArguments().getInt("group_id");
            categoryId = getArguments().getInt("category_id");
        }
        if (refreshLister == null && context instanceof RefreshLsitener) {
            refreshLister = (RefreshLsitener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MemberCardDesignBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden until a reply brings at least one user, so the card is never shown blank.
        binding.getRoot().setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        addMemberAdopter = new AddMemberAdopter(getActivity(), false, groupId, new ArrayList<>(), this);
        binding.recyclerView.setAdapter(addMemberAdopter);
        // The cross only hides the view; no request is sent.
        binding.cancel.setOnClickListener(v -> binding.getRoot().setVisibility(View.GONE));
        // The full list screen gets the same group and category ids.
        binding.viewAll.setOnClickListener(v -> startActivity(new Intent(getActivity(), AddMemberViewAllActivity.class)
                .putExtra("category_id", categoryId).putExtra("group_id", groupId)));
        callMemberApi();
    }

    private void callMemberApi() {
        // Only page 1 is asked for; further users are reached through View all.
        Call<MemberlistBaseResponse> call = CommunicationManager.getInstance().getAllMemberList(groupId, null, categoryId, 1);
        if (call != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            call.enqueue(new Callback<MemberlistBaseResponse>() {
                @Override
                public void onResponse(Call<MemberlistBaseResponse> call, Response<MemberlistBaseResponse> response) {
                    // binding is null once the view is destroyed, so a late reply is dropped
                    // instead of touching a released view.
                    if (binding != null && response.isSuccessful() && response.body() != null && response.body().getResponse() != null
                            && !AppUtils.isEmpty(response.body().getResponse().getData())) {
                        addMemberAdopter.addList(response.body().getResponse().getData());
                        binding.getRoot().setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<MemberlistBaseResponse> call, Throwable t) {
                }
            });
        }
    }

    @Override
    public void ItemRemoved() {
        // When the last suggestion is gone, the card hides itself.
        if (addMemberAdopter.getItemCount() == 0) {
            binding.getRoot().setVisibility(View.GONE);
        }
        // The host is asked to refresh after every removal, even while suggestions remain.
        if (refreshLister != null) {
            refreshLister.refresh(true, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment doesn't hold the old view; the response handler relies on this
        // null.
        binding = null;
    }
}
