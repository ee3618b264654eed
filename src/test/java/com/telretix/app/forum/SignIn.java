/*
 * Signs a seed account in by calling LoginPresenterImpl.login with a listener that ignores every
 * callback, then calls AppHost.settle. Afterwards it stores category 1 as the chosen category in
 * the application and in TelreTixPreferences, so screens that read the selected category, such as
 * group creation in GroupJobsTest, see id 1.
 */
package com.telretix.app.forum;

import com.telretix.app.AppHost;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.listener.LoginViewListener;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.presenter.LoginPresenterImpl;

import java.lang.reflect.Proxy;
import java.util.Collections;

/** Signs a seed user in through the app's own sign-in presenter (what LoginActivity does), for the area tests. */
public final class SignIn {
    private SignIn() {
    }

    public static void as(String email, String password) throws Exception {
        // A dynamic proxy implements LoginViewListener with a handler that returns null for every
        // call, so the presenter can run without any view.
        LoginViewListener ignore = (LoginViewListener) Proxy.newProxyInstance(SignIn.class.getClassLoader(),
                new Class<?>[]{LoginViewListener.class}, (proxy, method, args) -> null);
        new LoginPresenterImpl(ignore).login(email, password);
        AppHost.settle();
        // The category choice the preference screen stores after sign-in (CategoryCardPreferenceActivity.storeChoice).
        PathshalaApplication app = PathshalaApplication.getInstance();
        // The id list and the name list are kept in step with one entry each, and the stored
        // selected id and name repeat that entry.
        app.addCategoryPreferenceList(Collections.singletonList(1));
        app.addCategoryPreferenceNameList(Collections.singletonList("Engineering Entrance"));
        new TelreTixPreferences(app).addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", 1);
        new TelreTixPreferences(app).addOrUpdateString("SELECTED_PREFERENCE_DATA_STRING", "Engineering Entrance");
    }
}
