/*
 * Collects intents that form a back stack and launches them together as a new task.
 * addParentActivities inserts a component's parent chain, read from activity metadata, and
 * startActivities launches the whole list root first.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable<Intent> {
    public final ArrayList<Intent> intents = new ArrayList<>();
    // 用来获取父 Activity 的元数据
    public final Context context;

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    // 不断向上遍历父 Activity，直到到达根 Activity
    public final void addParentActivities(ComponentName componentName) {
        Context context = this.context;
        ArrayList<Intent> intents = this.intents;
        // Every parent is inserted at this same index, so each older ancestor lands before the one
        // found before it: a chain C to B to A adds A, then B.
        int insertPoint = intents.size();
        try {
            Intent parent = androidx.core.app.NavUtils.getParentActivityIntent(context, componentName);
            while (parent != null) { // 根 Activity 没有父级时为 null
                intents.add(insertPoint, parent);
                parent = androidx.core.app.NavUtils.getParentActivityIntent(context, parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            // Parents added before the failure stay in the list.
            throw new IllegalArgumentException(e);
        }
    }

    public final void startActivities() {
        if (intents.isEmpty()) {
            MultiTypeHandler.throwIllegalState("No intents added to TaskStackBuilder; cannot startActivities");
            return;
        }
        Intent[] array = intents.toArray(new Intent[0]);
        // A copy of the first intent gets the new-task flags, so the stored intent is left
        // unchanged.
        array[0] = new Intent(array[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        Context context = this.context;
        if (!androidx.core.content.ContextCompat.startActivities(context, array, null)) {
            // When ContextCompat.startActivities reports failure, only the top intent is launched,
            // with FLAG_ACTIVITY_NEW_TASK alone.
            Intent intent = new Intent(array[array.length - 1]);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public final Iterator<Intent> iterator() {
        return intents.iterator();
    }

}
