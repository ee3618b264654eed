/*
 * Fetches a tutor's data over the network and publishes it through one LiveData that lives as long
 * as the ViewModel. getTutorDataDetails creates that LiveData on first use and then starts a
 * request through loadTutorDetail, whose Retrofit callback writes either the result or null into
 * it.
 */
package com.telretix.app.Teacher.ViewModel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.Teacher.Model.TutorDataModel;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorDataViewModel extends ViewModel {

   private MutableLiveData<TutorDataModel> tutorDataDetails;


    public TutorDataViewModel(){
    }

   /**
    * Returns the same LiveData instance on every call, so observers attached earlier also get
    * later results; each call still starts a new request.
    */
   public LiveData<TutorDataModel>getTutorDataDetails(int author_id,String include,Integer page){
       if(tutorDataDetails==null){
           tutorDataDetails = new MutableLiveData<>();
       }
       loadTutorDetail(author_id,include,page);
        return tutorDataDetails;
   }

    /**
     * Must run after getTutorDataDetails has created the LiveData, because the callbacks write
     * into it without checking. If CommunicationManager returns no Call, nothing is sent and the
     * current value stays.
     */
    public void loadTutorDetail(int author_id,String include,Integer page){
        Call<TutorDataBaseResponse> tutorData = CommunicationManager.getInstance().getTutorDataDetail(author_id,include,page);
        if(tutorData!=null) {
            tutorData.enqueue(new Callback<TutorDataBaseResponse>() {
                @Override
                public void onResponse(Call<TutorDataBaseResponse> call, Response<TutorDataBaseResponse> response) {
                    TutorDataBaseResponse apiResponse= response.body();
                    if(apiResponse!=null && apiResponse.getResponse()!=null){
                        Log.d("tutor","onResponse: "+apiResponse.getCode());
                        tutorDataDetails.setValue(apiResponse.getResponse());
                    }else {
                        // An empty body or a missing payload posts null, just as a failed call
                        // does, so observers must treat null as no data.
                        tutorDataDetails.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<TutorDataBaseResponse> call, Throwable t) {
                    tutorDataDetails.setValue(null);
                }
            });
        }
    }
}
