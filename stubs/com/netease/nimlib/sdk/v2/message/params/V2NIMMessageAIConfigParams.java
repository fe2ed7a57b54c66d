// Stand-in for the NetEase IM SDK (not served by any registry): AI settings of a message (kept).
package com.netease.nimlib.sdk.v2.message.params;

import java.io.Serializable;

public class V2NIMMessageAIConfigParams implements Serializable {
}
