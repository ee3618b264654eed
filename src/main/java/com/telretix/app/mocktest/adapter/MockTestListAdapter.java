/*
 * Lists the mock tests of a package as rows showing title, stats and one action button, whose
 * label and click behaviour depend on the test's attempt id, attempt status and lock flag. Two
 * lists are kept: the displayed list drives the rows, and a full copy backs searching. updateList
 * appends to both lists. The search filter rebuilds the displayed list from the full copy,
 * addAllData restores it, and clearList empties only the displayed list. The host sets myMock,
 * isPayLimitReached and setExtraData before rows are built or clicked. Clicks store the chosen
 * model in HawkHandler and then open the instruction, test or result screen, or pass a locked
 * test's position to the listener.
 */
package com.telretix.app.mocktest.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.mocktest.activity.MockInstructionActivity;
import com.telretix.app.mocktest.activity.MockMainTestActivity;
import com.telretix.app.mocktest.activity.MockResultActivity;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageDetailModel;
import com.telretix.app.mocktest.model.mock_package_details.MocktestDetailModel;
import com.telretix.app.mocktest.util.TimeUtil;
import com.telretix.app.utils.AnimMethod;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.DialogMethod;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MockTestListAdapter extends RecyclerView.Adapter<MockTestListAdapter.MockTestViewHolder> implements Filterable {

    /**
     * Used as the Context for inflating rows, starting screens, showing toasts and running bounce
     * animations.
     */
    private AppCompatActivity scrn_contxt;
    /**
     * Rows currently shown; the search filter and clearList change only this list.
     */
    private ArrayList<MockPackageDetailModel> mockPackageDetailModelsList;
    /**
     * Every row ever loaded; the filter always reads from here, so cleared or filtered-out rows
     * can come back.
     */
    private ArrayList<MockPackageDetailModel> mockPackageDetailModelsListFull;
    private boolean isViewAll;
    /**
     * When true, every locked test shows "Expired" and its click does nothing.
     */
    private boolean isPayLimitReached;
    /**
     * Once set, it outranks isViewAll in choosing the row layout.
     */
    private boolean myMock;
    /**
     * Receives the displayed-list position of a locked test when its Unlock button is pressed.
     */
    private mocktestadapter_interface mListener;
    private boolean has_rated;

    // Boolean denoting if the package is live
    private boolean isLive = false;
    // String denoting the package start and end time
    private String packageStartDate = "";
    private String packageEndDate = "";

    //Interface to communicate between adapter class and host activity by event callback.
    public interface mocktestadapter_interface {
        /**
         * The position indexes the displayed list, not the full copy.
         */
        void checkout_mocktest(int position);
        void getStatus(Long id);
    }

    public MockTestListAdapter(AppCompatActivity scrn_contxt, List<MockPackageDetailModel> mockPackageDetailModelsList, boolean isViewAll, mocktestadapter_interface mInterface) {
        this.scrn_contxt = scrn_contxt;
        // Both lists start as separate copies of the caller's list, so clearing or filtering one
        // never empties the other or the caller's list.
        this.mockPackageDetailModelsList = new ArrayList<>(mockPackageDetailModelsList);
        this.mockPackageDetailModelsListFull = new ArrayList<>(mockPackageDetailModelsList);
        this.isViewAll = isViewAll;
        this.mListener = mInterface;
    }

    /**
     * It only ever turns the flag on, and the flag is read only in onCreateViewHolder, so call it
     * before the first rows are created.
     */
    public void myMock() {
       this.myMock = true;
    }

    /**
     * No refresh is triggered; visible rows take the new label only when they are next bound, but
     * click handlers read the field at click time.
     */
    public void isPayLimitReached(boolean flag) {
        this.isPayLimitReached = flag;
    }

    /**
     * Appends this batch to both the displayed list and the full copy, so a search or addAllData
     * covers every loaded page.
     */
    public void updateList(List<MockPackageDetailModel> mockPackageDetailModels) {
        this.mockPackageDetailModelsList.addAll(mockPackageDetailModels);
        this.mockPackageDetailModelsListFull.addAll(mockPackageDetailModels);
        notifyDataSetChanged();
    }

    /**
     * Puts back every loaded row, for example after a search or clearList.
     */
    public void addAllData() {
        this.mockPackageDetailModelsList.clear();
        this.mockPackageDetailModelsList.addAll(mockPackageDetailModelsListFull);
        notifyDataSetChanged();
    }

    /**
     * The values are read at click time through isTestEligible, so no rebind is needed after
     * changing them.
     */
    public void setExtraData(boolean isLive, String startDate, String endDate) {
        this.isLive = isLive;
        this.packageStartDate = startDate;
        this.packageEndDate = endDate;
    }

    @NonNull
    @Override
    public MockTestViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Layout choice: myMock gives the sub layout; otherwise isViewAll picks the view-all or
        // the attempt row layout.
        if(!myMock) {
            View view = LayoutInflater.from(scrn_contxt).inflate(isViewAll ? R.layout.row_view_all_mock_test_new :
                    R.layout.row_item_attempt_mock_test_new, viewGroup, false);
            return new MockTestViewHolder(view);
        } else {
            View view = LayoutInflater.from(scrn_contxt).inflate(R.layout.row_view_all_mock_test_sub_new, viewGroup, false);
            return new MockTestViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final MockTestViewHolder holder, final int position) {

        // Rows whose model has no mocktest skip all of the binding below.
        MocktestDetailModel mocktestDetailModel = mockPackageDetailModelsList.get(position).getMocktest();

        if(mocktestDetailModel!=null)
        {
            holder.txt_mock_test_name.setText(mocktestDetailModel.getTitle());

            // Fields are null when the inflated layout has no view with that id, hence the null
            // checks throughout.
            if(holder.txt_total_section!=null) {
                holder.txt_total_section.setText(mocktestDetailModel.getSectionsCount());
                holder.txt_total_section.setVisibility(View.GONE);
            }

            if(null != holder.last_attempt && null != mockPackageDetailModelsList.get(position).getCreatedAt()) {
                holder.last_attempt.setText("Last attempted on: " + DateFormatUtil.getDate(mockPackageDetailModelsList.get(position).getCreatedAt()));
            }

            // Block for score
            if(null != holder.score) {
                // Uses the first attempt entry's score over the package total, e.g. score 42 with
                // total 100 shows "Score: 42/100".
                if (null != mockPackageDetailModelsList.get(position).getMockAttemptModel() && mockPackageDetailModelsList.get(position).getMockAttemptModel().size() > 0) {
                    holder.score.setVisibility(View.VISIBLE);
                    holder.score.setText("Score: " + mockPackageDetailModelsList.get(position).getMockAttemptModel().get(0).getScore() + "/" + mockPackageDetailModelsList.get(position).getTotalScore());
                } else {
                    holder.score.setVisibility(View.GONE);
                }
            }

            // Block for question count, duration and marks
            if(holder.txt_duration!=null && holder.txt_question_count!=null && holder.txt_max_marks!=null)
            {

                if(null!= mocktestDetailModel.getTotalDuration() && mocktestDetailModel.getTotalDuration().size()>0) {
                    // Uses the first duration entry; Locale.ENGLISH keeps Latin digits, e.g. 90
                    // gives "90 Mins".
                    holder.txt_duration.setText(String.format(Locale.ENGLISH,"%d Mins", mocktestDetailModel.getTotalDuration().get(0).getTotalDuration()));
                }

                if(null!= mocktestDetailModel.getTotalQuestion() && mocktestDetailModel.getTotalQuestion().size()>0) {
                    holder.txt_question_count.setText(String.format("%s", mocktestDetailModel.getTotalQuestion().get(0).getTotalQuestion()+" Ques"));
                }

                if(null!= mocktestDetailModel.getTotalMarks() && mocktestDetailModel.getTotalMarks().size()>0) {
                    holder.txt_max_marks.setText(String.format("%s", mocktestDetailModel.getTotalMarks().get(0).getTotalMarks()+" Marks"));
                }
            }

            // Default label is the raw status text; every branch below overrides it except an
            // attempted, unlocked test whose status is neither completed nor in-progress, which
            // keeps this text and no listener.
            holder.txt_submit.setText(mocktestDetailModel.getMt_attempt_status());
            // Holders are recycled, so the old row's listener must be dropped or it would fire for
            // this row.
            holder.txt_submit.setOnClickListener(null);

            // Block for setting button text according to status
            if(mocktestDetailModel.getMt_attempt_id() != -1 && mocktestDetailModel.getMt_attempt_status().trim().equalsIgnoreCase("completed")) {

                holder.txt_submit.setText("See Result");
                holder.txt_submit.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                holder.txt_submit.setOnClickListener(v -> {
                    // The chosen model is saved in HawkHandler before the screen opens, so the
                    // next screen can read it from there.
                    HawkHandler.setMocktestDetailModel( mockPackageDetailModelsList.get(position).getMocktest() );
                    AnimMethod.bounceEffect(scrn_contxt,v);
                    if (NetworkUtil.checkNetworkStatus(scrn_contxt)) {
                        scrn_contxt.startActivity(new Intent(scrn_contxt, MockResultActivity.class).putExtra("attempt_id", String.valueOf(mocktestDetailModel.getMt_attempt_id())));
                    } else {
                        Toast.makeText(scrn_contxt, "No internet. Please try again later", Toast.LENGTH_SHORT).show();
                    }
                });

            } else {

                // A locked test offers either Unlock or Expired, and never opens the test itself.
                if(mocktestDetailModel.isLock()) {  //Condition for locked or unlocked mocktest

                    if(isPayLimitReached || (mocktestDetailModel.getMt_attempt_status() != null && mocktestDetailModel.getMt_attempt_status().toLowerCase().equalsIgnoreCase("expired"))) {
                        holder.txt_submit.setText("Expired");
                        holder.txt_submit.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                    } else
                        holder.txt_submit.setText("Unlock");

                    holder.txt_submit.setOnClickListener(v -> {

                        // Rechecked at click time because isPayLimitReached can change after the
                        // row was bound; an Expired button stays inert.
                        if(isPayLimitReached || (mocktestDetailModel.getMt_attempt_status() != null && mocktestDetailModel.getMt_attempt_status().toLowerCase().equalsIgnoreCase("expired")))
                            return;

                        AnimMethod.bounceEffect(scrn_contxt,v);
                        if (NetworkUtil.checkNetworkStatus(scrn_contxt)) {
                            // The host handles unlocking; the adapter only passes the row
                            // position.
                            mListener.checkout_mocktest(position);
                        } else {
                            Toast.makeText(scrn_contxt, "No internet. Please try again later", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    // check current status of mocktest and set button text and set listener as per conditions

                    if(mocktestDetailModel.getMt_attempt_id() == -1) {

                        holder.txt_submit.setText("Attempt now");
                        holder.txt_submit.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);

                        holder.txt_submit.setOnClickListener(v -> {
                            AnimMethod.bounceEffect(scrn_contxt,v);
                            if (NetworkUtil.checkNetworkStatus(scrn_contxt)) {
                                if(isTestEligible()) {
                                    HawkHandler.setMocktestDetailModel( mockPackageDetailModelsList.get(position).getMocktest() );
                                    Intent intent = new Intent(scrn_contxt, MockInstructionActivity.class);
                                    HawkHandler.setMockInstructionCalled(true);
                                    // Ids are passed as String extras through empty-string
                                    // concatenation.
                                    intent.putExtra("packageId","" +mockPackageDetailModelsList.get(position).getPackageId());
                                    intent.putExtra("mocktestId","" +mockPackageDetailModelsList.get(position).getMocktestId());
                                    intent.putExtra("mockTestTitle","" +mockPackageDetailModelsList.get(position).getMocktest().getTitle());
                                    scrn_contxt.startActivity(intent);
                                }
                                else {
                                    // The callback is empty; the dialog only informs the user.
                                    DialogMethod.askUserFor(scrn_contxt, "Alert", "Mocktest can be attempted only in valid time slot.", "OK", result -> {

                                    });
                                }
                            } else {
                                Toast.makeText(scrn_contxt, "No internet. Please try again later", Toast.LENGTH_SHORT).show();
                            }
                        });

                    } else if(mocktestDetailModel.getMt_attempt_status().trim().equalsIgnoreCase("in-progress")) {

                        holder.txt_submit.setText("Resume");
                        holder.txt_submit.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);

                        holder.txt_submit.setOnClickListener(v -> {
                            AnimMethod.bounceEffect(scrn_contxt,v);
                            if (NetworkUtil.checkNetworkStatus(scrn_contxt)) {
                                if(isTestEligible()) {
                                    HawkHandler.setMockInstructionCalled(true);
                                    HawkHandler.setMocktestDetailModel( mockPackageDetailModelsList.get(position).getMocktest() );
                                    Intent attemptMockTestIntent = new Intent(scrn_contxt,MockMainTestActivity.class);
                                    attemptMockTestIntent.putExtra("mockTestAttemptId", String.valueOf(mocktestDetailModel.getMt_attempt_id()));
                                    scrn_contxt.startActivity(attemptMockTestIntent);
                                }
                                else {
                                    DialogMethod.askUserFor(scrn_contxt, "Alert", "Mocktest can be attempted only in valid time slot.", "OK", result -> {

                                    });
                                }

                            } else {
                                Toast.makeText(scrn_contxt, "No internet. Please try again later", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }


        }
    }

    /**
     * The full copy is kept, so addAllData or an empty search brings the rows back.
     */
    public void clearList() {
        mockPackageDetailModelsList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mockPackageDetailModelsList.size();
    }

    /**
     * Caches the row's views once per holder; any view missing from the chosen layout stays null.
     */
    public static class MockTestViewHolder extends RecyclerView.ViewHolder {

        TextView txt_mock_test_name, txt_question_count, txt_max_marks, txt_duration, txt_total_section, txt_submit, txt_section, last_attempt, score;


        public MockTestViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_mock_test_name = (itemView.findViewById(R.id.txt_mock_test_name));
            txt_question_count = (itemView.findViewById(R.id.txt_question_count));
            txt_max_marks = (itemView.findViewById(R.id.txt_Max_value));
            txt_duration = (itemView.findViewById(R.id.txt_total_time));
            txt_total_section = (itemView.findViewById(R.id.txt_total_section));
            txt_submit = itemView.findViewById(R.id.tv_action);
            last_attempt = itemView.findViewById(R.id.last_attempt);
            score = itemView.findViewById(R.id.score);
        }
    }

    /**
     * Method to check if a test can be attempted depending on the time
     * and the package details
     * @return True if allowed, false otherwise
     */
    private boolean isTestEligible() {
        // Check if live package
        if(!isLive) return true;

        // A non-live package is always eligible; a live one defers to TimeUtil with the dates from
        // setExtraData.
        return (TimeUtil.shouldOpenLiveTest( scrn_contxt, packageStartDate, packageEndDate ));
    }

    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    /**
     * Under the Filter contract, performFiltering runs off the main thread and publishResults runs
     * on it, so only the latter touches the displayed list.
     */
    private Filter searchFilter = new Filter() {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<MockPackageDetailModel> filteredList = new ArrayList<>();

            // A null or empty query matches every loaded row.
            if(charSequence == null || charSequence.length() == 0)
                filteredList.addAll(mockPackageDetailModelsListFull);
            else {
                // Query and titles are both lowercased and the query is trimmed, so e.g. "  Bank "
                // matches "SBI Bank PO".
                String filterPattern = charSequence.toString().toLowerCase().trim();

                for(MockPackageDetailModel item: mockPackageDetailModelsListFull) {
                    if(item.getMocktest().getTitle().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The displayed list is replaced by the filtered result; performFiltering always sets
            // values, so the refresh runs.
            mockPackageDetailModelsList.clear();
            if(filterResults.values != null) {
                mockPackageDetailModelsList.addAll((List) filterResults.values);
                notifyDataSetChanged();
            }
        }
    };

}
