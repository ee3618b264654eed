/*
 * Shows the users a search finds, each as a card with a name and a picture. AddList appends a page
 * of results to the list it was given, and ClearList empties that list so a new search can start.
 * A tap passes the user and its current position to the listener and leaves the list unchanged.
 * What to do with the pick is left entirely to the listener.
 */
package com.telretix.app.forum.adapters;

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
 * Users found by the add-member search; tapping one hands it to the listener to be added.
 */
public class SearchMemberAdopter extends RecyclerView.Adapter<SearchMemberAdopter.ViewHolder> {
    private List<MemberData> memberDataList;
    private SearchListener searchListener;

    public interface SearchListener {
        void search(MemberData memberData, int position);
    }

    public SearchMemberAdopter(List<MemberData> memberDataList, SearchListener searchListener) {
        this.memberDataList = memberDataList;
        this.searchListener = searchListener;
    }

    /**
     * Appends without checking for users already shown, then redraws every row.
     */
    public void AddList(List<MemberData> list) {
        memberDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void ClearList() {
        memberDataList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the parent's context, so the adapter keeps no Context of its own.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.member_card_design_item_view_all, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MemberData memberData = memberDataList.get(position);
        holder.text.setText(memberData.getName());
        // A null picture first clears any pending load on the recycled view, so a late image for
        // an earlier user cannot replace the placeholder.
        if (memberData.getProfilePic() != null) {
            Glide.with(holder.profile).load("https://media.example/prod/images/profiles/" + memberData.getProfilePic())
                    .placeholder(R.drawable.profile_pic).into(holder.profile);
        } else {
            Glide.with(holder.profile).clear(holder.profile);
            holder.profile.setImageResource(R.drawable.profile_pic);
        }
        // The position is read at tap time. getAdapterPosition returns NO_POSITION (-1) if the row
        // is being removed at that moment.
        holder.itemView.setOnClickListener(v -> searchListener.search(memberData, holder.getAdapterPosition()));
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
