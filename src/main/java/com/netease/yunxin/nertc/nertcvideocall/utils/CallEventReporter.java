/*
 * Sends call-kit analytics through XKitReporter under one module name. init stores the current
 * account and RTC init mode in static fields and registers the module. Two event builders are then
 * reported: CallKitApiEvent, one per API call with params and a result code, and
 * CallKitCommonEvent, which collects per-call durations and flags and turns them into a caller or
 * callee report. Both read the static account id when they are built, so setCurrentUserAccId
 * affects only events built after it.
 */
package com.netease.yunxin.nertc.nertcvideocall.utils;

import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.corekit.report.ApiEvent;
import com.netease.yunxin.kit.corekit.report.Event;
import com.netease.yunxin.kit.corekit.report.EventPriority;
import com.netease.yunxin.kit.corekit.report.XKitReporter;

import java.util.HashMap;
import java.util.Map;

public final class CallEventReporter {
  private static final String MODULE_NAME = "CallKit";
  private static final String EVENT_NAME_API = "CallKit_API_Event";
  private static final String EVENT_NAME_CALLER_REPORT = "CallKit_Caller_Report";
  private static final String EVENT_NAME_CALLEE_REPORT = "CallKit_Callee_Report";

  /**
   * Stays 1 until init changes it; in mode 1 every common event reports initRtcCost as 0.
   */
  private static int initRtcMode = 1;
  /**
   * Null until init or setCurrentUserAccId is called; used both as the reporting user and as a
   * field inside each event.
   */
  private static String currentUserAccId;

  /**
   * The static fields are set before registration, so events reported right after init carry the
   * new account; the module version comes from NECallEngine.getVersion().
   */
  public static void init(String appKey,int rtcMode,String accId, String nosToken, String serverUrl){
    currentUserAccId = accId;
    initRtcMode = rtcMode;
    XKitReporter.init();
    XKitReporter.registerModule(
      MODULE_NAME, NECallEngine.getVersion(),appKey,nosToken,serverUrl,true
    );
  }

  public static void setCurrentUserAccId(String accId){
    currentUserAccId = accId;
  }

  /**
   * Null events are ignored. toApiEvent runs here, so params, code and msg are read at report time
   * rather than when they were set.
   */
  public static void reportApiEvent(CallKitApiEvent event){
    if(event==null){
      return;
    }
    XKitReporter.INSTANCE.report(MODULE_NAME,currentUserAccId,event.toApiEvent());
  }

  public static void reportCommonEvent(CallKitCommonEvent event){
    if(event==null){
      return;
    }
    XKitReporter.INSTANCE.report(MODULE_NAME,currentUserAccId,event.toIntervalEvent());
  }

  /**
   * api调用事件
   */
  public static class CallKitApiEvent{
    /**
     * Created once and changed in place by each setter and by toApiEvent, so building twice works
     * on the same ApiEvent.
     */
    private final ApiEvent event;

    public CallKitApiEvent(String methodName){
      event = new ApiEvent(methodName);
    }
    private final Map<String,Object> paramsMap = new HashMap<>();
    private String msg;
    /**
     * Code defaults to 0 and msg to null when they are not set.
     */
    private int code = 0;
    private String params;


    public CallKitApiEvent callId(String callId){
      event.setId1(callId);
      return this;
    }

    /**
     * The long is stored as its decimal string, for example 123456 becomes "123456".
     */
    public CallKitApiEvent rtcCid(long rtcCid){
      event.setId2(String.valueOf(rtcCid));
      return this;
    }

    public CallKitApiEvent code(int code){
      this.code = code;
      return this;
    }

    /**
     * 调用msg
     * @param msg 需要为字符串
     * @return 此对象
     */
    public CallKitApiEvent msg(String msg){
      this.msg = msg;
      return this;
    }

    /**
     * 调用msg
     * @param msg 对象信息，将被gson转化
     * @return 此对象
     */
    public CallKitApiEvent msg(Object msg){
      // Converts the object to JSON with GsonUtils, replacing any earlier msg.
      this.msg = GsonUtils.toJson(msg);
      return this;
    }

