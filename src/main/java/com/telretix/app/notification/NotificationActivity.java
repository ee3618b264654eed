/*
 * Shows the user's notifications page by page, fetched through CommunicationManager; the fields
 * page, isLoading and isLastPage are shared by the scroll listener, the swipe refresh and the list
 * callbacks. Page 1 replaces the adapter's rows and later pages append to them, while a page that
 * fails to load rolls page back so the next scroll asks for it again. A tap sends a read request
 * and opens the target screen that buildTargetIntent builds from the notification's options. A
 * long press opens an action mode whose title follows the adapter's delete_id set and whose Delete
 * item removes the confirmed rows locally.
 */
package com.telretix.app.notification;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityNotificationBinding;
import com.telretix.app.ebook.Activity.EBookPackageDtlActivity;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.mocktest.activity.MockPackageDetailActivity;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.notification.Notification;
import com.telretix.app.response.notification.NotificationListResponse;
import com.telretix.app.response.notification.NotificationOptions;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's notification inbox, paged from the server. A tap marks the row read and opens what the
 * notification is about; a long press starts selection mode, in which the checked rows can be
 * deleted.
 */
public class NotificationActivity extends AppCompatActivity implements NotificationAdapter.OnNotificationClickListener {
    /**
     * Item ids for the selection action mode; they are only compared inside its callback.
     */
    private static final int MENU_SELECT_ALL = 1;
    private static final int MENU_DELETE = 2;

    private ActivityNotificationBinding binding;
    private NotificationAdapter notificationAdapter;
    private ActionMode actionMode;
    /**
     * One-based page to request next; it is raised before a scroll load and lowered again on any
     * failure, so it matches the last page actually shown.
     */
    private int page = 1;
    /**
     * True from the moment a list request is enqueued until its callback runs; the scroll listener
     * reads it so no second page is requested meanwhile.
     */
    private boolean isLoading;
    /**
     * Set when the server reports no next page URL; only a refresh clears it.
     */
    private boolean isLastPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Notifications");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Opened from a push: the push's batch is marked read.
        NotificationFirebaseUtil.callNotificationRead(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerViewQuiz.setLayoutManager(layoutManager);
        notificationAdapter = new NotificationAdapter(this, this, new ArrayList<>(), this);
        binding.recyclerViewQuiz.setAdapter(notificationAdapter);
        binding.recyclerViewQuiz.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // The page is raised before the request: if page 2 fails, getNotificationList
                // drops it back to 1 and the next scroll asks for 2 again.
                page++;
                getNotificationList();
            }

            @Override
            public int getTotalPageCount() {
                // Reports one page more than the current one until the last page is known, e.g.
                // page 3 not last gives 4, last gives 3.
                return isLastPage ? page : page + 1;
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
        binding.swipeToRefresh.setOnRefreshListener(() -> {
            // The swipe spinner is hidden at once; on page 1 the progress dialog shows the load
            // instead.
            binding.swipeToRefresh.setRefreshing(false);
            // The list is about to be replaced, so the selection mode is closed; its destroy
            // callback hides the checkboxes.
            if (actionMode != null) {
                actionMode.finish();
            }
            // Resetting to page 1 makes the response replace the list instead of appending to it.
            page = 1;
            isLastPage = false;
            getNotificationList();
        });
        getNotificationList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getNotificationList() {
        // Offline: the page increment is undone, but never below 1, and the empty message is
        // updated for whatever rows are already shown.
        if (!NetworkUtil.checkNetworkStatus(this)) {
            if (page > 1) {
                page--;
            }
            showEmptyState();
            return;
        }
        Call<NotificationListResponse> call = CommunicationManager.getInstance().getNotificationList(page);
        // No call could be built: the page is rolled back, but isLoading and the empty message are
        // left as they were.
        if (call == null) {
            if (page > 1) {
                page--;
            }
            return;
        }
        // isLoading is set only once a request will actually be sent.
        isLoading = true;
        // Only the first page shows the blocking dialog; later pages load quietly while scrolling.
        if (page == 1) {
            PathshalaApplication.getInstance().showProgressDialog(this);
        }
        call.enqueue(new Callback<NotificationListResponse>() {
            @Override
            public void onResponse(Call<NotificationListResponse> call, Response<NotificationListResponse> response) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                isLoading = false;
                NotificationListResponse body = response.body();
                if (response.isSuccessful() && body != null && body.getResponse() != null) {
                    isLastPage = body.getResponse().getNextPageUrl() == null;
                    // Null or empty data yields an empty list, which on page 1 clears the shown
                    // rows and on later pages adds nothing.
                    ArrayList<Notification> list = new ArrayList<>();
                    if (!AppUtils.isEmpty(body.getResponse().getData())) {
                        list.addAll(body.getResponse().getData());
                    }
                    if (page == 1) {
                        notificationAdapter.updateNotificationList(list);
                    } else {
                        notificationAdapter.AddNotificationList(list);
                    }
                } else if (page > 1) {
                    page--;
                }
                // Runs on every outcome, so the message matches the adapter count after the
                // update.
                showEmptyState();
            }

            @Override
            public void onFailure(Call<NotificationListResponse> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                isLoading = false;
                Log.e("Notification", "list failed: " + t.getMessage());
                if (page > 1) {
                    page--;
                }
                showEmptyState();
            }
        });
    }

