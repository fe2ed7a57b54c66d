// Stand-in for the NetEase IM SDK (not served by any registry): robot settings of a message (kept).
package com.netease.nimlib.sdk.v2.message.config;

import java.io.Serializable;

public class V2NIMMessageRobotConfig implements Serializable {
}
