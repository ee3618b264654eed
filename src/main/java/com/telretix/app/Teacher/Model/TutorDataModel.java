/*
 * Holds the whole educator page reply as separate sections, each a page-sized wrapper that the
 * getters return unchanged. Course sections reuse TutorModelClass and the quiz section uses
 * QuizModelClass, while mock tests and eBooks use the small nested wrappers whose only content is
 * a data list. Any section can be null when the reply omits it, and each wrapper's list can be
 * null too, so a caller has to check both levels.
 */
package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

/**
 * Everything an educator's page lists, each part one page long: YouTube channels, quizzes,
 * newly published, free and paid courses, free and paid mock test packages and free and paid
 * eBook packages.
 */
public class TutorDataModel {
    private YoutubeLiveDataClass youtube_live;
    private QuizModelClass quizzes;
    private TutorModelClass newly_published_courses;
    private TutorModelClass free_courses;
    private TutorModelClass paid_courses;
    private MockTests free_mock_tests;
    private MockTests paid_mock_tests;
    private Ebooks free_ebooks;
    private Ebooks paid_ebooks;

    public YoutubeLiveDataClass getYoutubeLiveDataClass() {
        return youtube_live;
    }

    public QuizModelClass getQuizModelClass() {
        return quizzes;
    }

    public TutorModelClass getNewlyPublishedCourses() {
        return newly_published_courses;
    }

    public TutorModelClass getFreeCourses() {
        return free_courses;
    }

    public TutorModelClass getPaidCourses() {
        return paid_courses;
    }

    public MockTests getFreeMockTests() {
        return free_mock_tests;
    }

    public MockTests getPaidMockTests() {
        return paid_mock_tests;
    }

    public Ebooks getFreeEbooks() {
        return free_ebooks;
    }

    public Ebooks getPaidEbooks() {
        return paid_ebooks;
    }

    public static class MockTests {
        private List<MocktestModel> data;

        public List<MocktestModel> getMocktestModels() {
            return data;
        }
    }

    /**
     * Same shape as MockTests, but for EbookModel rows.
     */
    public static class Ebooks {
        private List<EbookModel> data;

        public List<EbookModel> getEbookModels() {
            return data;
        }
    }

    /**
     * A mock test package on an educator's page; its id opens the package.
     */
    public static class MocktestModel extends RecyclerViewItem {
        @SerializedName("id")
        private long id;
        @SerializedName("title")
        private String title;
        @SerializedName("header_url")
        private String headerUrl;
        /**
         * The price is a String, so parse it before comparing or summing.
         */
        @SerializedName("price")
        private String price;

        /**
         * Passes 0 to the RecyclerViewItem constructor, the same as CourseModel.
         */
        public MocktestModel() {
            super(0);
        }

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getHeaderUrl() {
            return headerUrl;
        }

        public String getPrice() {
            return price;
        }
    }
}
