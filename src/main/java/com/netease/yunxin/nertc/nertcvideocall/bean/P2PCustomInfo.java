/*
 * Call invitation payload carried in signalling messages, mapped to JSON by Gson under the keys in
 * the SerializedName annotations. Senders start from instance, chain setters that each return the
 * same object, and call toJson. Receivers call fromJson and read the getters. Most fields are
 * boxed, so a key absent from the JSON stays null and can be told apart from zero or false.
 * Several getters turn such nulls into defaults or fall back to another field.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

import com.google.gson.annotations.SerializedName;
import com.netease.yunxin.nertc.nertcvideocall.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;


public class P2PCustomInfo {
    /**
     * 音视频互动数据
     * callId : 呼叫ID
     * callType : 呼叫类型
     * inviter : 邀请方
     * inviterAccId : 邀请方账号
     * inviteeAccId : 被呼叫方账号
     * channelName : 频道名
     * inviteBatchId: 邀请批次ID
     */

    @SerializedName("callId")
    private String callId;
    /**
     * Boxed, so an absent callType stays null; code that unboxes getCallType must handle that.
     */
    @SerializedName("callType")
    private Integer callType;
    @SerializedName("inviter")
    private String inviter;
    @SerializedName("inviterAccId")
    private String inviterAccId;
    @SerializedName("inviteeAccId")
    private String inviteeAccId;
    @SerializedName("channelName")
    private String channelName;
    @SerializedName("inviteBatchId")
    private String inviteBatchId;

    /**
     * caller : 是否主动呼叫发起方:0否，1是
     * accid : 账号
     * global_extra : 透传信息
     */
    @SerializedName("caller")
    private Integer isCaller;

    /**
     * Serialized under accid and set through accId rather than through a setter named after the
     * field.
     */
    @SerializedName("accid")
    private String currentUserAccId;

    /**
     * Uses the same JSON key global_extra that P2PControlInfo maps to globalExtraCopy.
     */
    @SerializedName("global_extra")
    private String globalExtra;

    /**
     * NERTC 音视频互动频道名，为空时使用channelName
     */
    @SerializedName("rtcChannelName")
    private String rtcChannelName;


    /**
     * Nertc呼叫能力特征
     */
    @SerializedName("capability")
    private List<String> capability;

    /**
     * Set and read only as a whole list; no method here searches it, unlike capability, which
     * supportsSingleToGroup checks.
     */
    @SerializedName("capabilityRequired")
    private List<String> capabilityRequired;
    /**
     * nertc呼叫模式
     */
    @SerializedName("nertcCallMode")
    private String nertcCallMode;
    /**
     * nertc呼叫场景
     */
    @SerializedName("nertcCallScene")
    private String nertcCallScene;
    /**
     * 当前呼叫协议版本
     */
    @SerializedName("nertcCallSpecVersion")
    private Integer nertcCallSpecVersion;
    /**
     * 呼叫发起者的账号ID
     */
    @SerializedName("initialCallerAccId")
    private String initialCallerAccId;
    /**
     * 群ID
     */
    @SerializedName("groupID")
    public String groupId;
    /**
     * 最大成员数
     */
    @SerializedName("maxMembers")
    private Integer maxMembers;

    /**
     * 呼叫用户列表
     */
    @SerializedName("callUserList")
    public ArrayList<String> callUserList;


    /**
     * 自定义通道
     */
    @SerializedName("_attachment")
    private String extraInfo;

    /**
     * Old timeoutMs key. Nothing in this class sets it, so it is filled only when parsed JSON
     * carries that key, and getInviteTimeoutMs reads it only when inviteTimeoutMs is null.
     */
    @SerializedName("timeoutMs")
    private Long legacyTimeoutMs;

    /**
     * 呼叫请求超时时长，单位ms
     */
    @SerializedName("inviteTimeoutMs")
    private Long inviteTimeoutMs;

    @SerializedName("unsupportedPolicy")
    private String unsupportedPolicy;

    /**
     * Serialized under the key reason; getHangupReasonCode supplies a default from the caller when
     * it is absent.
     */
    @SerializedName("reason")
    private Integer hangupReasonCode;


    /**
     * Carried as a raw Integer rather than as the signalling enum used by CreateParam.
     */
    @SerializedName("channelType")
    private Integer channelType;

    /**
     * May be null; isGroupCallSwitchEnabled reads null as false.
     */
    @SerializedName("groupCallSwitchEnabled")
    private Boolean groupCallSwitchEnabled;

    /**
     * 消息版本
     */
    @SerializedName("version")
    private String version;

    /**
     * GsonUtils does the parsing. Keys not present leave their fields null, and the getters below
     * pass that null through unless noted.
     */
    public static P2PCustomInfo fromJson(String json){
        return GsonUtils.fromJson(json, P2PCustomInfo.class);
    }

    public static P2PCustomInfo instance(){
        return new P2PCustomInfo();
    }

    public String getCallId() {
        return callId;
    }

    public Integer getCallType() {
        return callType;
    }

    public String getInviter() {
        return inviter;
    }

    public String getInviterAccId() {
        return inviterAccId;
    }

    public String getInviteeAccId() {
        return inviteeAccId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getInviteBatchId() {
        return inviteBatchId;
    }

    /**
     * Returns 1 or 0 when set through caller, or null when the key was absent.
     */
    public Integer getIsCaller() {
        return isCaller;
    }


    public String getCurrentUserAccId() {
        return currentUserAccId;
    }

    public String getGlobalExtra() {
        return globalExtra;
    }

    public String getRtcChannelName() {
        return rtcChannelName;
    }

    /**
     * Uses rtcChannelName unless it is null or empty, and otherwise channelName. For example,
     * rtcChannelName "" with channelName "room1" gives "room1", and both null gives null.
     */
    public String getSingleToGroupRtcChannelName() {
        if(rtcChannelName != null && rtcChannelName.length() > 0) {
            return rtcChannelName;
        }
        return channelName;
    }

    public Integer getMaxMembers() {
        return maxMembers;
    }

    public ArrayList<String> getCallUserList() {
        return callUserList;
    }

    public P2PCustomInfo callId(String callId) {
        this.callId = callId;
        return this;
    }

    public P2PCustomInfo callType(Integer callType) {
        this.callType = callType;
        return this;
    }

    public P2PCustomInfo inviter(String inviter) {
        this.inviter = inviter;
        return this;
    }

    public P2PCustomInfo inviterAccId(String inviterAccId) {
        this.inviterAccId = inviterAccId;
        return this;
    }

    public P2PCustomInfo inviteeAccId(String inviteeAccId) {
        this.inviteeAccId = inviteeAccId;
        return this;
    }

    public P2PCustomInfo channelName(String channelName){
        this.channelName = channelName;
        return this;
    }

    public P2PCustomInfo inviteBatchId(String inviteBatchId) {
        this.inviteBatchId = inviteBatchId;
        return this;
    }

    public P2PCustomInfo maxMembers(Integer maxMembers) {
        this.maxMembers = maxMembers;
        return this;
    }

    public P2PCustomInfo accId(String currentUserAccId) {
        this.currentUserAccId = currentUserAccId;
        return this;
    }

    /**
     * Encodes the flag as the integer the JSON carries: true stores 1 and false stores 0.
     */
    public P2PCustomInfo caller(boolean caller) {
        this.isCaller = caller ? 1 : 0;
        return this;
    }

    public P2PCustomInfo globalExtra(String globalExtra) {
        this.globalExtra = globalExtra;
        return this;
    }

    public P2PCustomInfo rtcChannelName(String rtcChannelName) {
        this.rtcChannelName = rtcChannelName;
        return this;
    }

    public P2PCustomInfo capability(List<String> capability){
        this.capability = capability;
        return this;
    }

    public P2PCustomInfo capabilityRequired(List<String> capabilityRequired){
        this.capabilityRequired = capabilityRequired;
        return this;
    }

    public P2PCustomInfo nertcCallMode(String nertcCallMode){
        this.nertcCallMode = nertcCallMode;
        return this;
    }

    public P2PCustomInfo nertcCallScene(String nertcCallScene){
        this.nertcCallScene = nertcCallScene;
        return this;
    }

    public P2PCustomInfo nertcCallSpecVersion(Integer nertcCallSpecVersion){
        this.nertcCallSpecVersion = nertcCallSpecVersion;
        return this;
    }

    public P2PCustomInfo initialCallerAccId(String initialCallerAccId){
        this.initialCallerAccId = initialCallerAccId;
        return this;
    }

    public P2PCustomInfo groupId(String groupId){
        this.groupId = groupId;
        return this;
    }

    /**
     * Keeps the list reference it is given. callUserList is also public and may be assigned
     * directly.
     */
    public P2PCustomInfo callUserList(ArrayList<String> callUserList){
        this.callUserList = callUserList;
        return this;
    }

    /**
     * Serialized under the key _attachment.
     */
    public P2PCustomInfo extraInfo(String extraInfo){
        this.extraInfo = extraInfo;
        return this;
    }

    /**
     * Writes only the new inviteTimeoutMs key and leaves the legacy timeoutMs field as it is.
     */
    public P2PCustomInfo inviteTimeoutMs(Long timeoutMs){
        this.inviteTimeoutMs = timeoutMs;
        return this;
    }

    public P2PCustomInfo unsupportedPolicy(String unsupportedPolicy){
        this.unsupportedPolicy = unsupportedPolicy;
        return this;
    }

    public P2PCustomInfo hangupReasonCode(Integer hangupReasonCode){
        this.hangupReasonCode = hangupReasonCode;
        return this;
    }

    public P2PCustomInfo channelType(Integer channelType){
        this.channelType = channelType;
        return this;
    }

    public P2PCustomInfo version(String version){
        this.version = version;
        return this;
    }


    public P2PCustomInfo groupCallSwitchEnabled(Boolean groupCallSwitchEnabled){
        this.groupCallSwitchEnabled = groupCallSwitchEnabled;
        return this;
    }

    /**
     * Serialization goes through GsonUtils, so whether null fields appear in the output depends on
     * its Gson settings.
     */
    public String toJson(){
        return GsonUtils.toJson(this);
    }

    public String getNertcCallMode() {
        return nertcCallMode;
    }

    public String getNertcCallScene() {
        return nertcCallScene;
    }


    public Integer getNertcCallSpecVersion() {
        return nertcCallSpecVersion;
    }

    public String getInitialCallerAccId() {
        return initialCallerAccId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * With inviteTimeoutMs null and the legacy value 30000, this returns 30000. With both null it
     * returns null.
     */
    public Long getInviteTimeoutMs() {
        // 优先使用新字段，如果没有则使用旧的timeoutMs字段
        return inviteTimeoutMs != null ? inviteTimeoutMs : legacyTimeoutMs;
    }

    public String getUnsupportedPolicy() {
        return unsupportedPolicy;
    }

    /**
     * Returns the stored reason, or defaultValue when the key was absent. A missing reason with
     * default 0 returns 0, while a stored 2 returns 2 whatever the default.
     */
    public Integer getHangupReasonCode(int defaultValue) {
        return hangupReasonCode != null ? hangupReasonCode : defaultValue;
    }

    public Integer getChannelType() {
        return channelType;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Boolean.TRUE.equals treats both null and false as false, so an absent key disables the
     * switch.
     */
    public boolean isGroupCallSwitchEnabled(){
        return Boolean.TRUE.equals(groupCallSwitchEnabled);
    }

    public List<String> getCapability() {
        return capability;
    }

    public List<String> getCapabilityRequired() {
        return capabilityRequired;
    }


    /**
     * Exact, case-sensitive match on nertcCallScene; null or any other scene gives false.
     */
    public boolean isSingleToGroupInvite(){
        return "p2p_to_group".equals(nertcCallScene);
    }

    /**
     * Returns false when capability is null or lacks the exact entry single_to_group_v1.
     */
    public boolean supportsSingleToGroup() {
        return capability != null && capability.contains("single_to_group_v1");
    }
}
