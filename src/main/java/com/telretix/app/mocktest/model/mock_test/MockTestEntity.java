/*
 * Room row holding one in-progress mock test attempt, with the whole MockTestData stored in a
 * single column through PojoConverter.
 */
package com.telretix.app.mocktest.model.mock_test;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.telretix.app.mocktest.database.PojoConverter;

/**
 * A mock test attempt in progress, kept locally (Hawk "mockTestEntity", Room table mocktests)
 * until MockTestSubmitWorker sends it.
 */
@Entity(tableName = "mocktests")
public class MockTestEntity {
    /**
     * The mock test id is the primary key, so the table holds at most one attempt per mock test.
     */
    @PrimaryKey
    @ColumnInfo(name = "mocktest_id")
    private int mockTestId;

    @ColumnInfo(name = "mocktest_data")
    @TypeConverters(PojoConverter.class)
    private MockTestData mockTestData;

    public int getMockTestId() {
        return mockTestId;
    }

    public void setMockTestId(int mockTestId) {
        this.mockTestId = mockTestId;
    }

    public MockTestData getMockTestData() {
        return mockTestData;
    }

    public void setMockTestData(MockTestData mockTestData) {
        this.mockTestData = mockTestData;
    }
}
