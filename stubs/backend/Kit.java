package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/** Shared helpers of the content routes (csvc, msvc, fsvc): paging, field reads, user views, ratings, holdings. */
final class Kit {
    private Kit() {
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    static String s(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String f) {
        try {
            return (int) Double.parseDouble(s(o, f));
        } catch (Exception e) {
            return 0;
        }
    }

    static double d(JsonObject o, String f) {
        try {
            return Double.parseDouble(s(o, f));
        } catch (Exception e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String f) {
        String v = s(o, f);
        return "true".equalsIgnoreCase(v) || "1".equals(v) || "1.0".equals(v);
    }

    /** A filter value that is set: not null, empty, "0", "-1" or "null". */
    static boolean set(String v) {
        return v != null && !v.isEmpty() && !v.equals("0") && !v.equals("-1") && !v.equalsIgnoreCase("null");
    }

    static boolean same(JsonObject o, String f, String v) {
        return v != null && v.equals(s(o, f)) || v != null && s(o, f) != null && num(v) != null && num(v).equals(num(s(o, f)));
    }

    private static Double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (Exception e) {
            return null;
        }
    }

    static boolean contains(JsonObject o, String f, String text) {
        return !set(text) || s(o, f) != null && s(o, f).toLowerCase().contains(text.toLowerCase());
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    static JsonArray arr(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    static List<JsonObject> all(BackendServer b, String coll, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.list(coll)) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject get(BackendServer b, String coll, String id) {
        JsonObject o = b.find(coll, "id", id);
        if (o == null) throw new BackendServer.HttpError(404, "Not found");
        return o;
    }

    static String uid(BackendServer.Req req) {
        return req.user == null ? null : s(req.user, "id");
    }

    /** Sorts by created_at, newest first, unless sort asks for the oldest, or for price "low_to_high" / "high_to_low" (or spaced). */
    static List<JsonObject> sorted(List<JsonObject> items, String sort) {
        Comparator<JsonObject> c = Comparator.comparing(o -> String.valueOf(s(o, "created_at")));
        if (sort != null && sort.toLowerCase().contains("old")) items.sort(c);
        else if (sort != null && sort.toLowerCase().startsWith("low")) items.sort(Comparator.comparingDouble(o -> d(o, "price")));
        else if (sort != null && sort.toLowerCase().startsWith("high")) items.sort(Comparator.comparingDouble((JsonObject o) -> d(o, "price")).reversed());
        else items.sort(c.reversed());
        return items;
    }

    /** One page (1-based) in the Laravel shape the app's page models read. */
    static JsonObject page(List<? extends JsonElement> items, int page, int perPage) {
        if (page < 1) page = 1;
        if (perPage < 1) perPage = 10;
        JsonObject p = new JsonObject();
        p.add("data", BackendServer.page(items, (page - 1) * perPage, perPage));
        int last = Math.max(1, (items.size() + perPage - 1) / perPage);
        p.addProperty("current_page", page);
        p.addProperty("last_page", last);
        p.addProperty("per_page", perPage);
        p.addProperty("total", items.size());
        // Unlike Laravel's paginator, which also returns first_page_url, last_page_url,
        // prev_page_url, from, to, path and links, and always sets next_page_url to a full URL or
        // null, this stub returns only these keys, and its next_page_url is a bare "?page=N" that
        // is left out on the last page.
        if (page < last) p.addProperty("next_page_url", "?page=" + (page + 1));
        return p;
    }

    static JsonObject page(List<? extends JsonElement> items, BackendServer.Req req, int defPerPage) {
        int per = req.getInt("per_page", req.getInt("perPageCount", defPerPage));
        return page(items, req.getInt("page", 1), per);
    }

    static JsonObject wrap(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, new com.google.gson.Gson().toJsonTree(value));
        return o;
    }

    static JsonObject status(String status, String message) {
        return BackendServer.obj("status", status, "message", message, "response", BackendServer.obj("msg", message));
    }

    static String pic(JsonObject u) {
        if (u == null) return null;
        for (String f : new String[]{"avatar", "picture", "profile_pic", "profilePic"}) if (s(u, f) != null) return s(u, f);
        JsonElement info = u.has("userInfo") ? u.get("userInfo") : u.get("user_info");
        if (info != null && info.isJsonObject()) {
            String p = s(info.getAsJsonObject(), "profilePic");
            return p != null ? p : s(info.getAsJsonObject(), "profile_pic");
        }
        return null;
    }

    static String about(JsonObject u) {
        if (u == null) return null;
        JsonElement info = u.get("userInfo");
        return info != null && info.isJsonObject() && s(info.getAsJsonObject(), "about") != null ? s(info.getAsJsonObject(), "about") : s(u, "about");
    }

    /** A user as the app's author/user models read it (camel and snake keys both). */
    static JsonObject person(BackendServer b, String userId) {
        JsonObject u = b.find("users", "id", userId);
        JsonObject p = new JsonObject();
        p.addProperty("id", userId);
        p.addProperty("name", u == null ? null : s(u, "name"));
        String pic = pic(u);
        p.addProperty("picture", pic);
        p.addProperty("profile_pic", pic);
        p.add("userInfo", BackendServer.obj("profilePic", pic));
        p.add("user_info", BackendServer.obj("profile_pic", pic));
        int followers = followers(b, userId);
        p.addProperty("followersCount", followers);
        p.addProperty("follower_count", followers);
        p.addProperty("followerCount", followers);
        return p;
    }

    /** Follows live in the user service's collection "follows" ({user_id, follow_id}). */
    static int followers(BackendServer b, String userId) {
        return all(b, "follows", f -> same(f, "follow_id", userId)).size();
    }

    static boolean follows(BackendServer b, String userId, String authorId) {
        return !all(b, "follows", f -> same(f, "user_id", userId) && same(f, "follow_id", authorId)).isEmpty();
    }

    static List<JsonObject> ratings(BackendServer b, String type, String typeId) {
        return all(b, "ratings", r -> type.equals(s(r, "type")) && same(r, "type_id", typeId));
    }

    static String avg(BackendServer b, String type, String typeId) {
        List<JsonObject> rs = ratings(b, type, typeId);
        double sum = 0;
        for (JsonObject r : rs) sum += d(r, "rating");
        return rs.isEmpty() ? "0" : String.format(Locale.US, "%.1f", sum / rs.size());
    }

    static JsonArray avgList(BackendServer b, String type, String typeId, String key) {
        JsonArray a = new JsonArray();
        a.add(BackendServer.obj(key, avg(b, type, typeId)));
        return a;
    }

    static JsonObject ratingCount(BackendServer b, String type, String typeId) {
        JsonObject c = new JsonObject();
        List<JsonObject> rs = ratings(b, type, typeId);
        for (int star = 5; star >= 1; star--) {
            int n = 0;
            for (JsonObject r : rs) if ((int) Math.round(d(r, "rating")) == star) n++;
            c.addProperty(String.valueOf(star), n);
        }
        c.addProperty("total_rating_count", rs.size());
        return c;
    }

    static JsonArray reviews(BackendServer b, String type, String typeId) {
        JsonArray a = new JsonArray();
        for (JsonObject r : sorted(ratings(b, type, typeId), null)) {
            JsonObject u = person(b, s(r, "user_id"));
            a.add(BackendServer.obj("user_data", u, "user_info", u.get("userInfo"), "rating", s(r, "rating"),
                    "review", s(r, "comments"), "created_at", s(r, "created_at")));
        }
        return a;
    }

    static String hasRated(BackendServer b, String type, String typeId, String userId) {
        for (JsonObject r : ratings(b, type, typeId)) if (same(r, "user_id", userId)) return s(r, "rating");
        return "";
    }

    static boolean enrolled(BackendServer b, String userId, String courseId) {
        return enrolment(b, userId, courseId) != null;
    }

    static JsonObject enrolment(BackendServer b, String userId, String courseId) {
        for (JsonObject e : all(b, "enrollments", e -> same(e, "user_id", userId) && same(e, "course_id", courseId))) return e;
        return null;
    }

    /** The user's confirmed purchase of a mock test / eBook package, or null. */
    static JsonObject holding(BackendServer b, String userId, String type, String packageId) {
        for (JsonObject p : all(b, "package_purchases", p -> same(p, "user_id", userId) && type.equals(s(p, "type"))
                && same(p, "package_id", packageId))) return p;
        return null;
    }
}
