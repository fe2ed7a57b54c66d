/*
 * Encodes a location request as a schema-serialized ApsReqMsg byte array and builds the URL it is
 * sent to, tagged with rt=pb. encode asks RequestFactory for the message, sizes an exact buffer
 * and writes into it; buildUrl appends version, common parameters, csid and optionally language.
 */
package com.amap.location.protocol;

import com.amap.location.protocol.common.ProtocolConstants;
import com.amap.location.protocol.request.RequestFactory;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.network.HttpRequestHelper;

import java.io.IOException;

import unnamed.ApsReqMsg;
import unnamed.ByteArrayOutput;
import unnamed.Diagnostics;
import unnamed.GeneratedMessage;
import unnamed.MessageSchema;
import unnamed.OutputWriter;
import unnamed.SchemaRegistry;

public class WanxiangRequest extends ProtocolRequest {

    private String baseUrl = "https://pre-ml-proxy.example/aloc_wanxiang_rest/app-default/std?&q=0&ver=";

    @Override
    public byte[] encode(RequestParams requestParams) throws Exception {
        // The message is assembled from the request parameters together with the default type
        // constant.
        GeneratedMessage requestMessage = RequestFactory.createRequest(
                requestParams.getWifiInfo(),
                requestParams.getCellInfo(),
                requestParams.getSensorInfo(),
                requestParams.getFlags(),
                ProtocolConstants.DEFAULT_TYPE,
                requestParams.isSecure(),
                requestParams.isIncludeLanguage(),
                requestParams.isCompressed(),
                requestParams.getExtra()
        );
        if (requestMessage != null) {
            try {
                // The serialized size is cached on the message once computed
                int size = requestMessage.memoizedSerializedSize;
                if (size == -1) {
                    size = SchemaRegistry.INSTANCE.schemaFor(ApsReqMsg.class).getSerializedSize(requestMessage);
                    requestMessage.memoizedSerializedSize = size;
                }
                // The buffer is exactly the serialized size; if fewer bytes are written, the
                // position check below throws instead of returning a partly filled array.
                byte[] result = new byte[size];
                ByteArrayOutput output = new ByteArrayOutput(result, size);
                MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(ApsReqMsg.class);
                OutputWriter writer = output.writer;
                // Reuses the output's writer when one exists, otherwise wraps the output in a new
                // one.
                schema.writeTo(requestMessage, writer == null ? new OutputWriter(output) : writer);
                if (size - output.position != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                return result;
            } catch (IOException exception) {
                // Writing into an in-memory array is not expected to raise IOException, so one is
                // rethrown unchecked.
                throw new RuntimeException("Serializing " + ApsReqMsg.class.getName() + " to a byte array threw an IOException (should never happen).", exception);
            }
        } else {
            Diagnostics.throwIllegalState("Failed to build ApsReqMsg");
            return null;
        }
    }

    @Override
    public String buildUrl(RequestParams requestParams, boolean secure, boolean includeLanguage) {
        StringBuilder urlBuilder = new StringBuilder();
        // The base address ends in ver=, so appending 5.9 produces ver=5.9 ahead of the other
        // parameters.
        urlBuilder.append(baseUrl).append("5.9");
        String baseUrlWithVersion = urlBuilder.toString();
        StringBuilder finalUrl = new StringBuilder(baseUrlWithVersion);
        finalUrl.append("&rt=pb").append(HttpRequestHelper.getCommonParams());
        finalUrl.append("&csid=").append(requestParams.getCsid());
        // Whether to add the language follows the request params flag; the value itself comes from
        // HeaderConfig.
        if (requestParams.isIncludeLanguage()) {
            finalUrl.append("&language=").append(HeaderConfig.getLanguage());
        }
        return finalUrl.toString();
    }

}
