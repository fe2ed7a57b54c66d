/*
 * Describes one group-call participant by account id, rtc uid, state, action and reason. Equality
 * and hashing depend on the account id alone, and uid defaults to 0 and state to 1.
 */
package com.netease.yunxin.kit.call.group;

import java.io.Serializable;
import java.util.Objects;

public class GroupCallMember implements Serializable {
    public String accId;
    public long uid = 0;
    public int state = 1;
    public String action;
    public String reason;

    public GroupCallMember(String userId) {
        this.accId = userId;
    }

    public GroupCallMember(String userId, long uid) {
        this.accId = userId;
        this.uid = uid;
    }

    /**
     * Only accId is compared, so list lookups such as indexOf and remove find a member by account
     * id regardless of uid or state. Two members with null accId count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GroupCallMember userInfo = (GroupCallMember) o;
        return Objects.equals(accId, userInfo.accId);
    }

    @Override
    public int hashCode() {
        return accId != null ? accId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "GroupCallMember{" +
                "accId='" + accId + '\'' +
                ", uid=" + uid +
                ", state=" + state +
                ", action='" + action + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }
}
