package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import static backend.BackendServer.HttpError;
import static backend.BackendServer.obj;
import static backend.Kit.*;

/**
 * fsvc (and the root paths /savePost, /commentReply): forum feed, my and saved posts, likes, reports,
 * polls and quiz posts (MCQ, MRQ, true/false), comments and replies, groups with members, join
 * requests and admins. Group posts and members are for those the group lets in; admins and the owner
 * manage members; only the owner edits or deletes the group.
 * Collections: posts, post_likes, saved_posts, post_reports, post_attempts, post_comments,
 * comment_likes, groups, group_members.
 */
public class RoutesForum {

    static void register(BackendServer b) {
        // ------------------------------------------------------------ feeds
        // An author's posts, or the feed of a category: category_id, else the user's chosen one (SelectedPreferenceId header).
        b.route("GET", "fsvc/api/posts", true, req -> {
            String author = req.get("author_id"), chosen = req.headers.get("selectedpreferenceid");
            return feed(b, req, p -> !set(s(p, "group_id")) && (set(author) ? same(p, "user_id", author)
                    : set(req.get("category_id")) || !set(chosen) || same(p, "category_id", chosen)), req.get("post_id"));
        });
        b.route("GET", "fsvc/api/posts/my", true, req -> feed(b, req, p -> same(p, "user_id", uid(req)), null));
        b.route("GET", "savePost", true, req -> feed(b, req, p -> b.find("saved_posts", "key", uid(req) + ":" + s(p, "id")) != null && canSee(b, uid(req), p), null));
        b.route("GET", "fsvc/api/groups/posts", true, req -> {
            String gid = req.get("group_id");
            if (set(gid) && !access(b, uid(req), gid)) throw new HttpError(403, "Join the group to see its posts");
            return feed(b, req, p -> set(s(p, "group_id")) && (set(gid) ? same(p, "group_id", gid) : access(b, uid(req), s(p, "group_id"))), req.get("post_id"));
        });
        b.route("GET", "fsvc/api/groups/posts/{}", true, req -> feed(b, req, p -> same(p, "id", req.param(0)) && canSee(b, uid(req), p), null));

        // ------------------------------------------------------------ post actions
        b.route("POST", "savePost", true, req -> toggle(b, "saved_posts", uid(req), post(b, req, req.get("post_id")), "Post saved", "Post removed from saved"));
        b.route("POST", "fsvc/api/posts/like", true, req -> toggle(b, "post_likes", uid(req), post(b, req, req.get("post_id")), "Post liked", "Post unliked"));
        b.route("POST", "fsvc/api/posts/report", true, req -> {
            JsonObject p = post(b, req, req.get("post_id"));
            b.insert("post_reports", obj("post_id", s(p, "id"), "user_id", uid(req), "reason", req.get("reason"), "created_at", now()));
            return obj("message", "Post reported");
        });
        b.route("DELETE", "fsvc/api/posts/{}", true, req -> {
            JsonObject p = post(b, req, req.param(0));
            if (!same(p, "user_id", uid(req)) && !(set(s(p, "group_id")) && admin(b, uid(req), s(p, "group_id"))))
                throw new HttpError(403, "Only the author or a group admin may delete this post");
            b.list("posts").remove(p);
            return obj("message", "Post deleted");
        });
        b.route("POST", "fsvc/api/posts", true, req -> {
            String gid = req.get("group_id");
            if (set(gid) && !access(b, uid(req), gid)) throw new HttpError(403, "Join the group to post in it");
            JsonObject p = b.insert("posts", obj("user_id", uid(req), "type", set(req.get("type")) ? req.get("type") : "post", "title", req.get("title"),
                    "description", req.get("description"), "group_id", set(gid) ? gid : null, "category_id", req.get("category_id"),
                    "image_url", req.fields.get("file"), "status", 1, "created_at", now()));
            return obj("status", "success", "message", "Posted", "response", postView(b, uid(req), p));
        });
        b.route("POST", "fsvc/api/postsQuiz", true, req -> {
            String gid = req.get("group_id");
            if (set(gid) && !access(b, uid(req), gid)) throw new HttpError(403, "Join the group to post in it");
            JsonArray options = new JsonArray();
            JsonObject p = b.insert("posts", obj("user_id", uid(req), "type", req.get("type"), "title", req.get("title"),
                    "is_poll", "true".equals(req.get("is_poll")) || "1".equals(req.get("is_poll")), "duration", req.get("duration"),
                    "group_id", set(gid) ? gid : null, "category_id", req.get("category_id"), "image_url", req.fields.get("file"),
                    "status", 1, "created_at", now()));
            for (JsonObject o : objs(JsonParser.parseString(String.valueOf(req.get("options"))).getAsJsonArray()))
                options.add(obj("id", i(p, "id") * 100L + options.size() + 1, "post_question_id", i(p, "id"), "answer", s(o, "answer"),
                        "correct_answer", bool(o, "correct_answer")));
            p.add("options", options);
            return obj("status", "success", "message", "Posted", "response", postView(b, uid(req), p));
        });
        b.route("POST", "fsvc/api/postsQuiz/attempt", true, req -> {
            JsonObject p = post(b, req, req.get("post_id"));
            if (b.find("post_attempts", "key", uid(req) + ":" + s(p, "id")) != null) throw new HttpError(409, "Already answered");
            JsonArray picked = new JsonArray();
            for (String id : String.valueOf(req.get("attempt")).split(",")) {
                boolean known = false;
                for (JsonObject o : objs(arr(p, "options"))) known |= same(o, "id", id.trim());
                if (!known) throw new HttpError(422, "No such option");
                picked.add(id.trim());
            }
            if (!"mrq".equals(s(p, "type")) && picked.size() != 1) throw new HttpError(422, "Pick one option");
            b.insert("post_attempts", obj("key", uid(req) + ":" + s(p, "id"), "user_id", uid(req), "post_id", s(p, "id"), "options", picked, "created_at", now()));
            return obj("status", "success");
        });

        // ------------------------------------------------------------ comments and replies
        b.route("GET", "fsvc/api/posts/comments", true, req -> {
            JsonObject p = post(b, req, req.get("post_id"));
            return comments(b, req, c -> same(c, "post_id", s(p, "id")) && !set(s(c, "parent_id")));
        });
        b.route("POST", "fsvc/api/posts/comments", true, req -> {
            JsonObject p = post(b, req, req.get("post_id"));
            JsonObject c = b.insert("post_comments", obj("post_id", s(p, "id"), "user_id", uid(req), "comment", req.get("comment"),
                    "image_url", req.fields.get("file"), "created_at", now()));
            return obj("status", "success", "response", commentView(b, uid(req), c));
        });
        b.route("POST", "fsvc/api/posts/comments/like", true, req -> {
            JsonObject c = get(b, "post_comments", req.get("comment_id"));
            post(b, req, s(c, "post_id"));
            String key = uid(req) + ":" + s(c, "id");
            if (!b.remove("comment_likes", "key", key)) {
                b.insert("comment_likes", obj("key", key, "user_id", uid(req), "comment_id", s(c, "id")));
                return obj("message", "Comment liked");
            }
            return obj("message", "Comment unliked");
        });
        b.route("GET", "commentReply", true, req -> {
            JsonObject c = get(b, "post_comments", req.get("comment_id"));
            post(b, req, s(c, "post_id"));
            return comments(b, req, r -> same(r, "parent_id", s(c, "id")));
        });
        b.route("POST", "commentReply", true, req -> {
            JsonObject c = get(b, "post_comments", req.get("comment_id"));
            post(b, req, s(c, "post_id"));
            JsonObject r = b.insert("post_comments", obj("post_id", s(c, "post_id"), "parent_id", s(c, "id"), "user_id", uid(req),
                    "comment", req.get("comment"), "created_at", now()));
            return obj("status", "success", "response", commentView(b, uid(req), r));
        });

        b.route("GET", "fsvc/api/posts/{}", true, req -> feed(b, req, p -> same(p, "id", req.param(0)) && canSee(b, uid(req), p), null));

        // ------------------------------------------------------------ groups
        b.route("GET", "fsvc/api/groups", true, req -> {
            List<JsonObject> list = sorted(all(b, "groups", g -> contains(g, "title", req.get("search"))
                    && (!set(req.get("category_id")) || same(g, "category_id", req.get("category_id")))
                    && (!set(req.get("author_id")) || same(g, "user_id", req.get("author_id")))), null);
            list.sort(Comparator.comparingInt(g -> { JsonObject m = member(b, uid(req), s(g, "id")); return m != null && i(m, "is_pinned") == 1 ? 0 : 1; }));
            JsonArray out = new JsonArray();
            for (JsonObject g : list) out.add(groupView(b, uid(req), g));
            return wrap("response", out);
        });
        b.route("GET", "fsvc/api/groups/code/{}", true, req -> {
            JsonObject g = b.find("groups", "code", req.param(0));
            if (g == null) throw new HttpError(404, "No such group");
            return wrap("response", groupView(b, uid(req), g));
        });
        b.route("GET", "fsvc/api/groups/{}", true, req -> wrap("response", groupView(b, uid(req), get(b, "groups", req.param(0)))));
        b.route("POST", "fsvc/api/groups", true, req -> {
            JsonObject g = b.insert("groups", obj("user_id", uid(req), "title", req.get("title"), "description", req.get("description"),
                    "type", "closed".equals(req.get("type")) ? "closed" : "open", "category_id", req.get("category_id"),
                    "image_url", req.fields.get("file"), "code", UUID.randomUUID().toString().substring(0, 8), "published", now(), "created_at", now()));
            b.insert("group_members", obj("group_id", s(g, "id"), "user_id", uid(req), "status", "active", "is_owner", 1, "is_admin", 1, "is_pinned", 0, "created_at", now()));
            return obj("status", "success", "message", "Group created", "response", groupView(b, uid(req), g));
        });
        b.route("POST", "fsvc/api/groups/flag", true, req -> {
            JsonObject m = get(b, "group_members", req.get("join_status_id"));
            if (!same(m, "user_id", uid(req))) throw new HttpError(403, "Not your membership");
            m.addProperty("is_pinned", i(m, "is_pinned") == 1 ? 0 : 1);
            return obj("status", "success", "is_pinned", i(m, "is_pinned"));
        });
        b.route("POST", "fsvc/api/groups/{}", true, req -> {
            JsonObject g = owned(b, req, req.param(0));
            for (String f : new String[]{"title", "description", "type", "category_id"}) if (req.get(f) != null) g.addProperty(f, req.get(f));
            if (req.fields.get("file") != null) g.addProperty("image_url", req.fields.get("file"));
            return obj("status", "success", "message", "Group updated", "response", groupView(b, uid(req), g));
        });
        b.route("DELETE", "fsvc/api/groups/{}", true, req -> {
            JsonObject g = owned(b, req, req.param(0));
            b.list("groups").remove(g);
            for (JsonObject m : all(b, "group_members", m -> same(m, "group_id", s(g, "id")))) b.list("group_members").remove(m);
            for (JsonObject p : all(b, "posts", p -> same(p, "group_id", s(g, "id")))) b.list("posts").remove(p);
            return obj("status", "success", "message", "Group deleted");
        });
        b.route("POST", "fsvc/api/groups/{}/join", true, req -> {
            JsonObject g = get(b, "groups", req.param(0));
            JsonObject m = member(b, uid(req), s(g, "id"));
            String status = req.get("status");
            if ("deleted".equals(status)) {
                if (m == null) throw new HttpError(404, "Not a member");
                if (i(m, "is_owner") == 1) throw new HttpError(422, "The owner cannot leave; delete the group instead");
                b.list("group_members").remove(m);
                return obj("status", "success", "message", "Left the group");
            }
            if (m != null && "active".equals(s(m, "status"))) throw new HttpError(409, "Already a member");
            String granted = "open".equals(s(g, "type")) ? "active" : "requested";
            if (m == null) m = b.insert("group_members", obj("group_id", s(g, "id"), "user_id", uid(req), "is_owner", 0, "is_admin", 0, "is_pinned", 0, "created_at", now()));
            m.addProperty("status", granted);
            return obj("status", "success", "message", granted.equals("active") ? "Joined the group" : "Request sent");
        });
        b.route("GET", "fsvc/api/groups/{}/members", true, req -> {
            JsonObject g = get(b, "groups", req.param(0));
            String status = set(req.get("status")) ? req.get("status") : "active";
            if (!access(b, uid(req), s(g, "id"))) throw new HttpError(403, "Join the group to see its members");
            if (!"active".equals(status) && !admin(b, uid(req), s(g, "id"))) throw new HttpError(403, "Only admins see join requests");
            boolean admins = "true".equals(req.get("admin"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : all(b, "group_members", m -> same(m, "group_id", s(g, "id")) && status.equals(s(m, "status")) && (!admins || i(m, "is_admin") == 1))) {
                JsonObject u = person(b, s(m, "user_id"));
                if (!contains(u, "name", req.get("search"))) continue;
                out.add(obj("id", i(m, "id"), "is_owner", i(m, "is_owner"), "is_admin", i(m, "is_admin"),
                        "user", obj("id", i(m, "user_id"), "name", s(u, "name"), "user_info", u.get("user_info"))));
            }
            return wrap("response", page(out, req, 15));
        });
        b.route("GET", "fsvc/api/groups/{}/users", true, req -> {
            JsonObject g = get(b, "groups", req.param(0));
            if (!admin(b, uid(req), s(g, "id"))) throw new HttpError(403, "Only admins add members");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : all(b, "users", u -> contains(u, "name", req.get("search")))) {
                JsonObject m = member(b, s(u, "id"), s(g, "id"));
                if (m == null || !"active".equals(s(m, "status"))) out.add(obj("id", i(u, "id"), "name", s(u, "name"), "profile_pic", pic(u)));
            }
            return wrap("response", page(out, req, 15));
        });
        b.route("POST", "fsvc/api/groups/{}/members", true, req -> {
            JsonObject g = get(b, "groups", req.param(0));
            if (!admin(b, uid(req), s(g, "id"))) throw new HttpError(403, "Only admins add members");
            String ids = req.get("member_ids[]") != null ? req.get("member_ids[]") : req.get("member_ids");
            for (String id : String.valueOf(ids).split(",")) {
                if (b.find("users", "id", id.trim()) == null) throw new HttpError(422, "No such user " + id);
                JsonObject m = member(b, id.trim(), s(g, "id"));
                if (m == null) m = b.insert("group_members", obj("group_id", s(g, "id"), "user_id", id.trim(), "is_owner", 0, "is_admin", 0, "is_pinned", 0, "created_at", now()));
                m.addProperty("status", "active");
            }
            return obj("status", "success", "message", "Members added");
        });
        b.route("POST", "fsvc/api/groups/members/action", true, req -> {
            JsonObject m = get(b, "group_members", req.get("member_id"));
            if (!admin(b, uid(req), s(m, "group_id"))) throw new HttpError(403, "Only admins manage members");
            if (i(m, "is_owner") == 1) throw new HttpError(422, "The owner cannot be changed");
            String status = req.get("status");
            if ("admin".equals(status)) {
                if (!owner(b, uid(req), s(m, "group_id")) && !admin(b, uid(req), s(m, "group_id"))) throw new HttpError(403, "Only admins promote");
                m.addProperty("is_admin", 1);
                m.addProperty("status", "active");
            } else if ("deleted".equals(status)) {
                if (i(m, "is_admin") == 1 && !owner(b, uid(req), s(m, "group_id"))) throw new HttpError(403, "Only the owner removes an admin");
                b.list("group_members").remove(m);
            } else if ("active".equals(status)) m.addProperty("status", "active");
            else throw new HttpError(422, "Unknown action");
            return obj("status", "success", "message", "Done");
        });
    }

