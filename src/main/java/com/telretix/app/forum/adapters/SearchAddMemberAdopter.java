/*
 * Holds the users picked for adding to a group and shows each as a card with a name and a picture.
 * addItem appends a user unless one with the same id is already there, so the list never holds the
 * same user twice. A tap on a card removes that user, animates the removal and then reports the
 * user and its old position to the SearchListener. The list passed to the constructor is the one
 * it edits, and getList returns that same list, so the caller reads the final picks from it.
 */
package com.telretix.app.forum.adapters;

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
import com.telretix.app.forum.model.addMember.MemberData;

import java.util.List;

/**
 * The users picked so far in the add-member dialog, each once; tapping one takes it off the list.
 */
public class SearchAddMemberAdopter extends RecyclerView.Adapter<SearchAddMemberAdopter.ViewHolder> {
    private SearchListener searchListener;
    private List<MemberData> memberDataList;
    /**
     * Used both to inflate rows and to start Glide loads, and kept for as long as the adapter
     * lives.
     */
    private Context context;

    public interface SearchListener {
        void remove(MemberData memberData, int position);
    }

    public SearchAddMemberAdopter(SearchListener searchListener, List<MemberData> memberDataList, Context context) {
        this.searchListener = searchListener;
        this.memberDataList = memberDataList;
        this.context = context;
    }

    /**
     * Scans by id, so adding a user with id 7 a second time leaves one card and returns without a
     * refresh. Each accepted add redraws the whole list.
     */
    public void addItem(MemberData memberData) {
        for (MemberData data : memberDataList) {
            if (data.getId() == memberData.getId()) {
                return;
            }
        }
        memberDataList.add(memberData);
        notifyDataSetChanged();
    }

    public List<MemberData> getList() {
        return memberDataList;
    }

    /**
     * Empties the shared list in place, so a list obtained earlier from getList is emptied too.
     */
    public void clearList() {
        memberDataList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.member_card_design_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MemberData memberData = memberDataList.get(position);
        holder.text.setText(memberData.getName());
        // When there is no picture name, the earlier Glide request on this recycled view is
        // cleared before the placeholder is set, so a late image of the user it showed before
        // cannot replace it.
        if (memberData.getProfilePic() != null) {
            Glide.with(context).load("https://media.example/prod/images/profiles/" + memberData.getProfilePic())
                    .placeholder(R.drawable.profile_pic).into(holder.profile);
        } else {
            Glide.with(context).clear(holder.profile);
            holder.profile.setImageResource(R.drawable.profile_pic);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not taken from the bind, because earlier removals
            // shift the rows. The user is removed by object, and the listener hears of it only
            // after the adapter is already updated.
            int pos = holder.getAdapterPosition();
            memberDataList.remove(memberData);
            notifyItemRemoved(pos);
            searchListener.remove(memberData, pos);
        });
    }

    @Override
    public int getItemCount() {
        return memberDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView text;
        private ImageView profile;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            profile = itemView.findViewById(R.id.profile);
        }
    }
}
