/*
 * On each event, looks for the first FeaturePlugin among the event's attached callbacks, and if
 * none is there, among the available ones, attaching the one it finds. It then registers a new
 * FeatureListener on that plugin. If neither list holds one, it passes an error naming the plugin
 * class and the available list to throwIllegalState and returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class PluginHandlerInstaller extends TextStyleCallback {
    @Override
    public final void onEvent(EglHolder event) {
        ArrayList<TextStyleCallback> arrayList = (ArrayList) event.available;
        ArrayList<TextStyleCallback> arrayList2 = (ArrayList) event.attached;
        Class<FeaturePlugin> cls = FeaturePlugin.class;
        TextStyleCallback textStyleCallback = null;
        Iterator<TextStyleCallback> it = arrayList2.iterator();
        while (true) {
            if (it.hasNext()) {
                TextStyleCallback next = it.next();
                // isAssignableFrom also matches subclasses of FeaturePlugin, and the first match
                // in list order wins.
                if (cls.isAssignableFrom(next.getClass())) {
                    textStyleCallback = next;
                    break;
                }
            } else {
                break;
            }
        }
        if (textStyleCallback == null) {
            Class<FeaturePlugin> cls2 = FeaturePlugin.class;
            Iterator<TextStyleCallback> it2 = arrayList.iterator();
            TextStyleCallback textStyleCallback2 = null;
            while (true) {
                if (it2.hasNext()) {
                    TextStyleCallback next2 = it2.next();
                    if (cls2.isAssignableFrom(next2.getClass())) {
                        textStyleCallback2 = next2;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (textStyleCallback2 == null) {
                ThrowingDispatcher.throwIllegalState("Requested plugin is not added: ", FeaturePlugin.class.getName(), ", plugins: ", arrayList);
                return;
            }
            // Only a plugin taken from the available list is attached; a plugin already attached
            // is reused as it is.
            event.attachPlugin(textStyleCallback2);
            textStyleCallback = textStyleCallback2;
        }
        FeaturePlugin plugin = (FeaturePlugin) textStyleCallback;
        FeatureListener listener = new FeatureListener();
        plugin.listeners.add(listener);
    }
}
