/*
 * Shows the educator and institute follow lists in one screen, with a search box, swipe-to-refresh
 * and a done button that opens HomeActivity. onCreate builds both fragments, hands itself to each
 * as their empty-data listener and places them in two containers. The search and refresh handlers
 * forward to both fragments. Each fragment reports an empty result through EmptyListerner, and the
 * shared empty message appears only once both sides have reported.
 */
package com.telretix.app.Follow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.Follow.emptyListener.EmptyDataListener;
import com.telretix.app.Follow.fragment.FollowFragment;
import com.telretix.app.Follow.fragment.InstituteFragment;
import com.telretix.app.R;
import com.telretix.app.databinding.ActivityFollowScreenBinding;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.utils.NetworkUtil;

public class FollowScreen extends AppCompatActivity implements EmptyDataListener {
    private FollowFragment educatorFragment;
    private InstituteFragment instituteFragment;
    private boolean isEducatorEmpty, isInstituteEmpty;
    private TextView emptyText;
    private SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFollowScreenBinding.inflate(getLayoutInflater());
        setContentView(R.layout.activity_follow_screen);
        emptyText = findViewById(R.id.emptyText);
        searchView = findViewById(R.id.viewAllSearchView);
        // The empty message is hidden up front only when a network is available; offline it keeps
        // the layout's visibility.
        if (NetworkUtil.checkNetworkStatus(this)) {
            emptyText.setVisibility(View.GONE);
        }
        searchView.setFocusable(false);

        // These handlers read the fragment fields only when fired, after onCreate has assigned
        // them below.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                educatorFragment.setSearch(query);
                instituteFragment.setSearch(query);
                // Returning false lets SearchView carry out its default submit action after both
                // fragments get the query.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        Button mDoneButton = findViewById(R.id.preference_done);
        SwipeRefreshLayout swipetoRefresh = findViewById(R.id.swipe_to_refresh);
        swipetoRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                SwipeRefreshLayout swipetoRefresh = findViewById(R.id.swipe_to_refresh);
                // Stops the spinner at once rather than waiting for the fragments to reload.
                swipetoRefresh.setRefreshing(false);
                // Clears the query without submitting it, so onQueryTextSubmit does not fire.
                searchView.setQuery("", false);
                // Hidden before reloading; EmptyListerner shows it again if both lists come back
                // empty.
                emptyText.setVisibility(View.GONE);
                educatorFragment.refreshScreen();
                instituteFragment.refreshScreen();
            }
        });
        mDoneButton.setOnClickListener(view -> {
            startActivity(new Intent(FollowScreen.this, HomeActivity.class));
            // Finishing removes this screen, so pressing back from HomeActivity does not return
            // here.
            finish();
        });
        // Both fragments receive this activity, which implements EmptyDataListener.
        educatorFragment = new FollowFragment(false, this);
        instituteFragment = new InstituteFragment(false, this);
        CallFragment(getSupportFragmentManager());
    }

    private void CallFragment(FragmentManager fragmentManager) {
        try {
            // Both replacements go in one transaction, so they are committed together.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.educator_layout, educatorFragment);
            transaction.replace(R.id.insititute_layout, instituteFragment);
            transaction.commit();
        } catch (Exception e) {
            Log.d("error", "CallFragment: " + e);
        }
    }

    @Override
    public void EmptyListerner(String type) {
        // Any type other than educator, case-insensitively, counts as institute; a null type
        // throws NullPointerException.
        if (type.equalsIgnoreCase("educator")) {
            isEducatorEmpty = true;
        } else {
            isInstituteEmpty = true;
        }
        // Both flags reset once the message shows, so the next round needs a fresh report from
        // each side. For example, educator then institute shows the message, but two educator
        // reports do not.
        if (isInstituteEmpty && isEducatorEmpty) {
            emptyText.setVisibility(View.VISIBLE);
            isEducatorEmpty = false;
            isInstituteEmpty = false;
        }

    }
}
