/*
 * A three-argument Kotlin function whose behaviour is picked by a byte selector fixed at
 * construction, with one receiver object that each case casts to its own type. One case hands a
 * Throwable to a one-argument callback. Another turns a year, month and day into a birth
 * timestamp, an age and a date-range label, and sends them to the edit-profile view model. The
 * fallback forwards a response and two flags to a swipe view's event listener. Every case returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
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
 * Each selector value chooses one case of invoke, and the receiver must have the type that case
 * casts it to. The kotlinx Mutex cases (0, 3, 4 and the mutex constructor) wait in
 * MultiCaseInvokerLibrary.
 */
public final class MultiCaseInvoker implements Function3 {
    /**
     * Chooses the switch case in invoke, so one instance always does the same job.
     */
    public final byte selector;
    /**
     * Held as Object and cast per case, so a receiver of the wrong type fails with
     * ClassCastException only when invoke runs.
     */
    public final Object receiver;


    public MultiCaseInvoker(Object receiver, byte selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p, Object p1, Object p2) {
        byte selector = this.selector;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch(selector) {
            // Passes the Throwable in p to the callback; p1 and p2 are ignored.
            case 1: {
                Function1 callback = (Function1) receiver;
                Throwable cause = (Throwable) p;
                callback.invoke(cause);
                return unit;
            }
            case 2: {
                BaseActivity activity = (EditProfileActivity) receiver;
                // Unboxing the three arguments throws NullPointerException if any of them is null.
                int year = (Integer) p;
                int month = (Integer) p1;
                int day = (Integer) p2;
                int resultNone = EditProfileActivity.RESULT_NONE;
                LazyValue formatter = TimeFormatUtils.dateTimeFormat;
                // The calendar starts at the current instant and only its date fields are
                // replaced, so the current time of day is carried into timeInMillis, which is
                // stored as the birth time.
                Calendar calendar = Calendar.getInstance();
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; MONTH counts from
                // zero while p1 counts from one, so a month of 8 is set as 7.
                calendar.set(1, year);
                calendar.set(2, month - 1);
                calendar.set(5, day);
                long timeInMillis = calendar.getTimeInMillis();
                // The millis are read back as a date in the device's default zone, so the age and
                // label below use the same calendar day that was set.
                LocalDate birthDate = Instant.ofEpochMilli(timeInMillis).atZone(ZoneId.systemDefault()).toLocalDate();
                LocalDate today = LocalDate.now();
                // Example: born 2000-08-15 with today 2024-06-10 gives 24, and the check below
                // drops it to 23 because June comes before August.
                int age = today.getYear() - birthDate.getYear();
                // one year less until this year's birthday is reached
                if (today.getMonthValue() < birthDate.getMonthValue()
                        || today.getMonthValue() == birthDate.getMonthValue() && today.getDayOfMonth() < birthDate.getDayOfMonth()) {
                    age -= 1;
                }

                // Twelve labels are picked by month and day ranges tested in order, and dates from
                // February 19 to March 20 match no test and fall to the final else. The age and
                // label are then sent with timeInMillis to the view model as one UserUpdate.
                String zodiac;
                if (birthDate.getMonthValue() == 3 && birthDate.getDayOfMonth() >= 21 || birthDate.getMonthValue() == 4 && birthDate.getDayOfMonth() <= 19) {
                    zodiac = "\u767d\u7f8a\u5ea7";
                } else if (birthDate.getMonthValue() == 4 && birthDate.getDayOfMonth() >= 20 || birthDate.getMonthValue() == 5 && birthDate.getDayOfMonth() <= 20) {
                    zodiac = "\u91d1\u725b\u5ea7";
                } else if (birthDate.getMonthValue() == 5 && birthDate.getDayOfMonth() >= 21 || birthDate.getMonthValue() == 6 && birthDate.getDayOfMonth() <= 21) {
                    zodiac = "\u53cc\u5b50\u5ea7";
                } else if (birthDate.getMonthValue() == 6 && birthDate.getDayOfMonth() >= 22 || birthDate.getMonthValue() == 7 && birthDate.getDayOfMonth() <= 22) {
                    zodiac = "\u5de8\u87f9\u5ea7";
                } else if (birthDate.getMonthValue() == 7 && birthDate.getDayOfMonth() >= 23 || birthDate.getMonthValue() == 8 && birthDate.getDayOfMonth() <= 22) {
                    zodiac = "\u72ee\u5b50\u5ea7";
                } else if (birthDate.getMonthValue() == 8 && birthDate.getDayOfMonth() >= 23 || birthDate.getMonthValue() == 9 && birthDate.getDayOfMonth() <= 22) {
                    zodiac = "\u5904\u5973\u5ea7";
                } else if (birthDate.getMonthValue() == 9 && birthDate.getDayOfMonth() >= 23 || birthDate.getMonthValue() == 10 && birthDate.getDayOfMonth() <= 23) {
                    zodiac = "\u5929\u79e4\u5ea7";
                } else if (birthDate.getMonthValue() == 10 && birthDate.getDayOfMonth() >= 24 || birthDate.getMonthValue() == 11 && birthDate.getDayOfMonth() <= 22) {
                    zodiac = "\u5929\u874e\u5ea7";
                } else if (birthDate.getMonthValue() == 11 && birthDate.getDayOfMonth() >= 23 || birthDate.getMonthValue() == 12 && birthDate.getDayOfMonth() <= 21) {
                    zodiac = "\u5c04\u624b\u5ea7";
                } else if (birthDate.getMonthValue() == 12 && birthDate.getDayOfMonth() >= 22 || birthDate.getMonthValue() == 1 && birthDate.getDayOfMonth() <= 19) {
                    zodiac = "\u6469\u7faf\u5ea7";
                } else if (birthDate.getMonthValue() == 1 && birthDate.getDayOfMonth() >= 20 || birthDate.getMonthValue() == 2 && birthDate.getDayOfMonth() <= 18) {
                    zodiac = "\u6c34\u74f6\u5ea7";
                } else {
                    zodiac = "\u53cc\u9c7c\u5ea7";
                }

                ((EditProfileViewModel) activity.getViewModel()).updateEntity(new UserUpdate(timeInMillis, new AgeZodiac(age, zodiac)));
                return unit;
            }
            // Any selector above 4 lands here. If no listener is set, the request is dropped without
            // a callback.
            default: {
                // The response and both flags reach the listener unchanged, and a null flag fails
                // on unboxing before the listener check.
                SwipeUserView view = (SwipeUserView) receiver;
                NearByResponse response = (NearByResponse) p;
                boolean forAlbum = (Boolean) p1;
                boolean defaultSelected = (Boolean) p2;
                int defaultValue = SwipeUserView.INITIAL_INDEX;
                NearByCallback listener = view.onEventListener;
                if (listener != null) {
                    listener.onGiftClick(response, forAlbum, defaultSelected);
                }
                return unit;
            }
        }
    }
}
