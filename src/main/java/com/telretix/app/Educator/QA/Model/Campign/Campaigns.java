/*
 * Gson record of one campaign. Title, description and poll flag exist both on the campaign and on
 * its nested campaign_master, so a reader takes them from whichever one carries them.
 */
package com.telretix.app.Educator.QA.Model.Campign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A campaign offered to the educator, either itself or through its campaign_master; a poll
 * (is_poll > 0) is answered yes or no. A campaign without an id is answered by its batch_id.
 */
public class Campaigns {
    /**
     * Stays 0 when the key is absent, which is the case the batch id covers.
     */
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Text, not a number, and null when absent.
     */
    @SerializedName("batch_id")
    @Expose
    private String batchId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Any value above 0 marks a poll; 0, also the default when the key is absent, does not.
     */
    @SerializedName("is_poll")
    @Expose
    private int isPoll;
    /**
     * Null when the key is absent, so read it through a null check.
     */
    @SerializedName("campaign_master")
    @Expose
    private CampaignMaster campaignMaster;

    public int getId() {
        return id;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getIsPoll() {
        return isPoll;
    }

    public CampaignMaster getCampaignMaster() {
        return campaignMaster;
    }

    /**
     * Carries the same texts and poll flag as the outer campaign, without id, batch id or type.
     */
    public static class CampaignMaster {
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("is_poll")
        @Expose
        private int isPoll;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public int getIsPoll() {
            return isPoll;
        }
    }
}
