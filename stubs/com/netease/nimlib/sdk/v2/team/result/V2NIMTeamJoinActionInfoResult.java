// Stand-in for the NetEase IM SDK (not served by any registry): page of team join requests.
package com.netease.nimlib.sdk.v2.team.result;

import java.io.Serializable;

public class V2NIMTeamJoinActionInfoResult implements Serializable {
}
