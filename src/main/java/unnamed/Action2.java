package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument action or supplier: the app's factories, click actions and lazy initializers
 * implement it, and LazyValue calls it once.
 */
public interface Action2 extends Function0<Object> {
}
