/*
 * Turns a java.awt.Color into an int through AwtWriterModule.a; non-Color input throws
 * ClassCastException.
 */
package unnamed;

import com.alibaba.fastjson2.support.AwtWriterModule;

import java.awt.Color;
import java.util.function.ToIntFunction;

public final class ColorIntMapper implements ToIntFunction {
	@Override
	public final int applyAsInt(Object value) {
		return AwtWriterModule.a((Color) value);
	}
}
