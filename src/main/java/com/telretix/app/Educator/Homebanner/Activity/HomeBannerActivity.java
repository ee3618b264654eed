/*
 * Shows the educator's home banners as a table with a header row, and routes the add, edit, delete
 * and search actions. Banner data comes from the LiveData of EduHomeBannerViewModel, is observed
 * in handleLiveData and is handed to BannerTableAdopter through sendList. The adapter calls back
 * into editBanner and deleteBanner through BannerInterface. Add and edit both open a
 * BannerCreateDialog, which is kept in a field so that activity results and permission results can
 * be forwarded to it. Deleting a banner updates the table locally and sends a delete request
 * through EducatorCommunicationManager.
 */
package com.telretix.app.Educator.Homebanner.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.Educator.Homebanner.Adopter.BannerTableAdopter;
import com.telretix.app.Educator.Homebanner.Dialog.BannerCreateDialog;
import com.telretix.app.Educator.Homebanner.Inteface.BannerDialogInteface;
import com.telretix.app.Educator.Homebanner.Model.TutorBannerResponse;
import com.telretix.app.Educator.Homebanner.ViewModel.EduHomeBannerViewModel;
import com.telretix.app.R;
import com.telretix.app.databinding.EduActivityHomeBannerBinding;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeBannerActivity extends AppCompatActivity implements View.OnClickListener, SearchView.OnQueryTextListener, BannerTableAdopter.BannerInterface, BannerDialogInteface {

    private static final String TAG = "HomeBannerActivity";
    private EduActivityHomeBannerBinding eduActivityHomeBannerBinding;
    private BannerTableAdopter bannerTableAdopter;
    private EduHomeBannerViewModel homeBannerViewModel;
    private int REQUEST_TAKE_GALLERY_VIDEO = 111;
    private BannerDialogInteface bannerDialogInteface;
    /**
     * Holds the most recently opened create or edit dialog. It is replaced each time a dialog
     * opens and stays null until the first one, which is why the result forwarders check it.
     */
    private BannerCreateDialog bannerCreateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eduActivityHomeBannerBinding = EduActivityHomeBannerBinding.inflate(getLayoutInflater());
        setContentView(eduActivityHomeBannerBinding.getRoot());
        eduActivityHomeBannerBinding.include7.toolTitle.setText(R.string.home_banner);
        eduActivityHomeBannerBinding.include7.goBack.setOnClickListener(this);
        eduActivityHomeBannerBinding.button2.setOnClickListener(this);
        eduActivityHomeBannerBinding.include7.toolTitle.setOnClickListener(this);

        bannerTableAdopter = new BannerTableAdopter(this, this);
        eduActivityHomeBannerBinding.recyclerView2.setAdapter(bannerTableAdopter);
        eduActivityHomeBannerBinding.recyclerView2.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        homeBannerViewModel = new ViewModelProvider(this).get(EduHomeBannerViewModel.class);
        handleLiveData();

        // The ViewModel survives configuration changes such as rotation, so its LiveData may
        // already hold banners. Fetching only when the value is null avoids a second request, and
        // the observer receives the held value instead.
        if (homeBannerViewModel.getData().getValue() == null) {
            homeBannerViewModel.getHomeBannerData();
        }

        eduActivityHomeBannerBinding.bookmarkSearchView.setOnQueryTextListener(this);

    }

    private void handleLiveData() {
        // Each emission is appended to the rows the adapter already shows. A blank
        // TutorBannerResponse is then put at index 0, and the whole list goes to sendList. A null
        // emission, or a combined list that AppUtils.isEmpty reports as empty, leaves the table
        // unchanged.
        homeBannerViewModel.getData().observe(this, new Observer<List<TutorBannerResponse>>() {
            @Override
            public void onChanged(List<TutorBannerResponse> tutorBannerResponses) {
                if (tutorBannerResponses != null) {
                    Log.d(TAG, "onChanged: " + tutorBannerResponses.size());
                    List<TutorBannerResponse> tutorVideoList = new ArrayList<>(bannerTableAdopter.getCurrentList());
                    tutorVideoList.addAll(tutorBannerResponses);
                    if (!AppUtils.isEmpty(tutorVideoList)) {
                        // Empty entry at the top serves as the table header row
                        tutorVideoList.add(0, new TutorBannerResponse());
                        bannerTableAdopter.sendList(tutorVideoList);
                    }
                }
            }
        });
    }

    /**
     * Empties the table before refetching. The observer appends new data to the adapter's current
     * rows, so without the clear the fetched banners would land after the old ones.
     */
    public void refresh() {
        bannerTableAdopter.clearList();
        homeBannerViewModel.getHomeBannerData();
    }

    @Override
    public void onClick(View v) {
        if (v == eduActivityHomeBannerBinding.include7.goBack) {
            // Starts DashBoardActivity as a new activity; this activity is not finished here.
            startActivity(new Intent(this, DashBoardActivity.class));

        }

        if (v == eduActivityHomeBannerBinding.button2) {
            // Opens an empty dialog for a new banner and stores it, so that later results reach
            // this instance.
            bannerCreateDialog = new BannerCreateDialog(this, this);
            bannerCreateDialog.showDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, whatever its request code, to the current dialog. The result is
        // dropped if no dialog has been opened yet.
        if (bannerCreateDialog != null) {
            bannerCreateDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results follow the same forwarding rule as activity results.
        if (bannerCreateDialog != null) {
            bannerCreateDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Resolves a content Uri to a path by querying the MediaStore DATA column and reading it from
     * the first row. It returns null when the resolver yields no cursor.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        }
        return null;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default action, since
        // filtering already happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every keystroke; an empty string restores the full table.
        bannerTableAdopter.getFilter().filter(newText);
        return false;
    }

    @Override
    public void editBanner(TutorBannerResponse banner) {
        // A new dialog is built for each edit and filled with the banner's data before it is
        // shown.
        bannerCreateDialog = new BannerCreateDialog(this, this);
        bannerCreateDialog.editBannerdata(banner);
        bannerCreateDialog.showDialog();
    }

    @Override
    public void deleteBanner(TutorBannerResponse banner) {
        // Removes the banner, matched by equality, from a copy of the visible rows, because
        // ListAdapter's current list cannot be changed in place. The server delete starts
        // afterwards.
        List<TutorBannerResponse> tutorBannerResponseList = new ArrayList<>(bannerTableAdopter.getCurrentList());
        tutorBannerResponseList.remove(banner);
        deleteHomeBanner(banner);
        // Serial numbers come from row positions, and DiffUtil rebinds only items it sees as
        // changed. With [header, A, B], removing A moves B to position 1, but without the full
        // rebind B would still show 2.
        bannerTableAdopter.submitList(tutorBannerResponseList, new Runnable() {
            @Override
            public void run() {
                bannerTableAdopter.notifyDataSetChanged();

            }

        });
    }

    private void deleteHomeBanner(TutorBannerResponse banner) {
        // The call runs asynchronously and does not touch the table, because the row was already
        // removed. A toast appears only for a successful HTTP response.
        EducatorCommunicationManager.getInstance().deleteBanner(banner.getId()).enqueue(new Callback<CommonBaseResponse>() {
            @Override
            public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(HomeBannerActivity.this, "Banner Deleted", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<CommonBaseResponse> call, Throwable t) {

            }
        });
    }
}
