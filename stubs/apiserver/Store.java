// Stand-in for the app's HTTP API server: the in-memory state (users, sessions, relations, posts, gifts, notices).
package apiserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Everything the server knows. Fields not marked transient are written as the app's JSON names. */
final class Store {
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Set<String> uploadKeys = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** liker -> (target -> time) */
    final Map<Long, Map<Long, Long>> likes = new HashMap<>();
    /** owner -> (target -> time) */
    final Map<Long, Map<Long, Long>> blacks = new HashMap<>();
    final Map<Long, Map<Long, Long>> invisibles = new HashMap<>();
    /** private chats: pair key -> creation time */
    final Map<String, Long> chats = new LinkedHashMap<>();
    final Map<Long, Journey> journeys = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<Long, Encounter> encounters = new LinkedHashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<String, VestChat> vestChats = new LinkedHashMap<>();
    /** urger + ":" + target -> time of the last urge (the urge's cool-down is a day from it) */
    final Map<String, Long> urges = new HashMap<>();
    /** burn-after-view media already opened: viewer + ":" + media key */
    final Set<String> burnViewed = new HashSet<>();

    /** the operators' customer-service account (the config's customerId): 我的 → 联系客服 chats with it */
    static final long CUSTOMER_ID = 1000;
    /** the operators' app configuration (Catalog.config): its emotionList names each emotion key */
    JsonObject appConfig;

    Store() {
        User service = new User();
        service.id = CUSTOMER_ID;
        service.accountId = String.valueOf(CUSTOMER_ID);
        service.username = "客服";
        service.registerTime = now();
        users.put(service.id, service);
        com.netease.nimlib.local.ImStore.get().user(service.accountId).setName(service.username);
    }

    long id() {
        return ++nextId;
    }

