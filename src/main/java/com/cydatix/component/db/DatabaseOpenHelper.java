/*
 * Handles a schema version change by dropping all six tables and handing the emptied database to
 * onCreate, so every stored row is lost on upgrade.
 */
package com.cydatix.component.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DatabaseOpenHelper extends OpenHelper {

    public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /** Drops all tables and creates them again on upgrade. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // Passing true lets the drop go on even when a table is absent.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }

}
