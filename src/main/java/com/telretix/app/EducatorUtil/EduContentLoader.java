/*
 * Fetches one list of items for the given type through EducatorCommunicationManager and reports it
 * once to the listener as two parallel string lists. Every path ends in exactly one onItems call.
 * That call comes at once when offline, when no call is built or when the type is unknown;
 * otherwise it comes from the Retrofit callback. On a failed request or a non-2xx or incomplete
 * reply the lists stay empty, so callers only ever handle empty lists, never an error.
 */
package com.telretix.app.EducatorUtil;

import android.content.Context;

import com.telretix.app.CommonModel.EbookPackage.EBookPackageListResponse;
import com.telretix.app.CommonModel.EbookPackage.EBookPackageModel;
import com.telretix.app.CommonModel.MockTestPackage.PackageData;
import com.telretix.app.CommonModel.MockTestPackage.PackageResponse;
import com.telretix.app.Educator.main.Model.BaseResponse;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads what an educator can point a banner or a notification at, by type: "course" (the
 * educator's courses), "mocktest" (mock test packages) or "ebook" (e-book packages). The listener
 * gets the ids and the titles in the same order; empty lists on an error or another type.
 */
public class EduContentLoader {

    /**
     * ids.get(i) and titles.get(i) always describe the same item.
     */
    public interface ItemsListener {
        void onItems(List<String> ids, List<String> titles);
    }

    /**
     * Type matching ignores case, so "Course" also loads courses.
     */
    public static void load(Context context, String type, ItemsListener listener) {
        // Fresh lists are created for each call and handed to the listener itself, so a caller
        // that keeps them owns them.
        List<String> ids = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Checked before any call is built, so when offline the empty lists reach the listener
        // before load returns.
        if (!NetworkUtil.checkNetworkStatus(context)) {
            listener.onItems(ids, titles);
            return;
        }
        if ("course".equalsIgnoreCase(type)) {
            Call<BaseResponse> call = EducatorCommunicationManager.getInstance().getEducatorCourseList(null, null);
            // A null call counts as a failure, and the listener still gets empty lists.
            if (call == null) {
                listener.onItems(ids, titles);
                return;
            }
            call.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    // Every level of the reply is null-checked, so a missing list gives empty
                    // lists instead of an exception.
                    if (response.isSuccessful() && response.body() != null && response.body().getResponse() != null) {
                        for (BaseResponse.Item item : response.body().getResponse()) {
                            // Course ids are integers in the reply and are converted to text so
                            // they can share the id list.
                            ids.add(String.valueOf(item.getId()));
                            titles.add(item.getTitle());
                        }
                    }
                    listener.onItems(ids, titles);
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    listener.onItems(ids, titles);
                }
            });
        } else if ("mocktest".equalsIgnoreCase(type)) {
            Call<PackageResponse> call = EducatorCommunicationManager.getInstance().getMockTestPackages();
            if (call == null) {
                listener.onItems(ids, titles);
                return;
            }
            call.enqueue(new Callback<PackageResponse>() {
                @Override
                public void onResponse(Call<PackageResponse> call, Response<PackageResponse> response) {
                    // Mock test packages sit one level deeper, under data and then the package
                    // list.
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                            && response.body().getData().getPackageList() != null) {
                        for (PackageData item : response.body().getData().getPackageList()) {
                            // Mock test ids are used as given, with no conversion.
                            ids.add(item.getId());
                            titles.add(item.getTitle());
                        }
                    }
                    listener.onItems(ids, titles);
                }

                @Override
                public void onFailure(Call<PackageResponse> call, Throwable t) {
                    listener.onItems(ids, titles);
                }
            });
        } else if ("ebook".equalsIgnoreCase(type)) {
            Call<EBookPackageListResponse> call = EducatorCommunicationManager.getInstance().getEbook_Pkg_list();
            if (call == null) {
                listener.onItems(ids, titles);
                return;
            }
            call.enqueue(new Callback<EBookPackageListResponse>() {
                @Override
                public void onResponse(Call<EBookPackageListResponse> call, Response<EBookPackageListResponse> response) {
                    // E-book packages are reached through the public ebookPackageListDataModel
                    // field and then its data list.
                    if (response.isSuccessful() && response.body() != null && response.body().ebookPackageListDataModel != null
                            && response.body().ebookPackageListDataModel.getData() != null) {
                        for (EBookPackageModel item : response.body().ebookPackageListDataModel.getData()) {
                            ids.add(String.valueOf(item.getId()));
                            titles.add(item.getTitle());
                        }
                    }
                    listener.onItems(ids, titles);
                }

                @Override
                public void onFailure(Call<EBookPackageListResponse> call, Throwable t) {
                    listener.onItems(ids, titles);
                }
            });
        } else {
            // Any other type, including "general", gets empty lists at once.
            listener.onItems(ids, titles);
        }
    }
}
