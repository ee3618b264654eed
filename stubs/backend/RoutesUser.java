/*
 * Registers the user-service HTTP routes on a BackendServer: each handler reads request fields
 * from Req and reads or changes JSON records kept in the server's named lists, such as users,
 * follows, otps, credits and withdrawals. register installs seven route groups in turn, and
 * handlers report failures by throwing HttpError with a status code, often wrapping results in a
 * success envelope. The sign-in routes store a six-digit OTP per phone and purpose in otps, and
 * the matching verify call removes it and returns a bearer token from newToken. Credit balance,
 * withdrawal limits and pending-request checks are recomputed on each call from the credits and
 * withdrawals lists. Shared helpers such as need, hasRole, educatorOnly and userBy apply the
 * required-field and role checks across the groups.
 */
package backend;

import backend.BackendServer.HttpError;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static backend.BackendServer.obj;

/**
 * User service (usvc) of the stand-in: sign-in family, preferences, educators and follows, profile,
 * analytics, promo codes, credits and withdrawals, educator subscriptions and ratings, educator tools.
 * Users live in "users" ({id, name, email, phone, password, password_flag, roles, oauth_info, createdAt,
 * userInfo{profilePic, about}, categories}); follows in "follows" ({user_id, follow_id, notification}).
 */
final class RoutesUser {
    private static final Random RANDOM = new Random();
    private static final String[] AREAS = {"COMMUNITY", "MOCKTEST", "COURSE", "QUIZ", "EBOOK", "LIVECLASS", "OTHERS"};

    private RoutesUser() {
    }

    static void register(BackendServer b) {
        signIn(b);
        people(b);
        profile(b);
        activity(b);
        credits(b);
        subscriptions(b);
        educator(b);
    }

    // ---------------------------------------------------------------- sign-in family

