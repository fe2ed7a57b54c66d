/*
 * Passes its size, type values, output, input, transform, handler and list straight to
 * PreviewConfigBase and adds nothing of its own.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public final class PreviewConfig extends PreviewConfigBase {

    public PreviewConfig(Size size, int type, String type1, PreviewOutput output, PreviewInput input, PreviewTransform transform, PreviewHandler handler, List list) {
        super(size, type, type1, output, input, transform, handler, list);
    }
}
