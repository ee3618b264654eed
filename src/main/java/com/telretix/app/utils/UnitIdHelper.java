/*
 * Splits the list on commas and returns one trimmed entry chosen at random with equal odds; for
 * example "a, b" yields "a" or "b".
 */
package com.telretix.app.utils;

import java.util.Random;

/**
 * Picks one ad unit id from a comma-separated list, so ad requests are spread over the units.
 */
public class UnitIdHelper {
    private static final Random RANDOM = new Random();

    public static String parseAndSendRandomId(String unitIds) {
        String[] ids = unitIds.split(",");
        return ids[RANDOM.nextInt(ids.length)].trim();
    }
}
