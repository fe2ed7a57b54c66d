/*
 * Scores one video track against selector parameters for track selection. The constructor derives
 * support, limit, language, role, codec and security facts from the inherited format and the
 * renderer support bits in trackSupport. compareCandidates ranks two candidates through a fixed
 * chain of those facts. getAdaptiveSupport exposes the selection level, and isCompatibleWith
 * decides which candidates may be grouped together.
 */
package unnamed;

import java.util.Objects;

public final class VideoFormatCandidate extends TrackCandidate {
	public final SelectorParameters selectorParams;
	public final boolean tunnelingSupported;
	public final boolean withinMaxLimits;
	public final boolean withinMinLimits;
	public final boolean isFormatSupported;
	public final boolean isHighFrameRate;
	public final int bitrate;
	public final int pixelCount;
	public final int preferredLanguageIndex;
	public final int roleFlagScore;
	public final int bitrateScore;
	public final boolean isDefault;
	public final int mimeTypeScore;
	public final String mimeType;
	public final boolean isSecure;
	public final boolean isCleartext;
	public final boolean isTrickPlay;
	public final int preferredCodecIndex;
	public final int framerateScore;
	public final boolean isDolbyVision;
	public final int codecTypeIndex;
	public final int adaptiveSupport;

	public VideoFormatCandidate(final int groupIndex,
															final TrackGroupData group,
															final int trackIndex,
															final SelectorParameters params,
															final int trackSupport,
															final String preferredMimeType,
															final int adaptiveFlags, final boolean restrict) {
		super(groupIndex, group, trackIndex);
		selectorParams = params;
		final IndexedList preferredMimeTypes = params.preferredMimeTypes;
		final IndexedList languages = params.preferredLanguages;
		// Wide mode accepts adaptive flag bits 0x08 or 0x10 (mask 24); otherwise only 0x10 is
		// accepted, so flags of 0x08 pass only in wide mode.
		final int adaptiveMask = params.wideAdaptiveMask ? 24 : 16;

		// When true, isCompatibleWith may group this candidate with others of a different mime
		// type.
		tunnelingSupported = params.mixedMimeTypesAllowed && (adaptiveFlags & adaptiveMask) != 0;

		// With restrict false, both limit flags are false. Otherwise each format field passes when
		// it is -1 or within the matching bound.
		withinMaxLimits = restrict
						&& (format.w == -1 || format.w <= params.maxWidth)
						&& (format.x == -1 || format.x <= params.maxHeight)
						&& (format.B == -1.0F || format.B <= params.maxFrameRate)
						&& (format.k == -1 || format.k <= params.maxBitrate);
		withinMinLimits = restrict
						&& (format.w == -1 || format.w >= 0)
						&& (format.x == -1 || format.x >= 0)
						&& (format.B == -1.0F || format.B >= 0.0F)
						&& (format.k == -1 || format.k >= 0);
		{
			isFormatSupported = RendererSupport.isSupported(trackSupport, false);
			float frameRate = format.B;
			// A rate of -1 is excluded, so a rate of 24 counts while 5 or -1 does not.
			isHighFrameRate = frameRate != -1 && frameRate >= 10;
			bitrate = format.k;
			pixelCount = format.b();
		}

		// first preferred language with a positive score
		int languageIndex = Integer.MAX_VALUE;
		int languageScore = 0;
		for (int index = 0; index < languages.size(); index++) {
			final int score = TrackSelectorHelper.languageScore(format, (String) languages.get(index), false);
			if (score > 0) {
				languageIndex = index;
				languageScore = score;
				break;
			}
		}
		// With no match, the index stays Integer.MAX_VALUE and the score stays 0.
		preferredLanguageIndex = languageIndex;
		roleFlagScore = languageScore;

		final int roleFlags = format.f;
		final ScoreOrdering preferredLanguageComparator = TrackSelectorHelper.formatOrdering;
		bitrateScore = roleFlags != 0 && roleFlags == 0 ? Integer.MAX_VALUE : Integer.bitCount(0);
		// True when format.f has no bits set or has bit 0 set.
		isDefault = roleFlags == 0 || (roleFlags & 1) != 0;
		final boolean noNormalizedLanguage = TrackSelectorHelper.normalizeLanguage(preferredMimeType) == null;
		mimeTypeScore = TrackSelectorHelper.languageScore(format, preferredMimeType, noNormalizedLanguage);

		String sampleMimeType = format.p;
		// Bits 0x180 select the decoder case. Only 256 swaps in the resolved mime type, 128 or 256
		// make the track secure, and only 128 marks it cleartext. For example, support 0x1A4 masks
		// to 384 and matches neither.
		final int decoderSupport = trackSupport & 0x180;
		if (decoderSupport == 256) {
			final String resolvedMimeType = MimeTypeResolver.resolve(format);
			if (resolvedMimeType != null) {
				sampleMimeType = resolvedMimeType;
			}
		}
		int codecIndex = Integer.MAX_VALUE;
		// Takes the first exact match among the preferred mime types, else Integer.MAX_VALUE; a
		// null mime type never matches.
		for (int index = 0; index < preferredMimeTypes.size(); index++) {
			if (sampleMimeType != null && sampleMimeType.equals(preferredMimeTypes.get(index))) {
				codecIndex = index;
				break;
			}
		}
		preferredCodecIndex = codecIndex;
		framerateScore = TrackSelectorHelper.flagsScore(params.preferredRoleFlags, format);
		isSecure = decoderSupport == 128 || decoderSupport == 256;
		isCleartext = decoderSupport == 128;
		isTrickPlay = (trackSupport & 0x40) == 64;
		mimeType = sampleMimeType;

		int codecType;
		if (mimeType != null) {
			// Unlisted and null mime types get codec type 0.
			switch (mimeType) {
				case "video/dolby-vision":
					codecType = 5;
					break;
				case "video/av01":
					codecType = 4;
					break;
				case "video/hevc":
					codecType = 3;
					break;
				case "video/avc":
					codecType = 1;
					break;
				case "video/x-vnd.on2.vp9":
					codecType = 2;
					break;
				default:
					codecType = 0;
					break;
			}
		} else {
			codecType = 0;
		}
		codecTypeIndex = codecType;
		isDolbyVision = isCleartext && ColorSupport.isSupported(format.H);

		// 0: not selectable, 1: selectable, 2: selectable and adaptive
		final boolean withinMax = withinMaxLimits;
		int supportLevel = 1;
		// Level 0 applies when format.f has bit 0x4000, when the renderer rejects the track even
		// with exceedCapabilitiesAllowed, or when a max limit is exceeded without
		// exceedLimitsAllowed. Level 2 further needs plain support, both limit flags, format.k not
		// -1, no forced lowest bitrate, and a mask bit set in trackSupport itself.
		if ((format.f & 0x4000) != 0
						|| !RendererSupport.isSupported(trackSupport, params.exceedCapabilitiesAllowed)
						|| !withinMax && !params.exceedLimitsAllowed) {
			supportLevel = 0;
		} else if (RendererSupport.isSupported(trackSupport, false) && withinMinLimits && withinMax
						&& format.k != -1 && !params.lowestBitrateForced && (adaptiveMask & trackSupport) != 0) {
			supportLevel = 2;
		}
		adaptiveSupport = supportLevel;
	}

