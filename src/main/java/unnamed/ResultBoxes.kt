@file:JvmName("ResultBoxes")

package unnamed

/*
 * kotlin.Result as Java code meets it: a boxed Result posted to a LiveData. Java cannot build or
 * open one (its members are inline-class functions), so these do it for the Java callers.
 */

/** A failed Result, boxed, as a Kotlin observer of the same LiveData would get it. */
fun failure(error: Throwable): Any = Result.failure<Any?>(error)

/** The value of a boxed successful Result; null for a failure. */
fun valueOf(boxed: Any?): Any? = (boxed as Result<*>).getOrNull()

/** The error of a boxed failed Result; null for a success. */
fun exceptionOf(boxed: Any?): Throwable? = (boxed as Result<*>).exceptionOrNull()
