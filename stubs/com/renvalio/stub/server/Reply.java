package com.renvalio.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * An answer of the stand-in backend: the envelopes the app's two kinds of callers parse, plain
 * pages and files. Every text value that is a server path ("/img/a.png") goes out with the server's
 * own address in front.
 */
final class Reply {
    private static final Gson GSON = new Gson();

    final int status;
    final String contentType;
    final byte[] body;

    Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** ApiService's ApiResponse: code 0 on success. */
    static Reply api(Call call, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 0);
        envelope.addProperty("msg", "success");
        envelope.add("data", absolute(call, data));
        return json(envelope);
    }

    static Reply apiError(int code, String msg) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", new JsonObject());
        return json(envelope);
    }

    /** The modules' BaseResponse: code "0000" on success, data an object or array. */
    static Reply module(Call call, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", "0000");
        envelope.addProperty("msg", "success");
        envelope.addProperty("time", String.valueOf(System.currentTimeMillis()));
        envelope.add("data", absolute(call, data));
        return json(envelope);
    }

    static Reply moduleError(String code, String msg) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        return json(envelope);
    }

    static Reply json(JsonElement element) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(element).getBytes(StandardCharsets.UTF_8));
    }

    static Reply html(int status, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + escape(title)
                + "</title></head><body><h2>" + escape(title) + "</h2><p>" + escape(body) + "</p></body></html>";
        return new Reply(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static Reply notFound(String path) {
        return html(404, "404", "Not found: " + path);
    }

    static JsonElement absolute(Call call, JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return new JsonObject();
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), absolute(call, entry.getValue()));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(absolute(call, item));
            }
            return copy;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isString() && primitive.getAsString().startsWith("/")) {
            return new JsonPrimitive(call.base + primitive.getAsString());
        }
        return primitive;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
