/*
 * Gson maps the JSON keys next_page_url and data onto these fields and leaves a field null when
 * its key is missing; FollowFragment stops paging once nextPageUrl is null.
 */
package com.telretix.app.Follow.Model;

import com.google.gson.annotations.SerializedName;
import com.telretix.app.Teacher.Model.AuthorDetailModel;
import java.util.List;

/**
 * One page of educators or institutes; nextPageUrl is null on the last page.
 */
public class EducatorResponse {
    @SerializedName("next_page_url")
    private String nextPageUrl;
    @SerializedName("data")
    private List<AuthorDetailModel> authorDetailModelList;

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public List<AuthorDetailModel> getAuthorDetailModelList() {
        return authorDetailModelList;
    }
}
