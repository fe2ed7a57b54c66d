package unnamed;

import com.netease.lava.nertc.pstn.NERtcLinkSinkWrapper;
import com.netease.lava.nertc.sdk.NERtcLinkEngineCallback;
import com.netease.lava.webrtc.SurfaceTextureHelper;
import com.netease.lava.webrtc.SurfaceViewRenderer;
import com.netease.yunxin.lite.video.render.TextureViewRenderer;

/**
 * Runs one size callback chosen by type, passing firstArg and secondArg as the two ints. Types 0
 * to 5 pick explicit targets. Any other value casts target to TextureViewRenderer, so a mismatched
 * target throws ClassCastException. Types 0, 2 and 3 (size hosts and item state of copied library
 * code) stand in DispatchRunnable6Library.
 */
public final class DispatchRunnable6 implements Runnable {
	public final byte type;
	public final Object target;
	public final int firstArg;
	public final int secondArg;

	public DispatchRunnable6(byte type, int firstArg, int secondArg, Object target) {
		this.type = type;
		this.target = target;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
	}

	@Override
	public final void run() {
		byte type = this.type;
		int secondArg = this.secondArg;
		int firstArg = this.firstArg;
		Object target = this.target;
		switch (type) {
		case 1:
			NERtcLinkSinkWrapper.a((NERtcLinkEngineCallback) target, firstArg, secondArg);
			break;
		case 4:
			SurfaceTextureHelper.e((SurfaceTextureHelper) target, firstArg, secondArg);
			break;
		case 5:
			SurfaceViewRenderer.a((SurfaceViewRenderer) target, firstArg, secondArg);
			break;
		default:
			TextureViewRenderer.a((TextureViewRenderer) target, firstArg, secondArg);
		}
	}
}
