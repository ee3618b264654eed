/*
 * EducatorNotificationActivity implements this and hands itself to the sent-notifications tab.
 */
package com.telretix.app.EducatorUtil;

/**
 * Lets a notification list ask its host screen to reload.
 */
public interface NotificationInterface {
    void refresh();
}
