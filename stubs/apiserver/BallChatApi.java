// Stand-in for the app's HTTP API server: the "direct ball" (receivers and gift pitches) and anonymous vest-team chats.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import apiserver.ApiServer.Call;
import apiserver.Store.Encounter;
import apiserver.Store.User;
import apiserver.Store.VestChat;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.obj;
import static apiserver.ApiServer.page;

final class BallChatApi {
    private static final long TASK_TIME = 24L * 3600 * 1000;

    private final ApiServer s;
    private final Store st;
    private final Map<Long, Receiver> receivers = new HashMap<>();
    private final Map<Long, Task> tasks = new LinkedHashMap<>();
    private final Map<String, Long> idempotency = new HashMap<>();
    /** receiver-side anonymous identities: user -> identity */
    private final Map<Long, JsonObject> identities = new HashMap<>();
    private final Set<Long> pitchAnonymousOff = new HashSet<>();

    private static final class Receiver {
        long userId;
        long sessionId;
        long start;
        long planEnd;
        JsonObject settings;
        List<Long> giftIds;
    }

    private static final class Task {
        long id;
        long from;
        long to;
        boolean anonymous;
        long deadline;
        Encounter encounter;
        String teamId;
    }

    BallChatApi(ApiServer server) {
        s = server;
        st = server.store;
        receiving();
        pitching();
        vestChats();
    }

    // ---- receivers ----

