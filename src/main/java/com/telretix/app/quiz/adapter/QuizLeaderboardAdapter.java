/*
 * Renders a quiz leaderboard in a RecyclerView and asks for the next page when the last row of a
 * full page is bound. Rows come from a list that updateList appends to. setQuizData supplies the
 * scoring rules used to show each score out of the maximum and to mark it pass or fail. The row
 * whose user id matches the signed-in user's id from PathshalaApplication is drawn in orange with
 * white text.
 */
package com.telretix.app.quiz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.quiz.model.leaderboard.QLData;
import com.telretix.app.quiz.model.leaderboard.QuizData;
import com.telretix.app.utils.NumberUtil;

import java.util.List;

public class QuizLeaderboardAdapter extends RecyclerView.Adapter<QuizLeaderboardAdapter.LeaderboardViewHolder> {
    private Context scrn_context;
    private List<QLData> dataList;
    /**
     * Starts as an empty QuizData so that binding before setQuizData reads its defaults instead of
     * a null reference.
     */
    private QuizData quiz_data = new QuizData();
    /**
     * Page size used to decide whether the last bound row ends a full page; it must not be zero,
     * since it is used as a modulus.
     */
    private int pageCount = 10;
    private boolean isPaginated = false;
    private onBottomReachedListener mListener;

    public QuizLeaderboardAdapter(Context context,List<QLData> data,int pageCount,onBottomReachedListener listener) {
        this.scrn_context = context;
        this.dataList = data;
        this.pageCount = pageCount;
        this.mListener = listener;
    }

    public void clear_list(){
        this.dataList.clear();
    }
    /**
     * isPaginated says whether more pages may follow; while it is false, onBottomReached never
     * fires.
     */
    public void updateList(List<QLData> data,boolean isPaginated){
        dataList.addAll(data);
        this.isPaginated = isPaginated;
        notifyDataSetChanged();
    }

    public void setQuizData(QuizData quiz_data){
        this.quiz_data = quiz_data;
    }

    @NonNull
    @Override
    public LeaderboardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new LeaderboardViewHolder(LayoutInflater.from(scrn_context).inflate(R.layout.row_quiz_leaderboard, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LeaderboardViewHolder holder, int position) {
        // With pageCount 10, binding row 19 of 20 gives 20 % 10 == 0 and requests the next page,
        // while 25 rows gives 5 and no request, because a short last page means the end. mListener
        // is called without a null check, so it must be set whenever isPaginated is true.
        if(dataList.size()>0 && position == dataList.size()-1){
            if(((position+1) % pageCount ==0) && isPaginated){
                mListener.onBottomReached();
            }
        }
        QLData ql_data = dataList.get(position);
        // The rank is the position plus one, passed to NumberUtil.ordinal.
        holder.indexItem.setText(""+ NumberUtil.ordinal(position+1));
        if(ql_data.getUser_data()!=null && ql_data.getUser_data().getName()!=null){
            holder.userItem.setText(ql_data.getUser_data().getName());
        }else{
            holder.userItem.setText("Anonymous");
        }

        // The maximum is the question score times the number of questions, so a score of 7 with 2
        // points per question and 10 questions shows "7/20".
        holder.scoreItem.setText(ql_data.getScore() + "/"+quiz_data.getQuestion_score()*quiz_data.getMax_number_questions());
        // A score equal to the minimum passes; only a score strictly below it fails.
        if(ql_data.getScore() < quiz_data.getMin_score()){
            holder.resultItem.setText("Fail");
        }else{
            holder.resultItem.setText("Pass");
        }
        // Both branches set every color because holders are recycled, and a highlighted row
        // rebound to another user would otherwise stay orange. getUser_id must not return null
        // here.
        if(ql_data.getUser_id().equalsIgnoreCase(String.valueOf(PathshalaApplication.getInstance().getPathshalaUserId()))){
            holder.itemView.setBackground(scrn_context.getResources().getDrawable(R.color.orange));
            holder.indexItem.setTextColor(scrn_context.getResources().getColor(R.color.white));
            holder.scoreItem.setTextColor(scrn_context.getResources().getColor(R.color.white));
            holder.userItem.setTextColor(scrn_context.getResources().getColor(R.color.white));
            holder.resultItem.setTextColor(scrn_context.getResources().getColor(R.color.white));
        }else{
            holder.itemView.setBackground(scrn_context.getResources().getDrawable(R.color.white));
            holder.indexItem.setTextColor(scrn_context.getResources().getColor(R.color.color_header_text));
            holder.scoreItem.setTextColor(scrn_context.getResources().getColor(R.color.color_header_text));
            holder.userItem.setTextColor(scrn_context.getResources().getColor(R.color.color_header_text));
            holder.resultItem.setTextColor(scrn_context.getResources().getColor(R.color.color_header_text));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class LeaderboardViewHolder extends RecyclerView.ViewHolder{
        TextView indexItem,userItem, scoreItem,resultItem;

        public LeaderboardViewHolder(@NonNull View itemView) {
            super(itemView);
            indexItem  = itemView.findViewById(R.id.indexItem);
            userItem = itemView.findViewById(R.id.userItem);
            scoreItem = itemView.findViewById(R.id.scoreItem);
            resultItem = itemView.findViewById(R.id.resultItem);
        }
    }

    public interface onBottomReachedListener{
        void onBottomReached();
    }

}
