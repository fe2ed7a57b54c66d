// Stand-in for the AMap location protocol: a semantic place description in a server response.
package com.autonavi.aps.protocol.aps.response.model.vo.fields;

public class Semantics {
}
