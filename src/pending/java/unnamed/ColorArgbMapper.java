/*
 * Maps an AWT Color to an int through fastjson2's AWT writer module; any non-Color input throws
 * ClassCastException.
 */
package unnamed;

import com.alibaba.fastjson2.support.AwtWriterModule;

import java.awt.Color;
import java.util.function.ToIntFunction;

public final class ColorArgbMapper implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return AwtWriterModule.b((Color) obj);
    }
}
