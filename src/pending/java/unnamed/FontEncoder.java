/*
 * Casts its input to an AWT Font, so any other type throws ClassCastException, and passes it to
 * AwtWriterModule.e.
 */
package unnamed;

import com.alibaba.fastjson2.support.AwtWriterModule;

import java.awt.Font;
import java.util.function.Function;

public final class FontEncoder implements Function {
    @Override
    public final Object apply(final Object o) {
        return AwtWriterModule.e((Font) o);
    }
}
