/*
 * Takes one argument cast to a list, ignores it and returns Unit as a no-op callback.
 */
package com.teltezo.aircraft.ui.features.login.register_more.steps;

import java.util.List;
import kotlin.Unit;

import unnamed.Callback6;

public final class EmptyListConsumer implements Callback6 {
    @Override
    public final Object invoke(Object v) {
        List<String> it = (List<String>) v;
        return Unit.INSTANCE;
    }
}
