/*
 * Lists downloaded course videos from the Room download database, and plays or deletes them.
 * setUpVideoData refills mFilePaths from the DAO and notifies the public offlineAdapter, which the
 * host activity also redraws. Adapter callbacks set a single selection, which the delete icon and
 * a long press turn into a confirmation dialog and then deleteVideo. A tap checks the view limit,
 * stores the model in Hawk and starts full-screen playback if the download has finished.
 */
package com.telretix.app.download.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.offline.DownloadService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.ExoplayerDownload.DemoDownloadService;
import com.telretix.app.R;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadModel;
import com.telretix.app.account.adapter.OfflineAdapter;
import com.telretix.app.downloadManger.DownloadMangerUtil;
import com.telretix.app.home.activity.FullScreenVideoViewActivity;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends Fragment implements OfflineAdapter.OnOfflineItemClickListener {

    private RecyclerView offlineRecyclerView;
    /**
     * Public so the host activity can call notifyDataSetChanged on it from its onResume; it stays
     * null until onViewCreated.
     */
    public OfflineAdapter offlineAdapter;
    private ArrayList<DownloadModel> mFilePaths;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the selected position plus one; 0 means no selection, which the delete icon tests for.
     */
    private int selectedNumber = 0;
    private DownloadModel selectedDownload;
    private DownloadDb db_obj;
    private View noResult;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ImageView refresh;
    private String fileNames;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar myToolbar = view.findViewById(R.id.offline_toolbar);
        myToolbar.setVisibility(View.GONE);
        ImageView delete = view.findViewById(R.id.offline_toolbar_delete);
        TextView title = view.findViewById(R.id.offline_toolbar_title);
        noResult = view.findViewById(R.id.linNoResult);
        title.setText(R.string.lbl_offline);

        swipeRefreshLayout = view.findViewById(R.id.swipe_to_refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setUpVideoData();
            }
        });


        db_obj= DownloadDb.getDb_instance(getActivity());
        mFilePaths = new ArrayList<>();
        offlineRecyclerView = view.findViewById(R.id.offline_video_recyclerView);
        // Rows call back into this fragment through the listener interface it implements.
        offlineAdapter = new OfflineAdapter(getActivity(), mFilePaths, this,getActivity());
        offlineRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        offlineRecyclerView.setAdapter(offlineAdapter);
        setUpVideoData();

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedNumber == 0) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_video_selected_to_delete), Toast.LENGTH_SHORT).show();
                } else {
                    showPlayOrDeleteDialog();
                }
            }
        });
        refresh=view.findViewById(R.id.refresh);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                offlineAdapter.notifyDataSetChanged();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_offline_video, container,
                false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Rebuilds the list. It clears the list, asks the download service to resume pending downloads
     * when online, then loads every video row. An empty result shows the no-result view. The
     * refresh spinner is cleared only when the DAO returns a list.
     */
    private void setUpVideoData() {
        mFilePaths.clear();
        if(NetworkUtil.checkNetworkStatus(getActivity())){
            DownloadService.sendResumeDownloads(getActivity(), DemoDownloadService.class, true);
        }

        List<DownloadModel> downloadModels = db_obj.getDownloadDAO().get_all_data();
        if (downloadModels != null) {
                // The list is cleared first, so each reload shows exactly the rows in the
                // database; for example, two rows give two cards.
                if (downloadModels.size() > 0){
                    mFilePaths.addAll(downloadModels);
                offlineAdapter.notifyDataSetChanged();

            }else{

                    offlineAdapter.notifyDataSetChanged();
                    noResult.setVisibility(View.VISIBLE);
            }

            swipeRefreshLayout.setRefreshing(false);

        }
    }


    /**
     * Clears selectedDownload from storage, then removes its database row and its adapter item.
     * With the remote config flag on, the download service removes the download by its video URL.
     * Otherwise the local file is deleted and the DownloadManager job is cancelled by its id.
     */
    private void deleteVideo(int selectedNumber)
    {
        Toast.makeText(getActivity(), "Deleted "+selectedDownload.getTitle(), Toast.LENGTH_SHORT).show();

        if (selectedDownload != null) {


                if (RemoteConfig.getExo_player_download_enable()) {

                    DownloadService.sendRemoveDownload(
                            getActivity(), DemoDownloadService.class, selectedDownload.getVideoUrl(), true);

                }else {
                    // Deletion is tried by path, by canonical path and by Context.deleteFile,
                    // which matches only a bare file name in the app's private files directory.
                    File file = new File(selectedDownload.getLocation());
                    if (file.exists()) {
                        file.delete();
                        try {
                            file.getCanonicalFile().delete();
                            // Delete the physical file from the internal storage
                            if (file.exists()) {
                                getActivity().getApplicationContext().deleteFile(file.getName());

                            }

                            Toast.makeText(getActivity(), "Deleted "+selectedDownload.getTitle(), Toast.LENGTH_SHORT).show();
                            getActivity().getApplicationContext().deleteFile(file.getName());
                        } catch (IOException e) {
                            // An IOException from getCanonicalFile is only logged, and the cancel
                            // below still runs.
                            e.printStackTrace();
                        }
                    }
                    DownloadMangerUtil downloadMangerUtil = new DownloadMangerUtil(getActivity());
                    downloadMangerUtil.cancelDownload(selectedDownload.getDownloadId());
                }
                db_obj.getDownloadDAO().deleteVideoKey(selectedDownload);
                    offlineAdapter.RemoveItem(selectedDownload);
                // If no items remain after the removal, the no-result view is shown.
                if (offlineAdapter.getItemCount() > 0) {
                } else {

                    noResult.setVisibility(View.VISIBLE);
                }

        }
    }


    private void showPlayOrDeleteDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        // Only a delete button is added; confirming deletes the selection if one is still set,
        // then closes the dialog.
        alert.setMessage(getResources().getString(R.string.play_or_delete_video));
        alert.setPositiveButton(getActivity().getString(R.string.delete_video), (dialog, whichButton) -> {
            Toast.makeText(getActivity(), "Deleted "+selectedDownload.getFileName(), Toast.LENGTH_SHORT).show();
            if (selectedDownload != null) {
                deleteVideo(selectedNumber);
            }
            dialog.dismiss();
        });
        alert.show();
    }


    private void playVideo(int position, DownloadModel offlineVideoSectionDataModel) {
        Log.d("offline", "onOfflineVideoClick: "+offlineVideoSectionDataModel.getStatus());
        boolean isExo = RemoteConfig.getExo_player_download_enable();
        // Playback needs the status "STATUS_SUCCESSFUL", compared without regard to case. The
        // stored video URL, the threshold and the offline marker are passed to the player.
        if (offlineVideoSectionDataModel.getStatus().equalsIgnoreCase("STATUS_SUCCESSFUL")) {
            Intent intent = new Intent(getActivity(), FullScreenVideoViewActivity.class);
            intent.putExtra("intro_video", offlineVideoSectionDataModel.getVideoUrl());
            intent.putExtra("IS_OFFLINE_VIDEO", true);
            intent.putExtra("THRESHOLD_COUNT",offlineVideoSectionDataModel.getThreshold());
            startActivity(intent);

        } else {
            // Redraws only this row, then tells the user the download is still running.
            offlineAdapter.notifyItemChanged(position);
            Toast.makeText(getActivity(), "Video download in progress", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onOfflineVideoClick(int position, DownloadModel offlineVideoSectionDataModel) {
        // Same view-limit rule as the document tab: a limit above 0 blocks playback once the user
        // count reaches it, so limit 2 with count 2 is refused. Unlike that tab, the count is not
        // incremented here.
        if (offlineVideoSectionDataModel.getDownloadViewLimit() > 0 && offlineVideoSectionDataModel.getDownloadViewLimit() <=
                offlineVideoSectionDataModel.getUserDownloadCount()) {
            Toast.makeText(getActivity(), "Reached the View count Limit", Toast.LENGTH_SHORT).show();
        } else {
                    // The tapped model is saved in Hawk under "offline_download_model" before
                    // playVideo starts the player activity.
                    Hawk.put("offline_download_model", offlineVideoSectionDataModel);
                    playVideo(position, offlineVideoSectionDataModel);
        }
    }

    @Override
    public void onOfflineVideoCheckBox(Boolean isChecked, int position, DownloadModel videoSectionDataModel) {
        // Only one item is selected at a time: checking replaces any earlier choice, and
        // unchecking any row clears the selection.
        if (isChecked) {
            addTheItemToSelectedList(position, videoSectionDataModel);
        } else {
            removeItemFromSelectedList();
        }
    }

    private void addTheItemToSelectedList(int position, DownloadModel videoSectionDataModel) {
        // Position 0 becomes 1, so a selected first row stays distinct from 0, which means none.
        selectedNumber = position + 1;
        selectedDownload = videoSectionDataModel;
    }

    @Override
    public void onOfflineVideoLongClick(int position, DownloadModel videoSectionDataModel) {
        // A long press selects the row and opens the delete dialog directly.
        addTheItemToSelectedList(position, videoSectionDataModel);
        showPlayOrDeleteDialog();
    }

    private void removeItemFromSelectedList() {
        selectedNumber = 0;
        selectedDownload = null;
    }

    @Override
    public void onResume() {
        // onViewCreated has already created the adapter by this point. setUpVideoData then reloads
        // from the database, so downloads that finished while the screen was away appear.
        offlineAdapter.notifyDataSetChanged();
        setUpVideoData();
        super.onResume();
    }
}
