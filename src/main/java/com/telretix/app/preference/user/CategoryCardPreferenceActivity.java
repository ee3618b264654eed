/*
 * Loads the category list, then the user's saved choices, into a two-column grid whose adapter
 * ticks and filters them; the search box filters on every keystroke. Loading runs in a fixed
 * order, categories first and choices second, because ticks can only land on categories already
 * shown. Saving reads the ticks from the activity's own list and sends the ids to the server. Only
 * after the server accepts them does it write them on the device and leave.
 */
package com.telretix.app.preference.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telretix.app.Teacher.Model.CategoryBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.NewContentSubscriptionPrefBinding;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.presenter.OnItemClickListener;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.preference.Preference;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.ScreenNavigationUtill;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Choosing the study categories. The categories on offer come from the server with the user's
 * earlier choice ticked. "Done" saves the choice on the server and on the device (ids, names, the
 * categories, and a selected category), then goes on as the launch would (home or a pending
 * link), or back to the profile when opened from it (extra fromProfile).
 */
public class CategoryCardPreferenceActivity extends AppCompatActivity implements OnItemClickListener {
    private NewContentSubscriptionPrefBinding binding;
    private CategoryCardPreferenceAdapter adapter;
    private final ArrayList<CategoryResponse> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewContentSubscriptionPrefBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both lists start empty; the grid shows nothing until loadCategories answers.
        adapter = new CategoryCardPreferenceAdapter(new ArrayList<>(), new ArrayList<>(), this);
        binding.preferenceRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.preferenceRecyclerView.setAdapter(adapter);
        binding.emptyText.setVisibility(View.GONE);
        binding.imgEdit.setVisibility(View.GONE);
        binding.swipeToRefresh.setOnRefreshListener(() -> {
            // The swipe spinner stops at once because loadCategories shows its own progress dialog
            // instead.
            binding.swipeToRefresh.setRefreshing(false);
            loadCategories();
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return true;
            }
        });
        binding.preferenceDone.setOnClickListener(v -> savePreferences());
        loadCategories();
    }

    private void loadCategories() {
        Call<CategoryBaseResponse> call = CommunicationManager.getInstance().getCategories();
        // Without a network or a call, nothing loads and no message shows; the grid keeps whatever
        // it held.
        if (call == null || !NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        PathshalaApplication.getInstance().showProgressDialog(this);
        call.enqueue(new Callback<CategoryBaseResponse>() {
            @Override
            public void onResponse(Call<CategoryBaseResponse> call, Response<CategoryBaseResponse> response) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null && response.body().getResponse() != null) {
                    categories.clear();
                    categories.addAll(response.body().getResponse());
                    // The adapter gets its own list but the same CategoryResponse objects, so
                    // ticks it sets are seen through categories when saving.
                    adapter.addCategories(new ArrayList<>(categories));
                    adapter.notifyDataSetChanged();
                    loadUserPreferences();
                }
                // Runs on every answer. An error answer after an earlier load keeps the old grid
                // and hides the empty text, while an error on the first load shows it.
                binding.emptyText.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<CategoryBaseResponse> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
            }
        });
    }

    /**
     * The categories the user chose before are ticked.
     */
    private void loadUserPreferences() {
        Call<List<Preference>> call = CommunicationManager.getInstance().getUserPreferences();
        if (call == null) {
            return;
        }
        call.enqueue(new Callback<List<Preference>>() {
            @Override
            public void onResponse(Call<List<Preference>> call, Response<List<Preference>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    adapter.addPreferences(response.body());
                }
            }

            // A failed read leaves every category unticked, and no message is shown.
            @Override
            public void onFailure(Call<List<Preference>> call, Throwable t) {
            }
        });
    }

    /**
     * The ticked flags live on the category objects, so the whole list is read, whatever the
     * search is showing.
     */
    private void savePreferences() {
        List<Integer> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // ids and names are filled together, so one index names one category; ticks on ids 3 and 7
        // give ids [3, 7] and their two names in that order.
        for (CategoryResponse category : categories) {
            if (category.isIschecked()) {
                ids.add(category.getId());
                names.add(category.getValue());
            }
        }
        if (ids.isEmpty()) {
            Toast.makeText(this, "Please choose at least one category", Toast.LENGTH_SHORT).show();
            return;
        }
        Call<CommonBaseResponse> call = CommunicationManager.getInstance().savePreferences(ids);
        // The save call is built before the network check; with no network it is dropped unsent.
        if (call == null || !NetworkUtil.checkNetworkStatus(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        PathshalaApplication.getInstance().showProgressDialog(this);
        call.enqueue(new Callback<CommonBaseResponse>() {
            @Override
            public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                if (response.isSuccessful()) {
                    // The device copy is written only after the server accepted the ids, so a
                    // failed save also leaves the earlier choice on the device.
                    storeChoice(ids, names);
                    leave();
                } else {
                    Toast.makeText(CategoryCardPreferenceActivity.this, "Could not save your categories", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                Toast.makeText(CategoryCardPreferenceActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The selected category is kept when it is still chosen, otherwise it becomes the first one.
     */
    private void storeChoice(List<Integer> ids, List<String> names) {
        PathshalaApplication application = PathshalaApplication.getInstance();
        application.addCategoryPreferenceList(ids);
        application.addCategoryPreferenceNameList(names);
        List<CategoryResponse> chosen = new ArrayList<>();
        for (CategoryResponse category : categories) {
            // chosen keeps the order of categories, not the order in which the user ticked them.
            if (ids.contains(category.getId())) {
                chosen.add(category);
            }
        }
        application.addPreferenceList(chosen);
        // With ids [3, 7] and a selected id of 7, selected is 1, so 7 and its name are stored; if
        // the selected id was 5, indexOf gives -1 and the first id, 3, is used. ids is never empty
        // here because savePreferences returned early when nothing was ticked.
        int selected = ids.indexOf(application.getSelectedPreferenceId());
        if (selected < 0) {
            selected = 0;
        }
        TelreTixPreferences preferences = new TelreTixPreferences(this);
        preferences.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", ids.get(selected));
        preferences.addOrUpdateString("SELECTED_PREFERENCE_DATA_STRING", names.get(selected));
    }

    private void leave() {
        // When opened from the profile, the activity only finishes and returns to the screen that
        // opened it.
        if (!getIntent().getBooleanExtra("fromProfile", false)) {
            Intent intent = ScreenNavigationUtill.ScreenNavigation(this);
            if (intent == null) {
                intent = new Intent(this, HomeActivity.class);
            }
            // The new task replaces the whole back stack, so Back from the next screen does not
            // return here; finish() still runs for the profile case.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Left empty: the choice is read from the categories' ticked flags at save time, not from
     * these callbacks.
     */
    @Override
    public void onItemClick(int position, Action action) {
    }

    @Override
    public void catagoryList(ArrayList<CategoryResponse> categoryResponses) {
    }

    @Override
    public void onPreferenceAdded() {
    }

    /**
     * The adapter's report overrides the visibility set after loading, until the next load sets it
     * again.
     */
    @Override
    public void onPreferenceEmpty(boolean isEmpty) {
        binding.emptyText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
