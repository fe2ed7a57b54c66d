/*
 * Frame listener that fans each rendered frame out to two listeners, passing all four arguments
 * through unchanged.
 */
package unnamed;

import android.media.MediaFormat;

/**
 * 格式监听器转发实现
 * 组合两个监听器，按顺序调用它们的回调方法（先第二个后第一个）
 */
public final class ForwardingFormatListener implements FrameRenderListener {

    /** 第一个监听器 */
    public final FrameInfoListener first;

    /** 第二个监听器 */
    public final FrameRenderListener second;

    /**
     * 构造函数
     * @param first 第一个监听器
     * @param second 第二个监听器
     */
    public ForwardingFormatListener(FrameInfoListener first, FrameRenderListener second) {
        // Neither listener is null-checked, so a null one fails only when the first frame arrives.
        this.first = first;
        this.second = second;
    }

    /**
     * If second throws, first is never reached for that frame.
     */
    @Override
    public final void onFrame(long presentationTimeUs, long releaseTimeNs, androidx.media3.common.Format videoFormat, MediaFormat bufferFormat) {
        // 先调用第二个监听器
        second.onFrame(presentationTimeUs, releaseTimeNs, videoFormat, bufferFormat);
        // 再调用第一个监听器
        first.onFrame(presentationTimeUs, releaseTimeNs, videoFormat, bufferFormat);
    }
}
