// Stand-in for the app's HTTP API server: login, own profile, albums, emoji, certification, settings and start-up lists.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apiserver.ApiServer.Call;
import apiserver.Store.Album;
import apiserver.Store.User;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.obj;
import static apiserver.ApiServer.page;

final class AccountApi {
    /** EditUserBody fields stored as they come. */
    private static final int[] ZODIAC_FROM = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
    private static final String[] ZODIAC = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    private static final String[] ZODIAC_EN = {"Aquarius", "Pisces", "Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"};
    private static final String[] EDITABLE = {"airCompany", "airJob", "baseCity", "birthday", "dyAccount", "instagramAccount",
            "xtAccount", "gender", "hideCompany", "otherCompanyHide", "selfCompanyHide", "icon", "iconCover", "industry", "inviteUser",
            "job", "labels", "oftenCities", "role", "username", "intro", "wxAccount", "wxNewAccount", "xhsAccount", "demands",
            "emotion", "wantGender", "favourites", "drink", "fitness", "smoke", "height", "school"};

    private final ApiServer s;
    private final Store st;
    /** issued face / id-card verifications: certifyId -> {user, kind, and for an id card name and no} */
    private final Map<String, JsonObject> certifyIds = new LinkedHashMap<>();
    /** avatar history: history id -> icon url */
    private final Map<Long, String> iconHistory = new LinkedHashMap<>();

