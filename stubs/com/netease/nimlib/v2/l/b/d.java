// Stand-in for the NetEase IM SDK (not served by any registry): message record of the SDK's message module.
package com.netease.nimlib.v2.l.b;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

public class d extends V2NIMMessage {
}
