/*
 * Holds the SMS push settings and converts a server PushSettingsResponse into PushSettings.
 * buildPushSettings indexes the response's types by name, resolves three gift SMS flags through
 * shouldSuppress against the ignore and open sets, and reads the reminder hour from the JSON
 * extra. updatePushSettings applies an edit to the current value and launches a coroutine in the
 * view model's scope with the edited copy.
 */
package com.teltezo.aircraft.ui.home_tab.profile.sms;

import kotlin.collections.CollectionsKt;
import android.app.Application;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.http.response.PushSettingsResponse;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;

import unnamed.ActionCoroutine2;
import unnamed.Callback6;
import unnamed.CoroutineLauncher;
import unnamed.ErrorHandlingCallback;
import unnamed.FailureResult;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import unnamed.MutableLiveDataCompat;
import unnamed.PushSettings;
import kotlin.text.MatchResult;
import unnamed.ViewModelErrorHandler;
import kotlin.text.Regex;

public final class SmsNotifyViewModel extends BaseViewModel {
    /**
     * Null until a value is set; updatePushSettings ignores every edit while it is empty.
     */
    public final MutableLiveDataCompat pushSettings = new MutableLiveDataCompat();

    public SmsNotifyViewModel(Application application) {
        super(application);
    }

    // Unknown types fall back to the given default; ignored types are never on
    public static boolean shouldSuppress(LinkedHashMap map, String key, boolean fallback, Set ignoreSet, Set openSet) {
        PushSettingsResponse.Type type = (PushSettingsResponse.Type) map.get(key);
        if (type == null) {
            return fallback;
        }

        // Being listed in openSet, or having getNeedOpen false, counts as true; a type that needs
        // opening but is missing from openSet returns false.
        if (openSet.contains(key) && !ignoreSet.contains(key)) {
            return true;
        }

        if (!type.getNeedOpen() && !ignoreSet.contains(key)) {
            return true;
        }

        return false;
    }

    public static JSONObject parseJsonOrEmpty(String text) {
        Object result;
        try {
            // A null text is parsed as an empty string, which org.json rejects, so null, empty and
            // malformed input all produce a new empty JSONObject instead of throwing.
            result = new JSONObject(text != null ? text : "");
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        return (JSONObject) (result instanceof FailureResult ? new JSONObject() : result);
    }

    public static PushSettings buildPushSettings(PushSettingsResponse response) {
        List<String> ignoreTypes = response.getIgnoreTypes();
        List list = CollectionsKt.emptyList();
        // Missing lists fall back to the shared empty list, so each set below is empty rather than
        // null.
        if (ignoreTypes == null) {
            ignoreTypes = list;
        }
        Set ignoreSet = CollectionsKt.toSet((Iterable) ignoreTypes);
        List<String> openTypes = response.getOpenTypes();
        if (openTypes == null) {
            openTypes = list;
        }
        Set openSet = CollectionsKt.toSet((Iterable) openTypes);
        List<PushSettingsResponse.Type> typeList = response.getTypeList();
        if (typeList != null) {
            list = typeList;
        }
        Iterable iterable = (Iterable) list;
        // Sized for the number of types, using 10 when the size is unknown, and never below 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap typesByName = new LinkedHashMap(capacity);
        for (Object item : iterable) {
            String type = ((PushSettingsResponse.Type) item).getType();
            if (type == null) {
                type = "";
            }
            // A later type with the same name replaces an earlier one, and a null name is stored
            // under the empty-string key.
            typesByName.put(type, item);
        }
        // The reminder hour comes from extra's "giftInterval" as "hour_N"; 20 when absent or unparsable
        Pattern hourPattern = Pattern.compile("hour_(\\d{1,2})");
        String interval = parseJsonOrEmpty(response.getExtra()).optString("giftInterval");
        Matcher matcher = hourPattern.matcher(interval);
        MatchResult match = new Regex(hourPattern).find(interval, 0);
        Integer hour;
        String hourText;
        // find searches anywhere in the text for one or two digits: "hour_8" gives 8, "hour_45" is
        // clamped to 23, and "hour_123" matches only "hour_12" and gives 12.
        if (match != null && (hourText = (String) CollectionsKt.getOrNull(match.getGroupValues(), 1)) != null && (hour = StringsKt.toIntOrNull(hourText)) != null) {
            // When a type is absent from the map, giftAcceptSMS defaults to false and the other
            // two to true; the ignore set, open set and raw extra are passed through unchanged.
            return new PushSettings(shouldSuppress(typesByName, "giftAcceptSMS", false, ignoreSet, openSet), shouldSuppress(typesByName, "giftAcceptSMSInterval", true, ignoreSet, openSet), shouldSuppress(typesByName, "giftSendAnswerSMS", true, ignoreSet, openSet), RangesKt.coerceIn(hour.intValue(), 0, 23), ignoreSet, openSet, response.getExtra());
        }
        
        return new PushSettings(shouldSuppress(typesByName, "giftAcceptSMS", false, ignoreSet, openSet), shouldSuppress(typesByName, "giftAcceptSMSInterval", true, ignoreSet, openSet), shouldSuppress(typesByName, "giftSendAnswerSMS", true, ignoreSet, openSet), 20, ignoreSet, openSet, response.getExtra());
    }

    public final void updatePushSettings(Callback6 updater) {
        // An edit made before the first value arrives, or an updater that returns null, does
        // nothing and launches no coroutine.
        PushSettings current = (PushSettings) this.pushSettings.getValue();
        if (current != null) {
            PushSettings updated = (PushSettings) updater.invoke(current);
            if (updated != null) {
                ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(this, (byte)0);
                CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                CoroutineContext main = Dispatchers.getMain();
                MutableLiveDataCompat state;
                // The error handler and state are wired as in SmsNotifyActivity's initial launch,
                // with a different callback code; the coroutine receives the edited PushSettings,
                // and pushSettings itself is not assigned here.
                ErrorHandlingCallback handler = new ErrorHandlingCallback(errorHandler, state = this.state, (byte)10);
                CoroutineContext context = main.plus(handler);
                ActionCoroutine2 task = new ActionCoroutine2(state, this, updated, (byte)15);
                CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, task);
            }
        }
    }
}
