// Stand-in for the NetEase IM SDK (not served by any registry): listener for team changes.
package com.netease.nimlib.sdk.v2.team;

import java.util.List;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;

public interface V2NIMTeamListener {
    default void onSyncStarted() {
    }

    default void onSyncFinished() {
    }

    default void onSyncFailed(V2NIMError error) {
    }

    default void onTeamCreated(V2NIMTeam team) {
    }

    default void onTeamDismissed(V2NIMTeam team) {
    }

    default void onTeamJoined(V2NIMTeam team) {
    }

    default void onTeamLeft(V2NIMTeam team, boolean isKicked) {
    }

    default void onTeamInfoUpdated(V2NIMTeam team) {
    }

    default void onTeamMemberJoined(List<V2NIMTeamMember> teamMembers) {
    }

    default void onTeamMemberKicked(String operatorAccountId, List<V2NIMTeamMember> teamMembers) {
    }

    default void onTeamMemberLeft(List<V2NIMTeamMember> teamMembers) {
    }

    default void onTeamMemberInfoUpdated(List<V2NIMTeamMember> teamMembers) {
    }

    default void onReceiveTeamJoinActionInfo(V2NIMTeamJoinActionInfo joinActionInfo) {
    }
}
