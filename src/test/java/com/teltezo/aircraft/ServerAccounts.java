package com.teltezo.aircraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import unnamed.UserManager;

/** Accounts made on the stand-in API server through its own endpoints, as a user's phone would. */
public final class ServerAccounts {
    private static apiserver.ApiServer server;
    private static String baseUrl;

    /** Starts the server before the Application is created (call from @BeforeClass), as AppHost does. */
    public static synchronized void start() throws IOException {
        if (server == null) {
            server = new apiserver.ApiServer();
            baseUrl = server.start();
        }
        System.setProperty("api.baseUrl", baseUrl);
        System.setProperty("amap.restHost", java.net.URI.create(baseUrl).getAuthority());
    }

    /** The running server, for what only the operator sets (the served config). */
    public static apiserver.ApiServer server() {
        return server;
    }

    /** Logs in (registers) by SMS code: the login response JSON, {"id","token","register"}. */
    public static JsonObject smsLogin(String phone) throws IOException {
        call(null, "/api/auth/sms-send", "{\"phone\":\"" + phone + "\"}");
        return call(null, "/api/auth/sms", "{\"phone\":\"" + phone + "\",\"pwd\":\"" + server.lastSmsCode(phone) + "\"}");
    }

    /** Logs in by SMS code and finishes the profile (name, gender, birthday, avatar): a registered user's login JSON. */
    public static JsonObject registered(String phone) throws IOException {
        JsonObject login = smsLogin(phone);
        call(login, "/api/user/edit", "{\"username\":\"Lin\",\"gender\":\"female\",\"birthday\":\"1995-05-05\",\"icon\":\""
                + baseUrl + "files/official-0\"}");
        return login;
    }

    /**
     * Logs this device in, a fresh install: the token stored as the login screens store it. The account comes first, so
     * a call the app still has in flight never goes out without a token (its 401 would end the new session).
     */
    public static JsonObject loginOnDevice(String phone) throws IOException {
        JsonObject login = smsLogin(phone);
        unnamed.UserSession.preferences().prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.putString("token", login.toString());
        return login;
    }

    /**
     * The app's own steps after a login: the rules count as agreed (the SDKs start), the user is refreshed, and the
     * IM login follows the account; waits (main looper and the app's I/O threads) until the IM stand-in has it in.
     */
    public static void afterLogin(JsonObject login) throws InterruptedException {
        // a fresh process: an IM login an earlier test's app left unfinished does not block this one
        unnamed.UserRepository.loginInProgress.set(false);
        UserManager.setWinkRuleAgreed(true);
        UserManager.refresh(null, 0);
        // the IM login the app runs on a login state change (AuthStateCallback 7); its observer is process-wide,
        // registered once by the first test's Application, so it is asked for here as well
        String account = login.get("id").getAsString();
        for (int round = 0; round < 3; round++) {
            if (round > 0) com.netease.nimlib.local.ImStore.get().logout();   // an earlier test's late IM login took it
            unnamed.CoroutineLauncher.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(),
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) ->
                            unnamed.BackgroundSyncTask.INSTANCE.loginIfNeeded((kotlin.coroutines.Continuation) c));
            for (int i = 0, settled = 0; i < 100 && settled < 4; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(50);
                settled = account.equals(com.netease.nimlib.local.ImStore.get().account()) ? settled + 1 : 0;
            }
            if (account.equals(com.netease.nimlib.local.ImStore.get().account())) break;
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Two accounts wink each other and open their private chat. */
    public static void openChat(JsonObject a, JsonObject b) throws IOException {
        call(a, "/api/like/add", "{\"data\":" + b.get("id") + "}");
        call(b, "/api/like/add", "{\"data\":" + a.get("id") + "}");
        call(a, "/api/chat/create-chat-private", "{\"targetId\":" + b.get("id") + "}");
    }

    /** Uploads an own avatar and passes the face check on it (the capture is the face SDK's part): a verified avatar. */
    public static void avatarVerified(JsonObject login) throws IOException {
        ownAvatar(login);
        String certifyId = call(login, "/api/user/apply-icon-self", "{}").get("certifyId").getAsString();
        call(login, "/api/user/finish-icon-self", "{\"data\":\"" + certifyId + "\"}");
    }

    /** Uploads a photo of the user and makes it the avatar (what a face check compares against). */
    public static void ownAvatar(JsonObject login) throws IOException {
        HttpURLConnection g = (HttpURLConnection) new URL(baseUrl + "api/upload/params?type=icon").openConnection();
        g.setRequestProperty("token", login.get("token").getAsString());
        JsonObject params = JsonParser.parseString(new String(g.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String key = params.getAsJsonArray("params").get(0).getAsJsonObject().get("value").getAsString();
        HttpURLConnection u = (HttpURLConnection) new URL(params.get("uploadDomain").getAsString()).openConnection();
        u.setRequestMethod("POST");
        u.setDoOutput(true);
        u.setRequestProperty("Content-Type", "multipart/form-data; boundary=avatar");
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        photo.eraseColor(android.graphics.Color.rgb(240, 180, 150));   // a picture, so the rows that show the avatar draw it
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        photo.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        try (OutputStream out = u.getOutputStream()) {
            out.write(("--avatar\r\nContent-Disposition: form-data; name=\"key\"\r\n\r\n" + key + "\r\n--avatar\r\n"
                    + "Content-Disposition: form-data; name=\"file\"; filename=\"me.png\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(png.toByteArray());
            out.write("\r\n--avatar--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        u.getResponseCode();
        call(login, "/api/user/edit", "{\"icon\":\"" + params.get("finalUrl").getAsString() + "\"}");
    }

    public static JsonObject call(JsonObject login, String path, String json, String... headers) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path.substring(1)).openConnection();
        if (login != null) c.setRequestProperty("token", login.get("token").getAsString());
        for (int i = 0; i + 1 < headers.length; i += 2) c.setRequestProperty(headers[i], headers[i + 1]);   // NAME, VALUE
        if (json != null) {   // a null body is a GET
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (status >= 400) throw new IOException(path + ": " + body);
            return JsonParser.parseString(body).getAsJsonObject();
        }
    }
}
