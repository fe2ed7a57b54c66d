// Stand-in for the app's HTTP API server: cards, winks, private chats, blacklist, reports, quick answers, ratings, notices.
package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import apiserver.ApiServer.Call;
import apiserver.Store.Encounter;
import apiserver.Store.Notice;
import apiserver.Store.User;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.obj;
import static apiserver.ApiServer.page;

final class SocialApi {
    private final ApiServer s;
    private final Store st;
    /** chat burn-after-view media: message id -> origin url */
    private final Map<String, String> burnImages = new HashMap<>();
    /** the covered copy a burn photo message carries -> its origin url (the app asks with the one it holds) */
    private final Map<String, String> burnOrigins = new HashMap<>();
    private final List<JsonObject> quickAnswers = new ArrayList<>();
    private final Map<Long, Set<Long>> quickAnswerPraises = new HashMap<>();
    private final Map<String, Set<Long>> broadcastPraises = new HashMap<>();
    /** viewer -> fans whose wink card the viewer flipped */
    private final Map<Long, Set<Long>> flipped = new HashMap<>();
    /** rater + ":" + target or team -> [good labels, bad labels] */
    private final Map<String, List<List<String>>> rates = new LinkedHashMap<>();
    /** sender + ":" + receiver of the private chats ended by 断开联系: the IM refuses their messages until a chat is created again */
    private final Set<String> endedChats = new HashSet<>();

    SocialApi(ApiServer server) {
        s = server;
        st = server.store;
        cards();
        likes();
        chats();
        relations();
        quickAnswers();
        ratings();
        notices();
    }

    // ---- nearby cards and stage ----

    private void cards() {
        s.get("/api/user/recommend-nears", c -> {
            locate(c);
            if (c.user.lat == null) {
                throw fail("gps.permission.close", "打开定位，查看附近的人");
            }
            List<User> list = candidates(c.user, true);
            String tags = c.q("tags");
            if (tags != null && !tags.isEmpty()) {
                list.removeIf(u -> u.labels == null || !u.labels.contains(tags));
            }
            list.sort(Comparator.comparingDouble(u -> km(c.user, u)));
            return page(nearBy(list, c.user), c.ql("offset", 0));
        });
        s.get("/api/user/recommend-target-tag", c -> {
            List<User> list = candidates(c.user, true);
            String gender = c.q("gender");
            if (gender != null && !gender.isEmpty()) {
                list.removeIf(u -> !gender.equals(u.gender));
            }
            // the viewer's rating tags are the targets: only users rated with one of them
            list.removeIf(u -> u.tags.stream().noneMatch(c.user.tags::contains));
            list.sort(Comparator.comparingInt(u -> -shared(c.user.labels, u.labels)));
            return page(nearBy(list, c.user), c.ql("offset", 0));
        });
        s.get("/api/user/recommend-stages", c -> {
            locate(c);
            List<User> list = candidates(c.user, false);
            list.removeIf(u -> u.config.has("stageHide") && u.config.get("stageHide").getAsBoolean());
            list.sort(Comparator.comparingLong(u -> -u.activeTime));
            return page(nearBy(list, c.user), c.ql("offset", 0));
        });
        s.post("/api/user/load-nears-card", c -> {
            User target = st.user(c.l("target"));
            target.seenBy.add(c.user.id);
            return st.view(target, c.user);
        });
        s.post("/api/user/change-nears-card", c -> {
            User target = st.active(c.l("target"));
            c.user.viewedCards.add(target.id);
            target.seenBy.add(c.user.id);
            if ("like".equals(c.s("moveAction"))) {
                return like(c.user, target);
            }
            JsonObject o = likely(c.user, target);
            if ("skip".equals(c.s("moveAction"))) {
                // a skipped card hands back the users the viewer winked last (not yet winked back), newest first
                List<JsonObject> winked = new ArrayList<>();
                st.likes.getOrDefault(c.user.id, Map.of()).entrySet().stream()
                        .sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
                        .filter(e -> e.getKey() != target.id && !st.likes(e.getKey(), c.user.id))
                        .forEach(e -> winked.add(st.view(st.users.get(e.getKey()), c.user)));
                o.add("lastWinkCards", ApiServer.GSON.toJsonTree(winked));
            }
            return o;
        });
        s.post("/api/user-event/card", c -> {
            for (com.google.gson.JsonElement e : c.body.getAsJsonArray("events")) {
                long target = e.getAsJsonObject().get("target").getAsLong();
                User u = st.users.get(target);
                if (u != null && u.id != c.user.id) {
                    c.user.viewedCards.add(target);
                    u.seenBy.add(c.user.id);
                }
            }
            return null;
        });
        s.get("/api/user/clean-card-viewed", c -> {
            c.user.viewedCards.clear();
            return null;
        });
        s.get("/api/user/card-data", c -> {
            User u = c.user;
            int exposure = u.seenBy.size();
            long winks = st.likes.entrySet().stream().filter(e -> e.getValue().containsKey(u.id)).count();
            long below = st.users.values().stream().filter(o -> o.seenBy.size() < exposure).count();
            double beat = st.users.size() <= 1 ? 0.0 : 100.0 * below / (st.users.size() - 1);
            double wink = exposure == 0 ? 0.0 : 100.0 * winks / exposure;
            // the pyramid chart is filled up to the share of users this card beats; the avatar it shows is the best so far
            return obj("masked", false, "currentExposureCount", exposure, "totalExposureCount", exposure, "totalWinkCount", winks,
                    "currentWinkPercent", wink, "beatPercent", beat, "pyramidPercent", beat,
                    "bestIcon", u.icon == null ? null : obj("icon", u.icon, "iconCover", u.iconCover, "winkPercent", wink, "beatPercent", beat));
        });
        // the attraction page: a score out of 100 from what the profile holds, one row per part
        s.get("/api/user/score-detail", c -> {
            List<JsonObject> items = scoreItems(c.user);
            int score = items.stream().mapToInt(o -> o.get("score").getAsInt()).sum();
            long below = st.users.values().stream().filter(o -> scoreItems(o).stream().mapToInt(i -> i.get("score").getAsInt()).sum() < score).count();
            return obj("score", score, "beatPercent", st.users.size() <= 1 ? 0 : Math.round(100.0 * below / (st.users.size() - 1)),
                    "cardDataEntry", c.user.selfPhoto, "scoreItems", items);
        });
    }

