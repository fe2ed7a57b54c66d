package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The meaning of target depends on the method called: an ErrorReporter for onFailure, a
 * MediaMetadata for store, and a ConcurrentHashMap of ListenerRegistry entries keyed by id for the
 * listener methods.
 */
public final class ListenerCache implements FailureListener {
    public Object target;

    /**
     * Returns null for null input and for any failure while reading. A missing "d" array also
     * gives null, because optJSONArray returns null and the length call then throws inside the
     * try.
     */
    public static MediaMetadata fromJson(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        try {
            String optString = jSONObject.optString("a");
            String optString2 = jSONObject.optString("b");
            String optString3 = jSONObject.optString("c");
            ArrayList arrayList = new ArrayList();
            JSONArray optJSONArray = jSONObject.optJSONArray("d");
            for (int i = 0; i < optJSONArray.length(); i++) {
                arrayList.add(optJSONArray.getString(i));
            }
            MediaMetadataBuilder builder = new MediaMetadataBuilder(optString, optString2, optString);
            builder.artistName = optString3;
            builder.setGenres((String[]) arrayList.toArray(new String[0]));
            return builder.build();
        } catch (Throwable unused) {
            return null;
        }
    }

    @Override
    public void onFailure(int i) {
        ErrorReporter reporter = (ErrorReporter)target;
        // Counts of zero or below are ignored, and so is a reporter without a handler.
        if (i <= 0 || ErrorReporter.getHandler(reporter) == null) {
            return;
        }
        // The draft is created on first use so that its attachment can hold the running count.
        ChatMessageDraft chatMessageDraft = reporter.draft;
        if (chatMessageDraft == null) {
            reporter.createDraft();
            chatMessageDraft = reporter.draft;
        }
        ThrottledCheck throttledCheck = (ThrottledCheck)chatMessageDraft.attachment;
        if (i <= 0) {
            throttledCheck.getClass();
        } else {
            throttledCheck.count += i;
        }
        ChatMessageDraft currentDraft = reporter.draft;
        if (currentDraft == null) {
            reporter.createDraft();
            currentDraft = reporter.draft;
        }
        // Sends the accumulated count, not just this call's count. For example, failures of 3 and
        // then 2 report "5".
        ErrorReporter.report(reporter, "error", String.valueOf(((ThrottledCheck)currentDraft.attachment).count));
        // 660000 ms is an 11-minute delay before the follow-up task runs.
        ErrorReporter.getHandler(reporter).postDelayed(new DeferredTask2(this, (byte) 17), 660000);
    }

    /**
     * Returns null when the id has no registry or the lookup throws.
     */
    public List getListeners(int i) {
        try {
            ListenerRegistry registry = (ListenerRegistry)((ConcurrentHashMap)target).get(i);
            if (registry != null) {
                return registry.listeners;
            }
        } catch (Throwable unused) {
        }
        return null;
    }

    /**
     * The data object is also kept in the id's listener list. Replacing it removes the old object
     * and adds the new one. Passing the same reference changes nothing.
     */
    public void setData(int i, Object obj) {
        ConcurrentHashMap map = (ConcurrentHashMap)target;
        if (map != null) {
            try {
                ListenerRegistry registry = (ListenerRegistry)map.get(i);
                if (registry == null) {
                    registry = new ListenerRegistry();
                    // putIfAbsent keeps any entry that is already stored under this id.
                    map.putIfAbsent(i, registry);
                }
                if (registry.data != obj) {
                    remove(i, registry.data);
                    registry.data = obj;
                    add(i, obj);
                }
            } catch (Throwable unused) {
            }
        }
    }

    public void store(Context context, MediaMetadata file) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(file);
        JSONArray jSONArray;
        if (arrayList.size() == 0) {
            jSONArray = new JSONArray();
        } else {
            JSONArray jSONArray2 = new JSONArray();
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object item = arrayList.get(i);
                i++;
                MediaMetadata file2 = (MediaMetadata) item;
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("a", file2.getTitleName());
                    jSONObject.put("b", file2.albumId);
                    jSONObject.put("c", file2.getArtistName());
                    JSONArray jSONArray3 = new JSONArray();
                    int index = 0;
                    while (true) {
                        file2.getGenres();
                        if (index >= file2.getGenres().length) {
                            break;
                        }
                        jSONArray3.put(file2.getGenres()[index]);
                        index++;
                    }
                    jSONObject.put("d", jSONArray3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jSONArray2.put(jSONObject);
            }
            jSONArray = jSONArray2;
        }
        String json = jSONArray.toString();
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // The single item is written as a one-element JSON array under the key "rbck".
        PreferenceValueStore.saveValue(context, (MediaMetadata)target, "rbck", json);
    }

    /**
     * Does nothing for a null listener or a null map. Duplicate listeners are skipped, so each
     * listener appears at most once per id.
     */
    public void add(Integer messageId, Object listener) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap)target;
        if (listener == null || concurrentHashMap == null) {
            return;
        }
        try {
            ListenerRegistry registry = (ListenerRegistry)concurrentHashMap.get(messageId);
            if (registry == null) {
                registry = new ListenerRegistry();
                concurrentHashMap.putIfAbsent(messageId, registry);
            }
            List list = registry.listeners;
            if (list == null || list.contains(listener)) {
                return;
            }
            list.add(listener);
        } catch (Throwable unused) {
        }
    }

    /**
     * Does nothing when the id or the listener is absent. Any exception is swallowed.
     */
    public void remove(Integer messageId, Object listener) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap)target;
        if (listener == null || concurrentHashMap == null) {
            return;
        }
        try {
            if (concurrentHashMap.containsKey(messageId)) {
                ListenerRegistry registry = (ListenerRegistry)concurrentHashMap.get(messageId);
                if (registry != null) {
                    List list = registry.listeners;
                    if (list != null && list.contains(listener)) {
                        list.remove(listener);
                    }
                }
            }
        } catch (Throwable unused) {
        }
    }
}