    private void showEmptyState() {
        binding.tvNoData.setVisibility(notificationAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNotificationClick(Notification notification) {
        // A read flag other than 1 sends the read request; the target screen is opened at once
        // without waiting for it.
        if (notification.getRead() != 1) {
            markRead(notification);
        }
        Intent intent = buildTargetIntent(notification.getNotify_options());
        if (intent != null) {
            startActivity(intent);
        }
    }

    private void markRead(Notification notification) {
        Call<CommonBaseResponse> call = CommunicationManager.getInstance().readNotification(notification.getNotify_id());
        // When no call is built or the device is offline, nothing is sent and the row stays
        // unread.
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    if (response.isSuccessful()) {
                        // The position is looked up when the reply arrives, since a refresh or
                        // delete may have changed the list; a row no longer present is not
                        // redrawn, though the object is still flagged read.
                        int position = notificationAdapter.getListAll().indexOf(notification);
                        notification.setRead(1);
                        if (position >= 0) {
                            notificationAdapter.updateItem(notification, position);
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    Log.e("Notification", "read failed: " + t.getMessage());
                }
            });
        }
    }

    /**
     * The screen a notification is about, by its channel, as the push tap opens it. Null when the
     * notification carries nothing to open.
     */
    private Intent buildTargetIntent(NotificationOptions options) {
        if (options == null || options.getChannel() == null) {
            return null;
        }
        Intent intent = null;
        try {
            // The channel is matched without regard to case; an unknown channel falls to default
            // and yields null.
            switch (options.getChannel().toLowerCase()) {
                case "course":
                    if (!AppUtils.isEmpty(options.getCourse_id())) {
                        // A course notification with a video opens the detailed view, one without
                        // opens the course page; both receive CourseId as an int.
                        if (!AppUtils.isEmpty(options.getVideo_id())) {
                            intent = new Intent(this, CourseDetailedViewActivity.class);
                            intent.putExtra("videoId", options.getVideo_id());
                        } else {
                            intent = new Intent(this, CourseDetailActivity.class);
                        }
                        // A non-numeric id such as "12a" throws NumberFormatException, which the
                        // catch below turns into null, so no screen opens.
                        intent.putExtra("CourseId", Integer.parseInt(options.getCourse_id()));
                    }
                    break;
                case "quiz":
                    if (!AppUtils.isEmpty(options.getQuiz_id())) {
                        intent = new Intent(this, QuizIntroductionActivity.class);
                        intent.putExtra("QUIZ_ID", Integer.parseInt(options.getQuiz_id()));
                        intent.putExtra("FROM_QUIZ_LIST", true);
                    }
                    break;
                case "youtube_live":
                    if (!AppUtils.isEmpty(options.getChannel_id())) {
                        intent = new Intent(this, YoutubeLiveActivity.class);
                        intent.putExtra("CHANNEL_ID", options.getChannel_id());
                        intent.putExtra("VIDEO_TITLE", options.getTitle());
                        intent.putExtra("VIDEO_NOTIFICATION_ID", options.getVideo_id());
                        intent.putExtra("YOUTUBE_LAUNCH_FROM_NOTIFICATION", true);
                    }
                    break;
                case "mocktest":
                    if (!AppUtils.isEmpty(options.getMocktest_package_id())) {
                        intent = new Intent(this, MockPackageDetailActivity.class);
                        // The mock test package id is passed as a long, while the ebook id below
                        // is passed unparsed as a string.
                        intent.putExtra("package_id", Long.parseLong(options.getMocktest_package_id()));
                    }
                    break;
                case "ebook":
                    if (!AppUtils.isEmpty(options.getEbook_package_id())) {
                        intent = new Intent(this, EBookPackageDtlActivity.class);
                        intent.putExtra("package_id", options.getEbook_package_id());
                    }
                    break;
                case "forum":
                    // Forum always opens the feed; the post id is added only when present.
                    intent = new Intent(this, FeedActivity.class);
                    if (!AppUtils.isEmpty(options.getPost_id())) {
                        intent.putExtra("post_id", options.getPost_id());
                    }
                    break;
                default:
                    break;
            }
        } catch (NumberFormatException e) {
            // Any id that fails to parse cancels navigation instead of opening a screen with a bad
            // id.
            intent = null;
        }
        return intent;
    }

