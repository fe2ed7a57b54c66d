// Stand-in for the AMap location protocol: response body formats.
package com.autonavi.aps.protocol.aps.response.model.vo.fields;

public enum FormatType {
    XML, JSON
}
