// Stand-in for the app's HTTP API server: the operator's catalogues (gifts, products, config, lists, words).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static apiserver.ApiServer.obj;

/** Fixed server data. Ids the app's code names (gifts 6002, 6006, 6027-6029, 6039, 6063, 6064, 6065, 6073) keep those ids. */
final class Catalog {
    /** ProductResponse by id: gifts, coin packs and memberships. */
    final Map<Long, JsonObject> products = new LinkedHashMap<>();
    final JsonObject config;

    Catalog() {
        gift(6001, "玫瑰", 10, "basic", "一朵玫瑰");
        gift(6002, "私聊钥匙", 60, "privilege", "开启私聊");
        task(gift(6063, "咖啡约会", 52, "date", "约一杯咖啡"), "taskSameArea", "收礼人按约定的时间到约定的地点打卡", "按约定的时间到约定的地点打卡，和Ta见面");
        task(gift(6020, "MBTI配对", 30, "basic", "一起做MBTI测试"), "taskMBTIMatch", "双方各做一次MBTI测试，看看配对结果", "和Ta各做一次MBTI测试，看看你们的配对结果");
        // the chat task gifts, one for each rule the chat's task handling names (6039, take a photo, keeps its id)
        task(gift(6039, "拍张照片", 30, "basic", "用winkii拍一张照片"), "chatCreate", "收礼人用winkii拍一张照片发来", "用winkii拍一张照片发给Ta");
        task(gift(6040, "话题问答", 20, "basic", "回应一个话题"), "taskQuestionAnswer", "收礼人回应一个话题", "回应一个话题，让Ta更了解你");
        task(gift(6041, "语音连麦", 30, "basic", "和我连麦聊聊"), "taskVoiceContact", "收礼人和送礼人语音连麦", "和Ta语音连麦聊一聊");
        task(gift(6042, "实拍打卡", 30, "basic", "拍一张此刻的照片"), "taskShotPhoto", "收礼人用winkii实拍一张此刻的照片发来", "用winkii实拍一张此刻的照片发给Ta");
        task(gift(6043, "交换微信", 52, "basic", "加个微信吧"), "taskAskWx", "收礼人同意交换微信", "同意和Ta交换微信");
        task(gift(6044, "专属表情", 20, "basic", "发一个你自己的表情"), "taskSelfEmoji", "收礼人发一个本人的专属表情", "发一个你本人的专属表情给Ta");
        task(gift(6045, "已读回执", 20, "basic", "看看我的消息"), "taskReadMsgAccept", "收礼人进入聊天看消息", "进入聊天看看Ta的消息");
        task(gift(6046, "听听声音", 20, "basic", "发一条语音给我"), "taskVoiceMsg", "收礼人发一条3秒以上的语音", "发一条3秒以上的语音给Ta");
        task(gift(6047, "悄悄照片", 30, "basic", "发一张阅后即焚的照片"), "taskSelfBurnPhoto", "收礼人发一张阅后即焚的照片", "发一张阅后即焚的照片给Ta");
        gift(6064, "wink卡", 0, "basic", "随礼物送出一个wink");
        gift(6010, "机票", 520, "date", "邀请一起旅行");
        gift(6073, "晴天", 20, "weather", "晴天的预报");
        // the unlock gifts the gift pay dialog pairs with the chat key (SuspendLambdaWrapper): chat, burn, album, photo
        gift(6006, "私聊通行证", 30, "privilege", "开启私聊");
        gift(6027, "时光倒流", 30, "privilege", "再看一次阅后即焚的照片");
        gift(6028, "相册钥匙", 30, "privilege", "解锁相册");
        gift(6029, "照片钥匙", 20, "privilege", "解锁礼物照片");
        JsonObject weather = gift(6065, "天气预报", 20, "weather", "问问天气");
        JsonArray forecasts = new JsonArray();
        forecasts.add(products.get(6073L));
        weather.add("weatherListV2", forecasts);
        product(1, "recharge", "60钻石", 600, 60, 0);
        product(2, "recharge", "300钻石", 3000, 300, 0);
        product(3, "recharge", "980钻石", 9800, 980, 0);
        product(101, "vip_once", "会员1个月", 3000, 0, 30);
        product(102, "vip_once", "会员3个月", 7800, 0, 90);
        product(104, "vip_once", "超级会员1个月", 6800, 0, 30);
        products.get(104L).addProperty("vipLevel", 2);   // the 超级人类 tier
        product(103, "vip", "会员连续包月", 2500, 0, 30);
        products.put(201L, obj("id", 201, "type", "viewNewDynamic", "giftRule", "viewNewDynamic", "name", "24小时最新动态", "fee", 30));
        config = obj("cashStatus", "open", "indexTab", "stage", "inviteAwardEnd", 0,
                "demandList", keyValues("friend", "交朋友", "date", "约会", "travel", "旅伴"),
                "fitnessList", keyValues("often", "经常", "sometimes", "偶尔", "never", "从不"),
                "drinkList", keyValues("often", "经常", "sometimes", "偶尔", "never", "从不"),
                "smokeList", keyValues("often", "经常", "sometimes", "偶尔", "never", "从不"),
                "emotionList", keyValues("single", "单身", "divorced", "离异", "secret", "保密"),
                "encounterMessageLimit", 3, "indexTabClientOn", 0, "coinConvertRmb", 0.1f,
                "ageFilterMax", 60, "ageFilterMin", 18, "distanceSettingShow", true, "starPrice", 100,
                "dynamicLabels", List.of("旅行", "美食", "出差"), "dynamicNewTabOpen", true,
                "dateSetThings", List.of("咖啡", "晚餐", "散步"), "giftDateAllow", true, "vipKeyHide", false,
                "customerId", Store.CUSTOMER_ID, "customerYxAccountId", String.valueOf(Store.CUSTOMER_ID));
    }