    public CallKitApiEvent param(String key, Object obj){
      // A repeated key overwrites the earlier value; paramMap merges a whole map the same way.
      paramsMap.put(key,obj);
      return this;
    }

    public CallKitApiEvent paramMap(Map<String,Object> map){
      paramsMap.putAll(map);
      return this;
    }

    public CallKitApiEvent params(Object params){
      // Pre-serialized params take priority in toApiEvent: when this string is non-empty, entries
      // added with param or paramMap are not sent.
      this.params = GsonUtils.toJson(params);
      return this;
    }

    /**
     * When neither params nor paramsMap has content, the event's params are left untouched; the
     * user id and result are always set.
     */
    public ApiEvent toApiEvent(){
      if(!TextUtils.isEmpty(params)){
        event.setParamsForce(params);
      }else if(!paramsMap.isEmpty()){
        event.setParams(paramsMap);
      }
      event.setUserId(CallEventReporter.currentUserAccId);
      event.setResult(code,msg);
      return event;
    }

    public void toReport(){
      reportApiEvent(this);
    }
  }

  /**
   * 上报性能数据
   */
  public static class CallKitCommonEvent{

    /**
     * Ids and flags describing one call; these and all timings below are reset by clear, which
     * toIntervalEvent calls after building.
     */
    private String callId;
    private boolean isCaller;
    private boolean joinRtcWhenCall;
    private boolean isAccepted;
    private boolean isRemoteJoinRtc;
    private boolean isQuickCall;

    private long startTime;
    private long rtcCid;
    private long rtcUid;

    private static final String KEY_TIME_CALL_COST ="callCost";
    private static final String KEY_TIME_WAIT = "wait";
    private static final String KEY_TIME_ACCEPT = "accept"; //接听
    private static final String KEY_TIME_RTC_JOIN = "rtcJoin";
    private static final String KEY_TIME_RTC_VIDEO = "rtcVideo";
    private static final String KEY_TIME_RTC_AUDIO = "rtcAudio";
    private static final String KEY_TIME_RTC_INIT_COST = "initRtcCost";
    private static final String KEY_TIME_FIRST_VIDEO_FRAME = "firstVideoFrame";
    private static final String KEY_TIME_FIRST_AUDIO_FRAME = "firstAudioFrame";


    /**
     * Start stamps from SystemClock.elapsedRealtime keyed by the KEY_TIME_* names; each matching
     * ...End method turns a stamp into its duration field.
     */
    private final Map<String,Long> timeMap = new HashMap<>();
    private long callCostTime;
    private long waitTime;
    private long acceptTime;
    private long rtcJoinTime;
    private long rtcVideoTime;
    private long rtcAudioTime;
    private long initRtcCostTime;
    private long firstVideoFrameTime;
    private long firstAudioFrameTime;

    /**
     * 合法性
     */
    public boolean isValid(){
      // An event counts as valid only with a non-empty callId.
      return !TextUtils.isEmpty(callId);
    }

    public boolean isRtcVideoTimeAvailable(){
      // Zero is what getTime yields without a start stamp, so only a positive duration counts as
      // available.
      return rtcVideoTime>0;
    }

    public boolean isRtcAudioTimeAvailable(){
      return rtcAudioTime>0;
    }

    public void clear(){
      timeMap.clear();
      this.callId = null;
      this.isCaller = false;
      this.joinRtcWhenCall = false;
      this.isQuickCall = false;
      this.isRemoteJoinRtc = false;
      this.isAccepted = false;
      this.startTime = 0;
      this.rtcCid = 0;
      this.rtcUid = 0;
      this.callCostTime = 0;
      this.waitTime = 0;
      this.acceptTime = 0;
      this.rtcJoinTime = 0;
      this.rtcVideoTime = 0;
      this.rtcAudioTime = 0;
      this.initRtcCostTime = 0;
      this.firstVideoFrameTime = 0;
      this.firstAudioFrameTime = 0;
    }

    /**
     * 设置相关属性
     */
    public CallKitCommonEvent callId(String callId) {
      this.callId = callId;
      return this;
    }

