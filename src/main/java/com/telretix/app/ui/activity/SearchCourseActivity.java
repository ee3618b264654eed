/*
 * Hosts four search tabs in a ViewPager and publishes the search text and the chosen filter into a
 * SubCategorySharedVM scoped to this activity. Each tab fragment reads that model to run its own
 * search. The filter dialog needs category data, taken from CategoryHawk's cache or fetched from
 * the server and then cached. The dialog's answer list is turned into a FilterModel for the shared
 * model, and dynamic-link results go to the system share sheet as plain text.
 */
package com.telretix.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivitySearchCourseBinding;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.forum.adapters.TabNavigationAdapter;
import com.telretix.app.home.viewmodel.FilterModel;
import com.telretix.app.home.viewmodel.SubCategorySharedVM;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.ui.filter.CategoryHawk;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.ui.fragment.SearchCourseFragment;
import com.telretix.app.ui.fragment.SearchQuizFragment;
import com.telretix.app.ui.fragment.SearchTutorFragment;
import com.telretix.app.ui.fragment.SearchsSubscriptionFragment;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Search across courses, quizzes, tutors and subscriptions, one tab each. The query and the filter
 * are handed to the tabs through the activity's SubCategorySharedVM; each tab runs its own search.
 */
public class SearchCourseActivity extends AppCompatActivity implements DynamicLinkListener, CommonFilterDialog.CommonFilterDialogInterface {
    /**
     * Position of the quizzes tab; it must match the order the fragments are added below, where
     * SearchQuizFragment is second.
     */
    private static final int QUIZ_TAB = 1;
    private ActivitySearchCourseBinding binding;
    private SubCategorySharedVM sharedVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Scoped to the activity, so the tab fragments can obtain this same instance.
        sharedVM = new ViewModelProvider(this).get(SubCategorySharedVM.class);

        TabNavigationAdapter adapter = new TabNavigationAdapter(getSupportFragmentManager());
        adapter.addFragment(new SearchCourseFragment(), "Courses");
        adapter.addFragment(new SearchQuizFragment(), "Quizzes");
        adapter.addFragment(new SearchTutorFragment(), "Tutors");
        adapter.addFragment(new SearchsSubscriptionFragment(), "Subscriptions");
        binding.viewpager.setAdapter(adapter);
        // With four pages, a limit of three keeps every tab alive while another one is shown.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.tabs.setupWithViewPager(binding.viewpager);

        binding.toolTitle.setText("Search");
        binding.goBack.setOnClickListener(v -> onBackPressed());
        binding.viewAllSearchView.setIconified(false);
        binding.viewAllSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Surrounding spaces are dropped, so "  java " is published as "java".
                sharedVM.setSearch(query.trim());
                // Takes focus off the search field once the query is submitted.
                binding.viewAllSearchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box resets the search at once without a submit; other edits wait
                // for submit. Returning false leaves the SearchView's own handling in place.
                if (newText.isEmpty()) {
                    sharedVM.setSearch("");
                }
                return false;
            }
        });
        binding.filterBtn.setOnClickListener(v -> openFilter());
    }

    /**
     * The filter categories come from the cache the app fills at start, or from the server.
     */
    private void openFilter() {
        // A cached response with a non-null inner response lets the dialog open without a request.
        if (CategoryHawk.getCatgoryDtl() != null && CategoryHawk.getCatgoryDtl().getResponse() != null) {
            showFilterDialog(CategoryHawk.getCatgoryDtl());
            return;
        }
        Call<FilterBaseResponse> call = CommunicationManager.getInstance().dynamic_filterApi();
        // With no call object or no network the button does nothing.
        if (call == null || !NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        PathshalaApplication.getInstance().showProgressDialog(this);
        call.enqueue(new Callback<FilterBaseResponse>() {
            @Override
            public void onResponse(Call<FilterBaseResponse> call, Response<FilterBaseResponse> response) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                // Only a 200 with a body and an inner response is cached and shown; anything else
                // just closes the progress dialog.
                if (response.code() == 200 && response.body() != null && response.body().getResponse() != null) {
                    CategoryHawk.setCategory_dtl(response.body());
                    showFilterDialog(response.body());
                }
            }

            @Override
            public void onFailure(Call<FilterBaseResponse> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
            }
        });
    }

    private void showFilterDialog(FilterBaseResponse filterBaseResponse) {
        CommonFilterDialog dialog = new CommonFilterDialog(this);
        // The eighth argument is true only while the quizzes tab is current; the other flags and
        // the 0 are passed as fixed values.
        dialog.showFilterDialog(false, false, false, false, this, filterBaseResponse, 0,
                binding.viewpager.getCurrentItem() == QUIZ_TAB, false);
        List<FilterSortModel> sorts = new ArrayList<>();
        // Exactly one option starts selected: the list is empty only on the first pass, so
        // "Popularity" is selected and "Newest" is not.
        for (String option : new String[]{"Popularity", "Newest"}) {
            FilterSortModel sort = new FilterSortModel();
            sort.setSort_option(option);
            sort.setSelected(sorts.isEmpty());
            sorts.add(sort);
        }
        dialog.add_sort_map(sorts);
    }

    /**
     * The dialog answers [category id, sub-category id, subject id, sort].
     */
    @Override
    public void onApplyFilter(ArrayList<Object> list) {
        // Maps the answer by position: index 3 (sort) first, then 0 (category) and 1
        // (sub-category). The subject id at index 2 is not passed on.
        sharedVM.setFiler_modified(new FilterModel(asString(list.get(3)), asString(list.get(0)), asString(list.get(1))));
    }

    private String asString(Object value) {
        // Keeps null as null, since String.valueOf on a null Object would give the text "null"; an
        // Integer 12 becomes "12".
        return value == null ? null : String.valueOf(value);
    }

    @Override
    public void OnDynamicLinkSuccessListener(String data) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, data);
        sendIntent.setType("text/plain");
        // Lets any app that handles ACTION_SEND receive the link as text.
        startActivity(sendIntent);
    }

    @Override
    public void OnDynamicLinkFailureListener(String data) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }
}
