/*
 * Two constants, each pairing gateway credentials with a debug flag; callers pick one and read its
 * values through the accessor methods.
 */
package com.telretix.app.app;

/**
 * PayUmoney environment. The merchant key, merchant id and salt are not part of these sources,
 * so both environments carry empty values; the checkout then uses the values the server returns.
 */
public enum AppEnvironment {
    SANDBOX("", "", "", true),
    PRODUCTION("", "", "", false);

    private final String merchantKey;
    private final String merchantID;
    private final String salt;
    /**
     * True only for SANDBOX, false for PRODUCTION.
     */
    private final boolean debug;

    AppEnvironment(String merchantKey, String merchantID, String salt, boolean debug) {
        this.merchantKey = merchantKey;
        this.merchantID = merchantID;
        this.salt = salt;
        this.debug = debug;
    }

    public String merchantKey() {
        return merchantKey;
    }

    public String merchantID() {
        return merchantID;
    }

    public String salt() {
        return salt;
    }

    public boolean debug() {
        return debug;
    }
}
