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

/** Fixed server data. Ids the app's code names (gifts 6002, 6006, 6027-6029, 6063, 6064, 6065, 6073) keep those ids. */
final class Catalog {
    /** ProductResponse by id: gifts, coin packs and memberships. */
    final Map<Long, JsonObject> products = new LinkedHashMap<>();
    final JsonObject config;

    Catalog() {
        gift(6001, "Rose", 10, "basic", "A rose");
        gift(6002, "Chat key", 60, "privilege", "Opens a private chat");
        gift(6063, "Coffee date", 52, "date", "Invite to a coffee").addProperty("giftRule", "taskSameArea");
        gift(6020, "MBTI match", 30, "basic", "Take the MBTI quiz together").addProperty("giftRule", "taskMBTIMatch");
        gift(6064, "Wink card", 0, "basic", "Sends a wink with the gift");
        gift(6010, "Flight ticket", 520, "date", "Invite to a trip");
        gift(6073, "Sunny day", 20, "weather", "A sunny forecast");
        // the unlock gifts the gift pay dialog pairs with the chat key (SuspendLambdaWrapper): chat, burn, album, photo
        gift(6006, "Chat pass", 30, "privilege", "Opens a private chat");
        gift(6027, "Time reversal", 30, "privilege", "Views a burnt photo again");
        gift(6028, "Album key", 30, "privilege", "Unlocks an album");
        gift(6029, "Photo key", 20, "privilege", "Unlocks a gift photo");
        JsonObject weather = gift(6065, "Weather forecast", 20, "weather", "Ask for the weather");
        JsonArray forecasts = new JsonArray();
        forecasts.add(products.get(6073L));
        weather.add("weatherListV2", forecasts);
        product(1, "recharge", "60 coins", 600, 60, 0);
        product(2, "recharge", "300 coins", 3000, 300, 0);
        product(3, "recharge", "980 coins", 9800, 980, 0);
        product(101, "vip_once", "Member, 1 month", 3000, 0, 30);
        product(102, "vip_once", "Member, 3 months", 7800, 0, 90);
        product(103, "vip", "Member, monthly renewal", 2500, 0, 30);
        products.put(201L, obj("id", 201, "type", "viewNewDynamic", "giftRule", "viewNewDynamic", "name", "Newest journeys for 24 h", "fee", 30));
        config = obj("cashStatus", "open", "indexTab", "stage", "inviteAwardEnd", 0,
                "demandList", keyValues("friend", "Friends", "date", "Dating", "travel", "Travel partner"),
                "fitnessList", keyValues("often", "Often", "sometimes", "Sometimes", "never", "Never"),
                "drinkList", keyValues("often", "Often", "sometimes", "Sometimes", "never", "Never"),
                "smokeList", keyValues("often", "Often", "sometimes", "Sometimes", "never", "Never"),
                "emotionList", keyValues("single", "Single", "divorced", "Divorced", "secret", "Secret"),
                "encounterMessageLimit", 3, "indexTabClientOn", 0, "coinConvertRmb", 0.1f,
                "ageFilterMax", 60, "ageFilterMin", 18, "distanceSettingShow", true, "starPrice", 100,
                "dynamicLabels", List.of("Travel", "Food", "Work trip"), "dynamicNewTabOpen", true,
                "dateSetThings", List.of("Coffee", "Dinner", "Walk"), "giftDateAllow", true, "vipKeyHide", false,
                "customerId", Store.CUSTOMER_ID, "customerYxAccountId", String.valueOf(Store.CUSTOMER_ID));
    }

    private JsonObject gift(long id, String name, int fee, String category, String desc) {
        JsonObject g = obj("id", id, "name", name, "fee", fee, "vipFee", fee, "acceptFee", fee * 8 / 10,
                "type", "gift", "giftCategory", category, "desc", desc, "giftCount", 1.0);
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
            throw ApiServer.fail("product.not.exist", "No such product");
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

    static final String[] DELETION_REASONS = {"Found a partner", "Too many messages", "Privacy concerns", "其他"};

    /** Coin-consumption levels: level name and the coins spent from which it starts. */
    static final int[] LEVEL_MIN = {0, 1, 64, 256, 1024, 4096};

    static final String[] GIFT_TOPICS = {"Birthday", "Thank you", "Sorry", "Miss you"};

    static final String[] RATE_GOOD = {"心动", "Punctual", "Polite", "Looks like the photos"};
    static final String[] RATE_BAD = {"不太对频", "Late", "Photos differ"};

    static final String[] QUICK_ANSWER_TYPES = {"Polite refusal", "Set a boundary", "Report and leave"};

    /** Push setting types the app lists; the SMS ones stay off until opened. */
    static final String[][] PUSH_TYPES = {{"giftAcceptSMS", "SMS when a gift arrives"}, {"giftAcceptSMSInterval", "SMS reminder interval"},
            {"giftSendAnswerSMS", "SMS when a gift is answered"}, {"encounterWarn", "Encounter reminders"}, {"winkAll", "Wink news"},
            {"praisePhoto", "Photo likes"}, {"dynamicPraise", "Journey likes"}, {"dynamicComment", "Journey comments"},
            {"urgeUpdate", "Update requests"}};

    /** MBTI questions: each answer 0 leans to the first letter of its dimension. */
    static final String[][] MBTI = {{"EI", "At a party you...", "Talk to many people", "Stay with a few friends"},
            {"SN", "You trust more...", "Facts", "Hunches"}, {"TF", "You decide by...", "Logic", "Feelings"},
            {"JP", "Your trips are...", "Planned", "Spontaneous"}};

    static final String[][] PROFILE_QUIZ = {{"Window or aisle?", "Window", "Aisle"}, {"Beach or mountains?", "Beach", "Mountains"}};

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
