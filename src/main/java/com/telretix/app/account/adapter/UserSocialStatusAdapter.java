/*
 * Shows a list of accounts, each with name, role, follower count, avatar and a follow button. The
 * screen hands in a list it owns, fills it through add_to_list and empties it through clearList.
 * onBindViewHolder reports the bottom whenever the last row is bound, and the screen can use that
 * to fetch the next page. A tap sends one follow request; on a 200 reply the row is removed or its
 * isFollowing flag flipped, the rows are redrawn and followButtonClicked tells the screen.
 */
package com.telretix.app.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.account.model.usersocialstatus.FollowersResponseModel;
import com.telretix.app.databinding.RowItemUserFollowDtlBinding;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows of the followers or following list, each with a follow/unfollow button. Unfollowing from
 * the following list drops the row; on the followers list the button toggles. The screen is told
 * after each change, and when the last row is shown.
 */
public class UserSocialStatusAdapter extends RecyclerView.Adapter<UserSocialStatusAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Stored by reference, not copied, so the caller's list and this adapter share the same rows,
     * additions and removals.
     */
    private final List<FollowersResponseModel.Datum> mList;
    /**
     * When true, every row counts as followed whatever its isFollowing value, and a successful tap
     * removes the row instead of flipping it.
     */
    private final boolean isFollowingList;
    private final UserSocialAdapterInterface adapterInterface;

    public UserSocialStatusAdapter(Context context, List<FollowersResponseModel.Datum> list, boolean isFollowingList, UserSocialAdapterInterface adapterInterface) {
        this.mContext = context;
        this.mList = list;
        this.isFollowingList = isFollowingList;
        this.adapterInterface = adapterInterface;
    }

    public void clearList() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * A null page only redraws; non-null rows go after the existing ones, so pages appear in the
     * order they are added.
     */
    public void add_to_list(List<FollowersResponseModel.Datum> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowItemUserFollowDtlBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Fires on every bind of the last row, including rebinds after scrolling back or after
        // notifyDataSetChanged, so the listener can be called more than once for the same page.
        // With 20 rows it fires when position 19 is bound.
        if (position == mList.size() - 1) {
            adapterInterface.onBottomReached();
        }
        FollowersResponseModel.Datum datum = mList.get(position);
        holder.binding.txtUserName.setText(datum.getName());
        holder.binding.txtRole.setText(datum.getRole());
        // A missing count shows as "0 followers"; only exactly 1 takes the singular "1 follower".
        int followers = datum.getFollowersCount() != null ? datum.getFollowersCount() : 0;
        holder.binding.txtFollowersCount.setText(String.format(Locale.ENGLISH, followers == 1 ? "%d follower" : "%d followers", followers));
        holder.binding.txtFollow.setText(isFollowing(datum) ? "Unfollow" : "Follow");

        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_profile_default).error(R.drawable.ic_profile_default).dontAnimate();
        String pic = datum.getUserInfo() != null ? datum.getUserInfo().getProfilePic() : null;
        // A null user info, null name or empty name all fall to the default drawable, loaded
        // without the circle crop.
        if (pic != null && !pic.isEmpty()) {
            Glide.with(mContext).setDefaultRequestOptions(options).load("https://cdn.example/prod/images/profiles/" + pic).apply(RequestOptions.circleCropTransform()).into(holder.binding.imgUser);
        } else {
            Glide.with(mContext).setDefaultRequestOptions(options).load(R.drawable.ic_profile_default).into(holder.binding.imgUser);
        }
        // The lambda captures the datum object, not the position, so the reply acts on that object
        // even if rows shift before it arrives.
        holder.binding.txtFollow.setOnClickListener(v -> toggleFollow(datum));
    }

    private boolean isFollowing(FollowersResponseModel.Datum datum) {
        return isFollowingList || datum.getIsFollowing() == 1;
    }

    private void toggleFollow(FollowersResponseModel.Datum datum) {
        if (!NetworkUtil.checkNetworkStatus(mContext)) {
            return;
        }
        // Read before the request so the toast text and the new flag use the state at tap time.
        final boolean wasFollowing = isFollowing(datum);
        // The same call is made for follow and unfollow with only the account id; the reply body
        // is never read.
        Call<FollowBaseResponse> call = CommunicationManager.getInstance().follow_author(datum.getId());
        if (call == null) {
            return;
        }
        call.enqueue(new Callback<FollowBaseResponse>() {
            @Override
            public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                // Any other status code leaves the row unchanged and shows nothing; only transport
                // failures reach onFailure.
                if (response.code() == 200) {
                    Toast.makeText(mContext, (wasFollowing ? "You  unfollowed " : "You  followed ") + datum.getName(), Toast.LENGTH_SHORT).show();
                    if (isFollowingList) {
                        // Datum defines no equals, so this removes the exact object tapped.
                        mList.remove(datum);
                    } else {
                        // Flips 1 to 0 or 0 to 1; the follower count text is not changed.
                        datum.setIsFollowing(wasFollowing ? 0 : 1);
                    }
                    notifyDataSetChanged();
                    adapterInterface.followButtonClicked();
                }
            }

            @Override
            public void onFailure(Call<FollowBaseResponse> call, Throwable t) {
                Toast.makeText(mContext, "Something went wrong. please try again later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface UserSocialAdapterInterface {
        void onBottomReached();

        void followButtonClicked();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final RowItemUserFollowDtlBinding binding;

        ViewHolder(RowItemUserFollowDtlBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
