/*
 * Keeps two maps in Hawk storage: one from an item key to a promo code, and one from a promo code
 * to its token. Each call reads a whole map, changes it and writes it back, so nothing is cached
 * between calls.
 */
package com.telretix.app.home.Hawk;

import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

/**
 * Promo codes received through shared links, kept in Hawk. Each code is stored under the item it
 * came with (a course id, a subscription id, or "app"), and each code maps to the token that
 * identifies it to the server.
 */
public class PromoHawkHandler {
    private static final String PROMO_CODES = "promo_codes";
    private static final String PROMO_TOKENS = "promo_tokens";

    public static void addPromoData(String promoCode, String token, String key) {
        // A missing entry reads as a new empty map, so the first add works without setup.
        HashMap<String, String> codes = Hawk.get(PROMO_CODES, new HashMap<>());
        HashMap<String, String> tokens = Hawk.get(PROMO_TOKENS, new HashMap<>());
        // A key that already has a code is overwritten, and the old code's token stays in the
        // token map. Two keys sharing one code share one token entry, which holds the latest
        // token.
        codes.put(key, promoCode);
        tokens.put(promoCode, token);
        // Both maps are written back in full; until these puts run, Hawk still holds the old maps.
        Hawk.put(PROMO_CODES, codes);
        Hawk.put(PROMO_TOKENS, tokens);
    }

    /**
     * The promo code stored for the item, or null.
     */
    public static String getPromoCodeData(String key) {
        HashMap<String, String> codes = Hawk.get(PROMO_CODES, new HashMap<>());
        return codes.get(key);
    }

    /**
     * The token that identifies the promo code to the server, or null.
     */
    public static String getPromoCodeIdentifierData(String promoCode) {
        HashMap<String, String> tokens = Hawk.get(PROMO_TOKENS, new HashMap<>());
        return tokens.get(promoCode);
    }

    /**
     * Deletes both maps; later reads see empty maps and return null.
     */
    public static void deleteAllPromoCodeData() {
        Hawk.delete(PROMO_CODES);
        Hawk.delete(PROMO_TOKENS);
    }

    /**
     * Also forgets when the codes were received.
     */
    public static void clearAll() {
        deleteAllPromoCodeData();
        // Removed by its literal key; this class never writes that key itself.
        Hawk.delete("PROMO_CODE_ADDED_TIME");
    }
}
