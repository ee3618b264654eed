/*
 * Gson builds this through the implicit no-arg constructor, so the titleList initializer runs
 * first and a titles key in the reply then overwrites it. The three package lists and orderList
 * have no initializer and stay null when their keys are missing. The getters hand out the stored
 * lists themselves, so changes made through them change this holder.
 */
package com.telretix.app.mocktest.model.mock_package;

import com.google.gson.annotations.SerializedName;
import com.telretix.app.CommonModel.MockTestPackage.PackageData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The mock test home sections: free, live and paid packages, plus the order ("live", "free",
 * "paid") and titles the sections are shown with.
 */
public class AllPackageDataHolder {
    /**
     * Null when the free key is absent; toString counts a null list as 0.
     */
    @SerializedName("free")
    private ArrayList<PackageData> freePackageList;
    @SerializedName("live")
    private ArrayList<PackageData> livePackageList;
    @SerializedName("paid")
    private ArrayList<PackageData> paidPackageList;
    /**
     * No default order here, so this is null until a reply with an order key is parsed.
     */
    @SerializedName("order")
    private List<String> orderList;
    /** Titles of the default order (live, free, paid) that MockPackageMainAdapter shows before any data. */
    @SerializedName("titles")
    private List<String> titleList = Arrays.asList("Live Mock Tests", "Free Mock Tests", "Paid Mock Tests");

    public ArrayList<PackageData> getFreePackageList() {
        return freePackageList;
    }

    public ArrayList<PackageData> getLivePackageList() {
        return livePackageList;
    }

    public ArrayList<PackageData> getPaidPackageList() {
        return paidPackageList;
    }

    public List<String> getOrderList() {
        return orderList;
    }

    /**
     * While this is still the default Arrays.asList list, set works but add or remove throws
     * UnsupportedOperationException.
     */
    public List<String> getTitleList() {
        return titleList;
    }

    @Override
    public String toString() {
        // Prints only sizes. For example, two free packages, a missing live list and an empty paid
        // list print AllPackageDataHolder{free=2, live=0, paid=0}.
        return "AllPackageDataHolder{free=" + (freePackageList == null ? 0 : freePackageList.size())
                + ", live=" + (livePackageList == null ? 0 : livePackageList.size())
                + ", paid=" + (paidPackageList == null ? 0 : paidPackageList.size()) + "}";
    }
}
