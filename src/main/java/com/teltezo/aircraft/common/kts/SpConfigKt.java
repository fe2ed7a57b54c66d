/*
 * Holds lazyLiveSp, a generic helper whose body requests class reification and then throws instead
 * of returning a value.
 */
package com.teltezo.aircraft.common.kts;

import unnamed.Action2;
import unnamed.KotlinIntrinsics;
import unnamed.SynchronizedLazy;

public final class SpConfigKt {
    public static final <T> SynchronizedLazy lazyLiveSp(T defaultValue, Action2 initializer) {
        kotlin.jvm.internal.Intrinsics.needClassReification();
        throw null;
    }
}
