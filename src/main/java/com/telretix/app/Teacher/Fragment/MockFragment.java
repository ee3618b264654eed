/*
 * Reuses the three course sections of tutor_fragment_layout for mock test packages: new, free and
 * paid. The host must call setMockTestList after onViewCreated, because it writes straight into
 * the views found there. The author, category and subscription values it stores are later used by
 * the view-all buttons. Each non-empty section gets its own TeacherAdapter with this fragment as
 * listener. Only onMockTestClick acts; the other callbacks stay empty because only mock test items
 * are bound here.
 */
package com.telretix.app.Teacher.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.R;
import com.telretix.app.Teacher.Adopter.TeacherAdapter;
import com.telretix.app.Teacher.Model.TutorDataModel;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.mocktest.activity.MockHomeViewAllActivity;
import com.telretix.app.mocktest.activity.MockPackageDetailActivity;

import java.util.List;

/**
 * The mock test tab of an educator's page: their free and paid mock test packages (free ones not
 * when the page is shown for a subscription), each opening the package; "view all" lists all of
 * the educator's free or paid packages.
 */
public class MockFragment extends Fragment implements TeacherAdapter.OnClickTeacherListener {
    /**
     * Found in onViewCreated and null before it.
     */
    private TextView newText, newViewAll, freeText, freeViewAll, paidText, paidViewAll;
    private RecyclerView newList, freeList, paidList;
    private int authorId;
    /**
     * Nullable; when it is null, view all sends no categoryId.
     */
    private Integer categoryId;
    private boolean isSubscription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tutor_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        newList = view.findViewById(R.id.new_course_list);
        freeList = view.findViewById(R.id.recycle_free_course);
        paidList = view.findViewById(R.id.recycle_paid_course);
        newText = view.findViewById(R.id.newCourseText);
        newViewAll = view.findViewById(R.id.newCourseViewAll);
        freeText = view.findViewById(R.id.freeCourseText);
        freeViewAll = view.findViewById(R.id.freeCourseViewAll);
        paidText = view.findViewById(R.id.paidCourseText);
        paidViewAll = view.findViewById(R.id.paidCourseViewAll);
        // Only the free and paid headings are set; the new section keeps the heading text from the
        // layout.
        freeText.setText("Free Mock Tests");
        paidText.setText("Paid Mock Tests");
        freeViewAll.setOnClickListener(v -> viewAll("Free", "Free Mock Tests"));
        paidViewAll.setOnClickListener(v -> viewAll("Paid", "Paid Mock Tests"));
    }

    private void viewAll(String type, String title) {
        Intent intent = new Intent(getActivity(), MockHomeViewAllActivity.class);
        // Free or Paid picks the package set in the next screen; the title, author, subscription
        // flag and optional category go along as extras.
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("tutor_id", authorId);
        intent.putExtra("isSubscription", isSubscription);
        if (categoryId != null) {
            // Sent as a String here, although the fragment holds it as an Integer.
            intent.putExtra("categoryId", String.valueOf(categoryId));
        }
        startActivity(intent);
    }

    public void setMockTestList(int authorId, List<RecyclerViewItem> newMockList, List<RecyclerViewItem> freeMockList,
                                List<RecyclerViewItem> paidMockList, Integer categoryId, boolean isSubscription) {
        this.authorId = authorId;
        this.categoryId = categoryId;
        this.isSubscription = isSubscription;
        show(newMockList, newList, newText, newViewAll);
        // Under a subscription the free section is never filled, so it keeps its layout state.
        if (!isSubscription) {
            show(freeMockList, freeList, freeText, freeViewAll);
        }
        show(paidMockList, paidList, paidText, paidViewAll);
    }

    private void show(List<RecyclerViewItem> items, RecyclerView recyclerView, TextView title, TextView viewAll) {
        // An empty list leaves the section untouched, so heading, view all and list keep their
        // layout visibility. Each call builds a new adapter, so a second setMockTestList call
        // replaces the rows rather than adding to them.
        if (items.size() > 0) {
            title.setVisibility(View.VISIBLE);
            viewAll.setVisibility(View.VISIBLE);
            TeacherAdapter adapter = new TeacherAdapter(getActivity(), items, this, false);
            // Reads the field just stored by setMockTestList, so prices are hidden for
            // subscriptions.
            adapter.setSubscription(isSubscription);
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMockTestClick(RecyclerViewItem item) {
        // Only MocktestModel items open a package, by their id as package_id; taps on other kinds
        // do nothing.
        if (item instanceof TutorDataModel.MocktestModel) {
            Intent intent = new Intent(getActivity(), MockPackageDetailActivity.class);
            intent.putExtra("package_id", ((TutorDataModel.MocktestModel) item).getId());
            startActivity(intent);
        }
    }

    @Override
    public void onQuizClick(RecyclerViewItem item) {
    }

    @Override
    public void onYoutubeList(List<YoutubeSnippet> recentVideoList, RecyclerViewItem videoModel, List<RecyclerViewItem> mtestAndQuizList) {
    }

    @Override
    public void onYoutubeLiveList(List<YoutubeSnippet> recentVideoList, RecyclerViewItem videoModel) {
    }

    @Override
    public void onCourseClick(RecyclerViewItem item) {
    }

    @Override
    public void onEbookClick(RecyclerViewItem item) {
    }
}
