package com.telretix.app.response.device;

/**
 * Reply to the device registration call; callers read only its HTTP status (201 = registered).
 */
public class RegisterDeviceResponse {
}
