// Stand-in for AMap's web service (the search SDK's server; it cannot be reached here), as far as the app calls it:
// reverse geocoding names the nearest place this server knows (a gift's date place, a journey's place), and the place
// search lists the known places that match.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static apiserver.ApiServer.obj;

final class AmapApi {
    private final Store st;

    AmapApi(ApiServer server) {
        st = server.store;
    }

    /**
     * /v3/geocode/regeo (form or query: location "lng,lat", radius in metres, AMap's default 1000): AMap's answer
     * with the formatted address of the nearest known place within the radius; none found gives an empty address.
     */
    void regeo(HttpExchange ex) throws IOException {
        Map<String, String> form = form(ex.getRequestURI().getRawQuery());
        form.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String[] at = form.getOrDefault("location", "").split(",");
        JsonObject answer;
        if (at.length != 2) {
            answer = obj("status", "0", "info", "INVALID_PARAMS", "infocode", "20000");
        } else {
            double lng = Double.parseDouble(at[0].trim());
            double lat = Double.parseDouble(at[1].trim());
            double radius = form.containsKey("radius") ? Double.parseDouble(form.get("radius")) : 1000;
            String name = null;
            synchronized (st) {
                double best = radius;
                for (Store.Encounter e : st.encounters.values()) {
                    if (e.date != null && distance(e.date, "setLat", "setLng", lat, lng) <= best) {
                        best = distance(e.date, "setLat", "setLng", lat, lng);
                        name = e.date.get("setAddr").getAsString();
                    }
                }
                for (Store.Journey j : st.journeys.values()) {
                    if (!j.deleted && j.body.has("address") && distance(j.body, "pointLat", "pointLng", lat, lng) <= best) {
                        best = distance(j.body, "pointLat", "pointLng", lat, lng);
                        name = j.body.get("address").getAsString();
                    }
                }
            }
            // AMap writes an unknown field as an empty array
            JsonElement none = new JsonArray();
            JsonObject parts = obj("province", none, "city", none, "citycode", none, "district", none, "adcode", none);
            answer = obj("status", "1", "info", "OK", "infocode", "10000",
                    "regeocode", obj("formatted_address", name == null ? none : name, "addressComponent", parts));
        }
        send(ex, answer);
    }

    /**
     * /v3/place/text and /v3/place/around (keywords, location "lng,lat", radius, AMap's default 3000 around a
     * location): the known places whose name holds the keywords, within the radius of the location when one is given.
     */
    void place(HttpExchange ex) throws IOException {
        Map<String, String> form = form(ex.getRequestURI().getRawQuery());
        form.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String keywords = form.getOrDefault("keywords", "").trim();
        String[] at = form.getOrDefault("location", "").split(",");
        double radius = form.containsKey("radius") ? Double.parseDouble(form.get("radius")) : 3000;
        JsonArray pois = new JsonArray();
        Map<String, JsonObject> seen = new HashMap<>();
        synchronized (st) {
            for (Store.Encounter e : st.encounters.values()) {
                if (e.date != null) {
                    addPlace(seen, pois, e.date, "setAddr", "setLat", "setLng", keywords, at, radius);
                }
            }
            for (Store.Journey j : st.journeys.values()) {
                if (!j.deleted) {
                    addPlace(seen, pois, j.body, "address", "pointLat", "pointLng", keywords, at, radius);
                }
            }
        }
        send(ex, obj("status", "1", "info", "OK", "infocode", "10000", "count", String.valueOf(pois.size()),
                "suggestion", obj("keywords", new JsonArray(), "cities", new JsonArray()), "pois", pois));
    }

    /** One place (name and coordinates under the given keys) as an AMap poi, once per name, if it matches. */
    private static void addPlace(Map<String, JsonObject> seen, JsonArray pois, JsonObject place, String nameKey, String latKey,
                                 String lngKey, String keywords, String[] at, double radius) {
        if (!place.has(nameKey) || !place.get(nameKey).isJsonPrimitive() || distance(place, latKey, lngKey, 0, 0) == Double.MAX_VALUE) {
            return;
        }
        String name = place.get(nameKey).getAsString();
        double away = at.length == 2 ? distance(place, latKey, lngKey, Double.parseDouble(at[1].trim()), Double.parseDouble(at[0].trim())) : 0;
        if (name.isEmpty() || !name.contains(keywords) || away > radius || seen.containsKey(name)) {
            return;
        }
        JsonObject poi = obj("id", "P" + (pois.size() + 1), "name", name, "address", name, "type", new JsonArray(),
                "location", place.get(lngKey).getAsDouble() + "," + place.get(latKey).getAsDouble(), "distance", String.valueOf((long) away),
                "pname", new JsonArray(), "cityname", new JsonArray(), "adname", new JsonArray());
        seen.put(name, poi);
        pois.add(poi);
    }

    private static void send(HttpExchange ex, JsonObject answer) throws IOException {
        byte[] out = ApiServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Metres between a place's coordinates (a missing one is no place) and lat, lng. */
    static double distance(JsonObject place, String latKey, String lngKey, double lat, double lng) {
        if (!place.has(latKey) || place.get(latKey).isJsonNull() || !place.has(lngKey) || place.get(lngKey).isJsonNull()) {
            return Double.MAX_VALUE;
        }
        double p1 = Math.toRadians(place.get(latKey).getAsDouble());
        double p2 = Math.toRadians(lat);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng - place.get(lngKey).getAsDouble());
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return out;
    }
}
