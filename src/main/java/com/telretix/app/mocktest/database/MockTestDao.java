/*
 * Room generates the SQL behind these calls for the mocktests table. Each call runs synchronously
 * on the calling thread, and Room by default rejects queries on the main thread.
 */
package com.telretix.app.mocktest.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.telretix.app.mocktest.model.mock_test.MockTestEntity;

import java.util.List;

/**
 * Mock test attempts kept on the device (table mocktests). Implemented by MockTestDao_Impl.
 */
@Dao
public interface MockTestDao {
    /**
     * REPLACE deletes any row with a conflicting key before inserting, so saving the same test
     * twice leaves one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMockTestEntity(MockTestEntity mockTestEntity);

    /**
     * Matches the row by primary key; if no row matches, nothing changes.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateMockTestEntity(MockTestEntity mockTestEntity);

    @Query("DELETE FROM mocktests WHERE mocktest_id= :mockTestId")
    void deleteMockTestEntity(int mockTestId);

    @Query("DELETE FROM mocktests")
    void deleteAllFromTable();

    /**
     * The IN list holds a single id, so this acts as equality; it returns null when no row has
     * that id.
     */
    @Query("Select * from mocktests where mocktest_id in(:mockTestId)")
    MockTestEntity getMockTest(int mockTestId);

    @Query("Select * from mocktests")
    List<MockTestEntity> getAllMockTests();
}
