// Stand-in for the app's HTTP API server: gifts and their answers, wanted gifts, MBTI, coins, wallet and unpaid orders.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer.Call;
import apiserver.Store.Encounter;
import apiserver.Store.Notice;
import apiserver.Store.Order;
import apiserver.Store.User;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.obj;
import static apiserver.ApiServer.page;

final class GiftApi {
    /** An unanswered gift goes back to its sender after 24 hours. */
    private static final long GIFT_TIMEOUT = 24L * 3600 * 1000;

    private final ApiServer s;
    private final Store st;
    private final Catalog cat;

    GiftApi(ApiServer server) {
        s = server;
        st = server.store;
        cat = server.catalog;
        catalogue();
        sending();
        answers();
        money();
        com.netease.nimlib.local.ImStore.serverCopy = this::messageCopy;
    }

    // ---- catalogue ----

    private void catalogue() {
        s.get("/api/gift/list", c -> {
            User target = c.q("target") == null ? null : st.user(c.ql("target", 0));
            JsonObject r = products(cat.products("gift"));
            r.add("wantGiftIds", ApiServer.GSON.toJsonTree(c.user.wantGifts));
            r.add("weatherListV2", cat.product(6065).get("weatherListV2"));   // the forecasts a weather gift is answered with
            User rules = target != null ? target : "wantGift".equals(c.q("page")) ? c.user : null;
            if (rules != null) {   // the target's chat requirements (私聊权限: which gifts may open a chat), else the wanted list's 聊天互动礼物 switch: the user's own (wink by default, as the settings have it)
                r.add("createChatRequires", rules.config.has("createChatRequires") ? rules.config.get("createChatRequires") : new com.google.gson.JsonPrimitive("wink"));
            }
            if (target != null) {
                List<Long> sent = new ArrayList<>();
                for (Encounter e : st.encounters.values()) {
                    if (e.from == c.user.id && e.to == target.id && e.status == 0) {
                        sent.add(e.productId);
                    }
                }
                r.add("targetWantGiftIds", ApiServer.GSON.toJsonTree(target.wantGifts));
                r.add("encounterGiftIds", ApiServer.GSON.toJsonTree(sent));
                r.addProperty("giftRequireFee", target.giftRequireFee == null ? 0 : target.giftRequireFee);
                r.addProperty("createChatCondition", target.createChatCondition);
                r.addProperty("chatValid", st.chats.containsKey(Store.pair(c.user.id, target.id)));
                r.addProperty("likeStatus", st.likedType(c.user.id, target.id));
                r.addProperty("targetActiveTime", target.activeTime);
            }
            return r;
        });
        s.get("/api/gift/topic-list", c -> page(List.of(Catalog.GIFT_TOPICS), 0));
        s.get("/api/gift/wx-list", c -> {
            List<JsonObject> shareable = new ArrayList<>();
            for (JsonObject g : cat.products("gift")) {
                if (Catalog.fee(g) > 0 && !"privilege".equals(g.get("giftCategory").getAsString())) {
                    shareable.add(g);
                }
            }
            return products(shareable);
        });
        s.get("/api/gift/get-by-id", c -> products(List.of(cat.product(c.ql("id", 0)))));
        s.get("/api/product/list", c -> {
            List<JsonObject> list = cat.products(c.q("type"));
            if ("vip_once".equals(c.q("type"))) {
                list.addAll(cat.products("vip"));   // the membership page asks for vip_once and sells the monthly plan ("vip") beside it
            }
            JsonObject r = products(list);
            r.addProperty("selectedIndex", 0);
            return r;
        });
        s.get("/api/want-gift/list", c -> {
            List<JsonObject> wanted = new ArrayList<>();
            for (Long id : c.user.wantGifts) {
                wanted.add(cat.product(id));
            }
            JsonObject r = page(wanted, c.ql("offset", 0));
            r.add("wantGiftIds", ApiServer.GSON.toJsonTree(c.user.wantGifts));
            return r;
        });
        s.post("/api/want-gift/add", c -> {
            JsonObject g = cat.product(c.data());
            if (!"gift".equals(g.get("type").getAsString())) {
                throw fail("product.invalid", "只有礼物可以加入心愿");
            }
            if (!c.user.wantGifts.contains(c.data())) {
                c.user.wantGifts.add(c.data());
            }
            return null;
        });
        s.post("/api/want-gift/delete", c -> {
            c.user.wantGifts.remove(Long.valueOf(c.data()));
            return null;
        });
        s.get("/api/quiz/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            boolean mbti = "mbti".equals(c.q("type"));
            String[][] questions = mbti ? Catalog.MBTI : Catalog.PROFILE_QUIZ;
            for (int i = 0; i < questions.length; i++) {
                String[] q = questions[i];
                int first = mbti ? 1 : 0;
                out.add(obj("id", i + 1, "type", mbti ? "mbti" : "profile", "question", q[first], "sort", i, "status", 1,
                        "answers", List.of(q[first + 1], q[first + 2])));
            }
            return obj("list", out, "offset", -1, "total", out.size());
        });
    }

    private static JsonObject products(List<JsonObject> list) {
        return obj("list", list, "offset", -1, "total", list.size());
    }

    // ---- sending ----

    private void sending() {
        s.post("/api/gift/send", c -> {
            Long targetId = c.lOpt("target");
            if (targetId == null) {
                throw fail("param.missing", "请选择要送给谁");
            }
            long albumId = c.has("giftAlbumId") ? c.l("giftAlbumId") : 0;
            Encounter e = send(c.user, st.active(targetId), c.l("productId"), c.d("count", 1), c.s("viewSource"), albumId);
            e.memo = c.s("memo");
            e.viewSource = c.s("viewSource");
            e.wxAccount = c.s("wxAccount");
            e.wxRequire = c.b("wxRequire");
            e.wxRefuseGift = c.has("wxRefuseGift") ? (int) c.l("wxRefuseGift") : 1;
            e.date = c.has("taskDateVO") ? c.body.getAsJsonObject("taskDateVO") : e.date;
            if (e.date != null && e.date.has("setTime") && !e.date.get("setTime").isJsonNull()) {   // the app's "yyyy-MM-dd HH:mm:ss", kept as epoch ms
                e.date.addProperty("setTime", dateTime(e.date.get("setTime").getAsString()));
            }
            e.albumId = albumId;
            if (c.has("dynamicId")) {   // sent from a post: its gift notices open the post (ext.id)
                st.notices.stream().filter(n -> n.encounterId == e.id).forEach(n -> n.ext.addProperty("id", c.l("dynamicId")));
            }
            if ("chatPrivate".equals(e.viewSource)) {   // sent from the chat: the gift's message goes into it
                giftMessage(e, com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, String.valueOf(e.to), null);
            }
            JsonObject log = log(e);
            return obj("success", true, "encounterLog", log, "giftSendLog", log);
        });
        s.get("/api/gift/send-log-detail", c -> {
            Encounter e = encounter(c.ql("id", 0), c.user);
            e.seen |= e.to == c.user.id;
            return meet(e, c.user);
        });
        // The app sends only the face SDK's meta info; the face is checked against the uploaded avatar.
        s.post("/api/gift/award-date-apply", c -> s.account.certifyFace(c.user, "awardDate"));
        s.get("/api/encounter/request-deal", c -> deal(c.user, st.user(c.ql("target", 0))));
        // A check-in at the date place: the phone's position (headers lat, lng) is kept per side of the encounter.
        s.post("/api/gift/award-date-info", c -> {
            Encounter e = encounter(c.l("encounterId"), c.user);
            e.checkIns.put(c.user.id, new double[] {Double.parseDouble(c.header("lat")), Double.parseDouble(c.header("lng"))});
            if (e.status == 9 && e.to == c.user.id) {
                accept(e);   // the receiver came to the date: the gift is theirs
            }
            return null;
        });
        // A date's thing, time ("yyyy-MM-dd HH:mm:ss", kept as epoch ms) or place: each set* field the body carries is
        // saved on the deal with the caller as who set it; the deal is answered with them.
        s.post("/api/gift/modify-date-info", c -> {
            Encounter e = encounter(c.l("encounterId"), c.user);
            JsonObject d = e.date == null ? new JsonObject() : e.date;
            if (c.s("setThing") != null) {
                d.addProperty("setThing", c.s("setThing"));
                d.addProperty("setThingUser", c.user.id);
            }
            if (c.s("setTime") != null) {
                d.addProperty("setTime", dateTime(c.s("setTime")));
                d.addProperty("setTimeUser", c.user.id);
            }
            if (c.s("setAddr") != null) {
                d.addProperty("setAddr", c.s("setAddr"));
                d.addProperty("setLat", c.d("setLat", 0));
                d.addProperty("setLng", c.d("setLng", 0));
                d.addProperty("setAddrUser", c.user.id);
            }
            e.date = d;
            return meet(e, c.user);
        });
    }

    /** A date's time as the app sends it ("yyyy-MM-dd HH:mm:ss"), as epoch ms. */
    private static long dateTime(String text) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (java.text.ParseException bad) {
            throw fail("param.invalid", "参数无效setTime");
        }
    }

    /** MeetDetailResponse: every gift between viewer and target, newest first, and the totals both ways. */
    JsonObject deal(User viewer, User target) {
        List<JsonObject> list = new ArrayList<>();
        long first = 0;
        int sent = 0;
        int accepted = 0;
        for (Encounter e : st.encounters.values()) {
            if ((e.from == viewer.id && e.to == target.id) || (e.from == target.id && e.to == viewer.id)) {
                list.add(0, meet(e, viewer));
                e.seen |= e.to == viewer.id;
                first = first == 0 ? e.createTime : Math.min(first, e.createTime);
                sent += e.from == viewer.id ? e.fee : 0;
                accepted += e.to == viewer.id && e.status == 1 ? e.acceptFee : 0;
            }
        }
        return obj("createTime", first, "list", list, "likedType", st.likedType(viewer.id, target.id),
                "user", st.view(target.id, viewer), "wxAccountStatus", viewer.wxAccount == null ? 0 : 1,
                "giftSendTotalCoin", sent, "giftAcceptTotalCoin", accepted);
    }

    Encounter send(User from, User to, long productId, double count) {
        return send(from, to, productId, count, null, 0);
    }

    /** Pays a gift and opens an encounter waiting for the receiver's answer; both sides get its notice. */
    Encounter send(User from, User to, long productId, double count, String viewSource, long albumId) {
        if (from.id == to.id) {
            throw fail("gift.self", "不能给自己送礼物");
        }
        if (st.blockedEitherWay(from.id, to.id)) {
            throw fail("user.black", "你不能给对方送礼物");
        }
        JsonObject g = cat.product(productId);
        if (!"gift".equals(g.get("type").getAsString()) || count <= 0) {
            throw fail("product.invalid", "这不是礼物");
        }
        int fee = (int) Math.ceil(Catalog.fee(g) * count);
        if (to.giftRequireFee != null && fee < to.giftRequireFee) {
            throw fail("gift.fee.limit", "对方只接受价值" + to.giftRequireFee + "钻石及以上的礼物");
        }
        st.spend(from, fee, "gift", "送礼物：" + g.get("name").getAsString()).add("fromUser", st.view(to, from));
        Encounter e = new Encounter();
        e.id = st.id();
        e.from = from.id;
        e.to = to.id;
        e.productId = productId;
        e.date = "taskSameArea".equals(rule(e)) ? new JsonObject() : null;   // a date gift: its date info, empty until set
        e.count = count;
        e.fee = fee;
        e.acceptFee = (int) Math.ceil(g.get("acceptFee").getAsInt() * count);
        e.createTime = Store.now();
        st.encounters.put(e.id, e);
        // typed by where it was sent from, as MeetResponse reads viewSource (a user's page, a chat or no source: giftFrUser)
        String type = albumId > 0 ? "giftFrPhoto" : switch (viewSource == null ? "" : viewSource) {
            case "photo", "dynamicMedia" -> "giftFrPhoto";
            case "album" -> "giftFrAlbum";
            case "burn" -> "giftFrBurn";
            case "dynamic" -> "giftFrDynamic";
            default -> "giftFrUser";
        };
        st.notify(to.id, from.id, type, null, "送了你" + g.get("name").getAsString(), obj("giftId", productId,
                "giftLogId", String.valueOf(e.id), "giftCount", count, "encounterLogId", e.id)).encounterId = e.id;
        Notice own = st.notify(from.id, to.id, type, null, "你送出了" + g.get("name").getAsString(), obj("giftId", productId,
                "giftLogId", String.valueOf(e.id), "giftCount", count, "encounterLogId", e.id));
        own.encounterId = e.id;
        own.read = true;   // the sender's own copy (initiator) is not news to them
        return e;
    }

    /** Seconds until a waiting gift goes back to its sender (24 h after it was sent). */
    static long leftSeconds(Encounter e) {
        return e.status == 0 ? Math.max(0, (e.createTime + GIFT_TIMEOUT - Store.now()) / 1000) : 0;
    }

    /** The gift's IM message from its sender into a chat: a GiftAttach (custom type 100002) with the gift and its encounter. */
    void giftMessage(Encounter e, com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType type, String chat, String source) {
        JsonObject g = cat.product(e.productId);
        JsonObject data = obj("wxRequired", e.wxRequire, "giftInfo", g, "encounterLogId", e.id);
        if (source != null) {
            data.addProperty("source", source);
        }
        com.netease.nimlib.local.ImStore.get().send(String.valueOf(e.from), type, chat, com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
                .createCustomMessage("[礼物] " + g.get("name").getAsString(), obj("type", 100002, "data", data).toString()));
    }

    private Encounter encounter(long id, User viewer) {
        Encounter e = st.encounters.get(id);
        if (e == null || (e.from != viewer.id && e.to != viewer.id)) {
            throw fail("gift.not.exist", "礼物不存在");
        }
        return e;
    }

    private Encounter received(long id, User viewer) {
        Encounter e = encounter(id, viewer);
        if (e.to != viewer.id) {
            throw fail("gift.not.receiver", "只有收礼人可以回应");
        }
        if (e.status != 0) {
            throw fail("gift.answered", "这个礼物已经回应过了");
        }
        return e;
    }

    /** SendGiftResponseLog */
    private static JsonObject log(Encounter e) {
        return obj("id", String.valueOf(e.id), "giftId", e.productId, "giftCount", e.count, "payFee", e.fee, "acceptFee", e.acceptFee,
                "status", e.status, "t", e.createTime, "dealTime", e.dealTime, "target", e.to, "user", e.from, "type", "gift",
                "wxRequire", e.wxRequire, "wxRefuseGift", e.wxRefuseGift, "viewSource", e.viewSource, "relationId", String.valueOf(e.id));
    }

    /** MeetResponse of one encounter as one of its two sides sees it. */
    private JsonObject meet(Encounter e, User viewer) {
        JsonObject g = cat.product(e.productId);
        long other = e.from == viewer.id ? e.to : e.from;
        return obj("id", e.id, "encounterId", e.id, "createTime", e.createTime, "dealTime", e.dealTime,
                "initiator", e.from == viewer.id, "status", e.status, "user", st.view(other, viewer),
                "displayPeer", st.view(other, viewer), "displaySelf", st.view(viewer, viewer),
                "giftSender", st.view(e.from, viewer), "giftId", e.productId, "giftName", g.get("name"), "giftIcon", g.get("icon"), "giftFee", e.fee,
                "giftAcceptFee", e.acceptFee, "giftCount", e.count, "giftDesc", g.get("desc"), "type", "gift",
                "wxRequire", e.wxRequire, "wxRefuseGift", e.wxRefuseGift, "viewSource", e.viewSource,
                "wxAccount", e.status == 1 ? e.receiverWx : null,   // both sides: the receiver's account, the sender's is selfWxAccount
                "selfWx", e.selfWx, "selfWxAccount", e.status == 1 ? e.wxAccount : null,   // with selfWx the receiver adds it
                "leftSeconds", leftSeconds(e),
                "giftRule", g.get("giftRule"), "giftStatus", e.status, "giftTaskDateInfo", dateInfo(e),
                "giftRuleDesc", g.get("giftRuleDesc"), "giftRuleAcceptDesc", g.get("giftRuleAcceptDesc"), "giftContent", g.get("giftRuleDesc"));
    }

    /**
     * SendGiftBody.TaskDate of a date gift: the place, time and thing the sender set, status 1 once the receiver
     * accepted the date, the seconds left to check in (from an hour before the set time to two hours after), and the
     * receiver's check-in.
     */
    private static JsonObject dateInfo(Encounter e) {
        if (e.date == null) {
            return null;
        }
        JsonObject d = e.date.deepCopy();
        long setTime = d.has("setTime") ? d.get("setTime").getAsLong() : 0;
        long now = Store.now();
        boolean open = e.status == 9 && setTime != 0 && now >= setTime - 3600_000L;
        d.addProperty("encounterId", e.id);
        d.addProperty("status", e.status == 9 ? 1 : 0);
        d.addProperty("timeAllowLeftSec", open ? Math.max(0, (setTime + 7200_000L - now) / 1000) : 0);
        double[] at = e.checkIns.get(e.to);
        if (at != null) {   // the receiver checked in: when (the gift became theirs then) and how far from the place
            d.addProperty("finishTime", e.dealTime);
            d.addProperty("finishDistance", Math.round(AmapApi.distance(e.date, "setLat", "setLng", at[0], at[1])));
        }
        return d;
    }

    // ---- the receiver's answers ----

    private void answers() {
        s.post("/api/gift/agree-accept-encounter", c -> {
            Encounter e = received(c.l("id"), c.user);
            if (e.date != null && cat.product(e.productId).has("giftRule")
                    && "taskSameArea".equals(cat.product(e.productId).get("giftRule").getAsString())) {
                // a date: the receiver agrees to the time and place; the gift is theirs after the check-in there
                e.status = 9;
                st.notify(e.from, e.to, "giftAccept", "giftFeedback", "接受了你的约定", obj("giftId", e.productId)).encounterId = e.id;
            } else {
                accept(e);
            }
            return null;
        });
        s.post("/api/gift/refuse-accept-encounter", c -> {
            refuse(received(c.data(), c.user), "giftBack");
            return null;
        });
        s.post("/api/gift/refuse-wx-encounter", c -> {
            refuse(received(c.data(), c.user), "wxAccountRefuse");
            return null;
        });
        s.post("/api/gift/agree-wx", c -> {
            Encounter e = encounter(c.l("id"), c.user);
            if (e.to != c.user.id) {
                throw fail("gift.not.receiver", "只有收礼人可以回应");
            }
            boolean addBySelf = c.b("selfWx");
            String wx = addBySelf ? e.wxAccount : c.s("wxAccount") != null ? c.s("wxAccount") : c.user.wxAccount;
            if (wx == null || wx.isBlank()) {
                throw fail("wx.missing", "请先填写微信号");
            }
            if (!addBySelf) {
                e.receiverWx = wx;
            }
            e.selfWx = addBySelf;
            if (e.status == 0) {
                accept(e);
            }
            st.notify(e.from, c.user.id, "wxAccountAgree", null, "同意交换微信", null).encounterId = e.id;
            return obj("wxAccount", wx, "addBySelf", addBySelf);
        });
        s.post("/api/gift/agree-accept-status", c -> {
            Encounter e = encounter(c.l("id"), c.user);
            return obj("status", e.status, "dealTime", e.dealTime);
        });
        s.post("/api/gift/auto-agree-accept", c -> {
            Long from = c.lOpt("userId");
            if (from == null && c.s("teamId") != null) {
                from = st.vestChat(c.s("teamId"), c.user).peer(c.user.id);
            }
            Long peer = c.lOpt("data");   // a one-to-one chat's peer: only its gifts whose chat task the sent message (type) meets
            String task = CHAT_TASKS.get(c.s("type"));
            List<JsonObject> accepted = new ArrayList<>();
            for (Encounter e : new ArrayList<>(st.encounters.values())) {
                if (e.to == c.user.id && e.status == 0 && (from != null ? e.from == from
                        : peer != null && e.from == peer && task != null && task.equals(rule(e)))) {
                    accept(e);
                    accepted.add(obj("encounterId", e.id, "giftId", e.productId, "giftProduct", cat.product(e.productId)));
                }
            }
            return obj("list", accepted, "offset", -1, "total", accepted.size());
        });
        s.post("/api/message/thanks-msg", c -> feedback(c, "thanks", "感谢了你的礼物"));
        s.post("/api/message/gift-miss-back", c -> feedback(c, "giftMissBack", "对你的礼物念念不忘"));
        s.post("/api/message/weather-answer", c -> {
            JsonArray forecasts = cat.product(6065).getAsJsonArray("weatherListV2");
            long answer = c.l("answer");
            boolean known = false;
            for (JsonElement f : forecasts) {
                known |= f.getAsJsonObject().get("id").getAsLong() == answer;
            }
            if (!known || c.s("msgId") == null) {
                throw fail("param.invalid", "请选择一个天气");
            }
            Notice n = st.notices.stream().filter(x -> x.id.equals(c.s("msgId")) && x.userId == c.user.id).findFirst()
                    .orElseThrow(() -> fail("notice.not.exist", "消息不存在"));
            Encounter e = st.encounters.get(n.encounterId);
            if (e == null || e.to != c.user.id) {
                throw fail("gift.not.exist", "这条消息不是你收到的礼物");
            }
            if (n.ext.has("weatherAnswer") && n.ext.get("weatherAnswer").getAsLong() != 0) {
                throw fail("gift.feedback.sent", "已经回应过了");
            }
            n.ext.addProperty("weatherAnswer", answer);
            // the sender's notice: the answer's forecast (no giftId), as the row of a weather answer reads it
            st.notify(e.from, c.user.id, "weatherAnswer", null, "回应了你的天气：" + cat.product(answer).get("name").getAsString(),
                    obj("weatherAnswer", answer)).encounterId = e.id;
            return null;
        });
        s.post("/api/gift/submit-mbti-answer", c -> {
            Encounter e = encounter(c.l("encounterId"), c.user);
            List<Long> answers = c.longs("answers");
            if (answers.size() != Catalog.MBTI.length || answers.stream().anyMatch(a -> a != 0 && a != 1)) {
                throw fail("param.invalid", "请回答所有问题");
            }
            List<Integer> stored = new ArrayList<>();
            answers.forEach(a -> stored.add(a.intValue()));
            e.mbti.put(c.user.id, stored);
            if (e.status == 0 && e.mbti.containsKey(e.from) && e.mbti.containsKey(e.to)) {
                accept(e);   // both sides handed in: the match is made, the task is done and the gift is the receiver's
            }
            return null;
        });
        s.get("/api/gift/mbti-result", c -> {
            Encounter e = encounter(c.ql("encounterId", 0), c.user);
            long peer = e.from == c.user.id ? e.to : e.from;
            List<Integer> self = e.mbti.get(c.user.id);
            List<Integer> other = e.mbti.get(peer);
            String report = self == null || other == null ? null
                    : mbti(self) + " + " + mbti(other) + ": " + match(self, other) + "个维度相同（共4个）";
            return obj("encounterLogId", e.id, "user", c.user.id, "target", peer, "selfCompleted", self != null,
                    "peerCompleted", other != null, "selfAnswers", self, "peerAnswers", self == null ? null : other,
                    "userAnswer", self == null ? null : mbti(self), "targetAnswer", self == null || other == null ? null : mbti(other),
                    "resultReport", report, "questionVersion", 1, "createTime", e.createTime);
        });
    }

    /** The message kinds the app's sent-message check names (voice: 3 s or longer) and the chat task each meets. */
    private static final Map<String, String> CHAT_TASKS = Map.of("emoji", "taskSelfEmoji", "voice", "taskVoiceMsg", "burn", "taskSelfBurnPhoto");

    private String rule(Encounter e) {
        JsonElement rule = cat.product(e.productId).get("giftRule");
        return rule == null ? null : rule.getAsString();
    }

    /**
     * The reader entered the chat with peer (so reads its messages): the peer's read-message gifts (已读回执) the reader
     * has looked at (so knows their task) are the reader's.
     */
    void readMessages(User reader, long peer) {
        for (Encounter e : new ArrayList<>(st.encounters.values())) {
            if (e.from == peer && e.to == reader.id && e.status == 0 && e.seen && "taskReadMsgAccept".equals(rule(e))) {
                accept(e);
            }
        }
    }

    /**
     * NetEase IM's copy of each sent message to the app server: a burn-after-view photo (a burn-photo gift) or an in-app
     * camera shot (a shot-photo gift) the receiver of the gift sent its sender with the gift's encounter (the app attaches
     * it; its own sent-message check skips photos) does the gift's task.
     */
    private void messageCopy(com.netease.nimlib.sdk.v2.message.V2NIMMessage m) {
        JsonObject ext;
        try {
            ext = com.google.gson.JsonParser.parseString(m.getServerExtension()).getAsJsonObject();
        } catch (RuntimeException notJson) {
            return;
        }
        if (m.getMessageType() != com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE
                || !ext.has("encounterId")) {
            return;
        }
        String task = ext.has("burn") && ext.get("burn").getAsBoolean() ? "taskSelfBurnPhoto" : "taskShotPhoto";
        synchronized (st) {
            Encounter e = st.encounters.get(ext.get("encounterId").getAsLong());
            if (e != null && e.status == 0 && String.valueOf(e.to).equals(m.getSenderId())
                    && String.valueOf(e.from).equals(m.getReceiverId()) && task.equals(rule(e))) {
                accept(e);
            }
        }
    }

    private static String mbti(List<Integer> answers) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Catalog.MBTI.length; i++) {
            sb.append(Catalog.MBTI[i][0].charAt(answers.get(i)));
        }
        return sb.toString();
    }

    private static int match(List<Integer> a, List<Integer> b) {
        int n = 0;
        for (int i = 0; i < a.size(); i++) {
            n += a.get(i).equals(b.get(i)) ? 1 : 0;
        }
        return n;
    }

    void accept(Encounter e) {
        e.status = 1;
        e.dealTime = Store.now();
        User to = st.users.get(e.to);
        to.incomeTotal += e.acceptFee;
        to.incomeCash += e.acceptFee;
        to.wallet.add(0, obj("fee", e.acceptFee, "time", e.dealTime, "type", "giftAgree", "category", "gift",
                "memo", cat.product(e.productId).get("name").getAsString(), "fromUser", st.view(e.from, to)));
        st.chats.putIfAbsent(Store.pair(e.from, e.to), Store.now());
        st.notify(e.from, e.to, "giftAccept", "giftFeedback", "收下了你的礼物", obj("giftId", e.productId)).encounterId = e.id;
        messageStatus(e);
    }

    /** The gift's chat message (each side's copy) carries the answer in its server extension: the card's status (已收礼, 已退回). */
    private void messageStatus(Encounter e) {
        for (long owner : new long[] {e.from, e.to}) {
            for (com.netease.nimlib.sdk.v2.message.V2NIMMessage m : com.netease.nimlib.local.ImStore.get().allMessages(String.valueOf(owner))) {
                JsonObject att;
                try {
                    att = com.google.gson.JsonParser.parseString(m.getAttachment().getRaw()).getAsJsonObject().getAsJsonObject("data");
                } catch (RuntimeException notCustom) {
                    continue;
                }
                if (att != null && att.has("giftInfo") && att.has("encounterLogId") && att.get("encounterLogId").getAsLong() == e.id) {
                    JsonObject ext = m.getServerExtension() == null ? new JsonObject() : com.google.gson.JsonParser.parseString(m.getServerExtension()).getAsJsonObject();
                    ext.addProperty("status", e.status);
                    m.setServerExtension(ext.toString());
                    com.netease.nimlib.local.ImStore.get().modified(String.valueOf(owner), m);
                }
            }
        }
    }

    private void refuse(Encounter e, String type) {
        e.status = 2;
        e.dealTime = Store.now();
        refund(e, "giftRefuse", "礼物被退回");
        messageStatus(e);
        st.notify(e.from, e.to, type, null, "退回了你的礼物，钻石已退还", obj("giftId", e.productId)).encounterId = e.id;
    }

    private void refund(Encounter e, String type, String memo) {
        User from = st.users.get(e.from);
        from.rechargeBalance += e.fee;
        from.wallet.add(0, obj("fee", e.fee, "time", Store.now(), "type", type, "category", "coin", "memo", memo,
                "fromUser", st.view(e.to, from)));
    }

    /** Thanks or "miss you" back to the sender of the gift a notice told about. */
    private Object feedback(Call c, String type, String text) {
        String id = c.s("data");
        Notice n = st.notices.stream().filter(x -> x.id.equals(id) && x.userId == c.user.id).findFirst()
                .orElseThrow(() -> fail("notice.not.exist", "消息不存在"));
        Encounter e = st.encounters.get(n.encounterId);
        if (e == null || e.to != c.user.id) {
            throw fail("gift.not.exist", "这条消息不是你收到的礼物");
        }
        if (type.equals("thanks") ? e.thanked : e.missBack) {
            throw fail("gift.feedback.sent", "已经发送过了");
        }
        if (type.equals("thanks")) {
            e.thanked = true;
        } else {
            e.missBack = true;
        }
        n.ext = n.ext == null ? new JsonObject() : n.ext;
        n.ext.addProperty(type.equals("thanks") ? "thanks" : "missBack", 1);
        st.notify(e.from, c.user.id, type, "giftFeedback", text, obj("giftId", e.productId)).encounterId = e.id;
        return null;
    }

    // ---- coins, wallet, orders (no payment ever completes here) ----

    private void money() {
        s.post("/api/user/app-start", c -> {
            for (Encounter e : st.encounters.values()) {
                if (e.status == 0 && e.createTime + GIFT_TIMEOUT < Store.now()) {
                    e.status = 3;
                    refund(e, "giftTimeOut", "礼物未及时回应");
                    st.users.get(e.to).timedOutGifts += e.fee;   // the receiver missed it (Home's tip)
                }
            }
            int sum = c.user.timedOutGifts;
            c.user.timedOutGifts = 0;
            return obj("sumTimeoutIncome", sum / 10);   // in yuan: 10 coins a yuan (the config's coinConvertRmb)
        });
        s.get("/api/wallet/index-info", c -> obj("list", c.user.wallet.subList(0, Math.min(10, c.user.wallet.size())),
                "incomeCash", c.user.incomeCash, "incomeTotal", c.user.incomeTotal, "applyTotal", c.user.applyTotal,
                "rechargeBalance", c.user.rechargeBalance));
        // all of the wallet's records: gifts, coin packs, cash-out requests (the wallet's list names each type)
        s.get("/api/wallet/income-records", c -> page(c.user.wallet, c.ql("offset", 0)));
        // a withdrawal waits for the operators' review: the cash leaves the balance and counts as applied
        s.post("/api/wallet/cash-apply", c -> {
            int fee = (int) c.l("fee");
            String account = c.s("zfbAccount");
            if (!c.user.realCert || c.user.idCard == null || !c.user.idCard.get("name").getAsString().equals(c.s("zfbRealName"))) {
                throw fail("cash.realname", "姓名与实名认证的不一致");
            }
            if (fee <= 0 || fee > c.user.incomeCash || account == null || account.isBlank()) {
                throw fail("cash.invalid", "请检查金额和支付宝账号");
            }
            c.user.incomeCash -= fee;
            c.user.applyTotal += fee;
            c.user.zfbAccount = account;
            c.user.wallet.add(0, obj("fee", -fee, "time", Store.now(), "type", "cashApply", "category", "cash", "memo", account));
            return null;
        });
        s.post("/api/order/wx-pay-app", c -> {
            Order o = order(c, "wx");
            Map<String, String> data = new HashMap<>();
            data.put("prepayid", o.number);
            data.put("package", "Sign=WXPay");
            data.put("noncestr", st.token());
            data.put("timestamp", String.valueOf(o.createTime / 1000));
            return obj("orderId", o.id, "orderNumber", o.number, "data", data);
        });
        s.post("/api/order/zfb-pay-app", c -> {
            Order o = order(c, "alipay");
            JsonObject p = cat.product(o.productId);
            String data = "out_trade_no=" + o.number + "&total_amount=" + (Catalog.fee(p) * o.count / 100.0)
                    + "&subject=" + p.get("name").getAsString();
            return obj("orderId", o.id, "orderNumber", o.number, "data", data);
        });
    }

    /** A paid coin-pack order credits its coins (once). */
    void paid(String number) {
        Order o = st.orders.values().stream().filter(x -> x.number.equals(number)).findFirst()
                .orElseThrow(() -> fail("order.not.exist", "订单不存在"));
        JsonObject p = cat.product(o.productId);
        if (o.paid || !"recharge".equals(p.get("type").getAsString())) {
            throw fail("order.invalid", "不是待支付的钻石订单");
        }
        o.paid = true;
        User u = st.users.get(o.userId);
        int coins = p.get("convertCoin").getAsInt() * o.count;
        u.rechargeBalance += coins;
        u.wallet.add(0, obj("fee", coins, "time", Store.now(), "type", "recharge", "category", "coin", "memo", p.get("name").getAsString()));
    }

    /** An order for a coin pack or membership; it stays unpaid. */
    private Order order(Call c, String channel) {
        JsonObject p = cat.product(c.l("productId"));
        String type = p.get("type").getAsString();
        if (type.equals("gift") || type.equals("viewNewDynamic")) {
            throw fail("product.invalid", "该商品不支持付款购买");
        }
        Order o = new Order();
        o.id = st.id();
        o.number = "NO" + o.id + Store.now();
        o.userId = c.user.id;
        o.productId = p.get("id").getAsLong();
        o.count = c.has("count") && c.l("count") > 0 ? (int) c.l("count") : 1;
        o.channel = channel;
        o.createTime = Store.now();
        st.orders.put(o.id, o);
        return o;
    }
}
