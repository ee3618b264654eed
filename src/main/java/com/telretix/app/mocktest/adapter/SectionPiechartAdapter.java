/*
 * Binds a list of mock-test section results to RecyclerView rows. Each row shows the section
 * title, score, attempts, three progress bars and a pie chart. onBindViewHolder parses the string
 * counts through countOf and works out the unattempted count before it builds the slices and
 * progress values. Slices and their colours go into two parallel lists, so the nth colour paints
 * the nth slice.
 */
package com.telretix.app.mocktest.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.telretix.app.R;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRMockTestSection;
import com.telretix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SectionPiechartAdapter extends RecyclerView.Adapter<SectionPiechartAdapter.PieChartViewHolder> {
    int prev_pos_selected = 0;
    private Context scrn_context;
    /**
     * Held by reference, not copied: clearlist and update_list change this same list object, so
     * the caller's list changes too. It must not be null, since getItemCount reads its size.
     */
    List<MTRMockTestSection> sections_dtl_list;

    public SectionPiechartAdapter(Context context, List<MTRMockTestSection> list) {
        this.scrn_context = context;
        this.sections_dtl_list = list;

    }

    @NonNull
    @Override
    public PieChartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the row the parent's layout params, while
        // RecyclerView still adds the row itself.
        return new PieChartViewHolder(LayoutInflater.from(scrn_context).inflate(R.layout.row_sectional_graph, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PieChartViewHolder holder, int position) {
        // Counts arrive as strings and are parsed further down; a null or empty count is read as
        // zero, while a non-numeric count throws here rather than rendering.
        MTRMockTestSection mockTestResultAnalysis = sections_dtl_list.get(position);
        holder.txt_sec_title.setText(mockTestResultAnalysis.getSection().getTitle());
        // Score and section marks both pass through Double.valueOf, so a score of 7 out of 10
        // prints as 7.0/10.0.
        holder.txt_score.setText(scrn_context.getResources().getString(R.string.score)+ " : " + Double.valueOf(mockTestResultAnalysis.getScore()) +"/"+Double.valueOf(mockTestResultAnalysis.getSection().getMarks()));
        // Attempts is correct plus wrong as a double: with counts "3" and "2" and 10 questions,
        // the label reads 5.0/10.0.
        double attempts=(Double.valueOf(countOf(mockTestResultAnalysis.getCorrectCount()))+Double.valueOf(countOf(mockTestResultAnalysis.getWrongCount())));
        holder.txt_attempts.setText(scrn_context.getResources().getString(R.string.attempts_label)+attempts+"/"+Double.valueOf(mockTestResultAnalysis.getQuestion_count()));

        ArrayList<PieEntry> entries = new ArrayList<>();
        int correctColor = ContextCompat.getColor(scrn_context,R.color.text_green);
        int wrongColor = ContextCompat.getColor(scrn_context,R.color.text_red);
        int unattemptedColor = ContextCompat.getColor(scrn_context,R.color.light_gray);
        ArrayList<Integer> colors = new ArrayList<>();
        // A slice is added only for a count that is present and not "0", so a zero count draws no
        // wedge. Its colour is appended at the same moment to keep both lists aligned.
        if(!AppUtils.isEmpty(mockTestResultAnalysis.getCorrectCount()) && !mockTestResultAnalysis.getCorrectCount().trim().equals("0")){
            entries.add(new PieEntry(Float.parseFloat(mockTestResultAnalysis.getCorrectCount()),""));
            colors.add(correctColor);
        }
        if(!AppUtils.isEmpty(mockTestResultAnalysis.getWrongCount()) && !mockTestResultAnalysis.getWrongCount().trim().equals("0")){
            entries.add(new PieEntry(Float.parseFloat(mockTestResultAnalysis.getWrongCount()),""));
            colors.add(wrongColor);
        }

       // Like the guarded slice code above, a null or empty count is taken as zero.
       int attempted_ques= countOf(mockTestResultAnalysis.getCorrectCount()) + countOf(mockTestResultAnalysis.getWrongCount());
        Log.e("Q_count", "Ques_count"+  mockTestResultAnalysis.getQuestion_count());
        // The section's own question count, parsed from a string, minus the attempted total: 10
        // questions with 3 correct and 2 wrong leave 5.
        int un_attempted_ques = Integer.parseInt(mockTestResultAnalysis.getSection().getQuestion_count()) - attempted_ques;
        // Only a non-zero remainder gets a grey slice, matching the zero checks on the correct and
        // wrong slices.
        if(un_attempted_ques != 0) {
            entries.add(new PieEntry(un_attempted_ques,""));
            colors.add(unattemptedColor);
        }

        // Progress values are integer percentages truncated by integer division: 3 correct out of
        // 7 questions gives 300/7 = 42.
        holder.txt_correct_color.setProgress(countOf(mockTestResultAnalysis.getCorrectCount())*100/mockTestResultAnalysis.getQuestion_count());
        holder.txt_wrong_color.setProgress(countOf(mockTestResultAnalysis.getWrongCount())*100/mockTestResultAnalysis.getQuestion_count());
        holder.txt_unattempted_color.setProgress((un_attempted_ques * 100)/mockTestResultAnalysis.getQuestion_count());

        PieDataSet dataSet = new PieDataSet(entries, "Sectional Analysis");
        PieData data = new PieData();
        data.setDataSet(dataSet);
        holder.pieChart.setData(data);
        // An empty description text stops the chart from drawing a description label.
        holder.pieChart.getDescription().setText("");
        // Colours are applied by position, so this list must follow the same order as the entries
        // built above.
        dataSet.setColors(colors);
        holder.pieChart.animateXY(1000, 1000);


    }

    /**
     * Shared by the attempts text, the unattempted total and the progress bars, so all three read
     * the counts the same way.
     */
    private static int countOf(String count) {
        return AppUtils.isEmpty(count) ? 0 : Integer.parseInt(count);
    }

    @Override
    public int getItemCount() {
        return sections_dtl_list.size();
    }
    /**
     * Empties the shared list, so the caller's list is emptied too, then rebinds every row.
     */
    public void clearlist() {
        this.sections_dtl_list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so each new page of results follows the rows already shown.
     */
    public void update_list(List<MTRMockTestSection> paginated_list) {
        this.sections_dtl_list.addAll(paginated_list);
        notifyDataSetChanged();
    }

    /**
     * Looks up each row view once at creation, so binding only sets values on the cached
     * references.
     */
    public class PieChartViewHolder extends RecyclerView.ViewHolder {
        PieChart pieChart;
        TextView txt_sec_title;
        TextView txt_attempts;
        TextView txt_score;
        ProgressBar txt_correct_color;
        ProgressBar txt_wrong_color;
        ProgressBar txt_unattempted_color;

        public PieChartViewHolder(@NonNull View itemView) {
            super(itemView);
            pieChart = itemView.findViewById(R.id.pieChart);
            txt_sec_title=itemView.findViewById(R.id.tv_sec_title);
            txt_attempts=itemView.findViewById(R.id.txt_attempts);
            txt_score=itemView.findViewById(R.id.txt_obtained_score);
            txt_correct_color=itemView.findViewById(R.id.txt_correct_color);
            txt_wrong_color=itemView.findViewById(R.id.txt_wrong_color);
            txt_unattempted_color=itemView.findViewById(R.id.txt_unattempted_color);


        }

    }
}
