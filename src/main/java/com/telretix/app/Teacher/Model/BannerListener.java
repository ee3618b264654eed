/*
 * Callback contract only; the implementer decides how to react, and nothing here keeps state.
 */
package com.telretix.app.Teacher.Model;

/**
 * Told by the banner strip whether any banner came back and when its drop-down is tapped.
 */
public interface BannerListener {
    void bannerData(boolean status);

    void dropDownCLicked();
}
