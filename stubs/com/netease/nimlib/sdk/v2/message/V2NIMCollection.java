// Stand-in for the NetEase IM SDK (not served by any registry): a collected message.
package com.netease.nimlib.sdk.v2.message;

import java.io.Serializable;

public class V2NIMCollection implements Serializable {
}
