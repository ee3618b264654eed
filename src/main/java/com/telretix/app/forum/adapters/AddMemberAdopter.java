/*
 * Shows people who can be added to a group as a list. A tap takes one person out of the list and
 * sends their id to the server for the group id given at construction. The isViewAll flag picks
 * the card layout, and it also picks whether the tap target is the card's add view or the whole
 * row. removeMember updates the list and the listener first and then starts the request;
 * callAddMemberApi turns the Retrofit outcome into true or false for a toast. addList and
 * clearList change the caller's own list and refresh every row.
 */
package com.telretix.app.forum.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.telretix.app.R;
import com.telretix.app.forum.model.addMember.MemberData;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMemberAdopter extends RecyclerView.Adapter<AddMemberAdopter.ViewHolder> {

    private Context context;
    private boolean isViewAll;
    /**
     * Called right after each removal from the list, before the server answers, so the screen can
     * react to the shorter list at once.
     */
    private RemoveListerner removeListerner;
    private int groupId;

    public interface RemoveListerner{
        void ItemRemoved();
    }

    /**
     * This is the very list object the caller passed in, not a copy, so removals here show up in
     * the caller's list and the other way round.
     */
    private List<MemberData> memberDataList;
    public AddMemberAdopter(Context context, boolean isViewAll,int groupId, List<MemberData> memberDataList, RemoveListerner removeListerner) {
        this.isViewAll = isViewAll;
        this.memberDataList = memberDataList;
        this.context = context;
        this.groupId = groupId;
        this.removeListerner = removeListerner;
    }

    public void addList(List<MemberData> list){
        memberDataList.addAll(list);
        notifyDataSetChanged();
    }
    public void clearList(){
        memberDataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView text;
        private ImageView profile;
        private View add;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            profile = itemView.findViewById(R.id.profile);
            add = itemView.findViewById(R.id.add);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view-all layout takes taps on its add view, and the other layout takes taps on the
        // whole row, as set up in onBindViewHolder.
        if (isViewAll) {

            return new AddMemberAdopter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.member_card_design_item_view_all, parent, false));
        } else {
            return new AddMemberAdopter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.member_card_design_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(memberDataList.get(position).getName());
        // Only a non-null picture name is loaded; it is appended to the fixed image base path, and
        // the default profile picture shows until the load finishes.
        if(memberDataList.get(position).getProfilePic()!=null){
            ((RequestBuilder) Glide.with(holder.profile).load("https://media.example/prod/images/profiles/"+memberDataList.get(position).getProfilePic()).placeholder(R.drawable.profile_pic)).into(holder.profile);
        }


        if (isViewAll) {
            // If the view-all layout has no add view, findViewById returned null, so the row gets
            // no click listener.
            if (holder.add != null) {
                holder.add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current adapter position is used; a row already removed and still
                        // animating out has none, so a second quick tap does nothing.
                        int pos = holder.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) removeMember(pos);
                    }
                });
            }
        } else {
            // The same position check as in the view-all branch guards this whole-row tap.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) removeMember(pos);
                }
            });
        }
    }

    // Takes the member out of this list and adds them to the group on the server.
    private void removeMember(int position){
        // Read before the removal, because the request and the success toast still need this
        // member after it has left the list.
        MemberData memberData = memberDataList.get(position);
        // Offline no request can be sent, so the member stays in the list to be picked again.
        if (!NetworkUtil.checkNetworkStatus(context)) {
            return;
        }
        // Example: with three people and a tap on position 1, that person is removed, old item 2
        // becomes item 1, and rows from position 1 onward are rebound so their positions match.
        memberDataList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, memberDataList.size());

        removeListerner.ItemRemoved();

        // The list and the listener are already updated at this point, so a false result only
        // shows the error toast and the person stays out of the list.
        if (NetworkUtil.checkNetworkStatus(context)) {
            callAddMemberApi(memberData.getId(), groupId, new ResponseListener() {
                @Override
                public void onResponse(Object o) {

                    // The listener gets true only on a successful HTTP response; a non-success
                    // response or a failure passes false, and the user is told.
                    if ((boolean) o) {
                        // A person with a null name gets no success toast.
                        if (memberData.getName() != null) {
                            Toast.makeText(context, memberData.getName() + " Added", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, context.getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * The endpoint takes a list of member ids, and this method always sends exactly one. Any
     * non-success HTTP status and any transport failure both report false.
     */
    private void callAddMemberApi(int memberId, int grpid, ResponseListener responseListener) {

        List<Integer> memberData = new ArrayList<>();
        memberData.add(memberId);

        CommunicationManager.getInstance().postAddMember(memberData, grpid).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    responseListener.onResponse(true);
                } else {
                    responseListener.onResponse(false);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                responseListener.onResponse(false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return memberDataList.size();
    }


}
