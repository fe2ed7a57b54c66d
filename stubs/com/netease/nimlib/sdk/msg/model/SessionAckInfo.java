// Stand-in for the NetEase IM SDK (not served by any registry): read ack of a session.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class SessionAckInfo implements Serializable {
}
