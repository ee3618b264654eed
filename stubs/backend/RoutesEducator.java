package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.HttpError;
import static backend.BackendServer.obj;
import static backend.Kit.*;

/**
 * csvc, educator side: own courses, assignments and Q&amp;A, banners, live courses with classes and
 * students, live quizzes (create, update, copy, delete, go live, publish result, leaderboard). Each
 * write is for the educator who owns the record. Live quiz status: 101 created, 102 live, 103 result
 * published; a quiz goes live at most 3 times.
 */
public class RoutesEducator {

    static void register(BackendServer b) {
        // ------------------------------------------------------------ own courses, assignments, Q&A
        b.route("GET", "csvc/api/educator/courses", true, req -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : sorted(all(b, "courses", c -> same(c, "author_id", uid(req))
                    && (!set(req.get("category_id")) || same(c, "category_id", req.get("category_id")))
                    && (!set(req.get("language_id")) || same(c, "language_id", req.get("language_id")))), null)) {
                JsonObject card = RoutesLearning.courseCard(b, c);
                card.addProperty("title", s(c, "courseName"));
                card.addProperty("students_count", all(b, "enrollments", e -> same(e, "course_id", s(c, "id"))).size());
                out.add(card);
            }
            return obj("status", "success", "code", 200, "response", out);
        });
        b.route("GET", "csvc/api/educator/assignments", true, req -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : all(b, "courses", c -> same(c, "author_id", uid(req))))
                for (JsonObject t : objs(arr(c, "topics")))
                    for (JsonObject a : objs(arr(t, "assignments")))
                        if ((!set(req.get("assignment_id")) || same(a, "id", req.get("assignment_id"))) && (!set(req.get("lesson_id")) || same(a, "topic_id", req.get("lesson_id")))) {
                            JsonObject v = copy(a);
                            v.addProperty("course_id", s(c, "id"));
                            v.addProperty("title", s(a, "assignment_name"));
                            v.addProperty("downloads_count", all(b, "assignment_downloads", d -> same(d, "assignment_id", s(a, "id"))).size());
                            out.add(v);
                        }
            return obj("status", "success", "code", 200, "response", out);
        });
        b.route("GET", "csvc/api/educator/qa", true, req -> {
            String educator = set(req.get("educator_id")) ? req.get("educator_id") : uid(req);
            if (!educator.equals(uid(req))) throw new HttpError(403, "Only your own courses");
            JsonArray out = new JsonArray();
            for (JsonObject c : all(b, "courses", c -> same(c, "author_id", educator) && (!set(req.get("course_id")) || same(c, "id", req.get("course_id"))))) {
                List<String> students = new ArrayList<>();
                for (JsonObject m : all(b, "chats", m -> same(m, "type_id", s(c, "id")) && !same(m, "user_id", educator)))
                    if (!students.contains(s(m, "user_id"))) students.add(s(m, "user_id"));
                for (String st : students) {
                    JsonObject last = null;
                    for (JsonObject m : all(b, "chats", m -> same(m, "type_id", s(c, "id")) && (same(m, "user_id", st) || same(m, "to_id", st)))) last = m;
                    JsonObject u = person(b, st);
                    out.add(obj("chat_id", s(last, "id"), "course_id", i(c, "id"), "course_title", s(c, "courseName"), "user_id", Integer.parseInt(st),
                            "name", s(u, "name"), "avatar", s(u, "picture"), "comment", s(last, "comment"), "updated_at", s(last, "published"),
                            "is_read", same(last, "user_id", educator) ? 1 : 0));
                }
            }
            return obj("status", "success", "code", 200, "response", out);
        });

        // ------------------------------------------------------------ banners
        b.route("GET", "csvc/api/educator/banner", true, req -> {
            JsonArray out = new JsonArray();
            for (JsonObject bn : sorted(all(b, "banners", bn -> same(bn, "author_id", uid(req))), null)) out.add(bannerView(bn));
            return obj("status", "success", "response", out);
        });
        b.route("POST", "csvc/api/educator/banner", true, req -> {
            JsonObject bn = b.insert("banners", obj("author_id", uid(req), "title", req.get("title"), "link", req.get("link"), "type", req.get("type"),
                    "image", req.fields.get("file"), "is_published", 1, "created_at", now(), "updated_at", now()));
            return obj("status", "success", "message", "Banner created", "response", bannerView(bn));
        });
        b.route("POST", "csvc/api/educator/banner/update", true, req -> {
            JsonObject bn = mine(b, req, "banners", req.get("id"));
            for (String f : new String[]{"title", "type", "link", "is_published"}) if (req.get(f) != null) bn.addProperty(f, req.get(f));
            if (req.fields.get("file") != null) bn.addProperty("image", req.fields.get("file"));
            bn.addProperty("updated_at", now());
            return status("success", "Banner updated");
        });
        b.route("DELETE", "csvc/api/educator/banner/{}", true, req -> {
            b.list("banners").remove(mine(b, req, "banners", req.param(0)));
            return status("success", "Banner deleted");
        });
        b.route("POST", "csvc/api/educator/banner/upload", true, req -> {
            if (req.fields.get("file") == null) throw new HttpError(422, "No file");
            JsonObject f = b.insert("uploads", obj("author_id", uid(req), "name", req.fields.get("file"), "created_at", now()));
            return obj("status", "success", "message", "Uploaded", "response", b.baseUrl() + "storage/uploads/" + s(f, "id") + "/" + s(f, "name"));
        });

        // ------------------------------------------------------------ live courses
        b.route("GET", "csvc/api/live/courses", true, req -> {
            String filter = req.get("filter");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject lc : sorted(all(b, "live_courses", lc -> same(lc, "author_id", uid(req)) && !"deleted".equals(s(lc, "status"))
                    && (!set(filter) || "all".equals(filter) || filter.equals(s(lc, "status")))), null)) out.add(liveCourseView(b, lc));
            return wrap("response", page(out, req, 15));
        });
        b.route("GET", "csvc/api/live/courses/progressive", true, req -> {
            JsonArray out = new JsonArray();
            for (JsonObject lc : all(b, "live_courses", lc -> same(lc, "author_id", uid(req)) && "published".equals(s(lc, "status")))) {
                JsonObject v = liveCourseView(b, lc);
                JsonArray upcoming = new JsonArray();
                for (JsonObject cl : sorted(all(b, "live_classes", cl -> same(cl, "live_course_id", s(lc, "id"))
                        && String.valueOf(s(cl, "schedule_date")).compareTo(today()) >= 0), "oldest")) upcoming.add(cl);
                v.add("upcoming_classes", upcoming);
                if (upcoming.size() > 0) out.add(v);
            }
            return wrap("response", out);
        });
        b.route("POST", "csvc/api/live/courses", true, req -> {
            JsonObject lc = b.insert("live_courses", obj("author_id", uid(req), "title", req.get("title"), "category_id", req.get("category_id"),
                    "language_id", req.get("language_id"), "class_tag", req.get("class_tag"), "classification", req.get("classification"),
                    "image", req.fields.get("file"), "status", "true".equals(req.get("is_published")) || "1".equals(req.get("is_published")) ? "published" : "draft",
                    "created_at", now()));
            return obj("status", "success", "message", "Live course created", "response", liveCourseView(b, lc));
        });
        b.route("POST", "csvc/api/live/courses/{}/status", true, req -> {
            JsonObject lc = mine(b, req, "live_courses", req.param(0));
            String st = String.valueOf(req.get("course_status")).toLowerCase();
            lc.addProperty("status", st.startsWith("del") ? "deleted" : st.startsWith("unpub") || st.startsWith("draft") ? "draft" : "published");
            return obj("status", "success", "message", "Status changed", "response", liveCourseView(b, lc));
        });
        b.route("POST", "csvc/api/live/courses/{}/reconcile", true, req -> {
            JsonObject lc = mine(b, req, "live_courses", req.param(0));
            int removed = 0;
            for (JsonObject m : all(b, "live_course_students", m -> same(m, "live_course_id", s(lc, "id"))))
                if (b.find("users", "id", s(m, "user_id")) == null || s(m, "validity_date") != null && s(m, "validity_date").compareTo(today()) < 0) {
                    b.list("live_course_students").remove(m);
                    removed++;
                }
            return obj("status", "success", "message", removed + " expired members removed");
        });
        b.route("POST", "csvc/api/live/courses/{}", true, req -> {
            JsonObject lc = mine(b, req, "live_courses", req.param(0));
            for (String f : new String[]{"title", "language_id", "category_id", "seller_id", "language_medium_id", "description"})
                if (req.get(f) != null) lc.addProperty(f, req.get(f));
            if (req.get("is_published") != null) lc.addProperty("status", "1".equals(req.get("is_published")) || "true".equals(req.get("is_published")) ? "published" : "draft");
            if (req.fields.get("file") != null) lc.addProperty("image", req.fields.get("file"));
            return obj("status", "success", "message", "Live course updated", "response", liveCourseView(b, lc));
        });
        b.route("GET", "csvc/api/live/courses/{}/students", true, req -> {
            JsonObject lc = get(b, "live_courses", req.param(0));
            if (!same(lc, "author_id", uid(req)) && member(b, uid(req), s(lc, "id")) == null) throw new HttpError(403, "Not your course");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : all(b, "live_course_students", m -> same(m, "live_course_id", s(lc, "id")))) {
                JsonObject u = b.find("users", "id", s(m, "user_id"));
                String name = u == null ? null : s(u, "name"), phone = u == null ? null : s(u, "phone");
                if (set(req.get("search")) && !contains(u, "name", req.get("search")) && !contains(u, "phone", req.get("search"))) continue;
                out.add(obj("id", i(m, "id"), "live_course_id", i(lc, "id"), "name", name, "phone", phone, "amount", s(m, "amount"),
                        "validity_date", s(m, "validity_date"), "created_at", s(m, "created_at"),
                        "user", obj("id", i(m, "user_id"), "name", name, "phone", phone, "email", u == null ? null : s(u, "email"))));
            }
            return skipPage(out, req);
        });
        b.route("POST", "csvc/api/live/courses/{}/students", true, req -> {
            JsonObject lc = mine(b, req, "live_courses", req.param(0));
            String userId = req.get("member_id");
            if (b.find("users", "id", userId) == null) throw new HttpError(422, "No such student");
            if (member(b, userId, s(lc, "id")) != null) throw new HttpError(409, "Already added");
            b.insert("live_course_students", obj("live_course_id", s(lc, "id"), "user_id", userId, "amount", req.get("role_id"), "created_at", now()));
            return obj("status", "success", "message", "Student added");
        });
        b.route("DELETE", "csvc/api/live/courses/students/{}", true, req -> {
            JsonObject m = get(b, "live_course_students", req.param(0));
            mine(b, req, "live_courses", s(m, "live_course_id"));
            b.list("live_course_students").remove(m);
            return obj("status", "success", "message", "Student removed");
        });

        // ------------------------------------------------------------ live classes
        b.route("GET", "csvc/api/live/classes", true, req -> {
            JsonObject lc = get(b, "live_courses", req.get("course_id"));
            if (!same(lc, "author_id", uid(req)) && member(b, uid(req), s(lc, "id")) == null) throw new HttpError(403, "Not your course");
            List<JsonObject> list = sorted(all(b, "live_classes", cl -> same(cl, "live_course_id", s(lc, "id")) && contains(cl, "title", req.get("search"))), null);
            return wrap("response", page(list, req.getInt("page", 1), 15).get("data"));
        });
        b.route("POST", "csvc/api/live/classes", true, req -> {
            JsonObject lc = mine(b, req, "live_courses", req.get("course_id"));
            JsonObject cl = b.insert("live_classes", obj("live_course_id", s(lc, "id"), "created_at", now(), "is_live", 0));
            classFields(req, cl);
            return obj("status", "success", "message", "Class created", "response", cl);
        });
        b.route("POST", "csvc/api/live/classes/{}/go-live", true, req -> {
            JsonObject cl = ownClass(b, req, req.param(0));
            cl.addProperty("is_live", 1);
            cl.addProperty("video_id", req.get("video_id"));
            cl.addProperty("youtube_url", req.get("link"));
            if (req.get("duration") != null) cl.addProperty("duration", req.get("duration"));
            return obj("status", "success", "message", "Class is live", "response", cl);
        });
        b.route("POST", "csvc/api/live/classes/{}", true, req -> {
            JsonObject cl = ownClass(b, req, req.param(0));
            classFields(req, cl);
            return obj("status", "success", "message", "Class updated", "response", cl);
        });
        b.route("DELETE", "csvc/api/live/classes/{}", true, req -> {
            b.list("live_classes").remove(ownClass(b, req, req.param(0)));
            return obj("status", "success", "message", "Class deleted");
        });

        // ------------------------------------------------------------ live quizzes
        b.route("GET", "csvc/api/live/quiz/list", true, req -> {
            JsonArray out = new JsonArray();
            for (JsonObject q : sorted(all(b, "quizzes", q -> same(q, "author_id", uid(req)) && contains(q, "title", req.get("search"))
                    && (!set(req.get("course_id")) || same(q, "course_id", req.get("course_id")))), req.get("filter")))
                out.add(RoutesLearning.quizCard(b, q));
            return obj("status", "success", "response", out);
        });
        b.route("GET", "csvc/api/live/quiz/validity", true, req -> {
            if (!RoutesHome.tutors(b).contains(uid(req))) throw new HttpError(403, "Live quizzes are for educators");
            return obj("status", "success");
        });
        b.route("GET", "csvc/api/live/quiz", true, req -> {
            JsonObject cl = ownClass(b, req, req.get("course_id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : sorted(all(b, "live_quizzes", q -> same(q, "live_class_id", s(cl, "id"))), null)) out.add(RoutesLearning.liveQuizView(q, false));
            return skipPage(out, req);
        });
        b.route("POST", "csvc/api/live/quiz", true, req -> {
            JsonObject cl = ownClass(b, req, req.get("course_id"));
            JsonObject q = b.insert("live_quizzes", obj("live_course_id", s(cl, "live_course_id"), "live_class_id", s(cl, "id"), "status", 101, "retry", 0, "created_at", now()));
            quizFields(req, q);
            return obj("status", "success", "message", "Quiz created", "response", RoutesLearning.liveQuizView(q, true));
        });
        b.route("POST", "csvc/api/live/quiz/{}/copy", true, req -> {
            JsonObject q = ownQuiz(b, req, req.param(0));
            JsonObject c = copy(q);
            c.remove("id");
            c.addProperty("status", 101);
            c.addProperty("retry", 0);
            c.addProperty("created_at", now());
            b.insert("live_quizzes", c);
            return obj("status", "success", "message", "Quiz copied", "response", RoutesLearning.liveQuizView(c, true));
        });
        b.route("POST", "csvc/api/live/quiz/{}/go-live", true, req -> {
            JsonObject q = ownQuiz(b, req, req.param(0));
            if (i(q, "status") != 101 || i(q, "retry") >= 3) throw new HttpError(422, "This quiz cannot go live again");
            for (JsonObject a : all(b, "live_quiz_answers", a -> same(a, "quiz_id", s(q, "id")))) b.list("live_quiz_answers").remove(a);
            q.addProperty("status", 102);
            q.addProperty("retry", i(q, "retry") + 1);
            q.addProperty("live_at", now());
            RoutesSocket.liveQuizEvent(b, s(q, "live_course_id"), "go_live", RoutesLearning.liveQuizView(q, true));
            return obj("status", "success", "message", "Quiz is live", "response", RoutesLearning.liveQuizView(q, true));
        });
        b.route("POST", "csvc/api/live/quiz/{}/result", true, req -> {
            JsonObject q = ownQuiz(b, req, req.param(0));
            if (i(q, "status") != 102) throw new HttpError(422, "The quiz has not been live");
            q.addProperty("status", 103);
            RoutesSocket.liveQuizEvent(b, s(q, "live_course_id"), "result", RoutesLearning.liveQuizResult(b, q, 1));
            return obj("status", "success", "message", "Result published", "response", RoutesLearning.liveQuizResult(b, q, 1));
        });
        b.route("GET", "csvc/api/live/quiz/{}/leaderboard", true, req -> {
            JsonObject q = ownQuiz(b, req, req.param(0));
            return wrap("response", RoutesLearning.liveQuizResult(b, q, req.getInt("page", 1)).get("leader_board"));
        });
        b.route("POST", "csvc/api/live/quiz/{}", true, req -> {
            JsonObject q = ownQuiz(b, req, req.param(0));
            if (i(q, "status") != 101) throw new HttpError(422, "A quiz that went live cannot be edited");
            quizFields(req, q);
            return obj("status", "success", "message", "Quiz updated", "response", RoutesLearning.liveQuizView(q, true));
        });
        b.route("DELETE", "csvc/api/live/quiz/{}", true, req -> {
            JsonObject q = ownQuiz(b, req, req.param(0));
            b.list("live_quizzes").remove(q);
            for (JsonObject a : all(b, "live_quiz_answers", a -> same(a, "quiz_id", s(q, "id")))) b.list("live_quiz_answers").remove(a);
            return obj("status", "success", "message", "Quiz deleted");
        });
    }

    // ================================================================ helpers

    /** A record the signed-in user owns (author_id), else 404/403. */
    private static JsonObject mine(BackendServer b, BackendServer.Req req, String coll, String id) {
        JsonObject o = get(b, coll, id);
        if (!same(o, "author_id", uid(req))) throw new HttpError(403, "Not yours");
        return o;
    }

    static JsonObject member(BackendServer b, String userId, String liveCourseId) {
        for (JsonObject m : all(b, "live_course_students", m -> same(m, "live_course_id", liveCourseId) && same(m, "user_id", userId))) return m;
        return null;
    }

    private static JsonObject ownClass(BackendServer b, BackendServer.Req req, String id) {
        JsonObject cl = get(b, "live_classes", id);
        mine(b, req, "live_courses", s(cl, "live_course_id"));
        return cl;
    }

    private static JsonObject ownQuiz(BackendServer b, BackendServer.Req req, String id) {
        JsonObject q = get(b, "live_quizzes", id);
        mine(b, req, "live_courses", s(q, "live_course_id"));
        return q;
    }

    /** A page of a list the app asks for by skip = page number (1-based) and limit. */
    private static JsonObject skipPage(List<JsonObject> out, BackendServer.Req req) {
        int limit = req.getInt("limit", 15);
        return wrap("response", obj("data", BackendServer.page(out, (Math.max(1, req.getInt("skip", 1)) - 1) * limit, limit), "total", out.size(), "per_page", limit));
    }

    private static void classFields(BackendServer.Req req, JsonObject cl) {
        if (req.get("subject") != null) cl.addProperty("title", req.get("subject"));
        for (String f : new String[]{"description", "time_slot", "duration", "medium", "is_live"}) if (req.get(f) != null) cl.addProperty(f, req.get(f));
        if (req.get("description") != null) cl.addProperty("youtube_url", req.get("description"));
        if (req.get("class_date") != null) {
            cl.addProperty("schedule_date", req.get("class_date"));
            cl.addProperty("end_date", req.get("class_date"));
        }
        if (req.get("start_time") != null) cl.addProperty("schedule_time", req.get("start_time"));
        if (req.get("end_time") != null) cl.addProperty("end_time", req.get("end_time"));
        if (req.fields.get("file") != null) {
            cl.addProperty("attachment_url", req.fields.get("file"));
            cl.addProperty("document", req.fields.get("file"));
        }
        cl.addProperty("updated_at", now());
    }

    private static void quizFields(BackendServer.Req req, JsonObject q) {
        if (req.get("name") != null) q.addProperty("title", req.get("name"));
        if (req.get("duration") != null) q.addProperty("duration", req.getInt("duration", 0));
        if (req.get("questions") != null) {
            JsonArray options = new JsonArray();
            int correct = 0;
            for (JsonObject o : objs(JsonParser.parseString(req.get("questions")).getAsJsonArray())) {
                correct += bool(o, "correct") ? 1 : 0;
                options.add(obj("id", i(q, "id") * 100L + options.size() + 1, "option", s(o, "option"), "correct", bool(o, "correct"),
                        "created_at", now(), "updated_at", now()));
            }
            if (options.size() < 2 || correct != 1) throw new HttpError(422, "Give at least two options and exactly one correct");
            q.add("options", options);
        }
        q.addProperty("updated_at", now());
    }

    private static JsonObject bannerView(JsonObject bn) {
        JsonObject v = copy(bn);
        v.addProperty("status", "0".equals(s(bn, "is_published")) ? "Inactive" : "Active");
        v.addProperty("is_published", "0".equals(s(bn, "is_published")) ? 0 : 1);
        v.addProperty("thumbnail", s(bn, "image"));
        return v;
    }

    private static JsonObject liveCourseView(BackendServer b, JsonObject lc) {
        JsonObject v = copy(lc);
        v.addProperty("batch_name", s(lc, "title"));
        v.addProperty("students_count", all(b, "live_course_students", m -> same(m, "live_course_id", s(lc, "id"))).size());
        v.addProperty("classes_count", all(b, "live_classes", cl -> same(cl, "live_course_id", s(lc, "id"))).size());
        v.addProperty("is_published", "published".equals(s(lc, "status")) ? 1 : 0);
        JsonObject cat = b.find("categories", "id", s(lc, "category_id")), sub = b.find("categories", "id", s(lc, "sub_category_id"));
        v.addProperty("category", cat == null ? null : s(cat, "value"));
        v.addProperty("sub_category", sub == null ? null : s(sub, "value"));
        v.addProperty("video_type", s(lc, "video_type") != null ? s(lc, "video_type") : "youtube");
        v.addProperty("enable_web", i(lc, "enable_web"));
        return v;
    }
}
