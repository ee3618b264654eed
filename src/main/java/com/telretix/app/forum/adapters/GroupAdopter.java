/*
 * Shows a list of groups in a RecyclerView, either as compact rows or as larger cards chosen once
 * at construction, and reports taps to a GroupListener. Binding reads each GroupData for title,
 * image, lock, member count, creation date and pin state. Clicks change per-item flags such as
 * cardSelected and backgroundVisible and then ask the RecyclerView to rebind the affected rows,
 * with storePosition recording which row was highlighted last. In compact mode, addFirstList can
 * insert a placeholder at index 0 with id -1; it gets an add icon and never takes a highlight or a
 * long-press. Tapping the pin flag on a big card flips the pin state locally, posts it through
 * CommunicationManager and asks the listener to refresh on success.
 */
package com.telretix.app.forum.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.forum.model.GroupData;
import com.telretix.app.forum.model.JoinStatus;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupAdopter extends RecyclerView.Adapter<GroupAdopter.ViewHolder> {

    /**
     * Backing list. addList swaps it for a new ArrayList copy, while addFirstList and clearList
     * change whichever list is current in place, so until addList runs they also change the list
     * passed to the constructor.
     */
    public List<GroupData> groupDataList;
    /**
     * Index of the row whose background is currently highlighted, or -1 when none is. It is an
     * index, not an item reference, so it is reset to -1 when the list is cleared.
     */
    public int storePosition = -1;
    private Context context;
    private GroupListener groupListener;
    /**
     * True selects the big card layout and turns on the detail tap, the flag tap and lock_image.
     * It turns off the placeholder handling and the compact lock icon.
     */
    private boolean isBigLayout;

    public GroupAdopter(List<GroupData> groupDataList, Context context, GroupListener groupListener, boolean isBigLayout) {
        this.groupDataList = groupDataList;
        this.context = context;
        this.groupListener = groupListener;
        this.isBigLayout = isBigLayout;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The two layouts do not share every view id, and findViewById returns null for a missing
        // id, which is why several holder views are null-checked during binding.
        if (isBigLayout)
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.group_big_layout, parent, false));
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.group_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(groupDataList.get(position).getTitle());
        // Image choice: the item's URL if present, otherwise the add icon for the compact
        // placeholder (index 0, id -1), otherwise the generic group icon.
        if (groupDataList.get(position).getImageUrl() != null) {
            Glide.with(context).load(groupDataList.get(position)
                    .getImageUrl()).into(holder.imageView);
        } else {
            if (!isBigLayout && position == 0 && groupDataList.get(position).getId() == -1) {
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_add_24px)).into(holder.imageView);
            } else {
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_groups)).into(holder.imageView);
            }
        }
        if (isBigLayout) {
            // In the big layout, tapping the detail area is reported as cardLongClick, the same as
            // a long-press.
            holder.groupDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    groupListener.cardLongClick(groupDataList.get(position), position);
                }
            });
        }
        holder.group_container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The placeholder ignores long-presses but still returns true, so the press is
                // consumed and not passed on as a click.
                if (!isBigLayout && position == 0 && groupDataList.get(position).getId() == -1) {
                } else {
                    groupListener.cardLongClick(groupDataList.get(position), position);
                }
                return true;
            }
        });
        holder.group_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on any row other than the one at storePosition always selects it, while a
                // repeat tap on that row flips its cardSelected. The two rows are compared by
                // object reference. Example: storePosition 2, tap row 2 with cardSelected true, so
                // it becomes false and the unclick branch runs.
                if (storePosition == -1 || groupDataList.get(storePosition) != groupDataList.get(position)) {
                    groupDataList.get(position).setCardSelected(true);
                } else {
                    groupDataList.get(position).setCardSelected(!groupDataList.get(position).isCardSelected());
                }
                // Rows without access granted skip all highlighting and always report cardClick,
                // whatever cardSelected now holds.
                if (groupDataList.get(position).isAccessGranted()) {
                    if (groupDataList.get(position).isCardSelected()) {
                        if (!isBigLayout && position == 0 && groupDataList.get(position).getId() == -1) {

                        } else {
                            // Highlights the tapped row, clears the previously highlighted row if
                            // it is a different one, and records the new index. The placeholder is
                            // never highlighted but is still reported through cardClick.
                            groupDataList.get(position).setBackgroundVisible(true);
                            notifyItemChanged(position);
                            if (storePosition != -1) {
                                if (storePosition != position) {
                                    groupDataList.get(storePosition).setBackgroundVisible(false);
                                    notifyItemChanged(storePosition);
                                }
                            }
                            storePosition = position;
                        }
                        groupListener.cardClick(groupDataList.get(position), position);
                    } else {
                        if (!isBigLayout && position == 0 && groupDataList.get(position).getId() == -1) {

                        } else {
                            // Deselecting clears the background but leaves storePosition on this
                            // row, so the next tap here takes the toggle branch and selects it
                            // again.
                            groupDataList.get(position).setBackgroundVisible(false);
                            notifyItemChanged(position);
                        }
                        groupListener.cardUnClick(groupDataList.get(position), position);
                    }
                } else {
                    groupListener.cardClick(groupDataList.get(position), position);
                }
            }
        });
        // Visibility follows the backgroundVisible flag that the click handler sets before calling
        // notifyItemChanged, which is how the highlight actually appears on screen.
        if (groupDataList.get(position).isBackgroundVisible()) {
            if (holder.profile_background != null)
                holder.profile_background.setVisibility(View.VISIBLE);
        } else {
            if (holder.profile_background != null)
                holder.profile_background.setVisibility(View.GONE);
        }
        holder.lock.setVisibility(View.GONE);
        // The compact lock shows only on rows after index 0 that have no join status and whose
        // type is "closed" in any letter case. An item with isDiableLock set keeps the lock hidden
        // in every case.
        if (!isBigLayout && position != 0 && groupDataList.get(position) != null && AppUtils.isEmpty(groupDataList.get(position).getJoinStatus())
                && (groupDataList.get(position).getType() != null && groupDataList.get(position)
                .getType().equalsIgnoreCase("closed"))) {
            holder.lock.setVisibility(View.VISIBLE);
        } else {
            holder.lock.setVisibility(View.GONE);
        }
        if (groupDataList.get(position).isDiableLock())
            holder.lock.setVisibility(View.GONE);
        if (holder.groupType != null)
            holder.groupType.setText(groupDataList.get(position).getType());

        if (holder.groupMembers != null) {
            holder.groupMembers.setVisibility(View.VISIBLE);
            // Counts of zero or below are all shown as "0".
            if (groupDataList.get(position).getMembersCount() <= 0) {
                holder.groupMembers.setText("0");
            } else {
                holder.groupMembers.setText("" + groupDataList.get(position).getMembersCount());
            }
        }
        if (holder.createdAt != null && groupDataList.get(position).getPublished() != null) {
            holder.createdAt.setVisibility(View.VISIBLE);
            holder.createdAt.setText("Created " + DateFormatUtil.getDate(groupDataList.get(position).getPublished()));
        }
        if (holder.lock_image != null && isBigLayout) {
            // The literal is the receiver, so a null type falls through to the open-lock icon
            // without throwing.
            if ("closed".equalsIgnoreCase(groupDataList.get(position).getType()))
                Glide.with(context).load(R.drawable.ic_lock_close)
                        .into(holder.lock_image);
            else
                Glide.with(context).load(R.drawable.ic_lock_open)
                        .into(holder.lock_image);
        }
        // Pin state comes from the first JoinStatus only, where 1 means pinned. The unpinned icon
        // is shown only on big cards, and compact rows hide the flag.
        if (!AppUtils.isEmpty(groupDataList.get(position).getJoinStatus())) {
            if (groupDataList.get(position).getJoinStatus().get(0).getIsPinned() == 1) {
                Glide.with(context).load(R.drawable.pin)
                        .into(holder.flag);
                holder.flag.setVisibility(View.VISIBLE);
            } else {
                Glide.with(context).load(R.drawable.unpin)
                        .into(holder.flag);
                if (!isBigLayout)
                    holder.flag.setVisibility(View.GONE);
                else holder.flag.setVisibility(View.VISIBLE);
            }
        } else {
            holder.flag.setVisibility(View.GONE);
        }
        if (isBigLayout) {
            holder.flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // When a join status exists, the tap flips isPinned on its first entry,
                        // asks for a rebind from this row onward and posts the change. When there
                        // is none, the tap only attaches a new pinned JoinStatus locally, with no
                        // rebind and no request. Any exception thrown here is logged and
                        // swallowed.
                        if (!AppUtils.isEmpty(groupDataList.get(position).getJoinStatus())) {
                            if (groupDataList.get(position).getJoinStatus().get(0).getIsPinned() == 1) {
                                groupDataList.get(position).getJoinStatus().get(0).setIsPinned(0);
                            } else {
                                groupDataList.get(position).getJoinStatus().get(0).setIsPinned(1);
                            }
                            notifyItemChanged(position);
                            notifyItemRangeChanged(position, groupDataList.size());
                            callFlagApi(groupDataList.get(position));
                        } else {
                            List<JoinStatus> joinStatusList = new ArrayList<>();
                            JoinStatus joinStatus = new JoinStatus();
                            joinStatus.setIsPinned(1);
                            joinStatusList.add(joinStatus);
                            groupDataList.get(position).setJoinStatus(joinStatusList);
                        }
                    } catch (Exception e) {
                        Log.d("log", "onClick: ");
                    }
                }
            });
        }
    }

    /**
     * Sends the id of the first JoinStatus. The call is enqueued only when it is non-null and the
     * network check passes. A successful response triggers refreshList, and otherwise the locally
     * flipped pin stays as it is.
     */
    private void callFlagApi(GroupData groupData) {
        Call<Object> flagCall = CommunicationManager.getInstance()
                .postGroupFlag(groupData.getJoinStatus().get(0).getId());
        if (flagCall != null && NetworkUtil.checkNetworkStatus(context)) {
            flagCall.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful() && groupListener != null)
                        groupListener.refreshList();
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return groupDataList.size();
    }

    public void addList(List<GroupData> groupDataList) {
        // Input that AppUtils.isEmpty judges empty keeps the current list, but a full rebind still
        // happens.
        if (!AppUtils.isEmpty(groupDataList))
            this.groupDataList = new ArrayList<>(groupDataList);
        notifyDataSetChanged();
    }

    public GroupData getItem(int position) {
        // Returns null for an empty list; otherwise the index must be within range.
        return !AppUtils.isEmpty(groupDataList) ? groupDataList.get(position) : null;
    }

    public void addFirstList() {
        // Only the compact layout gets the placeholder. Binding recognizes it only by index 0
        // together with id -1, so a second call inserts a second item, and only the one at index 0
        // is treated as the placeholder.
        if (!isBigLayout)
            groupDataList.add(0, new GroupData("Create Group", -1L));
        notifyDataSetChanged();
    }

    public void clearList() {
        groupDataList.clear();
        // Reset because the stored index no longer refers to any row once the list is empty.
        storePosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Removes the highlight from the stored row and sets its diableLock flag so its lock stays
     * hidden. storePosition and cardSelected are left unchanged, so the next tap on that row
     * toggles cardSelected instead of simply selecting it.
     */
    public void setItemSelectValueFalse() {
        if (storePosition != -1) {
            groupDataList.get(storePosition).setBackgroundVisible(false);
            groupDataList.get(storePosition).setDiableLock(true);
            notifyItemChanged(storePosition);
        }
    }

    /**
     * The parameter shadows the field, so only the given row changes and the storePosition field
     * is untouched. notifyItemChanged runs even when the argument is -1.
     */
    public void setItemCurrentSelectValueFalse(int storePosition) {
        if (storePosition != -1) {
            groupDataList.get(storePosition).setBackgroundVisible(false);
            groupDataList.get(storePosition).setDiableLock(true);
        }
        notifyItemChanged(storePosition);
    }

    /**
     * Views absent from the inflated layout are null. text, imageView, lock, group_container and
     * flag are used without checks, so both layouts must provide them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView text;
        private ImageView imageView;
        private ImageView lock;
        private TextView groupType;
        private TextView groupMembers;
        private TextView createdAt;
        private ImageView profile_background;
        private View groupDetail;
        private ImageView lock_image;
        private View group_container;
        private ImageView flag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            imageView = itemView.findViewById(R.id.profile);
            lock = itemView.findViewById(R.id.lock);
            groupType = itemView.findViewById(R.id.type);
            groupMembers = itemView.findViewById(R.id.members);
            createdAt = itemView.findViewById(R.id.create_at);
            profile_background = itemView.findViewById(R.id.profile_background);
            groupDetail = itemView.findViewById(R.id.group_detail);
            lock_image = itemView.findViewById(R.id.lock_image);
            group_container = itemView.findViewById(R.id.group_container);
            flag = itemView.findViewById(R.id.flag);
        }
    }

    /**
     * cardLongClick covers long-presses and big-layout detail taps, and cardClick covers selection
     * and taps on rows without access. cardUnClick covers deselection, and refreshList follows a
     * successful flag post.
     */
    public interface GroupListener {
        public void cardLongClick(GroupData data, int pos);

        public void cardClick(GroupData data, int pos);

        public void refreshList();

        public void cardUnClick(GroupData data, int pos);

    }
}
