/*
 * Version 1 with exportSchema false, so no schema file is written. Any change to MockTestEntity's
 * columns needs a higher version and a migration, or Room fails when it opens the database.
 */
package com.telretix.app.mocktest.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.telretix.app.mocktest.model.mock_test.MockTestEntity;

/**
 * Room database of locally kept mock test attempts (table mocktests); MockTestDatabase_Impl is
 * its implementation.
 */
@Database(entities = {MockTestEntity.class}, version = 1, exportSchema = false)
@TypeConverters(PojoConverter.class)
public abstract class MockTestDatabase extends RoomDatabase {
    // Room generates the body of this method in the implementation class.
    public abstract MockTestDao getMockTestDao();
}
