/*
 * Shows one group's details and runs the current user's membership actions on it. onCreate reads a
 * group id or code from the launching intent and requests the details. addDataToUI then stores the
 * GroupDetails, sets the role flags from the reply, picks one GROUP_ACTION for the main button and
 * builds the tabs from those flags. Join, leave and delete each go through a dialog to a server
 * call, and a successful join or leave, like pull-to-refresh, restarts the screen through
 * launchActivity so everything is rebuilt. The click handlers read the shared groupDetails and
 * groupId fields, so most actions do nothing until the details have loaded.
 */
package com.telretix.app.forum.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.account.adapter.ViewPagerAdapter;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.forum.Dialog.CreateGroupDialog;
import com.telretix.app.forum.Groups.MemberFragment;
import com.telretix.app.forum.Groups.PostFragment;
import com.telretix.app.forum.Groups.RefreshLsitener;
import com.telretix.app.forum.Groups.RequestFragment;
import com.telretix.app.forum.model.GroupDetailBaseResponse;
import com.telretix.app.forum.model.GroupDetails;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.ImageChooser_Crop;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PermissionUtil;
import com.yalantis.ucrop.UCrop;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles clicks for the join/leave button itself, receives share-link results as a
 * DynamicLinkListener, and lets child fragments ask for list reloads through RefreshLsitener.
 */
