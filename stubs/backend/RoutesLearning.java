/*
 * Registers the course-learning HTTP routes on a BackendServer and answers them from JSON records
 * that the handlers read and change in place in the server's named collections. Each handler reads
 * request fields or path parameters, checks enrolment or ownership against uid(req), throws
 * HttpError with a status to refuse, and returns a JsonObject. View, download, analytics and
 * course-detail paths share one video_views record per user and video, keyed "userId:videoId". A
 * quiz attempt is started, answered, then submitted by PUT, which scores it only while in
 * progress. The public grant methods enrol from a course or cart, or record a package purchase.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.HttpError;
import static backend.BackendServer.obj;
import static backend.Kit.*;

/**
 * csvc: courses (detail, enrolment, cart, content counts, analytics, ratings, Q&amp;A chat), quizzes
 * (start, answer, submit, review, bookmarks), YouTube classes and the student side of live courses.
 * Collections: courses, enrollments, cart, video_views, assignment_downloads, ratings, quizzes,
 * quiz_attempts, quiz_bookmarks, chats, youtube_videos, live_courses, live_classes,
 * live_course_students, live_quizzes, live_quiz_answers.
 */
public class RoutesLearning {

    static void register(BackendServer b) {
        // ------------------------------------------------------------ course detail and enrolment
        b.route("GET", "csvc/api/course/{}", true, req -> courseDetail(b, req, get(b, "courses", req.param(0)), false));
        b.route("GET", "csvc/api/student/course/{}", true, req -> {
            JsonObject c = get(b, "courses", req.param(0));
            if (!enrolled(b, uid(req), req.param(0))) throw new HttpError(403, "Not enrolled");
            return courseDetail(b, req, c, true);
        });
        b.route("GET", "csvc/api/enroll/course/{}", true, req -> {
            JsonObject e = enrolment(b, uid(req), req.param(0));
            return wrap("response", e == null ? null : obj("id", i(e, "id"), "courseId", i(e, "course_id")));
        });
        b.route("POST", "csvc/api/enroll/course", true, req -> {
            String courseId = req.get("courseId") != null ? req.get("courseId") : req.get("course_id");
            JsonObject c = get(b, "courses", courseId);
            if (!"free".equalsIgnoreCase(s(c, "paymentMode"))) throw new HttpError(403, "Paid course: buy it first");
            if (enrolled(b, uid(req), courseId)) throw new HttpError(409, "Already enrolled");
            grantCourse(b, uid(req), courseId);
            return obj("code", 200, "message", "Enrolled");
        });
        b.route("GET", "csvc/api/enroll/course", true, req -> {
            String text = set(req.get("search")) ? req.get("search") : req.get("category");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : sorted(all(b, "enrollments", e -> same(e, "user_id", uid(req))), req.get("sort"))) {
                String day = String.valueOf(s(e, "created_at")).substring(0, 10);
                if (set(req.get("from_date")) && day.compareTo(req.get("from_date")) < 0 || set(req.get("to_date")) && day.compareTo(req.get("to_date")) > 0) continue;
                JsonObject c = b.find("courses", "id", s(e, "course_id"));
                if (c == null || !contains(c, "courseName", text)) continue;
                JsonObject cat = b.find("categories", "id", s(c, "category_id"));
                out.add(obj("course_id", i(e, "course_id"), "created_at", s(e, "created_at"), "validity", s(e, "validity"),
                        "progress_percentage", d(e, "progress_percentage"),
                        "course", obj("course_name", s(c, "courseName"), "image", s(c, "image"),
                                "author", obj("name", s(person(b, s(c, "author_id")), "name")),
                                "category", obj("value", cat == null ? null : s(cat, "value")))));
            }
            return wrap("response", page(out, req, 10));
        });
        b.route("GET", "csvc/api/student/dashboard", true, req -> wrap("response", obj(
                "courses_count", all(b, "enrollments", e -> same(e, "user_id", uid(req))).size(),
                "quizzes_count", all(b, "quiz_attempts", a -> same(a, "user_id", uid(req)) && "completed".equals(s(a, "status")))
                        .stream().map(a -> s(a, "quiz_id")).distinct().count())));

