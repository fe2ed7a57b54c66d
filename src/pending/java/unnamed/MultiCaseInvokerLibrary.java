package unnamed;

import kotlin.jvm.functions.Function3;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.http.response.NearByResponse;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel;
import com.teltezo.aircraft.ui.home_tab.swipe.page.SwipeUserView;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import kotlin.Unit;

/**
 * The cases R8 merged into MultiCaseInvoker that no app job builds, lines unchanged: kotlinx
 * coroutines' Mutex select clause (0: the cancellation handler factory; 3: unlock with its
 * constructor) and a cancellable task's cancel (4; CancellableTask exists nowhere).
 * They stay: they call kotlinx's internal Mutex and Selector shapes and CancellableTask, which no
 * file or served library declares.
 */
final class MultiCaseInvokerLibrary implements Function3 {
    public final byte selector;
    public final Object receiver;

    /**
     * Always routes to case 3, which releases the given mutex.
     */
    public MultiCaseInvokerLibrary(Mutex mutex, LockOwner owner) {
        this.selector = 3;
        this.receiver = mutex;
    }

    @Override
    public final Object invoke(Object p, Object p1, Object p2) {
        byte selector = this.selector;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch(selector) {
            // The third argument is passed on first and the receiver second, with a fixed selector
            // of 2.
            case 0: {
                Selector selectorConfig = (Selector) receiver;
                SelectorOwner owner = (SelectorOwner) p;
                return new AddrSelector(p2, selectorConfig, owner, (byte) 2);
            }
            case 3: {
                Mutex mutex = (Mutex) receiver;
                // The owner is cleared before unlocking, so the mutex is no longer recorded as
                // held by anyone once it is released.
                Mutex.owner.set(mutex, null);
                mutex.unlock(null);
                return unit;
            }
            case 4: {
                CancellableTask task = (CancellableTask) receiver;
                task.cancel();
                return unit;
            }
        }
        return unit;
    }
}
