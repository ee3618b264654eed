package com.telretix.app.Educator.LiveCourse.Fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.Educator.LiveCourse.Activity.CoursedetailActivity;
import com.telretix.app.Educator.LiveCourse.Activity.ViewLiveQuizActivity;
import com.telretix.app.Educator.LiveCourse.Adopter.CourseClassAdopter;
import com.telretix.app.Educator.LiveCourse.Model.LiveCourseModel.ClassResponse;
import com.telretix.app.Educator.LiveCourse.Model.LiveCourseModel.LiveClassBaseResponse;
import com.telretix.app.Educator.LiveCourse.Model.StudentsModel.StudentBaseResponse;
import com.telretix.app.Educator.LiveCourse.Model.StudentsModel.StudentData;
import com.telretix.app.Educator.LiveCourse.dialog.CreateUpdateClassesDialog;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.liveClasses.activity.LiveClassesActivity;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the classes of one live course and lets the educator create, edit, delete, start and quiz
 * them. The course id, the video mode and the course status come in through the constructor, which
 * keeps them in the arguments; a fragment the system recreates takes them back from there and its
 * host activity from the context it is attached to.
 */
public class ClassesFragment extends Fragment {

    private SearchView searchView;
    private RecyclerView recyclerView;
    private View createClass;
    private CourseClassAdopter courseClassAdopter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean isLastPage, isLoading;
    private CreateUpdateClassesDialog createUpdateDialog;
    private ArrayList<ClassResponse> classList = new ArrayList<>();
    /**
     * page starts at 1 and is sent with every list request; scrolling to the end of the list asks
     * for the next one. The server sends no total, so TOTAL_PAGE is one past a page that had rows
     * and stays at a page that came back empty, which ends paging.
     */
    private int page = 1, TOTAL_PAGE,id;
    private String search;
    private CoursedetailActivity courseDetailActivity;
    private boolean isYoutube;
    private String status;

    public ClassesFragment() {
        // Empty public constructor, needed when the system recreates the fragment
    }