        // ------------------------------------------------------------ cart (paid courses)
        b.route("GET", "csvc/api/cart", true, req -> {
            JsonArray data = new JsonArray();
            for (JsonObject item : all(b, "cart", c -> same(c, "user_id", uid(req)))) {
                JsonObject c = b.find("courses", "id", s(item, "course_id"));
                data.add(obj("id", i(item, "id"), "courseId", i(item, "course_id"), "course", c == null ? null
                        : obj("courseName", s(c, "courseName"), "image", s(c, "image"), "amount", s(c, "amount"))));
            }
            JsonObject tax = b.find("settings", "id", "tax");
            return wrap("response", obj("data", data, "tax", tax == null ? "0" : s(tax, "value")));
        });
        b.route("POST", "csvc/api/cart", true, req -> {
            String courseId = req.get("typeId") != null ? req.get("typeId") : req.get("courseId");
            JsonObject c = get(b, "courses", courseId);
            if ("free".equalsIgnoreCase(s(c, "paymentMode"))) throw new HttpError(422, "Free course: enrol instead");
            if (enrolled(b, uid(req), courseId)) throw new HttpError(409, "Already enrolled");
            if (!all(b, "cart", i -> same(i, "user_id", uid(req)) && same(i, "course_id", courseId)).isEmpty())
                throw new HttpError(409, "Already in the cart");
            b.insert("cart", obj("user_id", uid(req), "course_id", courseId, "type", "course", "created_at", now()));
            return obj("code", 201, "message", "Added to cart");
        });
        b.route("DELETE", "csvc/api/cart/{}", true, req -> {
            JsonObject item = get(b, "cart", req.param(0));
            if (!same(item, "user_id", uid(req))) throw new HttpError(404, "Not found");
            b.list("cart").remove(item);
            return obj("code", 200, "message", "Removed");
        });

        // ------------------------------------------------------------ content: counts, downloads, analytics
        b.route("POST", "csvc/api/chapter/view-count", true, req -> {
            String videoId = req.get("video_id");
            JsonObject v = views(b, uid(req), videoId);
            if ("like".equals(req.get("type"))) v.addProperty("liked", !bool(v, "liked"));
            else v.addProperty("play_count", i(v, "play_count") + 1);
            int total = 0;
            for (JsonObject o : all(b, "video_views", o -> same(o, "video_id", videoId))) total += i(o, "play_count");
            return obj("code", 200, "videoViewResponse", obj("like_video", bool(v, "liked") ? "1" : "0", "view_count", String.valueOf(total)));
        });
        b.route("POST", "csvc/api/chapter/view-download-count", true, req -> {
            if (!enrolled(b, uid(req), req.get("course_id"))) throw new HttpError(403, "Not enrolled");
            JsonObject v = views(b, uid(req), req.get("type_id"));
            JsonObject video = video(b, req.get("course_id"), req.get("type_id"));
            if ("1".equals(req.get("is_view"))) {
                if (video != null && i(video, "view_restriction_count") > 0 && i(v, "view_count") >= i(video, "view_restriction_count"))
                    throw new HttpError(422, "View limit reached");
                v.addProperty("view_count", i(v, "view_count") + 1);
            }
            if ("1".equals(req.get("is_download"))) {
                if (video != null && i(video, "download_restriction_count") > 0 && i(v, "download_count") >= i(video, "download_restriction_count"))
                    throw new HttpError(422, "Download limit reached");
                v.addProperty("download_count", i(v, "download_count") + 1);
            }
            return status("success", "Updated");
        });
        b.route("POST", "csvc/api/assignment/download", true, req -> {
            b.insert("assignment_downloads", obj("user_id", uid(req), "assignment_id", req.get("assignment_id"), "created_at", now()));
            return status("success", "Recorded");
        });
        b.route("POST", "csvc/api/course/analytics", true, req -> {
            if (!set(req.get("course_data"))) throw new HttpError(422, "course_data is required");
            JsonObject data = JsonParser.parseString(req.get("course_data")).getAsJsonObject();
            JsonObject e = enrolment(b, uid(req), s(data, "course_id"));
            if (e == null) throw new HttpError(403, "Not enrolled");
            for (JsonObject ch : objs(arr(data, "chapter_data"))) {
                if (d(ch, "duration") <= 0) continue;
                JsonObject v = views(b, uid(req), s(ch, "chapter_video_id"));
                v.addProperty("time_spent", i(ch, "duration"));
                v.addProperty("duration", Math.max(d(v, "duration"), d(ch, "duration")));
                v.addProperty("last_seen", now());
            }
            JsonElement last = data.get("last_view_data");
            if (last != null && last.isJsonObject()) {
                e.addProperty("last_viewed_chapter_id", s(last.getAsJsonObject(), "chapter_video_id"));
                e.addProperty("last_viewed_chapter_duration", s(last.getAsJsonObject(), "duration"));
            }
            List<JsonObject> videos = videos(get(b, "courses", s(data, "course_id")));
            int seen = 0;
            for (JsonObject v : videos) if (b.find("video_views", "key", uid(req) + ":" + s(v, "id")) != null) seen++;
            e.addProperty("progress_percentage", videos.isEmpty() ? 0 : seen * 100.0 / videos.size());
            return obj("status", "success");
        });

