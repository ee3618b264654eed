/*
 * Backs a chat screen: each request method picks a server client, enqueues one asynchronous call
 * and publishes the result into one of four LiveData holders that the screen observes. The holders
 * are created lazily by their getters, but the request methods and callbacks write to the fields
 * directly. A caller must therefore fetch the matching LiveData (list, error, posted chat or
 * delete flag) before starting the request that fills it. Listing and posting share one error
 * holder, so a message alone does not say which request failed.
 */
package com.telretix.app.mycourse.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.CommonModel.QA.ChatData;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.request.ChatRequest;
import com.telretix.app.response.chat.ChatPostResponse;
import com.telretix.app.response.chat.ChatResponse;
import com.telretix.app.response.chat.ChatResponseData;
import com.telretix.app.response.login.CommonBaseResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatViewModel extends ViewModel {

    private MutableLiveData<ChatResponseData> mChatMutableLiveData;
    private MutableLiveData<String> mChatErrorMutableLiveData;
    private MutableLiveData<Boolean> isChatDeleteMutableLiveData;
    /**
     * Receives two values per post: first a local placeholder, then the server's copy once the
     * post succeeds.
     */
    private MutableLiveData<ChatData> mChatPostMutableLiveData;


    public LiveData<Boolean> isDeleteMutableLiveData() {
        if (isChatDeleteMutableLiveData == null) {
            isChatDeleteMutableLiveData = new MutableLiveData<>();
        }
        return isChatDeleteMutableLiveData;
    }

    public LiveData<ChatResponseData> getChatList() {
        if (mChatMutableLiveData == null) {
            mChatMutableLiveData = new MutableLiveData<>();
        }
        return mChatMutableLiveData;
    }

    public LiveData<String> getErrorMsg() {
        if (mChatErrorMutableLiveData == null) {
            mChatErrorMutableLiveData = new MutableLiveData<>();
        }
        return mChatErrorMutableLiveData;
    }

    public LiveData<ChatData> getPostedChat() {
        if (mChatPostMutableLiveData == null) {
            mChatPostMutableLiveData = new MutableLiveData<>();
        }
        return mChatPostMutableLiveData;
    }

    /**
     * Only the exact lowercase "student" in guestUserToken routes to the student client. Any other
     * value goes to the educator client, which needs instituteId as a decimal integer:
     * Integer.parseInt throws NumberFormatException on text such as "abc" before any request is
     * made.
     */
    public void getChatList(String userToken, int previousGuestUserId, String guestUserToken,int limit, int start, String onPostsContent, String instituteId){
        CommunicationManager communicationManager = CommunicationManager.getInstance();
        Call<ChatResponse> baseResponseCall;

        if (guestUserToken.equals("student")) {
            baseResponseCall = communicationManager.getChatList(userToken, previousGuestUserId, guestUserToken, limit, start, onPostsContent);
        } else {
            baseResponseCall = EducatorCommunicationManager.getInstance().getChatList(userToken, previousGuestUserId, guestUserToken, limit, start, onPostsContent, Integer.parseInt(instituteId));
        }
        if (baseResponseCall != null) {
            baseResponseCall.enqueue(new Callback<ChatResponse>() {
                @Override
                public void onResponse(Call<ChatResponse> call, Response<ChatResponse> response) {
                    ChatResponse chatResponse = response.body();
                    // Status is compared ignoring case, so "SUCCESS" counts. A missing body or any
                    // other status publishes the fixed "No chat found" text rather than the
                    // server's message.
                    if (chatResponse != null && chatResponse.getStatus().equalsIgnoreCase("success")) {
                        mChatMutableLiveData.setValue(chatResponse.getChatResponseData());
                    } else {
                        mChatErrorMutableLiveData.setValue("No chat found");
                    }
                }

                @Override
                public void onFailure(Call<ChatResponse> call, Throwable t) {
                    mChatErrorMutableLiveData.setValue(t.getLocalizedMessage());
                }
            });
        }
    }

    public void postChat(ChatRequest chatRequest, MultipartBody.Part imagePath, String imageName){
        CommunicationManager communicationManager = CommunicationManager.getInstance();
        Call<ChatPostResponse> baseResponseCall;
        // Show the message locally right away, before the server confirms it
        ChatData chatData = new ChatData();
        chatData.setComment(chatRequest.getComment());
        // Marks the placeholder as unconfirmed so observers can tell it apart from the server's
        // copy that arrives later.
        chatData.setLocalUpdate(true);
        // The attachment name is set only when both the part and its name are present; a name
        // without a part is dropped.
        if (imagePath != null && imageName != null) {
            chatData.setAttachment(imageName);
        }
            // setValue runs synchronously here, so postChat must be called on the main thread as
            // LiveData requires. Observers see the placeholder before the request is even created.
            mChatPostMutableLiveData.setValue(chatData);

            baseResponseCall = communicationManager.postChat(chatRequest, imagePath);

        if (baseResponseCall != null) {
            baseResponseCall.enqueue(new Callback<ChatPostResponse>() {
                @Override
                public void onResponse(Call<ChatPostResponse> call, Response<ChatPostResponse> response) {
                    ChatPostResponse chatPostResponse = response.body();
                    Log.d("chatPostResponseeeeee", String.valueOf(chatPostResponse));
                    if (chatPostResponse != null && chatPostResponse.getStatus().equalsIgnoreCase("success")) {
                        // The server's ChatData replaces the placeholder in the same holder. On
                        // failure the placeholder stays as the last value and only the error
                        // holder changes.
                        mChatPostMutableLiveData.setValue(chatPostResponse.getChatData());
                    } else {
                        mChatErrorMutableLiveData.setValue("Failure");
                    }
                }

                @Override
                public void onFailure(Call<ChatPostResponse> call, Throwable t) {
                    mChatErrorMutableLiveData.setValue(t.getLocalizedMessage());
                }
            });
        }
    }

    /**
     * Publishes true only for a body whose status is "success" ignoring case. A null body, another
     * status or a transport failure all publish false, so false alone does not say why.
     */
    public void deleteChat(int chatId) {
        Call<CommonBaseResponse> baseResponseCall  = CommunicationManager.getInstance().deleteChat(chatId);
        if (baseResponseCall != null) {
            baseResponseCall.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    CommonBaseResponse commonBaseResponse = response.body();
                    if (commonBaseResponse != null && commonBaseResponse.getStatus().equalsIgnoreCase("success")) {
                        isChatDeleteMutableLiveData.setValue(true);
                    } else {
                        isChatDeleteMutableLiveData.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    isChatDeleteMutableLiveData.setValue(false);
                }
            });
        }
    }


}
