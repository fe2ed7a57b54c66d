/*
 * Describes a SQLite database by name and version, with creation and upgrade callbacks.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseSpec {
    String getDBName();

    int getVersion();

    void onCreate(SQLiteDatabase db);

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