	/**
	 * Builds a comparison chain in which each step counts only when all earlier steps tie, so
	 * format support outweighs everything after it; the index-style fields go through the reversed
	 * ordering.
	 */
	public static int compareCandidates(VideoFormatCandidate candidate, VideoFormatCandidate other) {
		return CompareChain.start.compareBooleans(candidate.isFormatSupported, other.isFormatSupported).compareWith(candidate.preferredLanguageIndex, other.preferredLanguageIndex, ValueOrdering.REVERSE).compareInts(candidate.roleFlagScore, other.roleFlagScore).compareInts(candidate.bitrateScore
						, other.bitrateScore).compareWith(candidate.framerateScore, other.framerateScore, ValueOrdering.REVERSE).compareBooleans(candidate.isDefault, other.isDefault).compareInts(candidate.mimeTypeScore, other.mimeTypeScore).compareBooleans(candidate.isHighFrameRate, other.isHighFrameRate).compareBooleans(candidate.withinMaxLimits, other.withinMaxLimits).compareBooleans(candidate.withinMinLimits, other.withinMinLimits).compareWith(candidate.preferredCodecIndex, other.preferredCodecIndex, ValueOrdering.REVERSE).compareBooleans(candidate.isSecure, other.isSecure).compareBooleans(candidate.isTrickPlay, other.isTrickPlay).result();
	}

	@Override
	public int getAdaptiveSupport() {
		return adaptiveSupport;
	}

	@Override
	public boolean isCompatibleWith(final TrackCandidate other) {
		// Any other TrackCandidate subtype fails this cast with ClassCastException.
		final VideoFormatCandidate candidate = (VideoFormatCandidate) other;
		// Only this candidate's tunnelingSupported is tested, so a.isCompatibleWith(b) and
		// b.isCompatibleWith(a) can give different answers.
		if (tunnelingSupported
						|| Objects.equals(mimeType, candidate.mimeType)) {
			selectorParams.getClass();
			return isSecure == candidate.isSecure
							&& isTrickPlay == candidate.isTrickPlay;
		}
		return false;
	}
}
