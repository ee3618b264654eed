/*
 * Scans the grant results of a runtime permission request and names the first permission that was
 * refused.
 */
package com.telretix.app.utils;

import android.content.pm.PackageManager;

/**
 * Reads the result of a runtime permission request.
 */
public class PermissionUtil {

    /**
     * @return null when every requested permission was granted, else the first one refused
     */
    public static String checkPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result, which Android gives when the request was interrupted, counts as
        // refused: the first permission is returned, or "" when no permission was asked for.
        if (grantResults == null || grantResults.length == 0) {
            return permissions != null && permissions.length > 0 ? permissions[0] : "";
        }
        // permissions and grantResults are paired by index, so permissions[i] is the permission
        // whose result failed.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return permissions[i];
            }
        }
        return null;
    }
}
