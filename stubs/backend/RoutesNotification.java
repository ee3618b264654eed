package backend;

import backend.BackendServer.HttpError;
import backend.BackendServer.Req;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;
import static backend.RoutesUser.need;
import static backend.RoutesUser.ok;

/**
 * Notification service (nsvc) of the stand-in: device registration, the student's inbox ("notifications":
 * {notify_id, user_id, batch_id, notify_options, created_at, read}), the educator's inbox
 * ("educator_notifications"), notifications an educator publishes ("published_notifications", delivered to
 * the inboxes of followers who keep the bell on) and campaigns ("campaigns").
 */
final class RoutesNotification {
    /** Which id key of the push data (NotificationOptions) carries the target of each channel. */
    private static final Map<String, String> TARGET = Map.of("course", "course_id", "quiz", "quiz_id", "mocktest", "mocktest_package_id",
            "ebook", "ebook_package_id", "forum", "post_id", "youtube_live", "channel_id");

    private RoutesNotification() {
    }

    static void register(BackendServer b) {
        b.route("POST", "nsvc/api/v2/device", true, r -> {
            String uuid = need(r, "deviceUUID");
            need(r, "deviceToken");
            JsonObject d = b.find("devices", "deviceUUID", uuid);
            if (d == null) d = b.insert("devices", obj("deviceUUID", uuid));
            for (Map.Entry<String, com.google.gson.JsonElement> e : r.body.entrySet()) d.add(e.getKey(), e.getValue());
            d.addProperty("user_id", Kit.i(r.user, "id"));
            d.addProperty("updated_at", Kit.now());
            return new BackendServer.Reply(201, ok("Device registered"));
        });
        b.route("POST", "nsvc/api/notification", true, r -> r.fields.containsKey("schedule_type") ? create(b, r) : store(b, r));
        b.route("GET", "nsvc/api/user/notifications", true, r ->
                obj("status", "success", "response", Kit.page(Kit.sorted(inbox(b, r, "notifications"), null), r.getInt("page", 1), 10)));
        b.route("POST", "nsvc/api/read/notification", true, r -> {
            String id = need(r, "id");
            JsonObject n = null;
            for (JsonObject o : inbox(b, r, "notifications")) if (Kit.same(o, "notify_id", id)) n = o;
            for (JsonObject o : inbox(b, r, "educator_notifications")) if (n == null && Kit.same(o, "id", id)) n = o;
            if (n == null) throw new HttpError(404, "No such notification");
            n.addProperty("read", 1);
            return ok("Marked as read");
        });
        b.route("POST", "nsvc/api/delete/notifications", true, r -> {
            int n = 0;
            for (String id : need(r, "ids[]").split(","))
                for (JsonObject o : inbox(b, r, "notifications")) if (Kit.same(o, "notify_id", id.trim()) && b.list("notifications").remove(o)) n++;
            if (n == 0) throw new HttpError(404, "No such notification");
            return ok(n + " notification(s) deleted");
        });
        b.route("POST", "nsvc/api/read/notification/batchId", true, r -> {
            String batch = need(r, "batch_id");
            for (JsonObject o : inbox(b, r, "notifications")) if (batch.equals(Kit.s(o, "batch_id"))) o.addProperty("read", 1);
            return ok("Marked as read");
        });
        b.route("GET", "nsvc/api/notification", true, r -> {
            RoutesUser.educatorOnly(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : Kit.sorted(Kit.all(b, "published_notifications", p -> Kit.same(p, "created_by", Kit.uid(r))), null)) {
                JsonObject c = p.deepCopy();
                c.addProperty("client_read_count", Kit.all(b, "notifications", n -> Kit.same(n, "batch_id", Kit.s(p, "batch_id")) && Kit.i(n, "read") == 1).size());
                out.add(c);
            }
            return obj("status", "success", "response", Kit.page(out, r.getInt("page", 1), r.getInt("per_page", 10)));
        });
        b.route("GET", "nsvc/api/educator/notifications", true, r -> {
            RoutesUser.educatorOnly(r);
            return obj("status", "success", "response", Kit.page(Kit.sorted(inbox(b, r, "educator_notifications"), null), r.getInt("page", 1), 10));
        });
        b.route("POST", "nsvc/api/notification/send", true, r -> {
            RoutesUser.educatorOnly(r);
            JsonObject p = publish(b, r, need(r, "group"), r.get("course_id"), r.get("app_id"), need(r, "sub_message"), need(r, "message"), null);
            return obj("status", "success", "message", "Notification sent", "batch_id", Kit.s(p, "batch_id"));
        });
        b.route("GET", "nsvc/api/campaign", true, r -> {
            RoutesUser.educatorOnly(r);
            return obj("status", "success", "response", Kit.sorted(inbox(b, r, "campaigns"), null));
        });
        b.route("POST", "nsvc/api/campaign", true, r -> {
            RoutesUser.educatorOnly(r);
            String id = need(r, "id"), status = need(r, "status");
            for (JsonObject c : inbox(b, r, "campaigns")) {
                if (!Kit.same(c, "id", id) && !id.equals(Kit.s(c, "batch_id"))) continue;
                if ("delete".equals(status)) b.list("campaigns").remove(c);
                else c.addProperty("status", status);
                return ok("Campaign updated");
            }
            throw new HttpError(404, "No such campaign");
        });
    }

