/*
 * Lists eBook packages filtered by the launching extras, appending one page each time the adapter
 * reports its bottom. Search submit, clearing the search and pull-to-refresh all go through
 * reload, which empties the adapter and starts again at page 1. isLoading prevents overlapping
 * requests, and isLastPage, set from the server's next page URL, ends paging. Whenever a page
 * can't be loaded, the page counter is rolled back so the same page is asked for next time.
 */
package com.telretix.app.ebook.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.CommonModel.EbookPackage.EBookPackageListResponse;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.LoEbookPkgListBinding;
import com.telretix.app.ebook.Adapter.EbookPkgListAdapter;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All of one educator's free or paid eBook packages (extras tutor_id, type "tutor_free" or
 * "tutor_paid", categoryId), page by page and searchable; a package opens its detail, where it
 * is bought.
 */
public class EbookPackageListViewAllActivity extends AppCompatActivity implements EbookPkgListAdapter.AdapterBottomReachedInterface {
    private LoEbookPkgListBinding binding;
    private EbookPkgListAdapter adapter;
    private int tutorId;
    private String type;
    /**
     * Null when the extra is absent, which keeps "no category" apart from a category id of 0.
     */
    private Integer categoryId;
    private String search;
    private int page = 1;
    private boolean isLastPage;
    private boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoEbookPkgListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tutorId = getIntent().getIntExtra("tutor_id", 0);
        type = getIntent().getStringExtra("type");
        categoryId = getIntent().hasExtra("categoryId") ? getIntent().getIntExtra("categoryId", 0) : null;
        // Any type other than "tutor_free", including a missing one, is titled as paid.
        binding.toolbarEbook.headerText.setText("tutor_free".equals(type) ? "Free eBooks" : "Paid eBooks");
        binding.toolbarEbook.goBack.setOnClickListener(v -> onBackPressed());
        binding.toolbarEbook.wishlistImage.setVisibility(View.GONE);
        binding.filterContr.setVisibility(View.GONE);
        binding.recyclerPkgList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EbookPkgListAdapter(this, true, false, new ArrayList<>(), null, this, 10);
        binding.recyclerPkgList.setAdapter(adapter);
        binding.swipeToRefresh.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once because loadPage shows its own progress dialog.
            binding.swipeToRefresh.setRefreshing(false);
            reload();
        });
        binding.searchPackage.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit drops the search instead of searching for an empty string.
                search = query.isEmpty() ? null : query;
                reload();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing the field after a search reloads; typing alone doesn't, so results
                // change on submit.
                if (newText.isEmpty() && search != null) {
                    search = null;
                    reload();
                }
                return false;
            }
        });
        loadPage();
    }

    private void reload() {
        page = 1;
        isLastPage = false;
        adapter.clear();
        loadPage();
    }

    private void loadPage() {
        Call<EBookPackageListResponse> call = CommunicationManager.getInstance().getEbook_Pkg_list(type, categoryId, search, page, tutorId);
        // The call is built first but dropped if it is null, a load is running or there is no
        // network. The page is then rolled back, e.g. 3 to 2, so the next bottom reach asks for 3
        // again.
        if (call == null || isLoading || !NetworkUtil.checkNetworkStatus(this)) {
            if (page > 1)
                page--;
            return;
        }
        isLoading = true;
        PathshalaApplication.getInstance().showProgressDialog(this);
        call.enqueue(new Callback<EBookPackageListResponse>() {
            @Override
            public void onResponse(Call<EBookPackageListResponse> call, Response<EBookPackageListResponse> response) {
                isLoading = false;
                PathshalaApplication.getInstance().dismissProgressDialog();
                if (response.code() == 200 && response.body() != null && response.body().ebookPackageListDataModel != null) {
                    // A missing next page URL marks the last page and stops onBottomReached from
                    // paging.
                    isLastPage = response.body().ebookPackageListDataModel.getNext_page_url() == null;
                    // The adapter's per-page limit follows the per_page value of each reply.
                    adapter.PER_PAGE_LIMIT = response.body().ebookPackageListDataModel.getPer_page();
                    adapter.addToList(response.body().ebookPackageListDataModel.getData());
                } else {
                    // A non-200 reply or missing data rolls the page back like a failure and tells
                    // the user.
                    if (page > 1)
                        page--;
                    Toast.makeText(EbookPackageListViewAllActivity.this, getResources().getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<EBookPackageListResponse> call, Throwable t) {
                if (page > 1)
                    page--;
                isLoading = false;
                PathshalaApplication.getInstance().dismissProgressDialog();
            }
        });
    }

    @Override
    public void onBottomReached() {
        // Each bottom reach asks for at most one more page; callbacks that arrive while a page is
        // loading are ignored.
        if (!isLastPage && !isLoading) {
            page++;
            loadPage();
        }
    }
}