public class GroupDetailActivity extends AppCompatActivity implements View.OnClickListener, DynamicLinkListener, RefreshLsitener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String status;
    private SwipeRefreshLayout pullToRefresh;
    public ImageChooser_Crop imageChooser_crop;
    /**
     * Starts as -1 when no id extra was passed; addDataToUI replaces it with the server's id,
     * which launchActivity and the floating post button then read.
     */
    private long groupId;
    private Button join_leave_group;
    /**
     * Alternative lookup key from the launching intent; whenever it is non-null,
     * callGroupDetailApi uses it instead of groupId.
     */
    private String groupCode;
    private View smallContainer, bigContainer, dropDown, dropUp;
    private View floatingButton;
    /**
     * isMember and isrequest come from intent extras and only pick the opening tab. The other four
     * are set to true by addDataToUI from the server reply and nothing here sets them back to
     * false, so a reload in the same instance keeps earlier true values, while the restart in
     * launchActivity begins with fresh fields.
     */
    private boolean isMember, isrequest, isRequested, isAccess, isCreater, isAdmin;
    private String selectedOption;
    /**
     * Set when a post-creation screen is opened from the bottom sheets; onResume reloads the
     * details once and clears it.
     */
    private boolean isCreatePage;
    /**
     * When true, back navigation opens the feed instead of returning to the previous screen.
     */
    private boolean isFromNotification;

    private TextView description, code, createdDate, groupType, totalMembers;
    private ImageView groupImage;
    private TextView Title;
    private ImageView profileView;
    private TextView titleView;
    private View share;
    private View edit;
    private View addMember;
    private CreateGroupDialog createGroupDialog;
    private MemberFragment memberFragment;
    private RequestFragment requestFragment;
    private GroupDetails groupDetails;
    /**
     * The one action the main button performs, chosen in addDataToUI. It is null until details
     * load; onClick then falls to the join branch, whose Yes button does nothing because
     * groupDetails is still null.
     */
    private GROUP_ACTION groupActionValue;
    private ImageView lock_image;

    /**
     * Runs after link generation started by the share button succeeds. It closes the app-wide
     * progress dialog and passes a plain-text message with the link to whichever app handles
     * ACTION_SEND.
     */
    @Override
    public void OnDynamicLinkSuccessListener(String dynamicLinkUrl) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String message = "Hey check out my app at: " + dynamicLinkUrl;
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);

    }

    /**
     * On failure only the progress dialog is closed; the message is not shown to the user.
     */
    @Override
    public void OnDynamicLinkFailureListener(String message) {
        PathshalaApplication.getInstance().dismissProgressDialog();

    }

    /**
     * Called by the child fragments. Each flag reloads only its own fragment, and a fragment that
     * was never created, because the user does not get that tab, is skipped by the null check.
     */
    @Override
    public void refresh(boolean isMemberRefresh, boolean isRequestRefresh) {

        if (isMemberRefresh) {
            if (memberFragment != null) {
                memberFragment.refresh();
            }
        }
        if (isRequestRefresh) {
            if (requestFragment != null) {
                requestFragment.refresh();
            }
        }

    }

    /**
     * addDataToUI picks these in a fixed priority: the owner gets delete, then a pending request,
     * then an active membership gets leave, and anyone else gets join.
     */
    private enum GROUP_ACTION {
        JOIN_GROUP, lEAVE_GROUP, DELETE_GROUP, REQUESTED_GROUP;
    }

    /**
     * Shared by openGalery and onRequestPermissionsResult; onActivityResult uses it to tell picker
     * results apart from results it forwards to createGroupDialog.
     */
    private int PICK_IMAGE_REQ = 100;


    /**
     * Binds the views, reads the launch extras and starts the detail request. Everything that
     * depends on the group is filled in later by addDataToUI when the reply arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        smallContainer = findViewById(R.id.small_container);
        bigContainer = findViewById(R.id.bigContainer);
        profileView = findViewById(R.id.profile_view);
        titleView = findViewById(R.id.title_view);
        dropDown = findViewById(R.id.drop_down);
        dropUp = findViewById(R.id.drop_up);
        pullToRefresh = findViewById(R.id.pull_to_refresh);
        imageChooser_crop = new ImageChooser_Crop(this);
        addMember = findViewById(R.id.add_member);
        // group_id defaults to -1 when the extra is absent. That is the value checked just below
        // and in launchActivity.
        isMember = getIntent().getBooleanExtra("is_member", false);
        isrequest = getIntent().getBooleanExtra("is_request", false);
        groupId = getIntent().getLongExtra("group_id", -1);
        groupCode = getIntent().getStringExtra("group_code");
        isFromNotification = getIntent().getBooleanExtra("is_from_notification", false);
        join_leave_group = findViewById(R.id.join_leave_group);
        join_leave_group.setOnClickListener(this);
        floatingButton = findViewById(R.id.feed_add_things);
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        Title = findViewById(R.id.tv_title);
        description = findViewById(R.id.description);
        groupType = findViewById(R.id.type);
        code = findViewById(R.id.code);
        share = findViewById(R.id.share);
        edit = findViewById(R.id.edit);
        createdDate = findViewById(R.id.created_date);
        totalMembers = findViewById(R.id.members);
        groupImage = findViewById(R.id.group_image);
        lock_image = findViewById(R.id.lock_image);
        // The tabs are linked while the pager has no adapter yet; setupWithViewPager keeps
        // following the pager, so the tabs appear once setUpViewPager sets an adapter.
        tabLayout.setupWithViewPager(viewPager);
        DesignMethod.setTabLayout(this,tabLayout,viewPager);
        // Either key starts the request. With neither extra present, no request is made and the
        // screen keeps its empty layout.
        if (groupId != -1) {
            callGroupDetailApi();
        }

        if (groupCode != null) {
            callGroupDetailApi();

        }
        findViewById(R.id.back_press).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView toolBarTitle = findViewById(R.id.title);
        toolBarTitle.setText("Group Details");
        // The spinner is stopped at once and the whole activity is restarted, rather than
        // reloading data in place.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullToRefresh.setRefreshing(false);
                launchActivity(GroupDetailActivity.class);

            }
        });
        share.setVisibility(View.VISIBLE);
        // Share does nothing before the details load or while offline. It builds a link from the
        // group code, and the result comes back through the DynamicLinkListener methods above.
        share.setOnClickListener(view -> {
            if (groupDetails != null) {
                if (NetworkUtil.checkNetworkStatus(this)) {
                    DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
                    dynamicLinkPresenter.Initialise(this);
                    dynamicLinkPresenter.SetGroupUrl(String.valueOf(groupDetails.getCode()));
                    dynamicLinkPresenter.GenerateDynamicLink();
                }
            }
        });
        // drop_up collapses the header to the small container; drop_down, or tapping the small
        // container, expands it. Each load in addDataToUI starts collapsed.
        dropUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smallContainer.setVisibility(View.VISIBLE);
                bigContainer.setVisibility(View.GONE);
            }
        });
        dropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smallContainer.setVisibility(View.GONE);
                bigContainer.setVisibility(View.VISIBLE);
            }
        });

        smallContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smallContainer.setVisibility(View.GONE);
                bigContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Opens the picker only when ImageChooser_Crop returns an intent; otherwise nothing happens.
     * The result comes back to onActivityResult under PICK_IMAGE_REQ.
     */
    public void openGalery() {
        Intent intent = imageChooser_crop.getPickImageChooserIntent();
        if (intent != null) {
            startActivityForResult(intent, PICK_IMAGE_REQ);
        }
    }

    public void closeActivity() {
        finish();

    }

    /**
     * Only the join/leave button is routed here, and it branches on groupActionValue. Delete,
     * leave and join each ask for confirmation first. Requested only shows a toast, and
     * setGroupButtonLayout has already made that button non-clickable.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.join_leave_group) {
            if (groupActionValue == GROUP_ACTION.DELETE_GROUP) {
                AlertDialog dialog = new AlertDialog.Builder(GroupDetailActivity.this).setTitle("Do you what to delete the group?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (groupDetails != null) {
                            callDeleteGroupApi(groupDetails.getId());
                        }
                        dialog.dismiss();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
                dialog.show();

            } else if (groupActionValue == GROUP_ACTION.lEAVE_GROUP) {

                AlertDialog dialog = new AlertDialog.Builder(GroupDetailActivity.this).setTitle("Do you what to leave the group?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (groupDetails != null) {
                            // Leaving uses the same membership call as joining, with the status
                            // "deleted".
                            callRequestJoinGroupApi(groupDetails.getId(), "deleted");
                        }
                        dialog.dismiss();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
                dialog.show();


            } else if (groupActionValue == GROUP_ACTION.REQUESTED_GROUP) {
                Toast.makeText(GroupDetailActivity.this, "Group already requested", Toast.LENGTH_SHORT).show();

            } else {
                AlertDialog dialog = new AlertDialog.Builder(GroupDetailActivity.this).setTitle("Do you what to join the group?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (groupDetails != null) {
                            // Closed groups get a pending "requested" membership, and any other
                            // type joins at once as "active". The check ignores case, so a type of
                            // "Closed" also counts as closed.
                            callRequestJoinGroupApi(groupDetails.getId(), groupDetails.getType().equalsIgnoreCase("closed") ? "requested" : "active");

                        }
                        dialog.dismiss();

                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                }).create();
                dialog.show();
            }

        }
    }

    /**
     * Posts a membership status for the group. On success it shows a toast and restarts the screen
     * after one second. On a non-2xx reply it shows a generic error, and on a transport failure it
     * only closes the progress dialog. The callback reads the status parameter captured from this
     * call.
     */
    private void callRequestJoinGroupApi(int groupId, String status) {
        PathshalaApplication.getInstance().showProgressDialog(this);
        CommunicationManager.getInstance().postMemberGroupAction(groupId, status).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // The progress dialog is closed on every path, so this branch must close it before
                // returning early.
                if (!response.isSuccessful()) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    Toast.makeText(GroupDetailActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The toast text follows the requested status, not the server reply.
                if (status.equalsIgnoreCase("requested")) {
                    Toast.makeText(GroupDetailActivity.this, "Group  request sent", Toast.LENGTH_SHORT).show();
                } else if (status.equalsIgnoreCase("deleted")) {
                    Toast.makeText(GroupDetailActivity.this, "Group  left", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(GroupDetailActivity.this, "Group  Added", Toast.LENGTH_SHORT).show();
                }
                // Restart is delayed 1000 ms so the toast shows first. It runs only on a
                // successful response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        launchActivity(GroupDetailActivity.class);
                    }
                }, 1000);
                PathshalaApplication.getInstance().dismissProgressDialog();


            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();

            }
        });
    }

    /**
     * Sends the delete request for the given id. On a non-2xx reply the user sees a generic error;
     * on a transport failure only the progress dialog closes, and the screen stays unchanged.
     */
    private void callDeleteGroupApi(int groupId) {
        PathshalaApplication.getInstance().showProgressDialog(this);
        // On a successful response the app goes to the feed with the group list flag. The current
        // screen is not finished, so it stays on the back stack.
        CommunicationManager.getInstance().postGroupDelete(groupId).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (!response.isSuccessful()) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    Toast.makeText(GroupDetailActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(GroupDetailActivity.this, "Group deleted", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(GroupDetailActivity.this, FeedActivity.class);
                intent.putExtra("is_group", true);
                startActivity(intent);
                PathshalaApplication.getInstance().dismissProgressDialog();


            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();

            }
        });
    }

    /**
     * When offline, it returns with no request and no message. groupCode takes priority over
     * groupId. Only a successful reply reaches addDataToUI; any other outcome just closes the
     * progress dialog.
     */
    private void callGroupDetailApi() {
        if (NetworkUtil.checkNetworkStatus(GroupDetailActivity.this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            Call<GroupDetailBaseResponse> call = null;
            if (groupCode != null) {
                call = CommunicationManager.getInstance().getGroupDetails(groupCode);
            } else {
                call = CommunicationManager.getInstance().getGroupDetails(groupId);

            }

            call.enqueue(new Callback<GroupDetailBaseResponse>() {
                @Override
                public void onResponse(Call<GroupDetailBaseResponse> call, Response<GroupDetailBaseResponse> response) {
                    if (response.isSuccessful()) {
                        // This local variable hides the field of the same name; the field is
                        // assigned inside addDataToUI.
                        GroupDetails groupDetails = response.body().getGroupDetails();
                        addDataToUI(groupDetails);
                    }
                    PathshalaApplication.getInstance().dismissProgressDialog();


                }

                @Override
                public void onFailure(Call<GroupDetailBaseResponse> call, Throwable t) {
                    PathshalaApplication.getInstance().dismissProgressDialog();

                }
            });
        }
    }


    /**
     * Fills the header, sets the role flags, then sets the button, tabs, selected tab, edit icon
     * and floating button. The order matters: the flags must be set before setGroupButtonLayout
     * and setUpViewPager, and this.groupDetails must be assigned first because setUpViewPager
     * reads the field.
     */
    private void addDataToUI(final GroupDetails groupDetails) {

        this.groupDetails = groupDetails;
        smallContainer.setVisibility(View.VISIBLE);
        bigContainer.setVisibility(View.GONE);
        Title.setText(groupDetails.getTitle());
        titleView.setText(groupDetails.getTitle());
        description.setText(groupDetails.getDescription());
        // The lock icon follows the type without regard to case; any type other than "closed"
        // shows the open lock.
        if (groupDetails.getType().equalsIgnoreCase("closed")) {
            Glide.with(GroupDetailActivity.this).load(R.drawable.ic_lock_close).into(lock_image);
        } else {
            Glide.with(GroupDetailActivity.this).load(R.drawable.ic_lock_open).into(lock_image);
        }
        groupType.setText(groupDetails.getType());
        code.setText(groupDetails.getCode());
        createdDate.setText(groupDetails.getPublished());
        // A count of zero or below is shown as "0"; for example 12 shows "12", and -3 shows "0".
        if (groupDetails.getMembersCount() > 0) {
            totalMembers.setText(groupDetails.getMembersCount() + "");

        } else {
            totalMembers.setText("0");
        }
        // Replaces the launch id with the server id. A later restart through launchActivity then
        // passes an id, even when the screen was first opened by code.
        groupId = groupDetails.getId();
        // With no image URL, both image views keep their layout drawables.
        if (groupDetails.getImageUrl() != null) {
            Glide.with(getApplicationContext())
                    .load(groupDetails.getImageUrl())
                    .placeholder(R.drawable.profile_pic)
                    .into(groupImage);
            Glide.with(getApplicationContext())
                    .load(groupDetails.getImageUrl())
                    .placeholder(R.drawable.profile_pic)
                    .into(profileView);
        }
        // Only the first join-status entry is read. "requested" marks a pending request and
        // "active" marks membership; any other value leaves both flags false.
        if (!AppUtils.isEmpty(groupDetails.getJoinStatus())) {

            if (groupDetails.getJoinStatus().get(0).getStatus().equalsIgnoreCase("requested")) {
                isRequested = true;
            } else if (groupDetails.getJoinStatus().get(0).getStatus().equalsIgnoreCase("active")) {
                isAccess = true;
            }
        }
        // A non-zero owner count makes the user both creator and admin.
        if (groupDetails.getIsAdminCount() != 0) {
            isAdmin = true;
        }
        if (groupDetails.getIsOwnerCount() != 0) {
            isCreater = true;
            isAdmin = true;
        }
        // For example, an owner who is also an active member gets Delete, and a non-owner whose
        // first status is "requested" gets Request Sent.
        if (isCreater) {
            groupActionValue = GROUP_ACTION.DELETE_GROUP;
        } else if (isRequested) {
            groupActionValue = GROUP_ACTION.REQUESTED_GROUP;
        } else if (isAccess) {
            groupActionValue = GROUP_ACTION.lEAVE_GROUP;
        } else {
            groupActionValue = GROUP_ACTION.JOIN_GROUP;
        }
        setGroupButtonLayout(groupActionValue);
        setUpViewPager(groupDetails.getId());
        // The tab index depends on which tabs exist. With access, the tabs are Post (0) and
        // Members (1), plus Requests (2) for admins of closed groups; without access, only
        // Requests can exist, at index 0. So index 2 is present only for a closed-group admin who
        // also has access.
        if (isMember) {
            if (isAccess) {
                viewPager.setCurrentItem(1);
            } else {
                viewPager.setCurrentItem(0);

            }
        } else if (isrequest) {
            if (isAdmin) {
                viewPager.setCurrentItem(2);

            } else {
                viewPager.setCurrentItem(0);

            }
        }
        // Only the owner sees edit. It opens CreateGroupDialog in edit mode, filled from the
        // loaded details, and that dialog's activity results come back through the else branch of
        // onActivityResult.
        if (isCreater) {
            findViewById(R.id.edit).setVisibility(View.VISIBLE);
            findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (groupDetails != null) {
                        createGroupDialog = new CreateGroupDialog(GroupDetailActivity.this, GroupDetailActivity.this, true, groupDetails.getId(), groupDetails.getCategoryId(), groupDetails.getTitle(), groupDetails.getDescription(), groupDetails.getType(), groupDetails.getImageUrl());
                        createGroupDialog.showDialog();
                    }
                }
            });
        }

        // The post button shows for any member with access, any admin and the owner; its listener
        // is attached in every case.
        if (isAccess || isAdmin || isCreater) {
            floatingButton.setVisibility(View.VISIBLE);
        } else {
            floatingButton.setVisibility(View.GONE);
        }
        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This checks the groupId field, which is set from the loaded details.
                if(groupId != -1) {
                    // The long id is narrowed to int for the post screens, for example 42L becomes
                    // 42.
                    dialogAddMore(Long.valueOf(groupId).intValue());
                }else {
                    Toast.makeText(GroupDetailActivity.this,"Please select group or create group to add Post",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Shows a bottom sheet of post types, and each choice passes groupId to its creation screen.
     * The share, poll and doubt choices set isCreatePage, so returning here reloads the details in
     * onResume. The question choice first opens a second sheet, dialogChooseQuestionType.
     */
    public void dialogAddMore(final int groupId) {
        BottomSheetDialog bottomSheerDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_add_more_post, null);
        LinearLayout sharingDataLayout = view.findViewById(R.id.ll_share_information_add_post);
        LinearLayout questionDoubtLayout = view.findViewById(R.id.ll_as_a_doubt_add_post);
        LinearLayout askDoubtLayout = view.findViewById(R.id.ll_ask_a_doubt_add_post);
        LinearLayout createPollLayout = view.findViewById(R.id.ll_create_poll);
        ImageView crossImage = view.findViewById(R.id.cross_add_more_post);
        bottomSheerDialog.setContentView(view);
        bottomSheerDialog.show();
        crossImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheerDialog.dismiss();
            }
        });
        sharingDataLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = "shareInfoClick";
                isCreatePage = true;
                Intent intent = new Intent(GroupDetailActivity.this, ShareInformationActivity.class);
                intent.putExtra("group_id", groupId);
                startActivity(intent);
                bottomSheerDialog.dismiss();
            }
        });
        createPollLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = "createPolls";
                isCreatePage = true;
                // A poll opens the same screen as an MCQ question, with is_poll added.
                Intent intent = new Intent(GroupDetailActivity.this, CommonPostQuestionActicvity.class);
                intent.putExtra("isMCQQuestion", true);
                intent.putExtra("group_id", groupId);
                intent.putExtra("is_poll", true);
                startActivity(intent);
                bottomSheerDialog.dismiss();
            }
        });

        questionDoubtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheerDialog.dismiss();
                dialogChooseQuestionType(groupId);


            }
        });
        askDoubtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = "addDoubtClick";
                isCreatePage = true;
                Intent intent = new Intent(GroupDetailActivity.this, AskDoubtActivity.class);
                intent.putExtra("group_id", groupId);
                startActivity(intent);
                bottomSheerDialog.dismiss();
            }
        });

    }

    /**
     * MCQ and MRQ open the same CommonPostQuestionActicvity and differ only in whether the
     * isMCQQuestion extra is present. True/false opens its own screen. Each choice sets
     * isCreatePage so that onResume reloads the details.
     */
    public void dialogChooseQuestionType(final int groupId) {
        BottomSheetDialog bottomSheerDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_post_question_add_more_post, null);
        LinearLayout mcqQuestionLayout = view.findViewById(R.id.ll_mcq__add_post);
        LinearLayout mrqQuestionLayout = view.findViewById(R.id.ll_mrq_add_post);
        LinearLayout trueorFalseLayout = view.findViewById(R.id.ll_true_false_add_post);
        bottomSheerDialog.setContentView(view);
        bottomSheerDialog.show();
        mcqQuestionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCreatePage = true;
                Intent intent = new Intent(GroupDetailActivity.this, CommonPostQuestionActicvity.class);
                intent.putExtra("isMCQQuestion", true);
                intent.putExtra("group_id", groupId);
                startActivity(intent);

                bottomSheerDialog.dismiss();
            }
        });
        mrqQuestionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCreatePage = true;
                Intent intent = new Intent(GroupDetailActivity.this, CommonPostQuestionActicvity.class);
                intent.putExtra("group_id", groupId);
                startActivity(intent);

                bottomSheerDialog.dismiss();
            }
        });
        trueorFalseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCreatePage = true;
                Intent intent = new Intent(GroupDetailActivity.this, TrueFalsePostQuestionActivity.class);
                intent.putExtra("group_id", groupId);
                startActivity(intent);
                bottomSheerDialog.dismiss();

            }
        });

    }

    /**
     * Maps the action to the button label. Only REQUESTED_GROUP disables clicks, and nothing in
     * this class turns them back on.
     */
    private void setGroupButtonLayout(GROUP_ACTION groupAction) {
        if (groupAction == GROUP_ACTION.DELETE_GROUP) {
            join_leave_group.setText("Delete");

        } else if (groupAction == GROUP_ACTION.lEAVE_GROUP) {
            join_leave_group.setText("Leave");

        } else if (groupAction == GROUP_ACTION.REQUESTED_GROUP) {
            join_leave_group.setText("Request Sent");
            join_leave_group.setClickable(false);

        } else {
            join_leave_group.setText("Join Group");

        }

    }

    /**
     * Finishes first, then starts a fresh copy carrying group_id, or group_code when no id is known.
     * Membership, request and notification extras are dropped.
     */
    public void launchActivity(Class classname) {
        finish();
        Intent intent = new Intent(GroupDetailActivity.this, classname);
        // Together with the finish() above, this replaces the current screen instead of stacking a
        // second copy on top of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("group_id", groupId);
        if (groupId == -1) {
            intent.putExtra("group_code", groupCode);
        }
        startActivity(intent);
        // Turning off the transition animation makes the restart look like an in-place refresh.
        overridePendingTransition(0, 0);
    }
