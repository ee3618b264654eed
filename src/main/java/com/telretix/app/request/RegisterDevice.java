/*
 * A write-only bean with setters but no getters, so its values are read only when the body is
 * serialized. userID and loggedIn are primitives, so if left unset they go out as 0 and false
 * rather than being omitted. The string fields stay null until set.
 */
package com.telretix.app.request;

/**
 * Body of the device registration call: the FCM token and what identifies this device and user.
 */
public class RegisterDevice {
    private String deviceToken;
    /**
     * loggedIn and userID are set separately, and nothing here keeps them consistent; for example,
     * loggedIn false with a non-zero userID is accepted.
     */
    private boolean loggedIn;
    private String deviceUUID;
    private String deviceUsername;
    private String deviceModel;
    private String platform;
    private int userID;
    private String deviceMake;
    private String deviceOS;
    private String deviceOSVersion;

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public void setDeviceUsername(String deviceUsername) {
        this.deviceUsername = deviceUsername;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setDeviceMake(String deviceMake) {
        this.deviceMake = deviceMake;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public void setDeviceOSVersion(String deviceOSVersion) {
        this.deviceOSVersion = deviceOSVersion;
    }
}
