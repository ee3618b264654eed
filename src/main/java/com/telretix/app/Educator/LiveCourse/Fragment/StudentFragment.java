/*
 * Shows one course's students as a list that grows a page at a time from getStudentList, filtered
 * by the current search text. The scroll listener, the request callbacks and updateList share
 * page, isLoading and TOTAL_PAGE: the listener reads them to decide when to ask for more,
 * callStudentListApi sets them from each reply, and updateList puts them back to page 1.
 * Pull-to-refresh, a submitted or emptied search, a student added through the dialog, a removal
 * and a successful reconcile each go through updateList. The rows are therefore cleared before
 * page 1 comes back, so none are listed twice.
 */
package com.telretix.app.Educator.LiveCourse.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.Educator.LiveCourse.Adopter.CourseStudentAdopter;
import com.telretix.app.Educator.LiveCourse.Model.StudentsModel.StudentBaseResponse;
import com.telretix.app.Educator.LiveCourse.Model.StudentsModel.StudentData;
import com.telretix.app.Educator.LiveCourse.dialog.AddStudentsDialog;
import com.telretix.app.R;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the students of one course with paged loading, search, removal, adding and reconcile. The
 * course id is kept in the arguments, so a fragment the system recreates through the no-argument
 * constructor takes it back in onAttach.
 */
public class StudentFragment extends Fragment {

    private SearchView searchView;
    private RecyclerView recyclerView;
    private View Reconcile;
    private CourseStudentAdopter courseStudentAdopter;
    private SwipeRefreshLayout swipe_to_refresh;
    /**
     * isLoading is true while a page request is scheduled or in flight; the scroll listener asks
     * for no further page while it is set.
     */
    private boolean isLastPage, isLoading;
    private View floatingButton;
    /**
     * page is the last page asked for and starts at 1. TOTAL_PAGE is the page count worked out
     * from the last reply that carried a response, and stays 0 until one arrives.
     */
    private int page = 1, TOTAL_PAGE;
    private int id;
    /**
     * search goes with every list request; it is null until a query is submitted and is set back
     * to null when the search box is emptied.
     */
    private String search;

    public StudentFragment() {
    }

    /**
     * The field serves this instance straight away, while the arguments let a recreated instance
     * get the same course id back.
     */
    public StudentFragment(int id) {
        this.id = id;
        Bundle arguments = new Bundle();
        arguments.putInt("course_id", id);
        setArguments(arguments);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A recreated fragment takes its course from its arguments.
        if (id == 0 && getArguments() != null) {
            id = getArguments().getInt("course_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.student_classes_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        searchView = view.findViewById(R.id.searchView);
        Reconcile = view.findViewById(R.id.Reconcile);
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        swipe_to_refresh = view.findViewById(R.id.swipe_to_refresh);

        swipe_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than when the reload finishes; updateList
                // then clears the rows and asks for page 1 again.
                swipe_to_refresh.setRefreshing(false);
                updateList();
            }
        });