    public ClassesFragment(int id, CoursedetailActivity coursedetailActivity,
                           boolean isYoutubeVideo, String status) {
        this.id = id;
        this.courseDetailActivity = coursedetailActivity;
        this.isYoutube = isYoutubeVideo;
        this.status = status;
        Bundle arguments = new Bundle();
        arguments.putInt("course_id", id);
        arguments.putBoolean("is_youtube", isYoutubeVideo);
        arguments.putString("status", status);
        setArguments(arguments);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A recreated fragment takes its course from its arguments and its host from the activity.
        if (courseDetailActivity == null && getArguments() != null) {
            id = getArguments().getInt("course_id");
            isYoutube = getArguments().getBoolean("is_youtube");
            status = getArguments().getString("status");
        }
        if (courseDetailActivity == null && context instanceof CoursedetailActivity) {
            courseDetailActivity = (CoursedetailActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.classes_course_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        searchView = view.findViewById(R.id.searchView);
        recyclerView = view.findViewById(R.id.recyclerView);
        createClass = view.findViewById(R.id.feed_add_things);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout = view.findViewById(R.id.swipe_to_refresh);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // The edit controls are switched on only when status equals "published", ignoring case. A
        // null status is treated the same as any other unpublished value.
        courseClassAdopter = new CourseClassAdopter(getActivity(), classList,
                status != null && status.equalsIgnoreCase("published"), new CourseClassAdopter.CourseClassInterface() {
            @Override
            public void edit(ClassResponse classResponse) {
                // The dialog is passed !isYoutube as its mode flag, so its sense is the reverse of
                // the constructor argument. The trailing true together with classResponse opens
                // the dialog for editing instead of creating.
                createUpdateDialog = new CreateUpdateClassesDialog(getActivity(), courseDetailActivity
                        , !isYoutube, id, new ResponseListener() {
                    @Override
                    public void onResponse(Object object) {
                        // The list is reloaded only when the dialog reports exactly Boolean.TRUE.
                        // Any other object, including null, leaves the list as it is.
                        if (object instanceof Boolean && (boolean) object) {
                            getUpdatedList();
                        }
                    }
                }, true, classResponse);
                createUpdateDialog.showDialog();
            }

            @Override
            public void delete(ClassResponse classResponse) {
                deleteApi(classResponse);
            }

            @Override
            public void goLive(ClassResponse classResponse) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // The lambda parameter id shadows the course id field inside this handler.
                builder.setMessage("DO you want to goLive?")
                        .setPositiveButton(getString(R.string.btn_ok), (dialog1, id) -> {
                            // Two requests are sent on confirm: one starts the class and the other
                            // notifies users. They are started one after the other without
                            // waiting, so a failed go-live does not stop the notification.
                            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                                callGoLiveApi(classResponse);
                                callNotificationApi(classResponse);
                            }
                        });
                builder.setNegativeButton(getString(R.string.cb_cancel), (dialog1, id) -> {
                    dialog1.cancel();
                });
                builder.setCancelable(false);
                builder.show();
            }

            @Override
            public void quiz(ClassResponse classResponse) {
                startActivity(new Intent(getActivity(), ViewLiveQuizActivity.class)
                        .putExtra("live_id", classResponse.getId()));
            }

            @Override
            public void joinChat(ClassResponse classResponse) {
                // A live course id of 0 or below means there is no chat to join, so nothing
                // happens.
                if (classResponse.getLiveCourseId() > 0) {
                    Intent intent = new Intent(getActivity(), LiveClassesActivity.class);
                    intent.putExtra("live_classes_id", String.valueOf(classResponse.getLiveCourseId()));
                    if (classResponse.getVideoId() != null) {
                        intent.putExtra("live_video_id", classResponse.getVideoId());
                    }
                    startActivity(intent);
                }
            }

        });
        recyclerView.setAdapter(courseClassAdopter);
        recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set straight away so scroll events during the one-second delay do
                // not queue extra pages. callClassesListApi then sets it again.
                if (!isLoading) {
                    new Handler().postDelayed(() -> {
                        page = page + 1;
                        callClassesListApi();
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

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The submitted query replaces the current search and the list starts again from
                // page 1. The result replaces the rows shown; one with no class clears them.
                search = query;
                getUpdatedList();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text does not reset search, so the last submitted query stays in
                // effect for later reloads.
                return false;
            }
        });

        callClassesListApi();

        createClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createUpdateDialog = new CreateUpdateClassesDialog(getActivity(), courseDetailActivity, !isYoutube, id,
                        new ResponseListener() {
                            @Override
                            public void onResponse(Object object) {
                                if (object instanceof Boolean && (boolean) object) {
                                    getUpdatedList();
                                }
                            }
                        });
                createUpdateDialog.showDialog();
            }
        });

        // Both requests start in parallel with the list request. Each one checks for the adapter
        // before touching it.
        callStudentListApi();
        callLiveQuizValidity();
    }

    /**
     * Turns the adapter's view-quiz action on for any 2xx response. A non-2xx response or a
     * network failure turns it off.
     */
    private void callLiveQuizValidity() {

        Call<Object> validityCall = EducatorCommunicationManager.getInstance().checkLiveQuizValidity();
        if (validityCall != null) {
            validityCall.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                        if (courseClassAdopter != null) {
                            courseClassAdopter.setViewQuizEnable(true);
                        }
                    } else {
                        if (courseClassAdopter != null) {
                            courseClassAdopter.setViewQuizEnable(false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    if (courseClassAdopter != null) {
                        courseClassAdopter.setViewQuizEnable(false);
                    }
                }
            });
        }

    }

    /**
     * The event type, the created-at value, a "Class:"-prefixed title, the live course id as a
     * string, a fixed message and a category are all passed to getNotify. The result of the call
     * is ignored.
     */
    private void callNotificationApi(ClassResponse classResponse) {

        Call<Object> notifyCall = EducatorCommunicationManager.getInstance()
                .getNotify("LIVE_COURSE_CLASS", classResponse.getId(), classResponse.getCreatedAt(),
                        "Class:" + classResponse.getTitle(), String.valueOf(classResponse.getLiveCourseId()),
                        "Your Live class is starting now", "LIVE_COURSE");
        if (notifyCall != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            notifyCall.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {

                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                }
            });
        }

    }

    /**
     * Sends the class id, the planned length in whole minutes, the video id and the YouTube URL. A
     * toast is shown only on a 2xx response while the screen is still open, and failures are silent.
     */
    private void callGoLiveApi(ClassResponse classResponse) {
        Call<Object> goLiveCall = EducatorCommunicationManager.getInstance()
                .goLive(classResponse.getId(), calculateDuration(classResponse), classResponse.getVideoId(),
                        classResponse.getYoutubeUrl());
        if (goLiveCall != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            goLiveCall.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful() && getActivity() != null) {
                        Toast.makeText(getActivity(), classResponse.getTitle() + " is Live now", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Returns the whole minutes between the schedule and end date-times, parsed as "yyyy-MM-dd
     * HH:mm:ss". For example, 10:00:00 to 11:30:59 on the same day gives 90, because partial
     * minutes are truncated. An end time before the start gives a negative value, and unparseable
     * text gives 0.
     */
    private int calculateDuration(ClassResponse classResponse) {
        try {

            String endDateTime = classResponse.getEndDate() + " " + classResponse.getEndTime();
            String startDateTime = classResponse.getScheduleDate() + " " + classResponse.getScheduleTime();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date startDate = format.parse(startDateTime);
            Date endDate = format.parse(endDateTime);
            //in milliseconds
            long diff = endDate.getTime() - startDate.getTime();
            long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);

            return Long.valueOf(diffMinutes).intValue();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Resets the page and loading state before requesting again. The rows of page 1 replace
     * whatever is already listed, and later pages are added to them as the list is scrolled.
     */
    public void getUpdatedList() {
        page = 1;
        isLoading = false;
        callClassesListApi();
    }

    /**
     * Shows a toast on success and reloads the list, so the deleted row leaves it.
     */
    private void deleteApi(ClassResponse classResponse) {

        Call<Object> deleteCall = EducatorCommunicationManager.getInstance()
                .deleteClasses(classResponse.getId());
        if (deleteCall != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            deleteCall.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), classResponse.getTitle() + " Deleted", Toast.LENGTH_SHORT).show();
                        }
                        getUpdatedList();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                }
            });
        }


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Page 1's rows replace the rows shown and an empty page 1 clears them; a later page's rows are
     * added after them and an empty later page keeps them. A page with rows lets the next one be
     * asked for, an empty one ends paging. An error, a failure or no network leaves the current
     * rows untouched and steps a later page back, so the next scroll asks for it again.
     */
    private void callClassesListApi() {
        isLoading = true;
        Call<LiveClassBaseResponse> classesListCall = EducatorCommunicationManager.getInstance().getClassesList(id, search, page);
        if (classesListCall != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            classesListCall.enqueue(new Callback<LiveClassBaseResponse>() {
                @Override
                public void onResponse(Call<LiveClassBaseResponse> call, Response<LiveClassBaseResponse> response) {
                    if (response.isSuccessful()) {
                        isLoading = false;
                        if (!AppUtils.isEmpty(response.body().getResponse())) {
                            TOTAL_PAGE = page + 1;
                            if (page == 1) {
                                classList.clear();
                            }
                            courseClassAdopter.addList(response.body().getResponse());
                        } else {
                            TOTAL_PAGE = page;
                            if (page == 1) {
                                classList.clear();
                                courseClassAdopter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        onFailure(call, null);
                    }

                }

                @Override
                public void onFailure(Call<LiveClassBaseResponse> call, Throwable t) {
                    isLoading = false;
                    if (page > 1) {
                        page = page - 1;
                    }
                }
            });
        } else {
            isLoading = false;
            if (page > 1) {
                page = page - 1;
            }
        }

    }

    /**
     * Asks for page 1 of this course's students, using the current user name as the search term.
     * Chat access is granted only if a returned student's user id equals the signed-in user's id.
     * An empty page leaves isChatAcces unchanged.
     */
    private void callStudentListApi() {
        Call<StudentBaseResponse> studentListCall = EducatorCommunicationManager.getInstance()
                .getStudentList(id, PathshalaApplication.getInstance().getUserName(), 1);
        if (studentListCall != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            studentListCall.enqueue(new Callback<StudentBaseResponse>() {
                @Override
                public void onResponse(Call<StudentBaseResponse> call,
                                       Response<StudentBaseResponse> response) {
                    if (response.isSuccessful()) {
                        if (!AppUtils.isEmpty(response.body().getResponse().getData())) {
                            boolean isEnrolled = false;
                            for (StudentData studentData : response.body().getResponse().getData()) {
                                if (studentData.getUser().getId() == PathshalaApplication.getInstance().getPathshalaUserId()) {
                                    isEnrolled = true;
                                }
                            }
                            if (courseClassAdopter != null) {
                                courseClassAdopter.isChatAcces = isEnrolled;
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<StudentBaseResponse> call, Throwable t) {
                }
            });
        }
    }

    /**
     * createUpdateDialog stays null until create or edit is tapped. The permission forward assumes
     * a dialog has already been opened; a PDF picked after the system recreated the fragment has
     * no form left to go to and is dropped.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        createUpdateDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (createUpdateDialog != null) {
            createUpdateDialog.onActivityResult(requestCode, resultCode, data);
        }
    }
}
