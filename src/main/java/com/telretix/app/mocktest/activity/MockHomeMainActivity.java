/*
 * Lists mock-test packages for one preference category, chosen from a spinner, in a
 * swipe-to-refresh list. initView wires the views, restores the saved category selection, builds
 * the adapter and starts the first load. getAllPackages then switches between a loading or "No
 * data found" message and the list as the response arrives. The categoryId field is shared state:
 * the spinner listener rewrites it and pushes it into the adapter, while getAllPackages and the
 * search button read it at the moment they run. onResume reloads once whenever the HawkHandler
 * rating flag has been set.
 */
package com.telretix.app.mocktest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.bookmarks.activity.BookmarksActivity;
import com.telretix.app.home.adapter.SimpleSpinnerAdapter;
import com.telretix.app.mocktest.adapter.MockPackageMainAdapter;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_package.AllPackageDataHolder;
import com.telretix.app.mocktest.model.mock_package.AllPackageResponse;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.mocktest.util.ItemOffsetDecoration;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.ui.activity.BaseActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MockHomeMainActivity extends BaseActivity implements View.OnClickListener {

    private ImageView img_arrow_back;
    private TextView cart, headerText;
    private ImageView bookmarkImage;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView mockHomeRecyclerView;
    private TextView loadingText;
    private ProgressBar loadingBar;
    private AppCompatSpinner sectionSpinnerMock;

    private MockPackageMainAdapter mockPackageMainAdapter;
    private String[] packageTypes = {"Live", "Free", "Paid"};
    /**
     * Starts empty and is replaced in initView by the first preference id before any request is
     * sent.
     */
    private String categoryId="";

    @Override
    public int getContentViewId() {
        return R.layout.activity_mock_home_screen;
    }

    @Override
    public String getCurrentActivity() {
        return "MOCK_TEST";
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.navigation_mock_test;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateNavHeaderView();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared before reloading, so one rating triggers a single refresh rather
        // than one on every later resume.
        if(HawkHandler.isUserRated()){
            HawkHandler.setUserRated(false);
            getAllPackages();
        }
    }

    private void initView() {

        headerText = findViewById(R.id.headerText);
        headerText.setText("Mocktests");
        swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        mockHomeRecyclerView = findViewById(R.id.mockHomeRecyclerView);
        findViewById(R.id.notification).setVisibility(View.GONE);
        findViewById(R.id.cartText).setVisibility(View.GONE);
        // The lambda reads categoryId when tapped, so the search screen receives the category
        // selected at that moment, not the one present at setup.
        findViewById(R.id.searchImage).setOnClickListener((view)->{
            Intent intent = new Intent(this, MockHomeViewAllActivity.class);
            intent.putExtra("type", "all");
            intent.putExtra("categoryId", categoryId);
            intent.putExtra("title", "Search Mocktest Packages");
            startActivity(intent);
        });
        loadingText = findViewById(R.id.loadingText);
        loadingBar = findViewById(R.id.loadingBar);
        sectionSpinnerMock = findViewById(R.id.sectionSpinnerMock);


        // The two lists are parallel: the name at position i labels the id at position i, and both
        // the restore loop and the spinner listener index them with the same position.
        List<String> preferenceList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
        List<Integer> preferenceIdList = PathshalaApplication.getInstance().getPreferenceCategoryList();

        Log.i("preferenceList",preferenceList.toString()+"\n"+preferenceIdList.toString());
        // Requires at least one preference id; an empty id list throws here before the rest of the
        // screen is built.
        categoryId=String.valueOf(preferenceIdList.get(0));

        SimpleSpinnerAdapter simpleSpinnerAdapter = new SimpleSpinnerAdapter(MockHomeMainActivity.this, preferenceList);
        sectionSpinnerMock.setAdapter(simpleSpinnerAdapter);



        final int preferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();
        // Stays -1 when the saved id is not found, which leaves the spinner on its default first
        // item.
        int index = -1;

        if (preferenceId != -1 && preferenceIdList != null && preferenceList.size() >= 0) {

            // Linear scan for the first matching id. For example, ids [4, 7, 9] with a saved id of
            // 7 give index 1, so the spinner starts on the second name.
            for (int i = 0; i < preferenceIdList.size(); i++) {
                if (preferenceIdList.get(i).equals(preferenceId)) {
                    index = i;
                    break;
                }
            }

            // Only restore the selection when the saved preference is still in the list
            if (index != -1) {
                Log.d("preferenceId", "onViewCreated: " + preferenceList.get(index));

                sectionSpinnerMock.setSelection(index);
            }
        }



        // The listener dereferences mockPackageMainAdapter, which is only assigned further down in
        // initView. It therefore relies on selection callbacks arriving after initView has
        // finished.
        sectionSpinnerMock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Passing false applies the position without animating the change.
                sectionSpinnerMock.setSelection(position, false);

                categoryId=String.valueOf(preferenceIdList.get(position));
                String selectedItem = preferenceList.get(position);
                // The adapter gets the new category and is emptied before the request, so packages
                // from the previous category are not shown while loading.
                mockPackageMainAdapter.setCategoryId(categoryId);
                mockPackageMainAdapter.clearAll();
                loadingBar.setVisibility(View.VISIBLE);
                getAllPackages();

                // An entry labelled "Add" still triggers a load but is never saved. Any other
                // entry has its id re-read from the application list at the same position and
                // stored under SELECTED_PREFERENCE_DATA_ID.
                if (!selectedItem.equalsIgnoreCase("Add") && PathshalaApplication.getInstance().getPreferenceCategoryList() != null) {

                    int prefId = PathshalaApplication.getInstance().getPreferenceCategoryList().get(position);

                    Log.d("selectedItem", "onItemSelected: " + prefId);

                    TelreTixPreferences preferences = new TelreTixPreferences(MockHomeMainActivity.this);
                    preferences.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", prefId);

                }
            }



            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mockHomeRecyclerView.setLayoutManager(mLayoutManager);
        mockHomeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.dimen_5dp);
        mockHomeRecyclerView.addItemDecoration(itemDecoration);

        // Starts with an empty data holder; the real data arrives later through
        // setPackageDataHolder in getAllPackages.
        mockPackageMainAdapter = new MockPackageMainAdapter(this, new AllPackageDataHolder(),categoryId);
        mockHomeRecyclerView.setAdapter(mockPackageMainAdapter);

        loadingBar.setVisibility(View.VISIBLE);
        getAllPackages();

        // The refresh indicator is cleared in both onResponse and onFailure.
        swipeRefreshLayout.setOnRefreshListener(()->{
                     // A pull-to-refresh does not turn on loadingBar; only the swipe indicator and
                     // the loading text show progress.
                     getAllPackages();
                });

        findViewById(R.id.drop_down_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the spinner's dropdown as though the spinner itself had been tapped.
                sectionSpinnerMock.performClick();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view by identity against the back-arrow and bookmark fields; any
        // other view is ignored.
        if (v == img_arrow_back) {
            finish();
        } else if (v == bookmarkImage) {
            Intent intent = new Intent(this, BookmarksActivity.class);
            intent.putExtra("position",0);
            startActivity(intent);
        }

    }

    /**
     * Hides the list and shows a loading message, then requests packages of type "all" for the
     * current categoryId. The callback then chooses between showing the list and showing "No data
     * found".
     */
    private void getAllPackages(){
        loadingText.setText("Loading..");
        loadingText.setVisibility(View.VISIBLE);
        mockHomeRecyclerView.setVisibility(View.GONE);

        PackageRequest packageRequest = new PackageRequest();
        packageRequest.setCategory_id(categoryId);
        packageRequest.setType("all");
        Call<AllPackageResponse> call = CommunicationManager.getInstance().getAllMockTestPackages(packageRequest);
        if (call != null) {
            call.enqueue(new Callback<AllPackageResponse>() {
                @Override
                public void onResponse(Call<AllPackageResponse> call, Response<AllPackageResponse> response) {
                    swipeRefreshLayout.setRefreshing(false);
                    AllPackageResponse allPackageResponse = response.body();

                    if (allPackageResponse != null) {

                        // The success flag is a string compared with "true"; any other value is
                        // handled the same way as an empty result.
                        if (allPackageResponse.getSuccess().equals("true")) {

                            // The result counts as empty only when the free, live and paid lists
                            // are all empty. A single package in any one of them is enough to show
                            // the list.
                            if (allPackageResponse.getData().getFreePackageList().size() <= 0 && allPackageResponse.getData().getLivePackageList().size() <= 0 && allPackageResponse.getData().getPaidPackageList().size() <= 0) {
                                mockHomeRecyclerView.setVisibility(View.GONE);
                                loadingText.setText("No data found");
                                loadingText.setVisibility(View.VISIBLE);
                                loadingBar.setVisibility(View.GONE);
                            } else {

                                // The adapter is emptied before it receives the new holder, the
                                // same order used in the spinner listener.
                                mockPackageMainAdapter.clearAll();

                                Log.d("packageResponse", allPackageResponse.getData().toString());
                                mockPackageMainAdapter.setPackageDataHolder(allPackageResponse.getData());
                                mockHomeRecyclerView.setVisibility(View.VISIBLE);
                                loadingText.setVisibility(View.GONE);
                                loadingBar.setVisibility(View.GONE);
                            }

                        } else {
                            mockHomeRecyclerView.setVisibility(View.GONE);

                            loadingText.setText("No data found");
                            loadingText.setVisibility(View.VISIBLE);
                            loadingBar.setVisibility(View.GONE);
                        }

                    } else {
                        mockHomeRecyclerView.setVisibility(View.GONE);

                        loadingText.setText("No data found");
                        loadingText.setVisibility(View.VISIBLE);
                        loadingBar.setVisibility(View.GONE);
                    }


                }

                @Override
                public void onFailure(Call<AllPackageResponse> call, Throwable t) {
                    // A transport failure ends in the same visible state as an empty or
                    // unsuccessful response: list hidden, progress bar off and "No data found"
                    // shown.
                    swipeRefreshLayout.setRefreshing(false);

                    mockHomeRecyclerView.setVisibility(View.GONE);

                    loadingText.setText("No data found");
                    loadingBar.setVisibility(View.GONE);
                    loadingText.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
