package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for Pusher's hosted service (the live chat's socket host), which can't be had here: a small
 * WebSocket server on 127.0.0.1 speaking the Pusher protocol as the app's client
 * (com.pusher:pusher-java-client 2.2.5) uses it. A connection gets pusher:connection_established with a
 * socket_id; pusher:subscribe is answered with pusher_internal:subscription_succeeded; pusher:ping with
 * pusher:pong; {@link #trigger} sends an event {event, channel, data} to every connection subscribed to
 * the channel, as Pusher's trigger API does for the server that calls it. BackendServer starts it on
 * the HTTP port + 1, where ApiBaseUrl.pusher points the app when api.base.url is set.
 */
final class PusherServer extends WebSocketServer {
    private final Map<WebSocket, Set<String>> channels = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private final AtomicLong sockets = new AtomicLong(1000);
    private volatile boolean failed;

    private PusherServer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
    }

    /** Starts on the port, or answers null when it can't be bound there. */
    static PusherServer start(int port) throws InterruptedException {
        if (port > 65535) return null;
        PusherServer s = new PusherServer(port);
        s.start();
        if (!s.started.await(10, TimeUnit.SECONDS) || s.failed) return null;
        return s;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        channels.put(conn, ConcurrentHashMap.newKeySet());
        long id = sockets.incrementAndGet();
        send(conn, "pusher:connection_established", null, BackendServer.obj("socket_id", id + "." + (id * 7 % 1000), "activity_timeout", 120).toString());
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject m = JsonParser.parseString(message).getAsJsonObject();
        String event = m.has("event") ? m.get("event").getAsString() : "";
        JsonElement d = m.get("data");
        JsonObject data = d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
        String channel = data.has("channel") ? data.get("channel").getAsString() : null;
        Set<String> mine = channels.get(conn);
        // Only subscribe, unsubscribe and ping are acted on here, and any channel is joined with
        // no auth check and an empty reply, whereas Pusher refuses private- and presence- channels
        // without a valid auth and relays client- events to the channel's other subscribers.
        if ("pusher:subscribe".equals(event) && channel != null && mine != null) {
            mine.add(channel);
            send(conn, "pusher_internal:subscription_succeeded", channel, "{}");
        } else if ("pusher:unsubscribe".equals(event) && channel != null && mine != null) {
            mine.remove(channel);
        } else if ("pusher:ping".equals(event)) {
            send(conn, "pusher:pong", null, "{}");
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        channels.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            failed = true;
            started.countDown();
        }
    }

    /** Sends the event with its data (a JSON text) to every connection subscribed to the channel. */
    void trigger(String channel, String event, String data) {
        // No socket_id can be left out here, unlike Pusher's trigger API, which can skip the
        // sender's own connection.
        for (Map.Entry<WebSocket, Set<String>> e : channels.entrySet())
            if (e.getValue().contains(channel) && e.getKey().isOpen()) send(e.getKey(), event, channel, data);
    }

    private static void send(WebSocket conn, String event, String channel, String data) {
        JsonObject out = new JsonObject();
        out.addProperty("event", event);
        if (channel != null) out.addProperty("channel", channel);
        out.addProperty("data", data);
        conn.send(out.toString());
    }
}
