/*
 * Only a wrapper around the category list, which is null when the reply lacks it.
 */
package com.telretix.app.Teacher.Model;

import com.telretix.app.home.response.category.CategoryResponse;
import java.util.List;

/**
 * Categories for the legacy filter dialog.
 */
public class CategoryBaseResponse {
    private List<CategoryResponse> response;

    public List<CategoryResponse> getResponse() {
        return response;
    }
}
