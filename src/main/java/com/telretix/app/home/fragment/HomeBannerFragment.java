/*
 * Shows a banner carousel that pages one banner at a time and has a dot indicator, filled from an
 * activity-scoped HomeBannerViewModel. Banners arrive through a LiveData observer, which appends
 * them to the adapter and shows the container, or hides it when the list is empty. A course tap on
 * a banner opens the course detail screen when the network is available.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.home.adapter.HomeBannerAdapter;
import com.telretix.app.home.response.banner.HomeBanner;
import com.telretix.app.home.viewmodel.HomeBannerViewModel;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.SpeedyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator2;

public class HomeBannerFragment extends Fragment implements OnCourseDetailClickListener {

    /**
     * The empty list handed to the adapter at construction; banners are added later through the
     * adapter's addToList.
     */
    private List<HomeBanner> mHomeBannerList = new ArrayList<>();
    private HomeBannerAdapter mHomeBannerAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_banner, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        RecyclerView recyclerView = view.findViewById(R.id.rl_banner);

        mHomeBannerAdapter = new HomeBannerAdapter(getActivity(), mHomeBannerList, this);

        LinearLayoutManager layoutManager = new SpeedyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mHomeBannerAdapter);

        // PagerSnapHelper makes each swipe settle on exactly one banner, and the indicator uses
        // the same helper to know which page is current.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        CircleIndicator2 indicator = view.findViewById(R.id.indicator);
        indicator.attachToRecyclerView(recyclerView, snapHelper);
        // Registering the indicator's observer lets the dot count follow changes to the adapter's
        // items.
        mHomeBannerAdapter.registerAdapterDataObserver(indicator.getAdapterDataObserver());

        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            // The progress dialog is shown only when the first network check passes.
            PathshalaApplication.getInstance().showProgressDialog(getActivity());
            HomeBannerViewModel mHomeBannerViewModel = ViewModelProviders.of(getActivity()).get(HomeBannerViewModel.class);

                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    // The observer is owned by the activity, so updates keep arriving for the
                    // activity's lifetime and write into the view captured here.
                    mHomeBannerViewModel.getHomeBanner().observe(getActivity(), new Observer<List<HomeBanner>>() {
                        @Override
                        public void onChanged(List<HomeBanner> homeBannerList) {
                            // A null or empty list hides the whole banner container; a non-empty
                            // one is appended and the adapter fully refreshed.
                            if (!AppUtils.isEmpty(homeBannerList)) {
                                view.findViewById(R.id.banner).setVisibility(View.VISIBLE);
                                mHomeBannerAdapter.addToList(homeBannerList);
                                mHomeBannerAdapter.notifyDataSetChanged();
                            } else {
                                view.findViewById(R.id.banner).setVisibility(View.GONE);
                            }
                        }
                    });
                }
        }
    }

    @Override
    public void onCourseClick(int courseId, Integer holderPosition, Integer parentHolderPosition) {
        // Only the course id is forwarded; holderPosition and parentHolderPosition are not used.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {

            Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
            intent.putExtra("CourseId", courseId);
            startActivity(intent);


        }
    }
}
