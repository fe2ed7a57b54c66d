/*
 * Decodes the body of a network location reply into an AmapLocationNetwork that callers read
 * through getNetwork. The constructor reads the body bytes, picks the decoder from the configured
 * protocol version type, and passes an APS reply through convert, which copies status, address,
 * coordinate and extra fields into the result. An empty body or any exception is only logged, so
 * the result stays null; convert also stores the reply's last result in the static RequestCache.
 */
package com.amap.location.protocol;

import com.amap.location.protocol.request.ApsProtocolClientUtil;
import com.amap.location.protocol.request.RequestCache;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.network.HttpResponse;
import com.amap.location.support.util.TextUtils;
import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.response.model.bean.ApsResponse;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Address;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Coordinate;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Poi;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Semantics;

import java.util.List;

import unnamed.GeneratedMessage;
import unnamed.WanxiangMessage;

public class LocationResponse {

    // 网络定位结果
    private AmapLocationNetwork network;

    /**
     * All parsing happens here and nothing is thrown to the caller, so an empty, unparsable or
     * unsuccessful reply shows up only as a null from getNetwork.
     */
    public LocationResponse(HttpResponse httpResponse) {
        try {
            byte[] resposeData = httpResponse.getResponseBodyBytesFromStream(httpResponse.stream, true);
            if (resposeData != null && resposeData.length > 0) {
                // The version type string picks the wire format: "WANXIANG" replies are parsed as
                // WanxiangMessage, any other value goes through the APS decoder.
                if (HeaderConfig.getProtocolVersionType().equals("WANXIANG")) {
                    WanxiangMessage wPB = (WanxiangMessage) GeneratedMessage.parseFrom(WanxiangMessage.DEFAULT_INSTANCE, resposeData);
                    this.network = parseWanxiang(wPB);
                } else {
                    this.network = convert(ApsProtocolClientUtil.getInstance().decodeApsResponseToBean(resposeData));
                }
            } else {
                ALLog.w("LocationResponseV59", "response is null");
            }
        } catch (Exception e) {
            ALLog.e("LocationResponseV59", "Failed to parse PB response", e);
        }
    }

