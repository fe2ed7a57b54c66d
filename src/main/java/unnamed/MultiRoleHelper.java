package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This class plays several unrelated roles. Each constructor fills the four shared fields with the
 * types that one group of methods casts them to. A method must only be called on an instance built
 * by its matching constructor, or the casts throw ClassCastException. The preferences role is kept
 * here; the library roles stand in MultiRoleHelperLibrary.
 */
public final class MultiRoleHelper {
    public Object target;
    public final Object context;
    public Object cache;
    public Object editor;

    /**
     * In the preferences role, target is the file name, cache is the SharedPreferences and editor
     * is created on demand by removeKey. A null context leaves cache null, so getString returns ""
     * and removeKey does nothing.
     */
    public MultiRoleHelper(Context context, String str) {
        this.cache = null;
        this.editor = null;
        this.target = str;
        this.context = context;
        if (context != null) {
            this.cache = context.getSharedPreferences(str, 0);
        }
    }

    /**
     * Commits the staged edits, then reloads the preferences. The reload happens only when
     * preferences were loaded and a context exists. The editor is kept for later removeKey calls.
     */
    public final void commitAndReload() {
        System.currentTimeMillis();
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.editor;
        if (editor != null) {
            editor.commit();
        }
        if (((SharedPreferences) this.cache) != null && ((Context) this.context) != null) {
            this.cache = ((Context) this.context).getSharedPreferences((String) this.target, 0);
        }
    }

    /**
     * Returns "" when there are no preferences or the stored value counts as empty.
     */
    public final String getString(String str) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.cache;
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString(str, "");
            if (!StringUtils.isEmptyString(string)) {
                return string;
            }
        }
        return "";
    }

    public void removeKey(String str) {
        // Empty keys and the key "t" are ignored. Removals are only staged and reach storage when
        // commitAndReload commits.
        if (!StringUtils.isEmptyString(str) && !str.equals("t")) {
            SharedPreferences.Editor editor = (SharedPreferences.Editor) this.editor;
            if (editor == null && ((SharedPreferences) this.cache) != null) {
                editor = ((SharedPreferences) this.cache).edit();
                this.editor = editor;
            }
            if (editor != null) {
                editor.remove(str);
            }
        }
    }
}
