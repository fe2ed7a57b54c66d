package com.teltezo.aircraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The API server stand-in the tests share: the app builds its HTTP client once, against the address in
 * api.baseUrl, so every test of a run talks to this one server.
 */
public final class TestServer {
    private static apiserver.ApiServer server;

    private TestServer() {
    }

    public static synchronized apiserver.ApiServer get() {
        if (server == null) {
            server = new apiserver.ApiServer();
            try {
                System.setProperty("api.baseUrl", server.start());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }

    /** Signs up phone at the server as another device would (code sent, then the SMS login); returns the login JSON. */
    public static String signUp(String phone) throws IOException {
        post("api/auth/sms-send", "{\"phone\":\"" + phone + "\"}");
        return post("api/auth/sms", "{\"phone\":\"" + phone + "\",\"pwd\":\"" + get().lastSmsCode(phone) + "\"}");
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
