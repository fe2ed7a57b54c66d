/*
 * Holds server addresses and connection options for IM and RTC, read from and written to JSON
 * through Gson. fromJson turns a JSON string whose top level has "im" and "rtc" objects into a
 * NEServerConfig holding its two nested configs, and toJson turns one back into a string; both
 * return null instead of throwing when Gson fails. The nested IM config carries four small enums
 * that map int codes to constants through fromValue and getValue, while Gson itself reads and
 * writes those enum fields by constant name. The remaining methods are plain getters and setters
 * with no checks.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

import com.google.gson.GsonBuilder;

/** 服务端配置 */
public class NEServerConfig {

  /**
   * Filled from the top-level "im" object; if the JSON has no "im" key, this stays null, so
   * callers of getImServerConfig must check for null.
   */
  @SerializedName("im")
  private NEIMServerConfig imServerConfig;

  /**
   * Filled from the top-level "rtc" object. The nested class has no SerializedName annotations, so
   * its JSON keys must match its Java field names exactly.
   */
  @SerializedName("rtc")
  private NERtcServerConfig rtcServerConfig;

  /**
   * Returns null without calling Gson when the input is null or has length zero. Any exception
   * thrown while parsing, including malformed JSON, is caught, its stack trace printed, and null
   * returned.
   */
  public static NEServerConfig fromJson(String readAllFromAsset) {
    if (readAllFromAsset != null && !readAllFromAsset.isEmpty()) {
      try {
        GsonBuilder config = new GsonBuilder();
        // Gson builds the nested objects through their implicit no-argument constructors, so field
        // initializers still apply to keys the JSON leaves out. For example, {"im":{"appkey":"k"}}
        // gives appkey "k", httpsEnabled true, nosCdnEnable true and version 0, while every list
        // and other string stays null.
        return (NEServerConfig) config.create().fromJson(readAllFromAsset, NEServerConfig.class);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Reached both for empty input and after a caught exception, so a null result does not say
    // which of the two happened.
    return null;
  }

  public NEServerConfig.NEIMServerConfig getImServerConfig() {
    return imServerConfig;
  }

  public NEServerConfig.NERtcServerConfig getRtcServerConfig() {
    return rtcServerConfig;
  }

  public void setImServerConfig(NEIMServerConfig imServerConfig) {
    this.imServerConfig = imServerConfig;
  }

  public void setRtcServerConfig(NERtcServerConfig rtcServerConfig) {
    this.rtcServerConfig = rtcServerConfig;
  }

  /**
   * Like fromJson, this returns null when conversion throws, after printing the stack trace. A new
   * GsonBuilder is made on every call, so no settings carry over between calls.
   */
  public String toJson() {
    try {
      GsonBuilder config = new GsonBuilder();
      // With a default Gson, null fields are left out of the output, and enum fields are written
      // by constant name (for example "AES", not 2). Because of this, fromJson only restores such
      // a field when the JSON holds the name; int codes have to be converted with fromValue.
      return config.create().toJson(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /** IM 服务配置信息 */
  public static class NEIMServerConfig {
    @SerializedName("appkey")
    private String appkey;

    @SerializedName("module")
    private String module;

    /**
     * Holds a SymmetryType, so in JSON this key carries a constant name such as "RC4", not the
     * numeric code from getValue.
     */
    @SerializedName("comm_enca")
    private SymmetryType commEnca;

    @SerializedName("hand_shake_type")
    private HandshakeType handshakeType;

    @SerializedName("ip_protocol_version")
    private IPVersion ipProtocolVersion;

    @SerializedName("bd_server")
    private String bdServer;

    @SerializedName("lbs")
    private String lbs;

    /**
     * Stays null, not an empty list, when the key is absent; the same holds for linkBackup and
     * nosAccelerateHostList.
     */
    @SerializedName("lbsBackup")
    private List<String> lbsBackup;

    @SerializedName("link")
    private String link;

    @SerializedName("linkBackup")
    private List<String> linkBackup;

    @SerializedName("link_ipv6")
    private String linkIpv6;

    @SerializedName("nt_server")
    private String ntServer;

    @SerializedName("nego_key_neca")
    private AsymmetricType negoKeyNeca;

    @SerializedName("probe_ipv4_url")
    private String probeIpv4Url;

    @SerializedName("probe_ipv6_url")
    private String probeIpv6Url;

    @SerializedName("nos_accelerate")
    private String nosAccelerate;

    @SerializedName("nos_accelerate_host")
    private String nosAccelerateHost;

    @SerializedName("nos_accelerate_host_list")
    private List<String> nosAccelerateHostList;

    @SerializedName("nos_uploader")
    private String nosUploader;

    @SerializedName("nos_uploader_host")
    private String nosUploaderHost;

    @SerializedName("nos_downloader")
    private String nosDownloader;

    @SerializedName("nos_lbs")
    private String nosLbs;

    /**
     * The initializer is the value kept when "version" is absent from the JSON or when the object
     * is made with new.
     */
    @SerializedName("version")
    private int version = 0;

    /**
     * Defaults to true, so HTTPS stays on unless the JSON sets "https_enabled" to false or
     * setHttpsEnabled(false) is called.
     */
    @SerializedName("https_enabled")
    private boolean httpsEnabled = true;

    @SerializedName("nos_cdn_enable")
    private boolean nosCdnEnable = true;

    /**
     * The JSON key is matched exactly as spelled here, so changing the string stops existing JSON
     * from filling this field.
     */
    @SerializedName("dedicated_cluste_flag")
    private int dedicatedClusteFlag = 0;

    /**
     * Stays 0 when absent, just like version; the two key parts below are plain strings that stay
     * null when absent.
     */
    @SerializedName("nego_key_enca_key_version")
    private int negoKeyEncaKeyVersion = 0;

    @SerializedName("nego_key_enca_key_parta")
    private String negoKeyEncaKeyParta;

    @SerializedName("nego_key_enca_key_partb")
    private String negoKeyEncaKeyPartb;

    public String getAppkey() {
      return appkey;
    }

    public String getBdServer() {
      return bdServer;
    }

    public NEIMServerConfig.SymmetryType getCommEnca() {
      return commEnca;
    }

    public int getDedicatedClusteFlag() {
      return dedicatedClusteFlag;
    }

    public NEIMServerConfig.HandshakeType getHandshakeType() {
      return handshakeType;
    }

    public NEIMServerConfig.IPVersion getIpProtocolVersion() {
      return ipProtocolVersion;
    }

    public String getLbs() {
      return lbs;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this config; the
     * setters likewise keep the caller's list without copying it.
     */
    public List<String> getLbsBackup() {
      return lbsBackup;
    }

    public String getLink() {
      return link;
    }

    public List<String> getLinkBackup() {
      return linkBackup;
    }

    public String getLinkIpv6() {
      return linkIpv6;
    }

    public String getModule() {
      return module;
    }

    public String getNegoKeyEncaKeyParta() {
      return negoKeyEncaKeyParta;
    }

    public String getNegoKeyEncaKeyPartb() {
      return negoKeyEncaKeyPartb;
    }

    public int getNegoKeyEncaKeyVersion() {
      return negoKeyEncaKeyVersion;
    }

    public NEIMServerConfig.AsymmetricType getNegoKeyNeca() {
      return negoKeyNeca;
    }

    public String getNosAccelerate() {
      return nosAccelerate;
    }

    public String getNosAccelerateHost() {
      return nosAccelerateHost;
    }

    public List<String> getNosAccelerateHostList() {
      return nosAccelerateHostList;
    }

    public String getNosDownloader() {
      return nosDownloader;
    }

    public String getNosLbs() {
      return nosLbs;
    }

    public String getNosUploader() {
      return nosUploader;
    }

    public String getNosUploaderHost() {
      return nosUploaderHost;
    }

    public String getNtServer() {
      return ntServer;
    }

    public String getProbeIpv4Url() {
      return probeIpv4Url;
    }

    public String getProbeIpv6Url() {
      return probeIpv6Url;
    }

    public int getVersion() {
      return version;
    }

    public boolean isHttpsEnabled() {
      return httpsEnabled;
    }

    public boolean isNosCdnEnable() {
      return nosCdnEnable;
    }

    public void setAppkey(String appkey) {
      this.appkey = appkey;
    }

    public void setBdServer(String bdServer) {
      this.bdServer = bdServer;
    }

    public void setCommEnca(NEIMServerConfig.SymmetryType commEnca) {
      this.commEnca = commEnca;
    }

    public void setDedicatedClusteFlag(int dedicatedClusteFlag) {
      this.dedicatedClusteFlag = dedicatedClusteFlag;
    }

    public void setHandshakeType(NEIMServerConfig.HandshakeType handshakeType) {
      this.handshakeType = handshakeType;
    }

    public void setHttpsEnabled(boolean httpsEnabled) {
      this.httpsEnabled = httpsEnabled;
    }

    public void setIpProtocolVersion(NEIMServerConfig.IPVersion ipProtocolVersion) {
      this.ipProtocolVersion = ipProtocolVersion;
    }

    public void setLbs(String lbs) {
      this.lbs = lbs;
    }

    public void setLbsBackup(List<String> lbsBackup) {
      this.lbsBackup = lbsBackup;
    }

    public void setLink(String link) {
      this.link = link;
    }

    public void setLinkBackup(List<String> linkBackup) {
      this.linkBackup = linkBackup;
    }

    public void setLinkIpv6(String linkIpv6) {
      this.linkIpv6 = linkIpv6;
    }

    public void setModule(String module) {
      this.module = module;
    }

    public void setNegoKeyEncaKeyParta(String negoKeyEncaKeyParta) {
      this.negoKeyEncaKeyParta = negoKeyEncaKeyParta;
    }

    public void setNegoKeyEncaKeyPartb(String negoKeyEncaKeyPartb) {
      this.negoKeyEncaKeyPartb = negoKeyEncaKeyPartb;
    }

    public void setNegoKeyEncaKeyVersion(int negoKeyEncaKeyVersion) {
      this.negoKeyEncaKeyVersion = negoKeyEncaKeyVersion;
    }

    public void setNegoKeyNeca(NEIMServerConfig.AsymmetricType negoKeyNeca) {
      this.negoKeyNeca = negoKeyNeca;
    }

    public void setNosAccelerate(String nosAccelerate) {
      this.nosAccelerate = nosAccelerate;
    }

    public void setNosAccelerateHost(String nosAccelerateHost) {
      this.nosAccelerateHost = nosAccelerateHost;
    }

    public void setNosAccelerateHostList(List<String> nosAccelerateHostList) {
      this.nosAccelerateHostList = nosAccelerateHostList;
    }

    public void setNosCdnEnable(boolean nosCdnEnable) {
      this.nosCdnEnable = nosCdnEnable;
    }

    public void setNosDownloader(String nosDownloader) {
      this.nosDownloader = nosDownloader;
    }

    public void setNosLbs(String nosLbs) {
      this.nosLbs = nosLbs;
    }

    public void setNosUploader(String nosUploader) {
      this.nosUploader = nosUploader;
    }

    public void setNosUploaderHost(String nosUploaderHost) {
      this.nosUploaderHost = nosUploaderHost;
    }

    public void setNtServer(String ntServer) {
      this.ntServer = ntServer;
    }

    public void setProbeIpv4Url(String probeIpv4Url) {
      this.probeIpv4Url = probeIpv4Url;
    }

    public void setProbeIpv6Url(String probeIpv6Url) {
      this.probeIpv6Url = probeIpv6Url;
    }

    public void setVersion(int version) {
      this.version = version;
    }

    /**
     * The codes are distinct powers of two, 1, 2, 4 and 8. fromValue matches only one exact code,
     * so fromValue(4) gives RSA_OAEP_1, while a sum such as 5 gives null.
     */
    public enum AsymmetricType {
      RSA(1),
      SM2(2),
      RSA_OAEP_1(4),
      RSA_OAEP_256(8);

      private final int value;

      AsymmetricType(int value) {
        this.value = value;
      }

      /**
       * Scans values() in declaration order and returns the first constant with an equal code, or
       * null when none matches. Callers must handle null for unknown codes.
       */
      public static AsymmetricType fromValue(int value) {
        for (AsymmetricType type : AsymmetricType.values()) {
          if (type.getValue() == value) {
            return type;
          }
        }
        return null;
      }

      public int getValue() {
        return value;
      }
    }

    public enum HandshakeType {
      V0(0),
      V1(1);

      private final int value;

      HandshakeType(int value) {
        this.value = value;
      }

      /**
       * Only 0 and 1 are known, so fromValue(1) gives V1 and any other number, such as 2, gives
       * null.
       */
      public static HandshakeType fromValue(int value) {
        for (HandshakeType type : HandshakeType.values()) {
          if (type.getValue() == value) {
            return type;
          }
        }
        return null;
      }

      public int getValue() {
        return value;
      }
    }

    /**
     * Codes run 0 to 2. fromValue(2) gives ANY, while negative numbers or 3 and above give null.
     */
    public enum IPVersion {
      IPV4(0),
      IPV6(1),
      ANY(2);

      private final int value;

      IPVersion(int value) {
        this.value = value;
      }

      /**
       * Same exact-match scan as the other enums; it never falls back to a default constant.
       */
      public static IPVersion fromValue(int value) {
        for (IPVersion type : IPVersion.values()) {
          if (type.getValue() == value) {
            return type;
          }
        }
        return null;
      }

      public int getValue() {
        return value;
      }
    }

    /**
     * The codes 1, 2 and 4 leave 3 unused, so fromValue(3) returns null, as does any combination
     * of codes.
     */
    public enum SymmetryType {
      RC4(1),
      AES(2),
      SM4(4);

      private final int value;

      SymmetryType(int value) {
        this.value = value;
      }

      /**
       * Returns null for any code not listed above, so a result of null means the code was not
       * recognised.
       */
      public static SymmetryType fromValue(int value) {
        for (SymmetryType type : SymmetryType.values()) {
          if (type.getValue() == value) {
            return type;
          }
        }
        return null;
      }

      public int getValue() {
        return value;
      }
    }
  }

  /**
   * Gson maps each JSON key to the field of the same name here. For example, "channelServer" fills
   * channelServer, and the key for the upload server must be spelled "nosUploadSever" to match.
   */
  public static class NERtcServerConfig {
    private String channelServer;
    private String cloudProxyServer;
    private String compatServer;
    private String lbsServer;
    private String mediaProxyServer;
    private String nosLbsServer;
    private String nosTokenServer;
    private String nosUploadSever;
    private String quicProxyServer;
    private String roomServer;
    private String sdkConfigServer;
    private String statisticsBackupServer;
    private String statisticsDispatchServer;
    private String statisticsServer;
    /**
     * Primitive boolean, so it is false whenever the "rtc" object leaves this key out.
     */
    private boolean useIPv6;
    private String webSocketProxyServer;

    public String getChannelServer() {
      return channelServer;
    }

    public String getCloudProxyServer() {
      return cloudProxyServer;
    }

    public String getCompatServer() {
      return compatServer;
    }

    public String getLbsServer() {
      return lbsServer;
    }

    public String getMediaProxyServer() {
      return mediaProxyServer;
    }

    public String getNosLbsServer() {
      return nosLbsServer;
    }

    public String getNosTokenServer() {
      return nosTokenServer;
    }

    public String getNosUploadSever() {
      return nosUploadSever;
    }

    public String getQuicProxyServer() {
      return quicProxyServer;
    }

    public String getRoomServer() {
      return roomServer;
    }

    public String getSdkConfigServer() {
      return sdkConfigServer;
    }

    public String getStatisticsBackupServer() {
      return statisticsBackupServer;
    }

    public String getStatisticsDispatchServer() {
      return statisticsDispatchServer;
    }

    public String getStatisticsServer() {
      return statisticsServer;
    }

    public String getWebSocketProxyServer() {
      return webSocketProxyServer;
    }

    public boolean isUseIPv6() {
      return useIPv6;
    }

    public void setChannelServer(String channelServer) {
      this.channelServer = channelServer;
    }

    public void setCloudProxyServer(String cloudProxyServer) {
      this.cloudProxyServer = cloudProxyServer;
    }

    public void setCompatServer(String compatServer) {
      this.compatServer = compatServer;
    }

    public void setLbsServer(String lbsServer) {
      this.lbsServer = lbsServer;
    }

    public void setMediaProxyServer(String mediaProxyServer) {
      this.mediaProxyServer = mediaProxyServer;
    }

    public void setNosLbsServer(String nosLbsServer) {
      this.nosLbsServer = nosLbsServer;
    }

    public void setNosTokenServer(String nosTokenServer) {
      this.nosTokenServer = nosTokenServer;
    }

    public void setNosUploadSever(String nosUploadSever) {
      this.nosUploadSever = nosUploadSever;
    }

    public void setQuicProxyServer(String quicProxyServer) {
      this.quicProxyServer = quicProxyServer;
    }

    public void setRoomServer(String roomServer) {
      this.roomServer = roomServer;
    }

    public void setSdkConfigServer(String sdkConfigServer) {
      this.sdkConfigServer = sdkConfigServer;
    }

    public void setStatisticsBackupServer(String statisticsBackupServer) {
      this.statisticsBackupServer = statisticsBackupServer;
    }

    public void setStatisticsDispatchServer(String statisticsDispatchServer) {
      this.statisticsDispatchServer = statisticsDispatchServer;
    }

    public void setStatisticsServer(String statisticsServer) {
      this.statisticsServer = statisticsServer;
    }

    public void setUseIPv6(boolean useIPv6) {
      this.useIPv6 = useIPv6;
    }

    public void setWebSocketProxyServer(String webSocketProxyServer) {
      this.webSocketProxyServer = webSocketProxyServer;
    }
  }
}
