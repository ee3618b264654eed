package com.telretix.app.Analytics.Model;

/**
 * An entry of the first version of the analytics log (Hawk "analyticsData"), which the app now
 * only clears at start; time spent is kept by date in "analyticsDataV2".
 */
public class LogModel {
}
