package com.telretix.app.Follow.fragment;

import com.telretix.app.Follow.Model.EducatorBaseResponse;
import com.telretix.app.Follow.emptyListener.EmptyDataListener;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;

/**
 * The institutes the user may follow, on the follow screen; the same strip as FollowFragment over
 * the institutes list.
 */
public class InstituteFragment extends FollowFragment {

    public InstituteFragment() {
        // Empty public constructor, needed when the system recreates the fragment
    }

    public InstituteFragment(boolean isFullScreenView, EmptyDataListener emptyDataListener) {
        super(isFullScreenView, emptyDataListener);
    }

    @Override
    protected String getTitle() {
        return "Institutes";
    }

    @Override
    protected boolean isInstitute() {
        return true;
    }

    @Override
    protected String getType() {
        return "institute";
    }

    @Override
    protected Call<EducatorBaseResponse> getListCall(int page, String search) {
        return CommunicationManager.getInstance().getInstitute(page, search, null, null, null, null, null, null, null);
    }
}