    public CallKitCommonEvent isCaller(boolean caller) {
      isCaller = caller;
      return this;
    }

    /**
     * 呼叫开始发呼时是否加入呼叫 针对主叫
     */
    public CallKitCommonEvent joinRtcWhenCall(boolean joinRoomWhenCall) {
      this.joinRtcWhenCall = joinRoomWhenCall;
      return this;
    }

    public CallKitCommonEvent isAccepted(boolean accepted) {
      isAccepted = accepted;
      return this;
    }

    public CallKitCommonEvent isRemoteJoinRtc(boolean remoteJoinRtc) {
      isRemoteJoinRtc = remoteJoinRtc;
      return this;
    }

    public CallKitCommonEvent isQuickCall(boolean isQuickCall) {
      this.isQuickCall = isQuickCall;
      return this;
    }

    public CallKitCommonEvent rtcCid(long rtcCid){
      this.rtcCid = rtcCid;
      return this;
    }

    public CallKitCommonEvent rtcUid(long rtcUid){
      this.rtcUid = rtcUid;
      return this;
    }

    /**
     * 主动事件
     */

    public CallKitCommonEvent startTime(){
      // Only startTime uses wall-clock time, so it can be reported as an absolute moment, while
      // the durations use the monotonic clock.
      startTime = System.currentTimeMillis();
      return this;
    }

    public CallKitCommonEvent waitTimeStart() {
      // Calling a ...Start method again overwrites the stamp, so the duration is measured from the
      // latest start.
      timeMap.put(KEY_TIME_WAIT, SystemClock.elapsedRealtime());
      return this;
    }

    public CallKitCommonEvent waitTimeEnd() {
      // The stamp stays in the map, so calling waitTimeEnd again recomputes from the same start
      // and gives a larger value.
      waitTime = getTime(KEY_TIME_WAIT);
      return this;
    }

    public CallKitCommonEvent acceptTimeStart() {
      timeMap.put(KEY_TIME_ACCEPT, SystemClock.elapsedRealtime());
      return this;
    }

    public CallKitCommonEvent acceptTimeEnd() {
      acceptTime = getTime(KEY_TIME_ACCEPT);
      return this;
    }

    public CallKitCommonEvent rtcJoinTimeStart() {
      timeMap.put(KEY_TIME_RTC_JOIN, SystemClock.elapsedRealtime());
      return this;
    }

    public CallKitCommonEvent rtcJoinTimeEnd() {
      rtcJoinTime = getTime(KEY_TIME_RTC_JOIN);
      return this;
    }

    public CallKitCommonEvent rtcVideoTimeStart() {
      timeMap.put(KEY_TIME_RTC_VIDEO, SystemClock.elapsedRealtime());
      return this;
    }

    public CallKitCommonEvent rtcVideoTimeEnd() {
      rtcVideoTime = getTime(KEY_TIME_RTC_VIDEO);
      return this;
    }

    public CallKitCommonEvent rtcAudioTimeStart() {
      timeMap.put(KEY_TIME_RTC_AUDIO, SystemClock.elapsedRealtime());
      return this;
    }

    public CallKitCommonEvent rtcAudioTimeEnd() {
      rtcAudioTime = getTime(KEY_TIME_RTC_AUDIO);
      return this;
    }

    public CallKitCommonEvent rtcInitCostTimeStart() {
      timeMap.put(KEY_TIME_RTC_INIT_COST, SystemClock.elapsedRealtime());
      return this;
    }

    public CallKitCommonEvent rtcInitCostTimeEnd() {
      initRtcCostTime = getTime(KEY_TIME_RTC_INIT_COST);
      return this;
    }

    public CallKitCommonEvent callCostTimeStart() {
      timeMap.put(KEY_TIME_CALL_COST, SystemClock.elapsedRealtime());
      return this;
    }

    public CallKitCommonEvent callCostTimeEnd() {
      callCostTime = getTime(KEY_TIME_CALL_COST);
      return this;
    }

    public CallKitCommonEvent firstVideoFrameTimeStart() {
      timeMap.put(KEY_TIME_FIRST_VIDEO_FRAME, SystemClock.elapsedRealtime());
      return this;
    }

