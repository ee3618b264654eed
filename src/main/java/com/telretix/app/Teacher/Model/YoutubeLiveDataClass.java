/*
 * Keeps only the first page URL and the channel list; both can be null, and the getters return
 * them unchanged.
 */
package com.telretix.app.Teacher.Model;

import com.telretix.app.CommonModel.YoutubeLiveModel;

import java.util.List;

/**
 * An educator's YouTube channels.
 */
public class YoutubeLiveDataClass {
    private String first_page_url;
    private List<YoutubeLiveModel> data;

    public String getFirstPageUrl() {
        return first_page_url;
    }

    public List<YoutubeLiveModel> getYoutubeLiveModels() {
        return data;
    }
}
