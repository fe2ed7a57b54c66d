// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): data of a kit list row (contact team bean).
package com.netease.yunxin.kit.contactkit.ui.model;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;

public class ContactTeamBean extends BaseContactBean {
    public final V2NIMTeam data;

    public ContactTeamBean(V2NIMTeam data) {
        super(2);
        this.data = data;
    }
}
