/*
 * Lists downloaded documents stored in the Room download database, and opens or deletes them.
 * setUpVideoData reloads mFilePaths from the DAO and notifies OfflineDocAdapter, which calls back
 * into this fragment for taps, checkbox changes and long presses. Those callbacks keep a single
 * selection in selectedNumber and selectedDownload. The delete toolbar icon and a long press both
 * lead to showPlayOrDeleteDialog, whose confirm button runs deleteVideo. Opening a document first
 * checks a per-item view counter, then increments it and saves it back to the database.
 */
package com.telretix.app.download.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.offline.DownloadService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.ExoplayerDownload.DemoDownloadService;
import com.telretix.app.R;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadDocModel;
import com.telretix.app.download.adopter.OfflineDocAdapter;
import com.telretix.app.downloadManger.DownloadMangerUtil;
import com.telretix.app.ebook.reader.activity.ReaderActivity;
import com.telretix.app.home.activity.FullScreenVideoViewActivity;
import com.telretix.app.mycourse.CourseHawk;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class AssignmentFragment extends Fragment implements OfflineDocAdapter.OnOfflineItemClickListener {

    private RecyclerView offlineRecyclerView;
    private OfflineDocAdapter OfflineDocAdapter;
    private ArrayList<DownloadDocModel> mFilePaths;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the selected row's position plus one, so 0 means nothing is selected; the delete icon
     * tests for this.
     */
    private int selectedNumber = 0;
    private DownloadDocModel selectedDownload;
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
        // Pull-to-refresh reloads the list from the database, and setUpVideoData turns the spinner
        // off when it is done.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setUpVideoData();
            }
        });

        db_obj= DownloadDb.getDb_instance(getActivity());
        mFilePaths = new ArrayList<>();
        offlineRecyclerView = view.findViewById(R.id.offline_video_recyclerView);
        // This fragment is passed as the click listener, so row events arrive in
        // onOfflineVideoClick, onOfflineVideoCheckBox and onOfflineVideoLongClick.
        OfflineDocAdapter = new OfflineDocAdapter(getActivity(), mFilePaths, this,getActivity());
        offlineRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        offlineRecyclerView.setAdapter(OfflineDocAdapter);
        // Called only after the adapter exists, because setUpVideoData notifies it.
        setUpVideoData();

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no row checked or long-pressed, the icon only shows a toast instead of the
                // dialog.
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
                // Only redraws rows from the current list; it does not query the database again.
                OfflineDocAdapter.notifyDataSetChanged();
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
     * Rebuilds the list from scratch. It clears mFilePaths, asks the download service to resume
     * pending downloads when the network is up, then copies every document row from the DAO. An
     * empty result shows the no-result view. The refresh spinner is stopped only when the DAO
     * returns a list rather than null.
     */
    private void setUpVideoData() {
        mFilePaths.clear();
        if(NetworkUtil.checkNetworkStatus(getActivity())){
            // The final true asks for the service to be started in the foreground.
            DownloadService.sendResumeDownloads(getActivity(), DemoDownloadService.class, true);
        }

        List<DownloadDocModel> downloadModels = db_obj.getDownloadDAO().get_all_doc_data();
        if (downloadModels != null) {
            for (DownloadDocModel d:downloadModels
                 ) {
                Log.d("room", "setUpVideoData: "+d.getTitle());

            }
                // The list was cleared above, so addAll replaces the old contents rather than
                // appending to them; for example, three rows in the database give exactly three
                // cards.
                if (downloadModels.size() > 0){
                    mFilePaths.addAll(downloadModels);
                OfflineDocAdapter.notifyDataSetChanged();

            }else{

                    OfflineDocAdapter.notifyDataSetChanged();
                    noResult.setVisibility(View.VISIBLE);
            }

            swipeRefreshLayout.setRefreshing(false);

        }
    }


    /**
     * Clears the selected document from storage, then deletes its database row and its adapter
     * item, and switches to the empty view once no items remain. The remote config flag decides
     * how storage is cleared.
     */
    private void deleteVideo(int selectedNumber)
    {
        Toast.makeText(getActivity(), "Deleted "+selectedDownload.getTitle(), Toast.LENGTH_SHORT).show();

        if (selectedDownload != null) {


                if (RemoteConfig.getExo_player_download_enable()) {

                    // The service is told which download to remove by the document's URL; the
                    // final true starts the service in the foreground.
                    DownloadService.sendRemoveDownload(
                            getActivity(), DemoDownloadService.class, selectedDownload.getDocUrl(), true);

                }else {
                    // Deletion is tried three ways: through the stored path, through its canonical
                    // path, and through Context.deleteFile, which matches only a bare file name
                    // inside the app's private files directory.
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
                            // An IOException from getCanonicalFile is only logged, and the
                            // DownloadManager cancel below still runs.
                            e.printStackTrace();
                        }
                    }
                    DownloadMangerUtil downloadMangerUtil = new DownloadMangerUtil(getActivity());
                    // Cancels by the DownloadManager id stored on the row, whether or not a file
                    // was found.
                    downloadMangerUtil.cancelDownload(selectedDownload.getDownloadId());
                }
                db_obj.getDownloadDAO().deleteVideoKey(selectedDownload);
                OfflineDocAdapter.RemoveItem(selectedDownload);
                // If the adapter is empty after the removal, the no-result view is shown.
                if (OfflineDocAdapter.getItemCount() > 0) {
                } else {

                    noResult.setVisibility(View.VISIBLE);
                }

        }
    }


    /**
     * Builds a confirmation dialog with a single delete button. Confirming calls deleteVideo only
     * if a row is still selected, then closes the dialog.
     */
    private void showPlayOrDeleteDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setMessage("Do you want to delete the file?");
        alert.setPositiveButton(getActivity().getString(R.string.delete_video), (dialog, whichButton) -> {
            if (selectedDownload != null) {
                deleteVideo(selectedNumber);
            }
            dialog.dismiss();
        });
        alert.show();
    }


    /**
     * Plays an item as a video. With ExoPlayer downloads enabled, it needs the status
     * "STATUS_SUCCESSFUL" and passes the URL. Otherwise AppUtils must report that the URL's
     * download has completed, and the local path is passed. In any other case a toast reports that
     * the download is in progress.
     */
    private void playVideo(int position, DownloadDocModel offlineVideoSectionDataModel) {
        Log.d("offline", "onOfflineVideoClick: "+offlineVideoSectionDataModel.getStatus());
        if (RemoteConfig.getExo_player_download_enable()) {
            if (offlineVideoSectionDataModel.getStatus().equalsIgnoreCase("STATUS_SUCCESSFUL")) {
                Intent intent = new Intent(getActivity(), FullScreenVideoViewActivity.class);
                intent.putExtra("intro_video", offlineVideoSectionDataModel.getDocUrl());
                intent.putExtra("IS_OFFLINE_VIDEO", true);
                startActivity(intent);

            } else {
                OfflineDocAdapter.notifyItemChanged(position);
                Toast.makeText(getActivity(), "Video download in progress", Toast.LENGTH_SHORT).show();

            }
        }else
        {
            Log.d("offline", "onOfflineVideoClick: "+offlineVideoSectionDataModel.getLocation());
            if (AppUtils.isDownloadUrkCompleted(getActivity(),offlineVideoSectionDataModel.getDocUrl())) {
                Intent intent = new Intent(getActivity(), FullScreenVideoViewActivity.class);
                intent.putExtra("intro_video", offlineVideoSectionDataModel.getLocation());
                intent.putExtra("IS_OFFLINE_VIDEO", true);
                startActivity(intent);
            } else {
                Toast.makeText(getActivity(), "Video download in progress", Toast.LENGTH_SHORT).show();

            }
        }




    }

    /**
     * Applies the per-item view limit: a limit of 0 or less means unlimited, otherwise opening is
     * refused once the count reaches the limit. For example, with limit 3 and count 2 the document
     * opens and the count becomes 3 and is saved, and the next tap is refused.
     */
    @Override
    public void onOfflineVideoClick(int position, DownloadDocModel offlineVideoSectionDataModel) {
        if (offlineVideoSectionDataModel.getDownloadViewLimit() > 0 && offlineVideoSectionDataModel.getDownloadViewLimit() <=
                offlineVideoSectionDataModel.getUserDownloadCount()) {
            Toast.makeText(getActivity(), "Reached the View count Limit", Toast.LENGTH_SHORT).show();
        } else {
            offlineVideoSectionDataModel.setUserDownloadCount(offlineVideoSectionDataModel.getUserDownloadCount() + 1);
            // The new count is written to the database before opening, so it is stored even if no
            // viewer starts.
            db_obj.getDownloadDAO().updateDocKey(offlineVideoSectionDataModel);
            openDoc(offlineVideoSectionDataModel);
        }
    }
    /**
     * Picks the viewer from the extension of the stored location. "pdf" or "doc", in any letter
     * case, go to the in-app ReaderActivity; every other extension goes to an external app.
     */
    private void openDoc(DownloadDocModel downloadModel){


            if (FilenameUtils.getExtension(downloadModel.getLocation()).equalsIgnoreCase("pdf")||FilenameUtils.getExtension(downloadModel.getLocation()).equalsIgnoreCase("doc")) {
                // The title and local path reach ReaderActivity through CourseHawk, not through
                // intent extras; only the isCourse flag is put on the intent.
                com.telretix.app.mycourse.model.CourseModel  courseModel = new com.telretix.app.mycourse.model.CourseModel(downloadModel.getTitle(),downloadModel.getLocation());
                CourseHawk.setCourseModel(courseModel);

                Intent intent= new Intent(getActivity(), ReaderActivity.class);
                intent.putExtra("isCourse", true);
                startActivity(intent);
            }
            else {
                try {
                    File file=new File(downloadModel.getLocation());
                    Intent openFile = new Intent(Intent.ACTION_VIEW);
                    openFile.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A content URI is built from the FileProvider registered under the package
                    // name plus ".provider", and the read-permission flag below lets the receiving
                    // app open it.
                    Uri uri=FileProvider.getUriForFile(getActivity(),getActivity().getApplicationContext().getPackageName() + ".provider", file);
                    AppUtils.setIntentType(file.getAbsolutePath(),uri,openFile);

                    openFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    getActivity().startActivity(openFile);
                }

                catch (ActivityNotFoundException e){
                    // When no installed app can handle the file, the user sees a toast instead.
                    e.printStackTrace();
                    Toast.makeText(getActivity(),getString(R.string.application_not_found),Toast.LENGTH_SHORT).show();
                }

            }
    }


    @Override
    public void onOfflineVideoCheckBox(Boolean isChecked, int position, DownloadDocModel videoSectionDataModel) {
        // Only one item is selected at a time: checking a row replaces any earlier choice, and
        // unchecking any row clears the selection.
        if (isChecked) {
            addTheItemToSelectedList(position, videoSectionDataModel);
        } else {
            removeItemFromSelectedList();
        }
    }

    private void addTheItemToSelectedList(int position, DownloadDocModel videoSectionDataModel) {
        // Position 0 is stored as 1, so a selected first row stays distinct from 0, which means
        // nothing is selected.
        selectedNumber = position + 1;
        selectedDownload = videoSectionDataModel;
    }

    @Override
    public void onOfflineVideoLongClick(int position, DownloadDocModel videoSectionDataModel) {
        // A long press selects the row and asks for deletion at once, without using the checkbox.
        addTheItemToSelectedList(position, videoSectionDataModel);
        showPlayOrDeleteDialog();
    }

    private void removeItemFromSelectedList() {
        selectedNumber = 0;
        selectedDownload = null;
    }

}
