package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Object storage (the "mps" bucket the app presigns download links for): serves a stored file's
 * bytes. The app's storage endpoint points here when api.base.url is set. Collection: files
 * {path (the object key), content (the file's text)}.
 */
public class RoutesStorage {

    static void register(BackendServer b) {
        b.route("GET", "storage/mps/(.+)", false, req -> {
            JsonObject f = b.find("files", "path", req.param(0));
            if (f == null) throw new BackendServer.HttpError(404, "NoSuchKey");
            return f.get("content").getAsString().getBytes(StandardCharsets.UTF_8);
        });
    }
}
