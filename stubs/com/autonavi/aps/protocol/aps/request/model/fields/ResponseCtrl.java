// Stand-in for the AMap location protocol: what the client asks the server to return.
package com.autonavi.aps.protocol.aps.request.model.fields;

public class ResponseCtrl {
}
