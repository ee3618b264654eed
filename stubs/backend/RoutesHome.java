package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import static backend.BackendServer.obj;
import static backend.Kit.*;
import static backend.RoutesLearning.arrOf;
import static backend.RoutesLearning.courseCard;
import static backend.RoutesLearning.quizCard;

/**
 * csvc: home dashboard sections and banners, categories and filters, course and quiz lists (view all,
 * filtered, tutor lists), search, educator (tutor) pages and ratings, course progress.
 * Collections: categories (parent_id null = category, else sub-category), subjects, courses, quizzes,
 * youtube_videos, banners, ebook_packages, mock_packages; reads users, follows, subscriptions.
 */
public class RoutesHome {

    static void register(BackendServer b) {
        b.route("GET", "csvc/api/v2/dynamic/home", true, req -> {
            String cat = req.headers.get("selectedpreferenceid");
            List<JsonObject> courses = courses(b, c -> !set(cat) || same(c, "category_id", cat));
            List<JsonObject> featured = new ArrayList<>(), popular = new ArrayList<>(courses);
            for (JsonObject c : courses) if (bool(c, "featured")) featured.add(c);
            popular.sort(Comparator.comparingInt(c -> -all(b, "enrollments", e -> same(e, "course_id", s(c, "id"))).size()));
            JsonArray out = new JsonArray();
            out.add(section("course", "Featured Courses", "courses", cards(b, featured)));
            out.add(section("course", "Popular Courses", "courses", cards(b, popular)));
            List<JsonObject> quizzes = new ArrayList<>();
            for (JsonObject q : sorted(all(b, "quizzes", q -> s(q, "course_id") == null && (!set(cat) || same(q, "category_id", cat))), null))
                quizzes.add(quizCard(b, q));
            out.add(section("quiz", "Free Quiz", "quizzes", quizzes));
            List<JsonObject> live = new ArrayList<>();
            for (JsonObject v : sorted(all(b, "youtube_videos", v -> !set(cat) || same(v, "category_id", cat)), null)) live.add(RoutesLearning.youtubeView(b, v));
            JsonObject yt = obj("type", "youtube", "title", "Youtube Live", "youtube", obj("original", obj("response", obj("data", live))));
            out.add(yt);
            return out;
        });
        b.route("GET", "csvc/api/banner", true, req -> {
            JsonArray out = new JsonArray();
            for (JsonObject bn : sorted(all(b, "banners", bn -> !"0".equals(s(bn, "is_published"))
                    && (!set(req.get("author_id")) || same(bn, "author_id", req.get("author_id")))), null))
                out.add(obj("image", s(bn, "image"), "bannerVideo", s(bn, "banner_video"), "title", s(bn, "title"), "subTitle", s(bn, "sub_title"),
                        "typeTag", s(bn, "type"), "typeTagValue", s(bn, "link"), "sectionId", s(bn, "section_id"),
                        "subjectsId", s(bn, "subjects_id"), "coursePackageId", s(bn, "course_package_id")));
            return out;
        });

        // ------------------------------------------------------------ categories and filters
        b.route("GET", "csvc/api/basesettings/list", true, req -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : all(b, "categories", c -> !set(s(c, "parent_id")))) {
                String id = s(c, "id");
                Set<String> teachers = new LinkedHashSet<>();
                for (JsonObject co : all(b, "courses", co -> same(co, "category_id", id))) teachers.add(s(co, "author_id"));
                out.add(obj("id", i(c, "id"), "value", s(c, "value"), "category_image_url", s(c, "category_image_url"),
                        "teacher_count", String.valueOf(teachers.size()),
                        "subscribed_users", String.valueOf(all(b, "users", u -> arr(u, "categories").toString().matches(".*[\\[,]" + id + "[\\],].*")).size())));
            }
            return wrap("response", out);
        });
        b.route("GET", "csvc/api/basecategoryfilter", false, req -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : all(b, "categories", c -> !set(s(c, "parent_id")))) {
                String id = s(c, "id");
                JsonArray options = new JsonArray(), subjects = new JsonArray();
                for (JsonObject sc : all(b, "categories", sc -> same(sc, "parent_id", id))) options.add(obj("id", i(sc, "id"), "value", s(sc, "value")));
                for (JsonObject su : all(b, "subjects", su -> same(su, "category_id", id))) subjects.add(obj("id", i(su, "id"), "name", s(su, "name")));
                out.add(obj("id", i(c, "id"), "value", s(c, "value"), "type", s(c, "type"), "status", "active", "parent_id", null,
                        "options", options, "subject", subjects, "created_at", s(c, "created_at")));
            }
            return wrap("response", out);
        });

        // ------------------------------------------------------------ lists (view all, filtered, tutor)
        b.route("GET", "csvc/api/dynamic/course", true, req -> viewAll(req, cards(b, courses(b, c -> contains(c, "courseName", req.get("search"))))));
        b.route("GET", "csvc/api/dynamic/popular_free_courses", true, req -> {
            List<JsonObject> free = courses(b, c -> "free".equalsIgnoreCase(s(c, "paymentMode")) && contains(c, "courseName", req.get("search")));
            free.sort(Comparator.comparingInt(c -> -all(b, "enrollments", e -> same(e, "course_id", s(c, "id"))).size()));
            return viewAll(req, cards(b, free));
        });
        b.route("GET", "csvc/api/dynamic/quiz", true, req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : sorted(all(b, "quizzes", q -> s(q, "course_id") == null && contains(q, "title", req.get("search"))), null))
                out.add(quizCard(b, q));
            return viewAll(req, out);
        });
        b.route("GET", "csvc/api/quiz/attempts", true, req -> {
            List<JsonObject> out = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject a : sorted(all(b, "quiz_attempts", a -> same(a, "user_id", uid(req)) && "completed".equals(s(a, "status"))), req.get("sort"))) {
                JsonObject q = b.find("quizzes", "id", s(a, "quiz_id"));
                if (q == null || !seen.add(s(q, "id")) || !contains(q, "title", req.get("search"))
                        || !RoutesLearning.inRange(s(a, "created_at"), req.get("from_date"), req.get("to_date"))) continue;
                JsonObject card = quizCard(b, q);
                out.add(obj("quizId", i(q, "id"), "quiz", card, "avgRating", card.get("avgRating"), "score", i(a, "score"), "created_at", s(a, "created_at")));
            }
            return viewAll(req, out);
        });
        b.route("GET", "csvc/api/courselist", true, req -> {
            String path = req.get("type");
            List<JsonObject> list = courses(b, c -> (!set(req.get("author_id")) || same(c, "author_id", req.get("author_id")))
                    && (!set(req.get("category_id")) || same(c, "category_id", req.get("category_id")))
                    && (!set(req.get("sub_category_id")) || same(c, "sub_category_id", req.get("sub_category_id")))
                    && (!set(req.get("subject_id")) || same(c, "subject_id", req.get("subject_id")))
                    && contains(c, "courseName", req.get("search"))
                    && (path == null || path.equals("featured") && bool(c, "featured") || path.equals("free_courses") && "free".equalsIgnoreCase(s(c, "paymentMode"))
                    || path.equals("paid_courses") && "paid".equalsIgnoreCase(s(c, "paymentMode")) || path.equals("newly_published_courses") || path.equals("all")));
            sortBy(b, list, req.get("sort"), "course");
            JsonObject pg = page(cards(b, list), req, 10);
            return obj("code", 200, "data", pg.get("data"), "response", pg);
        });
        b.route("GET", "csvc/api/quizlist", true, req -> {
            List<JsonObject> list = all(b, "quizzes", q -> s(q, "course_id") == null
                    && (!set(req.get("author_id")) || same(q, "author_id", req.get("author_id")))
                    && (!set(req.get("category_id")) || same(q, "category_id", req.get("category_id")))
                    && (!set(req.get("sub_category_id")) || same(q, "sub_category_id", req.get("sub_category_id")))
                    && (!set(req.get("subject_id")) || same(q, "subject_id", req.get("subject_id"))) && contains(q, "title", req.get("search")));
            sortBy(b, list, req.get("sort"), "quiz");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : list) out.add(quizCard(b, q));
            JsonObject pg = page(out, req, 10);
            return obj("code", 200, "data", pg.get("data"), "response", pg);
        });

        // ------------------------------------------------------------ search
        for (String path : new String[]{"csvc/api/search", "csvc/api/v2/search"}) {
            b.route("GET", path, true, req -> {
                String text = req.get("search"), type = req.get("type"), sort = req.get("sort");
                String cat = isNum(req.get("category_id")) ? req.get("category_id") : null, sub = isNum(req.get("sub_category_id")) ? req.get("sub_category_id") : null;
                int page = req.getInt("page", 1), per = req.getInt("per_page", 20);
                JsonObject r = new JsonObject();
                if (!set(type) || "course".equals(type)) {
                    List<JsonObject> cs = courses(b, c -> contains(c, "courseName", text) && (cat == null || same(c, "category_id", cat))
                            && (sub == null || same(c, "sub_category_id", sub)));
                    sortBy(b, cs, sort, "course");
                    r.add("course", obj("data", page(cards(b, cs), page, per).get("data")));
                }
                if (!set(type) || "quiz".equals(type)) {
                    List<JsonObject> qs = new ArrayList<>();
                    List<JsonObject> found = all(b, "quizzes", q -> s(q, "course_id") == null && contains(q, "title", text)
                            && (cat == null || same(q, "category_id", cat)) && (sub == null || same(q, "sub_category_id", sub)));
                    sortBy(b, found, sort, "quiz");
                    for (JsonObject q : found) qs.add(quizCard(b, q));
                    r.add("quiz", obj("data", page(qs, page, per).get("data")));
                }
                if (!set(type) || "tutor".equals(type)) {
                    List<JsonObject> ts = new ArrayList<>();
                    for (String id : tutors(b)) {
                        JsonObject u = b.find("users", "id", id);
                        if (u != null && contains(u, "name", text)) ts.add(tutorCard(b, req, id));
                    }
                    if (set(sort) && sort.contains("popular")) ts.sort(Comparator.comparingDouble((JsonObject o) -> d(o, "courseSold")).reversed());
                    else if (set(sort)) sorted(ts, sort);
                    r.add("tutor", obj("data", page(ts, page, per).get("data")));
                }
                if (!set(type) || "subscription".equals(type)) {
                    List<JsonObject> ss = new ArrayList<>(), plans = all(b, "subscriptions", sb -> contains(sb, "title", text) && (cat == null || same(sb, "category_id", cat)));
                    sortBy(b, plans, sort, "subscription");
                    for (JsonObject sb : plans) {
                        JsonObject v = copy(sb);
                        JsonObject c = b.find("categories", "id", s(sb, "category_id"));
                        v.addProperty("userId", i(sb, "author_id"));
                        v.addProperty("categoryId", i(sb, "category_id"));
                        for (String f : new String[]{"Course", "Ebook", "Mock", "LiveCourse"})
                            v.addProperty("allow" + f, i(sb, "allow_" + f.replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase()));
                        v.add("user", person(b, s(sb, "author_id")));
                        v.add("category", obj("value", c == null ? null : s(c, "value")));
                        v.add("avgRating", avgList(b, "subscription", s(sb, "id"), "aggregate"));
                        ss.add(v);
                    }
                    r.add("subscription", obj("data", page(ss, page, per).get("data")));
                }
                return wrap("response", r);
            });
        }

        // ------------------------------------------------------------ educator (tutor) pages
        b.route("GET", "csvc/api/author/{}", true, req -> tutorProfile(b, req, req.param(0)));
        b.route("GET", "csvc/api/author/{}/profile", true, req -> tutorProfile(b, req, req.param(0)));
        b.route("GET", "csvc/api/author/{}/rating", true, req -> {
            String id = req.param(0);
            return wrap("data", obj("course", arrOf(obj("avg_rating", avgOf(b, "course", ids(all(b, "courses", c -> same(c, "author_id", id)))))),
                    "mocktest", arrOf(obj("avg_rating", avgOf(b, "mocktest", ids(all(b, "mock_packages", c -> same(c, "author_id", id)))))),
                    "ebook", arrOf(obj("avg_rating", avgOf(b, "ebook", ids(all(b, "ebook_packages", c -> same(c, "author_id", id))))))));
        });
        b.route("GET", "csvc/api/tutordata/{}", true, req -> {
            String id = req.param(0), cat = req.get("category_id");
            Predicate<JsonObject> mine = o -> same(o, "author_id", id) && (!set(cat) || same(o, "category_id", cat));
            List<JsonObject> all = courses(b, mine::test);
            List<JsonObject> free = new ArrayList<>(), paid = new ArrayList<>();
            for (JsonObject c : all) ("free".equalsIgnoreCase(s(c, "paymentMode")) ? free : paid).add(c);
            List<JsonObject> quizzes = new ArrayList<>();
            for (JsonObject q : sorted(all(b, "quizzes", q -> s(q, "course_id") == null && mine.test(q)), null)) quizzes.add(quizCard(b, q));
            JsonArray channels = new JsonArray();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject v : all(b, "youtube_videos", mine::test))
                if (seen.add(s(v, "channel_id"))) channels.add(obj("channel_id", s(v, "channel_id"), "title", s(v.getAsJsonObject("snippet"), "title")));
            JsonObject r = tutorProfile(b, req, id);
            r.add("newly_published_courses", obj("data", cards(b, all)));
            r.add("free_courses", obj("data", cards(b, free)));
            r.add("paid_courses", obj("data", cards(b, paid)));
            r.add("quizzes", obj("first_page_url", "?page=1", "data", quizzes));
            r.add("youtube_live", obj("first_page_url", "?page=1", "data", channels));
            for (String kind : new String[]{"free", "paid"}) {
                JsonArray mocks = new JsonArray(), books = new JsonArray();
                for (JsonObject p : all(b, "mock_packages", p -> mine.test(p) && kind.equals(s(p, "type")) && !bool(p, "is_live")))
                    mocks.add(obj("id", i(p, "id"), "title", s(p, "title"), "type", s(p, "type"), "price", s(p, "price"), "header_url", s(p, "header_url")));
                for (JsonObject p : all(b, "ebook_packages", p -> mine.test(p) && kind.equals(s(p, "type"))))
                    books.add(obj("id", i(p, "id"), "title", s(p, "title"), "type", s(p, "type"), "price", s(p, "price"), "header_url", s(p, "header_url")));
                r.add(kind + "_mock_tests", obj("data", mocks));
                r.add(kind + "_ebooks", obj("data", books));
            }
            return obj("code", 200, "response", r);
        });

        // ------------------------------------------------------------ course progress (enrolled)
        b.route("GET", "csvc/api/course/progress/{}", true, req -> {
            JsonObject c = get(b, "courses", req.param(0));
            JsonObject e = enrolment(b, uid(req), s(c, "id"));
            if (e == null) throw new BackendServer.HttpError(403, "Not enrolled");
            JsonArray data = new JsonArray();
            int done = 0, going = 0;
            List<JsonObject> videos = RoutesLearning.videos(c);
            for (JsonObject v : videos) {
                JsonObject vv = b.find("video_views", "key", uid(req) + ":" + s(v, "id"));
                double length = d(v, "duration"), at = vv == null ? 0 : d(vv, "duration");
                int progress = length <= 0 ? (vv == null ? 0 : 100) : (int) Math.min(100, at * 100 / length);
                String status = vv == null ? "not_started" : progress >= 90 ? "completed" : "in_progress";
                if (status.equals("completed")) done++;
                else if (vv != null) going++;
                data.add(obj("title", s(v, "title"), "progress", progress, "last_seen", vv == null ? null : s(vv, "last_seen"), "video_status", status));
            }
            JsonArray attempts = new JsonArray();
            for (JsonObject t : objs(arr(c, "topics")))
                for (JsonObject qref : objs(arr(t, "quizzes"))) {
                    JsonObject q = b.find("quizzes", "id", s(qref, "id"));
                    for (JsonObject a : all(b, "quiz_attempts", a -> same(a, "user_id", uid(req)) && same(a, "quiz_id", s(qref, "id"))))
                        attempts.add(obj("quiz", obj("title", q == null ? null : s(q, "title")), "status", s(a, "status"), "score", d(a, "score"),
                                "quiz_pass", q != null && d(a, "score") >= d(q, "min_score") ? "pass" : "fail", "updated_at", s(a, "submitted_at")));
                }
            return obj("course_name", s(c, "courseName"), "image", s(c, "image"), "avg_rating", avgList(b, "course", s(c, "id"), "aggregate"),
                    "purchased_at", s(e, "created_at"), "video_progress", obj("completed_count", done, "inprogress_count", going, "video_count", videos.size()),
                    "video_progress_data", data, "quiz_attempts", attempts);
        });
    }

    // ================================================================ helpers

    private static JsonObject section(String type, String title, String key, List<JsonObject> data) {
        return obj("type", type, "title", title, key, obj("data", data));
    }

    static List<JsonObject> courses(BackendServer b, Predicate<JsonObject> keep) {
        return sorted(all(b, "courses", c -> !"0".equals(s(c, "is_published")) && keep.test(c)), null);
    }

    static List<JsonObject> cards(BackendServer b, List<JsonObject> courses) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : courses) out.add(courseCard(b, c));
        return out;
    }

    private static JsonObject viewAll(BackendServer.Req req, List<JsonObject> items) {
        return wrap("response", page(items, req, 15));
    }

    private static void sortBy(BackendServer b, List<JsonObject> list, String sort, String type) {
        if (sort != null && (sort.contains("popular") || sort.contains("rating")))
            list.sort(Comparator.comparingDouble(o -> -Double.parseDouble(avg(b, type, s(o, "id")))));
        else sorted(list, sort);
    }

    private static boolean isNum(String v) {
        return set(v) && v.matches("\\d+");
    }

    private static List<String> ids(List<JsonObject> items) {
        List<String> out = new ArrayList<>();
        for (JsonObject o : items) out.add(s(o, "id"));
        return out;
    }

    private static String avgOf(BackendServer b, String type, List<String> ids) {
        double sum = 0;
        int n = 0;
        for (String id : ids)
            for (JsonObject r : ratings(b, type, id)) {
                sum += d(r, "rating");
                n++;
            }
        return n == 0 ? "0" : String.format(java.util.Locale.US, "%.1f", sum / n);
    }

    /** Educators: users whose role says so, and every author of content. */
    static Set<String> tutors(BackendServer b) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject u : all(b, "users", u -> String.valueOf(s(u, "role")).matches("(?i).*(educator|teacher|institute|insitute).*")
                || String.valueOf(s(u, "roles")).matches("(?i).*(educator|teacher|institute|insitute).*"))) out.add(s(u, "id"));
        for (String coll : new String[]{"courses", "quizzes", "mock_packages", "ebook_packages"})
            for (JsonObject o : all(b, coll, o -> s(o, "author_id") != null)) out.add(s(o, "author_id"));
        return out;
    }

    private static int students(BackendServer b, String authorId) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject c : all(b, "courses", c -> same(c, "author_id", authorId)))
            for (JsonObject e : all(b, "enrollments", e -> same(e, "course_id", s(c, "id")))) out.add(s(e, "user_id"));
        return out.size();
    }

    static JsonObject tutorCard(BackendServer b, BackendServer.Req req, String id) {
        JsonObject p = person(b, id);
        JsonObject u = b.find("users", "id", id);
        String rating = avgOf(b, "course", ids(all(b, "courses", c -> same(c, "author_id", id))));
        int sold = 0;
        for (JsonObject c : all(b, "courses", c -> same(c, "author_id", id))) sold += all(b, "enrollments", e -> same(e, "course_id", s(c, "id"))).size();
        p.addProperty("userId", i(p, "id"));
        p.addProperty("created_at", u == null ? null : s(u, "createdAt"));
        p.addProperty("about", about(u));
        p.add("user", person(b, id));
        p.addProperty("courseSold", sold);
        p.add("educator_insights", obj("rating", rating));
        p.add("ratingAverage", arrOf(obj("ratingAvg", Double.parseDouble(rating))));
        p.addProperty("rating", rating);
        p.addProperty("studentsCount", students(b, id));
        p.addProperty("following_count", all(b, "follows", f -> same(f, "user_id", id)).size());
        return p;
    }

    /** An educator's page header: TutorResponse and AuthorResponse read it. */
    private static JsonObject tutorProfile(BackendServer b, BackendServer.Req req, String id) {
        JsonObject u = b.find("users", "id", id);
        if (u == null) throw new BackendServer.HttpError(404, "No such educator");
        JsonObject p = tutorCard(b, req, id);
        p.addProperty("pic", pic(u));
        p.add("teacherInfo", obj("coverPic", s(u, "cover_pic"), "about", about(u), "type", arr(u, "roles").size() > 0 ? arr(u, "roles").get(0).getAsString() : null));
        boolean notify = false;
        for (JsonObject f : all(b, "follows", f -> same(f, "user_id", uid(req)) && same(f, "follow_id", id))) notify |= bool(f, "notification");
        p.add("followModel", obj("follow", follows(b, uid(req), id) ? 1 : 0, "notification", notify ? 1 : 0));
        p.add("author", obj("studentsCount", students(b, id), "userInfo", obj("profilePic", pic(u))));
        p.add("published_courses", new com.google.gson.Gson().toJsonTree(cards(b, courses(b, c -> same(c, "author_id", id)))));
        return p;
    }
}