    AccountApi(ApiServer server) {
        s = server;
        st = server.store;
        s.open("POST", "/api/auth/sms-send", this::sendSms);
        s.open("POST", "/api/auth/sms", this::smsLogin);
        s.open("POST", "/api/auth/mobile", this::mobileLogin);
        s.post("/api/user/refresh-token", c -> {
            st.tokens.values().removeIf(uid -> uid == c.user.id);
            return login(c.user, false);
        });
        s.get("/api/user/self", c -> st.view(c.user, c.user));
        s.get("/api/user/detail/*", c -> st.view(st.user(parseId(c.pathArg)), c.user));
        // the ID search: the user whose account ID (as 设置 shows it, editable) is the path's, unless it is 禁止通过 ID 搜索到我
        s.get("/api/user/detail-account/*", c -> {
            for (User u : st.users.values()) {
                if (c.pathArg.equalsIgnoreCase(u.accountId) && !"deleted".equals(u.status)
                        && !(u.config.has("accountSearchHide") && u.config.get("accountSearchHide").getAsBoolean())) {
                    return st.view(u, c.user);
                }
            }
            throw fail("user.not.exist", "用户不存在");
        });
        // an invite code is the inviter's user id (the registration's invite field stores it as inviteUser)
        s.get("/api/user/invite-id", c -> {
            if (c.q("code") == null || !st.users.containsKey(parseId(c.q("code")))) {
                throw fail("user.invite.invalid", "邀请码不存在");
            }
            return st.view(st.user(parseId(c.q("code"))), c.user);
        });
        s.post("/api/user/edit", c -> {
            edit(c, true);
            return st.view(c.user, c.user);
        });
        s.post("/api/user/pre-edit", c -> edit(c, false));
        s.post("/api/user/edit-phone", this::editPhone);
        s.get("/api/user/config-setting", c -> c.user.config);
        s.post("/api/user/config-setting", c -> {
            for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    c.user.config.add(e.getKey(), e.getValue());
                }
            }
            c.user.createChatCondition = c.has("createChatCondition") ? c.s("createChatCondition") : c.user.createChatCondition;
            c.user.giftRequireFee = c.has("giftRequireFee") ? Integer.valueOf((int) c.l("giftRequireFee")) : c.user.giftRequireFee;
            return null;
        });
        s.get("/api/upload/params", this::uploadParams);
        albums();
        emojis();
        certs();
        settings();
        lists();
    }

    private static long parseId(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw fail("param.invalid", "用户ID无效");
        }
    }

    // ---- login ----

    private Object sendSms(Call c) {
        String phone = c.s("phone");
        if (phone == null || !phone.matches("\\d{5,15}")) {
            throw fail("param.phone", "请输入正确的手机号");
        }
        String code = st.smsCode();
        st.smsCodes.put(phone, code);
        // the server's log stands in for the SMS gateway
        System.out.println("[apiserver] SMS code " + code + " sent to " + phone);
        return null;
    }

    private boolean codeMatches(String phone, String code) {
        String sent = phone == null ? null : st.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        st.smsCodes.remove(phone);
        return true;
    }

    private Object smsLogin(Call c) {
        String phone = c.s("phone");
        if (!codeMatches(phone, c.s("pwd"))) {
            throw fail("auth.code", "验证码错误或已过期");
        }
        User u = byPhone(phone);
        if (u != null && "deleted".equals(u.status) && c.s("deletedAction") == null) {
            st.smsCodes.put(phone, c.s("pwd"));   // the same code answers the restore / renew choice
        }
        return login(c, phone, "该账号已注销");
    }

    /**
     * One-key login: the carrier's gateway (the number-auth stand-in) tells the number its token was issued for. A
     * deleted account's answer names the token in brackets, which the restore / renew choice sends back as data.
     */
    private Object mobileLogin(Call c) {
        String phone = PhoneNumberAuthHelper.numberOf(c.s("data"));
        if (phone == null) {
            throw fail("auth.mobile", "一键登录失败，请用短信验证码登录");
        }
        return login(c, phone, "该账号已注销 (" + c.s("data") + ")");
    }

    /** Logs the number's account in, registers a new one, or answers auth.deleted with deletedMessage. */
    private Object login(Call c, String phone, String deletedMessage) {
        User u = byPhone(phone);
        if (u != null && "deleted".equals(u.status)) {
            String action = c.s("deletedAction");
            if ("restore".equals(action)) {
                u.status = "normal";
                u.deletion = null;
            } else if ("renew".equals(action)) {
                u.phone = null;
                u = null;
            } else {
                throw fail("auth.deleted", deletedMessage);
            }
        }
        if (u != null && "frozen".equals(u.status) && u.frozenUntil > Store.now()) {
            throw fail("auth.frozen", "该账号已被冻结");
        }
        boolean register = u == null;
        if (register) {
            u = new User();
            u.id = st.id();
            u.accountId = String.valueOf(u.id);
            u.phone = phone;
            u.areaCode = c.has("areaCode") ? Integer.parseInt(c.s("areaCode")) : 86;
            u.registerTime = Store.now();
            st.users.put(u.id, u);
        }
        u.activeTime = Store.now();
        return login(u, register);
    }

    private User byPhone(String phone) {
        for (User u : st.users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject login(User u, boolean register) {
        String token = st.token();
        st.tokens.put(token, u.id);
        return obj("id", u.id, "token", token, "register", register);
    }

    private Object editPhone(Call c) {
        String phone = c.s("phone");
        if (!codeMatches(phone, c.s("code"))) {
            throw fail("auth.code", "验证码错误或已过期");
        }
        User other = byPhone(phone);
        if (other != null && other != c.user) {
            throw fail("user.phone.exists", "该手机号已绑定其他账号");
        }
        c.user.phone = phone;
        c.user.phoneValid = true;
        return st.view(c.user, c.user);
    }

    // ---- profile edit ----

    private Object edit(Call c, boolean commit) {
        User u = c.user;
        for (String k : new String[]{"username", "intro"}) {
            String text = c.s(k);
            if (text != null && sensitive(text)) {
                throw fail("user.info.sensitiveWord", "含有敏感词");
            }
        }
        if (c.has("username") && c.s("username").trim().isEmpty()) {
            throw fail("user.info.username", "昵称不能为空");
        }
        if (c.has("gender") && u.gender != null && !u.gender.equals(c.s("gender")) && "finished".equals(u.registerStatus)) {
            throw fail("user.gender.fixed", "性别不可修改");
        }
        int age = u.age;
        int monthDay = -1;
        if (c.has("birthday")) {
            try {
                // the app writes "1995年03月21日" (the registration and profile editors), or yyyy-MM-dd
                String[] ymd = c.s("birthday").split("\\D+");
                age = Period.between(LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2])), LocalDate.now()).getYears();
                monthDay = Integer.parseInt(ymd[1]) * 100 + Integer.parseInt(ymd[2]);
            } catch (RuntimeException e) {
                throw fail("param.invalid", "生日格式应为yyyy年MM月dd日或yyyy-MM-dd");
            }
            if (age < 18) {
                throw fail("user.age.limit", "需年满18岁");
            }
        }
        if (c.has("inviteUser") && !st.users.containsKey(c.l("inviteUser"))) {
            throw fail("user.invite.invalid", "邀请码不存在");
        }
        if (!commit) {
            return null;
        }
        if (c.has("icon") && !c.s("icon").equals(u.icon)) {
            iconHistory.put(st.id(), c.s("icon"));
            u.iconPraisers.clear();
            u.iconPraiseCount = 0;
            u.selfPhoto = false;
            // a new avatar is scored: the notice leads to the attraction page
            st.notify(u.id, 0, "charmScore", null, "你的新头像已完成魅力评分，点击查看", null);
        }
        for (String k : EDITABLE) {
            if (c.has(k)) {
                set(u, k, c.body.get(k));
            }
        }
        if (c.has("quizItems")) {
            JsonArray ids = new JsonArray();
            for (JsonElement item : c.body.getAsJsonArray("quizItems")) {
                ids.add(item.getAsJsonObject().get("questionId"));
            }
            u.quizResult = obj("answeredIds", ids, "quizList", c.body.get("quizItems"));
        }
        u.age = age;
        if (monthDay >= 0) {   // the sign by the registration page's cut-offs: from each sign's first day on
            int sign = ZODIAC_FROM.length - 1;
            for (int i = 0; i < ZODIAC_FROM.length; i++) {
                if (monthDay >= ZODIAC_FROM[i]) sign = i;
            }
            u.zodiac = ZODIAC[sign];
            u.zodiacEn = ZODIAC_EN[sign];
        }
        if (u.username != null && u.gender != null && u.birthday != null && u.icon != null) {
            u.registerStatus = "finished";
        }
        // the IM service's user profile follows the app profile (name and avatar), as the server keeps it
        com.netease.nimlib.sdk.v2.user.V2NIMUser im = com.netease.nimlib.local.ImStore.get().user(String.valueOf(u.id));
        im.setName(u.username);
        im.setAvatar(u.icon);
        return null;
    }

    private static void set(User u, String name, JsonElement v) {
        try {
            Field f = User.class.getDeclaredField(name);
            f.set(u, ApiServer.GSON.fromJson(v, f.getGenericType()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean sensitive(String text) {
        String lower = text.toLowerCase();
        for (String[] w : Catalog.WORDS) {
            if (lower.contains(w[0])) {
                return true;
            }
        }
        return false;
    }

    private Object uploadParams(Call c) {
        String type = c.q("type") == null ? "file" : c.q("type");
        String key = type + "-" + st.token();
        st.uploadKeys.add(key);
        String url = s.baseUrl + "files/" + key;
        return obj("uploadDomain", s.baseUrl + "upload", "fileParamsName", "file", "finalUrl", url, "thumbUrl", url,
                "scan", false, "params", List.of(obj("key", "key", "value", key)));
    }

    // ---- albums and custom emoji ----

    private void albums() {
        s.post("/api/album/create", c -> {
            Album a = album(c);
            a.viewRequire = c.s("viewRequire");
            c.user.albums.add(a);
            return a;
        });
        s.post("/api/album/diss", c -> toggle(c, true, true));
        s.post("/api/album/cancel-diss", c -> toggle(c, true, false));
        s.post("/api/album/praise", c -> toggle(c, false, true));
        s.post("/api/album/cancel-praise", c -> toggle(c, false, false));
        s.post("/api/album/view", c -> {
            Album a = (Album) findAlbum(c.data())[1];
            a.viewers.add(c.user.id);
            a.viewCount = a.viewers.size();
            return null;
        });
        s.post("/api/album/sort", c -> {
            c.user.albums = sorted(c.user.albums, c.longs("ids"));
            return null;
        });
        s.post("/api/album/burn-on", c -> {
            ownAlbum(c).burn = true;
            return null;
        });
        s.post("/api/album/burn-off", c -> {
            ownAlbum(c).burn = false;
            return null;
        });
        s.post("/api/album/delete", c -> {
            c.user.albums.remove(ownAlbum(c));
            return null;
        });
        // Member unlocks: no membership can be bought here, so these always refuse.
        s.post("/api/album/vip-unlock", c -> {
            throw fail("vip.required", "仅限会员");
        });
        s.post("/api/album/vip-album-unlock", c -> {
            throw fail("vip.required", "仅限会员");
        });
        s.get("/api/album/burn-view", c -> {
            Object[] found = findAlbum(c.ql("id", 0));
            Album a = (Album) found[1];
            if ((Long) found[0] != c.user.id && !st.burnViewed.add(c.user.id + ":album:" + a.id)) {
                throw fail("burn.viewed", "这张照片已经看过了");
            }
            a.viewers.add(c.user.id);   // the burn view is the photo's view (the page counts only a photo it holds the address of)
            a.viewCount = a.viewers.size();
            return a;
        });
    }

    private void emojis() {
        s.post("/api/emoji/create", c -> {
            if (c.user.emojis.size() >= 50) {
                throw fail("emoji.limit", "最多只能保存50个表情");
            }
            Album a = album(c);
            a.gif = c.s("gif");
            a.selfTag = c.user.selfPhoto;   // no face matching here: a face-verified user's emoji counts as their own (本人)
            c.user.emojis.add(a);
            return a;
        });
        s.get("/api/emoji/list", c -> obj("list", c.user.emojis, "offset", -1, "total", c.user.emojis.size()));
        s.post("/api/emoji/sort", c -> {
            c.user.emojis = sorted(c.user.emojis, c.longs("ids"));
            return null;
        });
        s.post("/api/emoji/delete", c -> {
            long id = c.data();
            if (!c.user.emojis.removeIf(a -> a.id == id)) {
                throw fail("emoji.not.exist", "表情不存在");
            }
            return null;
        });
    }

    private Album album(Call c) {
        Album a = new Album();
        a.id = st.id();
        a.type = c.s("type");
        a.url = c.s("url");
        a.video = c.s("video");
        a.width = c.has("width") ? (int) c.l("width") : 0;
        a.height = c.has("height") ? (int) c.l("height") : 0;
        a.burn = c.b("burn");
        a.isLive = c.b("isLive");
        if (a.url == null && a.video == null) {
            throw fail("param.missing", "请先上传文件");
        }
        return a;
    }

    /** [owner id, album] */
    Object[] findAlbum(long id) {
        for (User u : st.users.values()) {
            for (Album a : u.albums) {
                if (a.id == id) {
                    return new Object[]{u.id, a};
                }
            }
        }
        throw fail("album.not.exist", "照片不存在");
    }

    private Album ownAlbum(Call c) {
        Object[] found = findAlbum(c.data());
        if ((Long) found[0] != c.user.id) {
            throw fail("album.not.own", "不是你的照片");
        }
        return (Album) found[1];
    }

    private Object toggle(Call c, boolean diss, boolean on) {
        Object[] found = findAlbum(c.data());
        Album a = (Album) found[1];
        java.util.Set<Long> set = diss ? a.dissers : a.praisers;
        boolean changed = on ? set.add(c.user.id) : set.remove(c.user.id);
        a.praiseCount = a.praisers.size();
        a.dissCount = a.dissers.size();
        if (changed && on && !diss && (Long) found[0] != c.user.id) {
            // the tag's link value is the user whose photos the notice opens (the inbox reads the first tag's)
            st.notify((Long) found[0], c.user.id, "praisePhoto", "praise", "赞了你的照片", obj("id", a.id, "photo", a.url,
                    "tags", List.of(obj("linkVal", String.valueOf(found[0]), "ori", "照片", "renew", "照片"))));
        }
        return null;
    }

    private static List<Album> sorted(List<Album> items, List<Long> ids) {
        List<Album> out = new ArrayList<>();
        for (Long id : ids) {
            for (Album a : items) {
                if (a.id == id && !out.contains(a)) {
                    out.add(a);
                }
            }
        }
        for (Album a : items) {
            if (!out.contains(a)) {
                out.add(a);
            }
        }
        return out;
    }

    // ---- certification (the face capture runs in the face SDK; the pass is decided here from what was given) ----

    private void certs() {
        s.post("/api/user/apply-icon-self", c -> certifyFace(c.user, "icon"));
        s.post("/api/user/finish-icon-self", c -> {
            issued(c, "icon");
            if (!uploadedAvatar(c.user)) {
                throw fail("user.icon.missing", "请先上传本人头像");
            }
            if (!c.user.selfPhoto && c.user.inviteUser != null && st.users.containsKey(c.user.inviteUser)) {
                st.users.get(c.user.inviteUser).inviteAwardPermissionCount++;   // the inviter earns a free card flip
            }
            c.user.selfPhoto = true;
            return st.view(c.user, c.user);
        });
        s.post("/api/cert/id-card-aliyun-apply-app", c -> {
            String no = c.s("no");
            if (c.s("name") == null || c.s("name").isBlank() || no == null || !no.matches("\\d{17}[\\dXx]")) {
                throw fail("cert.idcard.invalid", "请检查姓名和身份证号");
            }
            return certify(c.user, obj("kind", "idCard", "name", c.s("name"), "no", no.toUpperCase()));
        });
        s.post("/api/cert/id-card-aliyun-finish-app", c -> {
            JsonObject check = issued(c, "idCard");
            String name = check.get("name").getAsString();
            String no = check.get("no").getAsString();
            if (!name.matches("[\\p{IsHan}\u00b7]{2,20}") || !residentId(no)) {
                throw fail("cert.idcard.invalid", "姓名与身份证号不是有效的居民身份证");
            }
            c.user.realCert = true;
            c.user.idCard = obj("name", name, "no", no);
            return obj("user", c.user.id);
        });
        s.get("/api/cert/high-info", c -> obj("list", c.user.certs, "offset", -1, "total", c.user.certs.size()));
        s.post("/api/cert/high-apply", c -> {
            String cert = c.s("cert");
            if (cert == null) {
                throw fail("param.missing", "请选择认证类型");
            }
            int round = 1;
            for (Iterator<JsonObject> it = c.user.certs.iterator(); it.hasNext(); ) {
                JsonObject old = it.next();
                if (cert.equals(old.get("cert").getAsString())) {
                    if (old.get("status").getAsInt() == 0 && !c.b("reCert")) {
                        throw fail("cert.pending", "你的申请正在审核中");
                    }
                    round = old.get("certRound").getAsInt() + 1;
                    it.remove();
                }
            }
            c.user.certs.add(obj("id", st.id(), "cert", cert, "medias", c.body.get("medias"), "status", 0,
                    "certRound", round, "t", Store.now(), "user", c.user.id));
            c.user.hasAuditHighCert = true;
            return null;
        });
        s.post("/api/user/apply-faceless-cert", c -> {
            if (c.strs("data").isEmpty()) {
                throw fail("param.missing", "请先添加照片");
            }
            c.user.facelessCertIng = true;
            return null;
        });
    }

    private JsonObject certify(User u, JsonObject check) {
        String id = st.token();
        check.addProperty("user", u.id);
        certifyIds.put(id, check);
        return obj("certifyId", id, "requestId", st.token());
    }

    /** A face check compares the face with the user's own uploaded avatar, so there must be one. */
    JsonObject certifyFace(User u, String kind) {
        if (!uploadedAvatar(u)) {
            throw fail("user.icon.missing", "请先上传本人头像");
        }
        return certify(u, obj("kind", kind));
    }

    /** The check of this kind issued to this user under the call's certify id; each id is used once. */
    private JsonObject issued(Call c, String kind) {
        JsonObject check = c.s("data") == null ? null : certifyIds.get(c.s("data"));
        if (check == null || check.get("user").getAsLong() != c.user.id || !kind.equals(check.get("kind").getAsString())) {
            throw fail("cert.certify.invalid", "未知的认证类型");
        }
        certifyIds.remove(c.s("data"));
        return check;
    }

    /** An avatar file uploaded to this server, not one of the official placeholders. */
    private boolean uploadedAvatar(User u) {
        String files = s.baseUrl + "files/";
        return u.icon != null && u.icon.startsWith(files) && !u.icon.startsWith(files + "official-")
                && st.files.containsKey(u.icon.substring(files.length()));
    }

    /** An 18-character PRC resident ID: 6-digit area code, a real birth date, ISO 7064 MOD 11-2 check character. */
    static boolean residentId(String no) {
        if (!no.matches("[1-9]\\d{16}[\\dX]")) {
            return false;
        }
        try {
            LocalDate birth = LocalDate.parse(no.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            if (birth.getYear() < 1900 || birth.isAfter(LocalDate.now())) {
                return false;
            }
        } catch (DateTimeParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (no.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        }
        int check = (12 - sum % 11) % 11;
        return no.charAt(17) == (check == 10 ? 'X' : (char) ('0' + check));
    }

    // ---- account settings ----

    private void settings() {
        s.get("/api/user/deletion-reasons", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < Catalog.DELETION_REASONS.length; i++) {
                out.add(obj("id", i + 1, "reason", Catalog.DELETION_REASONS[i]));
            }
            return out;
        });
        s.post("/api/user/delete", c -> {
            Long reason = c.lOpt("reasonId");
            if (reason == null || reason < 1 || reason > Catalog.DELETION_REASONS.length) {
                throw fail("param.invalid", "请选择原因");
            }
            if (reason == Catalog.DELETION_REASONS.length && (c.s("reasonInput") == null || c.s("reasonInput").isBlank())) {
                throw fail("param.missing", "请填写原因");
            }
            long now = Store.now();
            c.user.status = "deleted";
            c.user.deletion = obj("status", "deleted", "requestedAt", Store.time(now),
                    "scheduledDeletionAt", Store.time(now + 30L * 24 * 3600 * 1000));
            st.tokens.values().removeIf(uid -> uid == c.user.id);
            return c.user.deletion;
        });
        s.get("/api/push/current", c -> {
            List<JsonObject> types = new ArrayList<>();
            for (String[] t : Catalog.PUSH_TYPES) {
                types.add(obj("type", t[0], "settingDesc", t[1], "needOpen", t[0].endsWith("SMS")));
            }
            return obj("ignoreTypes", c.user.pushIgnore, "openTypes", c.user.pushOpen, "extra", c.user.pushExtra, "typeList", types);
        });
        s.post("/api/push/setting", c -> {
            c.user.pushIgnore = knownTypes(c.s("data"));
            c.user.pushOpen = knownTypes(c.s("openTypes"));
            if (c.has("extra")) {
                c.user.pushExtra = c.s("extra");
            }
            c.user.smsWarnOpen = c.user.pushOpen.contains("giftAcceptSMS");
            return null;
        });
        s.post("/api/user/edit-account-id", c -> {
            String id = c.s("data");
            if (id == null || !id.matches("[-_0-9A-Za-z]{4,20}")) {
                throw fail("param.invalid", "请使用4-20位字母、数字、-或_");
            }
            for (User other : st.users.values()) {
                if (other != c.user && id.equalsIgnoreCase(other.accountId)) {
                    throw fail("user.account.exists", "该ID已被占用");
                }
            }
            c.user.accountId = id;
            c.user.accountSetTime = Store.now();
            return st.view(c.user, c.user);
        });
        s.post("/api/user/sms-warn-clean", c -> {
            c.user.smsValidFailCount = 0;
            return null;
        });
        s.post("/api/user/icon-praise", c -> {
            User target = st.user(c.l("target"));
            if (target.id == c.user.id || target.icon == null || !target.icon.equals(c.s("icon"))) {
                throw fail("icon.changed", "该头像已更换");
            }
            if (target.iconPraisers.add(c.user.id)) {
                target.iconPraiseCount = target.iconPraisers.size();
                st.notify(target.id, c.user.id, "praiseIcon", "praise", "赞了你的头像", obj("photo", target.icon,
                        "tags", List.of(obj("linkVal", String.valueOf(target.id), "ori", "头像", "renew", "头像"))));
            }
            return null;
        });
        s.post("/api/user/revive-icon", c -> {
            String icon = iconHistory.get(c.l("historyId"));
            if (icon == null) {
                throw fail("icon.history.invalid", "该头像已不可用");
            }
            c.user.icon = icon;
            return null;
        });
        s.get("/api/user/douyin-profile-link", c -> {
            Matcher m = Pattern.compile("https?://\\S+").matcher(c.q("data") == null ? "" : c.q("data"));
            if (!m.find()) {
                throw fail("param.invalid", "分享的文字中没有链接");
            }
            return obj("data", m.group());
        });
        s.post("/api/user/active", c -> {
            String lng = c.header("lng");
            String lat = c.header("lat");
            if (lng != null && lat != null) {
                c.user.lng = Double.parseDouble(lng);
                c.user.lat = Double.parseDouble(lat);
            }
            if (c.header("city") != null) {
                c.user.city = c.header("city");
            }
            c.user.activeTime = Store.now();
            return null;
        });
        s.post("/api/user/refresh-location", c -> {
            c.user.activeTime = Store.now();
            return null;
        });
    }

    private static List<String> knownTypes(String csv) {
        List<String> out = new ArrayList<>();
        for (String t : csv == null ? new String[0] : csv.split(",")) {
            for (String[] known : Catalog.PUSH_TYPES) {
                if (known[0].equals(t.trim())) {
                    out.add(known[0]);
                }
            }
        }
        return out;
    }

    // ---- start-up lists ----

    private void lists() {
        s.open("GET", "/api/config/all", c -> s.catalog.config);
        s.open("GET", "/api/config/words-page", c -> {
            List<JsonObject> words = new ArrayList<>();
            for (String[] w : Catalog.WORDS) {
                words.add(obj("word", w[0], "type", w[1], "isSex", w[1].equals("sex")));
            }
            return page(words, c.ql("offset", 0));
        });
        s.open("GET", "/api/config/city-info", c -> {
            List<JsonObject> cities = new ArrayList<>();
            for (String[] city : Catalog.CITIES) {
                cities.add(obj("city", city[0], "cityEn", city[1], "province", city[2], "country", "中国", "hot", cities.size() < 4));
            }
            return obj("list", cities, "offset", -1, "total", cities.size());
        });
        s.open("GET", "/api/config/areacode-info", c -> {
            List<JsonObject> codes = new ArrayList<>();
            for (String[] a : Catalog.AREA_CODES) {
                codes.add(obj("area", a[0], "code", a[1], "countryCode", a[2]));
            }
            return obj("list", codes, "offset", -1, "total", codes.size());
        });
        s.open("GET", "/api/config/favourite-info", c -> {
            List<JsonObject> categories = new ArrayList<>();
            for (String[] f : Catalog.FAVOURITES) {
                categories.add(obj("category", f[0], "favourites", List.of(f).subList(1, f.length)));
            }
            return obj("list", categories, "offset", -1, "total", categories.size());
        });
        s.open("GET", "/api/official-emoji-pack/list", c -> {
            List<JsonObject> emojis = new ArrayList<>();
            for (int i = 0; i < Catalog.ICON_COLORS.length; i++) {
                emojis.add(obj("id", i + 1, "packId", 1, "sort", i, "status", 1, "title", "颜色" + (i + 1), "type", "pic",
                        "url", s.baseUrl + "files/official-" + i, "width", 64, "height", 64));
            }
            return List.of(obj("id", 1, "title", "颜色", "sort", 0, "cover", s.baseUrl + "files/official-0", "emojis", emojis));
        });
        s.get("/api/official-icon/pack-list", c -> {
            List<JsonObject> icons = new ArrayList<>();
            for (int i = 0; i < Catalog.ICON_COLORS.length; i++) {
                icons.add(obj("id", i + 1, "packId", 1, "type", "pic", "url", s.baseUrl + "files/official-" + i, "width", 64, "height", 64));
            }
            return obj("list", List.of(obj("id", 1, "title", "颜色", "icons", icons)), "offset", -1, "total", 1);
        });
        s.get("/api/config/coin-consume-level", c -> {
            List<JsonObject> levels = new ArrayList<>();
            int[] min = Catalog.LEVEL_MIN;
            for (int i = 0; i < min.length; i++) {
                int max = i + 1 < min.length ? min[i + 1] - 1 : Integer.MAX_VALUE;
                levels.add(obj("level", "LV" + i, "min", String.valueOf(min[i]), "max", max,
                        "diff", i + 1 < min.length ? String.valueOf(min[i + 1] - min[i]) : "-"));
            }
            return obj("list", levels, "offset", -1, "total", levels.size());
        });
        s.get("/api/award/invite-info-v2", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (User u : st.users.values()) {
                if (u.inviteUser != null && u.inviteUser == c.user.id) {
                    out.add(obj("id", u.id, "user", st.view(u, c.user), "iconScore", st.iconScore(u),
                            "awardedTime", u.selfPhoto ? u.registerTime : null, "userTags", u.tags));   // the swipes' score, the attractiveness review's tags
                }
            }
            return obj("list", out, "offset", -1, "total", out.size());
        });
        for (int i = 0; i < Catalog.ICON_COLORS.length; i++) {
            st.files.put("official-" + i, Catalog.placeholder(Catalog.ICON_COLORS[i]));
        }
    }
}
