package backend;

import com.google.gson.JsonObject;

/**
 * Firebase Remote Config's service: publishes the app's settings, the one record of the collection
 * remote_config (key to value; keys it leaves out keep the app's defaults). The app's Remote Config
 * client points here when api.base.url is set.
 */
public class RoutesRemoteConfig {

    static void register(BackendServer b) {
        // Every caller gets the same stored values whatever it sends, unlike Firebase Remote
        // Config, which resolves its template's conditions for each app instance when it fetches.
        b.route("GET", "remoteconfig/fetch", false, req ->
                b.list("remote_config").size() > 0 ? b.list("remote_config").get(0).getAsJsonObject() : new JsonObject());
    }
}
