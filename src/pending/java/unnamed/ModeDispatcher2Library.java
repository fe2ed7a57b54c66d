package unnamed;

import com.netease.yunxin.kit.contactkit.ui.verify.VerifyBaseActivity;

/**
 * The library code R8 merged into ModeDispatcher2: media3's chunk/sample list mapping
 * (MappingFunction), its single-track extractors factory (TransformProvider), the contact kit's
 * verify-page tab callback (PageCallback) and a token constructor nothing calls. No app job runs
 * them, so they wait here, lines unchanged; ModeDispatcher2 keeps the app's cases (the swipe card
 * and system avatar view types, the refresh flags, the bottom inset).
 * They stay: they call ExtractorOptions, TimeSource, PageCallback and the kit's
 * VerifyBaseActivity.G, which no file declares.
 */
final class ModeDispatcher2Library implements MappingFunction, TransformProvider, PageCallback {

	public final byte mode;

	/**
	 * The token is not read; this constructor always sets mode to 18.
	 */
	public ModeDispatcher2Library(DispatcherToken token) {

		this.mode = 18;
	}

	public ModeDispatcher2Library(byte parameter) {

		this.mode = parameter;
	}

	@Override
	public Object apply_2(Object value) {

		// Mode 0 expects a ChunkStream and every other mode a SampleTrack; a value of the wrong
		// type fails the cast.
		switch (mode) {
			case 0:
				return FrameLists.wrap(((ChunkStream)value).data);
			default:
				return ((SampleTrack)value).value;
		}
	}

	@Override
	public void showVerifyPage(TabItem item, int position) {

		VerifyBaseActivity.G(item, position);
	}

	@Override
	public MediaExtractor2[] createBindings() {

		// Returns a one-element array holding a SingleTrackExtractor whose time source starts at
		// 0.
		TimeSource timeSource = new TimeSource(0L);
		Object defaults = ExtractorOptions.DEFAULT;
		WrappingListIterator iterator = FrameLists.EMPTY_ITERATOR;
		FutureList futureList = FutureList.DEFAULT;
		ExtractorOptions options = new ExtractorOptions(0, futureList);
		CameraCompatHelperLibrary compatHelper = MediaDefaults.COMPAT_HELPER;
		return new MediaExtractor2[]{new SingleTrackExtractor(1, 1, compatHelper, timeSource, options)};
	}
}
