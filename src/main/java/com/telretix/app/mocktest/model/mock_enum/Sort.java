/*
 * The constants carry display labels in a constructor-set final field.
 */
package com.telretix.app.mocktest.model.mock_enum;

/**
 * Sort orders offered by the filters; getValue is the label shown, which lowercased is what the
 * server receives.
 */
public enum Sort {
    newest("Newest"),
    oldest("Oldest"),
    high_to_low("High to Low"),
    low_to_high("Low to High"),
    ratings("Ratings"),
    validity("Validity"),
    popularity("Popularity");

    /**
     * A public field despite its name, read without parentheses; Sort.high_to_low.getValue gives
     * "High to Low".
     */
    public final String getValue;

    Sort(String value) {
        this.getValue = value;
    }
}
