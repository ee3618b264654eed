/*
 * Gson turns MockTestData into a JSON string column and back. Room picks these converters by
 * parameter and return type, not by method name.
 */
package com.telretix.app.mocktest.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.telretix.app.mocktest.model.mock_test.MockTestData;

/**
 * Stores a mock test attempt as JSON in the mocktests table.
 */
public class PojoConverter {

    @TypeConverter
    public static MockTestData aToList(String string) {
        // A null column value gives a null MockTestData, because Gson returns null for null input.
        return new Gson().fromJson(string, MockTestData.class);
    }

    @TypeConverter
    public static String aToString(MockTestData data) {
        return new Gson().toJson(data, MockTestData.class);
    }
}
