// Stand-in for the NetEase IM SDK (not served by any registry): team service over the in-process store.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.team.V2NIMTeamListener;
import com.netease.nimlib.sdk.v2.team.V2NIMTeamService;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamMemberQueryOption;
import com.netease.nimlib.sdk.v2.team.params.V2NIMCreateTeamParams;
import com.netease.nimlib.sdk.v2.team.result.V2NIMCreateTeamResult;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamMemberListResult;

import java.util.ArrayList;
import java.util.List;

public class TeamServiceImpl implements V2NIMTeamService {
    private final ImStore store = ImStore.get();

    @Override
    public void createTeam(V2NIMCreateTeamParams createTeamParams, List<String> inviteeAccountIds, String postscript, V2NIMSuccessCallback<V2NIMCreateTeamResult> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2NIMTeam team = new V2NIMTeam();
        team.setName(createTeamParams.getName());
        team.setTeamType(createTeamParams.getTeamType() == null ? V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL : createTeamParams.getTeamType());
        team.setAvatar(createTeamParams.getAvatar());
        team.setIntro(createTeamParams.getIntro());
        team.setAnnouncement(createTeamParams.getAnnouncement());
        team.setServerExtension(createTeamParams.getServerExtension());
        team.setMemberLimit(createTeamParams.getMemberLimit());
        store.createTeam(account, team, inviteeAccountIds);
        ImStore.succeed(success, new V2NIMCreateTeamResult(team, new ArrayList<>()));
    }

    @Override
    public void getTeamInfo(String teamId, V2NIMTeamType teamType, V2NIMSuccessCallback<V2NIMTeam> success, V2NIMFailureCallback failure) {
        V2NIMTeam team = store.team(teamId);
        if (team == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST, "team not found");
            return;
        }
        ImStore.succeed(success, team);
    }

    @Override
    public void getJoinedTeamList(List<V2NIMTeamType> teamTypes, V2NIMSuccessCallback<List<V2NIMTeam>> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2NIMTeam> result = new ArrayList<>();
        for (V2NIMTeam team : store.joinedTeams(account)) {
            if (teamTypes == null || teamTypes.isEmpty() || teamTypes.contains(team.getTeamType())) {
                result.add(team);
            }
        }
        ImStore.succeed(success, result);
    }

    @Override
    public void getTeamMemberList(String teamId, V2NIMTeamType teamType, V2NIMTeamMemberQueryOption queryOption, V2NIMSuccessCallback<V2NIMTeamMemberListResult> success, V2NIMFailureCallback failure) {
        if (store.team(teamId) == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST, "team not found");
            return;
        }
        V2NIMTeamMemberRoleQueryType query = queryOption == null ? null : queryOption.getRoleQueryType();
        List<V2NIMTeamMember> result = new ArrayList<>();
        for (V2NIMTeamMember member : store.members(teamId)) {
            boolean normal = member.getMemberRole() == V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_NORMAL;
            if (query == V2NIMTeamMemberRoleQueryType.V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_NORMAL && !normal) {
                continue;
            }
            if (query == V2NIMTeamMemberRoleQueryType.V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_MANAGER && normal) {
                continue;
            }
            result.add(member);
        }
        // The next token is the index where the following page starts.
        int from = 0;
        if (queryOption != null && queryOption.getNextToken() != null) {
            from = Math.min(Integer.parseInt(queryOption.getNextToken()), result.size());
        }
        int limit = queryOption == null ? 0 : queryOption.getLimit();
        int to = limit > 0 ? Math.min(result.size(), from + limit) : result.size();
        boolean finished = to >= result.size();
        ImStore.succeed(success, new V2NIMTeamMemberListResult(finished, finished ? null : String.valueOf(to), new ArrayList<>(result.subList(from, to))));
    }

    @Override
    public void inviteMember(String teamId, V2NIMTeamType teamType, List<String> inviteeAccountIds, String postscript, V2NIMSuccessCallback<List<String>> success, V2NIMFailureCallback failure) {
        if (store.team(teamId) == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST, "team not found");
            return;
        }
        store.addMembers(teamId, inviteeAccountIds);
        ImStore.succeed(success, new ArrayList<>());
    }

    @Override
    public void leaveTeam(String teamId, V2NIMTeamType teamType, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null || !store.removeMember(teamId, account)) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST, "not a member of the team");
            return;
        }
        ImStore.succeed(success, null);
    }

    @Override
    public void dismissTeam(String teamId, V2NIMTeamType teamType, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        V2NIMTeam team = store.team(teamId);
        String account = store.account();
        if (team == null || account == null || !account.equals(team.getOwnerAccountId())) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST, "not the owner of the team");
            return;
        }
        store.dismissTeam(teamId);
        ImStore.succeed(success, null);
    }

    @Override
    public void addTeamListener(V2NIMTeamListener listener) {
        store.teamListeners.add(listener);
    }

    @Override
    public void removeTeamListener(V2NIMTeamListener listener) {
        store.teamListeners.remove(listener);
    }
}
