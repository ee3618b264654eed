/*
 * Shows leaderboard entries from a list it shares with its caller, highlighting the signed-in
 * user's row and loading circular avatars with Picasso. Binding the last row of a non-empty list
 * calls the listener's onBottomReached, which lets the host fetch the next page and append it
 * through updateList. clear_list empties the list for a fresh start. Each position is its own view
 * type, so rows are not recycled across positions.
 */
package com.telretix.app.mocktest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRLeaderBoardDetails;
import com.telretix.app.mocktest.util.UtilMethod;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MockLeaderboardAdapter extends RecyclerView.Adapter<MockLeaderboardAdapter.LeaderboardViewHolder> {


    Context scrn_context;
    List<MTRLeaderBoardDetails> mtrLeaderboardResponseList;

    onBottomReachedListener mListener;

    int PageCount = 10;

    public MockLeaderboardAdapter(Context scrn_context, List<MTRLeaderBoardDetails> mtrLeaderboardResponseList, onBottomReachedListener mListener) {
        this.scrn_context = scrn_context;
        // The list is stored by reference, so clear_list and updateList change the caller's list
        // too.
        this.mtrLeaderboardResponseList = mtrLeaderboardResponseList;
        this.mListener = mListener;
    }

    public void clear_list() {
        mtrLeaderboardResponseList.clear();
        notifyDataSetChanged();
    }

    public void updateList(List<MTRLeaderBoardDetails> mtrLeaderboardResponseListN) {
        mtrLeaderboardResponseList.addAll(mtrLeaderboardResponseListN);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LeaderboardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeaderboardViewHolder(LayoutInflater.from(scrn_context).inflate(R.layout.row_leader_board_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LeaderboardViewHolder holder, int position) {


        // This fires on every bind of the last position, including rebinds after
        // notifyDataSetChanged or after scrolling back. A host that loads on each call can
        // therefore be called more than once for one page.
        if (mtrLeaderboardResponseList.size() > 0 && position == mtrLeaderboardResponseList.size() - 1) {

            mListener.onBottomReached();

        }

        MTRLeaderBoardDetails mtrLeaderBoardDetails = mtrLeaderboardResponseList.get(position);


        // The signed-in user's row uses getUser_name, a visible divider and a thick_grey card.
        // Other rows use getUser, no divider and a white card. Both branches set all three, so
        // recycled views carry nothing over.
        if (mtrLeaderBoardDetails.isLoginedUser()) {
            holder.txt_user.setText(mtrLeaderBoardDetails.getUser_name());

            holder.divider_view.setVisibility(View.VISIBLE);
            holder.cardView.setCardBackgroundColor(scrn_context.getResources().getColor(R.color.thick_grey));

        } else {
            holder.txt_user.setText(mtrLeaderBoardDetails.getUser());
            holder.divider_view.setVisibility(View.GONE);
            holder.cardView.setCardBackgroundColor(scrn_context.getResources().getColor(R.color.white));
        }


        holder.txt_rank.setText(String.format("%s", mtrLeaderBoardDetails.getRank()));

        holder.txt_score.setText(String.format("%s", mtrLeaderBoardDetails.getScore()));

        holder.txt_perecentage.setText(UtilMethod.getProperDecimal(String.valueOf(mtrLeaderBoardDetails.getPercentage())));

        // A non-empty stored profile file name is appended to the CDN image prefix. Otherwise the
        // social profile URL is loaded as is, and when that is null no load happens.
        if (!AppUtils.isEmpty(mtrLeaderBoardDetails.getUser_profile())) {
            String profileUrl = "https://cdn.example/prod/images/profiles/" + mtrLeaderBoardDetails.getUser_profile();
            if (profileUrl != null) {
                // Images are resized to 100x100 and cropped round by CircleTransform, falling back
                // to profile_pic on error.
                Picasso.get()
                        .load(profileUrl)
                        .resize(100, 100)
                        .error(R.drawable.profile_pic)
                        .transform(new CircleTransform(true))
                        .into(holder.img_user);
            }
        } else {
            String profileUrl = mtrLeaderBoardDetails.getSocial_profile();
            if (profileUrl != null) {
                Picasso.get()
                        .load(profileUrl)
                        .resize(100, 100)
                        .error(R.drawable.profile_pic)
                        .transform(new CircleTransform(true))
                        .into(holder.img_user);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mtrLeaderboardResponseList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id changes when its row moves.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the type gives every row its own pool, so holders are created
        // per position rather than reused across positions.
        return position;
    }

    public class LeaderboardViewHolder extends RecyclerView.ViewHolder {

        TextView txt_user, txt_rank, txt_score, txt_perecentage;
        ImageView img_user;
        View divider_view;

        CardView cardView;

        public LeaderboardViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_user = itemView.findViewById(R.id.txt_user_name);
            txt_rank = itemView.findViewById(R.id.txt_rank);
            divider_view = itemView.findViewById(R.id.divider_view);
            txt_score = itemView.findViewById(R.id.txt_score);
            txt_perecentage = itemView.findViewById(R.id.txt_percentage);
            img_user = itemView.findViewById(R.id.img_user);
            cardView = itemView.findViewById(R.id.card_view);

        }
    }

    public interface onBottomReachedListener {
        void onBottomReached();
    }

}
