/*
 * Pairs a reply code with the whole page model; code is an Integer, so a missing code is null
 * rather than 0.
 */
package com.telretix.app.Teacher.ViewModel;

import com.telretix.app.Teacher.Model.TutorDataModel;

/**
 * Reply to a request for everything an educator's page lists.
 */
public class TutorDataBaseResponse {
    private Integer code;
    private TutorDataModel response;

    public Integer getCode() {
        return code;
    }

    public TutorDataModel getResponse() {
        return response;
    }
}
