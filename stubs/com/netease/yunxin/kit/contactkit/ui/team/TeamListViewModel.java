// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): ordering of the team list.
package com.netease.yunxin.kit.contactkit.ui.team;

import androidx.lifecycle.ViewModel;

import com.netease.yunxin.kit.contactkit.ui.model.ContactTeamBean;

public class TeamListViewModel extends ViewModel {

    // Teams by name
    public static int a(ContactTeamBean a, ContactTeamBean b) {
        String x = a.data.getName() == null ? "" : a.data.getName();
        String y = b.data.getName() == null ? "" : b.data.getName();
        return x.compareTo(y);
    }
}