    private static List<JsonObject> inbox(BackendServer b, Req r, String coll) {
        return Kit.all(b, coll, n -> Kit.same(n, "user_id", Kit.uid(r)));
    }

    /** A push the device showed goes into the user's inbox once (retries of one batch are not repeated). */
    private static JsonObject store(BackendServer b, Req r) {
        String batch = need(r, "batch_id");
        for (JsonObject n : inbox(b, r, "notifications")) if (batch.equals(Kit.s(n, "batch_id"))) return ok("Notification stored");
        JsonObject options;
        try {
            options = JsonParser.parseString(r.get("data")).getAsJsonObject();
        } catch (Exception e) {
            options = new JsonObject();
        }
        options.addProperty("title", r.get("title"));
        options.addProperty("description", r.get("description"));
        deliver(b, Kit.uid(r), batch, options);
        return ok("Notification stored");
    }

    /** An educator's notification: a dry run goes to the dry-run phone's user only. */
    private static JsonObject create(BackendServer b, Req r) {
        RoutesUser.educatorOnly(r);
        String phone = Boolean.parseBoolean(r.get("dry_run")) ? need(r, "dry_run_phone") : null;
        JsonObject p = publish(b, r, need(r, "type"), r.get("id"), r.get("action"), need(r, "title"), need(r, "description"), phone);
        p.addProperty("schedule_type", r.get("schedule_type"));
        p.addProperty("live_id", r.get("live_id"));
        if (r.get("promo_url[]") != null) p.addProperty("promo_url", r.get("promo_url[]"));
        return ok(phone != null ? "Test notification sent to " + phone : "Notification published");
    }

    private static JsonObject publish(BackendServer b, Req r, String type, String typeId, String action, String title, String description, String dryRunPhone) {
        String me = Kit.uid(r);
        JsonObject p = b.insert("published_notifications", obj("type", type, "type_id", typeId, "action", action, "title", title,
                "description", description, "created_by", Kit.i(r.user, "id"), "dry_run", dryRunPhone != null, "created_at", Kit.now()));
        p.addProperty("batch_id", "B" + Kit.s(p, "id"));
        JsonObject options = obj("title", title, "description", description, "channel", type, "author_id", me);
        if (TARGET.containsKey(type) && Kit.set(typeId)) options.addProperty(TARGET.get(type), typeId);
        if (dryRunPhone != null) {
            JsonObject u = RoutesUser.userBy(b, "phone", dryRunPhone);
            if (u == null) throw new HttpError(404, "No user with the dry-run phone");
            deliver(b, Kit.s(u, "id"), Kit.s(p, "batch_id"), options);
        } else {
            for (JsonObject f : Kit.all(b, "follows", f -> Kit.same(f, "follow_id", me) && Kit.bool(f, "notification")))
                deliver(b, Kit.s(f, "user_id"), Kit.s(p, "batch_id"), options.deepCopy());
        }
        return p;
    }

    private static void deliver(BackendServer b, String userId, String batch, JsonObject options) {
        JsonObject n = b.insert("notifications", obj("user_id", Integer.parseInt(userId), "batch_id", batch, "created_at", Kit.now(), "read", 0));
        n.add("notify_options", options);
        n.addProperty("notify_id", n.get("id").getAsInt());
    }
}
