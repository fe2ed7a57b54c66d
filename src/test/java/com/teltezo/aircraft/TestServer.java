package com.teltezo.aircraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The API server stand-in the tests share: the app builds its HTTP client once per run, against the address in
 * api.baseUrl, so the server starts before the first test (surefire runs this class as a run listener) and every
 * test of the run talks to it. It is kept in the system properties, which the test sandboxes share.
 */
public final class TestServer extends org.junit.runner.notification.RunListener {
    @Override
    public void testRunStarted(org.junit.runner.Description description) {
        get();
    }

    /** Starts the server once per JVM (or finds it) and points the app at it. */
    public static synchronized Object get() {
        Object server = System.getProperties().get("apiserver");
        if (server == null) {
            apiserver.ApiServer started = new apiserver.ApiServer();
            try {
                System.setProperty("api.baseUrl", started.start());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.getProperties().put("apiserver", started);
            server = started;
        }
        return server;
    }

    /** The last SMS code the server "sent" to phone. */
    public static String lastSmsCode(String phone) {
        Object server = get();
        try {
            return (String) server.getClass().getMethod("lastSmsCode", String.class).invoke(server, phone);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs up phone at the server as another device would (code sent, then the SMS login); returns the login JSON. */
    public static String signUp(String phone) throws IOException {
        post("api/auth/sms-send", "{\"phone\":\"" + phone + "\"}");
        return post("api/auth/sms", "{\"phone\":\"" + phone + "\",\"pwd\":\"" + lastSmsCode(phone) + "\"}");
    }

    /** Signs up phone and fills its profile (name, gender, birthday, avatar), so its registration is finished. */
    public static void signUpRegistered(String phone) throws IOException {
        String token = com.google.gson.JsonParser.parseString(signUp(phone)).getAsJsonObject().get("token").getAsString();
        post("api/user/edit", "{\"username\":\"Lin\",\"gender\":\"female\",\"birthday\":\"1996年05月02日\",\"icon\":\"a.png\"}", token);
    }

    private static String post(String path, String json) throws IOException {
        return post(path, json, null);
    }

    private static String post(String path, String json, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.baseUrl") + path).openConnection();
        if (token != null) c.setRequestProperty("token", token);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