        // ------------------------------------------------------------ ratings (course, quiz; msvc: packages)
        for (String svc : new String[]{"csvc", "msvc"}) {
            b.route("POST", svc + "/api/rating", true, req -> {
                double rating = req.get("rating") == null ? 0 : Double.parseDouble(req.get("rating"));
                if (rating < 1 || rating > 5) throw new HttpError(422, "Rating must be 1 to 5");
                JsonObject r = null;
                for (JsonObject o : ratings(b, req.get("type"), req.get("type_id"))) if (same(o, "user_id", uid(req))) r = o;
                if (r == null) r = b.insert("ratings", obj("type", req.get("type"), "type_id", req.get("type_id"), "user_id", uid(req)));
                r.addProperty("rating", rating);
                r.addProperty("comments", req.get("comments"));
                r.addProperty("created_at", now());
                return obj("status", "success", "message", "Thanks for rating");
            });
        }
        b.route("GET", "csvc/api/rating/{}", true, req -> {
            String type = set(req.get("type")) ? req.get("type") : "course";
            return wrap("response", obj("avgRating", avgList(b, type, req.param(0), "aggregate"),
                    "ratingCount", ratingCount(b, type, req.param(0)), "review", reviews(b, type, req.param(0))));
        });

        // ------------------------------------------------------------ quizzes
        b.route("GET", "csvc/api/quizzes/{}", true, req -> {
            JsonObject q = get(b, "quizzes", req.param(0));
            if (s(q, "course_id") != null && !enrolled(b, uid(req), s(q, "course_id"))) throw new HttpError(403, "Not enrolled");
            return "quiz_result".equals(req.get("type")) ? quizResult(b, req, q) : wrap("response", quizForAttempt(q));
        });
        b.route("POST", "csvc/api/users/response", true, req -> {
            JsonObject q = get(b, "quizzes", req.get("quiz_id"));
            if (s(q, "course_id") != null && !enrolled(b, uid(req), s(q, "course_id"))) throw new HttpError(403, "Not enrolled");
            JsonObject a = b.insert("quiz_attempts", obj("user_id", uid(req), "quiz_id", s(q, "id"), "status", "in-progress",
                    "created_at", now(), "started_ms", System.currentTimeMillis(), "answers", new JsonArray()));
            return wrap("response", obj("id", i(a, "id")));
        });
        b.route("POST", "csvc/api/question/user/answers", true, req -> {
            JsonObject a = ownAttempt(b, req, req.get("quiz_attempt_id"));
            if (!"in-progress".equals(s(a, "status"))) throw new HttpError(422, "Attempt already submitted");
            JsonArray answers = arr(a, "answers");
            for (JsonObject o : objs(answers)) if (same(o, "question_id", req.get("question_id"))) answers.remove(o);
            answers.add(obj("question_id", req.getInt("question_id", 0), "answer_id", req.getInt("answer_id", 0)));
            return obj("status", "success");
        });
        b.route("PUT", "csvc/api/users/response/{}", true, req -> {
            JsonObject a = ownAttempt(b, req, req.param(0));
            if ("in-progress".equals(s(a, "status"))) {
                a.addProperty("status", "completed");
                a.addProperty("submitted_at", now());
                a.addProperty("time_spent", (System.currentTimeMillis() - (long) d(a, "started_ms")) / 1000);
                a.addProperty("score", quizScore(get(b, "quizzes", s(a, "quiz_id")), a)[0]);
            }
            return obj("status", "success", "score", i(a, "score"));
        });
        b.route("POST", "csvc/api/quiz/bookmark", true, req -> {
            String qid = req.get("question_id");
            JsonObject old = findBookmark(b, uid(req), qid);
            if (old != null) b.list("quiz_bookmarks").remove(old);
            if ("true".equals(req.get("bookmarked")))
                b.insert("quiz_bookmarks", obj("user_id", uid(req), "question_id", qid, "created_at", now()));
            return obj("status", "success");
        });
        b.route("POST", "csvc/api/quiz/bookmarks", true, req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject bm : sorted(all(b, "quiz_bookmarks", o -> same(o, "user_id", uid(req))), req.get("sort"))) {
                JsonObject[] qq = quizQuestion(b, s(bm, "question_id"));
                if (qq == null || !contains(qq[1], "question", req.get("search"))) continue;
                if (set(req.get("category_id")) && !same(qq[0], "category_id", req.get("category_id"))) continue;
                if (!inRange(s(bm, "created_at"), req.get("from_date"), req.get("to_date"))) continue;
                out.add(obj("question_id", s(bm, "question_id"), "bookmarked", "1", "question", qq[1]));
            }
            JsonObject p = page(out, req.getInt("page", 1), req.getInt("perPageCount", 10));
            return obj("status", "success", "data", obj("last_page", s(p, "last_page"), "data", p.get("data")));
        });

        // ------------------------------------------------------------ course Q&A chat
        b.route("GET", "csvc/api/chat", true, req -> {
            String courseId = req.get("type_id");
            JsonObject c = get(b, "courses", courseId);
            boolean teacher = same(c, "author_id", uid(req));
            if (!teacher && !enrolled(b, uid(req), courseId)) throw new HttpError(403, "Not enrolled");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : sorted(all(b, "chats", m -> same(m, "type_id", courseId)), null)) {
                String student = set(s(m, "to_id")) ? s(m, "to_id") : s(m, "user_id");
                if ((teacher || same(m, "user_id", uid(req)) || same(m, "to_id", uid(req))) && contains(m, "comment", req.get("search")))
                    out.add(chatView(b, m, student));
            }
            JsonObject p = page(out, req, 10);
            return obj("status", "success", "response", obj("teacher_data", obj("author", person(b, s(c, "author_id"))), "chat_data", p));
        });
        b.route("POST", "csvc/api/chat", true, req -> {
            JsonObject c = get(b, "courses", req.get("type_id"));
            boolean teacher = same(c, "author_id", uid(req));
            if (!teacher && !enrolled(b, uid(req), req.get("type_id"))) throw new HttpError(403, "Not enrolled");
            JsonObject m = b.insert("chats", obj("type", "course", "type_id", req.get("type_id"), "user_id", uid(req),
                    "to_id", teacher ? req.get("user_id") : "0", "comment", req.get("comment"), "attachment", req.fields.get("attachment"),
                    "reply_id", req.get("replay_id"), "published", now(), "created_at", now()));
            return obj("status", "success", "data", chatView(b, m, null));
        });
        b.route("DELETE", "csvc/api/chat/{}", true, req -> {
            JsonObject m = get(b, "chats", req.param(0));
            if (!same(m, "user_id", uid(req))) throw new HttpError(403, "Not your message");
            b.list("chats").remove(m);
            return status("success", "Deleted");
        });

        // ------------------------------------------------------------ YouTube classes (no token)
        b.route("GET", "csvc/api/youtube/scheduled/classes/{}", false, req -> {
            boolean scheduled = "scheduled".equals(req.get("event_type"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : sorted(all(b, "youtube_videos", v -> same(v, "channel_id", req.param(0))), null))
                if (!scheduled || bool(v, "scheduled")) out.add(youtubeView(b, v));
            return wrap("response", page(out, req.getInt("page", 1), 10));
        });

        // ------------------------------------------------------------ live courses (student side)
        b.route("GET", "csvc/api/students/live/courses", true, req -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : all(b, "live_course_students", m -> same(m, "user_id", uid(req)))) {
                JsonObject lc = b.find("live_courses", "id", s(m, "live_course_id"));
                if (lc == null || "deleted".equals(s(lc, "status")) || set(req.get("subscription_id")) && !same(lc, "id", req.get("subscription_id")))
                    continue;
                if (s(m, "validity_date") != null && s(m, "validity_date").compareTo(today()) < 0) continue;
                JsonArray todays = new JsonArray(), earlier = new JsonArray();
                for (JsonObject cl : sorted(all(b, "live_classes", cl -> same(cl, "live_course_id", s(lc, "id"))), "oldest")) {
                    String day = String.valueOf(s(cl, "schedule_date"));
                    if (day.equals(today())) todays.add(cl);
                    else if (day.compareTo(today()) < 0) earlier.add(cl);
                }
                out.add(obj("live_course", obj("id", i(lc, "id"), "batch_name", s(lc, "title"), "image", s(lc, "image"),
                                "created_at", s(lc, "created_at"), "todayclass_count", todays.size(), "today_classes", todays, "existing_classes", earlier),
                        "validity_date", s(m, "validity_date"), "created_at", s(m, "created_at"),
                        "user", obj("name", s(person(b, s(lc, "author_id")), "name"))));
            }
            return wrap("response", out);
        });
        b.route("POST", "csvc/api/live/quiz/{}/answer", true, req -> {
            JsonObject q = get(b, "live_quizzes", req.param(0));
            if (RoutesEducator.member(b, uid(req), s(q, "live_course_id")) == null) throw new HttpError(403, "Not in this live course");
            if (i(q, "status") != 102) throw new HttpError(422, "The quiz is not live");
            boolean valid = false;
            for (JsonObject o : objs(arr(q, "options"))) valid |= same(o, "id", req.get("option_id"));
            if (!valid) throw new HttpError(422, "No such option");
            for (JsonObject a : all(b, "live_quiz_answers", a -> same(a, "quiz_id", req.param(0)) && same(a, "user_id", uid(req))))
                b.list("live_quiz_answers").remove(a);
            b.insert("live_quiz_answers", obj("quiz_id", req.param(0), "user_id", uid(req), "option_id", req.get("option_id"),
                    "duration", req.getInt("duration", 0), "created_at", now()));
            return obj("status", "success");
        });
        b.route("GET", "csvc/api/live/quiz/{}/result", true, req -> {
            JsonObject q = get(b, "live_quizzes", req.param(0));
            JsonObject lc = get(b, "live_courses", s(q, "live_course_id"));
            if (!same(lc, "author_id", uid(req)) && RoutesEducator.member(b, uid(req), s(lc, "id")) == null) throw new HttpError(403, "Not in this live course");
            return wrap("response", liveQuizResult(b, q, 1));
        });
    }

    // ================================================================ test-only and cross-part grants

    /** Enrols a user in a course (free enrolment, or a payment the billing part confirmed as paid). */
    public static JsonObject grantCourse(BackendServer b, String userId, String courseId) {
        JsonObject c = b.find("courses", "id", courseId);
        JsonObject e = obj("user_id", userId, "course_id", courseId, "created_at", now(), "progress_percentage", 0,
                "validity", c == null ? null : s(c, "validityDays"));
        for (JsonObject item : all(b, "cart", i -> same(i, "user_id", userId) && same(i, "course_id", courseId))) b.list("cart").remove(item);
        return b.insert("enrollments", e);
    }

    /** Enrols a user in every course of their cart and empties it (a cart payment marked paid). */
    public static void grantCart(BackendServer b, String userId) {
        for (JsonObject item : all(b, "cart", i -> same(i, "user_id", userId))) grantCourse(b, userId, s(item, "course_id"));
    }

    /** Records a confirmed package purchase (type "mocktest" or "ebook"): unlocks its paid content. */
    public static JsonObject grantPackage(BackendServer b, String userId, String type, String packageId, String checkoutId) {
        JsonObject pkg = b.find("mocktest".equals(type) ? "mock_packages" : "ebook_packages", "id", packageId);
        int days = pkg == null ? 0 : i(pkg, "validity");
        String expire = days <= 0 ? null
                : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date(System.currentTimeMillis() + days * 86400000L));
        return b.insert("package_purchases", obj("user_id", userId, "type", type, "package_id", packageId, "checkout_id", checkoutId,
                "payment_mode", "online", "created_at", now(), "expire_at", expire));
    }

    // ================================================================ helpers

    static List<JsonObject> videos(JsonObject course) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : objs(arr(course, "topics")))
            for (JsonObject ch : objs(arr(t, "chapters"))) out.addAll(objs(arr(ch, "videos")));
        return out;
    }

    private static JsonObject video(BackendServer b, String courseId, String videoId) {
        JsonObject c = b.find("courses", "id", courseId);
        if (c != null) for (JsonObject v : videos(c)) if (same(v, "id", videoId)) return v;
        return null;
    }

    private static JsonObject views(BackendServer b, String userId, String videoId) {
        JsonObject v = b.find("video_views", "key", userId + ":" + videoId);
        return v != null ? v : b.insert("video_views", obj("key", userId + ":" + videoId, "user_id", userId, "video_id", videoId));
    }

    /** A course as CourseDetailResponse reads it; the public view hides the media of locked chapters. */
    static JsonObject courseDetail(BackendServer b, BackendServer.Req req, JsonObject course, boolean student) {
        JsonObject c = copy(course);
        String id = s(c, "id");
        c.addProperty("userId", i(c, "author_id"));
        c.add("author", person(b, s(c, "author_id")));
        c.addProperty("isFollowing", follows(b, uid(req), s(c, "author_id")) ? 1 : 0);
        c.add("avgRating", avgList(b, "course", id, "aggregate"));
        c.add("rating_count", ratingCount(b, "course", id));
        c.add("review", reviews(b, "course", id));
        c.addProperty("has_rated", hasRated(b, "course", id, uid(req)));
        c.add("courseSoldCount", obj("soldCount", all(b, "enrollments", e -> same(e, "course_id", id)).size()));
        double total = 0;
        int count = 0;
        boolean open = student || enrolled(b, uid(req), id);
        for (JsonObject t : objs(arr(c, "topics"))) {
            for (JsonObject ch : objs(arr(t, "chapters"))) {
                double chTotal = 0;
                for (JsonObject v : objs(arr(ch, "videos"))) {
                    chTotal += d(v, "duration");
                    count++;
                    if (student) {
                        JsonObject vv = b.find("video_views", "key", uid(req) + ":" + s(v, "id"));
                        JsonArray uv = new JsonArray();
                        if (vv != null) uv.add(obj("view_count", i(vv, "view_count"), "download_count", i(vv, "download_count"), "time_spent", i(vv, "time_spent")));
                        v.add("user_view_download_count", uv);
                        v.addProperty("is_locked", 0);
                    } else if (!open && i(v, "is_locked") == 1) {
                        for (String f : new String[]{"video", "stream", "stream_link_object", "download_links_object"}) v.remove(f);
                    }
                }
                ch.addProperty("videos_count", arr(ch, "videos").size());
                ch.add("videos_duration", arrOf(obj("totalDuration", chTotal)));
                total += chTotal;
            }
            JsonArray quizzes = new JsonArray();
            for (JsonObject q : objs(arr(t, "quizzes"))) {
                JsonObject full = b.find("quizzes", "id", s(q, "id"));
                quizzes.add(full == null ? q : quizCard(b, full));
            }
            t.add("quizzes", quizzes);
            if (!open) for (JsonObject a : objs(arr(t, "assignments"))) a.remove("document");
        }
        c.addProperty("videosCount", count);
        c.add("videosDuration", arrOf(obj("totalDuration", total)));
        JsonObject e = enrolment(b, uid(req), id);
        c.add("studentsCourse", e == null ? new JsonArray() : arrOf(obj("last_viewed_chapter_id", i(e, "last_viewed_chapter_id"),
                "last_viewed_chapter_duration", (long) d(e, "last_viewed_chapter_duration"))));
        return c;
    }

    static JsonArray arrOf(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** A course as the list models read it (home, view-all, search, tutor pages). */
    static JsonObject courseCard(BackendServer b, JsonObject c) {
        String id = s(c, "id");
        int students = all(b, "enrollments", e -> same(e, "course_id", id)).size();
        JsonArray avg = avgList(b, "course", id, "aggregate");
        return obj("id", i(c, "id"), "courseName", s(c, "courseName"), "course_name", s(c, "courseName"), "image", s(c, "image"),
                "paymentMode", s(c, "paymentMode"), "payment_mode", s(c, "paymentMode"), "amount", s(c, "amount"),
                "actual_amount", s(c, "actual_amount"), "validityDays", s(c, "validityDays"), "studentsCourseCount", students,
                "author", person(b, s(c, "author_id")), "avgRating", avg, "avg_rating", avg, "category_id", s(c, "category_id"),
                "courses_sold_count", arrOf(obj("sold_count", String.valueOf(students))),
                "courses_enrolled_count", arrOf(obj("enrolled_count", String.valueOf(students))), "created_at", s(c, "created_at"));
    }

    /** A quiz as the list models read it (camel and snake keys both). */
    static JsonObject quizCard(BackendServer b, JsonObject q) {
        String id = s(q, "id");
        int students = (int) all(b, "quiz_attempts", a -> same(a, "quiz_id", id) && "completed".equals(s(a, "status")))
                .stream().map(a -> s(a, "user_id")).distinct().count();
        return obj("id", i(q, "id"), "title", s(q, "title"), "image", s(q, "image"), "description", s(q, "description"),
                "duration", i(q, "duration"), "maxNumberQuestions", i(q, "max_number_questions"), "max_number_questions", i(q, "max_number_questions"),
                "questionScore", i(q, "question_score"), "question_score", i(q, "question_score"), "minScore", s(q, "min_score"),
                "min_score", s(q, "min_score"), "students_quiz_count", students, "avgRating", avgList(b, "quiz", id, "aggregate"),
                "user", person(b, s(q, "author_id")), "category_id", s(q, "category_id"), "created_at", s(q, "created_at"));
    }

    private static JsonObject quizForAttempt(JsonObject q) {
        JsonArray questions = new JsonArray();
        for (JsonObject qu : objs(arr(q, "questions"))) {
            JsonArray opts = new JsonArray();
            for (JsonObject o : objs(arr(qu, "options"))) opts.add(obj("id", i(o, "id"), "option", s(o, "option")));
            questions.add(obj("id", i(qu, "id"), "question", s(qu, "question"), "options", opts));
        }
        return obj("id", i(q, "id"), "title", s(q, "title"), "description", s(q, "description"), "duration", i(q, "duration"),
                "max_number_questions", i(q, "max_number_questions"), "question_score", i(q, "question_score"),
                "min_score", i(q, "min_score"), "questions", questions);
    }

    private static JsonObject ownAttempt(BackendServer b, BackendServer.Req req, String attemptId) {
        JsonObject a = get(b, "quiz_attempts", attemptId);
        if (!same(a, "user_id", uid(req))) throw new HttpError(403, "Not your attempt");
        return a;
    }

    /** {score, correct, wrong, unattempted} computed from the attempt's stored answers. */
    static int[] quizScore(JsonObject q, JsonObject attempt) {
        int correct = 0, wrong = 0;
        List<JsonObject> questions = objs(arr(q, "questions"));
        for (JsonObject qu : questions) {
            for (JsonObject a : objs(arr(attempt, "answers"))) {
                if (!same(a, "question_id", s(qu, "id"))) continue;
                boolean ok = false;
                for (JsonObject o : objs(arr(qu, "options"))) ok |= same(o, "id", s(a, "answer_id")) && bool(o, "correct");
                if (ok) correct++;
                else wrong++;
            }
        }
        return new int[]{correct * i(q, "question_score"), correct, wrong, questions.size() - correct - wrong};
    }

    private static JsonObject quizResult(BackendServer b, BackendServer.Req req, JsonObject q) {
        String qid = s(q, "id");
        List<JsonObject> done = all(b, "quiz_attempts", a -> same(a, "quiz_id", qid) && "completed".equals(s(a, "status")));
        JsonObject mine = null;
        for (JsonObject a : done) if (same(a, "user_id", uid(req))) mine = a;
        if (mine == null) throw new HttpError(404, "No submitted attempt");
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject a : done) latest.put(s(a, "user_id"), a);
        List<JsonObject> board = new ArrayList<>(latest.values());
        board.sort(Comparator.comparingInt((JsonObject a) -> -i(a, "score")).thenComparingInt(a -> i(a, "time_spent")));
        int[] sc = quizScore(q, mine);
        int max = objs(arr(q, "questions")).size() * i(q, "question_score");
        JsonArray questions = new JsonArray();
        for (JsonObject qu : objs(arr(q, "questions"))) {
            JsonObject v = copy(qu);
            v.addProperty("bookmarked", findBookmark(b, uid(req), s(qu, "id")) != null);
            questions.add(v);
        }
        JsonObject r = obj("title", s(q, "title"), "score", sc[0], "questionScore", i(q, "question_score"),
                "maxNumberQuestions", i(q, "max_number_questions"), "percentage", String.valueOf(max == 0 ? 0 : Math.round(sc[0] * 10000.0 / max) / 100.0),
                "rank", obj("total", board.size(), "userRank", arrOf(obj("urank", board.indexOf(latest.get(uid(req))) + 1, "createdAt", s(mine, "created_at")))),
                "time_spent", s(mine, "time_spent"), "correct_count", String.valueOf(sc[1]), "incorrect_count", String.valueOf(sc[2]),
                "unattempted_count", String.valueOf(sc[3]), "questions", questions, "answers", arr(mine, "answers"));
        return wrap("response", r);
    }

    private static JsonObject findBookmark(BackendServer b, String userId, String questionId) {
        for (JsonObject o : all(b, "quiz_bookmarks", o -> same(o, "user_id", userId) && same(o, "question_id", questionId))) return o;
        return null;
    }

    /** {quiz, question} of a quiz question id, or null. */
    private static JsonObject[] quizQuestion(BackendServer b, String questionId) {
        for (JsonElement e : b.list("quizzes"))
            for (JsonObject qu : objs(arr(e.getAsJsonObject(), "questions")))
                if (same(qu, "id", questionId)) return new JsonObject[]{e.getAsJsonObject(), qu};
        return null;
    }

    static boolean inRange(String date, String from, String to) {
        if (date == null) return true;
        return (!set(from) || date.compareTo(from) >= 0) && (!set(to) || date.substring(0, Math.min(10, date.length())).compareTo(to) <= 0);
    }

    private static JsonObject chatView(BackendServer b, JsonObject m, String student) {
        JsonObject reply = set(s(m, "reply_id")) ? b.find("chats", "id", s(m, "reply_id")) : null;
        return obj("id", i(m, "id"), "to_id", s(m, "to_id"), "user_id", s(m, "user_id"), "comment", s(m, "comment"),
                "attachment", s(m, "attachment"), "published", s(m, "published"),
                "reply", reply == null ? null : obj("comment", s(reply, "comment"), "file_url", s(reply, "attachment")));
    }

    static JsonObject youtubeView(BackendServer b, JsonObject v) {
        JsonObject o = copy(v);
        o.add("author", person(b, s(v, "author_id")));
        return o;
    }

    /** A live quiz with its answers counted: leaderboard = users with the correct option, fastest first. */
    static JsonObject liveQuizResult(BackendServer b, JsonObject q, int pageNo) {
        String qid = s(q, "id");
        List<JsonObject> answers = all(b, "live_quiz_answers", a -> same(a, "quiz_id", qid));
        JsonArray details = new JsonArray();
        for (JsonObject o : objs(arr(q, "options"))) {
            long n = answers.stream().filter(a -> same(a, "option_id", s(o, "id"))).count();
            details.add(obj("live_quiz_option_id", i(o, "id"), "selected_count", n));
        }
        List<JsonObject> right = new ArrayList<>();
        for (JsonObject a : answers)
            for (JsonObject o : objs(arr(q, "options")))
                if (same(o, "id", s(a, "option_id")) && bool(o, "correct")) right.add(obj("user", person(b, s(a, "user_id")), "duration", i(a, "duration")));
        right.sort(Comparator.comparingInt(a -> i(a, "duration")));
        JsonObject r = liveQuizView(q, true);
        r.addProperty("total_attempts", answers.size());
        r.add("attempt_details", details);
        r.add("leader_board", page(right, pageNo, 10));
        return r;
    }

    /** A live quiz; GoLiveResponse reads "correct" as 1/0, the educator's list (QuizData) as a boolean. */
    static JsonObject liveQuizView(JsonObject q, boolean numericCorrect) {
        JsonObject r = copy(q);
        r.addProperty("is_live", i(q, "status") == 102 ? 1 : 0);
        JsonArray opts = new JsonArray();
        for (JsonObject o : objs(arr(q, "options"))) {
            JsonObject v = copy(o);
            v.addProperty("live_quiz_id", i(q, "id"));
            if (numericCorrect) v.addProperty("correct", bool(o, "correct") ? 1 : 0);
            else v.addProperty("correct", bool(o, "correct"));
            opts.add(v);
        }
        r.add("options", opts);
        return r;
    }
}