    @Override
    public void notification_onlongclicked() {
        // The mode is kept in a field so onChecked can set its title and refresh or delete can
        // finish it.
        actionMode = startSupportActionMode(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                menu.add(Menu.NONE, MENU_SELECT_ALL, Menu.NONE, "Select all");
                menu.add(Menu.NONE, MENU_DELETE, Menu.NONE, "Delete");
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // False: the menu built in onCreateActionMode is never changed afterwards.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                if (item.getItemId() == MENU_SELECT_ALL) {
                    notificationAdapter.setAllChecked();
                    return true;
                } else if (item.getItemId() == MENU_DELETE) {
                    deleteSelected();
                    return true;
                }
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Clearing the field makes onChecked, refresh and delete skip a mode that has
                // ended.
                actionMode = null;
                notificationAdapter.setCheckBoxVisiblity(false);
            }
        });
        // Sets the first title from the current selection count.
        onChecked();
    }

    @Override
    public void onChecked() {
        if (actionMode != null) {
            // The title shows the count of ids in delete_id, e.g. three checked rows give "3
            // selected".
            actionMode.setTitle(notificationAdapter.delete_id.size() + " selected");
        }
    }

    private void deleteSelected() {
        if (notificationAdapter.delete_id.isEmpty()) {
            Toast.makeText(this, "Select a notification to delete", Toast.LENGTH_SHORT).show();
            return;
        }
        // The ids are copied so that rows checked or unchecked while the request runs do not
        // change which rows are removed afterwards.
        ArrayList<Integer> ids = new ArrayList<>(notificationAdapter.delete_id);
        Call<CommonBaseResponse> call = CommunicationManager.getInstance().deleteNotifications(ids);
        // Offline or without a call the method returns silently, leaving the selection mode open.
        if (call == null || !NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        PathshalaApplication.getInstance().showProgressDialog(this);
        call.enqueue(new Callback<CommonBaseResponse>() {
            @Override
            public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                if (response.isSuccessful()) {
                    ArrayList<Notification> kept = new ArrayList<>();
                    // Rows are dropped locally by id instead of reloading; rows from every loaded
                    // page are kept and page is not reset.
                    for (Notification notification : notificationAdapter.getListAll()) {
                        if (!ids.contains(notification.getNotify_id())) {
                            kept.add(notification);
                        }
                    }
                    // The mode is finished before the list is replaced, so the checkboxes are
                    // hidden for the new rows.
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    notificationAdapter.updateNotificationList(kept);
                    showEmptyState();
                } else {
                    // On a rejected reply the selection stays, so the user can try Delete again.
                    Toast.makeText(NotificationActivity.this, "Could not delete the notifications", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                Toast.makeText(NotificationActivity.this, "Could not delete the notifications", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