    private static void signIn(BackendServer b) {
        b.route("POST", "usvc/api/signin", false, r -> {
            JsonObject u = userBy(b, "email", r.get("email"));
            if (u == null || Kit.s(u, "password") == null || !Kit.s(u, "password").equals(r.get("password")))
                throw new HttpError(401, "Invalid email or password");
            return login(b, u);
        });
        b.route("POST", "usvc/api/verify", false, r -> {
            String phone = need(r, "phone");
            otp(b, phone, "login", null);
            return ok("OTP sent to " + phone);
        });
        b.route("POST", "usvc/api/auth/otp", false, r -> {
            String phone = need(r, "phone");
            JsonObject code = checkOtp(b, phone, "login", r.get("otp"), 401);
            JsonObject u = userBy(b, "phone", phone);
            if (u == null) {
                if (!Kit.set(r.get("name")) || !Kit.set(r.get("email")))
                    throw new HttpError(404, "No account with this number yet: enter your name and email to sign up");
                if (userBy(b, "email", r.get("email")) != null) throw new HttpError(422, "This email is already registered");
                u = newUser(b, r.get("name"), r.get("email"), phone, null);
            }
            b.list("otps").remove(code);
            return login(b, u);
        });
        b.route("POST", "usvc/api/signup", false, r -> {
            String name = need(r, "name"), email = need(r, "email"), phone = need(r, "phone"), password = need(r, "password");
            if (userBy(b, "email", email) != null) throw new HttpError(422, "This email is already registered");
            if (userBy(b, "phone", phone) != null) throw new HttpError(422, "This mobile number is already registered");
            if (password.length() < 6) throw new HttpError(422, "Password needs at least 6 characters");
            otp(b, phone, "signup", obj("name", name, "email", email, "password", password));
            return ok("OTP sent to " + phone);
        });
        b.route("POST", "usvc/api/signup-varify", false, r -> {
            String phone = need(r, "phone");
            JsonObject code = checkOtp(b, phone, "signup", r.get("otp"), 422);
            JsonObject s = code.getAsJsonObject("signup");
            if (userBy(b, "email", Kit.s(s, "email")) != null || userBy(b, "phone", phone) != null)
                throw new HttpError(422, "This account is already registered");
            b.list("otps").remove(code);
            return login(b, newUser(b, Kit.s(s, "name"), Kit.s(s, "email"), phone, Kit.s(s, "password")));
        });
        b.route("POST", "usvc/api/forgot/password", false, r -> {
            JsonObject u = userBy(b, "email", need(r, "email"));
            if (u == null) throw new HttpError(404, "No account with this email");
            b.insert("password_resets", obj("user_id", Kit.s(u, "id"), "email", Kit.s(u, "email"), "token", token(), "created_at", Kit.now()));
            return ok("A link to reset your password has been sent to " + Kit.s(u, "email"));
        });
        b.route("GET", "usvc/api/auth/user", true, r -> publicUser(b, r.user, true));
        b.route("POST", "usvc/api/signout", true, r -> {
            b.tokens.remove(r.token);
            return ok("You are logged out");
        });
        b.route("POST", "usvc/api/partner/register", false, r -> {
            String email = need(r, "email"), site = need(r, "site");
            need(r, "password");
            if (b.find("partner_requests", "email", email) != null || b.find("partner_requests", "site", site) != null)
                throw new HttpError(422, "A partner with this email or site name is already registered");
            b.insert("partner_requests", obj("name", need(r, "name"), "email", email, "mobile", need(r, "mobile"),
                    "institute", need(r, "institute"), "site", site, "status", "pending", "created_at", Kit.now()));
            return ok("Thank you! We will get in touch with you shortly.");
        });
        b.route("GET", "usvc/api/preference", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : Kit.arr(r.user, "categories")) out.add(obj("preference", category(b, id.getAsString())));
            return out;
        });
        b.route("POST", "usvc/api/preference", true, r -> {
            JsonArray ids = ints(r.get("category_ids[]"));
            if (ids.size() == 0) throw new HttpError(422, "Choose at least one category");
            r.user.add("categories", ids);
            return ok("Your preferences are saved");
        });
    }

    private static JsonObject login(BackendServer b, JsonObject u) {
        return obj("status", "success", "token_type", "Bearer", "access_token", b.newToken(u), "expires_in", 31536000);
    }

    /** A new OTP for the phone (one per phone and purpose), kept in "otps" where a test can read it. */
    private static void otp(BackendServer b, String phone, String purpose, JsonObject signup) {
        for (JsonObject o : Kit.all(b, "otps", o -> phone.equals(Kit.s(o, "phone")) && purpose.equals(Kit.s(o, "purpose"))))
            b.list("otps").remove(o);
        JsonObject o = obj("phone", phone, "otp", String.format("%06d", RANDOM.nextInt(1000000)), "purpose", purpose, "created_at", Kit.now());
        if (signup != null) o.add("signup", signup);
        b.insert("otps", o);
    }

    private static JsonObject checkOtp(BackendServer b, String phone, String purpose, String code, int failCode) {
        for (JsonObject o : Kit.all(b, "otps", o -> phone.equals(Kit.s(o, "phone")) && purpose.equals(Kit.s(o, "purpose"))))
            if (Kit.s(o, "otp").equals(code)) return o;
        throw new HttpError(failCode, "The OTP is not valid");
    }

    private static JsonObject newUser(BackendServer b, String name, String email, String phone, String password) {
        return b.insert("users", obj("name", name, "email", email, "phone", phone, "password", password,
                "password_flag", password == null ? 0 : 1, "roles", new String[]{"student"}, "oauth_info", obj("id", 2367),
                "createdAt", Kit.now(), "userInfo", obj("profilePic", null, "about", ""), "categories", new int[0]));
    }

    // ---------------------------------------------------------------- educators, institutes, follows

    private static void people(BackendServer b) {
        b.route("GET", "usvc/api/updated/top/educators", true, r -> envelope(authors(b, r, "educator")));
        b.route("GET", "usvc/api/updated/top/institutes", true, r -> envelope(authors(b, r, "institute")));
        b.route("GET", "usvc/api/top/users", true, r -> envelope(authors(b, r, "student")));
        b.route("POST", "usvc/api/user-follow", true, r -> {
            String me = Kit.uid(r), id = need(r, "id");
            JsonObject author = b.find("users", "id", id);
            if (author == null) throw new HttpError(404, "No such user");
            if (id.equals(me)) throw new HttpError(422, "You can't follow yourself");
            JsonObject f = follow(b, me, id);
            String name = Kit.s(author, "name");
            if ("notification".equals(r.get("type"))) {
                if (f == null) throw new HttpError(422, "Follow " + name + " to get notifications");
                boolean on = !Kit.bool(f, "notification");
                f.addProperty("notification", on ? 1 : 0);
                return obj("status", on ? "1" : "0", "response", followAnswer(b, id, (on ? "Notifications on for " : "Notifications off for ") + name, null));
            }
            if (f != null) b.list("follows").remove(f);
            else b.insert("follows", obj("user_id", me, "follow_id", id, "notification", 1, "created_at", Kit.now()));
            return obj("status", f == null ? "1" : "0", "response", followAnswer(b, id, null, (f == null ? "You followed " : "You unfollowed ") + name));
        });
        b.route("GET", "usvc/api/user-follow", true, r -> {
            String type = Kit.set(r.get("type")) ? r.get("type") : "educator";
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : Kit.sorted(Kit.all(b, "follows", f -> Kit.same(f, "user_id", Kit.uid(r))), null)) {
                JsonObject u = b.find("users", "id", Kit.s(f, "follow_id"));
                if (u != null && hasRole(u, type)) out.add(author(b, u, Kit.uid(r)));
            }
            return envelope(Kit.page(out, r, 10));
        });
        b.route("GET", "usvc/api/user/followers", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : Kit.sorted(Kit.all(b, "follows", f -> Kit.same(f, "follow_id", Kit.uid(r))), null))
                addPerson(b, out, Kit.s(f, "user_id"), r);
            return obj("status", "success", "response", Kit.page(out, r.getInt("page", 1), 10));
        });
        b.route("GET", "usvc/api/user/following", true, r -> {
            String sort = String.valueOf(r.get("sort")).toLowerCase();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : Kit.sorted(Kit.all(b, "follows", f -> Kit.same(f, "user_id", Kit.uid(r))), sort)) {
                JsonObject u = b.find("users", "id", Kit.s(f, "follow_id"));
                if (u == null || sort.contains("institute") && !hasRole(u, "institute") || sort.contains("educator") && !hasRole(u, "educator")
                        || sort.contains("quiz") && !hasRole(u, "quiz")) continue;
                addPerson(b, out, Kit.s(u, "id"), r);
            }
            return obj("status", "success", "response", Kit.page(out, r.getInt("page", 1), 10));
        });
        b.route("GET", "usvc/api/users/search", true, r -> {
            educatorOnly(r);
            String q = r.get("search"), type = Kit.set(r.get("type")) ? r.get("type") : "student";
            JsonArray out = new JsonArray();
            if (Kit.set(q))
                for (JsonObject u : Kit.all(b, "users", u -> hasRole(u, type) && (Kit.contains(u, "name", q) || Kit.contains(u, "phone", q) || Kit.contains(u, "email", q))))
                    if (out.size() < 20) out.add(obj("id", Kit.i(u, "id"), "name", Kit.s(u, "name"), "phone", Kit.s(u, "phone"), "email", Kit.s(u, "email")));
            return obj("status", "success", "response", out);
        });
    }

    /** Educators / institutes / students, filtered, sorted and paged (10 a page). */
    private static JsonObject authors(BackendServer b, Req r, String role) {
        String me = Kit.uid(r), q = r.get("search"), cat = r.get("category_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : Kit.all(b, "users", u -> hasRole(u, role) && !Kit.same(u, "id", me) && Kit.contains(u, "name", q)
                && (!Kit.set(cat) || has(Kit.arr(u, "categories"), cat)))) out.add(author(b, u, me));
        if (Kit.set(r.get("newest")) || "newest".equalsIgnoreCase(r.get("sort"))) return Kit.page(Kit.sorted(out, null), r.getInt("page", 1), 10);
        String key = Kit.set(r.get("popularity")) ? "courseSold" : Kit.set(r.get("max_watched")) ? "studentsCount" : Kit.set(r.get("rating")) ? "rating" : "followerCount";
        out.sort(Comparator.comparingDouble((JsonObject a) -> Kit.d(a, key)).reversed());
        return Kit.page(out, r.getInt("page", 1), 10);
    }

    /** An educator card as AuthorDetailModel reads it; following_count is 1 when the signed-in user follows. */
    private static JsonObject author(BackendServer b, JsonObject u, String me) {
        String id = Kit.s(u, "id");
        JsonArray prefs = new JsonArray();
        for (JsonElement c : Kit.arr(u, "categories")) prefs.add(obj("preference", category(b, c.getAsString())));
        String rating = Kit.s(u, "rating") == null ? "0" : Kit.s(u, "rating");
        return obj("id", Kit.i(u, "id"), "name", Kit.s(u, "name"), "userInfo", obj("profilePic", Kit.pic(u)),
                "courseSold", Kit.i(u, "courseSold"), "studentsCount", Kit.i(u, "studentsCount"), "followerCount", Kit.followers(b, id),
                "following_count", Kit.follows(b, me, id) ? 1 : 0, "rating", rating, "educator_insights", obj("rating", rating),
                "studentPreferences", prefs, "created_at", Kit.s(u, "createdAt"));
    }

    private static void addPerson(BackendServer b, List<JsonObject> out, String id, Req r) {
        JsonObject u = b.find("users", "id", id);
        if (u == null || !Kit.contains(u, "name", r.get("search"))) return;
        out.add(obj("id", Kit.i(u, "id"), "name", Kit.s(u, "name"), "role", Kit.arr(u, "roles").size() > 0 ? Kit.arr(u, "roles").get(0).getAsString() : "student",
                "followersCount", Kit.followers(b, id), "isFollowing", Kit.follows(b, Kit.uid(r), id) ? 1 : 0, "userInfo", info(u)));
    }

    private static JsonObject followAnswer(BackendServer b, String id, String message, String followMsg) {
        JsonObject u = b.find("users", "id", id);
        return obj("message", message, "follow_msg", followMsg, "follower_count", Kit.followers(b, id), "studentsCount", Kit.i(u, "studentsCount"));
    }

    static JsonObject follow(BackendServer b, String userId, String followId) {
        for (JsonObject f : Kit.all(b, "follows", f -> Kit.same(f, "user_id", userId) && Kit.same(f, "follow_id", followId))) return f;
        return null;
    }

    // ---------------------------------------------------------------- profile

    private static void profile(BackendServer b) {
        b.route("GET", "usvc/api/v2/user/profile/", true, r -> obj("status", "success", "response", publicUser(b, r.user, true)));
        b.route("GET", "usvc/api/v2/user/profile/{}", true, r -> {
            JsonObject u = b.find("users", "id", r.param(0));
            if (u == null) throw new HttpError(404, "No such user");
            return obj("status", "success", "response", publicUser(b, u, u == r.user));
        });
        b.route("POST", "usvc/api/v2/user/profile/", true, r -> {
            JsonObject info = r.user.has("userInfo") ? r.user.getAsJsonObject("userInfo") : new JsonObject();
            if (Kit.set(r.get("name"))) r.user.addProperty("name", r.get("name"));
            if (r.get("about") != null) {
                info.addProperty("about", r.get("about"));
                r.user.addProperty("about", r.get("about"));
            }
            if (Kit.set(r.get("profile_pic"))) info.addProperty("profilePic", r.get("profile_pic"));
            if (r.get("genres[]") != null) r.user.add("categories", ints(r.get("genres[]")));
            r.user.add("userInfo", info);
            return obj("status", "success", "response", publicUser(b, r.user, true));
        });
        b.route("POST", "usvc/api/change/password", true, r -> {
            String np = need(r, "new_password");
            if (Kit.i(r.user, "password_flag") == 1 && !String.valueOf(Kit.s(r.user, "password")).equals(r.get("old_password")))
                throw new HttpError(422, "Your old password is not correct");
            if (np.length() < 6) throw new HttpError(422, "Password needs at least 6 characters");
            r.user.addProperty("password", np);
            r.user.addProperty("password_flag", 1);
            return obj("status", "success", "response", obj("msg", "Your password has been changed"));
        });
    }

    /** The user without the password, with follower counts (own contact details only for oneself). */
    static JsonObject publicUser(BackendServer b, JsonObject u, boolean own) {
        JsonObject p = u.deepCopy();
        p.remove("password");
        if (!own) {
            p.remove("email");
            p.remove("phone");
        }
        p.add("userInfo", info(u));
        p.addProperty("followersCount", Kit.followers(b, Kit.s(u, "id")));
        p.addProperty("following_count", Kit.all(b, "follows", f -> Kit.same(f, "user_id", Kit.s(u, "id"))).size());
        return p;
    }

    private static JsonObject info(JsonObject u) {
        JsonObject i = u.has("userInfo") && u.get("userInfo").isJsonObject() ? u.getAsJsonObject("userInfo").deepCopy() : new JsonObject();
        i.addProperty("profilePic", Kit.pic(u));
        return i;
    }

    // ---------------------------------------------------------------- time spent, activity logs

    private static void activity(BackendServer b) {
        b.route("GET", "usvc/api/user/activity/time-spent", true, r -> {
            long[] sums = new long[AREAS.length];
            for (JsonObject l : logs(b, r))
                for (int i = 0; i < AREAS.length; i++) if (AREAS[i].equalsIgnoreCase(Kit.s(l, "area"))) sums[i] += Kit.i(l, "seconds");
            JsonObject out = new JsonObject();
            for (int i = 0; i < AREAS.length; i++) out.addProperty(AREAS[i], String.valueOf(sums[i]));
            return obj("status", "success", "response", out);
        });
        b.route("GET", "usvc/api/user/activity/logs", true, r ->
                obj("status", "success", "response", Kit.page(sortedDesc(logs(b, r), "date", "published"), r.getInt("page", 1), 10)));
        b.route("POST", "usvc/api/user/analytics", true, r -> {
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (!e.getKey().matches("\\d{4}-\\d{2}-\\d{2}")) throw new HttpError(422, "Dates must be yyyy-MM-dd");
                JsonObject day = null;
                for (JsonObject a : Kit.all(b, "analytics", a -> Kit.same(a, "user_id", Kit.uid(r)) && e.getKey().equals(Kit.s(a, "date")))) day = a;
                if (day == null) day = b.insert("analytics", obj("user_id", Kit.i(r.user, "id"), "date", e.getKey(), "time", 0L));
                day.addProperty("time", day.get("time").getAsLong() + e.getValue().getAsLong());
            }
            return obj("status", "success", "code", 200, "message", "Time spent saved");
        });
        b.route("GET", "usvc/api/user/analytics", true, r -> {
            List<JsonObject> days = new ArrayList<>();
            for (JsonObject a : sortedDesc(Kit.all(b, "analytics", a -> Kit.same(a, "user_id", Kit.uid(r)) && inRange(a, "date", r)), "date", "date"))
                days.add(obj("date", Kit.s(a, "date"), "time", String.valueOf(a.get("time").getAsLong())));
            return obj("status", "success", "code", 200, "response", Kit.page(days, r.getInt("page", 1), 10));
        });
    }

    private static List<JsonObject> logs(BackendServer b, Req r) {
        return Kit.all(b, "activity_logs", l -> Kit.same(l, "user_id", Kit.uid(r)) && inRange(l, "date", r));
    }

    private static boolean inRange(JsonObject o, String field, Req r) {
        String d = String.valueOf(Kit.s(o, field)), from = r.get("start_date"), to = r.get("end_date");
        return (!Kit.set(from) || d.compareTo(from) >= 0) && (!Kit.set(to) || d.substring(0, Math.min(10, d.length())).compareTo(to) <= 0);
    }

    private static List<JsonObject> sortedDesc(List<JsonObject> items, String f1, String f2) {
        items.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Kit.s(o, f1)) + String.valueOf(Kit.s(o, f2))).reversed());
        return items;
    }

    // ---------------------------------------------------------------- promo code, credits, withdrawals

    private static void credits(BackendServer b) {
        b.route("POST", "usvc/api/promocode", true, r -> {
            JsonObject p = b.find("promocodes", "user_id", Kit.uid(r));
            if (p == null) {
                String base = String.valueOf(Kit.s(r.user, "name")).replaceAll("[^A-Za-z]", "").toUpperCase();
                p = b.insert("promocodes", obj("user_id", Kit.i(r.user, "id"), "promo_code", base.substring(0, Math.min(6, base.length())) + Kit.s(r.user, "id"), "token", token()));
            }
            return obj("status", "success", "response", promo(p));
        });
        b.route("PUT", "usvc/api/promocode", true, r -> {
            String code = need(r, "promo_code").toUpperCase();
            if (!code.matches("[A-Z0-9]{4,20}")) throw new HttpError(422, "Use 4 to 20 letters and digits");
            JsonObject taken = b.find("promocodes", "promo_code", code), p = b.find("promocodes", "user_id", Kit.uid(r));
            if (taken != null && taken != p) throw new HttpError(422, "This code is already taken");
            if (p == null) p = b.insert("promocodes", obj("user_id", Kit.i(r.user, "id"), "token", token()));
            p.addProperty("promo_code", code);
            return obj("status", "success", "response", promo(p));
        });
        b.route("GET", "usvc/api/promocode/{}", true, r -> {
            JsonObject p = b.find("promocodes", "token", r.param(0));
            if (p == null || !Kit.same(p, "user_id", Kit.uid(r))) throw new HttpError(404, "No such promo code");
            return obj("status", "success", "response", promo(p));
        });
        b.route("GET", "usvc/api/credit/details", true, r -> obj("status", "success", "response", settings(b)));
        b.route("GET", "usvc/api/credits", true, r -> {
            String type = r.get("type");
            List<JsonObject> items = Kit.sorted(Kit.all(b, "credits", c -> Kit.same(c, "user_id", Kit.uid(r)) && (!Kit.set(type) || type.equals(Kit.s(c, "type")))), null);
            return obj("status", "success", "response", obj("creditHistory", Kit.page(items, r.getInt("page", 1), 10), "balance", balance(b, Kit.uid(r))));
        });
        b.route("GET", "usvc/api/withdraw", true, r -> obj("status", "success", "response", withdrawInfo(b, r)));
        b.route("POST", "usvc/api/withdraw", true, r -> {
            JsonObject info = withdrawInfo(b, r), bank = bank(b, Kit.uid(r));
            double amount = Double.parseDouble(need(r, "amount"));
            if (bank == null || !Kit.same(bank, "id", r.get("bank_id"))) throw new HttpError(422, "Add your bank details first");
            if (Kit.s(info, "pendingrequestmessage") != null) throw new HttpError(422, Kit.s(info, "pendingrequestmessage"));
            if (amount <= Kit.d(info, "minWithdrawAmount") || amount > Kit.d(info, "maxWithdrawAmount"))
                throw new HttpError(422, "Enter more than " + Kit.s(info, "minWithdrawAmount") + " and at most " + Kit.s(info, "maxWithdrawAmount") + " credits");
            JsonObject w = b.insert("withdrawals", obj("user_id", Kit.i(r.user, "id"), "status", "pending", "credits", String.valueOf((long) amount),
                    "bank_id", Kit.i(bank, "id"), "adminComment", null, "created_at", Kit.now()));
            w.addProperty("requestedId", "WD" + Kit.s(w, "id"));
            return obj("status", "success", "message", "Your withdrawal request has been sent", "response", w);
        });
        b.route("POST", "usvc/api/bank/details", true, r -> {
            JsonObject bank = bank(b, Kit.uid(r));
            if (bank == null) bank = b.insert("bank_details", obj("user_id", Kit.i(r.user, "id")));
            bank.addProperty("acName", need(r, "account_name"));
            bank.addProperty("acNumber", need(r, "account_number"));
            bank.addProperty("ifscCode", need(r, "ifsc_code"));
            bank.addProperty("branchName", need(r, "branch_name"));
            bank.addProperty("pancard", need(r, "pan_card"));
            return ok("Your bank details are saved");
        });
    }

    private static JsonObject promo(JsonObject p) {
        return obj("promo_code", Kit.s(p, "promo_code"), "token", Kit.s(p, "token"));
    }

    static JsonObject settings(BackendServer b) {
        return b.list("credit_settings").size() > 0 ? b.list("credit_settings").get(0).getAsJsonObject() : new JsonObject();
    }

    /** Credits earned minus spent, less withdrawals still pending. */
    static double balance(BackendServer b, String userId) {
        double sum = 0;
        for (JsonObject c : Kit.all(b, "credits", c -> Kit.same(c, "user_id", userId))) sum += ("debit".equals(Kit.s(c, "type")) ? -1 : 1) * Kit.d(c, "credits");
        for (JsonObject w : Kit.all(b, "withdrawals", w -> Kit.same(w, "user_id", userId) && "pending".equals(Kit.s(w, "status")))) sum -= Kit.d(w, "credits");
        return sum;
    }

    private static JsonObject bank(BackendServer b, String userId) {
        return b.find("bank_details", "user_id", userId);
    }

    private static JsonObject withdrawInfo(BackendServer b, Req r) {
        String me = Kit.uid(r);
        JsonObject bank = bank(b, me);
        double min = Kit.d(settings(b), "minWithdrawAmount"), max = balance(b, me);
        boolean pending = !Kit.all(b, "withdrawals", w -> Kit.same(w, "user_id", me) && "pending".equals(Kit.s(w, "status"))).isEmpty();
        boolean can = bank != null && !pending && max > min;
        String message = bank == null ? "Add your bank details to withdraw" : can ? null : pending ? null : "You need more than " + (long) min + " credits to withdraw";
        JsonObject info = obj("withdrawHistory", Kit.page(Kit.sorted(Kit.all(b, "withdrawals", w -> Kit.same(w, "user_id", me)), null), r.getInt("page", 1), 10),
                "minWithdrawAmount", min, "maxWithdrawAmount", max, "canWithdraw", can, "bankInfoNeeded", bank == null, "message", message,
                "pendingrequestmessage", pending ? "Your earlier withdrawal request is being processed" : null);
        if (bank != null) info.add("bankInfo", bank);
        return info;
    }

    // ---------------------------------------------------------------- educator subscriptions, ratings

    private static void subscriptions(BackendServer b) {
        b.route("GET", "usvc/api/subscription/teacher/{}", true, r -> plans(b, r, "author_id"));
        b.route("GET", "usvc/api/subscription/client/{}", true, r -> plans(b, r, "client_id"));
        b.route("GET", "usvc/api/subscription/user", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : Kit.sorted(Kit.all(b, "user_subscriptions", s -> Kit.same(s, "user_id", Kit.uid(r))), r.get("sort"))) {
                JsonObject plan = b.find("subscriptions", "id", Kit.s(s, "subscription_id"));
                if (plan != null && Kit.contains(plan, "title", r.get("search")) && (!Kit.set(r.get("category_id")) || Kit.same(plan, "category_id", r.get("category_id"))))
                    out.add(plan(b, plan, Kit.uid(r)));
            }
            return obj("status", "success", "response", Kit.page(out, r.getInt("page", 1), 10));
        });
        b.route("GET", "usvc/api/subscription/{}", true, r -> obj("status", "success", "code", 200, "response", plan(b, Kit.get(b, "subscriptions", r.param(0)), Kit.uid(r))));
        b.route("POST", "usvc/api/rating", true, r -> {
            String type = need(r, "type"), id = need(r, "type_id");
            if ("subscription".equals(type) && activeSubscription(b, Kit.uid(r), id) == null) throw new HttpError(422, "Subscribe to rate this plan");
            JsonObject rating = null;
            for (JsonObject o : Kit.all(b, "ratings", o -> type.equals(Kit.s(o, "type")) && Kit.same(o, "type_id", id) && Kit.same(o, "user_id", Kit.uid(r)))) rating = o;
            if (rating == null) rating = b.insert("ratings", obj("type", type, "type_id", id, "user_id", Kit.i(r.user, "id")));
            rating.addProperty("rating", need(r, "rating"));
            rating.addProperty("comments", r.get("comments"));
            rating.addProperty("created_at", Kit.now());
            return ok("Thank you for rating");
        });
        b.route("GET", "usvc/api/rating/{}", true, r -> {
            String type = Kit.set(r.get("type")) ? r.get("type") : "subscription", id = r.param(0);
            return obj("status", "success", "response", obj("avgRating", Kit.avgList(b, type, id, "aggregate"),
                    "ratingCount", Kit.ratingCount(b, type, id), "review", Kit.reviews(b, type, id)));
        });
    }

    private static JsonObject plans(BackendServer b, Req r, String field) {
        String cat = r.get("category_id");
        JsonArray out = new JsonArray();
        for (JsonObject p : Kit.all(b, "subscriptions", p -> Kit.same(p, field, r.param(0)) && (!Kit.set(cat) || !p.has("category_id") || Kit.same(p, "category_id", cat))))
            out.add(plan(b, p, Kit.uid(r)));
        return obj("status", "success", "code", 200, "response", out);
    }

    /** A plan as stored, with the signed-in user's running subscription to it (null when none) and its rating. */
    static JsonObject plan(BackendServer b, JsonObject p, String me) {
        JsonObject out = p.deepCopy();
        JsonObject s = activeSubscription(b, me, Kit.s(p, "id"));
        out.add("user_subscription", s == null ? null : obj("id", Kit.i(s, "id"), "start_date", Kit.s(s, "start_date"), "end_date", Kit.s(s, "end_date"),
                "teacher_subscription_option", option(b, Kit.s(s, "option_id"))));
        out.addProperty("avg_rating", Kit.avg(b, "subscription", Kit.s(p, "id")));
        return out;
    }

    static JsonObject activeSubscription(BackendServer b, String userId, String planId) {
        JsonObject last = null;
        for (JsonObject s : Kit.all(b, "user_subscriptions", s -> Kit.same(s, "user_id", userId) && Kit.same(s, "subscription_id", planId)
                && String.valueOf(Kit.s(s, "end_date")).compareTo(Kit.today()) >= 0))
            if (last == null || Kit.s(s, "end_date").compareTo(Kit.s(last, "end_date")) > 0) last = s;
        return last;
    }

    /** A plan option (its id is unique over all plans); the option's plan id is teacher_subscription_id. */
    static JsonObject option(BackendServer b, String optionId) {
        for (JsonObject p : Kit.all(b, "subscriptions", p -> true))
            for (JsonObject o : Kit.objs(Kit.arr(p, "options"))) if (Kit.same(o, "id", optionId)) return o;
        return null;
    }

    // ---------------------------------------------------------------- educator tools

    private static void educator(BackendServer b) {
        b.route("GET", "usvc/api/educator/menu", true, r -> {
            educatorOnly(r);
            String cat = r.get("category_id");
            List<JsonObject> items = Kit.all(b, "educator_menu", m -> (!m.has("user_type") || hasRole(r.user, Kit.s(m, "user_type")))
                    && (!Kit.set(cat) || !m.has("category_id") || Kit.same(m, "category_id", cat)));
            items.sort(Comparator.comparingDouble(m -> Kit.d(m, "sort_order")));
            return obj("status", "success", "response", items);
        });
        b.route("GET", "usvc/api/educator/dashboard", true, r -> {
            educatorOnly(r);
            String me = Kit.uid(r);
            long subscribers = 0;
            double earnings = 0;
            for (JsonObject p : Kit.all(b, "subscriptions", p -> Kit.same(p, "author_id", me))) {
                for (JsonObject s : Kit.all(b, "user_subscriptions", s -> Kit.same(s, "subscription_id", Kit.s(p, "id")))) {
                    subscribers++;
                    JsonObject pay = b.find("payments", "txnid", Kit.s(s, "txnid"));
                    if (pay != null) earnings += Kit.d(pay, "total");
                }
            }
            JsonArray tiles = new JsonArray();
            tiles.add(obj("text", "Followers", "value", String.valueOf(Kit.followers(b, me)), "image", null));
            tiles.add(obj("text", "Subscribers", "value", String.valueOf(subscribers), "image", null));
            tiles.add(obj("text", "Earnings", "value", String.valueOf((long) earnings), "image", null));
            tiles.add(obj("text", "Notifications sent", "value", String.valueOf(Kit.all(b, "published_notifications", n -> Kit.same(n, "created_by", me)).size()), "image", null));
            return obj("status", "success", "response", tiles);
        });
        b.route("GET", "usvc/api/subscription/plan/{}", true, r -> {
            educatorOnly(r);
            JsonObject p = b.find("educator_plans", "code", r.param(0));
            if (p == null) throw new HttpError(404, "No such plan");
            return obj("status", "success", "response", p);
        });
        b.route("GET", "usvc/api/zoom", true, r -> {
            educatorOnly(r);
            JsonObject z = b.find("zoom_accounts", "user_id", Kit.uid(r));
            if (z == null) throw new HttpError(404, "Zoom is not connected to your account");
            return obj("status", "success", "response", z);
        });
    }

    // ---------------------------------------------------------------- shared helpers

    static JsonObject userBy(BackendServer b, String field, String value) {
        for (JsonObject u : Kit.all(b, "users", u -> value != null && value.trim().equalsIgnoreCase(String.valueOf(Kit.s(u, field))))) return u;
        return null;
    }

    /** Role names as the server spells them ("insitute" is the app's spelling of institute). */
    static boolean hasRole(JsonObject u, String role) {
        for (JsonElement e : Kit.arr(u, "roles")) {
            String r = e.getAsString().trim().toLowerCase().replace("insitute", "institute");
            if (r.equals(role.toLowerCase().replace("insitute", "institute"))) return true;
        }
        return false;
    }

    static void educatorOnly(Req r) {
        if (Kit.arr(r.user, "roles").size() == 0 || hasRole(r.user, "student") && Kit.arr(r.user, "roles").size() == 1)
            throw new HttpError(403, "Only educators can do this");
    }

    static String need(Req r, String name) {
        String v = r.get(name);
        if (v == null || v.trim().isEmpty() || v.equals("null")) throw new HttpError(422, "The " + name + " field is required");
        return v.trim();
    }

    static JsonObject ok(String message) {
        return Kit.status("success", message);
    }

    static JsonObject envelope(JsonObject page) {
        return obj("status", "success", "code", 200, "response", page);
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static JsonArray ints(String csv) {
        JsonArray out = new JsonArray();
        if (csv != null) for (String s : csv.split(",")) if (s.trim().matches("\\d+")) out.add(Integer.parseInt(s.trim()));
        return out;
    }

    private static boolean has(JsonArray a, String v) {
        for (JsonElement e : a) if (e.getAsString().equals(v)) return true;
        return false;
    }

    private static JsonObject category(BackendServer b, String id) {
        JsonObject c = b.find("categories", "id", id);
        return c != null ? c : obj("id", Integer.parseInt(id));
    }

    static String plusMonths(String date, int months) {
        return LocalDate.parse(date.substring(0, 10)).plusMonths(months).toString();
    }
}
