/*
 * Adds no members; the private constructor means the only instance is the one the inherited static
 * getInstance() returns.
 */
package com.telretix.app.mocktest.database;

/**
 * The same executors as ebook.database.AppExecutors, under the name the mock-test and network
 * code import; AppExecutors.getInstance() returns the one shared instance.
 */
public class AppExecutors extends com.telretix.app.ebook.database.AppExecutors {
    private AppExecutors() {
    }
}
