/*
 * Shows a course's assignments in a list and opens each assignment's downloaded document when it
 * is tapped. The host CourseDetailedViewActivity is captured in onAttach and the RecyclerView in
 * onViewCreated, so setDataInList only works after both. It builds the adapter with this fragment
 * as click listener. When the activity carries notification topic and assignment IDs, it opens the
 * matching document a second later. Taps resolve the document under
 * PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS: PDF and DOC files go to ReaderActivity, and others
 * go to any app that handles ACTION_VIEW. Download taps go through the activity's downloadFile,
 * then report the assignment ID to the server and refresh the list.
 */
package com.telretix.app.mycourse.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.R;
import com.telretix.app.ebook.reader.activity.ReaderActivity;
import com.telretix.app.mycourse.CourseHawk;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.mycourse.adapter.CourseDetailsAdapter;
import com.telretix.app.mycourse.model.CourseModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.details.Assignment;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.AsyncListener;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseDetailAssignmentFragment extends Fragment implements CourseDetailsAdapter.OnTopicClickListener {

    private RecyclerView mAssignmentRecyclerView;
    /**
     * Host activity, cast in onAttach, so a host of any other type throws ClassCastException
     * there. It supplies the notification IDs, downloadFile and the context for toasts and
     * intents.
     */
    private CourseDetailedViewActivity mActivity;
    /**
     * Rebuilt on each setDataInList call; the download callback refreshes it only when it is
     * non-null.
     */
    private CourseDetailsAdapter mAssignmentAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_detail_common, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (CourseDetailedViewActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mAssignmentRecyclerView = view.findViewById(R.id.list);
        mAssignmentRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        DesignMethod.setVerticalDivider(getActivity(), mAssignmentRecyclerView);
    }

    public void setDataInList(final List<RecyclerViewItem> mAssignmentList) {
        try {
            // Any exception here is caught and only logged, such as setAdapter on a null
            // RecyclerView when this runs before onViewCreated. The trailing lambda is the
            // adapter's response listener and ignores what it receives.
            mAssignmentAdapter = new CourseDetailsAdapter(mActivity, mAssignmentList, this, NullResponseListener -> {
            });
            mAssignmentRecyclerView.setAdapter(mAssignmentAdapter);

            // Opened from a notification: open the matching assignment once the list is shown
            if (mActivity.NOTIFICATION_SCRN_TOPIC_ID != -1 && mActivity.NOTIFICATION_SCRN_ASSIGNMENT_ID != -1) {
                // Handler() binds to the calling thread's looper, and the 1000 ms delay lets the
                // list render first. The runnable runs after setDataInList returns, so the
                // surrounding try does not cover it.
                new Handler().postDelayed(() -> {
                    for (RecyclerViewItem item : mAssignmentList) {
                        if (item instanceof Assignment) {
                            Assignment assignment = (Assignment) item;
                            // Both IDs must match, so an assignment with the right ID under
                            // another topic is skipped. The first match is handled and then the
                            // loop stops.
                            if (mActivity.NOTIFICATION_SCRN_ASSIGNMENT_ID == assignment.getId() && mActivity.NOTIFICATION_SCRN_TOPIC_ID == assignment.getTopicId()) {
                                // A document named "hw1.docx" resolves to DOWNLOAD_DIRECTORY_DOCS
                                // + "/hw1.docx". A missing file means it has not been downloaded
                                // yet, so only a toast is shown.
                                File file = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS + "/" + assignment.getDocument());
                                if (!file.exists()) {
                                    Toast.makeText(mActivity, mActivity.getString(R.string.download_assignment), Toast.LENGTH_SHORT).show();
                                } else
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        // setFlags replaces all flags, so it must come before
                                        // addFlags below or the read grant would be wiped.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // The authority is the package name plus ".provider" and
                                        // has to match a FileProvider declared for the app.
                                        // getUriForFile throws IllegalArgumentException for a file
                                        // outside that provider's configured paths.
                                        Uri apkURI = FileProvider.getUriForFile(mActivity, mActivity.getApplicationContext().getPackageName() + ".provider", file);
                                        AppUtils.setIntentType(file.getAbsolutePath(), apkURI, intent);
                                        // Lets the receiving app read the content URI without
                                        // having its own access to the file.
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        mActivity.startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        e.printStackTrace();
                                        Toast.makeText(mActivity, getString(R.string.application_not_found), Toast.LENGTH_SHORT).show();
                                    }
                                break;
                            }
                        }
                    }
                }, 1000);
            }
        } catch (Exception exception) {
            Log.d("Excc", "insidesetDataInList(mAssignmentList): " + exception.getMessage());
        }
    }


    @Override
    public void onTopicClick(RecyclerViewItem item) {
        // Cast without a type check, so every item the adapter reports here must be an Assignment
        // or a ClassCastException follows.
        Assignment assignment = (Assignment) item;
        File file = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS + "/" + assignment.getDocument());
        if (!file.exists()) {
            Toast.makeText(mActivity, mActivity.getString(R.string.download_assignment), Toast.LENGTH_SHORT).show();
        } else {
            // The extension compare ignores case: "Notes.PDF" goes to ReaderActivity, while
            // "sheet.xlsx" goes to an external viewer.
            if (FilenameUtils.getExtension(file.getAbsolutePath()).equalsIgnoreCase("pdf") || FilenameUtils.getExtension(file.getAbsolutePath()).equalsIgnoreCase("doc")) {
                // The title and absolute path are handed over through CourseHawk.setCourseModel
                // rather than as intent extras; the intent itself only carries isCourse=true.
                CourseHawk.setCourseModel(new CourseModel(assignment.getAssignmentName(), file.getAbsolutePath()));
                Intent intent = new Intent(getActivity(), ReaderActivity.class);
                intent.putExtra("isCourse", true);
                startActivity(intent);
            } else {
                // Same ACTION_VIEW route as the notification case. If no installed app handles the
                // type, a toast reports it.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri documentUri = FileProvider.getUriForFile(mActivity, mActivity.getApplicationContext().getPackageName() + ".provider", file);
                    AppUtils.setIntentType(file.getAbsolutePath(), documentUri, intent);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    mActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, getString(R.string.application_not_found), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onShareClick(RecyclerViewItem item) {

    }

    /**
     * Enqueues sendAssignmentApi asynchronously through Retrofit. The response body is not read,
     * and failures are only logged.
     */
    private void callApi(Integer assignID) {
        CommunicationManager communicationManager = CommunicationManager.getInstance();
        Call<CommonBaseResponse> callAssign = communicationManager.sendAssignmentApi(assignID);
        callAssign.enqueue(new Callback<CommonBaseResponse>() {
            @Override
            public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
            }

            @Override
            public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                Log.e("Error", "Exception:" + t.getMessage());
            }
        });
    }

    @Override
    public void onTopicDownloadClick(View view, RecyclerViewItem recyclerViewItem) {
        // With no network, the tap does nothing.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            // The assignment screen passes true here; the content fragment passes false for its
            // items.
            mActivity.downloadFile(view, recyclerViewItem, true, new AsyncListener<Boolean>() {
                @Override
                public void onResponse(Boolean object) {
                    Assignment assignment = (Assignment) recyclerViewItem;
                    // The ID is reported before the finishing check and whatever the download
                    // result was.
                    callApi(assignment.getId());
                    if (mActivity != null && !mActivity.isFinishing()) {
                        // object is the download result. The list is refreshed only on success and
                        // only while the host activity is still alive.
                        if (object && mAssignmentAdapter != null)
                            mAssignmentAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
