// Stand-in for the NetEase IM SDK (not served by any registry): v1 system message.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class SystemMessage implements Serializable {
}
