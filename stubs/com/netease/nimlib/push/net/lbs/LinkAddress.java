// Stand-in for the NetEase IM SDK (not served by any registry): address of an SDK link.
package com.netease.nimlib.push.net.lbs;

public class LinkAddress {
    public final String ip;
    public final int port;
    private final int ipType;
    private final int netType;
    private final int connectType;
    private final Operation operation;

    public LinkAddress(String ip, int port, int ipType, int netType, int connectType, Operation operation) {
        this.ip = ip;
        this.port = port;
        this.ipType = ipType;
        this.netType = netType;
        this.connectType = connectType;
        this.operation = operation;
    }

    public int getIpType() {
        return ipType;
    }

    public int getNetType() {
        return netType;
    }

    public int getConnectType() {
        return connectType;
    }

    public Operation getOperation() {
        return operation;
    }

    @Override
    public String toString() {
        return ip + ":" + port;
    }

    public static class Operation {
        private final int operationType;

        public Operation(int operationType) {
            this.operationType = operationType;
        }

        public int getOperationType() {
            return operationType;
        }
    }
}
