/*
 * Wraps Hawk key-value storage in static getters and setters for ebook state: a cached
 * EbookBaseModel, payment and subscription flags, screen and popup flags, and a map from ebook id
 * to last read page. Every getter passes a default (a new model, false, or an empty map), which
 * Hawk returns when the key was never written or has been deleted. The map methods read the whole
 * stored map, change it in memory, and then write all of it back. Nothing is saved until that put.
 */
package com.telretix.app.ebook.database;

import android.util.Log;

import com.telretix.app.ebook.Model.EbookBaseModel;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

public class EbookHawk {

    public static EbookBaseModel getEbookModel(){
        return Hawk.get("ebookModel",new EbookBaseModel());
    }

    public static void setEbookModel(EbookBaseModel baseModel){
        Hawk.put("ebookModel",baseModel);
    }

    public static void clearPaymentStatus(){
        Hawk.delete("ebook_payment");
    }

    public static boolean getPaymentStatus() {
        return Hawk.get("ebook_payment",false);
    }

    public static void setPaymentStatus(boolean isPaymentDone) {
        Hawk.put("ebook_payment",isPaymentDone);
    }

    public static HashMap<Integer, Integer> getDownloadedEbookList(){
        return Hawk.get("ebookList",new HashMap<Integer, Integer>());
    }

    /**
     * Adds or overwrites this ebook's id entry with its current last read page. A second save for
     * the same id keeps only the newer page.
     */
    public static void saveEbookWithLastReadPage(EbookBaseModel model) {
        Log.d("ebookBaseModel save",model.toString());
        HashMap<Integer, Integer> idsList = EbookHawk.getDownloadedEbookList();
        idsList.put(model.getEbookId(),model.getEbook().getLastReadPage());
        Log.d("ebookBaseModel list2",idsList.toString());
        Hawk.put("ebookList",idsList);
    }

    /**
     * Removing an id that is not in the map leaves the map as it was, but the map is still written
     * back.
     */
    public static void deleteEbook(EbookBaseModel model) {
        HashMap<Integer, Integer> idsList = EbookHawk.getDownloadedEbookList();
        idsList.remove(model.getEbookId());
        Hawk.put("ebookList",idsList);
    }

    /**
     * Drops the whole map, so every book then gets -1 from getLastReadPageIfDownloaded.
     */
    public static void deleteAll() {
        Hawk.delete("ebookList");
    }

    private static boolean isEbookDownloaded(EbookBaseModel model){
        Log.d("ebookBaseModel list",getDownloadedEbookList().toString());
        return getDownloadedEbookList().containsKey(model.getEbookId());
    }

    /**
     * Returns the stored page for an id in the map and -1 otherwise. For example, with the map
     * {7=12}, id 7 gives 12 and id 8 gives -1. The map is read from storage again for each check.
     */
    public static int getLastReadPageIfDownloaded(EbookBaseModel model){
        Log.d("ebookBaseModel check",model.toString());
        if (isEbookDownloaded(model)){
            return EbookHawk.getDownloadedEbookList().get(model.getEbookId());
        }
        return -1;
    }



    public static boolean isRefreshPkgListScreen(){
        return Hawk.get("isRefreshPkgListScreen",false);
    }

    public static void set_isRefreshPkgListScreen(boolean isRefresh){
        Hawk.put("isRefreshPkgListScreen",isRefresh);
    }

    public static boolean isReviewPopupShow(){
        return Hawk.get("isReviewPopupShow",false);
    }

    public static void setReviewPopupShow(boolean isShow){
        Hawk.put("isReviewPopupShow",isShow);
    }

    public static boolean isUserRated(){
        return Hawk.get("isUserRated",false);
    }

    public static void setUserRated(boolean isUserRated){
        Hawk.put("isUserRated",isUserRated);
    }

    public static boolean isReaderActivityCalled() {
        return Hawk.get("isReaderActivityCalled", false);
    }

    public static void setReaderActivityCalled(boolean isShow) {
        Hawk.put("isReaderActivityCalled", isShow);
    }

    public static boolean isPaymentDone_EbookSub() {
        return Hawk.get("isPaymentDone_EbookSub", false);
    }

    public static void setisPaymentDone_EbookSub(boolean isShow) {
        Hawk.put("isPaymentDone_EbookSub", isShow);
    }
}
