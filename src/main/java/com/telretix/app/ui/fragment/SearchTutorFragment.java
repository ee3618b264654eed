/*
 * Shows tutor search results in a list backed by TopEducatorAdapter, driven by the activity-scoped
 * SubCategorySharedVM. When the network is up, a new query text or filter from the view model
 * starts a "tutor" search through SearchPresenterImpl, which answers through the
 * SearchViewListener callbacks here. Those callbacks hide the start prompt, set the result label,
 * fill or clear the adapter, and dismiss the app-wide progress dialog. Tapping a tutor or card
 * opens TeacherScreenActivity with an "author_id" extra. The follow button calls follow_author
 * through Retrofit and shows a toast when the reply is HTTP 200.
 */
package com.telretix.app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Follow.adapter.TopEducatorAdapter;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Model.AuthorDetailModel;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.viewmodel.SubCategorySharedVM;
import com.telretix.app.listener.SearchViewListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.presenter.SearchPresenter;
import com.telretix.app.presenter.SearchPresenterImpl;
import com.telretix.app.response.search.QuizDatum;
import com.telretix.app.response.search.SearchResponse;
import com.telretix.app.response.search.Searchv2Response;
import com.telretix.app.response.search.TutorDatum;
import com.telretix.app.ui.adapter.SearchQuizTutorAdapter;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchTutorFragment extends Fragment implements SearchViewListener ,SearchQuizTutorAdapter.OnClickListener,
    TopEducatorAdapter.OnclickListerner{

    private RecyclerView mRecyclerView;
    private TopEducatorAdapter topEducatorAdapter;
    private TextView textView, textViewMsg;
    /**
     * Last query received from the shared view model, quoted in the result labels.
     * Filter-triggered searches send a null query, so their labels still quote the last typed
     * text, or '' before any query.
     */
    private String search = "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is local, but both observer lambdas capture it, so it lives as long as
        // those observers do; it reports results back to this fragment.
        SearchPresenter searchPresenter = new SearchPresenterImpl(this);

        textView = view.findViewById(R.id.tv_search_result);

        textViewMsg = view.findViewById(R.id.tv_msg);
        textViewMsg.setText(getString(R.string.start_exploring_tutor));

        mRecyclerView = view.findViewById(R.id.recycler_view_search);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Starts with an empty list; search responses later fill or clear it through the adapter.
        topEducatorAdapter = new TopEducatorAdapter(true, new ArrayList<>(), getActivity(), this,false);
        topEducatorAdapter.isTutorScreen();
        mRecyclerView.setAdapter(topEducatorAdapter);

        // Scoping the provider to the activity shares one view model with the other fragments of
        // that activity, so a query typed elsewhere reaches this screen. requireNonNull throws
        // NullPointerException if the fragment is not attached.
        SubCategorySharedVM viewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(SubCategorySharedVM.class);

        // The observer is tied to the fragment view lifecycle, so it is removed when this view is
        // destroyed.
        viewModel.getSearch().observe(getViewLifecycleOwner(), search -> {
            SearchTutorFragment.this.search = search;
            // An empty query (length 0) or no network clears only the label; the list keeps
            // whatever results it last showed.
            if (NetworkUtil.checkNetworkStatus(getActivity()) && SearchTutorFragment.this.search.length() > 0) {
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    searchPresenter.performV2Search(SearchTutorFragment.this.search, "tutor",null, null,null);
                }

            }else{
                textView.setText("");
            }
        });
        // Filter changes search with a null query, so sort, category and sub-category alone narrow
        // the tutors. With no network nothing happens and the screen keeps its current state.
        viewModel.getFiler_modified().observe(getViewLifecycleOwner(), filterModel -> {
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                if (NetworkUtil.checkNetworkStatus(getActivity())){
                    searchPresenter.performV2Search(null , "tutor",filterModel.getSort(),filterModel.getCategory_id(),filterModel.getSub_category_id());
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onSearchSuccess(SearchResponse searchResponse) {
        // Any response replaces the start-exploring prompt with the result label.
        textViewMsg.setVisibility(View.GONE);
        if (!AppUtils.isEmpty(searchResponse.getTutor().getData())) {
            // For example, three tutors for "math" give "3 results found for 'math'". This older
            // callback updates only the label, not the list.
            textView.setText(searchResponse.getTutor().getData().size() + " results found for '" + search + "'");
        } else {
            textView.setText("Sorry no result found for '" + search + "'");
        }
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSearchFailure(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSearchv2Success(Searchv2Response searchResponse) {
        textViewMsg.setVisibility(View.GONE);
        if (!AppUtils.isEmpty(searchResponse.getTutor().getData())) {
            textView.setText(searchResponse.getTutor().getData().size() + " results found for '" + search + "'");
            // The empty branch clears the adapter so results from an earlier query do not stay on
            // screen under the "no result" label.
            topEducatorAdapter.addFirstList(searchResponse.getTutor().getData());
        } else {
            topEducatorAdapter.clearlist();
            textView.setText("Sorry no result found for '" + search + "'");
        }
        PathshalaApplication.getInstance().dismissProgressDialog();

    }

    @Override
    public void onSearchV2Failure(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onBottomReached() {

    }


    @Override
    public void onTutorClick(TutorDatum datum) {
        Log.d("tutor", "onTutorClick: "+datum.getUserId());
        Intent intent = new Intent(getActivity(), TeacherScreenActivity.class);
        intent.putExtra("author_id", datum.getUserId());
        startActivity(intent);
    }

    @Override
    public void onQuizClick(QuizDatum datum) {

    }

    @Override
    public void onCardClick(Integer pos, AuthorDetailModel authorDetailModel) {
        Log.d("tutor", "onTutorClick: "+authorDetailModel.getId());
        Intent intent = new Intent(getActivity(), TeacherScreenActivity.class);
        intent.putExtra("author_id", authorDetailModel.getId());
        startActivity(intent);
    }

    @Override
    public void Onclick(Integer position, AuthorDetailModel authorDetailModel) {
        // A following_count of 0 or less is read as not yet following, so the tap counts as a
        // follow. For example, count 0 gives toFollow true and the toast "You  followed" plus the
        // name. The same follow_author call is made either way; toFollow only picks the toast
        // text.
        boolean toFollow = authorDetailModel.getFollowing_count() <= 0;
        HitFollowApi(getContext(),Long.valueOf((long) authorDetailModel.getId()), authorDetailModel.getName(),toFollow);
    }

    /**
     * Does nothing when offline or when no call is returned. Retrofit delivers enqueue callbacks
     * on the Android main thread, so the toasts can be shown directly. Replies other than 200 show
     * nothing, and failures are only logged.
     */
    private void HitFollowApi(Context context, Long author_id, String authorname, boolean toFollow){
        if (NetworkUtil.checkNetworkStatus(context)){
            Call<FollowBaseResponse> call = CommunicationManager.getInstance().follow_author(author_id);
            if (call != null){
                call.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        if (response.code() == 200){
                            if (toFollow){
                                Toast.makeText(context, "You  followed "+authorname, Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(context, "You  unfollowed "+authorname, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call call, Throwable t) {
                        Log.d("response", "onFailure: "+t.getMessage());
                    }
                });
            }
        }
    }

}