    /** UserScoreItem JSON per part of a profile: avatar 30 (15 set, 15 verified), album 30, posts 20, intro 10, profile fields 10. */
    static List<JsonObject> scoreItems(User u) {
        int fields = (u.job != null ? 2 : 0) + (u.school != null ? 2 : 0) + (u.height != null ? 2 : 0) + (u.emotion != null ? 2 : 0)
                + (u.labels != null && !u.labels.isEmpty() ? 2 : 0);
        boolean intro = u.intro != null && !u.intro.isBlank();
        return List.of(
                scoreItem("icon", (u.icon != null ? 15 : 0) + (u.selfPhoto ? 15 : 0), 30, u.selfPhoto ? "已认证" : "去认证",
                        u.selfPhoto ? "你的头像已认证为本人" : "认证本人头像可得满分"),
                scoreItem("album", 5 * Math.min(6, u.albums.size()), 30, u.albums.size() + "/6", "相册每张照片加5分，最多6张"),
                scoreItem("dynamic", 5 * Math.min(4, u.dynamicCount), 20, u.dynamicCount + "/4", "每发一条动态加5分，最多4条"),
                scoreItem("intro", intro ? 10 : 0, 10, intro ? "已完成" : "去填写", "写个简介，让别人了解你"),
                scoreItem("profile", fields, 10, fields / 2 + "/5", "职业、学校、身高、情感状态和标签各加2分"));
    }

    private static JsonObject scoreItem(String type, int score, int full, String shortDesc, String longDesc) {
        return obj("type", type, "score", score, "fullScore", full, "shortDesc", shortDesc, "longDesc", longDesc);
    }

    private static void locate(Call c) {
        String lng = c.header("lng");
        String lat = c.header("lat");
        if (lng != null && lat != null) {
            c.user.lng = Double.parseDouble(lng);
            c.user.lat = Double.parseDouble(lat);
        }
    }

