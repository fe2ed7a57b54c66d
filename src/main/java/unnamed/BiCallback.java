package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback: share actions (bitmap, link), timer ticks (value, end time) and zip
 * extra-field walks (id, size) implement it, and Kotlin code passes lambdas for it.
 */
public interface BiCallback extends Function2<Object, Object, Object> {
}
