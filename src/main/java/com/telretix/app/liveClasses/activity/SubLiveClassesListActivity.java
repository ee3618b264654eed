/*
 * Shows a vertical list of subscribed live classes, fetched through the subscription list LiveData
 * of LiveClassesViewModel and drawn by ViewAllSubLiveClassesAdapter. onCreate sets up the toolbar
 * and RecyclerView before creating the adapter. It then subscribes only when NetworkUtil reports a
 * connection, so with no connection the list stays empty. Each non-empty emission replaces
 * liveClassesItems and hands it to the adapter. onLiveClassesClick reads that same field to find
 * the tapped course, so a click position indexes into the last list received.
 */
package com.telretix.app.liveClasses.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.liveClasses.adapter.ViewAllSubLiveClassesAdapter;
import com.telretix.app.liveClasses.model.LiveClassesItem;
import com.telretix.app.liveClasses.viewmodel.LiveClassesViewModel;
import com.telretix.app.ui.activity.PathshalaActivity;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class SubLiveClassesListActivity extends PathshalaActivity implements ViewAllSubLiveClassesAdapter.OnLiveClassesItemClickListener {

    private RecyclerView mRecyclerView;
    private List<LiveClassesItem> liveClassesItems = new ArrayList<>();
    private ViewAllSubLiveClassesAdapter subLiveClassesAdapter;
    String title, desc;
    Uri crop_result_uri;
    int Page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_live_classes_list);


        Toolbar toolbar = findViewById(R.id.toolbar_normal);

        setUpToolBar(getString(R.string.viewall_live_classes), toolbar);

        // Tapping the navigation icon closes this screen, which is the only back handling set up
        // here.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The activity is passed both as the context and as the item click listener, and the
        // adapter starts from the empty field list.
        subLiveClassesAdapter = new ViewAllSubLiveClassesAdapter(this, liveClassesItems, new ArrayList<>(), this, true);
        mRecyclerView.setAdapter(subLiveClassesAdapter);

        LiveClassesViewModel model = ViewModelProviders.of(this).get(LiveClassesViewModel.class);
        if (NetworkUtil.checkNetworkStatus(this)) {
            callApiService(model);
        }

    }

    private void callApiService(LiveClassesViewModel model) {
        // With the activity as lifecycle owner, LiveData delivers updates only while the activity
        // is active and drops the observer when it is destroyed.
        model.getSubscriptionLiveList().observe(this, new Observer<List<LiveClassesItem>>() {
            @Override
            public void onChanged(List<LiveClassesItem> subLiveClassesItems) {
                // A null or empty emission empties the adapter instead of keeping the old rows on
                // screen.
                if (subLiveClassesItems != null && subLiveClassesItems.size() != 0) {
                    liveClassesItems.clear();
                    liveClassesItems = subLiveClassesItems;
                    subLiveClassesAdapter.addToMyLiveClassesList(liveClassesItems);
                } else {
                    subLiveClassesAdapter.clearMyLiveClassesList();
                }
            }

        });
    }

    @Override
    public void onLiveClassesClick(int imageviewclicked) {
        // Only a course whose today-class count is non-zero opens LiveClassesActivity, and a zero
        // count makes the tap do nothing. The index comes from the adapter, so it must match the
        // list last stored in liveClassesItems.
        if (liveClassesItems.get(imageviewclicked).getLiveClassesCoursesItem().getTodayclassCount()!=0) {
            Intent intent = new Intent(this, LiveClassesActivity.class);
            intent.putExtra("live_classes_data", liveClassesItems.get(imageviewclicked).getLiveClassesCoursesItem());
            startActivity(intent);
        }
    }

    /**
     * Installs the layout's toolbar_normal view as the action bar and sets the given title and the
     * header text colour. It also shows the back icon as the home indicator, and the listener set
     * in onCreate finishes the activity when that icon is tapped.
     */
    public void setUpToolBar(String title, Toolbar toolbar) {
        Toolbar myToolbar = findViewById(R.id.toolbar_normal);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setTitle(title);
        myToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.color_header_text));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

}
