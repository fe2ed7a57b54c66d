/*
 * Turns protocol items into JSON; only the list overload is shown doing work, walking the items,
 * skipping null entries and returning the text of an empty JSON array when no non-null item is
 * met.
 */
package com.amap.location.protocol;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ErrorReporter;
import unnamed.ProtocolHeader;
import unnamed.ProtocolItem;
import unnamed.UpgradeBaseHandler;

public class JsonBuilder {

    public static JSONObject toJson(ProtocolItem item) {
        new JSONObject();
        throw null;
    }

    private static JSONObject buildJson(ProtocolHeader protocolHeader) {
        return null;
    }

    private static JSONObject buildJson(UpgradeBaseHandler upgradeBaseHandler) {
        return null;
    }

    private static JSONObject toJson(UpgradeBaseHandler upgradeBaseHandler) {
        return null;
    }


    private static JSONObject toJson(ProtocolHeader protocolHeader) {
        return null;
    }


    /**
     * A null or empty list, or one holding only nulls, yields "[]"; the first non-null item
     * instead triggers an error report and a null result.
     */
    public static String toJson(List<ProtocolItem> requestParamsList) {
        JSONArray jsonArray = new JSONArray();
        if (requestParamsList != null) {
            for (ProtocolItem item : requestParamsList) {
                if (item == null) {
                    continue;
                }
                ErrorReporter.report();
                return null;
            }
        }
        return jsonArray.toString();
    }


}
