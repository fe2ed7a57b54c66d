/*
 * Holds the settings a caller supplies to set up calling: appKey, the current user's RTC uid, RTC
 * options, call extension, and flags for joining RTC and for turning a one-to-one call into a
 * group call. It is built either through Builder, which can set every field, or through the public
 * six-argument constructor, which fixes the group-call flag to false. Most fields are final once
 * constructed, but framework and channel stay public and mutable. toReportParamMap and toString
 * flatten the values for reporting and logging.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.google.gson.annotations.SerializedName;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.yunxin.nertc.nertcvideocall.model.CallExtension;

import java.util.HashMap;
import java.util.Map;


/** 呼叫初始化参数 */
public class NESetupConfig {

  /** 应用的 appKey */
  @SerializedName("appKey")
  public final String appKey;

  /** 当前登录账号在 RTC 中的 uid */
  @SerializedName("currentUserRtcUid")
  public final long currentUserRtcUid;

  /** rtc 配置 */
  @SerializedName("rtcConfig")
  public final NERtcOption rtcConfig;

  /** 是否在呼叫时开启 RTC 实例 */
  @SerializedName("enableJoinRtcWhenCall")
  public final boolean enableJoinRtcWhenCall;

  /** 框架名，由内部设置 */
  @SerializedName("framework")
  public String framework;

  /**
   * No default is set on the object itself; Builder supplies 1 unless changed, while the public
   * constructor takes whatever value it is given.
   */
  @SerializedName("initRtcMode")
  public final int initRtcMode;

  /** 是否支持1v1通话转多人通话 */
  @SerializedName("enableSingleToGroupCall")
  public final boolean enableSingleToGroupCall;

  /** 呼叫扩展信息 */
  @SerializedName("rtcCallExtension")
  public final CallExtension rtcCallExtension;

  /** 通道名，由内部设置 */
  @SerializedName("channel")
  public String channel;

  /**
   * Reached only through Builder.build, which passes all nine values in this exact parameter
   * order; swapping two arguments of the same type, such as the booleans, would silently misassign
   * them.
   */
  private NESetupConfig(
      String appKey,
      long currentUserRtcUid,
      NERtcOption rtcConfig,
      boolean enableJoinRtcWhenCall,
      int initRtcMode,
      boolean enableSingleToGroupCall,
      CallExtension rtcCallExtension,
      String framework,
      String channel) {

    this.appKey = appKey;
    this.currentUserRtcUid = currentUserRtcUid;
    this.rtcConfig = rtcConfig;
    this.enableJoinRtcWhenCall = enableJoinRtcWhenCall;
    this.initRtcMode = initRtcMode;
    this.enableSingleToGroupCall = enableSingleToGroupCall;
    this.rtcCallExtension = rtcCallExtension;
    this.framework = framework;
    this.channel = channel;
  }

  /**
   * Builds a new HashMap on each call with seven entries; framework and channel are not included.
   * rtcConfig and rtcCallExtension pass through String.valueOf, so a null becomes the text "null",
   * and the primitive fields are boxed as Long, Boolean and Integer.
   */
  public Map<String, Object> toReportParamMap() {
    Map<String, Object> map = new HashMap<>();
    map.put("appKey", appKey);
    map.put("currentUserRtcUid", currentUserRtcUid);
    map.put("rtcConfig", String.valueOf(rtcConfig));
    map.put("enableJoinRtcWhenCall", enableJoinRtcWhenCall);
    map.put("initRtcMode", initRtcMode);
    map.put("enableSingleToGroupCall", enableSingleToGroupCall);
    map.put("rtcCallExtension", String.valueOf(rtcCallExtension));
    return map;
  }

  @Override
  public String toString() {
    // Unlike toReportParamMap, this also prints framework and channel, which is useful when
    // checking values set after construction.
    return "NESetupConfig{"
        + "appKey='"
        + appKey
        + ", currentUserRtcUid="
        + currentUserRtcUid
        + ", rtcConfig="
        + rtcConfig
        + ", enableJoinRtcWhenCall="
        + enableJoinRtcWhenCall
        + ", initRtcMode="
        + initRtcMode
        + ", enableSingleToGroupCall="
        + enableSingleToGroupCall
        + ", rtcCallExtension="
        + rtcCallExtension
        + ", framework="
        + framework
        + ", channel="
        + channel
        + '}';
  }

  /** 不支持1v1通话转多人通话，framework 与 channel 不设置 */
  public NESetupConfig(
      String appKey,
      long currentUserRtcUid,
      NERtcOption rtcConfig,
      boolean enableJoinRtcWhenCall,
      int initRtcMode,
      CallExtension rtcCallExtension) {
    // Lets a caller skip Builder. framework and channel are not assigned, so they start as null
    // until someone writes the public fields.
    this.appKey = appKey;
    this.currentUserRtcUid = currentUserRtcUid;
    this.rtcConfig = rtcConfig;
    this.enableJoinRtcWhenCall = enableJoinRtcWhenCall;
    this.initRtcMode = initRtcMode;
    this.enableSingleToGroupCall = false;
    this.rtcCallExtension = rtcCallExtension;
  }

