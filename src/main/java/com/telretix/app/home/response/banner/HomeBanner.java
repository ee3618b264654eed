/*
 * Read-only banner record with getters only; no code here sets its fields. The three ids are boxed
 * Integers, so each can be null, and callers must check before unboxing.
 */
package com.telretix.app.home.response.banner;

/**
 * A home banner: its image or video, texts, and what a tap opens (typeTag and its value).
 */
public class HomeBanner {
    private String image;
    private String bannerVideo;
    private String title;
    private String subTitle;
    private String typeTag;
    private String typeTagValue;
    private Integer sectionId;
    private Integer subjectsId;
    private Integer coursePackageId;

    public String getImage() {
        return image;
    }

    public String getBannerVideo() {
        return bannerVideo;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTypeTag() {
        return typeTag;
    }

    public String getTypeTagValue() {
        return typeTagValue;
    }

    public Integer getSectionId() {
        return sectionId;
    }

    public Integer getSubjectsId() {
        return subjectsId;
    }

    public Integer getCoursePackageId() {
        return coursePackageId;
    }
}
