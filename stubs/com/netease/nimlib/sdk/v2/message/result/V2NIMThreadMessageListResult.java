// Stand-in for the NetEase IM SDK (not served by any registry): result of a thread query.
package com.netease.nimlib.sdk.v2.message.result;

import java.io.Serializable;

public class V2NIMThreadMessageListResult implements Serializable {
}
