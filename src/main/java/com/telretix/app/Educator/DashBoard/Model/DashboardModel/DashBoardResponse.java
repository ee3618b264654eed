/*
 * Gson maps the top-level "response" array onto this holder. The list keeps the JSON order and is
 * null when the key is absent.
 */
package com.telretix.app.Educator.DashBoard.Model.DashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.Educator.DashBoard.Model.DashBoardModel;

import java.util.List;

/**
 * Answer of the educator dashboard call: the tiles, in the order they are shown.
 */
public class DashBoardResponse {
    @SerializedName("response")
    @Expose
    private List<DashBoardModel> response;

    public List<DashBoardModel> getResponse() {
        return response;
    }
}
