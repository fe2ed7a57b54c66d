// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): ordering of the contact search hits.
package com.netease.yunxin.kit.contactkit.ui.search;

import androidx.lifecycle.ViewModel;

import com.netease.yunxin.kit.chatkit.model.TeamSearchInfo;

public class SearchViewModel extends ViewModel {

    // Team hits by team name
    public static int a(TeamSearchInfo a, TeamSearchInfo b) {
        String x = a.getTeamInfo().getName() == null ? "" : a.getTeamInfo().getName();
        String y = b.getTeamInfo().getName() == null ? "" : b.getTeamInfo().getName();
        return x.compareTo(y);
    }
}
