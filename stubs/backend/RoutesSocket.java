package backend;

import backend.BackendServer.HttpError;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.obj;
import static backend.RoutesUser.need;

/**
 * Live chat REST side (socket host) of the stand-in. Messages are kept in "live_chat_messages" ({channel,
 * user (the sender's JSON text), message, published}); room members in "live_chat_rooms" ({channel,
 * members}); every event a room's subscribers should receive (NewMessage, JoinChannel, LeaveChannel) in
 * "live_chat_events" ({channel, event, data: the event's JSON text}), each also delivered to the channel's
 * subscribers by the Pusher stand-in (PusherServer), as are the educator's live quiz events.
 */
final class RoutesSocket {
    private RoutesSocket() {
    }

    static void register(BackendServer b) {
        b.route("POST", "socket/api/live/chat", true, r -> {
            String channel = need(r, "channel"), message = need(r, "message"), user = sender(r);
            if (!"NewMessage".equals(r.get("event"))) throw new HttpError(422, "Unknown event");
            String published = Kit.now();
            b.insert("live_chat_messages", obj("channel", channel, "user", user, "user_id", Kit.i(r.user, "id"), "message", message, "published", published));
            event(b, channel, "NewMessage", user, message, published);
            return RoutesUser.ok("Message sent");
        });
        b.route("POST", "socket/api/live/chat/event", true, r -> {
            String channel = need(r, "channel"), event = need(r, "event"), user = sender(r);
            JsonObject room = b.find("live_chat_rooms", "channel", channel);
            if (room == null) room = b.insert("live_chat_rooms", obj("channel", channel, "members", new JsonArray()));
            JsonArray members = Kit.arr(room, "members");
            JsonElement me = r.user.get("id");
            if ("JoinChannel".equals(event)) {
                if (!members.contains(me)) members.add(me);
            } else if ("LeaveChannel".equals(event)) members.remove(me);
            else throw new HttpError(422, "Unknown event");
            room.add("members", members);
            event(b, channel, event, user, "JoinChannel".equals(event) ? "joined" : "left", Kit.now());
            return obj("status", "success", "count", String.valueOf(members.size()));
        });
        b.route("GET", "socket/api/live/chat/load/{}", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> messages = Kit.all(b, "live_chat_messages", m -> r.param(0).equals(Kit.s(m, "channel")));
            for (int i = messages.size() - 1; i >= 0; i--) {
                JsonObject m = messages.get(i);
                out.add(obj("user", b.gson.toJson(Kit.s(m, "user")), "channel", Kit.s(m, "channel"), "message", Kit.s(m, "message"), "published", Kit.s(m, "published")));
            }
            return obj("status", "success", "response", Kit.page(out, r.getInt("page", 1), 20));
        });
    }

    /** The sender as the app sent it (UserModel JSON), or built from the signed-in user when it is not JSON. */
    private static String sender(Req r) {
        try {
            return JsonParser.parseString(r.get("user")).getAsJsonObject().toString();
        } catch (Exception e) {
            return obj("name", Kit.s(r.user, "name"), "url", Kit.pic(r.user), "id", Kit.s(r.user, "id")).toString();
        }
    }

    private static void event(BackendServer b, String channel, String event, String user, String message, String published) {
        JsonObject room = b.find("live_chat_rooms", "channel", channel);
        String count = String.valueOf(room == null ? 0 : Kit.arr(room, "members").size());
        push(b, channel, event, obj("user", user, "message", message, "published", published, "count", count).toString());
    }

    /** Keeps the event in "live_chat_events" and delivers it to the channel's subscribers over the Pusher stand-in. */
    static void push(BackendServer b, String channel, String event, String data) {
        b.insert("live_chat_events", obj("channel", channel, "event", event, "data", data, "created_at", Kit.now()));
        b.pusher.trigger(channel, event, data);
    }

    /**
     * A live quiz's LiveQuizEvent ("go_live" or "result", body: the quiz as JSON text) to the chat room of each
     * class of its live course ("live." + the class's video id).
     */
    static void liveQuizEvent(BackendServer b, String liveCourseId, String event, JsonObject quiz) {
        for (JsonObject cl : Kit.all(b, "live_classes", cl -> Kit.same(cl, "live_course_id", liveCourseId) && Kit.set(Kit.s(cl, "video_id"))))
            push(b, "live." + Kit.s(cl, "video_id"), "LiveQuizEvent", obj("event", event, "body", quiz.toString()).toString());
    }
}
