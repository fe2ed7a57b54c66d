/*
 * Turns media requests into channels. The upstream source, proxy handler, clip builder and
 * dispatcher are made once and shared by every channel, and each create call adds clip settings
 * built from its own request.
 */
package unnamed;

public final class ChannelFactory implements SourceFactory {
	public final UpstreamFactory source;
	public final ProxyCallbackHandler proxyCallbackHandler;
	public final ClipBuilder31 clipBuilder;
	public final Dispatcher2 dispatcher;

	public ChannelFactory(final UpstreamFactory source,
												final ExtractorConfig factory) {
		this.source = source;
		this.proxyCallbackHandler = new ProxyCallbackHandler(factory, (byte) 14);
		this.clipBuilder = new ClipBuilder31((byte) 9);
		this.dispatcher = new Dispatcher2();
	}

	@Override
	public final MediaChannel create(final MediaRequest request) {
		// Throws NullPointerException early when the request's clip is null.
		request.clip.getClass();

		final ClipSettings settings = clipBuilder.build(request);
		return new MediaChannelImpl(request, source, proxyCallbackHandler, settings, dispatcher, null);
	}
}
