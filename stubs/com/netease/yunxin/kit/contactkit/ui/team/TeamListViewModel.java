// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): TeamListViewModel.
package com.netease.yunxin.kit.contactkit.ui.team;

public class TeamListViewModel extends androidx.lifecycle.ViewModel {
}
