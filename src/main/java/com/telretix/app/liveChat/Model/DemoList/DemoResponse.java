/*
 * Groups a demo quiz question's text with its list of DemoOptions answer choices and a time value,
 * as a plain holder that the constructor fills.
 */
package com.telretix.app.liveChat.Model.DemoList;

import java.util.List;

public class DemoResponse {

    private String Questions;
    /**
     * The constructor and setter assign the list reference without copying it, so later changes to
     * the caller's list show up here.
     */
    private List<DemoOptions> demoOptionsList  ;
    private int time;



    public DemoResponse(String questions, List<DemoOptions> demoOptionsList, int time) {
        Questions = questions;
        this.demoOptionsList = demoOptionsList;
        this.time = time;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getQuestions() {
        return Questions;
    }

    public void setQuestions(String questions) {
        Questions = questions;
    }

    public List<DemoOptions> getDemoOptionsList() {
        return demoOptionsList;
    }

    public void setDemoOptionsList(List<DemoOptions> demoOptionsList) {
        this.demoOptionsList = demoOptionsList;
    }
}
