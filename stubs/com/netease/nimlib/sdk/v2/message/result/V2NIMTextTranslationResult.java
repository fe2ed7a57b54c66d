// Stand-in for the NetEase IM SDK (not served by any registry): result of a text translation.
package com.netease.nimlib.sdk.v2.message.result;

import java.io.Serializable;

public class V2NIMTextTranslationResult implements Serializable {
}
