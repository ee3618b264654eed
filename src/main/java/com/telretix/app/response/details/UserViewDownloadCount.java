/*
 * Holds one video's usage counters as Gson parses them; only the time spent can be changed
 * afterwards, through its setter.
 */
package com.telretix.app.response.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The student's use of one chapter video: how often it was played and downloaded, and the second
 * reached.
 */
public class UserViewDownloadCount {

    /**
     * Primitive fields read 0 when the key is missing, so a 0 cannot be told apart from an absent
     * value.
     */
    @SerializedName("view_count")
    @Expose
    private int view_count;

    @SerializedName("download_count")
    @Expose
    private int download_count;

    @SerializedName("time_spent")
    @Expose
    private long time_spent;

    public int getView_count() {
        return view_count;
    }

    public int getDownload_count() {
        return download_count;
    }

    public long getTime_spent() {
        return time_spent;
    }

    public void setTime_spent(long time_spent) {
        this.time_spent = time_spent;
    }
}
