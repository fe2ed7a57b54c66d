// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): FunSearchActivity.
package com.netease.yunxin.kit.contactkit.ui.fun.search;

public class FunSearchActivity extends com.netease.yunxin.kit.contactkit.ui.search.page.BaseSearchActivity {
}
