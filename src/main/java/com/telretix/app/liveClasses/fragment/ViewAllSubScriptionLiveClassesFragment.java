/*
 * Shows the user's subscribed live-class batches in a vertical list under a section title, with
 * the view-all link hidden. At view creation, if the network check passes, it observes the
 * activity-scoped LiveClassesViewModel subscription list. A non-empty emission is stored in the
 * fragment and copied into the adapter, then mLoadedListener.onLoaded(false, "live_classes") is
 * called. A null or empty emission clears the adapter and calls onLoaded(true, "live_classes").
 * Tapping a row whose batch has classes today opens LiveClassesActivity with that batch's course
 * item.
 */
package com.telretix.app.liveClasses.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.Subscription.fragment.LoadedBaseInterface;
import com.telretix.app.home.activity.ViewAllActivity1;
import com.telretix.app.liveClasses.activity.LiveClassesActivity;
import com.telretix.app.liveClasses.adapter.ViewAllSubLiveClassesAdapter;
import com.telretix.app.liveClasses.model.LiveClassesItem;
import com.telretix.app.liveClasses.viewmodel.LiveClassesViewModel;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;

import java.util.ArrayList;
import java.util.List;

public class ViewAllSubScriptionLiveClassesFragment extends Fragment implements ViewAllSubLiveClassesAdapter.OnLiveClassesItemClickListener{

    private RecyclerView mRecyclerView;
    private ViewAllSubLiveClassesAdapter subLiveClassesAdapter;
    private TextView viewAll;
    /**
     * Click positions are looked up in this list; each non-empty emission replaces it, by
     * reference, with the emitted list.
     */
    private List<LiveClassesItem> liveClassesItems = new ArrayList<>();
    LinearLayout linearLayout ;
    int  Page = 1 ;
    /**
     * Null when the no-argument constructor is used, in which case the loaded callbacks are
     * skipped.
     */
    private LoadedBaseInterface mLoadedListener;


    /**
     * The framework recreates fragments through a no-argument constructor; a fragment built this
     * way has no loaded listener.
     */
    public ViewAllSubScriptionLiveClassesFragment(){}
    public ViewAllSubScriptionLiveClassesFragment(LoadedBaseInterface loadedListener){
        mLoadedListener = loadedListener;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_1, container, false);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.home_recent_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),  LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        // The adapter displays its own new ArrayList, which is filled from each emission through
        // addToMyLiveClassesList.
        subLiveClassesAdapter = new ViewAllSubLiveClassesAdapter(getActivity(), liveClassesItems, new ArrayList<LiveClassesItem>(), this,true);
        mRecyclerView.setAdapter(subLiveClassesAdapter);


        linearLayout = view.findViewById(R.id.ll_popular);
        viewAll = view.findViewById(R.id.newCourseViewAll);
        TextView quizTitle = view.findViewById(R.id.quizTitle);
        linearLayout.setVisibility(View.VISIBLE);
        quizTitle.setText(getResources().getString(R.string.menu_youtube_course));

        // Scoped to the hosting activity, so the same ViewModel instance is shared with other
        // fragments of that activity and outlives this fragment's view.
        final LiveClassesViewModel liveClassesViewModel = ViewModelProviders.of(getActivity()).get(LiveClassesViewModel.class);
        // The link is hidden, so its click handler runs only if the view is made visible again.
        viewAll.setVisibility(View.GONE);
        viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(NetworkUtil.checkNetworkStatus(getActivity())) {
                    Intent subView = new Intent(getActivity(), ViewAllActivity1.class);
                    // The view-all type is recorded through PathshalUtils before the activity
                    // starts.
                    PathshalUtils.setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL.TYPE_MY_QUIZ);
                    startActivity(subView);
                }
            }
        });

        // With no network at this point no observer is registered, so the list stays empty and
        // mLoadedListener is never called.
        if(NetworkUtil.checkNetworkStatus(getActivity())) {
            // The activity is the lifecycle owner, so the observer stays active for as long as the
            // activity does.
            liveClassesViewModel.getSubscriptionLiveList().observe(getActivity(), new Observer<List<LiveClassesItem>>() {
                @Override
                public void onChanged(List<LiveClassesItem> liveclassesitems) {
                    if (liveclassesitems != null && liveclassesitems.size() != 0) {
                        liveClassesItems.clear();
                        // The fragment now holds the emitted list, whose items and order match
                        // what the adapter copies, so a tapped position finds the same item.
                        liveClassesItems = liveclassesitems;
                        subLiveClassesAdapter.addToMyLiveClassesList(liveClassesItems);
                        if (mLoadedListener != null) {
                            // false is passed when there are items and true when the list is
                            // empty, tagged "live_classes".
                            mLoadedListener.onLoaded(false, "live_classes");
                        }
                    } else {
                        subLiveClassesAdapter.clearMyLiveClassesList();
                        if (mLoadedListener != null) {
                            mLoadedListener.onLoaded(true, "live_classes");
                        }
                    }
                }
            });
        }


    }

    @Override
    public void onLiveClassesClick(int position) {
        // Rows with no classes today ignore taps: a count of 0 returns here, while a count of 2
        // opens the live classes screen.
        if (liveClassesItems.get(position).getLiveClassesCoursesItem().getTodayclassCount()==0){
            return;
        }
        Intent intent = new Intent(getActivity(), LiveClassesActivity.class);
        // The course item is sent as an Intent extra, so its type must be Parcelable or
        // Serializable.
        intent.putExtra("live_classes_data" , liveClassesItems.get(position).getLiveClassesCoursesItem() );
        startActivity(intent);
    }
}
