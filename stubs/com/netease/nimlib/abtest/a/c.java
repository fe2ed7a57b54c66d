// Stand-in for the NetEase IM SDK (not served by any registry): internal A/B test item.
package com.netease.nimlib.abtest.a;

public class c {
}
