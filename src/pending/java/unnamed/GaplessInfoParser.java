/*
 * Reads encoder delay and padding for gapless playback from ID3 metadata. readGaplessTags first
 * tries comment frames described as iTunSMPB, then DomainDescriptor frames that pass FrameFilter
 * kind 3. It hands each text to parseGaplessInfo until one parses, and parseGaplessInfo stores the
 * two values in the public fields, which stay -1 until then.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
    /**
     * The pattern skips a leading space and one 8-digit group. Group 1 is the delay and group 2
     * the padding, so " 00000000 00000010 00000020" gives delay 16 and padding 32.
     */
    public static final Pattern GAPLESS_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    public int encoderDelay = -1;
    public int encoderPadding = -1;

    public final boolean parseGaplessInfo(String comment) {
        Matcher matcher = GAPLESS_PATTERN.matcher(comment);
        if (matcher.find()) {
            try {
                String group = matcher.group(1);
                // Eight hex digits above 7FFFFFFF overflow int and throw NumberFormatException.
                // The exception is swallowed, so the method returns false.
                int delay = Integer.parseInt(group, 16);
                int padding = Integer.parseInt(matcher.group(2), 16);
                // All-zero values count as no info. The fields keep their old values, and
                // returning false lets the caller try the next frame.
                if (delay > 0 || padding > 0) {
                    this.encoderDelay = delay;
                    this.encoderPadding = padding;
                    return true;
                }
            } catch (NumberFormatException e) {
            }
        }
        return false;
    }

    public final void readGaplessTags(TimedMetadata metadata) {
        // getClass throws NullPointerException at once if metadata is null.
        metadata.getClass();
        ObjectArrayBuilder commentFrames = FrameLists.builder();
        Id3Frame[] frameArr = metadata.entries;
        int length = frameArr.length;
        int i = 0;
        while (true) {
            Id3Frame found = null;
            if (i >= length) {
                break;
            }
            Id3Frame frame = frameArr[i];
            if (CommentFrame.class.isAssignableFrom(frame.getClass())) {
                Id3Frame commentFrame = CommentFrame.class.cast(frame);
                if (((CommentFrame) commentFrame).description.equals("iTunSMPB")) {
                    found = commentFrame;
                }
            }
            if (found != null) {
                commentFrames.add(found);
            }
            i++;
        }
        // The first comment frame that parses ends the search, so the domain frames are read only
        // when none did.
        ReadOnlyListIterator listIterator = commentFrames.build().listIterator(0);
        while (listIterator.hasNext()) {
            if (parseGaplessInfo(((CommentFrame) listIterator.next()).text)) {
                return;
            }
        }
        FramePredicate predicate = new FrameFilter((byte) 3);
        ObjectArrayBuilder domainFrames = FrameLists.builder();
        Id3Frame[] frameArr2 = metadata.entries;
        int length2 = frameArr2.length;
        for (int k = 0; k < length2; k++) {
            Id3Frame frame2 = frameArr2[k];
            Id3Frame matched = null;
            if (DomainDescriptor.class.isAssignableFrom(frame2.getClass())) {
                Id3Frame domainFrame = DomainDescriptor.class.cast(frame2);
                if (predicate.apply(domainFrame)) {
                    matched = domainFrame;
                }
            }
            if (matched != null) {
                domainFrames.add(matched);
            }
        }
        ReadOnlyListIterator listIterator2 = domainFrames.build().listIterator(0);
        while (listIterator2.hasNext()) {
            if (parseGaplessInfo(((DomainDescriptor) listIterator2.next()).title)) {
                return;
            }
        }
    }
}
