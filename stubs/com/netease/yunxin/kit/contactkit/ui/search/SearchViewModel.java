// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): SearchViewModel.
package com.netease.yunxin.kit.contactkit.ui.search;

public class SearchViewModel extends androidx.lifecycle.ViewModel {
}
