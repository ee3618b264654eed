/*
 * Shows the user's followed institutes as a sideways-scrolling list that loads more pages as it is
 * scrolled to its end. Tapping a card opens the institute's screen, and its action sends a
 * follow-api request that removes the card on success. PAGE and stop are shared between the scroll
 * listener and the response callback: PAGE says which page to request next, and stop says whether
 * another page exists. Only the first page's outcome is passed to the LoadedBaseInterface
 * listener, as Tag_institute plus a flag saying whether the list was empty.
 */
package com.telretix.app.Subscription.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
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

public class InstituteUnfollowFragment extends Fragment implements TopEducatorAdapter.OnclickListerner {

    /**
     * Built from the first non-empty response and reused for later pages and removals, so it stays
     * null until then.
     */
    TopEducatorAdapter topEducatorAdapter;
    RecyclerView recycle_educator_followed_list;
    LinearLayout hdr_institute;
    /**
     * Set when a response has no next-page URL and cleared when one has; while set, the scroll
     * listener requests no more pages.
     */
    boolean stop = false;
    TextView txtHdr;
    /**
     * One-based page counter. The scroll listener increments it before each further request, and
     * the callbacks read it to tell the first page from later ones.
     */
    int PAGE=1;
    private Boolean mIsRequestSent = false;
    /**
     * Null when the no-argument constructor is used, which is why every call to it is guarded.
     */
    LoadedBaseInterface mLoadedListener;

    public InstituteUnfollowFragment(){

    }

    /**
     * MyDashboardFragment passes itself here so it can append its next section once this one
     * reports.
     */
    public InstituteUnfollowFragment(LoadedBaseInterface mLoadedListener) {
        this.mLoadedListener=mLoadedListener;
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
        txtHdr = view.findViewById(R.id.txtHdr);
        LinearLayoutManager horizontalLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recycle_educator_followed_list.setLayoutManager(horizontalLayout);
        hdr_institute = view.findViewById(R.id.ll_educator);
        recycle_educator_followed_list.setItemAnimator(new DefaultItemAnimator());
        recycle_educator_followed_list.addOnScrollListener(onScrollListener);

        // The type argument is ignored by loadInstructor. The request always asks for "institute".
        loadInstructor(PAGE,null);

    }


