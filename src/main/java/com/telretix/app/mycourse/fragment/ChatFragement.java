/*
 * Shows a paged Q&A chat for one course inside a fragment, and lets the student post text or a
 * cropped image, reply to a message and delete one. Requests go through a ChatViewModel shared at
 * activity scope. Results come back on LiveData observers registered in observeViewModel, which
 * fill the adapter and toggle the spinners and the send button. Paging state (currentPage,
 * TOTAL_PAGES, isStop, mIsReqSent) is shared by getLatestChatList, onBottomReached, the list
 * observer and onChatListFailed. Attaching an image runs picker, then UCrop, then
 * onActivityResult. Reply state set in onActionReply is used when the posted message comes back.
 */
package com.telretix.app.mycourse.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.CommonModel.Activity.ChatScreenActivity;
import com.telretix.app.CommonModel.QA.ChatData;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.listener.ChatListener;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mycourse.adapter.ChatListAdapter;
import com.telretix.app.mycourse.model.ChatViewModel;
import com.telretix.app.request.ChatRequest;
import com.telretix.app.response.chat.ChatReply;
import com.telretix.app.response.chat.ChatResponseData;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.ImageChooser_Crop;
import com.telretix.app.utils.ImageUtil;
import com.telretix.app.utils.NetworkUtil;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements ChatListener so the adapter can report image taps, long presses, reply actions and
 * reaching the list end back to this fragment.
 */
public class ChatFragement extends Fragment implements ChatListener {


    private ChatListAdapter chatListAdapter;
    private RecyclerView mRecyclerViewChatList;
    private ProgressBar chatProgress;
    private ChatViewModel chatViewModel;
    private EditText mEditTextCompose;
    private ImageView mButtonSend;
    private ImageView mAttachImage;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ChatResponseData chatResponseData;
    private CardView mSelectImageCard;
    private ImageView mSelectedImage;
    private LinearLayout linChatResponse;

    /**
     * Request code that onActivityResult matches for the picker; the crop result is told apart
     * there by UCrop.REQUEST_CROP.
     */
    private final int PICK_IMAGE_REQ = 100;
    private TextView tool_title;
    private ProgressBar loadMoreProgressBar;
    private ImageView thumbView;
    private View container;
    private ImageView expandedImageView;
    private ImageView refreshView;
    /**
     * Set only by the two-argument constructor; with the empty constructor it stays 0 and that 0
     * is what requests carry.
     */
    private int courseId;
    private ImageView goBack;
    private View exitChat;
    private LinearLayout reply_contr;
    private TextView replyText;
    private TextView replyUser;
    private ImageView replyImage;
    private ImageView cancel;
    private View fullScreen;
    /**
     * Message whose delete is pending; the delete observer removes it from the adapter when the
     * server reports success.
     */
    private ChatData chatDataToBeDelete;
    private ResponseListener responseListener;
    /**
     * Set by getChatList(boolean) and passed to ChatScreenActivity as the ad_disable extra when
     * the chat opens full screen.
     */
    private boolean adDisable;

    /**
     * The framework recreates fragments through this constructor; it leaves courseId at 0 and
     * responseListener null.
     */
    public ChatFragement() {
    }

