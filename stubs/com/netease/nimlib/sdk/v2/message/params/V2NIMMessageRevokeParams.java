// Stand-in for the NetEase IM SDK (not served by any registry): parameters of a revoke (kept).
package com.netease.nimlib.sdk.v2.message.params;

import java.io.Serializable;

public class V2NIMMessageRevokeParams implements Serializable {
}