    /**
     * Fetches one page of the followed institutes. The first page sets a new adapter, and later
     * pages are added to it.
     */
    private void loadInstructor(Integer page, String type) {

        // If there is no connection or no Call is returned, nothing is requested and the listener
        // gets no onLoaded call for this page.
        Call<EducatorBaseResponse> mInstructorfollower = CommunicationManager.getInstance().getUserFollowed("institute", page);
        if(!NetworkUtil.checkNetworkStatus(getActivity()) ||mInstructorfollower==null)
        {
            return;
        }
        mInstructorfollower.enqueue(new Callback<EducatorBaseResponse>() {
            @Override
            public void onResponse(Call<EducatorBaseResponse> call, Response<EducatorBaseResponse> response) {

                EducatorBaseResponse educatorBaseResponse = response.body();

                if (educatorBaseResponse != null && educatorBaseResponse.getResponse() != null) {

                    txtHdr.setText("Followed Institutes");
                    // A missing next-page URL marks the last page. For example, a one-page result
                    // sets stop, so reaching the end of the list triggers no second request.
                    if (educatorBaseResponse.getResponse().getNextPageUrl() == null) {
                        stop = true;
                    } else {
                        stop = false;
                    }
                    if (educatorBaseResponse.getResponse().getAuthorDetailModelList() != null && educatorBaseResponse.getResponse().getAuthorDetailModelList().size() > 0) {
                        hdr_institute.setVisibility(View.VISIBLE);
                        // Later pages are appended to the page-1 adapter and return early, so the
                        // listener only ever hears about the first page.
                        if (PAGE > 1) {
                            topEducatorAdapter.addToList(educatorBaseResponse.getResponse().getAuthorDetailModelList());
                            return;
                        }
                        // This fragment is registered as the adapter's OnclickListerner, which
                        // receives the card and action callbacks.
                        topEducatorAdapter = new TopEducatorAdapter(false,educatorBaseResponse.getResponse().getAuthorDetailModelList(), getActivity(), InstituteUnfollowFragment.this, false);
                        topEducatorAdapter.setUnFollowScreen(true);
                        recycle_educator_followed_list.setAdapter(topEducatorAdapter);
                        if(PAGE==1&&mLoadedListener!=null)
                            mLoadedListener.onLoaded(false,MyDashboardFragment.Tag_institute);
                    } else {
                        // An empty list hides the whole section, and on page 1 it is reported as
                        // empty. A null listener is absorbed by the NullPointerException catch
                        // instead of a null test.
                        hdr_institute.setVisibility(View.GONE);
                        try {
                            if(PAGE==1)
                                mLoadedListener.onLoaded(true, MyDashboardFragment.Tag_institute);
                        }catch (NullPointerException e)
                        {

                        }
                    }
                } else {
                    // A null body or null payload, as Retrofit gives for non-2xx replies, is
                    // handled like an empty list.
                    hdr_institute.setVisibility(View.GONE);
                    if(PAGE==1&&mLoadedListener!=null)
                        mLoadedListener.onLoaded(true,MyDashboardFragment.Tag_institute);
                }

            }

            @Override
            public void onFailure(Call<EducatorBaseResponse> call, Throwable t) {
                // A network failure also hides the section and, on page 1, reports it to the
                // listener as empty.
                hdr_institute.setVisibility(View.GONE);
                if(PAGE==1&&mLoadedListener!=null)
                    mLoadedListener.onLoaded(true,MyDashboardFragment.Tag_institute);
                Log.e("Error", "Error" + t.getMessage());
            }
        });


    }


    @Override
    public void onCardClick(Integer position, AuthorDetailModel authorDetailModel) {
        // Passes the institute's id to the teacher screen under the "author_id" extra.
        Intent intent = new Intent(getActivity(), TeacherScreenActivity.class);
        intent.putExtra("author_id", authorDetailModel.getId());
        startActivity(intent);

    }

    @Override
    public void onBottomReached() {

    }

    @Override
    public void Onclick(Integer position, AuthorDetailModel authorDetailModel) {

        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            HitUnFollowApi(authorDetailModel.getId(), authorDetailModel, position);
        }


    }

    /**
     * Sends a FollowModel with the institute's id and the "follow" action. Only an HTTP 200 reply
     * changes anything; other replies and failures leave the card in place.
     */
    private void HitUnFollowApi(int author_id, AuthorDetailModel authorDetailModel, Integer position) {

        if (NetworkUtil.checkNetworkStatus(getActivity())) {

            Call<FollowBaseResponse> followCall = CommunicationManager.getInstance().FollowApi(new FollowModel(author_id, "follow"));
            if(!NetworkUtil.checkNetworkStatus(getActivity())||followCall==null)
            {
                return;
            }
            followCall.enqueue(new Callback<FollowBaseResponse>() {
                @Override
                public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {

                    // The toast is skipped when the fragment is detached, but the card is still
                    // removed, and the section is hidden once no cards remain.
                    if (response.code() == 200) {
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "You  unfollowed " + authorDetailModel.getName(), Toast.LENGTH_SHORT).show();
                        topEducatorAdapter.removeItem(authorDetailModel);
                        if (topEducatorAdapter.getItemCount() == 0) {
                            hdr_institute.setVisibility(View.GONE);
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

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // canScrollHorizontally(1) turns false once the list cannot move further right,
            // meaning its last item is in view.
            if (!recyclerView.canScrollHorizontally(1) && !mIsRequestSent && !stop) {
                //call load more data to load the next page
                PAGE++;
                Log.d("scroll", "onScrolled: " + PAGE);
                loadInstructor(PAGE, null);
            }

        }
    };
}
