// Stand-in for the NetEase NERTC lite engine (not served by any registry): LiteCanvasWatermarkConfig.
package com.netease.yunxin.lite.video.watermark;

public class LiteCanvasWatermarkConfig {
}
