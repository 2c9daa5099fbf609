package org.renlabex.wenba.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own backend, which can't be had: a small HTTP server on 127.0.0.1 that
 * answers the ApiUrls paths in the JSON the app parses ({"STATUS":0|1|2, "ERRCODE", "ERRMSG",
 * "result", "total"}), with its state in memory. Content comes from the data file
 * stubs/server/data.json.
 *
 * <p>Start: {@code java -cp target/test-classes:<fastjson jar> org.renlabex.wenba.stub.StubServer [port [data file]]};
 * tests start it in-process with {@code new StubServer(0, null).start()}.
 *
 * <p>Each module adds its paths with {@link #handle(String, Handler)}; a path is relative to the base
 * URL, e.g. "app/user/login.action".
 */
public final class StubServer {

    /** Answers one path. */
    public interface Handler {
        JSONObject handle(Call call) throws Exception;
    }

    private final Map<String, Handler> handlers = new ConcurrentHashMap<String, Handler>();
    private final HttpServer server;
    /** Users, sessions, keys, uploads, messages. */
    public final State state = new State();
    /** The content of the data file. */
    public final JSONObject data;

    /**
     * port 0 takes a free port; dataFile null reads stubs/server/data.json (or the system property
     * stub.data).
     */
    public StubServer(int port, File dataFile) throws IOException {
        if (dataFile == null) {
            dataFile = new File(System.getProperty("stub.data", "stubs/server/data.json"));
        }
        data = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        Account.register(this);
        Cards.register(this);
        Common.register(this);
        Games.register(this);
        Knowledge.register(this);
        Groups.register(this);
        Recite.register(this);
        Home.register(this);
        Interaction.register(this);
        Radio.register(this);
        Square.register(this);
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL the app takes (ends with "/"). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** The handler registered for the path, or null. */
    Handler handler(String path) {
        return handlers.get(path);
    }

    // ---- what only a test may do ----

    /** The last SMS code sent to the phone, or null. */
    public String smsCode(String phone) {
        return state.smsCodes.get(phone);
    }

    /** Gives the user n keys; the app itself can never do this. */
    public void giveKeys(String userId, int n) {
        state.user(userId).put("currency", state.user(userId).getFloatValue("currency") + n);
    }

    /** Sets the version that the version file announces, and whether it must be installed. */
    public void setVersion(String version, int mustUpdate) {
        data.getJSONObject("version").put("version", version);
        data.getJSONObject("version").put("mustUpdate", mustUpdate);
    }

    /** Queues a message for the user, delivered by get_all_msg. */
    public void postMessage(String userId, JSONObject message) {
        state.messages(userId).add(message);
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] body;
        String contentType = "application/json;charset=UTF-8";
        int status = 200;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Call call = new Call(this, exchange, readAll(exchange.getRequestBody()));
            Handler handler = handlers.get(path);
            byte[] file = state.uploads.get(path);
            if (file != null) {
                body = file;
                contentType = "application/octet-stream";
            } else if (handler == null) {
                status = 404;
                body = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
                contentType = "text/plain;charset=UTF-8";
            } else {
                JSONObject reply;
                try {
                    reply = handler.handle(call);
                } catch (Reply.Error e) {
                    reply = e.reply;
                }
                body = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            contentType = "text/plain;charset=UTF-8";
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataFile = args.length > 1 ? new File(args[1]) : null;
        StubServer server = new StubServer(port, dataFile).start();
        System.out.println("stand-in backend at " + server.getBaseUrl());
    }
}
