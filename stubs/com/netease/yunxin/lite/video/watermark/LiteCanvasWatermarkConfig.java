// Stand-in for the NetEase NERTC lite engine (not served by any registry): watermark drawn over a video view.
package com.netease.yunxin.lite.video.watermark;

public class LiteCanvasWatermarkConfig {
}