    @SuppressLint("ValidFragment")
    public ChatFragement(int courseId, ResponseListener responseListener) {
        // Arguments live in plain fields rather than a Bundle, so they are not restored when the
        // framework recreates the fragment.
        this.courseId = courseId;
        this.responseListener = responseListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate( R.layout.activity_chat_screen , container, false );
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance( getActivity() );

          // Created before handleImageUpload wires the attach button that uses it.
          imageChooser_crop = new ImageChooser_Crop( getActivity() );

        initUI( view );
        // Activity scope means every caller in the same activity gets this same ChatViewModel
        // instance.
        chatViewModel = new ViewModelProvider( getActivity() ).get( ChatViewModel.class );

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager( getActivity() );
        // Stacking from the end keeps the newest messages at the bottom of the screen.
        linearLayoutManager.setStackFromEnd( true );

        mRecyclerViewChatList.setLayoutManager( linearLayoutManager );
        mRecyclerViewChatList.setItemAnimator( new DefaultItemAnimator() );
        // Starts empty; the list observer fills it as pages arrive.
        chatListAdapter = new ChatListAdapter( getActivity(), getActivity(), new ArrayList<ChatData>(), ChatFragement.this );
        mRecyclerViewChatList.setAdapter( chatListAdapter );
        mButtonSend.setOnClickListener( v -> {
            // Only an empty box is skipped here; sendPost trims the text, so whitespace-only input
            // reaches it and shows the "enter your message" toast.
            if (!mEditTextCompose.getText().toString().isEmpty())
                sendPost();
        } );
        observeViewModel();

        refreshView.setOnClickListener( view1 ->
        {
            // Without a network nothing happens. Otherwise the icon spins and is disabled until
            // the list observer or onChatListFailed clears the animation, which keeps a second
            // reload from starting meanwhile.
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                Animation rotate = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_refresh);
                rotate.setRepeatCount(Animation.INFINITE);
                refreshView.startAnimation(rotate);
                refreshView.setEnabled(false);
                getLatestChatList();
            }
        } );
        handleImageUpload();
    }

    /**
     * Records whether ads are off for the full screen view, then reloads the list from page one.
     */
    public void getChatList(boolean adDisable)
    {
        this.adDisable = adDisable;
        getLatestChatList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Resets paging to page 1, empties the adapter and hides send while the first page loads. The
     * list observer or onChatListFailed shows send again.
     */
    private void getLatestChatList() {
        TOTAL_PAGES = 1;
        currentPage = PAGE_START;
        isStop = false;
        chatListAdapter.clearAllList();
        chatProgress.setVisibility(View.VISIBLE);
        mButtonSend.setVisibility(View.GONE);
        getChatList();
    }

    //Pagination by RV
    private int pagePerCount = 10;
    private static final int PAGE_START = 1;
    /**
     * Replaced with the server's last page number when page 1 arrives.
     */
    private int TOTAL_PAGES = 1;
    private int currentPage = PAGE_START;
    /**
     * Set when a response has no next page URL. After that onBottomReached asks for nothing until
     * getLatestChatList clears it.
     */
    private boolean isStop = false;



    //Paginated API
    private void getChatList() {
        // Requests currentPage for this course as a student. Without a network it shows a toast
        // and takes the failure path, which also steps a pending load-more page back.
        if (NetworkUtil.checkNetworkStatus(getActivity()))
        {
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                chatViewModel.getChatList( "course", courseId, "student", currentPage, pagePerCount, null, null );
            }
        }
        else
        {
            Toast.makeText(getActivity(), "No internet connection.", Toast.LENGTH_SHORT).show();
            onChatListFailed();
        }
    }

    /**
     * A list request that did not load: the spinners stop, send and refresh work again, and a
     * load-more steps its page back so the next scroll asks for it again.
     */
    private void onChatListFailed() {
        chatProgress.setVisibility(View.GONE);
        mButtonSend.setVisibility(View.VISIBLE);
        // Example: onBottomReached raised currentPage from 2 to 3 and set mIsReqSent; a failure
        // brings it back to 2, so the next scroll asks for page 3 again.
        if (mIsReqSent) currentPage--;
        mIsReqSent = false;
        loadMoreProgressBar.setVisibility(View.GONE);
        refreshView.setEnabled(true);
        refreshView.clearAnimation();
    }

    private ChatRequest request = new ChatRequest();

    /**
     * Observers are registered each time the view is created and are bound to the view's
     * lifecycle, so list, post and delete results are shown whenever they arrive.
     */
    private void observeViewModel() {
        {
            // Each list response clears the refresh spin and the load-more spinner, then appends
            // that page's messages.
            chatViewModel.getChatList().observe( getViewLifecycleOwner(), chatResponseData -> {
                this.chatResponseData = chatResponseData;
                // A null next_page_url marks the last page, so paging stops.
                if (chatResponseData.getChatDataHolder().getNext_page_url() == null)
                    isStop = true;
                refreshView.setEnabled(true);
                refreshView.clearAnimation();
                loadMoreProgressBar.setVisibility(View.GONE);
                // Only the first page sets the title, shows send again and records the total page
                // count.
                if (currentPage == PAGE_START) {
                    if (this.chatResponseData.getTeacherData() != null && this.chatResponseData.getTeacherData().getAuthor() != null) {
                        tool_title.setText(String.format("Q & A with %s", this.chatResponseData.getTeacherData().getAuthor().getName()));
                    }
                    chatProgress.setVisibility(View.GONE);
                    mButtonSend.setVisibility(View.VISIBLE);

                    TOTAL_PAGES = this.chatResponseData.getChatDataHolder().getLast_page();
                }
                // Reads the author with the same null checks used above.
                if (chatResponseData.getTeacherData() != null && chatResponseData.getTeacherData().getAuthor() != null)
                    chatListAdapter.setAuthorName(chatResponseData.getTeacherData().getAuthor().getName());
                if (currentPage == PAGE_START ) {
                    // Both branches append; for page 1 the adapter was already emptied by
                    // getLatestChatList.
                    chatListAdapter.addToChatList(this.chatResponseData.getChatDataHolder().getData(), true);
                    // The scroll to the last item waits 500 ms so it runs after the new rows are
                    // added, and mIsReqSent is cleared in the same delayed task.
                    new Handler().postDelayed(() -> {
                        mRecyclerViewChatList.scrollToPosition(chatListAdapter.getItemCount() - 1);
                        mIsReqSent = false;
                    }, 500);
                } else {
                    chatListAdapter.addToChatList(this.chatResponseData.getChatDataHolder().getData(), true);
                    mIsReqSent = false;
                }
            } );
            // Any value on the error stream runs the list failure path, whatever request it came
            // from.
            chatViewModel.getErrorMsg().observe( getViewLifecycleOwner(), s -> onChatListFailed() );
            chatViewModel.getPostedChat().observe( getViewLifecycleOwner(), chatData -> {
                // Reply_id "0" means the post was not a reply. Otherwise the answered message's
                // comment and attachment are attached to the new message locally, and Reply_id
                // goes back to "0".
                if (!Reply_id.equals("0")) {
                    Reply_id = "0";
                    ChatReply chatReply = new ChatReply();
                    chatReply.setComment(replyChatDataObj.getComment());
                    chatReply.setFile_url( replyChatDataObj.getAttachment());
                    chatData.setReply(chatReply);
                }
                chatProgress.setVisibility( View.GONE );
                mButtonSend.setVisibility( View.VISIBLE );
                // Clearing the cropped image URI keeps the next send from attaching the same image
                // again.
                crop_result_uri = null;
                linChatResponse.setVisibility( View.GONE );
                mSelectedImage.setVisibility( View.GONE );
                mSelectImageCard.setVisibility( View.GONE );
                mEditTextCompose.setText( "" );
                chatListAdapter.addToChatList( chatData );
                // Delayed like the list scroll, so the appended message is in place before
                // scrolling to it.
                new Handler().postDelayed( () -> {
                    mRecyclerViewChatList.scrollToPosition( chatListAdapter.getItemCount() - 1 );
                }, 500 );
            } );
            // The delete result is a flag. True removes the pending message, false shows a toast;
            // either way the spinner is hidden and send is shown.
            chatViewModel.isDeleteMutableLiveData().observe( getViewLifecycleOwner(), aBoolean -> {
                chatProgress.setVisibility( View.GONE );
                mButtonSend.setVisibility( View.VISIBLE );
                if (aBoolean) {
                    if (chatDataToBeDelete != null)
                        chatListAdapter.removeFromChatList( chatDataToBeDelete );
                } else
                    Toast.makeText( getActivity(), "Something went wrong. please try again later", Toast.LENGTH_SHORT ).show();
            } );
        }
    }



    private ImageChooser_Crop imageChooser_crop;

    private void handleImageUpload() {
        // When the chooser returns no intent, nothing is started.
        mAttachImage.setOnClickListener( view -> {
            Intent intent = imageChooser_crop.getPickImageChooserIntent();
            if (intent != null)
                startActivityForResult( intent, PICK_IMAGE_REQ );
        } );

    }

    /**
     * Binds the layout views and wires the full screen, exit, back and reply-cancel buttons.
     */
    private void initUI(View view) {
        tool_title = view.findViewById( R.id.tool_title );
        mButtonSend = view.findViewById( R.id.iv_send );
        mAttachImage = view.findViewById( R.id.attachImage );
        linChatResponse = view.findViewById( R.id.linChatResponse );
        mSelectImageCard = view.findViewById( R.id.tv_msg_sent_card );
        mSelectedImage = view.findViewById( R.id.tv_msg_sent_image );
        mEditTextCompose = view.findViewById( R.id.et_chat );
        mRecyclerViewChatList = view.findViewById( R.id.recycler_chat_list );
        chatProgress = view.findViewById( R.id.chat_progress );
        loadMoreProgressBar = view.findViewById( R.id.loadMoreProgressBar );
        expandedImageView = view.findViewById( R.id.expanded );
        container = view.findViewById( R.id.container );
        refreshView = view.findViewById( R.id.refreshImage );
        goBack = view.findViewById(R.id.goBack);
        exitChat = view.findViewById(R.id.exitChat);
        fullScreen = view.findViewById(R.id.fullscreen);

        //reply contr
        reply_contr = view.findViewById( R.id.reply_contr );
        replyText = view.findViewById(R.id.replyText);
        replyUser = view.findViewById(R.id.replyUser);
        replyImage = view.findViewById(R.id.replyImage);
        cancel = view.findViewById(R.id.cancel);

        fullScreen.setVisibility(View.VISIBLE);
        // Opens the chat in ChatScreenActivity for the same course, passing courseId and adDisable
        // as extras.
        fullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent chatIntent = new Intent(getActivity(), ChatScreenActivity.class);
                chatIntent.putExtra("CourseId", courseId);
                chatIntent.putExtra("ad_disable", adDisable);
                startActivity(chatIntent);
            }
        });

        exitChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the exit to the listener passed in the constructor.
                responseListener.onResponse(true);

            }
        });

        goBack.setOnClickListener(v -> getActivity().finish() );
        // Hiding the reply bar is not enough on its own: Reply_id must return to "0", or the next
        // message would still be posted as a reply.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reply_contr.setVisibility(View.GONE);
                Reply_id = "0";
            }
        });
    }

    private Uri crop_result_uri = null;
    /**
     * True while a load-more page request is out. onBottomReached sets it; the list observer or
     * onChatListFailed clears it.
     */
    private boolean mIsReqSent;

    /**
     * Builds a ChatRequest from the trimmed text, the current Reply_id and the app's user id,
     * hides send and shows the spinner. Nothing is sent when the network check fails.
     */
    private void sendPost() {
        // The reply bar is hidden at once, but Reply_id stays set until the post result arrives,
        // so the observer can attach the answered message.
        reply_contr.setVisibility( View.GONE );
        String message = mEditTextCompose.getText().toString().trim();
        if (!AppUtils.isEmpty( message )) {
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                ChatRequest chatRequest = new ChatRequest();
                chatRequest.setType( "course" );
                chatRequest.setTypeId( String.valueOf( courseId ) );
                chatRequest.setComment( message );
                chatRequest.setReplayId( Reply_id);
                chatRequest.setUserId( String.valueOf( PathshalaApplication.getInstance().getPathshalaUserId()) );
                chatRequest.setUserType( "student" );
                chatProgress.setVisibility( View.VISIBLE );
                mButtonSend.setVisibility( View.GONE );
                mRecyclerViewChatList.scrollToPosition( chatListAdapter.getItemCount() - 1 );
                if (crop_result_uri != null) {
                    File file = new File( crop_result_uri.getEncodedPath() );
                    RequestBody requestFile = RequestBody.create( MediaType.parse( "multipart/form-data" ), file );
                    MultipartBody.Part body = MultipartBody.Part.createFormData( "attachment", file.getName(), requestFile );
                    // With an image attached, the typed text is not sent; the comment carries
                    // "file" and the image goes as the multipart part named "attachment".
                    chatRequest.setComment( "file" );
                    if (NetworkUtil.checkNetworkStatus(getActivity())) {
                        chatViewModel.postChat(chatRequest, body, file.getPath());
                    }
                } else {
                    if (!AppUtils.isEmpty( chatRequest.getComment() ) && NetworkUtil.checkNetworkStatus(getActivity())) {
                        chatViewModel.postChat(chatRequest, null, null);
                    }
                }
            }
        } else
            Toast.makeText( getContext(), "Please enter your message", Toast.LENGTH_LONG ).show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item finishes the host activity; any other item is left unhandled.
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
            return true;
        }
        return false;
    }





    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        switch (requestCode) {
            // A picked image is handed to UCrop, capped at the screen's pixel width and height.
            // Its result returns to this same method under UCrop.REQUEST_CROP.
            case PICK_IMAGE_REQ:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        Uri uri = imageChooser_crop.getPickImageResultUri( data );
                        if (uri != null) {
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            Display display = getActivity().getWindowManager().getDefaultDisplay();
                            display.getMetrics( displayMetrics );
                            int height = displayMetrics.heightPixels;
                            int width = displayMetrics.widthPixels;
                            Uri destinationUri = imageChooser_crop.getCropUri();
                            try {
                                // Passing this fragment to start sends the crop result to this
                                // fragment's onActivityResult rather than the activity's.
                                UCrop.of( uri, destinationUri ).withMaxResultSize( width, height ).start( getActivity(), this );
                            } catch (Exception e) {
                                Log.e( "Error", "er" + e.getMessage() );
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText( getActivity(), "Error" + e.getMessage(), Toast.LENGTH_SHORT ).show();
                    }
                }
                break;
        }

        //Crop_Result
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // Setting null first makes the ImageView reload even when the new URI equals the
            // previous one.
            mSelectedImage.setImageURI( null );
            crop_result_uri = UCrop.getOutput( data );
            mSelectedImage.setImageURI( crop_result_uri );
            linChatResponse.setVisibility( View.VISIBLE );
            mSelectedImage.setVisibility( View.VISIBLE );
            mSelectImageCard.setVisibility( View.VISIBLE );
            mButtonSend.performClick();
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable cropErr = UCrop.getError( data );
        }
    }

    /**
     * True while an image is zoomed from a thumbnail; isZoomImageVisible reads it to zoom back
     * out.
     */
    private boolean isExpandedImageVisible = false;

    /**
     * Returns true only when it zoomed an open image back to its thumbnail, and false when none
     * was shown.
     */
    public boolean isZoomImageVisible() {
        if (isExpandedImageVisible) {
            isExpandedImageVisible = false;
            ImageUtil.zoomOut( thumbView, expandedImageView );
            return true;
        } else
            return false;
    }

    @Override
    public void onTap(ImageView thumbView, String chatImage) {
        isExpandedImageVisible = true;
        // The thumbnail is kept so zooming out can return to it.
        this.thumbView = thumbView;
        ImageUtil.zoomImageFromThumb( container, thumbView, expandedImageView, chatImage );
    }

    @Override
    public void onLongPressed(final ChatData chatData) {
        showMessageDeleteDialog( chatData );
    }


    /**
     * Id of the message being answered, or "0" when not replying. Every post sends it as the reply
     * id.
     */
    private String Reply_id = "0";
    private ChatData replyChatDataObj = null;
    @Override
    public void onActionReply(ChatData chatData) {
        // Remembers the answered message and shows the reply bar with either its text or its
        // image, loaded from the chat image URL base with a fallback drawable.
        replyChatDataObj = chatData;
        Reply_id = String.valueOf(chatData.getId());
        reply_contr.setVisibility( View.VISIBLE );
        if (chatResponseData.getTeacherData() != null && chatResponseData.getTeacherData().getAuthor() != null)
            replyUser.setText( String.format("Replying to :%s", chatResponseData.getTeacherData().getAuthor().getName()));
        if (AppUtils.isEmpty( chatData.getAttachment())) {
            replyText.setVisibility( View.VISIBLE );
            replyText.setText( chatData.getComment() );
            replyImage.setVisibility( View.GONE );
        } else {
            replyText.setVisibility( View.GONE );
            replyImage.setVisibility( View.VISIBLE );
            Picasso.get().load( "https://cdn.example/prod/images/chat/" + chatData.getAttachment() )
                    .error( R.drawable.noimage )
                    .into( replyImage );
        }
    }

    @Override
    public void onBottomReached() {
        // Loads the next page only when no load-more is pending and the last page has not been
        // reached. Example: after page 1, currentPage becomes 2 and page 2 is requested 500 ms
        // later.
        if (!mIsReqSent)
            if (!isStop) {
                mIsReqSent = true;
                loadMoreProgressBar.setVisibility( View.VISIBLE );
                currentPage++;
                new Handler().postDelayed( () -> getChatList(), 500 );
            }
    }

    private void showMessageDeleteDialog(final ChatData chatData) {
        AlertDialog.Builder builder = new AlertDialog.Builder( getActivity() );
        builder.setMessage( getString( R.string.delete_message ) );
        // The spinner shows only when a delete request is actually sent, so a result arrives to
        // hide it again.
        builder.setPositiveButton( getString( R.string.btn_ok ), (dialog, which) -> {
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                // A message without an id sends nothing, and nothing is marked for removal.
                if (chatData.getId() != null) {
                    chatViewModel.deleteChat( chatData.getId() );
                    chatDataToBeDelete = chatData;
                    chatProgress.setVisibility( View.VISIBLE );
                    mButtonSend.setVisibility( View.GONE );
                }
            }
        } );
        builder.setNegativeButton( getString( R.string.cb_cancel ), (dialog, which) -> dialog.cancel() );
        // Back and outside touches do not close the dialog; only OK or Cancel do.
        builder.setCancelable( false );
        builder.show();
    }
}
