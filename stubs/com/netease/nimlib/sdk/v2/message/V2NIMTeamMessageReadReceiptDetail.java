// Stand-in for the NetEase IM SDK (not served by any registry): read detail of a team message.
package com.netease.nimlib.sdk.v2.message;

import java.io.Serializable;

public class V2NIMTeamMessageReadReceiptDetail implements Serializable {
}
