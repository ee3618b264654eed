/*
 * Fetches the published notification list one page at a time through EducatorCommunicationManager
 * and publishes it as LiveData. Each reply is rebuilt into a typed list that replaces the held
 * list for page 1 and is added after it for later pages; an empty or failed reply publishes null.
 * One flag turns true once a reply has no next-page URL, and another is set only from outside
 * through setUpdateSendDone.
 */
package com.telretix.app.Educator.main.Model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.CommonModel.ViewAllStatusModel;
import com.telretix.app.network.EducatorCommunicationManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the paged notification list; page 1 starts it afresh and each later page is added after the
 * items already held.
 */
public class EducatorNotificationList_ViewModel extends ViewModel {

    private MutableLiveData<List<EducatorNotificationDataModel>> menuListResponse = new MutableLiveData<>();
    /**
     * Only ever set to true in this class, so it does not turn back to false when page 1 is loaded
     * again.
     */
    private MutableLiveData<Boolean> isStop = new MutableLiveData<>();
    private MutableLiveData<Boolean> isSendDone = new MutableLiveData<>();

    public void getEducatorNotificationList(int page, int recordPerPage){
        loadNotificationList(page,recordPerPage);
    }

    /**
     * After this, a page above 1 has nothing held to join, so it publishes only its own items.
     */
    public void clearData(){
        menuListResponse.setValue(null);
    }
    public LiveData<Boolean> isStopped(){
        return isStop;
    }
    public LiveData<Boolean> isSendDone(){
        return  isSendDone;
    }
    public void setUpdateSendDone(boolean getDone){
        isSendDone.setValue(getDone);
    }

    public LiveData<List<EducatorNotificationDataModel>> getNotificationList(){
        return menuListResponse;
    }

    private void loadNotificationList(int page, int recordPerPage){
        Call<ViewAllStatusModel> call = EducatorCommunicationManager.getInstance().getPublishedNotificationList(page,recordPerPage);
        // A null call leaves every LiveData unchanged, so observers get no update for that
        // request.
        if(call != null){
            // Retrofit on Android delivers these callbacks on the main thread, which setValue
            // requires.
            call.enqueue(new Callback<ViewAllStatusModel>() {
                @Override
                public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel> response) {
                    ViewAllStatusModel model = response.body();
                    // Checked before the data, so a last page without data still sets the stop
                    // flag, and its observers are told before the list changes.
                    if(model != null && model.getResponse() != null && model.getResponse().getNext_page_url() == null){
                        isStop.setValue(true);
                    }
                    if(model != null && model.getResponse() != null && model.getResponse().getDataModel() != null){

                        // Serialising to JSON and parsing back with a TypeToken turns whatever
                        // object getDataModel returns into a List of
                        // EducatorNotificationDataModel.
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(model.getResponse().getDataModel());
                        List<EducatorNotificationDataModel> itemList = new ArrayList<>();
                        Type type = new TypeToken<List<EducatorNotificationDataModel>>(){}.getType();
                        itemList = gson.fromJson(jsonString, type);

                        // A later page follows the items already held; for example, a held list
                        // of 10 plus a page of 10 gives 20 with the new ones at the end.
                        if(page > 1 && menuListResponse != null && menuListResponse.getValue() != null && menuListResponse.getValue().size() > 0) {
                            itemList.addAll(0, menuListResponse.getValue());
                        }

                        menuListResponse.setValue(itemList);
                    }else{
                        // A null body or missing data publishes null, which also drops every page
                        // held, so the next later page starts from its own items alone.
                        menuListResponse.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<ViewAllStatusModel> call, Throwable t) {
                    // A failed call clears the held pages the same way as an empty reply.
                    menuListResponse.setValue(null);
                }
            });
        }
    }



}