    /** Other finished, active profiles the viewer may see, filtered by the viewer's own filter settings. */
    private List<User> candidates(User viewer, boolean unseenOnly) {
        JsonObject cfg = viewer.config;
        String gender = cfg.has("filterGender") ? cfg.get("filterGender").getAsString() : null;
        int min = cfg.has("filterAgeMin") ? cfg.get("filterAgeMin").getAsInt() : 0;
        int max = cfg.has("filterAgeMax") ? cfg.get("filterAgeMax").getAsInt() : 200;
        // the certification chips: "album" wants photos in the album, "avatar" a certified avatar
        String certs = cfg.has("filterCerts") ? cfg.get("filterCerts").toString() : "[]";
        List<User> out = new ArrayList<>();
        for (User u : st.users.values()) {
            if (u.id == viewer.id || !"normal".equals(u.status) || !"finished".equals(u.registerStatus)
                    || st.blockedEitherWay(viewer.id, u.id) || st.invisibles.getOrDefault(u.id, Map.of()).containsKey(viewer.id)
                    || (unseenOnly && (viewer.viewedCards.contains(u.id) || st.likes(viewer.id, u.id)))
                    || (u.config.has("nearHide") && u.config.get("nearHide").getAsBoolean())
                    || (gender != null && (gender.equals("male") || gender.equals("female")) && !gender.equals(u.gender))
                    || u.age < min || u.age > max
                    || (certs.contains("\"album\"") && u.albums.isEmpty()) || (certs.contains("\"avatar\"") && !u.selfPhoto)) {
                continue;
            }
            out.add(u);
        }
        return out;
    }

    private List<JsonObject> nearBy(List<User> users, User viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (User u : users) {
            JsonObject user = st.view(u, viewer);   // its albums as this viewer may see them
            out.add(obj("user", user, "distance", Store.distance(viewer, u), "activeCity", u.city,
                    "albums", user.get("albums"), "likedType", st.likedType(viewer.id, u.id), "hasWxAccount", u.wxAccount != null,
                    "albumPermission", u.config.has("albumPermission") ? u.config.get("albumPermission").getAsString() : null));
        }
        return out;
    }

    private static double km(User a, User b) {
        if (b.lat == null || a.lat == null) {
            return Double.MAX_VALUE;
        }
        return Math.hypot(a.lat - b.lat, (a.lng - b.lng) * Math.cos(Math.toRadians(a.lat)));
    }

    private static int shared(List<String> a, List<String> b) {
        if (a == null || b == null) {
            return 0;
        }
        Set<String> both = new HashSet<>(a);
        both.retainAll(b);
        return both.size();
    }

    // ---- winks ----

