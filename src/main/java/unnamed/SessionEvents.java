package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Starts a screen's collecting block in the screen's lifecycle scope, so it ends with the screen.
 */
public final class SessionEvents {
    private SessionEvents() {
    }

    public static Job subscribe(LifecycleOwner owner, Function2 block) {
        return CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
