// Stand-in for the NetEase NERTC lite engine (not served by any registry): Camera2Session.
package com.netease.yunxin.lite.video.device.cameracapture.core;

public class Camera2Session {
}
