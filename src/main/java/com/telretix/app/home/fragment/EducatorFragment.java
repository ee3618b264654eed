/*
 * Shows a horizontal list of educators, starting from an EducatorResponse handed to the
 * constructor. When the list is scrolled to its right end, the next page comes from an
 * activity-scoped view model. Tapping an educator's follow control sends a follow request and
 * removes that row on success. The fields page, stop and mIsRequestSent are shared between the
 * scroll listener, GetDataFromApi and AsignToView. Together they keep at most one page request in
 * flight and stop paging after the last page. AsignToView uses views looked up in onViewCreated,
 * so it must run after them.
 */
package com.telretix.app.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Follow.Model.EducatorResponse;
import com.telretix.app.Follow.ViewModel.GetInstructorDataViewModel;
import com.telretix.app.Follow.adapter.TopEducatorAdapter;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Model.AuthorDetailModel;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.Teacher.Model.FollowModel;
import com.telretix.app.home.activity.TutorViewAllActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment passes itself to the adapter it creates, so card, follow and bottom-reached
 * callbacks arrive here.
 */
public class EducatorFragment extends Fragment implements TopEducatorAdapter.OnclickListerner{

    private RecyclerView recyclerView;
    private TopEducatorAdapter topEducatorAdapter;
    private ProgressBar progressBar;
    private String title;
    private TextView followTitle,viewAll;
    /**
     * Page 1 is the response from the constructor, and the scroll listener increments before each
     * request, so the first fetch asks for page 2.
     */
    private Integer page=1;
    /**
     * True once a response arrives with no next-page URL, which blocks all further page requests
     * from the scroll listener.
     */
    private boolean stop=false;
    private Boolean mIsRequestSent = false,isInstitute;
    private EducatorResponse educatorResponse;
    public EducatorFragment() {
    }

    /**
     * Data is kept only in fields, not in fragment arguments. A null educatorResponse throws
     * inside the size log, is caught, and is still stored, so onViewCreated then skips
     * AsignToView.
     */
    public EducatorFragment(EducatorResponse educatorResponse,String title,Boolean isInstitute) {
        try{
            if (educatorResponse.getAuthorDetailModelList() != null)
            Log.d("educator", "EducatorFragment: "+educatorResponse.getAuthorDetailModelList().size());
        }catch (NullPointerException e){

        }
        this.educatorResponse=educatorResponse;
        this.title=title;
        this.isInstitute=isInstitute;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_follow, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        followTitle = view.findViewById(R.id.follow_title);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.follow_recyclerview);
        followTitle.setText(title);
        viewAll=view.findViewById(R.id.newCourseViewAll);
        viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), TutorViewAllActivity.class).putExtra("isInstitute",isInstitute));

            }
        });
        // The list scrolls horizontally, so the end of the list is detected with
        // canScrollHorizontally(1) in the scroll listener.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(onScrollListener);
        // Runs after viewAll, followTitle and recyclerView are looked up, because AsignToView
        // writes to all three.
        if (educatorResponse!=null){
            AsignToView(educatorResponse);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Only authorId is sent to the server. authorDetailModel is used for the
     * toast and for removing the row. pos is unused here.
     */
    private void HitFollowApi(int authorId, AuthorDetailModel authorDetailModel, Integer pos) {
        // The network is checked twice and the Call may be null, so no request is made in those
        // cases. Only HTTP 200 changes the UI; other codes and failures leave the row in place.
        Call<FollowBaseResponse> followBaseResponseCall;
        Context context;
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            followBaseResponseCall = CommunicationManager.getInstance().FollowApi(new FollowModel(authorId, "follow"));
            context = getActivity();
            if (NetworkUtil.checkNetworkStatus(context) && followBaseResponseCall != null) {
                followBaseResponseCall.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        if (response.code() == 200) {
                            Toast.makeText(context, "You  followed " + authorDetailModel.getName(), Toast.LENGTH_SHORT).show();
                            topEducatorAdapter.removeItem(authorDetailModel);
                            // When the last row is followed away, the heading and the view-all
                            // link are hidden, leaving the section empty.
                            if (topEducatorAdapter.getItemCount()==0){
                                followTitle.setVisibility(View.GONE);
                                viewAll.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FollowBaseResponse> call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }
    private void GetDataFromApi(){
        // Set only once the network check passes, and stays true until some AsignToView call
        // clears it.
        GetInstructorDataViewModel getInstructorDataViewModel = ViewModelProviders.of(getActivity()).get(GetInstructorDataViewModel.class);
        if (NetworkUtil.checkNetworkStatus(getActivity())){
            mIsRequestSent = true;
            getInstructorDataViewModel.getInstructor(page).observe(getActivity(), new Observer<EducatorResponse>() {
                @Override
                public void onChanged(EducatorResponse educatorResponse) {
                    if (educatorResponse != null) {
                        AsignToView(educatorResponse);
                    }
                    // The progress bar is hidden even when the response is null, while
                    // mIsRequestSent stays true in that case.
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    private void AsignToView(EducatorResponse educatorResponse){
        // A null next-page URL marks the last page, and any non-null URL re-enables paging.
        if (educatorResponse.getNextPageUrl()==null){
            stop=true;
        }else {
            stop=false;
        }
        Log.d("urldata", "onChanged: "+educatorResponse.getNextPageUrl());
        // A null or empty list leaves the adapter and the visibility of the views unchanged; only
        // stop and the request guard are updated.
        if (educatorResponse.getAuthorDetailModelList() != null && educatorResponse.getAuthorDetailModelList().size() > 0) {
            // The first non-empty page creates the adapter and shows view-all, and later pages are
            // appended to that same adapter.
            if (topEducatorAdapter==null) {
                viewAll.setVisibility(View.VISIBLE);
                topEducatorAdapter = new TopEducatorAdapter(false, educatorResponse.getAuthorDetailModelList(), getActivity(), EducatorFragment.this, true);
                recyclerView.setAdapter(topEducatorAdapter);
            }else {
                topEducatorAdapter.addToList(educatorResponse.getAuthorDetailModelList());
            }
            followTitle.setVisibility(View.VISIBLE);
            Log.d("educator", "onChanged: " + educatorResponse.getAuthorDetailModelList().size());
        }
        mIsRequestSent = false;
    }
    private RecyclerView.OnScrollListener onScrollListener=new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Example: page 1 has a next URL, and the user reaches the end, so page becomes 2 and
            // a request starts. Further scroll events are then ignored until AsignToView clears
            // mIsRequestSent.
            if (!recyclerView.canScrollHorizontally(1) && !mIsRequestSent && !stop && NetworkUtil.checkNetworkStatus(getActivity())) {
                page++;
                Log.d("scroll", "onScrolled: "+page);
                GetDataFromApi();
            }
        }
    };

    @Override
    public void onCardClick(Integer pos, AuthorDetailModel authorDetailModel) {
        Intent intent=new Intent(getActivity(), TeacherScreenActivity.class);
        intent.putExtra("author_id",authorDetailModel.getId());
        startActivity(intent);
    }

    @Override
    public void onBottomReached() {
    }

    @Override
    public void Onclick(Integer pos, AuthorDetailModel authorDetailModel) {
        // Only starts the follow request when the network check passes, with the row's model kept
        // for the success toast and removal.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            HitFollowApi(authorDetailModel.getId(), authorDetailModel,pos);
        }
    }
}
