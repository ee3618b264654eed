package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.HttpError;
import static backend.BackendServer.obj;
import static backend.Kit.*;

/**
 * msvc: mock test packages (lists, detail with purchase lock, attempts with sectional scoring from the
 * stored answers, result, leaderboard, bookmarks) and eBook packages (lists, wishlist, detail, assigned
 * check, eBooks, views). A package's paid content opens only with a record in package_purchases
 * (RoutesLearning.grantPackage, called when a payment is confirmed as paid).
 * Collections: mock_packages, mocktests, mock_attempts, mock_bookmarks, ebook_packages, ebook_wishlist,
 * ebook_views, package_purchases.
 */
public class RoutesPackages {

    static void register(BackendServer b) {
        // ------------------------------------------------------------ mock test package lists
        b.route("POST", "msvc/api/mocktest/packages", true, req -> {
            String type = String.valueOf(req.get("type"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : packages(b, req, "mock_packages"))
                if (type.equals("all") || type.equals("package") || type.equals("null") || kind(p).equals(type)) out.add(mockCard(b, req, p));
            if (set(req.get("price_sort"))) sorted(out, req.get("price_sort"));
            JsonObject pg = page(out, req.getInt("page", 1), req.getInt("perPageCount", 10));
            return obj("success", true, "data", obj("data", pg.get("data"), "last_page", s(pg, "last_page")));
        });
        b.route("GET", "msvc/api/mocktest/packages", true, req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : sorted(all(b, "mock_packages", p -> same(p, "author_id", uid(req))), null)) out.add(mockCard(b, req, p));
            return obj("success", true, "data", obj("data", out, "last_page", "1"));
        });
        b.route("POST", "msvc/api/mocktest/packages/all", true, req -> {
            JsonArray free = new JsonArray(), live = new JsonArray(), paid = new JsonArray();
            for (JsonObject p : packages(b, req, "mock_packages")) {
                String k = kind(p);
                (k.equals("live") ? live : k.equals("free") ? free : paid).add(mockCard(b, req, p));
            }
            return obj("success", true, "data", obj("free", free, "live", live, "paid", paid,
                    "order", new String[]{"live", "free", "paid"}, "titles", new String[]{"Live Mock Tests", "Free Mock Tests", "Paid Mock Tests"}));
        });
        b.route("POST", "msvc/api/mocktest/packages/my", true, req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : sorted(all(b, "package_purchases", h -> same(h, "user_id", uid(req)) && "mocktest".equals(s(h, "type"))), req.get("sort"))) {
                JsonObject p = b.find("mock_packages", "id", s(h, "package_id"));
                if (p != null && contains(p, "title", req.get("search")) && RoutesLearning.inRange(s(h, "created_at"), req.get("from_date"), req.get("to_date")))
                    out.add(obj("package", mockCard(b, req, p), "checkout_id", s(h, "checkout_id"), "expired_at", s(h, "expire_at")));
            }
            JsonObject pg = page(out, req.getInt("page", 1), req.getInt("perPageCount", 10));
            return obj("success", true, "data", obj("total", s(pg, "total"), "per_page", s(pg, "per_page"), "data", pg.get("data")));
        });

        // ------------------------------------------------------------ package detail (lock per test)
        b.route("GET", "msvc/api/mocktest/package/{}", true, req -> {
            JsonObject p = get(b, "mock_packages", req.param(0));
            JsonObject h = activeHolding(b, uid(req), "mocktest", s(p, "id"));
            JsonObject any = holding(b, uid(req), "mocktest", s(p, "id"));
            JsonArray tests = new JsonArray();
            for (JsonObject pm : objs(arr(p, "mocktests"))) {
                JsonObject t = b.find("mocktests", "id", s(pm, "mocktest_id"));
                if (t == null) continue;
                JsonObject last = lastAttempt(b, uid(req), s(t, "id"));
                List<JsonObject> sections = objs(arr(t, "sections"));
                int minutes = 0, marks = 0, questions = 0;
                for (JsonObject sec : sections) {
                    minutes += i(sec, "duration");
                    marks += i(sec, "marks");
                    questions += arr(sec, "questions").size();
                }
                JsonArray scores = new JsonArray();
                if (last != null && "completed".equals(s(last, "status"))) scores.add(obj("score", s(result(b, last, null), "score")));
                tests.add(obj("package_id", s(p, "id"), "mocktest_id", s(t, "id"), "type", s(pm, "type"), "created_at", s(t, "created_at"),
                        "total_score", String.valueOf(marks), "mock_attempts", scores,
                        "mocktest", obj("id", s(t, "id"), "title", s(t, "title"), "sections_count", String.valueOf(sections.size()),
                                "cutoff_percentage", s(t, "cutoff_percentage"), "total_duration", new JsonObject[]{obj("totalDuration", minutes)},
                                "total_marks", new JsonObject[]{obj("totalMarks", String.valueOf(marks))},
                                "total_question", new JsonObject[]{obj("totalQuestion", String.valueOf(questions))},
                                "mt_attempt_id", last == null ? -1 : i(last, "id"), "mt_attempt_status", last == null ? null : s(last, "status"),
                                "lock", locked(pm, h))));
            }
            return obj("success", true, "id", i(p, "id"), "title", s(p, "title"), "description", s(p, "description"), "type", s(p, "type"),
                    "price", s(p, "price"), "validity", s(p, "validity"), "header_url", s(p, "header_url"), "is_live", bool(p, "is_live"),
                    "start_date", s(p, "start_date"), "end_date", s(p, "end_date"), "checkout_id", any == null ? null : s(any, "checkout_id"),
                    "expire_at", any == null ? null : s(any, "expire_at"), "pay_limit_reached", bool(p, "pay_limit_reached"),
                    "avg_rating", avg(b, "mocktest", s(p, "id")), "author", obj("name", s(person(b, s(p, "author_id")), "name")),
                    "instruction", obj("instruction", s(p, "instruction")), "mocktests", tests);
        });

        // ------------------------------------------------------------ attempts
        b.route("POST", "msvc/api/mocktest/attempt", true, req -> {
            JsonObject p = get(b, "mock_packages", req.get("package_id"));
            JsonObject pm = null;
            for (JsonObject o : objs(arr(p, "mocktests"))) if (same(o, "mocktest_id", req.get("mocktest_id"))) pm = o;
            if (pm == null) throw new HttpError(404, "No such test in the package");
            if (locked(pm, activeHolding(b, uid(req), "mocktest", s(p, "id")))) throw new HttpError(403, "Buy the package to take this test");
            if (bool(p, "is_live") && (s(p, "start_date") != null && now().compareTo(s(p, "start_date")) < 0
                    || s(p, "end_date") != null && now().compareTo(s(p, "end_date")) > 0)) throw new HttpError(403, "Outside the live window");
            JsonObject a = lastAttempt(b, uid(req), req.get("mocktest_id"));
            if (a == null || !"in-progress".equals(s(a, "status")))
                a = b.insert("mock_attempts", obj("user_id", uid(req), "mocktest_id", req.get("mocktest_id"), "package_id", s(p, "id"),
                        "status", "in-progress", "created_at", now(), "answers", new JsonArray(), "totalTimeSpent", 0,
                        "lastActiveQuestion", 0, "lastActiveSection", 0, "lastSectionalTime", 0));
            return obj("success", true, "mockTestAttempt", obj("attempt_id", s(a, "id")));
        });
        b.route("GET", "msvc/api/mocktest/attempt/{}", true, req -> {
            JsonObject a = ownAttempt(b, req, req.param(0));
            JsonObject t = get(b, "mocktests", s(a, "mocktest_id"));
            JsonArray sections = new JsonArray();
            int minutes = 0, index = 0;
            for (JsonObject sec : objs(arr(t, "sections"))) {
                minutes += i(sec, "duration");
                JsonArray questions = new JsonArray(), answers = new JsonArray();
                for (JsonObject q : objs(arr(sec, "questions"))) {
                    JsonArray opts = new JsonArray();
                    for (JsonObject o : objs(arr(q, "options")))
                        opts.add(obj("id", s(o, "id"), "option", s(o, "option"), "option_regional", s(o, "option_regional")));
                    questions.add(obj("id", s(q, "id"), "index", index++, "question", s(q, "question"),
                            "question_regional", s(q, "question_regional"), "options", opts));
                }
                for (JsonObject ans : objs(arr(a, "answers"))) if (same(ans, "mocktest_section_id", s(sec, "id"))) answers.add(ans);
                sections.add(obj("id", s(sec, "id"), "mocktest_id", s(t, "id"), "section_id", s(sec, "section_id"), "section", sec.get("section"),
                        "duration", s(sec, "duration"), "marks", s(sec, "marks"), "question_count", String.valueOf(arr(sec, "questions").size()),
                        "negative_marks", s(sec, "negative_marks"), "negative_marks_applicable", s(sec, "negative_marks_applicable"),
                        "questions", questions, "answers", answers));
            }
            return obj("success", true, "data", obj("mocktest_attempt_id", s(a, "id"), "mocktest_id", s(t, "id"),
                    "mocktest", obj("enforce_sectional_time", bool(t, "enforce_sectional_time"), "total_duration", new JsonObject[]{obj("totalDuration", minutes)}),
                    "mocktest_sections", sections, "totalTimeSpent", i(a, "totalTimeSpent"), "lastActiveQuestion", i(a, "lastActiveQuestion"),
                    "lastActiveSection", i(a, "lastActiveSection"), "lastSectionalTime", i(a, "lastSectionalTime")));
        });
        b.route("POST", "msvc/api/mocktest/attempt/{}/submit", true, req -> {
            JsonObject a = ownAttempt(b, req, req.param(0));
            if (!"in-progress".equals(s(a, "status"))) return obj("success", true, "status", s(a, "status"));
            JsonArray answers = new JsonArray();
            for (JsonObject sec : objs(arr(req.body, "mocktest_sections")))
                for (JsonObject ans : objs(arr(sec, "answers"))) {
                    String answerId = set(s(ans, "answer_id")) ? s(ans, "answer_id") : null;
                    answers.add(obj("question_id", s(ans, "question_id"), "answer_id", answerId, "time_spent", i(ans, "time_spent"),
                            "bookmarked", bool(ans, "bookmarked"), "mocktest_attempt_id", s(a, "id"), "mocktest_id", s(a, "mocktest_id"),
                            // The app files each answer under its section; its own mocktest_section_id holds the section's section_id.
                            "mocktest_section_id", s(sec, "id")));
                }
            a.add("answers", answers);
            for (String f : new String[]{"totalTimeSpent", "lastActiveQuestion", "lastActiveSection", "lastSectionalTime"})
                a.addProperty(f, i(req.body, f));
            if ("completed".equals(req.get("status"))) {
                a.addProperty("status", "completed");
                a.addProperty("submitted_at", now());
                for (JsonObject ans : objs(answers))
                    if (bool(ans, "bookmarked") && bookmark(b, uid(req), s(ans, "question_id")) == null)
                        b.insert("mock_bookmarks", obj("user_id", uid(req), "question_id", s(ans, "question_id"), "mocktest_attempt_id", s(a, "id"),
                                "package_id", s(a, "package_id"), "created_at", now()));
            }
            return obj("success", true, "status", s(a, "status"));
        });
        b.route("GET", "msvc/api/mocktest/result/{}", true, req -> obj("success", true, "data", result(b, ownAttempt(b, req, req.param(0)), uid(req))));

        // ------------------------------------------------------------ bookmarks
        b.route("POST", "msvc/api/mocktest/bookmark", true, req -> {
            JsonObject old = bookmark(b, uid(req), req.get("question_id"));
            if (old != null) b.list("mock_bookmarks").remove(old);
            if ("true".equals(req.get("bookmarked")))
                b.insert("mock_bookmarks", obj("user_id", uid(req), "question_id", req.get("question_id"),
                        "mocktest_attempt_id", req.get("mocktest_attempt_id"), "package_id", req.get("package_id"), "created_at", now()));
            return obj("success", true, "message", "true".equals(req.get("bookmarked")) ? "Bookmarked" : "Bookmark removed");
        });
        b.route("POST", "msvc/api/mocktest/bookmarks", true, req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject bm : sorted(all(b, "mock_bookmarks", o -> same(o, "user_id", uid(req))), req.get("sort"))) {
                JsonObject[] found = question(b, s(bm, "question_id"));
                if (found == null || !contains(found[2], "question", req.get("search"))) continue;
                if (!RoutesLearning.inRange(s(bm, "created_at"), req.get("from_date"), req.get("to_date"))) continue;
                JsonObject pkg = b.find("mock_packages", "id", s(bm, "package_id"));
                JsonObject q = copy(found[2]);
                q.add("mocktest_section", obj("package_mocks", obj("mocktest_title", s(found[0], "title"))));
                out.add(obj("question_id", s(bm, "question_id"), "mocktest_attempt_id", s(bm, "mocktest_attempt_id"), "bookmarked", "1",
                        "question", q, "package_details", s(bm, "package_id") == null ? null
                                : obj("package_id", s(bm, "package_id"), "mock_package", obj("title", pkg == null ? null : s(pkg, "title")))));
            }
            JsonObject pg = page(out, req.getInt("page", 1), req.getInt("perPageCount", 10));
            return obj("success", true, "data", obj("last_page", s(pg, "last_page"), "data", pg.get("data")));
        });

        // ------------------------------------------------------------ eBook packages
        b.route("GET", "msvc/api/ebook/packages", true, req -> {
            String type = req.get("type");
            List<JsonObject> src;
            if (req.query.isEmpty()) src = sorted(all(b, "ebook_packages", p -> same(p, "author_id", uid(req))), null);
            else src = packages(b, req, "ebook_packages");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : src) {
                String k = String.valueOf(s(p, "type"));
                boolean keep = !set(type) || type.equals("all") || type.endsWith(k)
                        || type.equals("wishlist") && b.find("ebook_wishlist", "key", uid(req) + ":" + s(p, "id")) != null;
                if (keep) out.add(ebookCard(b, req, p));
            }
            JsonObject pg = page(out, req.getInt("page", 1), 10);
            return wrap("response", obj("data", pg.get("data"), "next_page_url", s(pg, "next_page_url"), "per_page", i(pg, "per_page")));
        });
        b.route("POST", "msvc/api/ebook/wishlist", true, req -> {
            get(b, "ebook_packages", req.get("package_id"));
            String key = uid(req) + ":" + req.get("package_id");
            b.remove("ebook_wishlist", "key", key);
            if (req.getInt("status", 0) == 1) b.insert("ebook_wishlist", obj("key", key, "user_id", uid(req), "package_id", req.get("package_id")));
            return obj("success", true, "message", req.getInt("status", 0) == 1 ? "Added to wishlist" : "Removed from wishlist");
        });
        b.route("GET", "msvc/api/ebook/packages/{}", true, req -> {
            JsonObject p = get(b, "ebook_packages", req.param(0));
            String id = s(p, "id");
            boolean open = activeHolding(b, uid(req), "ebook", id) != null;
            JsonArray free = new JsonArray(), paid = new JsonArray();
            for (JsonObject e : objs(arr(p, "ebooks"))) ("paid".equals(s(e, "type")) ? paid : free).add(ebookView(b, req, id, e, open));
            JsonObject h = holding(b, uid(req), "ebook", id);
            String rated = hasRated(b, "ebook", id, uid(req));
            return obj("success", true, "data", obj("id", i(p, "id"), "title", s(p, "title"), "description", s(p, "description"),
                    "header_url", s(p, "header_url"), "validity", s(p, "validity"), "end_time", s(p, "end_time"), "type", s(p, "type"),
                    "price", i(p, "price"), "rating", avg(b, "ebook", id), "rating_count", ratingCount(b, "ebook", id),
                    "author", person(b, s(p, "author_id")), "review", reviews(b, "ebook", id),
                    "has_rated", rated.isEmpty() ? new JsonArray() : RoutesLearning.arrOf(obj("rating", rated)),
                    "is_wishlisted", b.find("ebook_wishlist", "key", uid(req) + ":" + id) != null, "free_ebooks", free, "paid_ebooks", paid,
                    "student_ebook_packages", h == null ? new JsonArray() : RoutesLearning.arrOf(obj("checkout_id", s(h, "checkout_id"), "payment_mode", s(h, "payment_mode")))));
        });
        b.route("GET", "msvc/api/ebook/packages/{}/assigned", true, req -> {
            get(b, "ebook_packages", req.param(0));
            if (activeHolding(b, uid(req), "ebook", req.param(0)) == null) throw new HttpError(404, "Package not assigned");
            return obj("success", true);
        });
        b.route("GET", "msvc/api/ebook/packages/{}/ebooks", true, req -> {
            JsonObject p = get(b, "ebook_packages", req.param(0));
            boolean paid = "true".equals(req.get("is_paid")), open = activeHolding(b, uid(req), "ebook", s(p, "id")) != null;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : objs(arr(p, "ebooks")))
                if ("paid".equals(s(e, "type")) == paid && contains(e.getAsJsonObject("ebook"), "title", req.get("search")))
                    out.add(ebookView(b, req, s(p, "id"), e, open));
            if ("oldest".equalsIgnoreCase(req.get("sort"))) java.util.Collections.reverse(out);
            JsonObject pg = page(out, req.getInt("page", 1), 10);
            return obj("success", true, "data", obj("data", pg.get("data"), "first_page_url", "?page=1", "next_page_url", s(pg, "next_page_url")));
        });
        b.route("GET", "msvc/api/ebook/subscribed", true, req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : sorted(all(b, "package_purchases", h -> same(h, "user_id", uid(req)) && "ebook".equals(s(h, "type"))), req.get("sort"))) {
                JsonObject p = b.find("ebook_packages", "id", s(h, "package_id"));
                if (p != null && contains(p, "title", req.get("search")) && RoutesLearning.inRange(s(h, "created_at"), req.get("from_date"), req.get("to_date")))
                    out.add(obj("checkout_id", s(h, "checkout_id"), "ebook_package", ebookCard(b, req, p)));
            }
            JsonObject pg = page(out, req.getInt("page", 1), 10);
            return obj("success", true, "data", obj("data", pg.get("data"), "total", i(pg, "total"), "per_page", i(pg, "per_page")));
        });
        b.route("POST", "msvc/api/ebook/view", true, req -> {
            JsonObject p = get(b, "ebook_packages", req.get("package_id"));
            JsonObject e = null;
            for (JsonObject o : objs(arr(p, "ebooks"))) if (same(o, "ebook_id", req.get("ebook_id")) || same(o, "id", req.get("ebook_id"))) e = o;
            if (e == null) throw new HttpError(404, "No such eBook in the package");
            if ("paid".equals(s(e, "type")) && activeHolding(b, uid(req), "ebook", s(p, "id")) == null) throw new HttpError(403, "Buy the package first");
            b.insert("ebook_views", obj("user_id", uid(req), "package_id", s(p, "id"), "ebook_id", s(e, "ebook_id"), "created_at", now()));
            return obj("success", true);
        });
    }

    // ================================================================ helpers

    /** Packages filtered by the list parameters the app sends (category, author, search, sort). */
    private static List<JsonObject> packages(BackendServer b, BackendServer.Req req, String coll) {
        String author = req.get("author") != null ? req.get("author") : req.get("author_id");
        return sorted(all(b, coll, p -> !"0".equals(s(p, "is_published"))
                && (!set(req.get("category_id")) || same(p, "category_id", req.get("category_id")))
                && (!set(author) || same(p, "author_id", author)) && contains(p, "title", req.get("search"))), req.get("sort"));
    }

    private static String kind(JsonObject p) {
        return bool(p, "is_live") ? "live" : String.valueOf(s(p, "type"));
    }

    /** The user's purchase of a package that has not expired, or null. */
    static JsonObject activeHolding(BackendServer b, String userId, String type, String packageId) {
        JsonObject h = holding(b, userId, type, packageId);
        return h == null || s(h, "expire_at") != null && s(h, "expire_at").compareTo(now()) < 0 ? null : h;
    }

    private static boolean locked(JsonObject packageMock, JsonObject holding) {
        return "paid".equals(s(packageMock, "type")) && holding == null;
    }

    private static JsonObject mockCard(BackendServer b, BackendServer.Req req, JsonObject p) {
        JsonObject h = holding(b, uid(req), "mocktest", s(p, "id"));
        int free = 0, paid = 0;
        for (JsonObject pm : objs(arr(p, "mocktests"))) if ("paid".equals(s(pm, "type"))) paid++;
        else free++;
        JsonObject author = person(b, s(p, "author_id"));
        return obj("id", s(p, "id"), "title", s(p, "title"), "type", s(p, "type"), "price", s(p, "price"), "validity", s(p, "validity"),
                "header_url", s(p, "header_url"), "is_live", bool(p, "is_live"), "free_mocks_count", free, "paid_mocks_count", paid,
                "package_mocks_count", free + paid, "mocktest_attempts_count", all(b, "mock_attempts", a -> same(a, "package_id", s(p, "id"))).size(),
                "checkoutId", h == null ? null : s(h, "checkout_id"), "expire_at", h == null ? null : s(h, "expire_at"),
                "start_date", s(p, "start_date"), "end_date", s(p, "end_date"), "author", author,
                "avg_rating", RoutesLearning.arrOf(obj("average_rating", avg(b, "mocktest", s(p, "id")))), "created_at", s(p, "created_at"));
    }

    private static JsonObject ebookCard(BackendServer b, BackendServer.Req req, JsonObject p) {
        String id = s(p, "id");
        long downloaded = all(b, "ebook_views", v -> same(v, "user_id", uid(req)) && same(v, "package_id", id)).stream()
                .map(v -> s(v, "ebook_id")).distinct().count();
        return obj("id", i(p, "id"), "title", s(p, "title"), "type", s(p, "type"), "price", s(p, "price"), "validity", s(p, "validity"),
                "header_url", s(p, "header_url"), "package_ebooks_count", arr(p, "ebooks").size(), "downloaded_ebooks_count", downloaded,
                "is_wishlisted_count", b.find("ebook_wishlist", "key", uid(req) + ":" + id) != null ? 1 : 0,
                "author", person(b, s(p, "author_id")), "avg_rating", RoutesLearning.arrOf(obj("average_rating", avg(b, "ebook", id))),
                "created_at", s(p, "created_at"));
    }

    /** An eBook of a package (its id is the package's, as the app reads it); a paid one locked for this user carries no file path. */
    private static JsonObject ebookView(BackendServer b, BackendServer.Req req, String packageId, JsonObject e, boolean open) {
        JsonObject v = copy(e);
        v.addProperty("id", Long.valueOf(packageId));
        if ("paid".equals(s(e, "type")) && !open && v.has("ebook")) v.getAsJsonObject("ebook").remove("file_path");
        JsonArray downloaded = new JsonArray();
        for (JsonObject view : all(b, "ebook_views", o -> same(o, "user_id", uid(req)) && same(o, "package_id", packageId) && same(o, "ebook_id", s(e, "ebook_id"))))
            downloaded.add(obj("created_at", s(view, "created_at")));
        v.add("downloaded", downloaded);
        return v;
    }

    private static JsonObject ownAttempt(BackendServer b, BackendServer.Req req, String id) {
        JsonObject a = get(b, "mock_attempts", id);
        if (!same(a, "user_id", uid(req))) throw new HttpError(403, "Not your attempt");
        return a;
    }

    private static JsonObject lastAttempt(BackendServer b, String userId, String mocktestId) {
        JsonObject last = null;
        for (JsonObject a : all(b, "mock_attempts", a -> same(a, "user_id", userId) && same(a, "mocktest_id", mocktestId))) last = a;
        return last;
    }

    private static JsonObject bookmark(BackendServer b, String userId, String questionId) {
        for (JsonObject o : all(b, "mock_bookmarks", o -> same(o, "user_id", userId) && same(o, "question_id", questionId))) return o;
        return null;
    }

    /** {mocktest, section, question} of a mock test question id, or null. */
    private static JsonObject[] question(BackendServer b, String questionId) {
        for (JsonElement t : b.list("mocktests"))
            for (JsonObject sec : objs(arr(t.getAsJsonObject(), "sections")))
                for (JsonObject q : objs(arr(sec, "questions")))
                    if (same(q, "id", questionId)) return new JsonObject[]{t.getAsJsonObject(), sec, q};
        return null;
    }

    /** {score, correct, wrong, time} of one section, from the attempt's stored answers. */
    private static double[] sectionScore(JsonObject sec, JsonObject attempt) {
        List<JsonObject> questions = objs(arr(sec, "questions"));
        double per = questions.isEmpty() ? 0 : d(sec, "marks") / questions.size();
        double neg = "1".equals(s(sec, "negative_marks_applicable")) || bool(sec, "negative_marks_applicable") ? d(sec, "negative_marks") : 0;
        double score = 0, correct = 0, wrong = 0, time = 0;
        for (JsonObject q : questions)
            for (JsonObject a : objs(arr(attempt, "answers"))) {
                if (!same(a, "question_id", s(q, "id"))) continue;
                time += d(a, "time_spent");
                if (!set(s(a, "answer_id"))) continue;
                boolean ok = false;
                for (JsonObject o : objs(arr(q, "options"))) ok |= same(o, "id", s(a, "answer_id")) && bool(o, "correct");
                if (ok) {
                    correct++;
                    score += per;
                } else {
                    wrong++;
                    score -= neg;
                }
            }
        return new double[]{score, correct, wrong, time};
    }

    private static double totalScore(BackendServer b, JsonObject attempt) {
        double total = 0;
        JsonObject t = b.find("mocktests", "id", s(attempt, "mocktest_id"));
        if (t != null) for (JsonObject sec : objs(arr(t, "sections"))) total += sectionScore(sec, attempt)[0];
        return total;
    }

    private static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(java.util.Locale.US, "%.2f", v);
    }

    /** The result analysis of an attempt; solutions and the leaderboard only once it is completed. */
    static JsonObject result(BackendServer b, JsonObject a, String viewerId) {
        JsonObject t = get(b, "mocktests", s(a, "mocktest_id"));
        JsonArray sections = new JsonArray(), questions = new JsonArray(), answers = new JsonArray();
        double score = 0, marks = 0;
        int correct = 0, wrong = 0, count = 0;
        boolean done = "completed".equals(s(a, "status"));
        for (JsonObject sec : objs(arr(t, "sections"))) {
            double[] r = sectionScore(sec, a);
            int n = arr(sec, "questions").size();
            score += r[0];
            marks += d(sec, "marks");
            correct += (int) r[1];
            wrong += (int) r[2];
            count += n;
            sections.add(obj("id", s(sec, "id"), "section", obj("title", s(sec.getAsJsonObject("section"), "title"), "marks", s(sec, "marks"),
                            "question_count", String.valueOf(n)), "duration", s(sec, "duration"), "question_count", n,
                    "negative_marks", s(sec, "negative_marks"), "negative_marks_applicable", s(sec, "negative_marks_applicable"),
                    "score", fmt(r[0]), "correct_count", fmt(r[1]), "wrong_count", fmt(r[2]), "time_spent", fmt(r[3])));
            if (done) for (JsonObject q : objs(arr(sec, "questions"))) {
                JsonObject v = copy(q);
                v.addProperty("mocktest_section_id", s(sec, "id"));
                v.addProperty("positive_mark", fmt(n == 0 ? 0 : d(sec, "marks") / n));
                v.addProperty("negative_mark", s(sec, "negative_marks"));
                questions.add(v);
            }
        }
        if (done) for (JsonObject ans : objs(arr(a, "answers")))
            answers.add(obj("question_id", s(ans, "question_id"), "answer_id", s(ans, "answer_id"), "time_spent", s(ans, "time_spent"),
                    "bookmarked", bookmark(b, s(a, "user_id"), s(ans, "question_id")) != null));
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject o : all(b, "mock_attempts", o -> same(o, "mocktest_id", s(a, "mocktest_id")) && "completed".equals(s(o, "status"))))
            latest.put(s(o, "user_id"), o);
        List<JsonObject> board = new ArrayList<>(latest.values());
        board.sort(Comparator.comparingDouble((JsonObject o) -> -totalScore(b, o)).thenComparingInt(o -> i(o, "totalTimeSpent")));
        double total = marks;
        JsonArray leaderboard = new JsonArray();
        int rank = 0, below = 0;
        for (int k = 0; k < board.size(); k++) {
            JsonObject o = board.get(k);
            double sc = totalScore(b, o);
            if (same(o, "id", s(a, "id"))) rank = k + 1;
            if (sc < score) below++;
            JsonObject u = person(b, s(o, "user_id"));
            if (done) leaderboard.add(obj("user", s(u, "name"), "user_name", s(u, "name"), "rank", String.valueOf(k + 1), "score", fmt(sc),
                    "percentage", fmt(total == 0 ? 0 : sc * 100 / total), "user_profile", s(u, "profile_pic"), "is_logined_user", same(o, "user_id", viewerId)));
        }
        return obj("mocktest_attempt_id", s(a, "id"), "package_id", s(a, "package_id"), "status", s(a, "status"),
                "mocktest", obj("title", s(t, "title"), "enforce_sectional_time", bool(t, "enforce_sectional_time"), "cutoff_percentage", s(t, "cutoff_percentage")),
                "mocktest_sections", sections, "score", fmt(score), "total_marks", fmt(marks), "rank", String.valueOf(rank),
                "total_rank", String.valueOf(board.size()), "percentile", fmt(board.isEmpty() ? 0 : below * 100.0 / board.size()),
                "percentage", fmt(marks == 0 ? 0 : score * 100 / marks), "time_spent", String.valueOf(i(a, "totalTimeSpent")),
                "question_count", String.valueOf(count), "correct_count", String.valueOf(correct), "wrong_count", String.valueOf(wrong),
                "unattempted_count", String.valueOf(count - correct - wrong), "questions", questions, "answers", answers, "leaderboard", leaderboard);
    }
}
