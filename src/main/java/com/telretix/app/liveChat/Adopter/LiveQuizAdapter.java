/*
 * Shows the options of a live quiz question as lettered rows, in one of two modes chosen by
 * isAttempt. In answering mode a tap marks that single option and turns the row blue, but only
 * while clickEnable is true. One second later the tap stores the question-to-option choice in Hawk
 * under selected_quiz and reports the option to the listener. In results mode each row shows that
 * option's share of attempts and a tick or cancel icon based on its correct flag. It is styled
 * blue or grey depending on whether it matches the choice stored in Hawk. call_post_question
 * separately posts an attempt through CommunicationManager and records it on feedPostObj.
 */
package com.telretix.app.liveChat.Adopter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.forum.model.AttemptStatusModel;
import com.telretix.app.forum.model.PostAttemptQuestionModel;
import com.telretix.app.forum.model.UserAttemptModel;
import com.telretix.app.forum.model.post.FeedDataModel;
import com.telretix.app.liveChat.Model.AttemptDetails;
import com.telretix.app.liveChat.Model.GoLiveResponse;
import com.telretix.app.liveChat.Model.Options;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;
import com.skydoves.progressview.ProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveQuizAdapter extends RecyclerView.Adapter<LiveQuizAdapter.McqViewHolder> {
    Context context;
    /**
     * The caller's list, used by reference; clearList and addList change it, and selection flags
     * are written onto its items.
     */
    List<Options> mcqList;
    FeedDataModel feedPostObj;
    /**
     * True means answering mode and false means results mode; it is read at bind time, so a change
     * takes effect only after a refresh.
     */
    public boolean isAttempt;
    /**
     * A one-shot gate that starts false and is set false again by each accepted tap, so the owner
     * must set it true before an option can be answered.
     */
    public boolean clickEnable;

    LiveQuizListerner liveQuizListerner;
    /**
     * itemSelected runs on the main thread one second after a tap, once the choice is already
     * saved in Hawk.
     */
    public interface LiveQuizListerner{
        public void itemSelected(Options item);
    }

    /**
     * The current question; while it is null, rows bind nothing.
     */
    GoLiveResponse goLiveResponse;
    public LiveQuizAdapter(Context context,GoLiveResponse goLiveResponse, List<Options> mcqList, boolean isAttempt, LiveQuizListerner liveQuizListerner) {
        this.context = context;
        this.mcqList = mcqList;
        this.isAttempt = isAttempt;
        this.liveQuizListerner=liveQuizListerner;
        this.goLiveResponse=goLiveResponse;
    }

    public void clearList(){
        this.mcqList.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the question but appends the options, so clearList should run first when switching
     * questions.
     */
    public void addList(GoLiveResponse goLiveResponse,List<Options> options){
        this.goLiveResponse=goLiveResponse;
        this.mcqList.addAll(options);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public McqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new McqViewHolder(LayoutInflater.from(context).inflate(R.layout.live_quiz_option_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull McqViewHolder holder, final int position) {

        // With no question loaded, the row is left unbound.
        if(goLiveResponse!=null) {
            holder.option.setText(mcqList.get(position).getOption());

            holder.serialNumber.setText("" + getLetter(position));
            if (isAttempt) {
                // Answering mode hides both progress bars and the tick, so no result shows before
                // the user answers.
                holder.progressView1.setVisibility(View.INVISIBLE);
                holder.progressView2.setVisibility(View.INVISIBLE);
                holder.tick.setVisibility(View.GONE);

                holder.mcqRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Only the first tap after clickEnable is set counts; later taps change
                        // nothing until it is enabled again.
                        if(clickEnable){
                            clickEnable=false;
                            // Toggles the tapped option and clears every other one, keeping at
                            // most one option selected.
                            mcqList.get(position).setItemSelected(!mcqList.get(position).isItemSelected());

                            for (int i = 0; i < mcqList.size(); i++) {
                                if (position != i) {
                                    mcqList.get(i).setItemSelected(false);
                                }
                            }

                        holder.option.setTextColor(context.getResources().getColor(R.color.blue));
                        holder.percentage.setTextColor(context.getResources().getColor(R.color.blue));
                        holder.border_container.setBackground(context.getResources().getDrawable(R.drawable.round_rect_blue_border));
                        // The question and option are captured now, so if addList swaps
                        // goLiveResponse within the delay, the stored choice still refers to the
                        // tapped question.
                        final GoLiveResponse tappedQuestion = goLiveResponse;
                        final Options tappedOption = mcqList.get(position);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A new map holds only this one entry, so each save replaces any
                                // earlier question's choice in Hawk. Ids are stored as strings,
                                // which results mode parses back.
                                HashMap mapSelectedQuiz = new HashMap();
                                mapSelectedQuiz.put(String.valueOf(tappedQuestion.getId()), String.valueOf(tappedOption.getId()));
                                Hawk.put("selected_quiz", mapSelectedQuiz);
                                liveQuizListerner.itemSelected(tappedOption);
                            }
                        },1000);

                        }
                    }
                });


                // Restores the blue border when a selected option is rebound, for example through
                // updateItem.
                if (mcqList.get(position).isItemSelected()) {
                    holder.border_container.setBackground(context.getResources().getDrawable(R.drawable.round_rect_blue_border));
                }

            } else {

                // Percentages are set only when attempt details exist; otherwise the bars and
                // percentage text are left as they were.
                if(goLiveResponse.getAttemptDetails()!=null) {
                    int progress = calculateProgress(goLiveResponse.getTotalAttempts(), goLiveResponse.getAttemptDetails(), mcqList.get(position));
                    holder.progressView1.setProgress(progress);
                    holder.progressView2.setProgress(progress);
                    holder.percentage.setText(progress + "%");
                }


                // A correct value of 1 marks the right answer; any other value shows the cancel
                // icon.
                if(mcqList.get(position).getCorrect()==1){
                    holder.tick.setVisibility(View.VISIBLE);
                    holder.cancel.setVisibility(View.GONE);
                    Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_tick)).into(holder.tick);
                }else{
                    holder.cancel.setVisibility(View.VISIBLE);
                    holder.tick.setVisibility(View.GONE);
                    Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_cancel_white)).into(holder.tick);
                }




                // Both bars already carry the same progress, so showing one and hiding the other
                // only switches the colour scheme. Bar 1 in blue marks the user's stored choice;
                // bar 2 in grey covers other options, or all options when no choice is stored for
                // this question.
                if(Hawk.get("selected_quiz")!=null){
                    HashMap mapTemp=(HashMap)Hawk.get("selected_quiz");
                    if(mapTemp.get(String.valueOf(goLiveResponse.getId()))!=null){
                        // The stored option id is a string, so it is parsed before comparing; a
                        // non-numeric value would throw.
                        if(Integer.parseInt((String)mapTemp.get(String.valueOf(goLiveResponse.getId())))==mcqList.get(position).getId()){
                            holder.progressView1.setVisibility(View.VISIBLE);
                            holder.progressView2.setVisibility(View.GONE);
                            holder.progressView1.setLabelColorInner(context.getResources().getColor(R.color.trasparent_blue));
                            holder.progressView1.setLabelColorOuter(context.getResources().getColor(R.color.trasparent_blue));
                            holder.border_container.setBackground(context.getResources().getDrawable(R.drawable.round_rect_blue_border));
                            holder.option.setTextColor(context.getResources().getColor(R.color.blue));
                            holder.percentage.setTextColor(context.getResources().getColor(R.color.blue));
                        }else{
                            holder.progressView2.setVisibility(View.VISIBLE);
                            holder.progressView1.setVisibility(View.GONE);
                            holder.progressView2.setLabelColorInner(context.getResources().getColor(R.color.light_grey));
                            holder.progressView2.setLabelColorOuter(context.getResources().getColor(R.color.light_grey));
                            holder.border_container.setBackground(context.getResources().getDrawable(R.drawable.round_rect_grey_border));
                            holder.option.setTextColor(context.getResources().getColor(R.color.add_amount_grey));
                            holder.percentage.setTextColor(context.getResources().getColor(R.color.add_amount_grey));
                        }
                    }else{
                        holder.progressView2.setVisibility(View.VISIBLE);
                        holder.progressView1.setVisibility(View.GONE);
                        holder.progressView2.setLabelColorInner(context.getResources().getColor(R.color.light_grey));
                        holder.progressView2.setLabelColorOuter(context.getResources().getColor(R.color.light_grey));
                        holder.border_container.setBackground(context.getResources().getDrawable(R.drawable.round_rect_grey_border));
                        holder.option.setTextColor(context.getResources().getColor(R.color.add_amount_grey));
                        holder.percentage.setTextColor(context.getResources().getColor(R.color.add_amount_grey));
                    }
                }else{
                    holder.progressView2.setVisibility(View.VISIBLE);
                    holder.progressView1.setVisibility(View.GONE);
                    holder.progressView2.setLabelColorInner(context.getResources().getColor(R.color.light_grey));
                    holder.border_container.setBackground(context.getResources().getDrawable(R.drawable.round_rect_grey_border));
                    holder.progressView2.setLabelColorOuter(context.getResources().getColor(R.color.light_grey));
                    holder.option.setTextColor(context.getResources().getColor(R.color.add_amount_grey));
                    holder.percentage.setTextColor(context.getResources().getColor(R.color.add_amount_grey));
                }
            }
        }

    }

    /**
     * Returns the percentage for the attempt entry whose option id matches; with no match it is 0,
     * and if several match, the last one wins.
     */
    private int calculateProgress(long totalAttempts,List<AttemptDetails> attemptDetailsList,Options options){
        int progress=0;
        for(AttemptDetails attemptDetails:attemptDetailsList){
            if(attemptDetails.getLiveQuizOptionId()==options.getId()){
                progress= getProgress(totalAttempts,attemptDetails.getSelectedCount());
            }
        }
        return progress;
    }

    public void updateItem(int position) {
        notifyItemChanged(position);
    }


    @Override
    public int getItemCount() {
        return mcqList.size();
    }

    public class McqViewHolder extends RecyclerView.ViewHolder {
        TextView option;
        TextView serialNumber;
        ConstraintLayout mcqRootView;
        ProgressView progressView1;
        ProgressView progressView2;
        TextView percentage;
        ImageView tick;
        ImageView cancel;
        LinearLayout border_container;

        public McqViewHolder(@NonNull View itemView) {
            super(itemView);
            this.option = itemView.findViewById(R.id.answer_title);
            this.serialNumber = itemView.findViewById(R.id.serialNumber);
            this.mcqRootView = itemView.findViewById(R.id.cl_single_row_mcq_background);
            this.progressView1 = itemView.findViewById(R.id.poll_progress_bar_1);
            this.progressView2 = itemView.findViewById(R.id.poll_progress_bar_2);
            this.percentage = itemView.findViewById(R.id.percentage);
            this.tick = itemView.findViewById(R.id.tick);
            this.cancel = itemView.findViewById(R.id.cancel);
            this.border_container = itemView.findViewById(R.id.border_container);
        }
    }

    public void call_post_question(final PostAttemptQuestionModel post_ques_obj, final int position_updated) {
        Call<AttemptStatusModel> postQuestionAttemptFeedback = CommunicationManager.getInstance().postQuestionAttempt(post_ques_obj);

        // The call is sent only when the network is up and CommunicationManager returned a call;
        // otherwise nothing happens and no callback fires.
        if (NetworkUtil.checkNetworkStatus(context) && postQuestionAttemptFeedback != null) {

            postQuestionAttemptFeedback.enqueue(new Callback<AttemptStatusModel>() {
                @Override
                public void onResponse(Call<AttemptStatusModel> call, Response<AttemptStatusModel> response) {
                    // A response without a body is ignored.
                    if (response.body() != null && response.body().getStatus().equals("success")) {
                        // On success the attempt id, parsed as a long from the request's attempt
                        // string, becomes the only attempt on feedPostObj, replacing any earlier
                        // list, and all rows redraw; a non-numeric string throws here.
                        UserAttemptModel userAttemptModel = new UserAttemptModel();
                        userAttemptModel.setAttempted_id(Long.parseLong(post_ques_obj.getAttempt()));
                        List<UserAttemptModel>  attempts = new ArrayList<>();
                        attempts.add(userAttemptModel);
                        feedPostObj.setAttempts(attempts);
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<AttemptStatusModel> call, Throwable t) {
                    // Failures are only logged; the adapter's state is unchanged.
                    Log.e("Exception", "Error" + t.getMessage());
                }
            });
        }
    }


    // to get the option value in alphabet (Eg:A, B, C, D)
    public char getLetter(int position) {
        // Position 0 gives code 65, which is 'A'; position 3 gives 68, which is 'D'.
        return (char) (64 + position+1);
    }


    private int getProgress( long total_participants, long option_participants)
    {
        // For example, 8 attempts with 3 for this option give 12.5 times 3, which is 37.5, rounded
        // to 38. With zero attempts the ternary returns 0 instead of multiplying by the infinite
        // factor that dividing by zero produces.
        double percentage_multiple = (double)100 / total_participants;
        double percentage = 0;

        percentage = total_participants> 0 ? percentage_multiple * option_participants : 0;
        percentage = Math.round(percentage);
        return (int)percentage;
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position and styling cannot carry over from one option to another.
        return position;
    }
}
