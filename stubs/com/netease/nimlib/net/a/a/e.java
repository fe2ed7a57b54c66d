// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK HTTP request.
package com.netease.nimlib.net.a.a;

public class e {
}
