// Stand-in for the NetEase IM SDK (not served by any registry): option of a session delete.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class SessionMsgDeleteOption implements Serializable {
}
