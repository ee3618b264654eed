/*
 * Holds one subscription plan read from JSON by Gson, plus a few flags that screens set on it
 * while the user picks a plan. Each annotated field takes its JSON key from @SerializedName, so
 * the capitalised Java names can be renamed without changing the JSON that is read or written. The
 * unannotated booleans have no JSON key of their own and change only through their setters.
 */
package com.telretix.app.Teacher.Model.SubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionOptions {

    private boolean isRenew;

    @Expose
    @SerializedName("teacher_subscription_id")
    private int TeacherSubscriptionId;
    @Expose
    @SerializedName("month_validity")
    private int MonthValidity;
    @Expose
    @SerializedName("payable_amount")
    private int PayableAmount;
    @Expose
    @SerializedName("offer_per_month_amount")
    private int OfferPerMonthAmount;
    private boolean isUserSub;
    @Expose
    @SerializedName("off")
    private int Off;
    private boolean isSelected;
    private boolean disableSelect;
    @Expose
    @SerializedName("active")
    private String Active;
    @Expose
    @SerializedName("created_at")
    private String CreatedAt;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("updated_at")
    private String UpdatedAt;

    /**
     * The boolean accessors follow the is/set pattern, so field isRenew is read by isRenew() and
     * written by setRenew().
     */
    public boolean isRenew() {
        return isRenew;
    }

    public void setRenew(boolean renew) {
        isRenew = renew;
    }

    public boolean isUserSub() {
        return isUserSub;
    }

    public void setUserSub(boolean userSub) {
        isUserSub = userSub;
    }

    public boolean isDisableSelect() {
        return disableSelect;
    }

    public void setDisableSelect(boolean disableSelect) {
        this.disableSelect = disableSelect;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getUpdatedAt() {
        return UpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.UpdatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.CreatedAt = createdAt;
    }

    public String getActive() {
        return Active;
    }

    public void setActive(String active) {
        this.Active = active;
    }

    public int getOff() {
        return Off;
    }

    public void setOff(int off) {
        this.Off = off;
    }

    public int getOfferPerMonthAmount() {
        return OfferPerMonthAmount;
    }

    public void setOfferPerMonthAmount(int offerPerMonthAmount) {
        this.OfferPerMonthAmount = offerPerMonthAmount;
    }

    public int getPayableAmount() {
        return PayableAmount;
    }

    public void setPayableAmount(int payableAmount) {
        this.PayableAmount = payableAmount;
    }

    public int getMonthValidity() {
        return MonthValidity;
    }

    public void setMonthValidity(int monthValidity) {
        this.MonthValidity = monthValidity;
    }

    public int getTeacherSubscriptionId() {
        return TeacherSubscriptionId;
    }

    public void setTeacherSubscriptionId(int teacherSubscriptionId) {
        this.TeacherSubscriptionId = teacherSubscriptionId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
