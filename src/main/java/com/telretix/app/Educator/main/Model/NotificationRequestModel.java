/*
 * A plain holder with no Gson annotations, filled by the create screen and handed to
 * EducatorCommunicationManager.sendNotificationRequest. Fields that are never set stay null, and
 * dry_run defaults to false.
 */
package com.telretix.app.Educator.main.Model;

import java.util.List;

/**
 * A push notification an educator composes; each field is sent as its own multipart form part,
 * the promo image URLs as a list.
 */
public class NotificationRequestModel {
    private String type;
    /**
     * The promoted item's id as text. The create screen sets it to an empty string for a general
     * message.
     */
    private String id;
    private String action;
    private String title;
    /**
     * Has a getter but no setter, so code using this class cannot set it and it stays null.
     */
    private String live_id;
    private String description;
    /**
     * The create screen always sets this to "now".
     */
    private String schedule_type;
    private boolean dry_run;
    /**
     * Empty unless dry_run is set. The create screen checks the number with AppUtils.isValidMobile
     * before it gets here.
     */
    private String dry_run_phone;
    /**
     * The signed-in user's id as text, taken from PathshalaApplication.
     */
    private String created_by;
    /**
     * Null when no cover image was uploaded; otherwise a one-element list holding the uploaded
     * URL.
     */
    private List<String> promo_url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSchedule_type() {
        return schedule_type;
    }

    public void setSchedule_type(String schedule_type) {
        this.schedule_type = schedule_type;
    }

    public boolean isDry_run() {
        return dry_run;
    }

    public void setDry_run(boolean dry_run) {
        this.dry_run = dry_run;
    }

    public String getDry_run_phone() {
        return dry_run_phone;
    }

    public void setDry_run_phone(String dry_run_phone) {
        this.dry_run_phone = dry_run_phone;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public List<String> getPromo_url() {
        return promo_url;
    }

    public void setPromo_url(List<String> promo_url) {
        this.promo_url = promo_url;
    }
}
