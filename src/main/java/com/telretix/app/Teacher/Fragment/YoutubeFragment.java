/*
 * Shows one row titled Live in the tutor layout, reusing its new-course list and view-all link,
 * and opens YoutubeLiveActivity when a video is tapped. A caller fills the row through
 * setDataInList after the view exists. The tap handlers find the tapped snippet's position and
 * save four values in the YoutubeDataHolder singleton: the channel id, its scheduled flag from the
 * host activity, the snippet list and that position. Then they start the activity. The host must
 * be a TeacherScreenActivity, and the course, mock test, ebook and view-all callbacks do nothing.
 */
package com.telretix.app.Teacher.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Adopter.TeacherAdapter;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;
import com.telretix.app.youtube.dataholder.YoutubeDataHolder;

import java.util.ArrayList;
import java.util.List;

public class YoutubeFragment extends Fragment implements TeacherAdapter.OnClickTeacherListener, ViewAllListerner {
    private RecyclerView mLiveRecyclerView;
    private TeacherAdapter mLiveAdapter;
    private TeacherScreenActivity mActivity;
    private boolean mIsScheduledClasses;
    private TextView courseName, viewAll;
    private List<RecyclerViewItem> mMoreList;

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tutor_fragment_layout, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (TeacherScreenActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mLiveRecyclerView = view.findViewById(R.id.new_course_list);
        courseName = view.findViewById(R.id.newCourseText);
        // Relabels the new-course heading of the shared layout as Live.
        courseName.setText("Live");
        viewAll = view.findViewById(R.id.newCourseViewAll);
        // Relies on setDataInList having already created mLiveAdapter.
        viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLiveAdapter.GetChannelChannel();

            }
        });
    }

    /**
     * The adapter is built once, from the first call's list, and reattached on every call; an
     * empty list leaves heading, list and link as they were. If called before onViewCreated, the
     * null views throw and the catch logs the message.
     */
    public void setDataInList(List<RecyclerViewItem> mList) {
        try {
            if (mLiveAdapter == null)
                mLiveAdapter = new TeacherAdapter(mActivity, mList, this, false);
            if (mList.size() > 0) {
                courseName.setVisibility(View.VISIBLE);
                mLiveRecyclerView.setVisibility(View.VISIBLE);
                viewAll.setVisibility(View.VISIBLE);

            }
            mLiveRecyclerView.setAdapter(mLiveAdapter);
        } catch (Exception ex) {
            Log.d("Excc", "insidesetDataInList(mQuizList): " + ex.getMessage());
        }
    }

    @Override
    public void onCourseClick(RecyclerViewItem course) {

    }

    @Override
    public void onYoutubeLiveList(List<YoutubeSnippet> frLiveList, RecyclerViewItem course) {
        // The index ends at the first snippet equal to the tapped one, or at the list size if none
        // matches. Example: tapping the third entry gives 2.
        if (course instanceof com.telretix.app.home.response.youtube.YoutubeSnippet) {
            com.telretix.app.home.response.youtube.YoutubeSnippet mYoutubeSnippet = (com.telretix.app.home.response.youtube.YoutubeSnippet) course;
            int index = 0;
            for (YoutubeSnippet snippet : frLiveList) {
                if (!snippet.equals(course)) {
                    index++;
                } else {
                    break;
                }
            }
            // The scheduled flag is looked up by channel id in the host activity's map, so the
            // host must be a TeacherScreenActivity.
            TeacherScreenActivity activity = (TeacherScreenActivity) getActivity();
            YoutubeDataHolder.getInstance().save("channelId", mYoutubeSnippet.getChannelId());
            YoutubeDataHolder.getInstance().save("classesType", activity.getIsScheduled().get(mYoutubeSnippet.getChannelId()));
            YoutubeDataHolder.getInstance().save("youtubeResponseParam", frLiveList);
            YoutubeDataHolder.getInstance().save("index", index);
            startActivity(new Intent(getActivity(), YoutubeLiveActivity.class));
        }
    }

    @Override
    public void onQuizClick(RecyclerViewItem course) {
        if (course instanceof com.telretix.app.home.response.youtube.YoutubeSnippet) {
            com.telretix.app.home.response.youtube.YoutubeSnippet mYoutubeSnippet = (com.telretix.app.home.response.youtube.YoutubeSnippet) course;
        }
    }

    @Override
    public void onYoutubeList(List<YoutubeSnippet> frLiveList, RecyclerViewItem course, List<RecyclerViewItem> items) {
        // Items are filtered down to snippets first, so the index below counts only snippets.
        // Example: items [header, A, B] with B tapped give the list [A, B] and index 1.
        List<YoutubeSnippet> mList = new ArrayList<>();
        for (RecyclerViewItem data : items) {
            if (data instanceof com.telretix.app.home.response.youtube.YoutubeSnippet) {
                mList.add((YoutubeSnippet) data);
            }
        }

        if (course instanceof com.telretix.app.home.response.youtube.YoutubeSnippet) {
            com.telretix.app.home.response.youtube.YoutubeSnippet mYoutubeSnippet = (com.telretix.app.home.response.youtube.YoutubeSnippet) course;
            int index = 0;
            for (YoutubeSnippet snippet : mList) {
                if (!snippet.equals(course)) {
                    index++;
                } else {
                    break;
                }
            }
            TeacherScreenActivity activity = (TeacherScreenActivity) getActivity();
            YoutubeDataHolder.getInstance().save("channelId", mYoutubeSnippet.getChannelId());
            YoutubeDataHolder.getInstance().save("classesType", activity.getIsScheduled().get(mYoutubeSnippet.getChannelId()));
            // The filtered list, not frLiveList, is what gets saved with the index.
            YoutubeDataHolder.getInstance().save("youtubeResponseParam", mList);
            YoutubeDataHolder.getInstance().save("index", index);
            startActivity(new Intent(getActivity(), YoutubeLiveActivity.class));
        }
    }

    @Override
    public void onMockTestClick(RecyclerViewItem course) {

    }

    @Override
    public void onEbookClick(RecyclerViewItem course) {

    }

    public boolean ismIsScheduledClasses() {
        return mIsScheduledClasses;
    }

    public void setmIsScheduledClasses(boolean mIsScheduledClasses) {
        this.mIsScheduledClasses = mIsScheduledClasses;
    }

    @Override
    public void ViewAllClicked(String Tag) {

    }
}