    String token() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(Character.forDigit(random.nextInt(16), 16));
        }
        return sb.toString();
    }

    String smsCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    User sessionUser(String token) {
        Long uid = token == null ? null : tokens.get(token);
        User u = uid == null ? null : users.get(uid);
        return u == null || "deleted".equals(u.status) ? null : u;
    }

    User user(long id) {
        User u = users.get(id);
        if (u == null) {
            throw ApiServer.fail("user.not.exist", "用户不存在");
        }
        return u;
    }

    /** A user who can still be winked, sent gifts or chatted with. */
    User active(long id) {
        User u = user(id);
        if (!"normal".equals(u.status)) {
            throw ApiServer.fail("user.not.exist", "该账号已不可用");
        }
        return u;
    }

    // ---- relations ----

    static String pair(long a, long b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    boolean likes(long from, long to) {
        return likes.getOrDefault(from, Map.of()).containsKey(to);
    }

    /** The avatar's score (头像评分, the invite records' and the user's iconScore): the share of those shown the card who winked it, as the app says it is scored from the swipes. */
    int iconScore(User u) {
        long winks = likes.values().stream().filter(m -> m.containsKey(u.id)).count();
        return u.seenBy.isEmpty() ? 0 : (int) Math.min(100, Math.round(100.0 * winks / u.seenBy.size()));
    }

    boolean blacked(long owner, long target) {
        return blacks.getOrDefault(owner, Map.of()).containsKey(target);
    }

    boolean blockedEitherWay(long a, long b) {
        return blacked(a, b) || blacked(b, a);
    }

    String likedType(long viewer, long other) {
        boolean mine = likes(viewer, other);
        boolean theirs = likes(other, viewer);
        return mine && theirs ? "each" : mine ? "liked" : theirs ? "beLiked" : "none";
    }

    /** A user as another user sees it: the stored profile plus the viewer-relative flags. */
    JsonObject view(User u, User viewer) {
        JsonObject o = ApiServer.GSON.toJsonTree(u).getAsJsonObject();
        boolean self = viewer != null && viewer.id == u.id;
        if (!self) {
            o.remove("phone");
            o.remove("rechargeBalance");
            o.remove("incomeTotal");
            o.remove("incomeCash");
            o.remove("incomeWait");
            o.remove("wxAccount");
            o.remove("idCard");
            o.remove("zfbAccount");
            if (u.config.has("accountInfoHide") && u.config.get("accountInfoHide").getAsBoolean()) {
                o.remove("accountId");   // 在资料页隐藏我的 ID: others' profile reads ID：她(他)设置了隐私保护
            }
        }
        o.addProperty("self", self);
        if (self) o.addProperty("albumUnlocked", true);   // one's own gift photos are open to oneself
        if (self) o.addProperty("cardDataEntry", u.selfPhoto);   // 我的's 卡片数据, as the score detail sends it
        o.addProperty("vipValid", false);
        o.add("coinConsumeLevel", level(u.spentCoins));
        o.addProperty("iconTag", u.selfPhoto ? 1 : 0);
        o.addProperty("iconScore", iconScore(u));
        o.addProperty("profilePercent", profilePercent(u));
        o.addProperty("charmScore", SocialApi.scoreItems(u).stream().mapToInt(i -> i.get("score").getAsInt()).sum());   // the attraction page's score
        o.addProperty("frozenLeftTime", Math.max(0, (u.frozenUntil - now()) / 1000));
        o.addProperty("profileEnabled", u.frozenUntil <= now());   // a real user's profile opens unless the account is frozen
        o.addProperty("openLocationPermission", u.lat != null);   // the phone reports its position while the app may read it
        if (u.config.has("showLocationType")) {
            o.add("showLocationType", u.config.get("showLocationType"));   // how much of it the user shows (the location setting)
        }
        if (u.config.has("showCoinConsumeLevel")) {
            o.add("showCoinConsumeLevel", u.config.get("showCoinConsumeLevel"));   // the settings' 消费等级 switch
        }
        // each key's name as the profile's rows show it: the value of the user's key in the config's list (emotionList ...)
        for (String field : new String[] {"emotion", "drink", "fitness", "smoke", "demands"}) {
            com.google.gson.JsonArray names = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement e : appConfig.getAsJsonArray(field.equals("demands") ? "demandList" : field + "List")) {
                com.google.gson.JsonElement key = e.getAsJsonObject().get("key");
                if (o.has(field) && (o.get(field).equals(key) || o.get(field).isJsonArray() && o.getAsJsonArray(field).contains(key))) {
                    names.add(e.getAsJsonObject().get("value"));
                }
            }
            if (!names.isEmpty()) {
                o.add(field + "View", field.equals("demands") ? names : names.get(0));
            }
        }
        if (viewer != null && !self) {
            o.addProperty("likedType", likedType(viewer.id, u.id));
            o.addProperty("blacked", blacked(viewer.id, u.id));
            o.addProperty("beBlacked", blacked(u.id, viewer.id));
            o.addProperty("invisibleType", invisibles.getOrDefault(viewer.id, Map.of()).containsKey(u.id) ? "invisible" : null);
            o.addProperty("iconPraised", u.iconPraisers.contains(viewer.id));
            o.addProperty("chatValid", chats.containsKey(pair(viewer.id, u.id)));
            // the viewer's last urge of u's next journey and its day-long cool-down (the history page's 已催更 count-down)
            Long urged = urges.get(viewer.id + ":" + u.id);
            o.addProperty("urgeUpdateUrged", urged != null && urged + 24L * 3600 * 1000 > now());
            o.addProperty("urgeUpdateCooldownEndTime", urged == null ? null : urged + 24L * 3600 * 1000);
            // the exchangeable value of the gifts not given back, each way between the two
            int received = 0;
            int sent = 0;
            boolean unlocked = false;
            boolean taken = false;
            for (Encounter e : encounters.values()) {
                taken |= (e.from == u.id && e.to == viewer.id || e.from == viewer.id && e.to == u.id) && e.status == 1;
                received += e.from == u.id && e.to == viewer.id && e.status != 2 ? e.acceptFee : 0;
                sent += e.from == viewer.id && e.to == u.id && e.status != 2 ? e.acceptFee : 0;
                unlocked |= e.from == viewer.id && e.to == u.id && e.status != 2 && (e.albumId != 0 || e.productId == 6028);   // or an album key
            }
            String permission = u.config.has("albumPermission") ? u.config.get("albumPermission").getAsString() : null;
            unlocked |= "wink".equals(permission) && likes(u.id, viewer.id);   // u's wink lets the viewer into a wink-only album
            boolean locked = permission != null && !"pub".equals(permission) && !unlocked;
            // a photo key the viewer sent (and was not given back) unlocks u's gift photos for the viewer
            o.addProperty("albumUnlocked", unlocked);
            o.addProperty("albumPermission", u.config.has("albumPermission") ? u.config.get("albumPermission").getAsString() : null);   // who may see u's album
            o.addProperty("sumGiftFee", received);
            o.addProperty("sumSendGiftFee", sent);
            o.addProperty("taskGiftFinish", taken);   // a gift between the two taken: the profile's 留下印象
            // a burn-after-view photo this viewer has opened (album burn-view) stays burnt for them
            for (com.google.gson.JsonElement a : o.getAsJsonArray("albums")) {
                a.getAsJsonObject().addProperty("fired", burnViewed.contains(viewer.id + ":album:" + a.getAsJsonObject().get("id")));
                if (locked) {   // an album its permission shuts the viewer out of: each photo only as its coarse copy
                    withhold(a.getAsJsonObject(), "thumb");
                }
                if (a.getAsJsonObject().get("burn").getAsBoolean()) {   // a burn photo's address comes only by burn-view
                    a.getAsJsonObject().remove("url");
                    a.getAsJsonObject().remove("video");
                    a.getAsJsonObject().remove("gif");
                }
                if (!unlocked && !locked) {
                    withholdGift(a.getAsJsonObject(), "thumb");
                }
            }
            String distance = distance(viewer, u);
            if (distance != null) {
                o.addProperty("distance", distance);
            }
        }
        return o;
    }

    /** A gift-only photo (or clip) the viewer has not unlocked: its coarse copy stands for it, under url and the mask's field. */
    void withholdGift(JsonObject media, String maskField) {
        if (new com.google.gson.JsonPrimitive("gift").equals(media.get("viewRequire"))) {
            withhold(media, maskField);
        }
    }

    /** A photo (or clip) the viewer may not see: its coarse copy stands for it, under url and the mask's field. */
    void withhold(JsonObject media, String maskField) {
        String url = null;
        for (String field : new String[] {"url", "video"}) {
            url = url == null && media.has(field) && !media.get(field).isJsonNull() ? media.get(field).getAsString() : url;
        }
        if (url == null) {
            return;
        }
        String key = url.substring(url.lastIndexOf('/') + 1);
        files.computeIfAbsent(key + "-blur", k -> Catalog.blur(files.getOrDefault(key, new byte[0])));
        String blur = url + "-blur";
        media.addProperty("url", blur);
        media.addProperty(maskField, blur);
        media.remove("video");
        media.remove("gif");
        media.remove("oriUrl");
    }

    /** How much of the profile beyond registration's name, gender, birthday and avatar is filled in, 0 to 100. */
    static int profilePercent(User u) {
        Object[] more = {u.intro, u.job, u.school, u.baseCity, u.emotion, u.height, u.drink, u.fitness, u.smoke,
                u.favourites, u.demands, u.albums};
        int filled = 0;
        for (Object f : more) {
            if (f != null && !(f instanceof String && ((String) f).isBlank()) && !(f instanceof List && ((List<?>) f).isEmpty())) {
                filled++;
            }
        }
        return filled * 100 / more.length;
    }

    JsonObject view(long uid, User viewer) {
        User u = users.get(uid);
        return u == null ? null : view(u, viewer);
    }

    static String distance(User a, User b) {
        if (a.lat == null || a.lng == null || b.lat == null || b.lng == null) {
            return null;
        }
        double dLat = Math.toRadians(b.lat - a.lat);
        double dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double km = 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
        return km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
    }

    /** Adds a notice for the recipient; group is "praise", "comment", "giftFeedback" or null for the plain list. */
    Notice notify(long to, long from, String type, String group, String content, JsonObject ext) {
        Notice n = new Notice();
        n.id = String.valueOf(id());
        n.userId = to;
        n.fromUserId = from;
        n.type = type;
        n.group = group;
        n.content = content;
        n.ext = ext;
        n.t = now();
        notices.add(0, n);
        // the recipient's phone hears of it through the push service (its alias is the user id, T for debug builds)
        String extras = ApiServer.obj("type", type).toString();
        cn.jpush.android.api.JPushInterface.push("T" + to, extras);
        cn.jpush.android.api.JPushInterface.push("P" + to, extras);
        return n;
    }

    /** A burn-after-view chat photo the viewer opened: the server marks the viewer's copy burnt in its server extension. */
    void burnt(long viewer, String messageServerId) {
        for (com.netease.nimlib.sdk.v2.message.V2NIMMessage m : com.netease.nimlib.local.ImStore.get().allMessages(String.valueOf(viewer))) {
            if (messageServerId != null && messageServerId.equals(m.getMessageServerId())) {
                JsonObject ext = m.getServerExtension() == null ? new JsonObject() : com.google.gson.JsonParser.parseString(m.getServerExtension()).getAsJsonObject();
                ext.addProperty("fired", true);
                m.setServerExtension(ext.toString());
            }
        }
    }

    /** The vest chat's first tip, to each member still masked: a link that unmasks (the app's vestChatUnmask route). */
    void vestUnmaskTip(VestChat v) {
        JsonObject tips = new JsonObject();
        JsonObject buttons = new JsonObject();
        for (long member : new long[] {v.a, v.b}) {
            if (!v.unmasked.contains(member)) {
                tips.addProperty(String.valueOf(member), "对方看到的是你的马甲");
                buttons.add(String.valueOf(member), ApiServer.GSON.toJsonTree(
                        List.of(ApiServer.obj("title", "揭开马甲", "route", "whatsaircriaft://vestChatUnmask"))));
            }
        }
        if (tips.size() > 0) {
            String raw = ApiServer.obj("type", 100001, "data", ApiServer.obj("tipsMapper", tips, "buttonMapper", buttons)).toString();
            com.netease.nimlib.local.ImStore.get().send(String.valueOf(v.a), com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM,
                    v.teamId, com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator.createCustomMessage("", raw));
        }
    }

    /** Coins move between a user's balance and the server; a record goes to the wallet list. */
    JsonObject spend(User u, int coins, String type, String memo) {
        if (coins <= 0) {
            return new JsonObject();
        }
        if (u.rechargeBalance < coins) {
            throw ApiServer.fail("coin.not.enough", "钻石不足");
        }
        u.rechargeBalance -= coins;
        int before = level(u.spentCoins).get("currentLevel").getAsInt();
        u.spentCoins += coins;
        int now = level(u.spentCoins).get("currentLevel").getAsInt();
        if (now > before) {
            notify(u.id, u.id, "coinConsumeLevelUp", null, "已使用" + u.spentCoins + "个钻石，升到LV" + now, null);
        }
        JsonObject record = ApiServer.obj("fee", -coins, "time", now(), "type", type, "category", "coin", "memo", memo);
        u.wallet.add(0, record);
        return record;
    }

    /** UserLevel of the coins spent: the level reached (Catalog.LEVEL_MIN) and the coins where the next starts, 0 at the top. */
    static JsonObject level(int spent) {
        int[] min = Catalog.LEVEL_MIN;
        int i = 0;
        while (i + 1 < min.length && spent >= min[i + 1]) {
            i++;
        }
        boolean top = i + 1 == min.length;
        return ApiServer.obj("currentLevel", i, "currentLevelCoin", spent, "nextLevel", top ? i : i + 1, "nextLevelCoin", top ? 0 : min[i + 1]);
    }

    VestChat vestChat(String teamId, User member) {
        VestChat v = teamId == null ? null : vestChats.get(teamId);
        if (v == null || (v.a != member.id && v.b != member.id)) {
            throw ApiServer.fail("vestChat.not.exist", "该匿名聊天不存在");
        }
        return v;
    }

    // ---- entities ----

    /** UserEntity JSON. */
    static final class User {
        long id;
        String accountId;
        long accountSetTime;
        String phone;
        int areaCode;
        String username;
        String gender;
        String birthday;
        int age;
        String zodiac;
        String zodiacEn;
        String icon;
        String iconCover;
        String intro;
        String job;
        String airCompany;
        String airJob;
        String industry;
        String baseCity;
        String role;
        String emotion;
        String wantGender;
        String drink;
        String fitness;
        String smoke;
        String school;
        Integer height;
        Integer hideCompany;
        Boolean otherCompanyHide;
        Boolean selfCompanyHide;
        Long inviteUser;
        String wxAccount;
        String wxNewAccount;
        String xhsAccount;
        String dyAccount;
        String instagramAccount;
        String xtAccount;
        List<String> labels;
        List<String> oftenCities;
        List<String> demands;
        List<String> favourites;
        /** the attractiveness rating's tags (AI_ATTRACTIVE, ...): given by the operators' review, see ApiServer.rate */
        List<String> tags = new ArrayList<>();
        String registerStatus = "unfinished";
        long registerTime;
        long activeTime;
        String status = "normal";
        String city;
        String tripFromCity;
        String tripArrivalCity;
        String tripTarget;
        long tripDynamicId;
        int rechargeBalance;
        int incomeTotal;
        int incomeCash;
        int incomeWait;
        String zfbAccount;
        boolean selfPhoto;
        boolean facelessCertIng;
        boolean hasAuditHighCert;
        boolean realCert;
        JsonObject idCard;
        int iconPraiseCount;
        boolean smsWarnOpen;
        int smsValidFailCount;
        boolean phoneValid = true;
        List<Album> albums = new ArrayList<>();
        JsonObject quizResult;
        int dynamicCount;
        String createChatCondition;
        Integer giftRequireFee;
        /** free card flips: the system's (a user starts with one), and those an invited friend's verified avatar earned */
        int sysFunUnlockPermissionCount = 1;
        int inviteAwardPermissionCount;

        transient Double lng;
        transient Double lat;
        transient String imToken;
        transient int spentCoins;
        transient JsonObject config = ApiServer.obj("filterAgeMin", 0, "filterAgeMax", 99);   // a new account's nearby filter: any age (0 and 99 are no bound)
        transient List<String> pushIgnore = new ArrayList<>();
        transient List<String> pushOpen = new ArrayList<>();
        transient String pushExtra;
        transient Set<Long> iconPraisers = new HashSet<>();
        transient List<Album> emojis = new ArrayList<>();
        transient List<JsonObject> wallet = new ArrayList<>();
        transient List<Long> wantGifts = new ArrayList<>();
        transient Set<Long> viewedCards = new LinkedHashSet<>();
        transient Set<Long> seenBy = new HashSet<>();
        transient List<JsonObject> certs = new ArrayList<>();
        transient long newestUnlockedUntil;
        transient long fansSeenAt;
        transient int timedOutGifts;
        transient int applyTotal;
        transient Set<Long> recommendViewed = new HashSet<>();
        transient JsonObject deletion;
        /** until when the operators froze the account (ApiServer.freeze) */
        transient long frozenUntil;
        transient Set<Long> enteredSessions = new HashSet<>();
    }

    /** UserEntity.Album JSON (also the shape of a custom emoji and a burn-after-view media grant). */
    static final class Album {
        long id;
        String type;
        String url;
        String video;
        String gif;
        int width;
        int height;
        int status = 1;
        int viewCount;
        int praiseCount;
        int dissCount;
        boolean burn;
        boolean isLive;
        Boolean selfTag;   // an emoji of the user's own (本人)
        String viewRequire;
        transient Set<Long> praisers = new HashSet<>();
        transient Set<Long> dissers = new HashSet<>();
        transient Set<Long> viewers = new HashSet<>();
    }

    static final class Journey {
        long id;
        long userId;
        long createTime;
        JsonObject body;
        boolean deleted;
        int visibleScope;
        List<Long> visibleUserIds = new ArrayList<>();
        final Set<Long> praisers = new LinkedHashSet<>();
        /** participant identities worn on this post: user -> identity */
        final Map<Long, JsonObject> identities = new HashMap<>();
        final Set<Long> unmasked = new HashSet<>();
        boolean anonymousOpen;

        boolean anonymous() {
            return body.has("anonymous") && body.get("anonymous").getAsBoolean();
        }
    }

    static final class Comment {
        long id;
        long journeyId;
        long userId;
        long parentId;
        long answerId;
        long answerUserId;
        long createTime;
        String content;
        String mediaType;
        String mediaUrl;
        Integer mediaDuration;
        boolean deleted;
        final Set<Long> praisers = new HashSet<>();
    }

    static final class Notice {
        String id;
        long userId;
        long fromUserId;
        String type;
        String group;
        String content;
        JsonObject ext;
        long t;
        long encounterId;
        boolean read;
    }

    /** A sent gift and what became of it (MeetResponse / SendGiftResponseLog). */
    static final class Encounter {
        long id;
        long from;
        long to;
        long productId;
        double count;
        int fee;
        int acceptFee;
        /** 0 waiting, 1 accepted, 2 refused, 9 a date accepted that waits for the receiver's check-in */
        int status;
        long createTime;
        long dealTime;
        String memo;
        String wxAccount;
        boolean wxRequire;
        int wxRefuseGift;
        String receiverWx;
        /** the receiver chose to add the sender's account (agree-wx selfWx) instead of sending their own */
        boolean selfWx;
        String viewSource;
        /** the album photo this gift unlocks (its 照片钥匙), or 0 */
        long albumId;
        boolean thanked;
        boolean missBack;
        /** the receiver has looked at the gift (its answer or the deal page), so knows its task */
        boolean seen;
        final Map<Long, List<Integer>> mbti = new HashMap<>();
        /** the date place the sender set (taskDateVO: setAddr, setLat, setLng ...), or null */
        JsonObject date;
        /** user id -> where that side checked in at the date place (lat, lng) */
        final Map<Long, double[]> checkIns = new HashMap<>();
    }

    /** An anonymous two-person IM team; side a started it masked. */
    static final class VestChat {
        long sessionId;
        String teamId;
        long a;
        long b;
        long createTime;
        String source;
        String status = "ACTIVE";
        final Set<Long> unmasked = new HashSet<>();
        final Map<Long, String> identities = new HashMap<>();
        long encounterId;

        long peer(long uid) {
            return uid == a ? b : a;
        }
    }

    /** A payment order; nothing here ever marks one paid. */
    static final class Order {
        long id;
        String number;
        long userId;
        long productId;
        int count;
        String channel;
        long createTime;
        boolean paid;
    }
}
