/*
 * Collects the settings of one WebVTT cue and turns them into a CueBuilder. The value
 * -3.4028235E38f (minus Float.MAX_VALUE) and Integer.MIN_VALUE mark unset fields. An unset
 * position or position anchor is filled in from textAlignment, and an unset line from the snap
 * mode. The size is capped to the room available on the anchor's side of the position.
 */
package unnamed;

import android.text.Layout;

public final class WebvttCueBuilder {
    public CharSequence text;
    public long startTime = 0;
    public long endTime = 0;
    /**
     * The default code 2 maps to ALIGN_CENTER in build.
     */
    public int textAlignment = 2;
    public float line = -3.4028235E38f;
    public boolean snapToLines = true;
    public int verticalType = 0;
    public float position = -3.4028235E38f;
    public int positionAnchor = Integer.MIN_VALUE;
    public float size = 1.0f;
    public int lineAnchor = Integer.MIN_VALUE;

    public final CueBuilder build() {
        float position = this.position;
        float resolvedLine = -3.4028235E38f;
        // Unset position defaults from the text alignment
        if (position == -3.4028235E38f) {
            int alignment = this.textAlignment;
            if (alignment != 4) {
                if (alignment != 5) {
                    // Alignment 4 gives position 0, alignment 5 gives 1, and anything else gives
                    // 0.5.
                    position = 0.5f;
                } else {
                    position = 1.0f;
                }
            } else {
                position = 0.0f;
            }
        }
        int positionAnchor = this.positionAnchor;
        // Alignments 1 and 4 anchor at 0, alignments 3 and 5 at 2, and any other code, including
        // the default 2, at 1.
        if (positionAnchor == Integer.MIN_VALUE) {
            int alignment = this.textAlignment;
            if (alignment != 1) {
                if (alignment != 3) {
                    if (alignment == 4) {
                        positionAnchor = 0;
                    } else if (alignment != 5) {
                        positionAnchor = 1;
                    } else {
                        positionAnchor = 2;
                    }
                } else {
                    positionAnchor = 2;
                }
            } else {
                positionAnchor = 0;
            }
        }
        CueBuilder cueBuilder = new CueBuilder();
        int textAlignment = this.textAlignment;
        Layout.Alignment alignment;
        // Codes 1 and 4 give ALIGN_NORMAL, 2 gives ALIGN_CENTER, and 3 and 5 give ALIGN_OPPOSITE.
        // Any other code is logged and leaves the alignment null.
        if (textAlignment != 1) {
            if (textAlignment != 2) {
                if (textAlignment != 3) {
                    if (textAlignment == 4) {
                        alignment = Layout.Alignment.ALIGN_NORMAL;
                    } else if (textAlignment != 5) {
                        ContinuationUtils.warn(textAlignment, "Unknown textAlignment: ", "WebvttCueParser");
                        alignment = null;
                    } else {
                        alignment = Layout.Alignment.ALIGN_OPPOSITE;
                    }
                } else {
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                }
            } else {
                alignment = Layout.Alignment.ALIGN_CENTER;
            }
        } else {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        cueBuilder.textAlignment = alignment;
        float line = this.line;
        int lineType = this.snapToLines ? 1 : 0;
        // With snapToLines false, an unset line or one outside 0 to 1 (for example -0.2) becomes
        // 1.0. With snapToLines true, an unset line stays unset and any set value is kept.
        if (line == -3.4028235E38f || lineType != 0 || !(line < 0.0f) && !(line > 1.0f)) {
            if (line != -3.4028235E38f) {
                resolvedLine = line;
            } else if (lineType == 0) {
                resolvedLine = 1.0f;
            }
        } else {
            resolvedLine = 1.0f;
        }
        cueBuilder.line = resolvedLine;
        cueBuilder.lineType = lineType;
        cueBuilder.verticalType = this.verticalType;
        cueBuilder.position = position;
        cueBuilder.positionAnchor = positionAnchor;
        float size = this.size;
        // Limit the size to the space available from the anchored position
        if (positionAnchor != 0) {
            if (positionAnchor != 1) {
                if (positionAnchor != 2) {
                    MultiTypeHandler.throwIllegalState(String.valueOf(positionAnchor));
                    return null;
                }
            } else if (position <= 0.5f) {
                position *= 2.0f;
            } else {
                position = (1.0f - position) * 2.0f;
            }
        } else {
            position = 1.0f - position;
        }
        cueBuilder.size = Math.min(size, position);
        cueBuilder.lineAnchor = this.lineAnchor;
        CharSequence charSequence = this.text;
        // With no text set, the builder's text and bitmap are left as a new CueBuilder has them.
        if (charSequence != null) {
            cueBuilder.text = charSequence;
            cueBuilder.bitmap = null;
        }
        return cueBuilder;
    }
}