    public CallKitCommonEvent firstVideoFrameTimeEnd() {
      firstVideoFrameTime = getTime(KEY_TIME_FIRST_VIDEO_FRAME);
      return this;
    }

    public CallKitCommonEvent firstAudioFrameTimeStart() {
      timeMap.put(KEY_TIME_FIRST_AUDIO_FRAME, SystemClock.elapsedRealtime());
      return this;
    }

    public CallKitCommonEvent firstAudioFrameTimeEnd() {
      firstAudioFrameTime = getTime(KEY_TIME_FIRST_AUDIO_FRAME);
      return this;
    }

    /**
     * Returns elapsedRealtime minus the stored start, for example a start at 10000 ms and a call
     * at 12500 ms gives 2500. A missing or non-positive start gives 0 rather than the whole time
     * since boot.
     */
    private Long getTime(String key) {
      Long startTime = timeMap.get(key);
      long cost = 0L;
      if (startTime != null && startTime > 0L) {
        cost = SystemClock.elapsedRealtime() - startTime;
      }
      return cost;
    }

    public EventForCallkit toIntervalEvent() {
      EventForCallkit event;
      // Callers report callCost and joinRtcWhenCall, and callees report accept and isAccepted;
      // every other key is shared by both.
      if (isCaller) {
        event = new EventForCallkit(EVENT_NAME_CALLER_REPORT, EventPriority.HIGH);
        event.addParam("callCost", callCostTime);
        event.addParam("joinRtcWhenCall", joinRtcWhenCall);
      } else {
        event = new EventForCallkit(EVENT_NAME_CALLEE_REPORT, EventPriority.HIGH);
        event.addParam("accept", acceptTime);
        event.addParam("isAccepted", isAccepted);
      }
      event.addParam("callId",callId);
      event.addParam("isCaller",isCaller);
      event.addParam("userAccId",currentUserAccId);
      event.addParam("wait", waitTime);
      event.addParam("rtcJoin", rtcJoinTime);
      event.addParam("rtcVideo", rtcVideoTime);
      event.addParam("rtcAudio", rtcAudioTime);
      event.addParam("firstVideoFrame",firstVideoFrameTime);
      event.addParam("firstAudioFrame",firstAudioFrameTime);
      event.addParam("rtcCid", rtcCid);
      event.addParam("rtcUid",rtcUid);
      event.addParam( "initRtcMode",CallEventReporter.initRtcMode);
      // In mode 1, initRtcCost is sent as 0 even if a duration was recorded; in any other mode,
      // the measured initRtcCostTime is sent.
      if(CallEventReporter.initRtcMode==1){
        event.addParam( "initRtcCost", 0);
      }else{
        event.addParam( "initRtcCost", initRtcCostTime);
      }
      event.addParam( "isQuickCall", isQuickCall);
      event.addParam("isRemoteJoinRtc", isRemoteJoinRtc);
      event.addParam("startTime",startTime);
      // reportTime is taken when the event is built, not when it is delivered.
      event.addParam("reportTime", System.currentTimeMillis());
      // clear runs after the values are copied into the event, so this instance can track the next
      // call. Calling toIntervalEvent again at once gives a callee event with zeroed timings and a
      // null callId.
      clear();
      return event;
    }
  }

  /**
   * Plain Event implementation backed by a HashMap; addParam overwrites any duplicate key.
   */
  public static class EventForCallkit implements Event {

    private final String eventId;
    private final EventPriority priority;
    private final Map<String, Object> map = new HashMap<>();

    public EventForCallkit(String eventId, EventPriority priority) {
      this.eventId = eventId;
      this.priority = priority;
    }

    public void addParam(String key, Object value) {
      map.put(key, value);
    }

    @Override
    public String getEventId() {
      return this.eventId;
    }

    @Override
    public EventPriority getPriority() {
      return this.priority;
    }

    @Override
    public Map<String, Object> toMap() {
      // Returns the backing map itself, so later addParam calls also appear in a map that was
      // already handed out.
      return map;
    }
  }
}
