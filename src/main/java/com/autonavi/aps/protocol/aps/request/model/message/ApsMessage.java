/*
 * Models one APS request as a header, a parameter set and raw body bytes. Header and Params each
 * keep typed fields next to their own string map. Their setters update both, so the map holds the
 * wire-form values (et, gzipped, accept-encoding, ver, rt) derived from the typed choice. Each
 * setter returns its own object, so calls can be chained. The two maps are separate: a key written
 * through Header is not visible through Params.getParam.
 */
package com.autonavi.aps.protocol.aps.request.model.message;

import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.common.message.AbstractMessage;
import com.autonavi.aps.protocol.aps.request.model.fields.ResponseCtrl;
import com.autonavi.aps.protocol.aps.request.model.fields.RgeoLanguage;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.FormatType;

import java.util.HashMap;
import java.util.Map;

/**
 * APS 请求报文
 */
public class ApsMessage extends AbstractMessage {

    /**
     * Both parts start as fresh instances, so getHeader and getParams return a usable object until
     * a setter replaces it. The setters store whatever is passed, including null.
     */
    private Header    header = new Header();
    private Params    params = new Params();
    /**
     * Stays null until setBody. The setter keeps the caller's array itself, so later changes to
     * that array show through getBody.
     */
    private byte[]    body;