//Set Up Tabs

    private void setUpViewPager(int groupId) {

        // Builds the tabs from the flags. Members with access get Post and Members, and admins of
        // closed groups also get Requests; a user with neither gets no tabs. Any exception while
        // building is swallowed and leaves the pager without an adapter.
        try {
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 1);
            if (isAccess) {
                // The Post fragment is told whether the group type is "open", ignoring case.
                viewPagerAdapter.addFragment(new PostFragment(groupDetails.getId(), groupDetails.getCategoryId(), groupDetails.getType().equalsIgnoreCase("open"), this), "Post");
                // Kept in a field so that refresh() can reach it later.
                viewPagerAdapter.addFragment(memberFragment = new MemberFragment(groupId, isAdmin, isCreater, this), "Members");

            }
            if (groupDetails.getType().equalsIgnoreCase("closed") && isAdmin) {
                // Also kept in a field for refresh(); it exists only for admins of closed groups.
                viewPagerAdapter.addFragment(requestFragment = new RequestFragment(groupId, isAdmin, isCreater, this), "Requests");
            }
            viewPager.setAdapter(viewPagerAdapter);
            // At most three tabs exist, so this limit keeps every page alive, and refresh() then
            // works on fragments that are still attached.
            viewPager.setOffscreenPageLimit(3);
        } catch (Exception e) {

        }
    }

    /**
     * Opens the picker only when PermissionUtil.checkPermissionResult returns null for this
     * result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionUtil.checkPermissionResult(requestCode, permissions, grantResults) == null) {
            Intent intent = imageChooser_crop.getPickImageChooserIntent();
            if (intent != null) {
                startActivityForResult(intent, PICK_IMAGE_REQ);
            }
        }
    }

    /**
     * A picker result is sent to UCrop as a square crop, capped at the screen size and written to
     * the crop URI. For example, on a 1080x2340 screen the cap is 1080 wide and 2340 tall, and the
     * 1:1 ratio limits the result to at most 1080x1080. UCrop's own result arrives under its
     * request code, so it falls to the else branch and is forwarded to createGroupDialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQ) {
            if (resultCode == RESULT_OK) {
                try {
                    Uri resultUri = imageChooser_crop.getPickImageResultUri(data);
                    if (resultUri != null) {
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        int height = displayMetrics.heightPixels;
                        int width = displayMetrics.widthPixels;
                        Uri destinationUri = imageChooser_crop.getCropUri();
                        try {
                            // A failure to start the crop is only logged, while a failure to read
                            // the picked URI shows a toast with the exception message.
                            UCrop.of(resultUri, destinationUri)
                                    .withMaxResultSize(width, height)
                                    .withAspectRatio(1f, 1f)
                                    .start(GroupDetailActivity.this);
                        } catch (Exception e) {
                            Log.e("Error", "er" + e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(this, "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

        } else {
            // Without an open edit dialog, any other activity result is ignored.
            if (createGroupDialog != null) {
                createGroupDialog.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * When opened from a notification, back opens the feed instead of returning, and this activity
     * is not finished here. is_group is added only when getStringExtra("group_id") returns
     * non-null.
     */
    @Override
    public void onBackPressed() {
        if (isFromNotification) {
            Intent intent = new Intent(this, FeedActivity.class);
            if (getIntent().getStringExtra("group_id") != null) {
                intent.putExtra("is_group", true);
            }
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reloads only after a creation screen was opened from here, and then clears the flag so later
     * resumes do not reload again. The reload goes through addDataToUI, which sets role flags but
     * never clears them.
     */
    @Override
    protected void onResume() {
        if (isCreatePage) {
            callGroupDetailApi();
            isCreatePage = false;
        }
        super.onResume();
    }
}
