/*
 * Holds three immutable switches for a call session: offline signalling, and whether switching to
 * video or to audio needs the other side's confirmation. The nested Builder keeps mutable copies
 * of the flags and copies them into a new instance on each build call. As a result, one Builder
 * can produce several configs, and later setter calls leave configs that were already built
 * unchanged. Gson writes each flag under a fixed JSON key equal to its current field name.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.google.gson.annotations.SerializedName;

/**
 * 呼叫配置信息
 */
public class NECallConfig {

  /**
   * 是否启用信令离线功能 默认：开启
   */
  @SerializedName("enableOffline")
  public final boolean enableOffline;
  /**
   * 是否开启切换视频模式确认机制：音频通话切换视频时是否需要对方确认 默认：关闭
   */
  @SerializedName("enableSwitchVideoConfirm")
  public final boolean enableSwitchVideoConfirm;
  /**
   * 是否开启切换音频模式确认机制：切换音频通话时是否需要对方确认 默认：关闭
   */
  @SerializedName("enableSwitchAudioConfirm")
  public final boolean enableSwitchAudioConfirm;

  /**
   * The flags are positional in the order offline, video confirm, audio confirm. The two confirm
   * flags share a type, so swapping them still compiles.
   */
  public NECallConfig(boolean enableOffline, boolean enableSwitchVideoConfirm,
      boolean enableSwitchAudioConfirm) {
    this.enableOffline = enableOffline;
    this.enableSwitchVideoConfirm = enableSwitchVideoConfirm;
    this.enableSwitchAudioConfirm = enableSwitchAudioConfirm;
  }

  /**
   * 配置构造器
   */
  public static class Builder {

    /**
     * Defaults used when a setter is never called: offline on, both confirmations off, matching
     * the field docs.
     */
    private boolean enableOffline = true;
    private boolean enableSwitchVideoConfirm = false;
    private boolean enableSwitchAudioConfirm = false;

    /**
     * 创建配置实例
     */
    public NECallConfig build() {
      return new NECallConfig(enableOffline, enableSwitchVideoConfirm, enableSwitchAudioConfirm);
    }

    /**
     * 是否启用信令离线功能
     *
     * @param enableSignalOffline true：启用；false： 不启用
     */
    public Builder enableSignalOffline(boolean enableSignalOffline) {
      // The setter name differs from the field it writes. It sets enableOffline, which build
      // passes as the first constructor argument.
      enableOffline = enableSignalOffline;
      return this;
    }


    /**
     * 是否开启切换音频模式确认机制
     *
     * @param enableSwitchAudioConfirm true：启用；false：不启用
     */
    public Builder enableSwitchAudioConfirm(boolean enableSwitchAudioConfirm) {
      this.enableSwitchAudioConfirm = enableSwitchAudioConfirm;
      return this;
    }

    /**
     * 是否开启切换视频模式确认机制
     *
     * @param enableSwitchVideoConfirm true：启用；false： 不启用
     */
    public Builder enableSwitchVideoConfirm(boolean enableSwitchVideoConfirm) {
      this.enableSwitchVideoConfirm = enableSwitchVideoConfirm;
      return this;
    }

  }

  @Override
  public String toString() {
    return "NECallConfig{" +
        "enableOffline=" + enableOffline +
        ", enableSwitchVideoConfirm=" + enableSwitchVideoConfirm +
        ", enableSwitchAudioConfirm=" + enableSwitchAudioConfirm +
        '}';
  }
}