  /** 呼叫初始化参数配置类 */
  public static class Builder {
    /**
     * Fixed by the Builder constructor; every other field has a setter and can be changed until
     * build is called.
     */
    private final String appKey;

    private long currentUserRtcUid;
    private NERtcOption rtcOption;

    private boolean enableJoinRtcWhenCall;
    /**
     * build passes this value through unless initRtcMode(int) replaces it; the other primitives
     * start at false or 0.
     */
    private int initRtcMode = 1;
    private boolean enableSingleToGroupCall;
    private CallExtension callExtension;
    private boolean enableAutoJoinSignalChannel;
    private String framework;
    private String channel;

    /**
     * 设置 appKey 的基本的构造函数
     *
     * @param appKey 应用的 appKey
     */
    public Builder(String appKey) {
      this.appKey = appKey;
    }

    /** 函数在填充完参数后调用，返回最终可用的对象的方法 */
    public NESetupConfig build() {
      // Each call makes a new NESetupConfig from the values set so far, so one Builder can produce
      // several configs. Primitives and strings are fixed at the time of the call, but rtcOption
      // and callExtension are passed by reference and shared with the built object.
      return new NESetupConfig(
          appKey,
          currentUserRtcUid,
          rtcOption,
          enableJoinRtcWhenCall,
          initRtcMode,
          enableSingleToGroupCall,
          callExtension,
          framework,
          channel);
    }

    /**
     * 填充通道名
     *
     * @param channelName 通道名.
     */
    public Builder channel(String channelName) {
      // Like every setter here, it only stores the value and returns this so calls can be chained;
      // nothing is checked until build, and build checks nothing either.
      this.channel = channelName;
      return this;
    }

    /**
     * 填充当前用户的 RTC uid.
     *
     * @param rtcUid rtc 中使用的用户 uid
     */
    public Builder currentUserRtcUid(long rtcUid) {
      currentUserRtcUid = rtcUid;
      return this;
    }

    /**
     * 是否自动登录信令频道
     *
     * @param enable true 自动登录 false 关闭自动登录信令频道
     * @return {@link com.netease.yunxin.kit.call.p2p.model.NESetupConfig.Builder} 返回当前builder
     */
    public Builder enableAutoJoinSignalChannel(boolean enable) {
      this.enableAutoJoinSignalChannel = enable;
      return this;
    }

    /**
     * 是否在呼叫时创建 RTC 实例。
     *
     * @param enable true 创建，false 不创建
     * @return {@link com.netease.yunxin.kit.call.p2p.model.NESetupConfig.Builder} 返回当前builder
     */
    public Builder enableJoinRtcWhenCall(boolean enable) {
      this.enableJoinRtcWhenCall = enable;
      return this;
    }

    /**
     * 是否开启1v1通话转多人通话功能
     *
     * @param enable true 开启，false 关闭
     * @return {@link com.netease.yunxin.kit.call.p2p.model.NESetupConfig.Builder} 返回当前builder
     */
    public Builder enableSingleToGroupCall(boolean enable) {
      this.enableSingleToGroupCall = enable;
      return this;
    }

    /**
     * 前端框架名称
     *
     * @param framework 框架名
     * @return {@link com.netease.yunxin.kit.call.p2p.model.NESetupConfig.Builder} 返回当前builder
     */
    public Builder framework(String framework) {
      this.framework = framework;
      return this;
    }

    /**
     * 设置 initRtcMode，默认为 1
     *
     * @param initRtcMode 模式值
     * @return {@link com.netease.yunxin.kit.call.p2p.model.NESetupConfig.Builder} 返回当前builder
     */
    public Builder initRtcMode(int initRtcMode) {
      this.initRtcMode = initRtcMode;
      return this;
    }

    /**
     * 处理音视频呼叫时的呼叫扩展信息
     *
     * @param callExtension 扩展信息类
     * @return {@link com.netease.yunxin.kit.call.p2p.model.NESetupConfig.Builder} 返回当前builder
     */
    public Builder rtcCallExtension(CallExtension callExtension) {
      this.callExtension = callExtension;
      return this;
    }

    /**
     * 设置 rtc 配置参数
     *
     * @param config rtc 配置参数
     * @return {@link com.netease.yunxin.kit.call.p2p.model.NESetupConfig.Builder} 返回当前builder
     */
    public Builder rtcOption(NERtcOption config) {
      this.rtcOption = config;
      return this;
    }
  }
}
