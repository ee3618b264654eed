/*
 * Shows a horizontal list of the educators the user follows, from page 1 of the
 * followed-"educator" request, and lets the user open an educator's profile or unfollow them. When
 * the view is created, any existing adapter is reattached, and the request is sent if the network
 * is up. The first non-empty response creates the adapter. Each outcome tells the optional
 * LoadedBaseInterface whether the section is empty. Adapter callbacks send card taps to
 * TeacherScreenActivity and unfollow taps to a follow API call. A successful call removes the row
 * and hides the header once the list is empty.
 */
package com.telretix.app.Subscription.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Follow.Model.EducatorBaseResponse;
import com.telretix.app.Follow.adapter.TopEducatorAdapter;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Model.AuthorDetailModel;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.Teacher.Model.FollowModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EducatorUnfollowFragment extends Fragment implements TopEducatorAdapter.OnclickListerner {

    RecyclerView recycle_educator_followed_list;
    TopEducatorAdapter topEducatorAdapter;
    LinearLayout hdr_educator;
    private Boolean mIsRequestSent = false;
    LoadedBaseInterface mLoadedListener;
    /**
     * Set from each response: true when it has no next page URL, false when it does.
     */
    boolean stop = false;


    /**
     * The framework recreates fragments through the public no-argument constructor. In that case
     * mLoadedListener stays null, which is why every call to it checks for null first.
     */
    public  EducatorUnfollowFragment( ) {}
    public EducatorUnfollowFragment(LoadedBaseInterface mLoadedListener) {
        this.mLoadedListener = mLoadedListener;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_educator_unfollow, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycle_educator_followed_list = view.findViewById(R.id.educator_followed_list);
        final LinearLayoutManager linearLayoutManagerHorizontal
                = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recycle_educator_followed_list.setLayoutManager(linearLayoutManagerHorizontal);
        recycle_educator_followed_list.setItemAnimator(new DefaultItemAnimator());
        hdr_educator = view.findViewById(R.id.ll_educator);
        // The adapter is a field, so it survives the view being destroyed. On recreation it is
        // reattached, and the header's visibility is restored from its item count before the new
        // request returns.
        if (topEducatorAdapter != null) {
            recycle_educator_followed_list.setAdapter(topEducatorAdapter);
            hdr_educator.setVisibility(topEducatorAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        }

        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            loadInstructor(null);
        }
    }


    private void loadInstructor(String type) {

        // Always asks for page 1 of the "educator" type; further pages are never requested here.
        Call<EducatorBaseResponse> call = CommunicationManager.getInstance().getUserFollowed("educator", 1);
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            if (call != null) {
                call.enqueue(new Callback<EducatorBaseResponse>() {
                    @Override
                    public void onResponse(Call<EducatorBaseResponse> call, Response<EducatorBaseResponse> response) {
                        EducatorBaseResponse baseResponse = response.body();

                        // A null body, a null inner response or an empty list hides the header and
                        // reports onLoaded(true, "educator"). A network failure below is handled
                        // the same way.
                        if (baseResponse != null && baseResponse.getResponse() != null) {
                            if (baseResponse.getResponse().getNextPageUrl() == null) {
                                stop = true;
                            } else {
                                stop = false;
                            }

                            if (baseResponse.getResponse().getAuthorDetailModelList() != null && baseResponse.getResponse().getAuthorDetailModelList().size() > 0) {
                                // The adapter is built only once. A later response that arrives
                                // while an adapter exists neither replaces its data nor notifies
                                // the listener.
                                if (topEducatorAdapter == null) {
                                    if (mLoadedListener != null)
                                        mLoadedListener.onLoaded(false,"educator");
                                    hdr_educator.setVisibility(View.VISIBLE);
                                    // The adapter is given this fragment as its click listener, so
                                    // it calls back into onCardClick and Onclick here. It is then
                                    // switched into unfollow mode before being attached.
                                    topEducatorAdapter = new TopEducatorAdapter(false, baseResponse.getResponse().getAuthorDetailModelList(), getActivity(), EducatorUnfollowFragment.this, false);
                                    topEducatorAdapter.setUnFollowScreen(true);
                                    recycle_educator_followed_list.setAdapter(topEducatorAdapter);
                                }
                            } else {
                                hdr_educator.setVisibility(View.GONE);
                                if (mLoadedListener != null)
                                    mLoadedListener.onLoaded(true,"educator");

                            }
                        } else {
                            hdr_educator.setVisibility(View.GONE);
                            if (mLoadedListener != null)
                                mLoadedListener.onLoaded(true,"educator");

                        }
                    }

                    @Override
                    public void onFailure(Call<EducatorBaseResponse> call, Throwable t) {
                        Log.e("Error", "Error" + t.getMessage());
                        hdr_educator.setVisibility(View.GONE);
                        if (mLoadedListener != null)
                            mLoadedListener.onLoaded(true,"educator");

                    }
                });
            }
        }
    }



    /**
     * Left empty: this list loads a single page and does not page on scroll.
     */
    @Override
    public void onBottomReached() {

    }

    @Override
    public void onCardClick(Integer pos, AuthorDetailModel authorDetailModel) {
        Intent intent = new Intent(getActivity(), TeacherScreenActivity.class);
        intent.putExtra("author_id", authorDetailModel.getId());
        startActivity(intent);
    }

    @Override
    public void Onclick(Integer pos, AuthorDetailModel authorDetailModel) {

        // Does nothing while offline; no message is shown.
        if (NetworkUtil.checkNetworkStatus(getActivity()))
            HitUnFollowApi(authorDetailModel.getId(), authorDetailModel, pos);
    }

    private void HitUnFollowApi(int authorId, final AuthorDetailModel authorDetailModel, Integer position) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            // Sends a FollowModel with the author id and the action string "follow" to FollowApi.
            // The row is removed only if the reply is HTTP 200.
            Call<FollowBaseResponse> followCall = CommunicationManager.getInstance().FollowApi(new FollowModel(authorId, "follow"));
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                if (followCall != null) {
                    followCall.enqueue(new Callback<FollowBaseResponse>() {
                        @Override
                        public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                            // Any other status code leaves the list as it is, with no message. The
                            // toast needs an attached activity, but the row is removed whether or
                            // not one is attached.
                            if (response.code() == 200) {

                                if (getActivity() != null)
                                    Toast.makeText(getActivity(), "You  unfollowed " + authorDetailModel.getName(), Toast.LENGTH_SHORT).show();
                                topEducatorAdapter.removeItem(authorDetailModel);
                                // Once the last educator is removed, the header is hidden so that
                                // an empty section does not stay on screen.
                                if (topEducatorAdapter.getItemCount() == 0) {
                                    hdr_educator.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            Log.d("response", "onFailure: " + t.getMessage());
                        }
                    });
                }
            }
        }
    }

}