    /**
     * Returns null unless the decoded reply exists and reports Status.SUCCESS; otherwise fields
     * are copied one by one, most of them only when present.
     */
    private static AmapLocationNetwork convert(ApsResponse respModel) {
        if (respModel == null || respModel.getStatus() != Status.SUCCESS) {
            return null;
        } else {
            AmapLocationNetwork netLocation = new AmapLocationNetwork();

            // 回复的状态码
            if (respModel.getRespInfo() != null) {
                // Concatenating with an empty string stores the retype as text whatever its type.
                netLocation.setRetype("" + respModel.getRespInfo().getRetype());
            }
            // Warns with a location summary when no retype text ended up set, for example when
            // respInfo was absent.
            if (TextUtils.isEmpty(netLocation.getRetype())) {
                ALLog.w("LocationResponseV59", "get retype is null:" + TextUtils.getLocationLog(netLocation));
            }
            // 回复的状态信息
            if (respModel.getRespInfo() != null) {
                netLocation.setRdesc("" + respModel.getRespInfo().getRdesc());
            }

            // 逆地理相关
            Address addressModel = respModel.getAddress();
            // Each address part is copied only when non-empty, so a blank server value never
            // overwrites what the bean already holds.
            if (addressModel != null) {
                if (!TextUtils.isEmpty(addressModel.getAdcode())) {
                    netLocation.setAdcode(addressModel.getAdcode());
                }

                if (!TextUtils.isEmpty(addressModel.getCitycode())) {
                    netLocation.setCitycode(addressModel.getCitycode());
                }

                if (!TextUtils.isEmpty(addressModel.getCountry())) {
                    netLocation.setCountry(addressModel.getCountry());
                }

                if (!TextUtils.isEmpty(addressModel.getProvince())) {
                    netLocation.setProvince(addressModel.getProvince());
                }

                if (!TextUtils.isEmpty(addressModel.getCity())) {
                    netLocation.setCity(addressModel.getCity());
                }

                if (!TextUtils.isEmpty(addressModel.getDistrict())) {
                    netLocation.setDistrict(addressModel.getDistrict());
                }

                // The road is an object, so it is null-checked before its name is read.
                if (addressModel.getRoad() != null && !TextUtils.isEmpty(addressModel.getRoad().getName())) {
                    netLocation.setRoad(addressModel.getRoad().getName());
                }

                if (!TextUtils.isEmpty(addressModel.getStreet())) {
                    netLocation.setStreet(addressModel.getStreet());
                }

                if (!TextUtils.isEmpty(addressModel.getNumber())) {
                    netLocation.setNumber(addressModel.getNumber());
                }

                if (!TextUtils.isEmpty(addressModel.getAoiName())) {
                    netLocation.setAoiname(addressModel.getAoiName());
                }
                // Only the first POI's name is used; later POIs are ignored.
                if (addressModel.getPois() != null && addressModel.getPois().size() > 0 && !TextUtils.isEmpty(((Poi) respModel.getAddress().getPois().get(0)).getName())) {
                    netLocation.setPoiname(((Poi) respModel.getAddress().getPois().get(0)).getName());
                }

                if (!TextUtils.isEmpty(addressModel.getDesc())) {
                    netLocation.setDesc(addressModel.getDesc());
                }
            }

            // 坐标相关
            if (respModel.getLocations() != null && respModel.getLocations().size() > 0) {
                // Only the first coordinate is used. Each of the three fields has its own try
                // block, so a failure reading one still lets the others be set, while the failing
                // field gets a fixed fallback value and the error flag is raised.
                try {
                    netLocation.setAccuracy(((Coordinate) respModel.getLocations().get(0)).getAccuracy());
                } catch (Exception e) {
                    netLocation.setAccuracy(3891);
                    netLocation.setError(true);
                }
                try {
                    netLocation.setLongitude(((Coordinate) respModel.getLocations().get(0)).getLongitude());
                } catch (Exception e) {
                    netLocation.setLongitude(-9999999);
                    netLocation.setError(true);
                }
                try {
                    netLocation.setLatitude(((Coordinate) respModel.getLocations().get(0)).getLatitude());
                } catch (Exception e) {
                    netLocation.setLatitude(-9999999);
                    netLocation.setError(true);
                }
            }
            if (!TextUtils.isEmpty(respModel.getPoiid())) {
                netLocation.setPoiid(respModel.getPoiid());
            }

            if (!TextUtils.isEmpty(respModel.getFloor())) {
                try {
                    // Every 'F' is removed before parsing, so "3F" becomes 3 and "-1F" becomes -1;
                    // a value such as "B1" fails to parse, is logged at debug level and leaves the
                    // floor unset.
                    netLocation.setFloor(Integer.parseInt(respModel.getFloor().replace("F", "")));
                } catch (Exception e) {
                    ALLog.d(e);
                }

            }

            if (respModel.getLastResult() != null) {
                // Writes to static state shared across responses; a reply without a last result
                // leaves the earlier stored value in place.
                RequestCache.lastResult = respModel.getLastResult();
            }

            if (!TextUtils.isEmpty(respModel.getMainCell())) {
                netLocation.setMainCell(respModel.getMainCell());
            }

            byte[] parkInfo = respModel.getParkInfo();
            if (parkInfo != null) {
                // Park info is kept as raw bytes in the optional attribute map under the key
                // "parkInfo".
                netLocation.putOptAttr("parkInfo", parkInfo);
            }

            List<Semantics> infoSemantics = respModel.getSemantics();
            if (infoSemantics != null) {
                // The semantics list is flattened to one string by SemanticsFormatter and set only
                // if that string is non-empty.
                String semantics = SemanticsFormatter.format(infoSemantics);
                if (!TextUtils.isEmpty(semantics)) {
                    netLocation.setSemantics(semantics);
                }
            }

            // The coord flag is text: "0" when the reply marks the coordinate as zero, "1"
            // otherwise.
            netLocation.setCoord(respModel.isCoordZero() ? "0" : "1");

            netLocation.setServerError(respModel.isServerError() ? 1 : 0);
            netLocation.setScenarioConfidence(respModel.getScenarioConfidence());

            netLocation.setResubtype("" + respModel.getResubtype());

            if (respModel.getControlType() != null) {
                netLocation.setControlType(respModel.getControlType());
            }
            // The time stamp is the local platform clock at parse time, not a time taken from the
            // reply.
            netLocation.setLocationUtcTime(AmapContext.getPlatformStatus().getCurrentTimeMillis());

            return netLocation;
        }
    }

    private static AmapLocationNetwork parseWanxiang(WanxiangMessage message) {
        ALLog.e("LocationResponseV59", "Failed to code0");
        return null;
    }

    public AmapLocationNetwork getNetwork() {
        return network;
    }

}
