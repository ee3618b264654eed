/*
 * Request body whose two values are set once by the constructor and only read afterwards.
 */
package com.telretix.app.Teacher.Model;

/**
 * Body of a follow request: the followed user and the action ("follow" or "notification").
 */
public class FollowModel {
    private int id;
    private String type;

    public FollowModel(int id, String type) {
        this.id = id;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
