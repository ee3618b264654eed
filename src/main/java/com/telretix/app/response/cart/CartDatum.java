/*
 * A read-only cart row. id is its own field, separate from courseId, and course nests the name,
 * image and price as strings.
 */
package com.telretix.app.response.cart;

/**
 * One course in the cart.
 */
public class CartDatum {
    private int id;
    /**
     * courseId is a boxed Integer, so it is null when absent, unlike id, which defaults to 0;
     * check it before unboxing.
     */
    private Integer courseId;
    private Course course;

    public int getId() {
        return id;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public Course getCourse() {
        return course;
    }

    public static class Course {
        private String courseName;
        private String image;
        /**
         * The price is text and must be parsed before it is summed.
         */
        private String amount;

        public String getCourseName() {
            return courseName;
        }

        public String getImage() {
            return image;
        }

        public String getAmount() {
            return amount;
        }
    }
}
