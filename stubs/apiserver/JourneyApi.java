// Stand-in for the app's HTTP API server: journey posts, praises, comment trees and participant identities.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import apiserver.ApiServer.Call;
import apiserver.Store.Comment;
import apiserver.Store.Journey;
import apiserver.Store.User;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.obj;
import static apiserver.ApiServer.page;

final class JourneyApi {
    private static final long DAY = 24L * 3600 * 1000;

    private final ApiServer s;
    private final Store st;
    /** a poster's mask reserved before the post exists: reservation token -> poster id, identity */
    private final Map<String, Object[]> reserved = new HashMap<>();

    JourneyApi(ApiServer server) {
        s = server;
        st = server.store;
        lists();
        posts();
        comments();
        identities();
        st.files.put("mask", Catalog.placeholder("#9575CD"));   // the masks' picture, a plain square
    }

    // ---- lists ----

    private void lists() {
        s.get("/api/trip-dynamic/recommend-list", c -> {
            List<Journey> list = visible(c, j -> true);
            // Unseen posts first, then by praise and comment count, then newest.
            list.sort(Comparator.comparing((Journey j) -> c.user.recommendViewed.contains(j.id))
                    .thenComparingInt(j -> -(j.praisers.size() + commentCount(j)))
                    .thenComparingLong(j -> -j.createTime));
            return pageOf(list, c);
        });
        s.post("/api/trip-dynamic/recommend-view", c -> {
            for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    for (JsonElement id : e.getValue().getAsJsonArray()) {
                        c.user.recommendViewed.add(id.getAsLong());
                    }
                }
            }
            return null;
        });
        s.get("/api/trip-dynamic/newest-list", c -> {
            // open to a poster of the last 30 days ("最近30天有发布动态，才可查看实时动态"), else while unlocked
            boolean posted = st.journeys.values().stream().anyMatch(j -> j.userId == c.user.id && !j.deleted && j.createTime > Store.now() - 30 * DAY);
            if (!posted && c.user.newestUnlockedUntil < Store.now()) {
                ApiServer.ApiError locked = fail("view.new.tab.limit", "解锁最新栏目，查看最新动态");
                locked.data = s.catalog.products("viewNewDynamic").get(0).get("id").getAsLong();
                throw locked;
            }
            List<Journey> list = visible(c, j -> true);
            list.sort(Comparator.comparingLong(j -> -j.createTime));
            return pageOf(list, c);
        });
        s.post("/api/trip-dynamic/unlock-newest-tab", c -> {
            JsonObject product = s.catalog.product(c.data());
            if (!"viewNewDynamic".equals(product.get("type").getAsString())) {
                throw fail("product.invalid", "该商品不能解锁这个栏目");
            }
            st.spend(c.user, Catalog.fee(product), "newTabGift", "解锁最新动态");
            c.user.newestUnlockedUntil = Store.now() + DAY;
            return null;
        });
        s.get("/api/trip-dynamic/liked-list", c -> {
            List<Journey> list = visible(c, j -> j.praisers.contains(c.user.id));
            list.sort(Comparator.comparingLong(j -> -j.createTime));
            return pageOf(list, c);
        });
        s.get("/api/trip-dynamic/winked-list", c -> {
            List<Journey> list = visible(c, j -> st.likes(c.user.id, j.userId));
            list.sort(Comparator.comparingLong(j -> -j.createTime));
            return pageOf(list, c);
        });
        s.get("/api/trip-dynamic/history", c -> {
            long target = c.ql("target", 0);
            List<Journey> list = visible(c, j -> j.userId == target && !(j.anonymous() && target != c.user.id));
            list.sort(Comparator.comparingLong(j -> -j.createTime));
            return pageOf(list, c);
        });
        s.get("/api/trip-dynamic/detail", c -> view(journey(c.ql("id", 0), c.user), c.user, true));
        s.get("/api/trip-dynamic/praise-list", c -> {
            Journey j = journey(c.ql("dynamicId", 0), c.user);
            List<JsonObject> users = new ArrayList<>();
            for (Long uid : j.praisers) {
                users.add(0, st.view(uid, c.user));
            }
            return page(users, c.ql("offset", 0));
        });
    }

    private List<Journey> visible(Call c, Predicate<Journey> filter) {
        String gender = c.q("gender");
        List<Journey> out = new ArrayList<>();
        for (Journey j : st.journeys.values()) {
            User author = st.users.get(j.userId);
            if (canSee(j, c.user) && filter.test(j)
                    && (gender == null || gender.isEmpty() || gender.equals(author.gender))) {
                out.add(j);
            }
        }
        return out;
    }

    private JsonObject pageOf(List<Journey> list, Call c) {
        List<JsonObject> views = new ArrayList<>();
        for (Journey j : list) {
            views.add(view(j, c.user, false));
        }
        return page(views, c.ql("offset", 0));
    }

    private boolean canSee(Journey j, User viewer) {
        if (j.deleted || st.blockedEitherWay(j.userId, viewer.id) || !"normal".equals(st.users.get(j.userId).status)) {
            return false;
        }
        return j.userId == viewer.id || j.visibleScope == 0 || (j.visibleScope != 4 && j.visibleUserIds.contains(viewer.id));
    }

    private Journey journey(long id, User viewer) {
        Journey j = st.journeys.get(id);
        if (j == null || !canSee(j, viewer)) {
            throw fail("dynamic.not.exist", "该动态已删除");
        }
        return j;
    }

    private int commentCount(Journey j) {
        int n = 0;
        for (Comment cm : st.comments.values()) {
            n += cm.journeyId == j.id && !cm.deleted ? 1 : 0;
        }
        return n;
    }

    /** JourneyResponse JSON; burn-after-view media lose their address, gift-only media show their coarse copy, unless the viewer wrote the post. */
    JsonObject view(Journey j, User viewer, boolean detail) {
        JsonObject o = j.body.deepCopy();
        boolean own = j.userId == viewer.id;
        JsonArray medias = new JsonArray();
        if (o.has("tripMedias") && o.get("tripMedias").isJsonArray()) {
            for (JsonElement m : o.getAsJsonArray("tripMedias")) {
                JsonObject media = m.getAsJsonObject();
                if (!own && media.has("burn") && media.get("burn").getAsBoolean()) {
                    media.remove("url");
                    media.remove("video");
                    media.remove("oriUrl");
                    // once the viewer has opened it (burn-view), it stays burnt for them
                    media.addProperty("fired", media.has("businessTag")
                            && st.burnViewed.contains(viewer.id + ":journey:" + j.id + ":" + media.get("businessTag").getAsString()));
                }
                if (!own) {
                    st.withholdGift(media, "fuzzyUrl");   // only a membership unlocks a post's gift photo, and none is sold here
                }
                medias.add(media);
            }
            o.add("tripMedias", medias);
        }
        List<JsonObject> top = commentTree(j, viewer, "asc");
        List<JsonObject> praisers = new ArrayList<>();
        for (Long uid : j.praisers) {
            if (praisers.size() < 10) {
                praisers.add(st.view(uid, viewer));
            }
        }
        JsonObject author = author(j, j.userId, viewer);
        for (Object[] kv : new Object[][]{{"id", j.id}, {"self", own}, {"user", author}, {"createTime", j.createTime},
                {"mediaTime", j.createTime}, {"visibleScope", j.visibleScope}, {"visibleUserIds", j.visibleUserIds},
                {"praiseCount", j.praisers.size()}, {"praiseStatus", j.praisers.contains(viewer.id) ? 1 : 0},
                {"praiseUserList", praisers}, {"commentCount", commentCount(j)},
                {"commentList", top},
                {"likeType", own ? null : st.likedType(viewer.id, j.userId)}, {"editable", own ? 1 : 0},
                {"allowAnonymousComment", j.anonymousOpen}, {"participantStatus", status(j, viewer)}}) {
            o.add((String) kv[0], ApiServer.GSON.toJsonTree(kv[1]));
        }
        return o;
    }

    /** The author of a post or comment as the viewer sees it: masked while wearing an identity on the post. */
    private JsonObject author(Journey j, long uid, User viewer) {
        JsonObject identity = j.identities.get(uid);
        boolean masked = uid == j.userId ? j.anonymous() && !j.unmasked.contains(uid)
                : identity != null && !j.unmasked.contains(uid);
        if (!masked || uid == viewer.id) {
            JsonObject u = st.view(uid, viewer);
            if (masked) {
                u.addProperty("anonymous", true);
            }
            return u;
        }
        JsonObject id = identity != null ? identity : obj("participantId", "author-" + j.id, "name", "匿名用户");
        return obj("id", 0, "anonymous", true, "participantId", id.get("participantId"), "username", id.get("name"), "icon", id.get("icon"),
                "gender", st.users.get(uid).gender, "allowAnonymousChat", id.has("allowAnonymousChat") && id.get("allowAnonymousChat").getAsBoolean());
    }

    // ---- posting ----

    private void posts() {
        s.post("/api/trip-dynamic/create", c -> {
            String content = c.s("tripContent");
            if ((content == null || content.isBlank()) && (!c.has("tripMedias") || c.body.getAsJsonArray("tripMedias").size() == 0)) {
                throw fail("param.missing", "写点什么或添加照片");
            }
            if (content != null && AccountApi.sensitive(content)) {
                throw fail("user.info.sensitiveWord", "含有敏感词");
            }
            Journey j = new Journey();
            j.id = st.id();
            j.userId = c.user.id;
            j.createTime = Store.now();
            j.body = c.body.deepCopy();
            j.body.remove("visibleUserIds");
            j.visibleScope = c.has("visibleScope") ? (int) c.l("visibleScope") : 0;
            j.visibleUserIds = c.longs("visibleUserIds");
            j.anonymousOpen = c.b("allowAnonymousComment");
            for (JsonElement m : j.body.has("tripMedias") ? j.body.getAsJsonArray("tripMedias") : new JsonArray()) {
                m.getAsJsonObject().addProperty("id", st.id());
                // each media's tag (burn-view names a media by it): the app sends none, so the server gives one
                if (!m.getAsJsonObject().has("businessTag")) {
                    m.getAsJsonObject().addProperty("businessTag", "m" + m.getAsJsonObject().get("id").getAsLong());
                }
            }
            // an anonymous post wears the mask its poster reserved (by the reservation's token)
            Object[] reservation = j.anonymous() ? reserved.remove(c.s("anonymousReservationToken")) : null;
            if (reservation != null && (Long) reservation[0] == c.user.id) {
                JsonObject identity = (JsonObject) reservation[1];
                identity.addProperty("allowAnonymousChat", c.b("allowAnonymousChat"));
                j.identities.put(c.user.id, identity);
            }
            st.journeys.put(j.id, j);
            c.user.dynamicCount++;
            c.user.tripDynamicId = j.id;
            c.user.tripFromCity = c.s("tripFromCity");
            c.user.tripArrivalCity = c.s("tripArrivalCity");
            c.user.tripTarget = c.s("tripTarget");
            return null;
        });
        s.post("/api/trip-dynamic/delete", c -> {
            own(c.data(), c.user).deleted = true;
            c.user.dynamicCount--;
            return null;
        });
        s.post("/api/trip-dynamic/visible-scope/edit", c -> {
            Journey j = own(c.l("tripDynamicId"), c.user);
            j.visibleScope = (int) c.l("visibleScope");
            j.visibleUserIds = c.longs("visibleUserIds");
            return null;
        });
        s.post("/api/trip-dynamic/praise-add", c -> {
            Journey j = journey(c.data(), c.user);
            if (j.praisers.add(c.user.id) && j.userId != c.user.id) {
                st.notify(j.userId, c.user.id, "dynamicPraise", "praise", "赞了你的动态", obj("id", j.id));
            }
            return null;
        });
        s.post("/api/trip-dynamic/praise-cancel", c -> {
            journey(c.data(), c.user).praisers.remove(c.user.id);
            return null;
        });
        s.post("/api/trip-dynamic/urge-update", c -> {
            long data = c.l("data");
            User target = st.users.containsKey(data) ? st.users.get(data) : st.user(journey(data, c.user).userId);
            if (target.id == c.user.id) {
                throw fail("urge.self", "不能催更自己");
            }
            String key = c.user.id + ":" + target.id;
            Long last = st.urges.get(key);
            boolean sent = last == null || last + DAY < Store.now();
            if (sent) {
                st.urges.put(key, Store.now());
                st.notify(target.id, c.user.id, "urgeUpdate", null, "在等你的下一条动态", null);
            }
            return obj("urged", true, "sent", sent, "cooldownEndTime", st.urges.get(key) + DAY);
        });
        // The poster's newest journey, as the app reloads it right after publishing.
        s.get("/api/trip-dynamic/index", c -> view(own(c.user.tripDynamicId, c.user), c.user, true));
        s.post("/api/trip-dynamic/edit", c -> {
            Journey j = own(c.l("tripDynamicId"), c.user);
            for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
                if (!e.getKey().equals("visibleUserIds")) {
                    j.body.add(e.getKey(), e.getValue());
                }
            }
            return null;
        });
        s.get("/api/trip-dynamic/burn-view", c -> {
            Journey j = journey(c.ql("id", 0), c.user);
            String tag = c.q("businessTag");
            for (JsonElement m : j.body.has("tripMedias") ? j.body.getAsJsonArray("tripMedias") : new JsonArray()) {
                JsonObject media = m.getAsJsonObject();
                if (tag != null && media.has("businessTag") && tag.equals(media.get("businessTag").getAsString())) {
                    if (j.userId != c.user.id && !st.burnViewed.add(c.user.id + ":journey:" + j.id + ":" + tag)) {
                        throw fail("burn.viewed", "这张照片已经看过了");
                    }
                    return obj("id", media.get("id"), "type", media.get("type"), "url", media.get("url"),
                            "video", media.get("video"), "width", media.get("width"), "height", media.get("height"), "burn", true);
                }
            }
            throw fail("media.not.exist", "文件不存在");
        });
        // Member-only media: no membership can be bought here.
        s.post("/api/trip-dynamic/vip-media-unlock", c -> {
            journey(c.l("dynamicId"), c.user);
            throw fail("vip.required", "仅限会员");
        });
    }

    private Journey own(long id, User u) {
        Journey j = journey(id, u);
        if (j.userId != u.id) {
            throw fail("dynamic.not.own", "不是你的动态");
        }
        return j;
    }

    // ---- comments ----

    private void comments() {
        s.get("/api/trip-dynamic/comment-tree-list", c -> {
            Journey j = journey(c.ql("dynamicId", 0), c.user);
            return page(commentTree(j, c.user, c.q("sort")), c.ql("offset", 0));
        });
        s.post("/api/trip-dynamic/comment-add", c -> {
            Journey j = journey(c.l("dynamicId"), c.user);
            Comment cm = comment(c, j);
            if (j.userId != c.user.id) {
                st.notify(j.userId, c.user.id, "dynamicComment", "comment", cm.content, obj("id", j.id, "commentId", cm.id));
            }
            return commentView(cm, j, c.user);
        });
        s.post("/api/trip-dynamic/comment-answer", c -> {
            Comment to = liveComment(c.l("commentId"), c.user);
            Journey j = st.journeys.get(to.journeyId);
            Comment cm = comment(c, j);
            cm.parentId = to.parentId != 0 ? to.parentId : to.id;
            cm.answerId = to.id;
            cm.answerUserId = to.userId;
            if (to.userId != c.user.id) {
                st.notify(to.userId, c.user.id, "commentAnswer", "comment", cm.content, obj("id", j.id, "commentId", cm.id));
            }
            return commentView(cm, j, c.user);
        });
        s.post("/api/trip-dynamic/comment-delete", c -> {
            Comment cm = liveComment(c.data(), c.user);
            if (cm.userId != c.user.id && st.journeys.get(cm.journeyId).userId != c.user.id) {
                throw fail("comment.not.own", "只能删除自己的评论");
            }
            cm.deleted = true;
            return null;
        });
        s.post("/api/trip-dynamic/comment-praise-add", c -> {
            Comment cm = liveComment(c.data(), c.user);
            if (cm.praisers.add(c.user.id) && cm.userId != c.user.id) {
                st.notify(cm.userId, c.user.id, cm.answerId == 0 ? "commentPraise" : "replyPraise", "praise", "赞了你的评论",
                        obj("id", cm.journeyId, "commentId", cm.id));
            }
            return null;
        });
        s.post("/api/trip-dynamic/comment-praise-cancel", c -> {
            liveComment(c.data(), c.user).praisers.remove(c.user.id);
            return null;
        });
        s.post("/api/trip-dynamic/comment-report", c -> {
            Comment cm = liveComment(c.l("commentId"), c.user);
            st.reports.add(obj("reporter", c.user.id, "type", "comment", "commentId", cm.id, "t", Store.now()));
            return null;
        });
    }

    private Comment comment(Call c, Journey j) {
        String content = c.s("content");
        if ((content == null || content.isBlank()) && c.s("mediaUrl") == null) {
            throw fail("param.missing", "请先写评论");
        }
        if (content != null && AccountApi.sensitive(content)) {
            throw fail("user.info.sensitiveWord", "含有敏感词");
        }
        Comment cm = new Comment();
        cm.id = st.id();
        cm.journeyId = j.id;
        cm.userId = c.user.id;
        cm.content = content;
        cm.mediaType = c.s("mediaType");
        cm.mediaUrl = c.s("mediaUrl");
        cm.mediaDuration = c.has("mediaDuration") ? (int) c.l("mediaDuration") : null;
        cm.createTime = Store.now();
        st.comments.put(cm.id, cm);
        return cm;
    }

    private Comment liveComment(long id, User viewer) {
        Comment cm = st.comments.get(id);
        if (cm == null || cm.deleted) {
            throw fail("comment.not.exist", "该评论已删除");
        }
        journey(cm.journeyId, viewer);
        return cm;
    }

    /** Top-level comments, each with its answers, oldest first ("desc" for newest first). */
    private List<JsonObject> commentTree(Journey j, User viewer, String sort) {
        List<Comment> top = new ArrayList<>();
        for (Comment cm : st.comments.values()) {
            if (cm.journeyId == j.id && cm.parentId == 0 && !cm.deleted) {
                top.add(cm);
            }
        }
        if ("desc".equals(sort)) {
            java.util.Collections.reverse(top);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Comment cm : top) {
            JsonObject o = commentView(cm, j, viewer);
            List<JsonObject> answers = new ArrayList<>();
            for (Comment a : st.comments.values()) {
                if (a.parentId == cm.id && !a.deleted) {
                    answers.add(commentView(a, j, viewer));
                }
            }
            o.add("answers", ApiServer.GSON.toJsonTree(answers));
            out.add(o);
        }
        return out;
    }

    private JsonObject commentView(Comment cm, Journey j, User viewer) {
        return obj("id", cm.id, "content", cm.content, "mediaType", cm.mediaType, "mediaUrl", cm.mediaUrl,
                "mediaDuration", cm.mediaDuration, "createTime", cm.createTime, "user", author(j, cm.userId, viewer),
                "self", cm.userId == viewer.id, "praised", cm.praisers.contains(viewer.id), "praiseCount", cm.praisers.size(),
                "answerId", cm.answerId, "oriCommentId", cm.answerId,
                "answerUser", cm.answerUserId == 0 ? null : author(j, cm.answerUserId, viewer),
                "oriCommentUser", cm.answerUserId == 0 ? null : author(j, cm.answerUserId, viewer));
    }

    // ---- participant identities (masks worn on one post) ----

    private void identities() {
        s.post("/api/trip-dynamic/participant-identity/wear", c -> {
            Journey j = journey(c.l("dynamicId"), c.user);
            if (!j.anonymousOpen && j.userId != c.user.id) {
                throw fail("dynamic.anonymous.closed", "这条动态未开启匿名评论");
            }
            j.identities.computeIfAbsent(c.user.id, k -> obj("participantId", "p" + st.id(),
                    "name", "乘客" + (j.identities.size() + 1), "icon", s.baseUrl + "files/mask", "gender", c.user.gender, "anonymous", true,
                    "allowAnonymousChat", c.has("allowAnonymousChat") && c.b("allowAnonymousChat"), "profileEnabled", false));
            j.unmasked.remove(c.user.id);
            return status(j, c.user);
        });
        s.post("/api/trip-dynamic/participant-identity/unmask", c -> {
            Journey j = journey(c.l("dynamicId"), c.user);
            if (!j.identities.containsKey(c.user.id) && !(j.userId == c.user.id && j.anonymous())) {
                throw fail("identity.not.worn", "你在这里没有使用马甲");
            }
            j.unmasked.add(c.user.id);
            return view(j, c.user, true);
        });
        s.post("/api/trip-dynamic/participant-identity/chat-preference", c -> {
            Journey j = journey(c.l("dynamicId"), c.user);
            JsonObject identity = j.identities.get(c.user.id);
            if (identity == null) {
                throw fail("identity.not.worn", "你在这里没有使用马甲");
            }
            identity.addProperty("allowAnonymousChat", c.b("allowAnonymousChat"));
            return status(j, c.user);
        });
        s.post("/api/trip-dynamic/anonymous-identity/reserve", c -> {
            String token = "r" + st.id();
            JsonObject identity = obj("participantId", "p" + st.id(), "name", "旅人" + (reserved.size() + 1), "icon", s.baseUrl + "files/mask",
                    "gender", c.user.gender, "anonymous", true, "allowAnonymousChat", false, "profileEnabled", false);
            reserved.put(token, new Object[] {c.user.id, identity});
            JsonObject answer = identity.deepCopy();
            answer.addProperty("reservationToken", token);
            answer.addProperty("expiresInSeconds", 600);
            return answer;
        });
        s.post("/api/trip-dynamic/open-anonymous", c -> {
            // the poster takes the post's mask off: the post shows its real author from now on
            Journey j = own(c.data(), c.user);
            j.unmasked.add(c.user.id);
            for (User u : st.users.values()) {
                if (u.id != c.user.id && j.praisers.contains(u.id)) {
                    st.notify(u.id, c.user.id, "dynamicOpenAnonymous", "comment", "向你公开了你赞过的动态的作者", obj("id", j.id));
                }
            }
            return null;
        });
        s.post("/api/trip-dynamic/report", c -> {
            Journey j = journey(c.l("dynamicId"), c.user);
            if (c.s("type") == null && (c.s("content") == null || c.s("content").isBlank())) {
                throw fail("param.missing", "请选择原因");
            }
            JsonObject r = c.body.deepCopy();
            r.addProperty("reporter", c.user.id);
            r.addProperty("dynamicId", j.id);
            r.addProperty("t", Store.now());
            st.reports.add(r);
            return null;
        });
        // An anonymous chat with a masked participant of a post (its poster included): an IM team, as the ball's vest chats.
        s.post("/api/vest-chat/create", c -> {
            Journey j = journey(c.l("dynamicId"), c.user);
            String target = c.s("targetParticipantIdentityId");
            long peer = ("author-" + j.id).equals(target) ? j.userId : 0;
            for (Map.Entry<Long, JsonObject> e : j.identities.entrySet()) {
                if (e.getValue().get("participantId").getAsString().equals(target)) {
                    peer = e.getKey();
                }
            }
            JsonObject identity = j.identities.get(peer);
            if (peer == 0 || peer == c.user.id) {
                throw fail("participant.not.exist", "该匿名用户已离开");
            }
            if (identity == null || !identity.has("allowAnonymousChat") || !identity.get("allowAnonymousChat").getAsBoolean()) {
                throw fail("vestChat.not.allowed", "该匿名用户不接受私聊");
            }
            for (Store.VestChat v : st.vestChats.values()) {
                if ("dynamic".equals(v.source) && v.a == c.user.id && v.b == peer && "ACTIVE".equals(v.status)) {
                    return obj("sessionId", v.sessionId, "teamId", v.teamId, "status", v.status, "source", v.source, "created", false);
                }
            }
            Store.VestChat v = new Store.VestChat();
            v.sessionId = st.id();
            com.netease.nimlib.sdk.v2.team.model.V2NIMTeam team = new com.netease.nimlib.sdk.v2.team.model.V2NIMTeam();
            team.setTeamType(com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL);
            team.setName("马甲聊天");
            v.teamId = com.netease.nimlib.local.ImStore.get().createTeam(String.valueOf(c.user.id), team, List.of(String.valueOf(peer))).getTeamId();
            v.a = c.user.id;
            v.b = peer;
            v.createTime = Store.now();
            v.source = "dynamic";
            // the asker talks masked only while wearing a mask on the post
            if (!j.identities.containsKey(c.user.id) || j.unmasked.contains(c.user.id)) {
                v.unmasked.add(c.user.id);
            }
            if (j.unmasked.contains(peer)) {
                v.unmasked.add(peer);
            }
            st.vestChats.put(v.teamId, v);
            st.vestUnmaskTip(v);
            return obj("sessionId", v.sessionId, "teamId", v.teamId, "status", v.status, "source", v.source, "created", true);
        });
    }

    /** JourneyVestStatusInfo of the viewer on a post. */
    private JsonObject status(Journey j, User viewer) {
        JsonObject identity = j.identities.get(viewer.id);
        // No mask yet: one may be worn unless the viewer already spoke under the real name here.
        String status = identity == null ? (st.comments.values().stream().anyMatch(cm -> cm.journeyId == j.id
                && cm.userId == viewer.id && !cm.deleted) ? "REAL" : "AVAILABLE") : j.unmasked.contains(viewer.id) ? "UNMASKED" : "MASKED";
        return obj("dynamicId", j.id, "status", status, "identity", identity,
                "allowAnonymousChat", identity != null && identity.get("allowAnonymousChat").getAsBoolean());
    }
}