    // ================================================================ helpers

    private static JsonObject member(BackendServer b, String userId, String groupId) {
        for (JsonObject m : all(b, "group_members", m -> same(m, "group_id", groupId) && same(m, "user_id", userId))) return m;
        return null;
    }

    /** Members let in (status active) see a group's posts and members. */
    static boolean access(BackendServer b, String userId, String groupId) {
        JsonObject m = member(b, userId, groupId);
        return m != null && "active".equals(s(m, "status"));
    }

    static boolean admin(BackendServer b, String userId, String groupId) {
        JsonObject m = member(b, userId, groupId);
        return m != null && "active".equals(s(m, "status")) && (i(m, "is_admin") == 1 || i(m, "is_owner") == 1);
    }

    private static boolean owner(BackendServer b, String userId, String groupId) {
        JsonObject m = member(b, userId, groupId);
        return m != null && i(m, "is_owner") == 1;
    }

    private static JsonObject owned(BackendServer b, BackendServer.Req req, String groupId) {
        JsonObject g = get(b, "groups", groupId);
        if (!owner(b, uid(req), s(g, "id"))) throw new HttpError(403, "Only the owner may change this group");
        return g;
    }

    private static boolean canSee(BackendServer b, String userId, JsonObject p) {
        return !set(s(p, "group_id")) || access(b, userId, s(p, "group_id"));
    }

