/*
 * A read-only holder with no setters, no constructor and no Gson annotations. Every field is a
 * String, the counts included, and stays null unless something fills it by reflection.
 */
package com.telretix.app.forum.model;

/**
 * An educator card in the feed's horizontal list: picture, name, kind and follow counts.
 */
public class TeacherProfileOutput {
    private String teacherImage;
    private String techerName;
    private String teacherType;
    private String teacherFollower;
    private String teacherFollowing;

    public String getTeacherImage() {
        return teacherImage;
    }

    public String getTecherName() {
        return techerName;
    }

    public String getTeacherType() {
        return teacherType;
    }

    public String getTeacherFollower() {
        return teacherFollower;
    }

    public String getTeacherFollowing() {
        return teacherFollowing;
    }
}
