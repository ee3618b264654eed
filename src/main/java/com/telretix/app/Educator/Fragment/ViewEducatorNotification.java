/*
 * Shows the educator's sent notifications as a paged list backed by an activity-scoped
 * EducatorNotificationList_ViewModel. loadNfyList asks the ViewModel for a page of PerPageCount
 * rows, and LiveData observers then rebuild the adapter list, clear the pending flag and record
 * when no pages remain. OnBottomReached uses mIsReqSent and isStop to request at most one further
 * page at a time, while pull-to-refresh and the send-done signal restart paging from page 1. The
 * ViewModel is obtained in onActivityCreated, so ClearAndUpdateList, loadNfyList and
 * OnBottomReached depend on that having run. A button opens NotificationCreateAcitivity to write a
 * new notification.
 */
package com.telretix.app.Educator.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.Educator.main.Adapter.EducatorNotificationListAdapter;
import com.telretix.app.Educator.main.Model.EducatorNotificationDataModel;
import com.telretix.app.Educator.main.Model.EducatorNotificationList_ViewModel;
import com.telretix.app.Educator.main.NotificationCreateAcitivity;
import com.telretix.app.EducatorUtil.NotificationInterface;
import com.telretix.app.R;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewEducatorNotification extends Fragment implements EducatorNotificationListAdapter.EducatorNLAdapterInterface, NotificationInterface {

    RecyclerView recyclerView_notfy_publish_list;
    private EducatorNotificationList_ViewModel educatorNotificationList_viewModel;
    private EducatorNotificationListAdapter adapter;
    /**
     * isStop turns true once the ViewModel reports the end and stays so until ClearAndUpdateList;
     * mIsReqSent is true from sending a request until the next list emission.
     */
    private boolean isStop, mIsReqSent;
    /**
     * Page is the 1-based page requested next, and each request asks for 20 rows.
     */
    private int Page = 1, PerPageCount = 20;
    private View feed_add_things, linNoResult;
    private SwipeRefreshLayout pull_down_refresh;
    private NotificationInterface notificationInterface;

    /**
     * A public no-argument constructor lets the framework re-create the fragment from saved state;
     * an instance made this way holds no NotificationInterface.
     */
    public ViewEducatorNotification() {
    }

    public ViewEducatorNotification(NotificationInterface notificationInterface) {
        this.notificationInterface = notificationInterface;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lo_common_recycler, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView_notfy_publish_list = view.findViewById(R.id.recycler_notfy_published_list);
        recyclerView_notfy_publish_list.setItemAnimator(new DefaultItemAnimator());
        pull_down_refresh = view.findViewById(R.id.pull_down_refresh);
        feed_add_things = view.findViewById(R.id.feed_add_things);
        linNoResult = view.findViewById(R.id.linNoResult);
        feed_add_things.setVisibility(View.VISIBLE);
        recyclerView_notfy_publish_list.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new EducatorNotificationListAdapter(getContext(), ViewEducatorNotification.this);
        recyclerView_notfy_publish_list.setAdapter(adapter);

        feed_add_things.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), NotificationCreateAcitivity.class));
            }
        });

        pull_down_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ClearAndUpdateList();
            }
        });
    }

    /**
     * The spinner is stopped first, then the ViewModel's collected pages are cleared and paging is
     * reset before page 1 is requested, so the fresh first page is not shown after stale rows;
     * submitList(null) blanks the list while the request runs.
     */
    public void ClearAndUpdateList() {
        pull_down_refresh.setRefreshing(false);
        educatorNotificationList_viewModel.clearData();
        Page = 1;
        isStop = false;
        adapter.submitList(null);
        loadNfyList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so loaded pages survive re-creation of this fragment's view;
        // observers use the view lifecycle owner, which already exists because onViewCreated runs
        // before this callback.
        educatorNotificationList_viewModel = new ViewModelProvider(requireActivity()).get(EducatorNotificationList_ViewModel.class);
        ObserveLiveData();
        loadNfyList();
    }

    private void ObserveLiveData() {

        // On a true send-done signal the page counter is reset and the adapter is blanked before
        // page 1 is requested again.
        educatorNotificationList_viewModel.isSendDone().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    Page = 1;
                    adapter.submitList(null);
                    loadNfyList();
                }
            }
        });

        educatorNotificationList_viewModel.getNotificationList().observe(getViewLifecycleOwner(), new Observer<List<EducatorNotificationDataModel>>() {
            @Override
            public void onChanged(List<EducatorNotificationDataModel> educatorNotificationDataModels) {
                // Any emission ends the pending request, so OnBottomReached may ask for the next
                // page again.
                mIsReqSent = false;
                // The ViewModel delivers every page loaded so far, so a fresh copy of it replaces
                // the rows shown; submitList needs a new list instance to diff against.
                List<EducatorNotificationDataModel> list = new ArrayList<>();
                // A null or empty emission leaves the adapter's current rows as they are.
                if (!AppUtils.isEmpty(educatorNotificationDataModels)) {
                    // Prepend a column-title row unless the page already starts with one
                    if (!educatorNotificationDataModels.get(0).getCreated_at().contains("CREATED AT")) {
                        EducatorNotificationDataModel header_item = new EducatorNotificationDataModel();
                        header_item.setBatch_id("BATCH ID");
                        header_item.setAction("ACTION");
                        header_item.setType("TYPE");
                        header_item.setCreated_at("CREATED AT");
                        header_item.setClient_read_count("READ COUNT");
                        // The title row goes into the ViewModel's own list, so the later pages
                        // added after it already start with the header.
                        educatorNotificationDataModels.add(0, header_item);
                    }
                    list.addAll(educatorNotificationDataModels);
                    adapter.submitList(list);
                }

                // The adapter count includes the header row, so the empty view shows only when
                // nothing at all has been loaded.
                if (adapter != null && adapter.getItemCount() <= 0) {
                    linNoResult.setVisibility(View.VISIBLE);
                } else {
                    linNoResult.setVisibility(View.GONE);
                }
            }
        });

        // Only true is acted on; a later false does not clear isStop, which is reset only by
        // ClearAndUpdateList.
        educatorNotificationList_viewModel.isStopped().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    isStop = true;
                }
            }
        });
    }

    /**
     * When offline nothing is requested, and mIsReqSent keeps its previous value.
     */
    public void loadNfyList() {
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            mIsReqSent = true;
            educatorNotificationList_viewModel.getEducatorNotificationList(Page, PerPageCount);
        }
    }

    /**
     * Called back through the adapter interface; while a page is pending, repeated calls are
     * ignored, so for example only one request for page 2 is made while page 1's reply is still
     * awaited.
     */
    @Override
    public void OnBottomReached() {
        if (!isStop && !mIsReqSent) {
            Page += 1;
            loadNfyList();
        }
    }

    /**
     * Left empty, so this callback does nothing in this fragment.
     */
    @Override
    public void refresh() {

    }
}