    /** A post the user may see, or 404/403. */
    private static JsonObject post(BackendServer b, BackendServer.Req req, String id) {
        JsonObject p = get(b, "posts", id);
        if (!canSee(b, uid(req), p)) throw new HttpError(403, "Join the group first");
        return p;
    }

    private static JsonObject toggle(BackendServer b, String coll, String userId, JsonObject p, String on, String off) {
        String key = userId + ":" + s(p, "id");
        if (b.remove(coll, "key", key)) return obj("message", off);
        b.insert(coll, obj("key", key, "user_id", userId, "post_id", s(p, "id"), "created_at", now()));
        return obj("message", on);
    }

    /** A page of posts; the "filter" header picks the order (1 newest first, 2 oldest first). */
    private static JsonObject feed(BackendServer b, BackendServer.Req req, Predicate<JsonObject> keep, String firstId) {
        String order = "2".equals(req.headers.get("filter")) ? "oldest" : null;
        List<JsonObject> list = sorted(all(b, "posts", p -> keep.test(p) && (contains(p, "title", req.get("search")) || contains(p, "description", req.get("search")))
                && (!set(req.get("category_id")) || same(p, "category_id", req.get("category_id")))), order);
        if (set(firstId)) {
            JsonObject first = null;
            for (JsonObject p : list) if (same(p, "id", firstId)) first = p;
            if (first != null) {
                list.remove(first);
                list.add(0, first);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list) out.add(postView(b, uid(req), p));
        return wrap("response", page(out, req, 10));
    }

    private static JsonObject postView(BackendServer b, String userId, JsonObject p) {
        JsonObject v = copy(p);
        String id = s(p, "id");
        JsonObject u = person(b, s(p, "user_id"));
        v.add("user", obj("id", i(p, "user_id"), "name", s(u, "name"), "picture", s(u, "picture"), "is_followed", follows(b, userId, s(p, "user_id"))));
        List<JsonObject> tries = all(b, "post_attempts", a -> same(a, "post_id", id));
        JsonArray mine = new JsonArray(), options = new JsonArray();
        JsonObject own = b.find("post_attempts", "key", userId + ":" + id);
        if (own != null) for (com.google.gson.JsonElement o : arr(own, "options")) mine.add(obj("attempted_id", o.getAsLong()));
        for (JsonObject o : objs(arr(p, "options"))) {
            JsonObject ov = copy(o);
            ov.addProperty("attempt_count", tries.stream().filter(a -> arr(a, "options").toString().contains("\"" + s(o, "id") + "\"")).count());
            options.add(ov);
        }
        v.add("options", options);
        v.add("attempts", mine);
        v.addProperty("attempts_count", tries.size());
        v.addProperty("likes_count", all(b, "post_likes", l -> same(l, "post_id", id)).size());
        v.addProperty("is_liked", b.find("post_likes", "key", userId + ":" + id) != null);
        v.addProperty("is_bookmarked", b.find("saved_posts", "key", userId + ":" + id) != null);
        v.addProperty("comments_count", all(b, "post_comments", c -> same(c, "post_id", id)).size());
        return v;
    }

    private static JsonObject comments(BackendServer b, BackendServer.Req req, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : sorted(all(b, "post_comments", keep), null)) out.add(commentView(b, uid(req), c));
        return wrap("response", page(out, req, 10));
    }

