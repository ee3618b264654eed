/*
 * Lists the educator's received notifications page by page from EducatorCommunicationManager,
 * extending the list as the user scrolls. A PaginationScrollListener reads page, TOTAL_PAGE and
 * isLoading from this fragment and calls loadMoreItems, which advances page and calls
 * getNotificationList. The Retrofit callback fills the adapter, recomputes TOTAL_PAGE, toggles the
 * empty view and rolls page back when a later page fails. Tapping a row can report the click to
 * the server, and for app_install or chat_author types it opens the dashboard or a chat screen. A
 * button opens NotificationCreateAcitivity.
 */
package com.telretix.app.Educator.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.CommonModel.Activity.ChatScreenActivity;
import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.Educator.main.Adapter.NotificationAdopter;
import com.telretix.app.Educator.main.Adapter.NotificationModel.NotificationBaseResponse;
import com.telretix.app.Educator.main.Adapter.NotificationModel.NotificationData;
import com.telretix.app.Educator.main.NotificationCreateAcitivity;
import com.telretix.app.R;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewNotificationFragment extends Fragment implements NotificationAdopter.NotificationInterface {

    private RecyclerView recyclerView;
    private NotificationAdopter notificationAdopter;
    /**
     * Stays 0 until the first successful reply sets it from the total and per-page counts.
     */
    private int TOTAL_PAGE;
    private boolean isLastPage;
    /**
     * True while a request is pending or a delayed load is waiting, which stops the scroll
     * listener from starting another load.
     */
    private boolean isLoading;
    /**
     * The 1-based page last requested, stepped back by one when a later page fails so that page is
     * requested again.
     */
    private int page = 1;
    private View feed_add_things, linNoResult;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.educator_notification, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        feed_add_things = view.findViewById(R.id.feed_add_things);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        linNoResult = view.findViewById(R.id.linNoResult);

        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                if (!isLoading) {
                    // The load runs after a 1 s delay, during which isLoading is held. page is
                    // advanced before getNotificationList reads it when it builds the call, so the
                    // request and the page == 1 check in the callback see the new page.
                    isLoading = true;
                    // The Handler is created on the scroll callback's thread, the UI thread, so
                    // the delayed task touches fields and views on that thread.
                    new Handler().postDelayed(() -> {
                        // Cleared before the network check so that, when offline, the next scroll
                        // can try again; getNotificationList sets it back to true once a call is
                        // enqueued.
                        isLoading = false;
                        if (NetworkUtil.checkNetworkStatus(getActivity())) {
                            page++;
                            getNotificationList();
                        }
                    }, 1000);
                }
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

        // Starts empty; the first page is delivered through addItemList.
        notificationAdopter = new NotificationAdopter(getActivity(), new ArrayList<>(), this);
        recyclerView.setAdapter(notificationAdopter);

        // The initial request runs with page at 1.
        getNotificationList();

        feed_add_things.setVisibility(View.VISIBLE);
        feed_add_things.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), NotificationCreateAcitivity.class));
            }
        });

    }

    /**
     * Sends the tapped notification id to the server; the reply and any failure are ignored, and
     * nothing is sent when offline or when no call is returned.
     */
    private void onNotificationCLicked(int notificationid) {
        Call<Object> objectCall = EducatorCommunicationManager.getInstance().postNotificationClicked(notificationid);
        if (objectCall != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            objectCall.enqueue(new Callback<Object>() {

                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {

                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {

                }
            });
        }
    }

    private void getNotificationList() {
        // The page value is captured in the call at this point, so the request is for the page
        // that was current when it was built.
        Call<NotificationBaseResponse> notificationCall = EducatorCommunicationManager.getInstance().getNotificaionData(page);
        if (notificationCall != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            // Set only when a call is actually enqueued; if there is no call or no network,
            // isLoading keeps its previous value.
            isLoading = true;
            notificationCall.enqueue(new Callback<NotificationBaseResponse>() {
                @Override
                public void onResponse(Call<NotificationBaseResponse> call, Response<NotificationBaseResponse> response) {
                    // On a successful reply the body and its nested notification response are
                    // dereferenced without null checks, so both must be present.
                    if (response.isSuccessful()) {
                        if (!AppUtils.isEmpty(response.body().getNotificationResponse().getNotificationDataList())) {
                            // The page field at reply time selects the method: page 1 goes through
                            // addItemList and later pages through updateItemList.
                            if (page == 1)
                                notificationAdopter.addItemList(response.body().getNotificationResponse().getNotificationDataList());
                            else
                                notificationAdopter.updateItemList(response.body().getNotificationResponse().getNotificationDataList());
                        }
                        // Total pages = whole pages plus one for any partial last page
                        boolean isValuesExist = (Integer.valueOf(response.body().getNotificationResponse().getTotal()).intValue() % Integer.valueOf(response.body().getNotificationResponse().getPerPage()).intValue()) > 0;
                        double totalpage = Double.valueOf(response.body().getNotificationResponse().getTotal()).doubleValue();
                        double perpage = Integer.valueOf(response.body().getNotificationResponse().getPerPage()).intValue();
                        // Example: total 45 with 20 per page gives 45 % 20 = 5 > 0, and 45 / 20 =
                        // 2.25 truncated to 2, plus 1 = 3 pages; total 40 gives 2; a per-page
                        // value of 0 makes the modulo throw ArithmeticException.
                        TOTAL_PAGE = ((int) (totalpage / perpage)) + (isValuesExist ? 1 : 0);
                    } else if (page > 1) {
                        // An unsuccessful HTTP reply for a later page steps page back so the next
                        // scroll asks for it again; page 1 is never decremented.
                        page--;
                    }
                    // The empty view follows the adapter count after this reply, so rows already
                    // shown keep it hidden even when a later page brings nothing.
                    if (notificationAdopter.getItemCount() > 0) {
                        linNoResult.setVisibility(View.GONE);
                    } else {
                        linNoResult.setVisibility(View.VISIBLE);
                    }
                    isLoading = false;
                }

                // A network or conversion failure gets the same empty-view update and page
                // rollback as an unsuccessful reply.
                @Override
                public void onFailure(Call<NotificationBaseResponse> call, Throwable t) {
                    if (notificationAdopter.getItemCount() > 0) {
                        linNoResult.setVisibility(View.GONE);
                    } else {
                        linNoResult.setVisibility(View.VISIBLE);
                    }
                    if (page > 1) {
                        page--;
                    }
                    isLoading = false;
                }
            });
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Adapter callback that forwards the tapped notification id to onNotificationCLicked.
     */
    @Override
    public void Notification(int notificationid) {
        onNotificationCLicked(notificationid);
    }

    @Override
    public void notificationClick(NotificationData notificationData) {

        Intent intent = null;
        // Types are compared ignoring case; any other type leaves intent null, so nothing opens.
        if (notificationData.getType() != null && notificationData.getType().equalsIgnoreCase("app_install")) {
            intent = new Intent(getActivity(), DashBoardActivity.class);
            intent.putExtra("notify_msg", notificationData.getDescription());
            intent.putExtra("notify_title", notificationData.getTitle());
        } else if ((notificationData.getType() != null && notificationData.getType()
                .equalsIgnoreCase("chat_author")) && notificationData.getTypeId() != null && notificationData.getChat_id() != null && (notificationData.getUser() != null && notificationData.getUser().getId() > 0 && notificationData.getUser().getName() != null)) {
            // Reached only when typeId, chat_id and a user with a positive id and a name are all
            // present; typeId must be a decimal integer string, or parseInt throws
            // NumberFormatException.
            intent = new Intent(getActivity(), ChatScreenActivity.class);
            intent.putExtra("CourseId", Integer.parseInt(notificationData.getTypeId()));
            // usertype is always teacher here, and chat_id and user_id are passed as strings.
            intent.putExtra("usertype", "teacher");
            intent.putExtra("chat_id", String.valueOf(notificationData.getChat_id()));
            intent.putExtra("user_id", String.valueOf(notificationData.getUser().getId()));
            intent.putExtra("chat_with_user", notificationData.getUser().getName());
        }
        if (intent != null) {
            startActivity(intent);
        }

    }
}