    private void likes() {
        s.post("/api/like/add", c -> like(c.user, st.active(c.data())));
        s.post("/api/like/cancel", c -> {
            User target = st.user(c.data());
            st.likes.getOrDefault(c.user.id, new HashMap<>()).remove(target.id);
            return likely(c.user, target);
        });
        // whom I winked
        s.get("/api/like/like-list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<Long, Long> e : st.likes.getOrDefault(c.user.id, Map.of()).entrySet()) {
                out.add(likely(c.user, st.users.get(e.getKey())));
            }
            return page(sortLikes(out, c.q("sort")), c.ql("offset", 0));
        });
        // who winked me; level 2 keeps those whose avatar is verified
        s.get("/api/like/fun-list", c -> {
            List<JsonObject> out = new ArrayList<>();
            int level2 = 0;
            int level2Unread = 0;
            for (Map.Entry<Long, Map<Long, Long>> e : st.likes.entrySet()) {
                Long time = e.getValue().get(c.user.id);
                User fan = st.users.get(e.getKey());
                if (time == null || st.blockedEitherWay(c.user.id, fan.id)) {
                    continue;
                }
                if (fan.selfPhoto) {
                    level2++;
                    level2Unread += time > c.user.fansSeenAt ? 1 : 0;
                } else if ("2".equals(c.q("level"))) {
                    continue;
                }
                out.add(likely(c.user, fan));
            }
            if (c.ql("offset", 0) == 0) {
                c.user.fansSeenAt = Store.now();
            }
            JsonObject p = page(sortLikes(out, c.q("sort")), c.ql("offset", 0));
            p.addProperty("level2Count", level2);
            p.addProperty("level2UnreadCount", level2Unread);
            return p;
        });
        // flipping a locked card of who winked me: a free system chance first, then an invite reward
        s.post("/api/like/permission-unlock", c -> {
            User fan = fan(c);
            if (c.user.sysFunUnlockPermissionCount > 0) {
                c.user.sysFunUnlockPermissionCount--;
            } else if (c.user.inviteAwardPermissionCount > 0) {
                c.user.inviteAwardPermissionCount--;
            } else {
                throw fail("like.unlock.permission", "免费翻牌次数已用完");
            }
            flipped.computeIfAbsent(c.user.id, k -> new HashSet<>()).add(fan.id);
            return st.view(fan, c.user);
        });
        s.post("/api/like/fun-coin-unlock", c -> {
            User fan = fan(c);
            st.spend(c.user, FLIP_COINS, "funCoinUnlock", "翻开一张wink卡");
            flipped.computeIfAbsent(c.user.id, k -> new HashSet<>()).add(fan.id);
            return st.view(fan, c.user);
        });
    }

    /** the price of a flip, as the flip dialog shows it ("立即翻牌（20钻石）") */
    private static final int FLIP_COINS = 20;

    /** A user who winked the caller (body data), whose card is still locked. */
    private User fan(Call c) {
        User fan = st.user(c.data());
        if (!st.likes(fan.id, c.user.id)) {
            throw fail("like.not.exist", "对方没有wink你");
        }
        if (flipped.getOrDefault(c.user.id, Set.of()).contains(fan.id) || st.likes(c.user.id, fan.id)) {
            throw fail("like.unlocked", "这张卡已经翻开了");
        }
        return fan;
    }

    private static List<JsonObject> sortLikes(List<JsonObject> list, String sort) {
        if ("distance".equals(sort)) {
            list.sort(Comparator.comparingDouble(o -> o.get("km").getAsDouble()));
        } else {
            list.sort(Comparator.comparingLong(o -> -o.get("likeTime").getAsLong()));
        }
        for (JsonObject o : list) {
            o.remove("km");
        }
        return list;
    }

    /** A wink; winking back creates the private chat of the pair. */
    JsonObject like(User from, User to) {
        if (from.id == to.id) {
            throw fail("like.self", "不能wink自己");
        }
        if (st.blockedEitherWay(from.id, to.id)) {
            throw fail("user.black", "你不能wink对方");
        }
        if (st.likes.computeIfAbsent(from.id, k -> new LinkedHashMap<>()).putIfAbsent(to.id, Store.now()) == null) {
            if (st.likes(to.id, from.id)) {
                st.chats.putIfAbsent(Store.pair(from.id, to.id), Store.now());
                st.notify(to.id, from.id, "like", null, "你们互相wink了，已为你们创建聊天", null);
                st.notify(from.id, to.id, "like", null, "你们互相wink了，已为你们创建聊天", null);
                // the IM side of the created chat: a two-sided tip (TipAttach) puts it in both chat lists
                JsonObject tips = obj(String.valueOf(from.id), "你们已经互相wink啦", String.valueOf(to.id), "你们已经互相wink啦");
                com.netease.nimlib.local.ImStore.get().send(String.valueOf(from.id), com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P,
                        String.valueOf(to.id), com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator.createCustomMessage("", obj("type", 100001, "data", obj("tipsMapper", tips)).toString()));
            } else {
                st.notify(to.id, 0, "winkMsg", null, "有人wink了你", null);   // who winked is the wink tab's paid flip
            }
        }
        return likely(from, to);
    }

    /** LikelyResponse of the viewer and another user. */
    private JsonObject likely(User viewer, User other) {
        Long mine = st.likes.getOrDefault(viewer.id, Map.of()).get(other.id);
        Long theirs = st.likes.getOrDefault(other.id, Map.of()).get(viewer.id);
        String type = st.likedType(viewer.id, other.id);
        JsonObject o = obj("user", st.view(other, viewer), "likedType", type,
                "likeTime", theirs != null ? theirs : mine != null ? mine : 0L,
                "eachTime", type.equals("each") ? Store.time(Math.max(mine, theirs)) : null,
                "unlock", type.equals("each") || flipped.getOrDefault(viewer.id, Set.of()).contains(other.id), "distance", Store.distance(viewer, other), "activeCity", other.city);
        o.addProperty("km", km(viewer, other));
        return o;
    }

    // ---- private chats (the messages themselves go through the IM service) ----

    private void chats() {
        // the app's server checks each private message, as the IM calls it back: 20005 (聊天已失效) refuses it
        com.netease.nimlib.local.ImStore.serverCheck = (from, to) -> {
            synchronized (st) {
                return endedChats.contains(from + ":" + to) && !st.chats.containsKey(Store.pair(Long.parseLong(from), Long.parseLong(to))) ? 20005 : 0;
            }
        };
        s.get("/api/chat/im-token", c -> imToken(c.user, c.user.id, false));
        s.post("/api/chat/mid-im-token", c -> imToken(c.user, c.user.id, true));
        s.post("/api/chat/check-chat-private", c -> {
            User target = st.user(c.l("targetId"));
            if (st.blockedEitherWay(c.user.id, target.id)) {
                throw fail("user.black", "你不能和对方聊天");
            }
            JsonObject r = imToken(c.user, target.id, false);
            if (target.id != Store.CUSTOMER_ID && !st.chats.containsKey(Store.pair(c.user.id, target.id)) && !sentGift(c.user.id, target.id)) {
                r.addProperty("accountId", "");   // no chat yet
            }
            return r;
        });
        s.post("/api/chat/create-chat-private", c -> {
            User target = st.active(c.l("targetId"));
            if (target.id == c.user.id || st.blockedEitherWay(c.user.id, target.id)) {
                throw fail("user.black", "你不能和对方聊天");
            }
            String key = Store.pair(c.user.id, target.id);
            boolean created = !st.chats.containsKey(key);
            if (created && !"each".equals(st.likedType(c.user.id, target.id)) && !acceptedGift(c.user.id, target.id) && !sentGift(c.user.id, target.id)) {
                throw fail("chat.create.limit", "互相wink或礼物被收下后才能开始聊天");
            }
            st.chats.putIfAbsent(key, Store.now());
            JsonObject r = imToken(c.user, target.id, false);
            r.addProperty("firstCreate", created);
            return r;
        });
        s.post("/api/chat/enter-chat-session", c -> {
            c.user.enteredSessions.add(c.data());
            s.gifts.readMessages(c.user, c.data());
            return null;
        });
        s.post("/api/chat/invalid-target", c -> {
            long target = c.l("target");
            st.chats.remove(Store.pair(c.user.id, target));
            endedChats.add(c.user.id + ":" + target);
            endedChats.add(target + ":" + c.user.id);
            if (c.b("unWink")) {
                st.likes.getOrDefault(c.user.id, new HashMap<>()).remove(target);
            }
            return null;
        });
        s.post("/api/chat/burn-image-auth", c -> {
            String msg = c.s("messageServerId");
            String sender = c.s("senderId");
            burnImages.putIfAbsent(msg, burnOrigins.getOrDefault(c.s("originUrl"), c.s("originUrl")));
            boolean own = String.valueOf(c.user.id).equals(sender);
            if (!own && !st.burnViewed.add(c.user.id + ":msg:" + msg)) {
                throw fail("burn.viewed", "这张照片已经看过了");
            }
            if (!own) {
                st.burnt(c.user.id, msg);
            }
            return obj("url", burnImages.get(msg), "video", c.s("videoUrl"), "burn", true);
        });
        s.post("/api/chat/burn-image-url", c -> {
            String url = c.s("data");
            String key = url != null && url.startsWith(s.baseUrl + "files/") ? url.substring((s.baseUrl + "files/").length()) : null;
            byte[] file = key == null ? null : st.files.get(key);
            if (file == null) {
                throw fail("file.not.exist", "请先上传照片");
            }
            String blurKey = key + "-blur";
            st.files.put(blurKey, Catalog.blur(file));
            burnOrigins.put(s.baseUrl + "files/" + blurKey, url);
            return obj("originUrl", url, "blurUrl", s.baseUrl + "files/" + blurKey);
        });
        s.get("/api/chat/private-sessions", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (String key : st.chats.keySet()) {
                String[] ids = key.split(":");
                long a = Long.parseLong(ids[0]);
                long b = Long.parseLong(ids[1]);
                if (a == c.user.id || b == c.user.id) {
                    User other = st.users.get(a == c.user.id ? b : a);
                    out.add(0, obj("accountId", String.valueOf(other.id), "user", st.view(other, c.user)));
                }
            }
            return page(out, c.ql("offset", 0));
        });
    }

    /** IM login of the caller; accountId is the IM account of the peer (the caller's own for a login). */
    private JsonObject imToken(User u, long account, boolean renew) {
        boolean first = u.imToken == null;
        if (first || renew) {
            u.imToken = st.token();
        }
        return obj("accountId", String.valueOf(account), "imToken", u.imToken, "firstCreate", first);
    }

    private boolean acceptedGift(long a, long b) {
        for (Store.Encounter e : st.encounters.values()) {
            if (e.status == 1 && ((e.from == a && e.to == b) || (e.from == b && e.to == a))) {
                return true;
            }
        }
        return false;
    }

    /** The user sent the target a gift that was not refused or returned (a sender may chat at once). */
    private boolean sentGift(long from, long to) {
        return st.encounters.values().stream().anyMatch(e -> e.from == from && e.to == to && e.status != 2 && e.status != 3);
    }

    // ---- blacklist, hiding, reports ----

    private void relations() {
        s.post("/api/black/add", c -> {
            User target = st.user(c.data());
            if (target.id == c.user.id) {
                throw fail("black.self", "不能拉黑自己");
            }
            st.blacks.computeIfAbsent(c.user.id, k -> new LinkedHashMap<>()).putIfAbsent(target.id, Store.now());
            return null;
        });
        s.post("/api/black/cancel", c -> {
            st.blacks.getOrDefault(c.user.id, new HashMap<>()).remove(c.data());
            return null;
        });
        s.get("/api/black/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<Long, Long> e : st.blacks.getOrDefault(c.user.id, Map.of()).entrySet()) {
                out.add(0, obj("id", e.getKey(), "user", st.view(e.getKey(), c.user), "blackTime", Store.time(e.getValue())));
            }
            return page(out, c.ql("offset", 0));
        });
        s.post("/api/invisible/add", c -> {
            User target = st.user(c.data());
            st.invisibles.computeIfAbsent(c.user.id, k -> new LinkedHashMap<>()).putIfAbsent(target.id, Store.now());
            return null;
        });
        s.post("/api/invisible/cancel", c -> {
            st.invisibles.getOrDefault(c.user.id, new HashMap<>()).remove(c.data());
            return null;
        });
        s.post("/api/user/report", c -> {
            Long target = c.lOpt("target");
            if ((target == null || target == 0) && c.s("participantId") == null) {
                throw fail("param.missing", "你要举报谁？");
            }
            if (target != null && target != 0) {
                st.user(target);
            }
            if (c.s("type") == null && (c.s("content") == null || c.s("content").isBlank())) {
                throw fail("param.missing", "请选择原因");
            }
            JsonObject r = c.body.deepCopy();
            r.addProperty("reporter", c.user.id);
            r.addProperty("t", Store.now());
            st.reports.add(r);
            return null;
        });
    }

    // ---- anti-harassment quick answers ----

    private void quickAnswers() {
        String[][] official = {{"请互相尊重。", "我不想聊这个话题。"},
                {"这越过了我的底线，请停止。", "我只和懂得尊重界限的人聊天。"},
                {"我要举报这段对话。", "再见，聊天到此为止。"}};
        for (int t = 0; t < official.length; t++) {
            for (String text : official[t]) {
                quickAnswers.add(obj("id", st.id(), "typeId", t + 1, "content", text, "freeStyleTag", false));
            }
        }
        s.get("/api/quick-answer/type-list", c -> {
            List<JsonObject> types = new ArrayList<>();
            for (int i = 0; i < Catalog.QUICK_ANSWER_TYPES.length; i++) {
                types.add(obj("id", i + 1, "content", Catalog.QUICK_ANSWER_TYPES[i]));
            }
            types.add(obj("id", Catalog.QUICK_ANSWER_TYPES.length + 1, "content", "自由发挥", "freeStyleTag", true));
            return page(types, c.ql("offset", 0));
        });
        s.get("/api/quick-answer/content-list", c -> {
            long type = c.ql("typeId", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : quickAnswers) {
                if (a.get("typeId").getAsLong() == type) {
                    long id = a.get("id").getAsLong();
                    Set<Long> praisers = quickAnswerPraises.getOrDefault(id, Set.of());
                    JsonObject o = a.deepCopy();
                    o.addProperty("praiseCount", praisers.size());
                    o.addProperty("praised", praisers.contains(c.user.id));
                    if (a.has("userId")) {
                        o.add("user", st.view(a.get("userId").getAsLong(), c.user));
                    }
                    out.add(o);
                }
            }
            out.sort(Comparator.comparingInt(o -> -o.get("praiseCount").getAsInt()));
            return page(out, c.ql("offset", 0));
        });
        s.post("/api/quick-answer/create", c -> {
            String text = c.s("data");
            if ((text == null || text.isBlank()) && c.s("pic") == null) {
                throw fail("param.missing", "请先写回复");
            }
            if (text != null && AccountApi.sensitive(text)) {
                throw fail("user.info.sensitiveWord", "含有敏感词");
            }
            quickAnswers.add(obj("id", st.id(), "typeId", Catalog.QUICK_ANSWER_TYPES.length + 1, "content", text,
                    "pic", c.s("pic"), "freeStyleTag", true, "userId", c.user.id));
            return null;
        });
        s.post("/api/quick-answer/praise-add", c -> {
            long id = c.data();
            JsonObject a = quickAnswers.stream().filter(o -> o.get("id").getAsLong() == id).findFirst()
                    .orElseThrow(() -> fail("quickAnswer.not.exist", "回复不存在"));
            if (quickAnswerPraises.computeIfAbsent(id, k -> new HashSet<>()).add(c.user.id) && a.has("userId")) {
                st.notify(a.get("userId").getAsLong(), c.user.id, "quickAnswerPraise", "praise", "赞了你的快捷回复", null);
            }
            return null;
        });
        s.post("/api/quick-answer/praise-cancel", c -> {
            quickAnswerPraises.getOrDefault(c.data(), new HashSet<>()).remove(c.user.id);
            return null;
        });
        s.post("/api/broadcast/praise-add", c -> {
            broadcastPraises.computeIfAbsent(c.s("data"), k -> new HashSet<>()).add(c.user.id);
            return null;
        });
        s.post("/api/broadcast/praise-cancel", c -> {
            broadcastPraises.getOrDefault(c.s("data"), new HashSet<>()).remove(c.user.id);
            return null;
        });
        s.get("/api/broadcast/praise-count", c -> {
            Set<Long> praisers = broadcastPraises.getOrDefault(c.q("data"), Set.of());
            return obj("count", praisers.size(), "praised", praisers.contains(c.user.id));
        });
    }

    // ---- rating a user after meeting ----

    private void ratings() {
        s.get("/api/rate-label/info", c -> {
            List<List<String>> mine = rates.getOrDefault(c.user.id + ":" + rated(c.q("target"), c.q("teamId")), List.of(List.of(), List.of()));
            return obj("goodList", obj("list", mine.get(0), "offset", -1), "badList", obj("list", mine.get(1), "offset", -1));
        });
        s.get("/api/rate-label/config", c -> {
            rated(c.q("target"), c.q("teamId"));
            String type = c.q("type");
            JsonObject good = page(List.of(Catalog.RATE_GOOD), c.ql("offset", 0));
            JsonObject bad = page(List.of(Catalog.RATE_BAD), c.ql("offset", 0));
            return obj("goodList", "bad".equals(type) ? null : good, "badList", "good".equals(type) ? null : bad);
        });
        s.post("/api/rate-label/create", c -> {
            String key = rated(c.has("target") ? c.s("target") : null, c.s("teamId"));
            if (key.equals(String.valueOf(c.user.id))) {
                throw fail("rate.self", "不能评价自己");
            }
            List<String> good = c.strs("goodList");
            List<String> bad = c.strs("badList");
            if (good.isEmpty() && bad.isEmpty()) {
                throw fail("param.missing", "请至少选择一个标签");
            }
            if (good.size() + bad.size() > 3) {
                throw fail("rate.label.limit", "最多选择3个标签");
            }
            rates.put(c.user.id + ":" + key, List.of(good, bad));
            return null;
        });
        // the impressions others left on the user (their rate labels), each with how many left it: the ball receiver picks from them
        s.get("/api/direct-ball/receiver/impression-labels", c -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            rates.forEach((key, lists) -> {
                if (key.endsWith(":" + c.user.id)) {
                    lists.get(0).forEach(l -> counts.merge("good:" + l, 1, Integer::sum));
                    lists.get(1).forEach(l -> counts.merge("bad:" + l, 1, Integer::sum));
                }
            });
            List<JsonObject> labels = new ArrayList<>();
            counts.forEach((k, n) -> labels.add(obj("type", k.split(":", 2)[0], "label", k.split(":", 2)[1], "count", n)));
            return obj("labels", labels, "showCategory", true);
        });
    }

    /** The rated party: a user id, or a vest team id. */
    private String rated(String target, String teamId) {
        if (target != null && !target.isEmpty() && !target.equals("0")) {
            return String.valueOf(st.user(Long.parseLong(target)).id);
        }
        if (teamId == null || teamId.isEmpty()) {
            throw fail("param.missing", "你要评价谁？");
        }
        return teamId;
    }

    // ---- inbox notices ----

    private static final String[] GROUPS = {"praise", "comment"};

    private void notices() {
        s.get("/api/message/unread-count", c -> {
            JsonObject o = obj("noticeCount", unread(c.user, null), "praiseCount", unread(c.user, "praise"),
                    "commentCount", unread(c.user, "comment"), "giftFeedbackCount", unread(c.user, "giftFeedback"));
            o.addProperty("count", o.get("noticeCount").getAsInt() + o.get("praiseCount").getAsInt()
                    + o.get("commentCount").getAsInt() + o.get("giftFeedbackCount").getAsInt());
            // the praise / comment / gift feedback entrance stays once the user has any such notice, read or not
            o.addProperty("showHeader", st.notices.stream().anyMatch(n -> n.userId == c.user.id && n.group != null));
            // who winked the user since the wink list was last opened (the wink tab's badge, 消息's wink bar), the latest first
            int winks = 0;
            for (Map.Entry<Long, Map<Long, Long>> e : st.likes.entrySet()) {
                Long time = e.getValue().get(c.user.id);
                if (time != null && time > c.user.fansSeenAt && !st.blockedEitherWay(c.user.id, e.getKey())) {
                    winks++;
                    if (!o.has("winkTime") || time >= o.get("winkTime").getAsLong()) {
                        o.addProperty("winkTime", time);
                        o.add("winkUser", st.view(e.getKey(), c.user));
                    }
                }
            }
            o.addProperty("winkCount", winks);
            return o;
        });
        s.get("/api/message/notice-group-list", c -> {
            String group = c.q("type");
            List<JsonObject> out = new ArrayList<>();
            for (Notice n : st.notices) {
                if (n.userId == c.user.id && group != null && group.equals(n.group)) {
                    out.add(notice(n, c.user));
                    n.read = true;
                }
            }
            return page(out, c.ql("offset", 0));
        });
        s.get("/api/message/notice-list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (String group : GROUPS) {
                Notice latest = null;
                for (Notice n : st.notices) {
                    if (n.userId == c.user.id && group.equals(n.group)) {
                        latest = n;
                        break;
                    }
                }
                if (latest != null) {
                    // the group row's title is its entrance's word
                    String title = group.equals("praise") ? "点赞" : "评论";
                    out.add(obj("id", group + "Group", "type", group + "Group", "title", title, "content", latest.content, "t", latest.t,
                            "unreadCount", unread(c.user, group), "extUserCurrent", st.view(latest.fromUserId, c.user)));
                }
            }
            for (Notice n : st.notices) {
                if (n.userId == c.user.id && n.group == null) {
                    out.add(notice(n, c.user));
                    n.read = true;
                }
            }
            return page(out, c.ql("offset", 0));
        });
    }

    private int unread(User u, String group) {
        int count = 0;
        for (Notice n : st.notices) {
            if (n.userId == u.id && !n.read && (group == null ? n.group == null : group.equals(n.group))) {
                count++;
            }
        }
        return count;
    }

    /** MessageResponse JSON. */
    JsonObject notice(Notice n, User viewer) {
        // the row's title is the sender's name (a system notice has no sender)
        User from = n.fromUserId > 0 ? st.users.get(n.fromUserId) : null;
        // a gift's notice: the gift's state now, whether the viewer sent it, and the seconds until it goes back
        Encounter e = st.encounters.get(n.encounterId);
        return obj("id", n.id, "type", n.type, "title", from != null ? from.username : "系统通知", "content", n.content, "t", n.t,
                "read", n.read, "ext", n.ext, "status", e == null ? 0 : e.status, "initiator", e != null && e.from == viewer.id,
                "leftSeconds", e == null ? 0 : GiftApi.leftSeconds(e),
                "encounterId", n.encounterId, "extUserCurrent", n.fromUserId > 0 ? st.view(n.fromUserId, viewer) : null);
    }
}
