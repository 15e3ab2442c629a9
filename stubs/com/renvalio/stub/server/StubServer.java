package com.renvalio.stub.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (the ApiService bases, the modules' server root, the resource and
 * notice lists, qiniu's upload and the pages the browser opens), serving every path the app calls
 * from state it keeps in memory, seeded from stubs/seed.json. Point the app at it with
 * -Drenvalio.server=http://127.0.0.1:PORT.
 *
 * Alone: java -cp CLASSES:GSON com.renvalio.stub.server.StubServer [port]   (0 or none: a free port)
 */
public final class StubServer {
    interface Route {
        Reply handle(Call call) throws IOException;
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    /** Routes matched on the end of the path, longest first (the app's bases put different prefixes in front). */
    private final List<Map.Entry<String, Route>> routes = new ArrayList<>();
    /** Routes matched on the start of the path (files, images, pages under a folder). */
    private final Map<String, Route> prefixes = new HashMap<>();

    private StubServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        Map<String, Route> bySuffix = new HashMap<>();
        new GameApi(store).register(bySuffix);
        new ModuleApi(store).register(bySuffix, prefixes);
        routes.addAll(bySuffix.entrySet());
        routes.sort((a, b) -> b.getKey().length() - a.getKey().length());
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1 and the given port (0: a free one) with state fresh from the seed file. */
    public static StubServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer stub = new StubServer(server, Store.load());
        server.start();
        return stub;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The code the last sendsms of this type sent to this phone (what the SMS gateway delivered), or null. */
    public String smsCode(String type, String phone) {
        synchronized (store) {
            return store.smsCodes.get(type + ":" + phone);
        }
    }

    /** The feedbacks received so far (what the support desk would read): userId, content, phone, imgs, time. */
    public List<JsonObject> feedbacks() {
        synchronized (store) {
            List<JsonObject> copies = new ArrayList<>();
            store.feedbacks.forEach(feedback -> copies.add(feedback.deepCopy()));
            return copies;
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            Route route = route(call.path);
            synchronized (store) {
                reply = route == null ? Reply.notFound(call.path) : route.handle(call);
            }
            System.out.println(exchange.getRequestMethod() + " " + call.path + " -> " + reply.status);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.apiError(500, "server error: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Route route(String path) {
        for (Map.Entry<String, Route> prefix : prefixes.entrySet()) {
            if (path.startsWith(prefix.getKey())) {
                return prefix.getValue();
            }
        }
        for (Map.Entry<String, Route> route : routes) {
            if (path.endsWith(route.getKey())) {
                return route.getValue();
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("listening on " + stub.getBaseUrl());
    }
}
