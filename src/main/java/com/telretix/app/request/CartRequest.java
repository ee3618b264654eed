/*
 * A plain bean with no serialization annotations. Fields left unset stay null, which lets one
 * class carry either the cart fields or courseId alone.
 */
package com.telretix.app.request;

/**
 * Body of add-to-cart (typeId, type) or of a free enrolment (courseId).
 */
public class CartRequest {
    private String typeId;
    private String type;
    private String courseId;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
