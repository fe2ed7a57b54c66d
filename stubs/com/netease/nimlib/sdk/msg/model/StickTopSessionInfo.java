// Stand-in for the NetEase IM SDK (not served by any registry): stick-top record of a session.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class StickTopSessionInfo implements Serializable {
}
