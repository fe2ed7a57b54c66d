/*
 * Chooses at read time between a container extractor and a signature-based fallback for one
 * still-image type, HEIF when format is 0 and JPEG otherwise. init stores the output and, when bit
 * 0 of flags left no container extractor, selects and initializes the fallback at once. Otherwise
 * the first read sniffs the input, keeps whichever extractor matched, rewinds the peek position,
 * replays any seek recorded before selection and initializes that delegate with the stored output;
 * later calls go straight to it. init therefore has to run before read.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.util.Pair;

import java.io.IOException;

public final class ImageExtractorSelector implements MediaExtractor2 {
    public final SignatureImageExtractor signature;
    public final MediaExtractor2 extractor;
    public ExtractorOutput output;
    public MediaExtractor2 delegate;
    public Pair pendingSeek;
    // 0 selects HEIF, any other value JPEG
    public final byte format;

    /**
     * format should be 0 or 1: the constructor builds JPEG parts only for 1 and HEIF parts
     * otherwise, while the other methods take their HEIF branch only for 0. A set bit 0 in flags
     * leaves extractor null.
     */
    public ImageExtractorSelector(int flags, byte format) {
        this.format = format;
        switch (format) {
            case 1:
                this.signature =
                        new SignatureImageExtractor(65496, 2, "image/jpeg");
                this.extractor = (flags & 1) == 0 ? new JpegContainerExtractor() : null;
                return;
            default:
                this.signature =
                        new SignatureImageExtractor(-1, -1, "image/heif");
                this.extractor = (flags & 1) != 0 ? null : new HeifContainerExtractor();
                return;
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        MediaExtractor2 selected;
        switch (format) {
            case 0: {
                MediaExtractor2 current = this.delegate;
                if (current == null) {
                    HeifContainerExtractor heifExtractor = (HeifContainerExtractor) this.extractor;
                    // getClass() below throws NullPointerException when the container extractor is
                    // null; that case is not reached if init already selected the fallback.
                    Preconditions.checkState(this.delegate == null);
                    heifExtractor.getClass();
                    selected = SoundHolder.sniffHeif(input, true) ? heifExtractor : this.signature;
                    this.delegate = selected;
                    // Rewinds what the sniff peeked so the chosen delegate reads the input from
                    // its start.
                    input.resetPeekPosition();
                    // A seek that arrived before any delegate existed is applied once and then
                    // cleared.
                    Pair pair = this.pendingSeek;
                    if (pair != null) {
                        long longValue = ((Long) pair.first).longValue();
                        this.delegate.seek(longValue, ((Long) this.pendingSeek.second).longValue());
                        this.pendingSeek = null;
                    }
                    current = this.delegate;
                    ExtractorOutput extractorOutput = this.output;
                    // Fails with NullPointerException if init was never called.
                    extractorOutput.getClass();
                    current.init(extractorOutput);
                }
                return current.read(input, seekPosition);
            }
            default: {
                MediaExtractor2 current = this.delegate;
                if (current == null) {
                    JpegContainerExtractor jpegExtractor = (JpegContainerExtractor) this.extractor;
                    Preconditions.checkState(this.delegate == null);
                    jpegExtractor.getClass();
                    selected = jpegExtractor.sniff(input) ? jpegExtractor : this.signature;
                    this.delegate = selected;
                    input.resetPeekPosition();
                    Pair pair = this.pendingSeek;
                    if (pair != null) {
                        long longValue = ((Long) pair.first).longValue();
                        this.delegate.seek(longValue, ((Long) this.pendingSeek.second).longValue());
                        this.pendingSeek = null;
                    }
                    current = this.delegate;
                    ExtractorOutput extractorOutput = this.output;
                    extractorOutput.getClass();
                    current.init(extractorOutput);
                }
                return current.read(input, seekPosition);
            }
        }
    }

    /**
     * Tries the container extractor first; if it is absent or rejects the input, rewinds
     * peekPosition to 0 and runs the fallback check. The HEIF branch repeats sniffHeif with false,
     * the JPEG branch asks the signature extractor. The cast requires input to be a
     * BufferedExtractorInput.
     */
    @Override
    public final boolean sniff(ExtractorInput input) {
        switch (format) {
            case 0:
                HeifContainerExtractor heifExtractor = (HeifContainerExtractor) this.extractor;
                if (heifExtractor == null || !SoundHolder.sniffHeif(input, true)) {
                    ((BufferedExtractorInput) input).peekPosition = 0;
                    return SoundHolder.sniffHeif(input, false);
                } else {
                    return true;
                }

            default:
                JpegContainerExtractor jpegExtractor = (JpegContainerExtractor) this.extractor;
                if (jpegExtractor == null || !jpegExtractor.sniff(input)) {
                    ((BufferedExtractorInput) input).peekPosition = 0;
                    return this.signature.sniff(input);
                } else {
                    return true;
                }
        }
    }

    /**
     * Forwards to the delegate once one is chosen; before that only the latest call is kept, so
     * seek(0, 0) then seek(4096, 0) leaves (4096, 0) to be replayed at the first read.
     */
    @Override
    public final void seek(long offset, long timeUs) {
        MediaExtractor2 current;
        switch (format) {
            case 0:
                current = this.delegate;
                if (current != null) {
                    current.seek(offset, timeUs);
                } else {
                    this.pendingSeek = Pair.create(offset, timeUs);
                }
                return;
            default:
                current = this.delegate;
                if (current != null) {
                    current.seek(offset, timeUs);
                } else {
                    this.pendingSeek = Pair.create(offset, timeUs);
                }
                return;
        }
    }

    /**
     * With a container extractor present, nothing is initialized here; the delegate's init waits
     * for the first read.
     */
    @Override
    public final void init(ExtractorOutput output) {
        MediaExtractor2 extractor;
        MediaExtractor2 fallback;
        switch (format) {
            case 0:
                this.output = output;
                extractor = this.extractor;
                fallback = this.signature;
                if (extractor == null) {
                    delegate = fallback;
                    fallback.init(output);
                }
                return;
            default:
                this.output = output;
                extractor = this.extractor;
                fallback = this.signature;
                if (extractor == null) {
                    delegate = fallback;
                    fallback.init(output);
                }
                return;
        }
    }

    /**
     * Releases only the container extractor when there is one; the signature extractor and the
     * delegate choice are left untouched.
     */
    @Override
    public final void release() {
        switch (format) {
            case 0:
                HeifContainerExtractor heifExtractor = (HeifContainerExtractor) this.extractor;
                if (heifExtractor != null) {
                    heifExtractor.release();
                }
                return;
            default:
                JpegContainerExtractor jpegExtractor = (JpegContainerExtractor) this.extractor;
                if (jpegExtractor != null) {
                    jpegExtractor.release();
                }
                return;
        }
    }
}
