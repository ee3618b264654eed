/*
 * Plain holder of the two profile fields; the empty-string defaults let them be compared with
 * edited text without null checks, though setName and setAbout accept null.
 */
package com.telretix.app.Profile.Model;

/**
 * The name and about text as the server last returned them, so the edit screen sends only what
 * changed. Both start empty for a profile that has none.
 */
public class ProfileModel {
    private String name = "";
    private String about = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }
}
