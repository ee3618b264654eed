/*
 * Shows the educator's live courses in a list that grows one page at a time. getCourseList fetches
 * the page held in page and appends it to the adapter. The scroll listener asks for the next page
 * only while isLoading is false and page is below TOTAL_PAGE, and a swipe clears the list and
 * starts again from page 1. TOTAL_PAGE is worked out from each answer's total and per_page, and
 * the no-result view follows whatever the adapter holds after every answer or failure. Tapping a
 * course comes back through open, which starts CoursedetailActivity with the course's fields as
 * extras.
 */
package com.telretix.app.Educator.LiveCourse.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.Educator.LiveCourse.Adopter.LiveCourseAdopter;
import com.telretix.app.Educator.LiveCourse.Model.LiveCourseBaseResponse;
import com.telretix.app.R;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The educator's live (premium) courses, page by page (from the side menu). A course opens its
 * classes and students (CoursedetailActivity).
 */
public class EduLiveCourseListingActivity extends AppCompatActivity implements LiveCourseAdopter.LiveCourseInterface {

    private LiveCourseAdopter liveCourseAdopter;
    private View linNoResult;
    /**
     * TOTAL_PAGE is 0 until the first answer arrives, so isLastPage holds and scrolling asks for
     * nothing before page 1 is in.
     */
    private int page = 1, TOTAL_PAGE;
    /**
     * Set while a call is in flight so the scroll listener does not ask for the same next page
     * twice.
     */
    private boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edu_live_course_listing);
        ((TextView) findViewById(R.id.tool_title)).setText("Live Course (Premium)");
        findViewById(R.id.goBack).setOnClickListener(v -> finish());
        linNoResult = findViewById(R.id.linNoResult);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        liveCourseAdopter = new LiveCourseAdopter(this, new ArrayList<>(), this);
        recyclerView.setAdapter(liveCourseAdopter);
        recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // page moves forward before the call, so getCourseList asks for the page after the
                // last one requested.
                page = page + 1;
                getCourseList();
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
                return page >= TOTAL_PAGE;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        // The spinner is hidden at once, and the list shows the reload as it refills from page 1.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            liveCourseAdopter.clearList();
            page = 1;
            getCourseList();
        });

        getCourseList();
    }

    private void getCourseList() {
        Call<LiveCourseBaseResponse> call = EducatorCommunicationManager.getInstance().getLiveCourseList(null, page);
        // With no call or no network nothing is sent, isLoading stays false and the no-result view
        // is left as it was.
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            isLoading = true;
            call.enqueue(new Callback<LiveCourseBaseResponse>() {
                @Override
                public void onResponse(Call<LiveCourseBaseResponse> call, Response<LiveCourseBaseResponse> response) {
                    isLoading = false;
                    if (response.isSuccessful() && response.body() != null && response.body().getResponse() != null) {
                        LiveCourseBaseResponse.LiveCoursePage coursePage = response.body().getResponse();
                        // whole pages plus one for a partial last page
                        int perPage = coursePage.getPerPage() > 0 ? coursePage.getPerPage() : 15;
                        // For a total of 31 at 15 per page, 31 / 15 = 2 with remainder 1, so
                        // TOTAL_PAGE is 3. A total of 0 gives 0 and stops paging.
                        TOTAL_PAGE = coursePage.getTotal() / perPage + (coursePage.getTotal() % perPage > 0 ? 1 : 0);
                        liveCourseAdopter.addList(coursePage.getData());
                    }
                    // This runs for unsuccessful answers too, so the no-result view appears only
                    // when nothing at all has been loaded.
                    linNoResult.setVisibility(liveCourseAdopter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onFailure(Call<LiveCourseBaseResponse> call, Throwable t) {
                    isLoading = false;
                    linNoResult.setVisibility(liveCourseAdopter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void open(LiveCourseBaseResponse.LiveCourseData course) {
        // Each extra key matches the JSON name of the field it carries, except the id, which goes
        // as course_id.
        Intent intent = new Intent(this, CoursedetailActivity.class);
        intent.putExtra("course_id", course.getId());
        intent.putExtra("title", course.getTitle());
        intent.putExtra("status", course.getStatus());
        intent.putExtra("category", course.getCategory());
        intent.putExtra("sub_category", course.getSubCategory());
        intent.putExtra("video_type", course.getVideoType());
        intent.putExtra("enable_web", course.getEnableWeb());
        startActivity(intent);
    }
}