        // The adapter starts empty. Rows reach it only through addList as pages arrive and leave
        // only through clearList in updateList.
        courseStudentAdopter = new CourseStudentAdopter(new ArrayList<>(), new CourseStudentAdopter.CourseStudentInterface() {
            @Override
            public void delete(StudentData studentData) {
                callDeleteApi(studentData);
            }
        }, getActivity());
        recyclerView.setAdapter(courseStudentAdopter);
        // The overrides below hand the listener the shared paging state, so it sees a page count
        // and loading flag that each reply keeps current.
        recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // Several scroll events can arrive before the delayed request runs; only the first
                // one schedules it, because isLoading is set just after.
                if (!isLoading) {
                    // After one second the page number moves on and that page is requested; if the
                    // request cannot be sent, callStudentListApi steps page back again.
                    new Handler().postDelayed(() -> {
                        page = page + 1;
                        callStudentListApi();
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

        floatingButton = view.findViewById(R.id.feed_add_things);

        // The first load asks for page 1 with search still null.
        callStudentListApi();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search = query;
                updateList();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Emptying the box drops the filter and reloads at once, while any other typing
                // waits for a submit.
                if (newText.isEmpty()) {
                    search = null;
                    updateList();
                }
                return false;
            }
        });

        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AddStudentsDialog(getActivity(), id, new ResponseListener() {
                    @Override
                    public void onResponse(Object object) {
                        if (object instanceof Boolean && (boolean) object) {
                            // Reloads from page 1 on a cleared list, so each student is listed once.
                            updateList();
                        }
                    }
                }).showDialog();
            }
        });

        Reconcile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callReconcileApi();
            }
        });

    }

    /**
     * Clearing the rows first means page 1's reply is the only content shown. Resetting isLoading
     * lets this request go out even while the listener still holds the flag.
     */
    private void updateList() {
        if (courseStudentAdopter != null) {
            courseStudentAdopter.clearList();
        }
        page = 1;
        isLoading = false;
        callStudentListApi();
    }

    /**
     * Shows a toast on success and reloads the list, so the removed student leaves it.
     */
    private void callDeleteApi(StudentData studentData) {

        Call<Object> removeMemberCall = EducatorCommunicationManager.getInstance()
                .removeMember(studentData.getId());
        if (removeMemberCall != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            removeMemberCall.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), studentData.getUser().getName() + " removed", Toast.LENGTH_SHORT).show();
                        }
                        updateList();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Sends the course id to reConcile. Only a 2xx reply reloads the list, and a failed call shows
     * nothing.
     */
    private void callReconcileApi() {

        Call<Object> reconcileCall = EducatorCommunicationManager.getInstance()
                .reConcile(id);
        if (reconcileCall != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            reconcileCall.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // Nothing is shown once the screen has been left.
                    if (getActivity() == null) {
                        return;
                    }
                    // Any reply that is not 2xx is reported to the user as no progressive class
                    // being found.
                    if (response.isSuccessful()) {
                        Toast.makeText(getActivity(), "reconcile successful", Toast.LENGTH_SHORT).show();
                        updateList();
                    } else {
                        Toast.makeText(getActivity(), "No Progressive Class found...", Toast.LENGTH_SHORT).show();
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

    private void callStudentListApi() {
        // isLoading is set before any checks. If there is no network or the call is null, nothing
        // is sent, so it is cleared again and a later page is asked for again on the next scroll.
        isLoading = true;
        Call<StudentBaseResponse> studentListCall = EducatorCommunicationManager.getInstance()
                .getStudentList(id, search, page);
        if (studentListCall != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            studentListCall.enqueue(new Callback<StudentBaseResponse>() {
                @Override
                public void onResponse(Call<StudentBaseResponse> call,
                                       Response<StudentBaseResponse> response) {
                    if (response.isSuccessful()) {
                        isLoading = false;
                        if (response.body().getResponse() != null) {
                            // The page count is total divided by per-page, rounded up. With total
                            // 45 and perPage 20, the division gives 2.25, whose whole part is 2,
                            // and the remainder 5 adds one, so TOTAL_PAGE is 3. With total 40 the
                            // remainder is 0 and it stays 2.
                            Double largePageCount = Double.valueOf(response.body().getResponse().getTotal()) /
                                    Integer.valueOf(response.body().getResponse().getPerPage());
                            int remainder = Integer.valueOf(response.body().getResponse().getTotal()) %
                                    Integer.valueOf(response.body().getResponse().getPerPage());
                            TOTAL_PAGE = largePageCount.intValue() + (remainder > 0 ? 1 : 0);
                        }
                        // Rows are added after the ones already shown. A missing response or an
                        // empty data list adds nothing and leaves the shown rows as they are.
                        if (response.body().getResponse() != null
                                && !AppUtils.isEmpty(response.body().getResponse().getData())) {
                            courseStudentAdopter.addList(response.body().getResponse().getData());
                        }
                    } else {
                        onFailure(call, null);
                    }
                }

                /**
                 * An error reply ends up here too. The page that failed is asked for again on the
                 * next scroll, and the user is told unless the screen has been left.
                 */
                @Override
                public void onFailure(Call<StudentBaseResponse> call, Throwable t) {
                    isLoading = false;
                    // Only a later page steps back; a failed page 1 leaves page at 1, so it is
                    // asked for again on the next reload.
                    if (page > 1) {
                        page = page - 1;
                    }
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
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
}
