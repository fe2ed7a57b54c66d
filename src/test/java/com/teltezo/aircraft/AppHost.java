package com.teltezo.aircraft;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import com.teltezo.aircraft.ebox.picker.CameraActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import unnamed.UserManager;

/**
 * Host "start" of the app: there is no device, Robolectric is the host. Run with
 *
 *   mvn -B -q test -Dtest=AppHost -Drobolectric.graphicsMode=NATIVE [-Dhost.actions="click:同意;type:et_phone=13800000000"]
 *
 * (NATIVE graphics draws real PNGs on x86_64; Robolectric has no native graphics for Linux arm64, so there leave
 * the flag out: the texts are printed and the PNGs are blank.) The app's HTTP API is the in-memory stand-in
 * server (stubs/apiserver), started first on loopback; the app reads its address from the api.baseUrl setting.
 *
 * (the class name matches none of surefire's default includes, so a plain `mvn test` skips it).
 * Boots the Application named in the manifest, launches the MAIN/LAUNCHER activity, runs the main looper
 * (delayed posts too: the clock is advanced in 100 ms steps, at most host.maxWaitMs per screen) and follows
 * each Activity the app starts. Whenever a screen appears or changes (new window, input, click) it prints the
 * visible texts of all its windows (activity + dialogs) and a new toast, and writes host.out/NNx-ActivityName.png.
 *
 * host.actions: ';'-separated, applied in order as soon as the target view is shown:
 *   type:TARGET=TEXT   EditText.setText(TEXT)          click:TARGET   View.performClick()   longclick:TARGET   performLongClick()
 *   sms:TARGET=PHONE   types the code the server "sent" to PHONE
 *   harass:PHONE       that one of host.chats sends host.user a harassing text now, past its own sensitive-word warning
 *   call:PHONE         that one of host.chats: its call kit writes the record of a call host.user missed, then calls again
 *                      (a voice invite through the IM, which this phone's IM gets as it syncs)
 *   swipe:left|right|up  a finger drags the top card of the shown card stack off to that side (SwipeTest's drag)
 *   hold:VIEW=MS[,DY]  a finger holds VIEW (clickable or not) for MS ms, [drags it DY px,] and lets go (a record button)
 *   wait:MS            lets this screen load for MS ms (its calls and timers), then snapshots it again
 *   shoot              on the in-app camera: the device camera's part, as in the tests (a photo written to the
 *                      screen's "output" file), then the screen's own next step (its result page)
 *   link:URI           opens URI as the system does for a link tapped outside the app (ACTION_VIEW, BROWSABLE): the
 *                      manifest's filter picks the app's deep-link entry
 *   push:JSON          the push server's notification with these extras arrives (JPush's arrived event), then the user taps it (opened)
 *   wx:URI             WeChat opens the app on a message whose extension is URI (the SDK's channel to WXEntryActivity)
 *   pick               answers the system picker this screen started for a result (ACTION_PICK, GET_CONTENT, the photo
 *                      picker) with a photo the runner writes, as the tests do (a file URI the app reads); the system
 *                      camera's VIDEO_CAPTURE with a 3 s clip in its output file (its length and frames for the retriever)
 * TARGET = a view's id name, text, hint or content description (topmost window first); a text that takes no click
 *          clicks the view around it that does (a list row).
 * host.user=PHONE: starts logged in as a finished account the server's own API made for PHONE (so the start opens Home).
 * host.others=PHONE[=NAME][/burn|/gift|/praise|/ball...],...: other finished accounts on the server (the people nearby, 500 m apart north of amap.location), single, each looking for 交朋友
 *          and liking 跑步 and 咖啡 (their cards' 感情状态, 想找 and 兴趣爱好 rows); each /FLAG an album photo of theirs: burn-after-view (burn) or one a gift unlocks (gift); /praise: they praised host.user's avatar;
 *          /ball: they turned receiver mode on (the ball stage), unmasked, taking a rose or a 机票, with a signature;
 *          /album=gift or /album=wink: who may see their album (需使用礼物解锁, 仅我wink的人); any other /FLAG a plain photo (e.g. /photo).
 * host.posts=PHONE=TEXT@PLACE[/burn|/gift...],...: posts of those accounts made at PLACE, the device's position (places the map knows),
 *          open to masked comments, with four comments of the poster (more than a card shows); each /FLAG a photo in the post
 *          (/anon: the post is anonymous, its poster masked as 旅人N).
 * host.chats=PHONE[/burn],...: of host.others, those who winked host.user back and have a private chat with a hello in it
 *          (/burn: and a burn-after-view photo after it).
 * host.winks=PHONE,...: of host.others, those who saw host.user's card and winked (not winked back: a wink back makes the pair).
 * host.pitches=PHONE,...: host.user is on the ball stage, masked, taking a rose; these of host.others (with coins they
 *          bought) pitched one at it, which opens a vest (team) chat.
 * host.coins=PHONE[>GIFT[@HOURS][/wx]],...: host.user or one of host.others bought the 60-coin pack (a paid order); with >GIFT (a product id)
 *   that one sent host.user the gift (from their chat for one of host.chats: its card shows there; a date gift's place is the device's position, named by host.posts' PLACE), with @HOURS that many hours ago,
 *   with /wx asking to swap WeChat (wxRequire, the sender's account wx+PHONE).
 * host.mbti=PHONE,...: of host.others, those who hand in the MBTI quiz (each question's second answer) of the MBTI gifts between them and host.user.
 * host.weather=PHONE,...: host.user sent those of host.others a weather gift (6065), which they took and answered (晴天) through the server's endpoints.
 * host.rated=PHONE,...: host.user or those of host.others that the operators' review rated AI_ATTRACTIVE (the AI tag).
 * host.frozen=PHONE,...: finished accounts the operators froze for a day (their login answers with the support notice).
 * host.invited=PHONE[/verified],...: of host.others, those who registered with host.user's invite code; /verified: they then verified their avatar.
 * host.phoneInvalid=PHONE,...: host.user or those of host.others whose phone the gift-reminder SMS failed to reach (phoneValid false).
 * host.config=KEY=VALUE,...: fields of the server's app config (androidVersion=31100, the app's version code: the review server;
 * a {JSON} value is an object, e.g. androidClientUpdate={"version":"999999","warn":1}: Home offers the update).
 * amap.location=LAT,LNG: the device's position (the location stand-in reports it); location permission is granted.
 * host.sim=PHONE: the SIM's number, for which the one-key login stand-in hands out a token (else it answers unavailable).
 * host.expired=true: host.user's stored token has expired (the server replaced it), so the app's calls answer auth.token.
 * host.crashed=true: the app's last run ended in a crash (an uncaught exception through the handler the app installs).
 * host.debuggable=true: a debuggable build (ApplicationInfo.FLAG_DEBUGGABLE, a build type): the about page's logo opens the debug page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {
    private static final Duration STEP = Duration.ofMillis(100);
    private final long maxWaitMs = Long.getLong("host.maxWaitMs", 10_000);
    private final int maxScreens = Integer.getInteger("host.maxScreens", 20);
    private final File out = new File(System.getProperty("host.out", "target/screens"));
    private final List<View> otherDecors = new ArrayList<>();   // windows of activities we left
    // how each screen was started (its intent and request code): a finished screen's result goes to the one below
    private final java.util.Map<Activity, ShadowActivity.IntentForResult> requests = new java.util.HashMap<>();
    private ShadowActivity.IntentForResult lastStart;
    private ShadowActivity.IntentForResult picker;                // a system picker's start waiting for its answer
    private int picked;
    private com.google.gson.JsonObject me;                           // host.user's login
    private final java.util.Map<String, com.google.gson.JsonObject> others = new java.util.HashMap<>();   // host.others' logins
    private final List<com.google.gson.JsonObject> praisers = new ArrayList<>();   // host.others who praise host.user's avatar

    /** Runs before Robolectric creates the Application, so the app starts against the stand-in server. */
    @BeforeClass
    public static void startApiServer() throws IOException {
        ServerAccounts.start();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();   // created from <application android:name>
        // a device starts the manifest's content providers with the app (blankj's Utils is set up by its provider)
        for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            Class.forName(p.name).asSubclass(android.content.ContentProvider.class).getConstructor().newInstance().attachInfo(app, p);
        }
        if (System.getProperty("amap.location") != null) {   // a device that has a position lets the app read it
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);   // the device's camera, allowed as in the tests
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);   // and its microphone (ShadowMicrophone)
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);   // and windows over other apps (a call's floating window)
        for (String other : System.getProperty("host.others", "").split(",")) {   // other users on the server: PHONE[=NAME][/burn|/gift...]
            if (other.isBlank()) continue;
            String[] pm = other.trim().split("/");
            String[] pn = pm[0].split("=", 2);
            com.google.gson.JsonObject login = ServerAccounts.registered(pn[0]);
            others.put(pn[0], login);
            if (pn.length > 1) ServerAccounts.call(login, "/api/user/edit", "{\"username\":\"" + pn[1] + "\"}");
            ServerAccounts.call(login, "/api/user/edit", "{\"demands\":[\"friend\"],\"favourites\":[\"跑步\",\"咖啡\"],\"emotion\":\"single\"}");
            if (System.getProperty("amap.location") != null) {   // last active near the device, 500 m apart northwards (their distance lines)
                String[] at = System.getProperty("amap.location").split(",");
                ServerAccounts.call(login, "/api/user/active", "{}", "lat", String.valueOf(Double.parseDouble(at[0]) + 0.0045 * others.size()), "lng", at[1]);
            }
            for (int i = 1; i < pm.length; i++) {   // album photos; praise: a praise of host.user's avatar
                if (pm[i].equals("praise")) praisers.add(login);
                else if (pm[i].equals("ball")) ServerAccounts.call(login, "/api/direct-ball/receiver/start", "{\"giftIds\":[6001,6010],\"signature\":\"等一个有趣的人\"}");
                else if (pm[i].startsWith("album=")) ServerAccounts.call(login, "/api/user/config-setting", "{\"albumPermission\":\"" + pm[i].substring(6) + "\"}");
                else ServerAccounts.call(login, "/api/album/create", photo(pm[i], i));
            }
        }
        for (String post : System.getProperty("host.posts", "").split(",")) {   // their posts at a place here: PHONE=TEXT@PLACE
            if (post.isBlank()) continue;
            String[] pm = post.trim().split("/");
            String[] pt = pm[0].split("[=@]", 3);
            String[] at = System.getProperty("amap.location", "0,0").split(",");
            com.google.gson.JsonObject body = new com.google.gson.JsonObject();
            body.addProperty("tripContent", pt[1]);
            body.addProperty("address", pt[2]);
            if (pm.length > 1) body.add("tripMedias", new com.google.gson.JsonArray());
            for (int i = 1; i < pm.length; i++) if (!pm[i].equals("anon")) body.getAsJsonArray("tripMedias").add(com.google.gson.JsonParser.parseString(photo(pm[i], i)));
            body.addProperty("pointLat", Double.parseDouble(at[0]));
            body.addProperty("pointLng", Double.parseDouble(at[1]));
            body.addProperty("allowAnonymousComment", true);   // others may comment there wearing a mask
            com.google.gson.JsonObject poster = ServerAccounts.smsLogin(pt[0]);
            if (post.contains("/anon")) {   // posted masked, wearing the mask the poster reserved
                body.addProperty("anonymous", true);
                body.addProperty("allowAnonymousChat", true);   // and open to vest chats with its mask
                body.add("anonymousReservationToken", ServerAccounts.call(poster, "/api/trip-dynamic/anonymous-identity/reserve", "{}").get("reservationToken"));
            }
            ServerAccounts.call(poster, "/api/trip-dynamic/create", body.toString());
            long id = ServerAccounts.call(poster, "/api/trip-dynamic/history?target=" + poster.get("id").getAsLong() + "&offset=0", null)
                    .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsLong();
            for (int i = 1; i <= 4; i++) {   // more comments than a card shows (its 更多评论 opens the detail)
                ServerAccounts.call(poster, "/api/trip-dynamic/comment-add", "{\"dynamicId\":" + id + ",\"content\":\"第" + i + "条评论\"}");
            }
        }
        for (String phone : System.getProperty("host.frozen", "").split(",")) {   // finished accounts the operators froze for a day
            if (!phone.isBlank()) ServerAccounts.server().freeze((others.containsKey(phone.trim()) ? others.get(phone.trim()) : ServerAccounts.registered(phone.trim())).get("id").getAsLong(), 86400);
        }
        for (String kv : System.getProperty("host.config", "").split(",(?![^{]*})")) {   // the server's config fields: KEY=VALUE or KEY={JSON}
            if (!kv.isBlank()) {
                String value = kv.split("=", 2)[1];
                ServerAccounts.server().putConfig(kv.split("=", 2)[0].trim(), value.startsWith("{") ? com.google.gson.JsonParser.parseString(value) : value);
            }
        }
        if (System.getProperty("host.user") != null) {
            me = ServerAccounts.registered(System.getProperty("host.user"));
            for (String rated : System.getProperty("host.rated", "").split(",")) {   // the operators' attractiveness review (PHONE=TAG: another tag)
                String phone = rated.split("=")[0];
                if (!phone.isBlank()) ServerAccounts.server().rate(others.getOrDefault(phone.trim(), me).get("id").getAsLong(), rated.contains("=") ? rated.split("=")[1].trim() : "AI_ATTRACTIVE");
            }
            for (String phone : System.getProperty("host.phoneInvalid", "").split(",")) {   // the gift-reminder SMS failed to reach them
                if (!phone.isBlank()) ServerAccounts.server().phoneInvalid(others.getOrDefault(phone.trim(), me).get("id").getAsLong());
            }
            UserManager.getInstance().userStorage.putString("token", me.toString());
            if (Boolean.getBoolean("host.expired")) ServerAccounts.call(me, "/api/user/refresh-token", "{}");   // the server replaced the token: the stored one has expired
            UserManager.setWinkRuleAgreed(true);   // as the app's start records the consent for a stored token, and starts its SDKs (the IM login)
            for (com.google.gson.JsonObject praiser : praisers) {   // ServerAccounts.registered gave it this avatar
                ServerAccounts.call(praiser, "/api/user/icon-praise", "{\"target\":" + me.get("id") + ",\"icon\":\"" + System.getProperty("api.baseUrl") + "files/official-0\"}");
            }
            for (String phone : System.getProperty("host.invited", "").split(",")) {   // registered with the user's invite code [/verified: then verified their avatar]
                if (phone.isBlank()) continue;
                com.google.gson.JsonObject friend = others.get(phone.trim().split("/")[0]);
                ServerAccounts.call(friend, "/api/user/edit", "{\"inviteUser\":" + me.get("id") + "}");   // the registration's invite code step sends it so
                if (phone.trim().endsWith("/verified")) ServerAccounts.avatarVerified(friend);
            }
            for (String phone : System.getProperty("host.chats", "").split(",")) {   // a mutual wink, its chat and a hello [/burn: then a burn photo]
                if (phone.isBlank()) continue;
                com.google.gson.JsonObject peer = others.get(phone.trim().split("/")[0]);
                ServerAccounts.openChat(me, peer);
                com.netease.nimlib.local.ImStore.get().send(peer.get("id").getAsString(), com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P,
                        me.get("id").getAsString(), com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator.createTextMessage("你好"));
                if (!phone.trim().endsWith("/burn")) continue;
                // as the peer's ChatBurnMediaSender sends it: the photo, with the server's covered copy and the burn flag in its extension
                File file = File.createTempFile("burn", ".png");
                Bitmap shot = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
                shot.eraseColor(Color.rgb(200, 90, 120));
                try (OutputStream os = new FileOutputStream(file)) {
                    shot.compress(Bitmap.CompressFormat.PNG, 100, os);
                }
                String blur = ServerAccounts.call(peer, "/api/chat/burn-image-url", "{\"data\":\"" + System.getProperty("api.baseUrl") + "files/official-1\"}").get("blurUrl").getAsString();
                com.netease.nimlib.sdk.v2.message.V2NIMMessage burn = com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator.createImageMessage(file.getPath(), file.getName(), null, 100, 100);
                burn.setServerExtension("{\"burn\":true,\"url\":\"" + blur + "\"}");
                com.netease.nimlib.local.ImStore.get().send(peer.get("id").getAsString(), com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P,
                        me.get("id").getAsString(), burn);
            }
            for (String phone : System.getProperty("host.winks", "").split(",")) {   // they saw the user's card and winked, not winked back
                if (phone.isBlank()) continue;
                ServerAccounts.call(others.get(phone.trim()), "/api/user-event/card", "{\"events\":[{\"target\":" + me.get("id") + "}]}");
                ServerAccounts.call(others.get(phone.trim()), "/api/like/add", "{\"data\":" + me.get("id") + "}");
            }
            for (String phone : System.getProperty("host.pitches", "").split(",")) {   // the user on the ball stage, masked; they pitch a rose
                if (phone.isBlank()) continue;
                ServerAccounts.call(me, "/api/direct-ball/receiver/start", "{\"giftIds\":[6001],\"anonymous\":true}");
                ServerAccounts.call(Screens.buyCoins(others.get(phone.trim())), "/api/direct-ball/pitch", "{\"target\":" + me.get("id") + ",\"giftId\":6001}");
            }
            for (String coins : System.getProperty("host.coins", "").split(",")) {   // PHONE[>GIFT]: bought the 60-coin pack, then sent host.user that gift
                if (coins.isBlank()) continue;
                String[] pg = coins.trim().split(">", 2);
                com.google.gson.JsonObject buyer = Screens.buyCoins(others.getOrDefault(pg[0], me));
                String[] at = System.getProperty("amap.location", "0,0").split(",");   // a date gift's place: the device's position
                java.util.regex.Matcher named = java.util.regex.Pattern.compile("@([^/,]+)").matcher(System.getProperty("host.posts", ""));
                String place = named.find() ? named.group(1) : "当前位置";   // named as host.posts names the device's position
                String[] ga = pg.length > 1 ? pg[1].replace("/wx", "").split("@", 2) : null;   // GIFT[@HOURS][/wx]: sent that many hours ago
                if (ga != null) {
                    boolean chat = java.util.Arrays.stream(System.getProperty("host.chats", "").split(",")).anyMatch(ch -> ch.trim().split("/")[0].equals(pg[0].trim()));
                    com.google.gson.JsonObject sent = ServerAccounts.call(buyer, "/api/gift/send", "{\"target\":" + me.get("id") + ",\"productId\":" + ga[0]
                        + (chat ? ",\"viewSource\":\"chatPrivate\"" : "")   // one of host.chats sends it from the chat: its gift message goes into it
                        + ",\"taskDateVO\":{\"setAddr\":\"" + place + "\",\"setLat\":" + at[0] + ",\"setLng\":" + at[1] + ",\"setThing\":\"咖啡\",\"setTime\":\"" + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()) + "\"}"
                        + (pg[1].endsWith("/wx") ? ",\"wxRequire\":true,\"wxAccount\":\"wx" + pg[0].trim() + "\"}" : "}"));   // /wx: asks for WeChat, giving the sender's
                    if (ga.length > 1) ServerAccounts.server().giftSentAgo(sent.getAsJsonObject("encounterLog").get("id").getAsLong(), Long.parseLong(ga[1]));
                }
            }
            for (String phone : System.getProperty("host.mbti", "").split(",")) {   // they hand in the MBTI quiz of each MBTI gift between them and the user
                if (phone.isBlank()) continue;
                com.google.gson.JsonObject peer = others.get(phone.trim());
                for (com.google.gson.JsonElement deal : ServerAccounts.call(peer, "/api/encounter/request-deal?target=" + me.get("id"), null).getAsJsonArray("list")) {
                    if (!new com.google.gson.JsonPrimitive("taskMBTIMatch").equals(deal.getAsJsonObject().get("giftRule"))) continue;
                    ServerAccounts.call(peer, "/api/gift/submit-mbti-answer", "{\"encounterId\":" + deal.getAsJsonObject().get("id") + ",\"answers\":[1,1,1,1]}");
                }
            }
            for (String phone : System.getProperty("host.weather", "").split(",")) {   // host.user sent them a weather gift (6065); they take it and answer 晴天 (6073)
                if (phone.isBlank()) continue;
                com.google.gson.JsonObject peer = others.get(phone.trim());
                long deal = ServerAccounts.call(Screens.buyCoins(me), "/api/gift/send", "{\"target\":" + peer.get("id") + ",\"productId\":6065}")
                        .getAsJsonObject("encounterLog").get("id").getAsLong();
                ServerAccounts.call(peer, "/api/gift/agree-accept-encounter", "{\"id\":" + deal + "}");
                for (com.google.gson.JsonElement n : ServerAccounts.call(peer, "/api/message/notice-list?offset=0", null).getAsJsonArray("list")) {
                    if (n.getAsJsonObject().has("encounterId") && n.getAsJsonObject().get("encounterId").getAsLong() == deal) {
                        ServerAccounts.call(peer, "/api/message/weather-answer", "{\"msgId\":\"" + n.getAsJsonObject().get("id").getAsString() + "\",\"answer\":6073}");
                    }
                }
            }
            UserManager.refresh(null, 7);   // the start's refresh, as with a token stored before the app started (after the setup above: it sees the coins bought)
        }
        com.mobile.auth.gatewayauth.PhoneNumberAuthHelper.setSimNumber(System.getProperty("host.sim"));
        if (Boolean.getBoolean("host.debuggable")) app.getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        // an installed app is signed: its package reports a signing certificate (here the runner's own bytes)
        android.content.pm.SigningInfo signing = org.robolectric.shadow.api.Shadow.newInstanceOf(android.content.pm.SigningInfo.class);
        ((org.robolectric.shadows.ShadowSigningInfo) org.robolectric.shadow.api.Shadow.extract(signing)).setSignatures(
                new android.content.pm.Signature[] {new android.content.pm.Signature(app.getPackageName().getBytes())});
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signing;
        if (Boolean.getBoolean("host.crashed")) {   // the last run crashed: its exception went through the app's crash handler
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("host.crashed"));
        }
        ShadowChoreographer.setPaused(true);   // frames follow the clock (views that redraw every frame)
        // the device GPU's texture limit, which the cropper asks EGL for (Robolectric has no EGL: the query throws an Error it does not catch)
        org.robolectric.util.ReflectionHelpers.setStaticField(com.canhub.cropper.BitmapUtils.class, "mMaxTextureSize", 2048);
        System.out.println("[host] application " + app.getClass().getName() + " package " + app.getPackageName());
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (next == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        Deque<String> actions = new ArrayDeque<>();
        for (String a : System.getProperty("host.actions", "").split(";")) {
            if (!a.isBlank()) actions.add(a.trim());
        }
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        out.mkdirs();
        ActivityController<? extends Activity> prev = null;
        Deque<ActivityController<? extends Activity>> backStack = new ArrayDeque<>();
        for (int n = 1; (next != null || !backStack.isEmpty()) && n <= maxScreens; n++) {
            ActivityController<? extends Activity> c;
            if (next == null) {                              // this screen finished: the one below it shows again
                if (prev != null) prev.pause().stop().destroy();
                c = backStack.pop();
                otherDecors.remove(c.get().getWindow().getDecorView());
                ShadowActivity.IntentForResult request = prev == null ? null : requests.remove(prev.get());
                if (request != null && request.requestCode >= 0) {   // started for a result: the screen below gets it
                    shadowOf(c.get()).receiveResult(request.intent, shadowOf(prev.get()).getResultCode(), shadowOf(prev.get()).getResultIntent());
                }
                c.restart().resume();
                System.out.println("[host] <- " + c.get().getClass().getName());
            } else if (prev != null && !prev.get().isFinishing() && prev.get().getClass().getName().equals(next.getComponent().getClassName())
                    && prev.get().getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP) {
                c = prev.newIntent(next);                    // a singleTop screen started over itself takes the intent (onNewIntent)
                System.out.println("[host] (new intent) " + c.get().getClass().getName());
            } else {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                if (prev != null) {                          // the old screen goes to the back stack or away
                    prev.pause().stop();
                    if (prev.get().isFinishing()) prev.destroy(); else backStack.push(prev);
                    otherDecors.add(prev.get().getWindow().getDecorView());
                }
                ShadowActivity.IntentForResult request = lastStart;
                c = Robolectric.buildActivity(cls, next);
                if (prev != null && request != null && request.requestCode >= 0) {   // started for a result: it knows its opener
                    shadowOf(c.get()).setCallingActivity(prev.get().getComponentName());
                }
                c.setup();
                requests.put(c.get(), request);
            }
            prev = c;
            Activity activity = c.get();
            main.idleFor(STEP);                              // posted work, first layout (the next frame)
            char step = 'a';
            snapshot(n, step++, activity);
            List<View> windows = windows(activity);          // a dialog that takes another's place is a change too
            next = started(activity);
            for (long waited = 0; next == null && !activity.isFinishing(); ) {
                if (!actions.isEmpty() && act(activity, actions.peek())) {
                    actions.poll();
                    main.idleFor(STEP);
                } else if (waited < maxWaitMs) {
                    main.idleFor(STEP);                      // delayed posts: splash timers, animations
                    Thread.sleep(20);                        // and real time for the app's IO threads (HTTP calls)
                    waited += STEP.toMillis();
                    if (windows(activity).equals(windows)) {
                        next = started(activity);
                        continue;
                    }
                } else {
                    break;                                   // nothing more happens on this screen
                }
                next = started(activity);
                if (next == null) snapshot(n, step++, activity);   // same screen, changed
                windows = windows(activity);
            }
            if (next != null) System.out.println("[host] -> " + next);
            else if (!activity.isFinishing()) break;         // waiting on this screen: the run ends here
            backStack.removeIf(b -> b.get().isFinishing());
        }
        if (!actions.isEmpty()) System.out.println("[host] actions not used: " + actions);
        System.out.println("[host] done; PNGs in " + out);
    }

    /** A photo (an album's or a post's media) of the server's own: burn-after-view ("burn") or unlocked by a gift ("gift"). */
    private static String photo(String flag, int i) {
        return "{\"type\":\"p\",\"url\":\"" + System.getProperty("api.baseUrl") + "files/official-" + i + "\",\"width\":100,\"height\":100,"
                + (flag.equals("gift") ? "\"viewRequire\":\"gift\"}" : "\"burn\":" + flag.equals("burn") + "}");
    }

    /** The next started Activity of this app (alias resolved), or null; other intents are printed and dropped. */
    private Intent started(Activity activity) {
        for (ShadowActivity.IntentForResult f; (f = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            Intent i = f.intent;
            lastStart = f;
            ResolveInfo r = activity.getPackageManager().resolveActivity(i, 0);
            if (r != null && r.activityInfo.packageName.equals(activity.getPackageName())) {
                String cls = r.activityInfo.targetActivity != null ? r.activityInfo.targetActivity : r.activityInfo.name;
                return new Intent(i).setClassName(activity.getPackageName(), cls);
            }
            System.out.println("[host] not followed (no activity of this app in the manifest): " + i);
            if (f.requestCode >= 0 && java.util.Arrays.asList(Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT,
                    android.provider.MediaStore.ACTION_PICK_IMAGES, "androidx.activity.result.contract.action.PICK_IMAGES", android.provider.MediaStore.ACTION_VIDEO_CAPTURE).contains(i.getAction())) {
                picker = f;
            }
        }
        return null;
    }

    /** Root views shown for this screen: the activity's window and its dialogs/popups, bottom to top. */
    private List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v.isShown() && !otherDecors.contains(v) && owner(v.getContext(), activity)) roots.add(v);
        }
        // a dialog shown in onCreate is added before its activity's window: the activity goes at the bottom
        View decor = activity.getWindow().getDecorView();
        roots.remove(decor);
        roots.add(0, decor);
        return roots;
    }

    /** A window belongs to this screen unless its context is another activity (a dialog of a screen we left). */
    private static boolean owner(android.content.Context c, Activity activity) {
        for (; c instanceof android.content.ContextWrapper; c = ((android.content.ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) return c == activity;
        }
        return true;
    }

    private static String lastToast;

    /** Prints the visible texts of all windows and writes one PNG of the screen. */
    private void snapshot(int n, char step, Activity activity) throws IOException {
        if (windows(activity).stream().anyMatch(w -> w.getWidth() == 0)) {   // opened by posted work: laid out in the next frame
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
        }
        View decor = activity.getWindow().getDecorView();
        String name = String.format("%02d%c-%s", n, step, activity.getClass().getSimpleName());
        System.out.println("[host] screen " + name);
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        for (View root : windows(activity)) {
            System.out.println("[host]  window " + root.getClass().getSimpleName()
                    + (root == decor ? " (activity)" : "") + " " + root.getWidth() + "x" + root.getHeight());
            printTexts(root);
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb(Math.round(255 * lp.dimAmount), 0, 0, 0));
                }
            }
            // Robolectric lays every window out at 0,0: place dialogs by their window gravity, popups also by their x, y
            Rect at = new Rect();
            WindowManager.LayoutParams wlp = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? (WindowManager.LayoutParams) root.getLayoutParams() : new WindowManager.LayoutParams();
            Gravity.apply(root.getLayoutParams() instanceof WindowManager.LayoutParams ? wlp.gravity : Gravity.NO_GRAVITY,
                    root.getWidth(), root.getHeight(), new Rect(0, 0, screen.getWidth(), screen.getHeight()), wlp.x, wlp.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);                               // software draw; NATIVE mode = real Skia + fonts
            canvas.restore();
        }
        String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("[host]  toast " + (lastToast = toast));
        File png = new File(out, name + ".png");
        try (OutputStream os = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[host]  png " + png);
    }

    private static void printTexts(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString();
            if (text.isEmpty() && t.getHint() != null) text = "(hint) " + t.getHint();
            if (!text.isEmpty()) System.out.println("[host]    " + v.getClass().getSimpleName() + ": " + text);
        }
        if (v instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) v).getLastLoadDataWithBaseURL() != null) {   // a web view draws nothing here: its loaded HTML
            System.out.println("[host]    " + v.getClass().getSimpleName() + ": " + shadowOf((android.webkit.WebView) v).getLastLoadDataWithBaseURL().data);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }

    /** Applies one action if its target view is shown (topmost window first); false if it is not. */
    private boolean act(Activity activity, String action) {
        if (action.equals("back")) {                         // the system back key: to this screen's top dialog, else the screen
            System.out.println("[host] back");
            List<View> roots = windows(activity);
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && owner(d.getContext(), activity) && d.getWindow().getDecorView() == roots.get(roots.size() - 1)) {
                    d.onBackPressed();
                    return true;
                }
            }
            activity.onBackPressed();
            return true;
        }
        if (action.startsWith("swipe:")) {                   // a finger drags the top card off to that side
            View stack = activity.findViewById(R.id.swipe_layout);
            if (stack == null || !stack.isShown()) return false;
            System.out.println("[host] " + action);
            com.teltezo.aircraft.ui.home_tab.swipe.SwipeTest.drag(stack, action.endsWith("left") ? -500 : action.endsWith("right") ? 500 : 0, action.endsWith("up") ? -700 : 0);
            return true;
        }
        if (action.startsWith("drag:")) {                    // a finger holds VIEW past its long press, then drags it by DX,DY px
            String[] vd = action.substring(5).split("=", 2);
            List<View> roots = windows(activity);
            View v = null;
            for (int i = roots.size() - 1; v == null && i >= 0; i--) v = find(roots.get(i), vd[0], false);
            if (v == null) return false;
            System.out.println("[host] " + action);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f, dx = Float.parseFloat(vd[1].split(",")[0]), dy = Float.parseFloat(vd[1].split(",")[1]);
            View root = v.getRootView();
            long t = android.os.SystemClock.uptimeMillis();
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 200));
            for (int i = 1; i <= 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
            }
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
            return true;
        }
        if (action.startsWith("hold:")) {                    // a finger holds VIEW for MS ms [then drags it DY px], and lets go
            String[] vd = action.substring(5).split("=", 2);
            List<View> roots = windows(activity);
            View v = null;
            for (int i = roots.size() - 1; v == null && i >= 0; i--) v = find(roots.get(i), vd[0], false);
            for (int i = roots.size() - 1; v == null && i >= 0; i--) v = child(roots.get(i), vd[0], -1);   // a pressed view that is not clickable
            if (v == null) return false;
            System.out.println("[host] " + action);
            String[] md = vd[1].split(",");
            Screens.hold(v, Long.parseLong(md[0]), md.length > 1 ? Float.parseFloat(md[1]) : 0);
            return true;
        }
        if (action.startsWith("wait:")) {                    // let the screen load (its HTTP calls), then show it again
            View decor = activity.getWindow().getDecorView();
            Canvas frame = new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888));
            for (long ms = Long.parseLong(action.substring(5)); ms > 0; ms -= STEP.toMillis()) {
                shadowOf(Looper.getMainLooper()).idleFor(STEP);
                for (View root : windows(activity)) root.draw(frame);   // frames, as the device draws them: a cross-fade (Glide's) runs on
                try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
            }
            return true;
        }
        if (action.startsWith("call:")) {                    // the peer's phone (CallTest's): its call kit's record of a missed call, then a voice invite
            com.google.gson.JsonObject peer = others.get(action.substring(5));
            com.netease.nimlib.local.ImStore.get().send(peer.get("id").getAsString(), com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P,
                    me.get("id").getAsString(), com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator.createCallMessage(1, "room-0", 4, List.of(), "[语音通话]"));
            com.netease.nimlib.local.ImStore.get().login(peer.get("id").getAsString(), peer.get("token").getAsString(), null, null);
            com.netease.yunxin.kit.call.p2p.internal.P2PInfoRecorder dial = new com.netease.yunxin.kit.call.p2p.internal.P2PInfoRecorder();
            String[][] fields = {{"callId", "call-" + peer.get("id")}, {"currentUser.accId", peer.get("id").getAsString()}, {"otherUser.accId", me.get("id").getAsString()},
                    {"imInfo.requestId", "call-" + peer.get("id")}, {"rtcInfo.channelName", "room-" + peer.get("id")}};
            try {
                for (String[] f : fields) set(dial, f[0], f[1]);
                set(dial, "imInfo.callType", 1);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            com.netease.yunxin.kit.call.p2p.internal.SignalHelper.call(peer.get("id").getAsLong(), dial, null, result -> { });
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            com.netease.lava.nertc.sdk.NERtc peerPhone = new com.netease.lava.nertc.sdk.NERtc();   // its device waits in the channel
            peerPhone.init(activity.getApplication(), "peer", (com.netease.lava.nertc.sdk.NERtcCallbackEx) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {com.netease.lava.nertc.sdk.NERtcCallbackEx.class}, (p, m, args) -> null), new com.netease.lava.nertc.sdk.NERtcOption());
            peerPhone.joinChannel(null, "room-" + peer.get("id"), peer.get("id").getAsLong());
            com.netease.nimlib.local.ImStore.get().login(me.get("id").getAsString(), me.get("token").getAsString(), null, null);   // this phone's IM syncs again
            return true;
        }
        if (action.startsWith("harass:")) {                  // the peer's phone sends on past its warning (SexyTest's)
            com.netease.nimlib.sdk.v2.message.V2NIMMessage text = com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator.createTextMessage("约吗");
            text.setServerExtension("{\"ignoreSw\":1,\"swCode\":20003}");
            com.netease.nimlib.local.ImStore.get().send(others.get(action.substring(7)).get("id").getAsString(),
                    com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, me.get("id").getAsString(), text);
            return true;
        }
        if (action.startsWith("link:")) {                    // a link opened outside the app (a browser, a push): the system's VIEW intent
            System.out.println("[host] " + action);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(action.substring(5)))
                    .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }
        if (action.startsWith("push:")) {                    // the push server's notification (its extras) arrives, and the user taps it
            System.out.println("[host] " + action);
            cn.jpush.android.service.JPushMessageReceiver.notification(activity.getApplication(), action.substring(5), false);
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            cn.jpush.android.service.JPushMessageReceiver.notification(activity.getApplication(), action.substring(5), true);
            return true;
        }
        if (action.startsWith("wx:")) {                      // WeChat opens the app with a message's extension, as it sends one through the SDK's channel
            System.out.println("[host] " + action);
            com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX.Req req = new com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX.Req();
            req.message = new com.tencent.mm.opensdk.modelmsg.WXMediaMessage();
            req.message.messageExt = action.substring(3);
            com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
            args.targetPkgName = activity.getPackageName();
            args.bundle = new android.os.Bundle();
            req.toBundle(args.bundle);
            args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
            args.content = "weixin://sendreq";
            return com.tencent.mm.opensdk.channel.MMessageActV2.send(activity, args);
        }
        if (action.equals("shoot")) {                        // the device camera (CameraTest's): the photo file, then the screen's next step
            if (!(activity instanceof CameraActivity)) return false;
            System.out.println("[host] shoot");
            if (activity.getIntent().getBooleanExtra("record", false)) {   // the record mode: a 3 s clip
                clip(activity, activity.getIntent().getParcelableExtra("output"));
                ((CameraActivity) activity).openResult();
                return true;
            }
            Bitmap photo = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.rgb(90, 140, 200));
            try (OutputStream os = new FileOutputStream(((android.net.Uri) activity.getIntent().getParcelableExtra("output")).getPath())) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, os);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            ((CameraActivity) activity).openResult();
            return true;
        }
        if (action.equals("pick")) {                         // the system picker (a device part) hands back a photo
            if (picker == null) return false;
            System.out.println("[host] pick");
            android.net.Uri output = picker.intent.getParcelableExtra("output");
            if (output != null) {                            // the system camera records a 3 s clip into the app's cache file
                clip(activity, android.net.Uri.fromFile(new File(activity.getCacheDir(), output.getPath().substring("/cache/".length()))));
                shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent());
                picker = null;
                return true;
            }
            Bitmap photo = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.rgb(200, 120 + 40 * (picked % 3), 90));   // each pick a new photo
            File file = new File(activity.getCacheDir(), "picked" + ++picked + ".png");
            try (OutputStream os = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.PNG, 100, os);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
            picker = null;
            return true;
        }
        boolean sms = action.startsWith("sms:");
        boolean type = sms || action.startsWith("type:");
        String rest = action.substring(action.indexOf(':') + 1);
        String target = type ? rest.substring(0, rest.indexOf('=')) : rest;
        List<View> roots = windows(activity);
        View v = null;
        for (int i = roots.size() - 1; v == null && i >= 0; i--) v = find(roots.get(i), target, type);
        if (!type && target.matches(".+/\\d+")) {           // VIEW/N: the Nth child of VIEW (a tab with neither id nor text)
            String[] at = target.split("/(?=\\d+$)");
            for (int i = roots.size() - 1; v == null && i >= 0; i--) v = child(roots.get(i), at[0], Integer.parseInt(at[1]));
        }
        for (int i = roots.size() - 1; v == null && !type && i >= 0; i--) {
            if (clickSpan(roots.get(i), target)) {
                System.out.println("[host] " + action + " (a link in a text)");
                return true;
            }
        }
        if (v == null) return false;
        System.out.println("[host] " + action);
        if (type) {
            v.requestFocus();
            String text = rest.substring(rest.indexOf('=') + 1);
            ((EditText) v).setText(sms ? ServerAccounts.server().lastSmsCode(text) : text);
        } else if (action.startsWith("longclick:")) {
            // a text that ignores the press (a chat message's): the bubble around it takes it
            while (!v.performLongClick() && v.getParent() instanceof View) v = (View) v.getParent();
        } else if (v.getParent() instanceof AdapterView) {   // a list dialog's row
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int at = list.getPositionForView(v);
            list.performItemClick(v, at, list.getItemIdAtPosition(at));
        } else {
            v.performClick();
        }
        return true;
    }

    /** A 3 s clip written to video, as a camera records it. */
    private static void clip(Activity activity, android.net.Uri video) {
        Bitmap frame = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(90, 200, 140));
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        try (OutputStream os = new FileOutputStream(video.getPath())) {
            os.write(Screens.motionJpegAvi(jpeg.toByteArray(), 60, 80, 30, 10));   // a real clip the player reads (its length)
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Robolectric has no video decoder: the retriever gets the clip's length and its frame
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(activity, video), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        for (long ms = 0; ms < 3000; ms++) ShadowMediaMetadataRetriever.addFrame(activity, video, ms * 1000, frame);
    }

    /** First shown view matching target: an EditText when typing, a clickable view when clicking. */
    private static View find(View v, String target, boolean editText) {
        if (!v.isShown()) return null;
        if ((editText ? v instanceof EditText : v.isClickable() || v.isLongClickable() || v.getParent() instanceof AdapterView) && matches(v, target)) return v;
        if (!editText && v instanceof TextView && matches(v, target)) {   // a list row's text: the row takes the click
            for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
                if (((View) p).isClickable()) return (View) p;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), target, editText);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The n-th child of the shown view group whose id is named id. */
    private static View child(View v, String id, int n) {
        if (!v.isShown() || !(v instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) v;
        if (id.equals(idName(g))) return n < 0 ? g : g.getChildAt(n);
        for (int i = 0; i < g.getChildCount(); i++) {
            View f = child(g.getChildAt(i), id, n);
            if (f != null) return f;
        }
        return null;
    }

    /** A link (ClickableSpan) reading target inside a shown text: tapped as the text's LinkMovementMethod does. */
    private static boolean clickSpan(View v, String target) {
        if (!v.isShown()) return false;
        if (v instanceof TextView && ((TextView) v).getText() instanceof android.text.Spanned) {
            android.text.Spanned text = (android.text.Spanned) ((TextView) v).getText();
            for (android.text.style.ClickableSpan link : text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)) {
                if (text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().equals(target)) {
                    link.onClick(v);
                    return true;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickSpan(((ViewGroup) v).getChildAt(i), target)) return true;
            }
        }
        return false;
    }

    /** A package-private field of the call kit's recorder ("part.field"): what the caller's engine sets. */
    private static void set(Object o, String path, Object value) throws ReflectiveOperationException {
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(names[i]);
            f.setAccessible(true);
            if (i == names.length - 1) f.set(o, value); else o = f.get(o);
        }
    }

    private static boolean matches(View v, String target) {
        if (target.equals(idName(v)) || target.equals(String.valueOf(v.getContentDescription()))) return true;
        return v instanceof TextView && (target.equals(((TextView) v).getText().toString())
                || target.equals(String.valueOf(((TextView) v).getHint())));
    }

    private static String idName(View v) {
        try {
            return v.getId() == View.NO_ID ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
