// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): ContactSelectorViewModel.
package com.netease.yunxin.kit.contactkit.ui.selector.forward;

public class ContactSelectorViewModel extends androidx.lifecycle.ViewModel {
}
