package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback: listeners, predicates and result handlers implement it, and Kotlin
 * code passes lambdas for it.
 */
public interface Callback6 extends Function1<Object, Object> {
}
