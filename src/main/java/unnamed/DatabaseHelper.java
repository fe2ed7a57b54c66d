/*
 * Hands SQLite schema creation and version upgrades to the DatabaseSpec in the public callbacks
 * field. That field must be set before the database is first opened, or either callback throws a
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseSpec callbacks;

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        this.callbacks.onCreate(database);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        this.callbacks.onUpgrade(database, oldVersion, newVersion);
    }
}
