package com.renvalio.game;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvalio.core.util.ServerSetting;
import com.renvalio.stub.server.StubServer;
import com.tencent.mmkv.MMKV;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Test support: the stand-in server on 127.0.0.1 with the app's server setting pointing at it. */
public final class TestServer {
    /**
     * One server for the whole class loader, shared by all tests in it.
     */
    private static StubServer server;
    private static int users;
    private static final OkHttpClient HTTP = new OkHttpClient();

    private TestServer() {
    }

    /** Starts the server once per class loader and points the app at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                // Port 0 takes any free port; the actual one is known only through getBaseUrl().
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Set on every call, not just the first, so each test that calls server() points the app
        // at it again.
        System.setProperty(ServerSetting.PROPERTY, server.getBaseUrl());
        return server;
    }

    /** Pulls the layout as a user does and waits until its refresh has ended. */
    public static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // SwipeRefreshLayout offers no public way to fire its listener, so the private field is
        // read.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        waitUntil("the refresh", () -> !layout.isRefreshing());
    }

    /** Runs the main looper until the condition holds; network answers arrive on other threads. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // Wall-clock 15 s, checked after each round, so the condition gets a last try before
        // fail() throws.
        long deadline = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Posts JSON (or GETs when json is null) to a path of the app API base and returns the envelope. */
    public static JsonObject api(String path, String json, String token) {
        Request.Builder request = new Request.Builder().url(server().getBaseUrl() + "/flow/app/" + path)
                .header("token", token == null ? "" : token);
        if (json != null) {
            request.post(RequestBody.create(json, MediaType.get("application/json")));
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new phone number for each call, so tests don't share users. */
    public static synchronized String newPhone() {
        // "139" plus eight digits: the modulo keeps at most eight and %08d pads, so 42 gives
        // 13900000042; the counter keeps calls in the same microsecond apart.
        return String.format("139%08d", (System.nanoTime() / 1000 + ++users) % 100_000_000L);
    }

    /** Registers and logs in a fresh user on the server and keeps its token where the app reads it. */
    public static String loginNewUser() {
        String phone = newPhone();
        api("api/sendsms", "{\"phone\":\"" + phone + "\",\"type\":\"\"}", null);
        // Read straight from the server, with the same empty type as the request.
        String code = server().smsCode("", phone);
        api("api/reg", "{\"phone\":\"" + phone + "\",\"authCode\":\"" + code + "\",\"pwd\":\"123456\","
                + "\"nickname\":\"测试" + phone.substring(7) + "\",\"orgCode\":\"\",\"agreeUserAgreement\":true}", null);
        String token = api("api/login", "{\"phone\":\"" + phone + "\",\"pwd\":\"123456\"}", null)
                .getAsJsonObject("data").get("token").getAsString();
        // Under "token" in the default MMKV.
        MMKV.defaultMMKV().encode("token", token);
        return token;
    }
}
