/*
 * Shows a course's video progress inside CourseDetailProgressActivity: a pie chart of completed,
 * ongoing and not-started videos with the completed percentage in its centre, three count labels,
 * and a list of per-video progress. Views are bound in onViewCreated, so the host must call
 * setPieChart and setData only after that, passing the same VideoProgressResponse. Both methods
 * return early when the fragment has no activity. The fragment also listens to its own chart for
 * slice selection.
 */
package com.telretix.app.mycourse.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.telretix.app.R;
import com.telretix.app.mycourse.activity.CourseDetailProgressActivity;
import com.telretix.app.mycourse.adapter.VideoProgressAdapter;
import com.telretix.app.mycourse.model.progress.VideoProgressResponse;
import com.telretix.app.utils.CircularSeekBar;
import com.telretix.app.utils.DesignMethod;

import java.util.ArrayList;

public class CourseDetailProgressVideoFragment extends Fragment implements OnChartValueSelectedListener {

    /**
     * These and the other view fields stay null until onViewCreated binds them.
     */
    private TextView progressText, statusText, totalVideo, completedVideo, inprogressVideo;
    private CircularSeekBar progressSeekbar;
    private CourseDetailProgressActivity mActivity;
    private RecyclerView recyclerView;
    private VideoProgressAdapter videoProgressAdapter;
    private PieChart user_activity_pieChart;
    private TextView videoPercent, txt_portion_time_spent, txt_portion_ts_name;
    private CardView card_sel_portion_time_spent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_detail_progress_video, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if this fragment is attached to any other activity
        // type.
        mActivity = (CourseDetailProgressActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressSeekbar = view.findViewById(R.id.progressSeekbar);
        user_activity_pieChart = view.findViewById(R.id.pieChart);
        txt_portion_time_spent = view.findViewById(R.id.txt_portion_time_spent);
        card_sel_portion_time_spent = view.findViewById(R.id.card_sel_portion_time_spent);
        txt_portion_ts_name = view.findViewById(R.id.txt_portion_ts_name);
        // Registering this fragment routes slice taps on the chart to onValueSelected and
        // onNothingSelected.
        user_activity_pieChart.setOnChartValueSelectedListener(this);
        progressText = view.findViewById(R.id.progressText);
        recyclerView = view.findViewById(R.id.vProgressRCView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the list does not scroll on its own and scrolling is left to
        // the container around it.
        ViewCompat.setNestedScrollingEnabled(recyclerView,
                false);
        statusText = view.findViewById(R.id.statusText);
        totalVideo = view.findViewById(R.id.totalVideo);
        completedVideo = view.findViewById(R.id.completedVideo);
        inprogressVideo = view.findViewById(R.id.inprogressVideo);
        DesignMethod.setVerticalLineDivider(mActivity, recyclerView);
    }

    /**
     * Builds the slices in a fixed order (completed, ongoing, not started), and the colors list
     * grows in step with the entries so each slice gets its colour by index.
     */
    public void setPieChart(VideoProgressResponse videoProgressResponse) {
        if (getActivity() == null)
            return;
        int total_color = ContextCompat.getColor(getActivity(),R.color.total_video_color);
        int completed_color = ContextCompat.getColor(getActivity(),R.color.completed_video);
        int inprogress_color = ContextCompat.getColor(getActivity(),R.color.inprogress_video);
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // pieData_total sums completed and ongoing so that the third slice can be taken as the
        // remainder of the video count.
        int pieData_total = 0, not_started = 0;

        if (videoProgressResponse.getVideo_progress() != null) {
            pieData_total = pieData_total + videoProgressResponse.getVideo_progress().getCompleted_count();
            pieEntries.add(new PieEntry(videoProgressResponse.getVideo_progress().getCompleted_count(), ""));
            colors.add(completed_color);
        }
        if (videoProgressResponse.getVideo_progress() != null) {
            pieData_total = pieData_total + videoProgressResponse.getVideo_progress().getInprogress_count();
            pieEntries.add(new PieEntry(videoProgressResponse.getVideo_progress().getInprogress_count(), ""));
            colors.add(inprogress_color);
        }
        if (videoProgressResponse.getVideo_progress() != null) {
            // remaining videos have not been started yet
            not_started = videoProgressResponse.getVideo_progress().getVideo_count() - pieData_total;
            pieEntries.add(new PieEntry(not_started, ""));
            colors.add(total_color);
        }

        // The data set gets an empty label, and drawing values is turned off so the slices carry
        // no numbers.
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        pieDataSet.setHighlightEnabled(true);
        pieDataSet.setDrawValues(false);
        pieDataSet.setColors(colors);
        PieData pieData = new PieData(pieDataSet);
        // The float cast makes the division fractional before scaling: 4 of 10 completed gives
        // 40.0, and intValue truncates, so 2 of 3 gives 66.66 and shows as 66%.
        Float float_coursepercent = ((float) videoProgressResponse.getVideo_progress().getCompleted_count() / videoProgressResponse.getVideo_progress().getVideo_count()) * 100;
        int corseperc_val = float_coursepercent.intValue();
        user_activity_pieChart.setCenterText(corseperc_val+"%");
        user_activity_pieChart.setCenterTextSize(20);
        user_activity_pieChart.setCenterTextColor(getResources().getColor(R.color.color_green));
        // The empty description hides the chart's description text, and animateXY animates both
        // axes over 1000 ms each.
        user_activity_pieChart.setData(pieData);
        user_activity_pieChart.getDescription().setText("");
        user_activity_pieChart.animateXY(1000, 1000);
    }

    /**
     * Fills the count labels and the per-video list, and builds a new adapter from the response's
     * video_progress_data on every call.
     */
    public void setData(VideoProgressResponse videoProgressResponse) {
        if (getActivity() == null)
            return;
        // Zero completed hides the line, one uses the singular "video", and larger counts use
        // "videos", so 5 gives "5 videos Completed".
        if (videoProgressResponse.getVideo_progress().getCompleted_count()==0) {
            progressText.setVisibility(View.GONE);
        } else if (videoProgressResponse.getVideo_progress().getCompleted_count()==1) {
            progressText.setText(videoProgressResponse.getVideo_progress().getCompleted_count()+" video Completed");
        }else {
            progressText.setText(videoProgressResponse.getVideo_progress().getCompleted_count()+" videos Completed");
        }
        // The labels read, for example, "Total Videos(10)", "Completed(4)" and "Ongoing(3)".
        totalVideo.setText("Total Videos("+videoProgressResponse.getVideo_progress().getVideo_count()+")");
        completedVideo.setText("Completed("+videoProgressResponse.getVideo_progress().getCompleted_count()+")");
        inprogressVideo.setText("Ongoing("+videoProgressResponse.getVideo_progress().getInprogress_count()+")");
        videoProgressAdapter = new VideoProgressAdapter(mActivity, videoProgressResponse.getVideo_progress_data());
        // Setting the new adapter replaces any list shown by an earlier call.
        recyclerView.setAdapter(videoProgressAdapter);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        int value = Float.valueOf(e.getY()).intValue();
        String label = value + "";
        float chart_val = h.getX();
    }

    /**
     * No action is taken when the chart selection is cleared.
     */
    @Override
    public void onNothingSelected() {

    }
}
