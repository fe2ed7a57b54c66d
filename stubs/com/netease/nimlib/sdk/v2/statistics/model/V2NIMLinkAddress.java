// Stand-in for the NetEase IM SDK (not served by any registry): connection record.
package com.netease.nimlib.sdk.v2.statistics.model;

import java.io.Serializable;

public class V2NIMLinkAddress implements Serializable {
    private final String ip;
    private final int port;
    private final int ipType;
    private final int netType;
    private final int connectType;
    private final String desc;
    private final int operationType;

    public V2NIMLinkAddress(String ip, int port, int ipType, int netType, int connectType, String desc, int operationType) {
        this.ip = ip;
        this.port = port;
        this.ipType = ipType;
        this.netType = netType;
        this.connectType = connectType;
        this.desc = desc;
        this.operationType = operationType;
    }

    @Override
    public String toString() {
        return "V2NIMLinkAddress{ip=" + ip + ", port=" + port + ", ipType=" + ipType + ", netType=" + netType + ", connectType=" + connectType + ", desc=" + desc + ", operationType=" + operationType + "}";
    }
}
