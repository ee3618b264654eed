/*
 * Binds group member rows in a RecyclerView in one of two modes fixed at construction: current
 * members or pending join requests. In either mode a row shows the name and profile picture, a
 * badge for owners and admins, and alternating white and grey backgrounds. Tapping a control opens
 * a yes/no dialog. On Yes the adapter posts a member action through CommunicationManager and
 * updates its list at once without waiting for the reply, and a toast appears only when a reply
 * arrives. Removals also call the RemoveLister, and the list passed in is kept by reference and
 * changed in place.
 */
package com.telretix.app.forum.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.model.GroupMember;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.CommunicationManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberAdopter extends RecyclerView.Adapter<MemberAdopter.ViewHolder> {


    /**
     * Backing list held by reference, so removals, additions and clears also change the list the
     * caller passed in.
     */
    private List<GroupMember> groupMemberDataList;
    /**
     * isAdmin decides whether member rows can offer remove and make-admin controls. isMembers
     * picks member mode over request mode.
     */
    private boolean isAdmin, isCreater, isMembers;
    private Context context;
    private RemoveLister removeLister;

    public MemberAdopter(Context context, List<GroupMember> groupMemberDataList, boolean isAdmin, boolean isCreater, boolean isMembers, RemoveLister removeLister) {
        this.groupMemberDataList = groupMemberDataList;
        this.isAdmin = isAdmin;
        this.isCreater = isCreater;
        this.isMembers = isMembers;
        this.context = context;
        this.removeLister = removeLister;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.member_item_layout, parent, false));
    }

    /**
     * Swaps the list reference without any notify call, so rows keep showing old data until
     * something like refreshItems runs.
     */
    public void setGroupMemberDataList(List<GroupMember> groupMemberDataList) {
        this.groupMemberDataList = groupMemberDataList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // isMembers is assigned only in the constructor, so every row of one adapter is bound in
        // the same mode.
        if (isMembers) {// member
            memberMethod(holder, position);
        } else {// request
            requestMethod(holder, position);
        }
    }

    /**
     * Binds a join-request row. The approve (right) and cancel (wrong) controls keep whatever
     * visibility the layout gives them, and role is hidden. Both answers go through
     * removeMemberRequest, because either way the request leaves this list.
     */
    private void requestMethod(@NonNull ViewHolder holder, int position) {
        // Even positions are white and odd ones grey; for example, position 3 gives 3 % 2 == 1, so
        // that row is grey.
        if (position % 2 == 0) {
            holder.baseContainer.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else {
            holder.baseContainer.setBackgroundColor(context.getResources().getColor(R.color.light_grey_color));
        }
        holder.role.setVisibility(View.GONE);
        // The listeners read the row's current position at tap time, since the list may shift
        // before the row is rebound.
        holder.wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int pos = holder.getAdapterPosition();
                // NO_POSITION is returned while the row is being removed or the data reset, and
                // the tap is then dropped.
                if (pos == RecyclerView.NO_POSITION) return;
                new AlertDialog.Builder(context)
                        .setTitle("Do you what to cancel request from " + groupMemberDataList.get(pos).getUser().getName() + " to join the Group?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The "deleted" action rejects the request, and the later toast
                                // reads as the member's name followed by " Removed".
                                removeMemberRequest(pos, "deleted", " Removed");
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();

            }
        });
        holder.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                new AlertDialog.Builder(context)
                        .setTitle("Do you what to approve request from " + groupMemberDataList.get(pos).getUser().getName() + " to join the Group?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The "active" action approves the request. The row is still
                                // removed here because the member is no longer pending.
                                removeMemberRequest(pos, "active", " Added");
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        });

        // Either flag above zero shows the badge. Otherwise the badge is set to GONE, so a
        // recycled row never keeps a badge from an earlier member.
        if (groupMemberDataList.get(position).getIsOwner() > 0) {
            holder.batch.setVisibility(View.VISIBLE);
        } else if (groupMemberDataList.get(position).getIsAdmin() > 0) {
            holder.batch.setVisibility(View.VISIBLE);
        } else {
            holder.batch.setVisibility(View.GONE);
        }
        holder.role.setVisibility(View.GONE);
        // The picture loads only when the user info, the file name and the view all exist;
        // otherwise the view is reset to the default picture.
        if (groupMemberDataList.get(position).getUser().getInfo() != null
                && groupMemberDataList.get(position).getUser().getInfo().getProfilePic() != null
                && holder.profile != null) {
            Glide.with(holder.profile).load("https://media.example/prod/images/profiles/" + groupMemberDataList.get(position).getUser().getInfo().getProfilePic()).placeholder(R.drawable.profile_pic).into(holder.profile);
        } else if (holder.profile != null) {
            Glide.with(holder.profile).clear(holder.profile);
            holder.profile.setImageResource(R.drawable.profile_pic);
        }
        holder.title.setText(groupMemberDataList.get(position).getUser().getName());
    }

    /**
     * Sends the action for the member at position, then removes the row at once without waiting
     * for the reply. The toast comes later and only if a reply arrived. The GroupMember is
     * captured first, so the callback still names the right person after the list has shifted.
     */
    private void removeMemberRequest(int position, String action, String message) {
        GroupMember groupMember = groupMemberDataList.get(position);
        callRemoveApproveMember(groupMember.getUser().getId(), groupMember.getId(), action, new ResponseListener() {
            @Override
            public void onResponse(Object object) {
                if ((boolean) object) {
                    Toast.makeText(context, groupMember.getUser().getName() + message, Toast.LENGTH_SHORT).show();
                }
            }
        });
        removeItem(groupMember, position);
    }


    /**
     * Binds a current-member row. All three controls start hidden. Owners keep them hidden, and so
     * does every row when the viewer lacks admin rights. For any other member, remove shows, and
     * make-admin shows only if that member is not yet an admin. The viewer's own row matches no
     * branch and stays without controls.
     */
    private void memberMethod(@NonNull ViewHolder holder, int position) {
        if (position % 2 == 0) {
            holder.baseContainer.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else {
            holder.baseContainer.setBackgroundColor( context.getResources().getColor(R.color.light_grey_color));
        }
        holder.right.setVisibility(View.GONE);
        holder.wrong.setVisibility(View.GONE);
        holder.role.setVisibility(View.GONE);

        if (groupMemberDataList.get(position).getIsOwner() != 0) {
            holder.wrong.setVisibility(View.GONE);
            holder.role.setVisibility(View.GONE);
        } else if (!isAdmin) {
            holder.wrong.setVisibility(View.GONE);
            holder.role.setVisibility(View.GONE);
        } else if (PathshalaApplication.getInstance().getPathshalaUserId() != groupMemberDataList.get(position).getUser().getId()) {
            holder.wrong.setVisibility(View.VISIBLE);
            if (groupMemberDataList.get(position).getIsAdmin() == 0)
                holder.role.setVisibility(View.VISIBLE);
        }
        // Listeners are set even when the controls are hidden; they are reached only through a
        // visible control, and read the row's current position at tap time.
        holder.wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                new AlertDialog.Builder(context)
                        .setTitle("Do you what to remove " + groupMemberDataList.get(pos).getUser().getName() + " from the group?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                removeMember(pos);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();

            }
        });
        holder.role.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                new AlertDialog.Builder(context)
                        .setTitle("Do you what to add " + groupMemberDataList.get(pos).getUser().getName() + " as Admin to this group?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                addAsAdminRequest(pos);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();

            }
        });

        if (groupMemberDataList.get(position).getIsOwner() > 0) {
            holder.batch.setVisibility(View.VISIBLE);
        } else if (groupMemberDataList.get(position).getIsAdmin()> 0) {
            holder.batch.setVisibility(View.VISIBLE);
        }  else {
            holder.batch.setVisibility(View.GONE);
        }
        // Same loading rule as in requestMethod. Glide's clear cancels any load still running for
        // a recycled view, so an earlier member's picture cannot land on this row.
        if (groupMemberDataList.get(position).getUser().getInfo() != null
                && groupMemberDataList.get(position).getUser().getInfo().getProfilePic() != null
                && holder.profile != null) {
            Glide.with(holder.profile).load("https://media.example/prod/images/profiles/" + groupMemberDataList.get(position).getUser().getInfo().getProfilePic()).placeholder(R.drawable.profile_pic).into(holder.profile);
        } else if (holder.profile != null) {
            Glide.with(holder.profile).clear(holder.profile);
            holder.profile.setImageResource(R.drawable.profile_pic);
        }
        holder.title.setText(groupMemberDataList.get(position).getUser().getName());
    }

    /**
     * Posts "admin" for the member, then marks the member as admin locally and rebinds every row.
     * The badge therefore appears and the make-admin control hides before the server replies.
     */
    private void addAsAdminRequest(int position) {
        GroupMember groupMember = groupMemberDataList.get(position);
        callRemoveApproveMember(groupMember.getUser().getId(), groupMember.getId(), "admin", new ResponseListener() {
            @Override
            public void onResponse(Object object) {
                if ((boolean) object) {
                    Toast.makeText(context, groupMember.getUser().getName() + " Added as Admin", Toast.LENGTH_SHORT).show();
                }
            }
        });
        groupMember.setIsAdmin(1);
        refreshItems();
    }

    private void removeMember(int position) {
        removeMemberRequest(position, "deleted", " Removed");
    }

    /**
     * Removes by object, so the member is matched with equals rather than by index. It then
     * notifies the removal at position and rebinds the row that now sits there, passing the new
     * size as a payload. For example, removing index 2 of 5 leaves 4 items and rebinds the row
     * that moved up into index 2. Last, it calls the RemoveLister.
     */
    public void removeItem(GroupMember member, int position) {
        groupMemberDataList.remove(member);
        notifyItemRemoved(position);
        notifyItemChanged(position, groupMemberDataList.size());
        removeLister.isRemoved();
    }

    /**
     * Refresh all the items in the Recycle View
     */
    public void refreshItems() {
        notifyDataSetChanged();
    }

    /**
     * @param listener receives true when the call gets a response, false when it fails
     */
    private void callRemoveApproveMember(int userId, int memberId, String action, ResponseListener listener) {
        // If postMemberAction returns null, nothing is sent and the listener is never called, so
        // no toast shows, although callers have already updated the list.
        Call<Object> memberActionCall = CommunicationManager.getInstance().postMemberAction(userId, memberId, action);
        if (memberActionCall != null) {
            memberActionCall.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // Retrofit calls onResponse for any HTTP reply, error statuses included, so
                    // true means only that the server answered.
                    listener.onResponse(true);
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    listener.onResponse(false);
                }
            });
        }
    }


    /**
     * Appends to the same backing list without filtering duplicates, then redraws every row.
     */
    public void addList(List<GroupMember> data) {
        groupMemberDataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Empties the backing list in place, which also empties the list the caller originally passed
     * in.
     */
    public void clearList() {
        groupMemberDataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return groupMemberDataList.size();
    }

    /**
     * Holds one row's views: right, wrong and role are the approve, cancel-or-remove and
     * make-admin controls, and batch is the owner/admin badge.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        private View right, wrong, role, menu, batch;
        private ImageView profile;
        private ConstraintLayout baseContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.name);
            right = itemView.findViewById(R.id.add);
            wrong = itemView.findViewById(R.id.cancel);
            role = itemView.findViewById(R.id.admin);
            menu = itemView.findViewById(R.id.iv_more_option);
            batch = itemView.findViewById(R.id.badge);
            profile = itemView.findViewById(R.id.profile);
            baseContainer = itemView.findViewById(R.id.baseContainer);
        }

    }

    /**
     * Called after every removal made through removeItem, once the view has been notified.
     */
    public interface RemoveLister {
        void isRemoved();
    }
}