    public byte[] getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public Params getParams() {
        return params;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setParams(Params params) {
        this.params = params;
    }


    /**
     * 报文头信息
     */
    public static class Header {
        private ResponseCtrl         responseCtrl             = new ResponseCtrl();
        private boolean              responseXxteaEncrypted   = false;
        private boolean              requestXxteaEncrypted    = false;
        private boolean              requestGzipped           = false;
        private boolean              responseGzipped          = false;
        /**
         * Keys appear here only once the matching setter runs. For example, a new Header has no
         * "et" entry at all, even though its flags already read false.
         */
        private Map<String, String>  paramsMap                = new HashMap<String, String>();

        /**
         * The "et" value is three characters: position 2 follows the response flag and position 1
         * the request flag. Position 0 starts as '1' in the default "100", and these setters only
         * ever write '1' there. Trace from an empty map: setRequestXxteaEncrypted(true) gives
         * "110", then this method with true gives "111", then setRequestXxteaEncrypted(false)
         * gives "101". An existing "et" value is edited in place, so it must already hold at least
         * three characters.
         */
        public Header setResponseXxteaEncrypted(boolean responseXxteaEncrypted) {
            this.responseXxteaEncrypted = responseXxteaEncrypted;
            if (!paramsMap.containsKey("et")) {
                paramsMap.put("et", "100");
            }

            if (responseXxteaEncrypted) {
                char[] chArr = paramsMap.get("et").toCharArray();
                chArr[2] = '1';
                chArr[0] = '1';
                paramsMap.put("et", new String(chArr));
            } else {
                char[] chArr = paramsMap.get("et").toCharArray();
                chArr[2] = '0';
                paramsMap.put("et", new String(chArr));
            }

            return this;
        }

        /**
         * 是否对 request body 进行 xxtea 加密
         * 
         * 注意, 当这里设置后 header 的 et 字段会做相应修改
         * 
         * @param requestXxteaEncrypted the requestXxteaEncrypted to set
         */
        public Header setRequestXxteaEncrypted(boolean requestXxteaEncrypted) {
            // Works like the response setter, but on position 1 of the same "et" string, so the
            // two flags combine: request alone gives "110", and request plus response gives "111".
            this.requestXxteaEncrypted = requestXxteaEncrypted;

            if (!paramsMap.containsKey("et")) {
                paramsMap.put("et", "100");
            }

            if (requestXxteaEncrypted) {
                char[] chArr = paramsMap.get("et").toCharArray();
                chArr[1] = '1';
                chArr[0] = '1';
                paramsMap.put("et", new String(chArr));
            } else {
                char[] chArr = paramsMap.get("et").toCharArray();
                chArr[1] = '0';
                paramsMap.put("et", new String(chArr));
            }
            return this;
        }

        /**
         * @param requestGzipped the requestGzipped to set
         */
        public Header setRequestGzipped(boolean requestGzipped) {
            // "gzipped" is present, with "1", only while the flag is true. Turning it off removes
            // the key rather than writing "0".
            this.requestGzipped = requestGzipped;
            if (requestGzipped) {
                paramsMap.put("gzipped", "1");
            } else {
                paramsMap.remove("gzipped");
            }

            return this;
        }

        /**
         * @param responseGzipped the responseGzipped to set
         */
        public Header setResponseGzipped(boolean responseGzipped) {
            // Same presence rule as setRequestGzipped, using "accept-encoding" with the value
            // "gzip".
            this.responseGzipped = responseGzipped;
            if (responseGzipped) {
                paramsMap.put("accept-encoding", "gzip");
            } else {
                paramsMap.remove("accept-encoding");
            }

            return this;
        }

        @Override
        public String toString() {
            return "Header{" +
                   "responseCtrl="               + responseCtrl +
                   ", responseEncrypted=false" +
                   ", responseXxteaEncrypted="   + responseXxteaEncrypted +
                   ", requestXxteaEncrypted="    + requestXxteaEncrypted +
                   ", requestGzipped="           + requestGzipped +
                   ", responseGzipped="          + responseGzipped +
                   ", appIP='null'" +
                   ", isSupporToMac=false" +
                   ", osInfo='null'" +
                   ", host='null'" +
                   ", paramsMap="                + paramsMap +
                   ", currAppipPriority="        + currAppipPriority +
                   '}';
        }

        /**
         * Starts at 99, above every rank in appIpPriorityMap below.
         */
        private int currAppipPriority = 99;

        /**
         * Ranks four header names from 0 to 3. Double-brace initialisation makes an anonymous
         * HashMap subclass, filled once when the class loads.
         */
        private static final Map<String, Integer> appIpPriorityMap = new HashMap<String, Integer>() {{
            put("appip",                  0);
            put("x-forwarded-for",        1);
            put("proxy-client-ip",        2);
            put("wl-proxy-client-ip",     3);
        }};

        /**
         * @return the requestGzipped
         */
        public boolean getRequestGzipped() {
            return requestGzipped;
        }
    }

    /**
     * 请求参数
     */
    public static class Params {
        /**
         * These defaults are not mirrored into paramsMap: a new Params reports XML as
         * responseType, but getParam("rt") returns null until setResponseType is called.
         */
        private Version              version                  = Version.UNKNOWN;
        private FormatType           responseType             = FormatType.XML;
        private RgeoLanguage         rgeoLanguage             = RgeoLanguage.CHINESE;
        private Map<String, String>  paramsMap                = new HashMap<String, String>();

        /**
         * @param version the version to set
         */
        public Params setVersion(Version version) {
            // The field is assigned before the checks, so a null version is stored as null. "ver"
            // is written only when the version's toFloat is strictly above V30's; V30 itself,
            // anything lower, and null all remove the key.
            this.version = version;

            if (version == null) {
                paramsMap.remove("ver");
            } else if (this.version.toFloat() > Version.V30.toFloat()) {
                paramsMap.put("ver", this.version.toString());
            } else {
                paramsMap.remove("ver");
            }

            return this;
        }

        @Override
        public String toString() {
            return "Params{" +
                    "version="          + version +
                    ", responseType="   + responseType +
                    ", rgeoLanguage="   + rgeoLanguage +
                    ", samsungSkyhookQ=false" +
                    ", paramsMap="      + paramsMap +
                    '}';
        }

        /**
         * Reads only this object's map, so it returns null for any key no setter has written.
         */
        public String getParam(String name) {
            return paramsMap.get(name);
        }

        /**
         * @param responseType the responseType to set
         */
        public Params setResponseType(FormatType responseType) {
            // "rt" holds responseType.toString() while a type is set, and is removed for null.
            this.responseType = responseType;

            if (responseType == null) {
                paramsMap.remove("rt");
            } else {
                paramsMap.put("rt", responseType.toString());
            }

            return this;
        }

        /**
         * @return the version
         */
        public Version getVersion() {
            return version;
        }
    }


}
