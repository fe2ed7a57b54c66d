// Stand-in for the NERTC SDK (not served by any registry): one video frame.
package com.netease.lava.webrtc;

public class VideoFrame {
}
