// Stand-in for the NetEase IM SDK (not served by any registry): target settings of a team message (kept).
package com.netease.nimlib.sdk.v2.message.config;

import java.io.Serializable;

public class V2NIMMessageTargetConfig implements Serializable {
}
