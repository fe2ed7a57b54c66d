// Stand-in for the AMap location protocol: status of a server response.
package com.autonavi.aps.protocol.aps.common.enums;

public enum Status {
    SUCCESS, FAILURE
}
