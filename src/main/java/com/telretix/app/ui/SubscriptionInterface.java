/*
 * Implemented by the hosting activity, so plan screens can pass a chosen option up through
 * assignType; clearType undoes that choice.
 */
package com.telretix.app.ui;

import com.telretix.app.Teacher.Model.SubscriptionAmount.CreditData;

/**
 * What a subscription plan screen asks of its host: pay for a plan option ("subscribe" or
 * "renew", with the days left and months of the current plan when renewing, and the promo or
 * credit applied), or forget a started purchase.
 */
public interface SubscriptionInterface {
    void assignType(int subscriptionId, int optionId, int videoCurrencyType, String title, String subType, Integer daysLeft,
                    Integer monthValidity, CreditData creditData);

    void clearType();
}
