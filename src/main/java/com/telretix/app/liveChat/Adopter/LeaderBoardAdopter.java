/*
 * Displays leaderboard entries in a RecyclerView, using either a compact or a large card layout
 * chosen once through isBigView. Each row shows a rank taken from its position, the user's name,
 * an avatar loaded with Glide, and, when the card has a duration view, the entry's duration in
 * seconds. The adapter works on the caller's list directly, so clearData and addInitialData change
 * that shared list and then redraw every row.
 */
package com.telretix.app.liveChat.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.liveChat.Model.DemoList.Data;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class LeaderBoardAdopter extends RecyclerView.Adapter<LeaderBoardAdopter.ViewHolder> {


    /**
     * Held by reference, not copied, so clearData and addInitialData also change the caller's
     * list.
     */
    private List<Data> list;

    private Context context;
    /**
     * Fixed for the adapter's lifetime; onCreateViewHolder uses it to pick the card layout for
     * every row.
     */
    private boolean isBigView;


    public LeaderBoardAdopter(List<Data> list, Context context, boolean isBigView) {
        this.context = context;
        this.isBigView = isBigView;
        this.list = list;

    }

    public void clearData(){
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to what is already there rather than replacing it, so call clearData first for a
     * full reload.
     */
    public void addInitialData(List<Data> list){
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(!isBigView)
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.leaderboard_card_design, parent, false));
        else
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.leaderboard_card_big_design, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(list.get(position).getUser()!=null){
            holder.name.setText(list.get(position).getUser().getName());
        }
        // Rank is the 1-based adapter position, so the caller must supply the list already sorted;
        // position 0 shows Rank 1.
        holder.rank.setText("Rank "+(position+1));
        // An uploaded profile picture wins over the social avatar; with neither, the image is
        // cleared.
        if(list.get(position).getUser()!=null && list.get(position).getUser().getUserInfo()!=null && list.get(position).getUser().getUserInfo().getProfilePic()!=null) {
            Glide.with(context).load("https://storage.example/prod/images/profiles/" + list.get(position).getUser().getUserInfo().getProfilePic()).into(holder.profile);
        }
        else if(list.get(position).getUser()!=null && list.get(position).getUser().getUserInfo()!=null && list.get(position).getUser().getUserInfo().getSocialInfo()!=null && list.get(position).getUser().getUserInfo().getSocialInfo().getProvider_user_avatar()!=null){
            Glide.with(context).load(list.get(position).getUser().getUserInfo().getSocialInfo().getProvider_user_avatar()).into(holder.profile);
        }
        else {
            // Clearing matters because holders are recycled: without it a row could keep the
            // avatar loaded for an earlier entry.
            Glide.with(context).clear(holder.profile);
            holder.profile.setImageDrawable(null);
        }
        // findViewById returns null when the inflated card has no duration view, so such cards
        // skip the time. Milliseconds are split into whole seconds and a zero-padded remainder:
        // 12045 ms gives 12 and 045, shown as 12.045 seconds.
        if(holder.duration!=null)
            holder.duration.setText((TimeUnit.MILLISECONDS.toSeconds(list.get(position).getDuration()))+"."+String.format(Locale.US, "%03d", Long.valueOf(list.get(position).getDuration()%1000).intValue())+" seconds");

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView profile;
        TextView rank,name,duration;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            profile=itemView.findViewById(R.id.profile);
            rank=itemView.findViewById(R.id.rank);
            name=itemView.findViewById(R.id.text);
            duration=itemView.findViewById(R.id.duration);
        }
    }
}
