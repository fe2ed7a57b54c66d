// Stand-in for the NetEase IM SDK (not served by any registry): internal A/B test holder.
package com.netease.nimlib.abtest.a;

public class a {
}
