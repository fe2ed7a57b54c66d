// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): team search hits split into teams and discussion groups.
package com.netease.yunxin.kit.chatkit.model

data class TeamSearchResult(val teamList: List<TeamSearchInfo>, val groupList: List<TeamSearchInfo>)
