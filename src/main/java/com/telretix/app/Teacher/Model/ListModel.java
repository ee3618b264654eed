/*
 * Holds a single tab name fixed at construction; there is no setter.
 */
package com.telretix.app.Teacher.Model;

/**
 * One tab of an educator's page, by name: Course, Quiz, Live, Mock or Ebook.
 */
public class ListModel {
    private String data;

    public ListModel(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
