/*
 * Holds every option for starting a group call in public final fields, and offers a Builder that
 * gathers them step by step. The Builder keeps its values in mutable fields and collects callees
 * across calls. build passes all of them to the constructor at once. Options left unset keep Java
 * defaults: null for the strings and the push settings, and zero for the three int modes.
 */
package com.netease.yunxin.kit.call.group.param;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 参数：发起音视频参数
 */
public class GroupCallParam extends BaseActionParam implements Serializable {

    /**
     * Set to the same value that is passed to the base constructor, so this class and its base
     * hold the same call ID; toString prints this field.
     */
    public final String callId;
    public final List<String> calleeList;
    public final String groupId;
    public final int groupType;
    public final int inviteMode;
    public final int joinMode;
    public final GroupPushParam pushParam;
    public final String extraInfo;

    public GroupCallParam(String callId,
                          List<String> calleeList,
                          String groupId,
                          int groupType,
                          int inviteMode,
                          int joinMode,
                          GroupPushParam pushParam,
                          String extraInfo) {
        super(callId);
        this.callId = callId;
        this.calleeList = calleeList;
        this.groupId = groupId;
        this.groupType = groupType;
        this.inviteMode = inviteMode;
        this.joinMode = joinMode;
        this.pushParam = pushParam;
        this.extraInfo = extraInfo;
    }

    @Override
    public String toString() {
        return "GroupCallParam{" +
                "callId='" + callId + '\'' +
                ", calleeList=" + calleeList +
                ", groupId='" + groupId + '\'' +
                ", groupType=" + groupType +
                ", inviteMode=" + inviteMode +
                ", joinMode=" + joinMode +
                ", pushParam=" + pushParam +
                ", extraInfo='" + extraInfo + '\'' +
                '}';
    }

    public static class Builder {

        private String callId;
        /**
         * Created once per Builder and never replaced, and build passes this same instance to the
         * param, so params built from one Builder share it and callees added later also appear in
         * them.
         */
        private final List<String> calleeList = new ArrayList<>();
        private String groupId;
        private int groupType;
        private int inviteMode;
        private int joinMode;
        private GroupPushParam pushParam;
        private String extraInfo;

        public Builder callId(String callId) {
            this.callId = callId;
            return this;
        }

        /**
         * Appends in the given order and keeps duplicates, so callees("a") followed by
         * callees("a", "b") gives [a, a, b]; a null array is ignored, but null elements inside an
         * array are added.
         */
        public Builder callees(String... callees) {
            if (callees != null) {
                calleeList.addAll(Arrays.asList(callees));
            }
            return this;
        }

        /**
         * Sets the group ID and type together; calling it again overwrites both.
         */
        public Builder groupInfo(String groupId, int groupType) {
            this.groupId = groupId;
            this.groupType = groupType;
            return this;
        }

        public Builder inviteMode(int inviteMode) {
            this.inviteMode = inviteMode;
            return this;
        }

        public Builder joinMode(int joinMode) {
            this.joinMode = joinMode;
            return this;
        }

        public Builder pushParam(GroupPushParam pushParam) {
            this.pushParam = pushParam;
            return this;
        }

        public Builder extraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        /**
         * Does no checking, so a missing callId or an empty callee list reaches the param
         * unchanged.
         */
        public GroupCallParam build() {
            return new GroupCallParam(
                    callId,
                    calleeList,
                    groupId,
                    groupType,
                    inviteMode,
                    joinMode,
                    pushParam,
                    extraInfo
            );
        }
    }

}