    private void receiving() {
        s.get("/api/direct-ball/gifts", c -> products(pitchGifts()));
        s.post("/api/direct-ball/receiver/start", c -> {
            List<Long> giftIds = c.longs("giftIds");
            if (giftIds.isEmpty() || giftIds.size() > 7) {
                throw fail("directBall.gift.count", "请选择1到7个礼物");
            }
            for (Long id : giftIds) {
                if (!pitchGifts().contains(s.catalog.product(id))) {
                    throw fail("directBall.gift.invalid", "这个礼物不能传球");
                }
            }
            // No exit time keeps the receiver open until it leaves.
            long minutes = c.has("exitMinutes") ? c.l("exitMinutes") : 0;
            Receiver r = new Receiver();
            r.userId = c.user.id;
            r.sessionId = st.id();
            r.start = Store.now();
            r.planEnd = minutes > 0 ? r.start + minutes * 60_000 : Long.MAX_VALUE;
            r.settings = c.body.deepCopy();
            r.giftIds = giftIds;
            receivers.put(r.userId, r);
            return receiverView(r, c.user);
        });
        s.post("/api/direct-ball/receiver/anonymous-identity", c -> identity(c.user));
        s.get("/api/direct-ball/stage", c -> {
            List<JsonObject> cards = new ArrayList<>();
            List<Receiver> onStage = new ArrayList<>(receivers.values());
            onStage.sort((a, b) -> Long.compare(b.sessionId, a.sessionId));   // the newest on stage first
            for (Receiver r : onStage) {
                User u = st.users.get(r.userId);
                if (!active(r) || u.id == c.user.id || !"normal".equals(u.status) || st.blockedEitherWay(u.id, c.user.id)) {
                    continue;
                }
                boolean anonymous = r.settings.has("anonymous") && r.settings.get("anonymous").getAsBoolean();
                cards.add(obj("id", String.valueOf(r.sessionId), "user", anonymous ? masked(identity(u)) : st.view(u, c.user),
                        "distance", Store.distance(c.user, u), "activeCity", u.city, "gifts", gifts(r.giftIds),
                        "signature", r.settings.get("signature"), "displayLabels", r.settings.get("displayLabels"),
                        "createChatCondition", u.createChatCondition, "giftRequireFee", u.giftRequireFee, "statusLabel", "接球中"));
            }
            JsonObject p = page(cards, c.ql("offset", 0));
            return obj("open", true, "cards", p.get("list"), "offset", p.get("offset"), "total", p.get("total"));
        });
        s.get("/api/direct-ball/receiver/gift-records", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (Task t : tasks.values()) {
                if (t.to == c.user.id) {
                    JsonObject gift = s.catalog.product(t.encounter.productId);
                    JsonObject o = chat(t, c.user);
                    o.add("sender", t.anonymous ? masked(pitcherIdentity(t)) : st.view(t.from, c.user));
                    for (Object[] kv : new Object[][]{{"id", t.id}, {"taskId", t.id}, {"giftId", t.encounter.productId},
                            {"giftName", gift.get("name").getAsString()}, {"giftCount", t.encounter.count},
                            {"status", t.encounter.status}, {"statusLabel", label(t.encounter.status)},
                            {"time", Store.time(t.encounter.createTime)}, {"encounterId", t.encounter.id}}) {
                        o.add((String) kv[0], ApiServer.GSON.toJsonTree(kv[1]));
                    }
                    out.add(0, o);
                }
            }
            return page(out, c.ql("offset", 0));
        });
        s.get("/api/direct-ball/receiving", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : c.query.getOrDefault("userIds", List.of())) {
                User u = st.users.get(Long.parseLong(id));
                if (u != null) {
                    Receiver r = receivers.get(u.id);
                    out.add(obj("userId", u.id, "receiving", active(r), "gifts", active(r) ? gifts(r.giftIds) : null,
                            "createChatCondition", u.createChatCondition, "giftRequireFee", u.giftRequireFee));
                }
            }
            return out;
        });
        s.get("/api/direct-ball/receiver", c -> {
            Receiver r = receivers.get(c.user.id);
            return r != null ? receiverView(r, c.user)
                    : obj("user", st.view(c.user, c.user), "receiving", false, "avatarCertified", c.user.selfPhoto);
        });
        s.post("/api/direct-ball/receiver/exit", c -> {
            Receiver r = receivers.get(c.user.id);
            if (r == null || !active(r)) {
                throw fail("directBall.not.receiving", "你现在没有在接球");
            }
            r.planEnd = Store.now();
            return receiverView(r, c.user);
        });
        s.get("/api/direct-ball/entry", c -> {
            long players = receivers.values().stream().filter(BallChatApi::active).count();
            return obj("showEntry", true, "playerCount", players, "defaultOpen", false);
        });
    }

    private List<JsonObject> pitchGifts() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : s.catalog.products("gift")) {
            if (Catalog.fee(g) > 0 && !"weather".equals(g.get("giftCategory").getAsString())) {
                out.add(g);
            }
        }
        return out;
    }

    private List<JsonObject> gifts(List<Long> ids) {
        List<JsonObject> out = new ArrayList<>();
        ids.forEach(id -> out.add(s.catalog.product(id)));
        return out;
    }

    private static JsonObject products(List<JsonObject> list) {
        return obj("list", list, "offset", -1, "total", list.size());
    }

    private static boolean active(Receiver r) {
        return r != null && r.planEnd > Store.now();
    }

    private JsonObject receiverView(Receiver r, User u) {
        JsonObject o = r.settings.deepCopy();
        for (Object[] kv : new Object[][]{{"user", st.view(u, u)}, {"receiving", active(r)}, {"sessionId", r.sessionId},
                {"sessionStartTime", Store.time(r.start)},
                {"planEndTime", r.planEnd == Long.MAX_VALUE ? null : Store.time(r.planEnd)}, {"gifts", gifts(r.giftIds)},
                {"avatarCertified", u.selfPhoto}}) {
            o.add((String) kv[0], ApiServer.GSON.toJsonTree(kv[1]));
        }
        return o;
    }

    /** A receiver's own anonymous identity, kept for later sessions. */
    private JsonObject identity(User u) {
        return identities.computeIfAbsent(u.id, k -> obj("participantId", "b" + st.id(),
                "name", "访客" + identities.size(), "gender", u.gender, "anonymous", true, "avatarMode", "blur",
                "vestIcon", s.baseUrl + "files/mask"));
    }

    private JsonObject pitcherIdentity(Task t) {
        return obj("participantId", "t" + t.id, "name", "神秘人", "gender", st.users.get(t.from).gender);
    }

    /** A UserEntity that shows only the identity. */
    private static JsonObject masked(JsonObject identity) {
        return obj("id", 0, "anonymous", true, "participantId", identity.get("participantId"),
                "username", identity.get("name"), "gender", identity.get("gender"));
    }

    private static String label(int status) {
        return status == 0 ? "待接球" : status == 1 ? "已接球" : status == 2 ? "已退回" : "已超时";
    }

    // ---- pitching ----

    private void pitching() {
        s.post("/api/direct-ball/pitch", c -> {
            String key = c.s("idempotencyKey");
            if (key != null && idempotency.containsKey(key)) {
                JsonObject again = task(tasks.get(idempotency.get(key)), c.user);
                again.addProperty("repeated", true);
                return again;
            }
            User target = pitchTarget(c);
            Receiver r = receivers.get(target.id);
            if (!active(r)) {
                throw fail("directBall.not.receiving", "对方现在没有在接球");
            }
            long giftId = c.l("giftId");
            if (!r.giftIds.contains(giftId)) {
                throw fail("directBall.gift.invalid", "对方不接这个礼物");
            }
            Task t = new Task();
            t.id = st.id();
            t.from = c.user.id;
            t.to = target.id;
            t.anonymous = c.b("anonymous") && !pitchAnonymousOff.contains(c.user.id);
            t.encounter = s.gifts.send(c.user, target, giftId, c.d("count", 1));
            t.deadline = Store.now() + TASK_TIME;
            boolean receiverMasked = r.settings.has("anonymous") && r.settings.get("anonymous").getAsBoolean();
            if (t.anonymous || receiverMasked) {
                VestChat v = new VestChat();
                v.sessionId = st.id();
                // the IM team the two talk in (the IM server's team id)
                com.netease.nimlib.sdk.v2.team.model.V2NIMTeam team = new com.netease.nimlib.sdk.v2.team.model.V2NIMTeam();
                team.setTeamType(com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL);
                team.setName("马甲聊天");
                team.setAvatar(s.baseUrl + "files/mask");
                v.teamId = com.netease.nimlib.local.ImStore.get().createTeam(String.valueOf(t.from), team, List.of(String.valueOf(t.to))).getTeamId();
                v.a = t.from;
                v.b = t.to;
                v.createTime = Store.now();
                v.source = "directBall";
                v.encounterId = t.encounter.id;
                if (!t.anonymous) {
                    v.unmasked.add(t.from);
                }
                if (!receiverMasked) {
                    v.unmasked.add(t.to);
                }
                st.vestChats.put(v.teamId, v);
                st.vestUnmaskTip(v);
                t.teamId = v.teamId;
            } else {
                st.chats.putIfAbsent(Store.pair(t.from, t.to), Store.now());
            }
            // the pitched gift's IM message, in the chat the pitch opened (it puts that chat in both lists)
            s.gifts.giftMessage(t.encounter, t.teamId != null ? com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
                    : com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, t.teamId != null ? t.teamId : String.valueOf(t.to), "directBall");
            tasks.put(t.id, t);
            if (key != null) {
                idempotency.put(key, t.id);
            }
            return task(t, c.user);
        });
        s.get("/api/direct-ball/im-init", c -> {
            Task t = tasks.get(c.ql("taskId", 0));
            if (t == null || (t.from != c.user.id && t.to != c.user.id)) {
                throw fail("directBall.task.not.exist", "传球不存在");
            }
            return chat(t, c.user);
        });
        s.post("/api/direct-ball/pitch/anonymous-identity/off", c -> {
            pitchAnonymousOff.add(c.user.id);
            return obj("anonymous", false, "name", c.user.username, "icon", c.user.icon, "gender", c.user.gender);
        });
    }

    private User pitchTarget(Call c) {
        Long target = c.lOpt("target");
        if (target != null && target != 0) {
            return st.active(target);
        }
        String participant = c.s("participantId");
        for (Map.Entry<Long, JsonObject> e : identities.entrySet()) {
            if (e.getValue().get("participantId").getAsString().equals(participant)) {
                return st.user(e.getKey());
            }
        }
        throw fail("param.missing", "你要传球给谁？");
    }

    private JsonObject task(Task t, User viewer) {
        JsonObject o = chat(t, viewer);
        for (Object[] kv : new Object[][]{{"taskId", t.id}, {"status", t.encounter.status}, {"statusLabel", label(t.encounter.status)},
                {"giftId", t.encounter.productId}, {"deadline", Store.time(t.deadline)}, {"repeated", false},
                {"encounterId", t.encounter.id}}) {
            o.add((String) kv[0], ApiServer.GSON.toJsonTree(kv[1]));
        }
        return o;
    }

    /** DirectBallImInitResponse: where the two sides of a pitch talk. */
    private static JsonObject chat(Task t, User viewer) {
        long peer = viewer.id == t.from ? t.to : t.from;
        return t.teamId != null ? obj("chatChannel", "vestChat", "chatTeamId", t.teamId)
                : obj("chatChannel", "private", "chatPeerAccountId", String.valueOf(peer));
    }

    // ---- anonymous vest-team chats ----

    private void vestChats() {
        s.get("/api/vest-chat/detail", c -> vestView(st.vestChat(c.q("teamId"), c.user), c.user));
        s.post("/api/vest-chat/unmask", c -> {
            VestChat v = activeChat(c);
            if (v.unmasked.add(c.user.id)) {   // the unmasked member's identity card (明牌) in the team
                com.netease.nimlib.local.ImStore.get().send(String.valueOf(c.user.id), com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM,
                        v.teamId, com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator.createCustomMessage("明牌", "{\"type\":100008,\"data\":{}}"));
            }
            return vestView(v, c.user);
        });
        s.post("/api/vest-chat/open-real-chat", c -> {
            VestChat v = activeChat(c);
            if (!v.unmasked.contains(v.a) || !v.unmasked.contains(v.b)) {
                throw fail("vestChat.masked", "双方都要先摘下马甲");
            }
            boolean reused = st.chats.putIfAbsent(Store.pair(v.a, v.b), Store.now()) != null;
            return obj("sourceSessionId", v.sessionId, "accountId", String.valueOf(v.peer(c.user.id)), "reused", reused);
        });
        s.post("/api/vest-chat/disconnect", c -> {
            VestChat v = st.vestChat(c.s("teamId"), c.user);
            v.status = "DISCONNECTED";
            // neither side can send any more: both leave the IM team, whose sends then fail
            com.netease.nimlib.local.ImStore.get().removeMember(v.teamId, String.valueOf(v.a));
            com.netease.nimlib.local.ImStore.get().removeMember(v.teamId, String.valueOf(v.b));
            return vestView(v, c.user);
        });
        s.post("/api/vest-chat/session-extensions", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (String teamId : c.strs("teamIds")) {
                VestChat v = st.vestChats.get(teamId);
                if (v != null && (v.a == c.user.id || v.b == c.user.id)) {
                    out.add(obj("teamId", teamId, "serverExtension", obj("vestChat", obj("initiatorIdentity", member(v, v.a),
                            "receiverIdentity", member(v, v.b), "type", v.source))));
                }
            }
            return out;
        });
        s.post("/api/vest-chat/voice-contact-start", c -> {
            activeChat(c);
            return obj("data", st.id());
        });
        // the chat's 礼物记录: the gifts between the team's two members, as the encounter deal has them; a masked peer
        // shows as the mask it wears
        s.get("/api/vest-chat/request-deal", c -> {
            VestChat v = st.vestChat(c.q("teamId"), c.user);
            long peer = v.peer(c.user.id);
            JsonObject deal = s.gifts.deal(c.user, st.users.get(peer));
            if (!v.unmasked.contains(peer)) {
                JsonObject m = member(v, peer);
                JsonObject mask = obj("username", m.get("name"), "gender", m.get("gender"), "icon", m.get("icon"));
                deal.add("user", mask);
                for (JsonElement row : deal.getAsJsonArray("list")) {
                    row.getAsJsonObject().add("user", mask);
                    row.getAsJsonObject().add("displayPeer", mask);
                    if (!row.getAsJsonObject().get("initiator").getAsBoolean()) {
                        row.getAsJsonObject().add("giftSender", mask);
                    }
                }
            }
            return deal;
        });
        s.get("/api/vest-chat/gifts", c -> {
            st.vestChat(c.q("teamId"), c.user);
            return products(pitchGifts());
        });
        s.post("/api/vest-chat/send-gift", c -> {
            VestChat v = activeChat(c);
            Encounter e = s.gifts.send(c.user, st.users.get(v.peer(c.user.id)), c.l("productId"), c.d("count", 1));
            e.memo = c.s("memo");
            s.gifts.giftMessage(e, com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM, v.teamId, null);
            return obj("encounterId", e.id, "giftLogId", String.valueOf(e.id), "sessionId", v.sessionId,
                    "productId", e.productId, "count", e.count, "sender", member(v, c.user.id), "receiver", member(v, v.peer(c.user.id)),
                    "taskDeadline", Store.time(e.createTime + TASK_TIME));
        });
        s.post("/api/vest-chat/burn-image-auth", c -> {
            st.vestChat(c.s("teamId"), c.user);
            String msg = c.s("messageServerId");
            if (!st.burnViewed.add(c.user.id + ":vest:" + msg)) {
                throw fail("burn.viewed", "这张照片已经看过了");
            }
            st.burnt(c.user.id, msg);
            return obj("burn", true);
        });
    }

    private VestChat activeChat(Call c) {
        VestChat v = st.vestChat(c.s("teamId"), c.user);
        if (!"ACTIVE".equals(v.status)) {
            throw fail("vestChat.closed", "聊天已结束");
        }
        return v;
    }

    /** VestChatIdentity of one member. */
    private JsonObject member(VestChat v, long uid) {
        User u = st.users.get(uid);
        boolean open = v.unmasked.contains(uid);
        // a masked member goes by the stage identity it wears (a pitcher's by the pitch's)
        JsonObject worn = identities.get(uid);
        String name = open ? u.username : worn != null ? worn.get("name").getAsString() : "神秘人";
        return obj("participantIdentityId", (uid == v.a ? "a" : "b") + v.sessionId, "name", name, "gender", u.gender, "anonymous", !open,
                "profileEnabled", open, "profileUserId", open ? uid : null, "icon", open ? u.icon : s.baseUrl + "files/mask", "accid", String.valueOf(uid));
    }

    private JsonObject vestView(VestChat v, User viewer) {
        boolean active = "ACTIVE".equals(v.status);
        Encounter e = st.encounters.get(v.encounterId);
        return obj("sessionId", v.sessionId, "teamId", v.teamId, "selfIdentity", member(v, viewer.id),
                "peerIdentity", member(v, v.peer(viewer.id)), "createdAt", Store.time(v.createTime),
                "expiresAt", Store.time(v.createTime + TASK_TIME), "serverTime", Store.time(Store.now()), "status", v.status,
                "source", v.source, "created", false, "taskGiftFinish", e != null && e.status == 1,
                "operations", obj("canSend", active, "canDisconnect", active, "canOpenDynamic", false,
                        "canUnmask", active && !v.unmasked.contains(viewer.id),
                        "canOpenRealChat", active && v.unmasked.contains(v.a) && v.unmasked.contains(v.b)));
    }
}