    private static JsonObject commentView(BackendServer b, String userId, JsonObject c) {
        JsonObject u = person(b, s(c, "user_id"));
        JsonObject user = b.find("users", "id", s(c, "user_id"));
        String id = s(c, "id");
        return obj("id", i(c, "id"), "type", "1", "post_id", s(c, "post_id"), "user_id", s(c, "user_id"), "comment", s(c, "comment"),
                "user_name", s(u, "name"), "user_picture", s(u, "picture"), "user_about", about(user),
                "created_at", s(c, "created_at"), "image_url", s(c, "image_url"),
                "likes_count", all(b, "comment_likes", l -> same(l, "comment_id", id)).size(),
                "is_liked", b.find("comment_likes", "key", userId + ":" + id) != null,
                "replies_count", all(b, "post_comments", r -> same(r, "parent_id", id)).size());
    }

    private static JsonObject groupView(BackendServer b, String userId, JsonObject g) {
        JsonObject v = copy(g);
        String id = s(g, "id");
        JsonObject m = member(b, userId, id);
        v.addProperty("members_count", all(b, "group_members", o -> same(o, "group_id", id) && "active".equals(s(o, "status"))).size());
        v.addProperty("is_access_granted", access(b, userId, id));
        v.add("join_status", m == null ? new JsonArray() : RoutesLearning.arrOf(obj("id", i(m, "id"), "status", s(m, "status"), "is_pinned", i(m, "is_pinned"))));
        v.addProperty("is_admin_count", admin(b, userId, id) ? 1 : 0);
        v.addProperty("is_owner_count", owner(b, userId, id) ? 1 : 0);
        return v;
    }
}
