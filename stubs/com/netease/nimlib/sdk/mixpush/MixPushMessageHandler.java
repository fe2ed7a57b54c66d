// Stand-in for the NetEase IM SDK (not served by any registry): handler for vendor push messages (none arrive in process).
package com.netease.nimlib.sdk.mixpush;

public interface MixPushMessageHandler {
}