    /** A task gift: its rule, the rule's text for both sides, and the receiver's task ("Ta": the sender). */
    private static void task(JsonObject g, String rule, String ruleDesc, String acceptDesc) {
        g.addProperty("giftRule", rule);
        g.addProperty("giftRuleDesc", ruleDesc);
        g.addProperty("giftRuleAcceptDesc", acceptDesc);
    }

    private JsonObject gift(long id, String name, int fee, String category, String desc) {
        JsonObject g = obj("id", id, "name", name, "fee", fee, "vipFee", fee, "acceptFee", fee * 8 / 10,
                "type", "gift", "giftCategory", category, "desc", desc, "giftCount", 1.0, "giftTitle", "送Ta" + name);
        products.put(id, g);
        return g;
    }

    private void product(long id, String type, String name, int price, int coins, int days) {
        products.put(id, obj("id", id, "type", type, "name", name, "fee", price, "convertCoin", coins,
                "dayCount", days, "vipLevel", days > 0 ? 1 : null));
    }

    List<JsonObject> products(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (type == null || type.equals(p.get("type").getAsString())) {
                out.add(p);
            }
        }
        return out;
    }

    JsonObject product(long id) {
        JsonObject p = products.get(id);
        if (p == null) {
            throw ApiServer.fail("product.not.exist", "商品不存在");
        }
        return p;
    }

    static int fee(JsonObject product) {
        return product.get("fee").getAsInt();
    }

    private static JsonArray keyValues(String... kv) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < kv.length; i += 2) {
            a.add(obj("key", kv[i], "value", kv[i + 1]));
        }
        return a;
    }

    /** Sensitive words (WordResponse); isSex marks the sexual ones. */
    static final String[][] WORDS = {{"vx", "contact"}, {"weixin", "contact"}, {"qq号", "contact"}, {"约炮", "sex"}, {"裸聊", "sex"}};

    static final String[][] CITIES = {{"北京", "Beijing", "北京"}, {"上海", "Shanghai", "上海"}, {"广州", "Guangzhou", "广东"},
            {"深圳", "Shenzhen", "广东"}, {"成都", "Chengdu", "四川"}, {"杭州", "Hangzhou", "浙江"}, {"西安", "Xi'an", "陕西"},
            {"三亚", "Sanya", "海南"}};

    /** Area codes for SMS login: area name, dialling code, country code (the flag's letters). */
    static final String[][] AREA_CODES = {{"中国大陆", "86", "CN"}, {"中国香港", "852", "HK"}, {"中国澳门", "853", "MO"},
            {"中国台湾", "886", "TW"}, {"美国", "1", "US"}, {"日本", "81", "JP"}, {"新加坡", "65", "SG"}, {"英国", "44", "GB"}};

    /** Interest categories: the category, then its interests. */
    static final String[][] FAVOURITES = {{"运动", "健身", "跑步", "游泳", "羽毛球"}, {"音乐", "流行", "摇滚", "民谣"},
            {"美食", "火锅", "咖啡", "甜品"}, {"旅行", "自驾", "徒步", "露营"}};

    static final String[] DELETION_REASONS = {"已找到伴侣", "消息太多", "担心隐私", "其他"};

    /** Coin-consumption levels: level name and the coins spent from which it starts. */
    static final int[] LEVEL_MIN = {0, 1, 64, 256, 1024, 4096};

    static final String[] GIFT_TOPICS = {"生日快乐", "谢谢你", "对不起", "想你了"};

    static final String[] RATE_GOOD = {"心动", "守时", "有礼貌", "和照片一样"};
    static final String[] RATE_BAD = {"不太对频", "迟到", "和照片不符"};

    static final String[] QUICK_ANSWER_TYPES = {"礼貌拒绝", "表明底线", "举报并离开"};

    /** Push setting types the app lists; the SMS ones stay off until opened. */
    static final String[][] PUSH_TYPES = {{"giftAcceptSMS", "收到礼物短信提醒"}, {"giftAcceptSMSInterval", "短信提醒间隔"},
            {"giftSendAnswerSMS", "礼物被回应短信提醒"}, {"encounterWarn", "邂逅提醒"}, {"winkAll", "wink消息"},
            {"praisePhoto", "照片点赞"}, {"dynamicPraise", "动态点赞"}, {"dynamicComment", "动态评论"},
            {"urgeUpdate", "催更提醒"}};

    /** MBTI questions: each answer 0 leans to the first letter of its dimension. */
    static final String[][] MBTI = {{"EI", "在聚会上，你……", "和很多人聊天", "和几个朋友待在一起"},
            {"SN", "你更相信……", "事实", "直觉"}, {"TF", "你做决定靠……", "逻辑", "感受"},
            {"JP", "你的旅行通常……", "有计划", "说走就走"}};

    static final String[][] PROFILE_QUIZ = {{"靠窗还是靠过道？", "靠窗", "靠过道"}, {"海边还是山里？", "海边", "山里"}};

    /** Official avatar pack and emoji pack images: plain solid squares served from /files/. */
    static final String[] ICON_COLORS = {"#E57373", "#64B5F6", "#81C784", "#FFD54F"};

    /** A coarse copy of an uploaded image for burn-after-view previews; non-images get a grey square. */
    static byte[] blur(byte[] image) {
        BufferedImage src;
        try {
            src = ImageIO.read(new java.io.ByteArrayInputStream(image));
        } catch (IOException e) {
            src = null;
        }
        if (src == null) {
            return placeholder("#9E9E9E");
        }
        BufferedImage small = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        small.createGraphics().drawImage(src, 0, 0, 8, 8, null);
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        out.createGraphics().drawImage(small, 0, 0, src.getWidth(), src.getHeight(), null);
        return png(out);
    }

    static byte[] placeholder(String color) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(color));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
