/*
 * Keeps three small SQLite tables for play, pause and initial durations, each row holding an
 * integer id plus a minutes value and a seconds value. The constructor names database version 1.
 * The framework calls onCreate to build the tables the first time a readable or writable database
 * is requested, and calls onUpgrade to drop and rebuild them if the version rises. Callers add
 * rows with the insert methods and read whole tables through cursors from the get methods. The
 * update methods change a row's minutes and seconds by its id, so a row must already exist before
 * an update can affect it.
 */
package mitetix.ringtones.funny.sounds;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {

    /**
     * File name handed to the framework; changing it makes the helper open a different, empty
     * database file.
     */
    public static final String DATABASE_NAME = "MyDBName.db";

    public static final String TIME_PICKER_PLAY_TABLE_NAME = "time_picker_play";
    public static final String TIME_PICKER_PLAY_COLUMN_ID = "id";
    public static final String TIME_PICKER_PLAY_COLUMN_MINUTES = "playminutes";
    public static final String TIME_PICKER_PLAY_COLUMN_SECONDS = "playseconds";

    public static final String TIME_PICKER_PAUSE_TABLE_NAME = "time_picker_pause";
    public static final String TIME_PICKER_PAUSE_COLUMN_ID = "id";
    public static final String TIME_PICKER_PAUSE_COLUMN_MINUTES = "pauseminutes";
    public static final String TIME_PICKER_PAUSE_COLUMN_SECONDS = "pauseseconds";

    public static final String TIME_PICKER_INITIAL_TABLE_NAME = "time_picker_initial";
    public static final String TIME_PICKER_INITIAL_COLUMN_ID = "id";
    public static final String TIME_PICKER_INITIAL_COLUMN_MINUTES = "initialminutes";
    public static final String TIME_PICKER_INITIAL_COLUMN_SECONDS = "initialseconds";

    public DbHelper(Context context) {
        // Null selects the default cursor factory, and version 1 is compared with the stored
        // version to decide whether onCreate or onUpgrade runs.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each id column is declared integer primary key, so SQLite assigns it automatically when
        // an insert leaves it out, starting at 1 in an empty table.
        db.execSQL("create table " + TIME_PICKER_INITIAL_TABLE_NAME + " (" + TIME_PICKER_INITIAL_COLUMN_ID + " integer primary key," + TIME_PICKER_INITIAL_COLUMN_MINUTES + " integer," + TIME_PICKER_INITIAL_COLUMN_SECONDS + " integer" + ")");
        db.execSQL("create table " + TIME_PICKER_PAUSE_TABLE_NAME + " (" + TIME_PICKER_PAUSE_COLUMN_ID + " integer primary key," + TIME_PICKER_PAUSE_COLUMN_MINUTES + " integer," + TIME_PICKER_PAUSE_COLUMN_SECONDS + " integer" + ")");
        db.execSQL("create table " + TIME_PICKER_PLAY_TABLE_NAME + " (" + TIME_PICKER_PLAY_COLUMN_ID + " integer primary key," + TIME_PICKER_PLAY_COLUMN_MINUTES + " integer," + TIME_PICKER_PLAY_COLUMN_SECONDS + " integer" + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping all three tables before recreating them discards every stored duration, and IF
        // EXISTS stops the drop from failing when a table was never created.
        db.execSQL("DROP TABLE IF EXISTS " + TIME_PICKER_PLAY_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + TIME_PICKER_PAUSE_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + TIME_PICKER_INITIAL_TABLE_NAME);

        onCreate(db);
    }

    /**
     * Each call appends a new row with a fresh id rather than replacing a row, so calling it twice
     * leaves two play rows.
     */
    public boolean insertTimePlayLength(int min, int sec) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(TIME_PICKER_PLAY_COLUMN_MINUTES, min);
        contentValues.put(TIME_PICKER_PLAY_COLUMN_SECONDS, sec);
        db.insert(TIME_PICKER_PLAY_TABLE_NAME, null, contentValues);
        return true;
    }

    public boolean insertTimePauseLength(int min, int sec) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(TIME_PICKER_PAUSE_COLUMN_MINUTES, min);
        contentValues.put(TIME_PICKER_PAUSE_COLUMN_SECONDS, sec);
        db.insert(TIME_PICKER_PAUSE_TABLE_NAME, null, contentValues);
        return true;
    }

    public boolean insertTimeInitialLength(int min, int sec) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(TIME_PICKER_INITIAL_COLUMN_MINUTES, min);
        contentValues.put(TIME_PICKER_INITIAL_COLUMN_SECONDS, sec);
        db.insert(TIME_PICKER_INITIAL_TABLE_NAME, null, contentValues);
        return true;
    }

    /**
     * The query has no ORDER BY, so row order is not guaranteed. The columns are id, playminutes
     * and playseconds, and the caller owns the returned cursor and must close it.
     */
    public Cursor getDataPickerPlay() {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery( "select * from "+TIME_PICKER_PLAY_TABLE_NAME, null );
    }

    public Cursor getDataPickerPause() {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery( "select * from "+TIME_PICKER_PAUSE_TABLE_NAME, null );
    }

    public Cursor getDataPickerInitial() {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery( "select * from "+TIME_PICKER_INITIAL_TABLE_NAME, null );
    }

    /**
     * The id is boxed, so passing null throws NullPointerException when Integer.toString unboxes
     * it, before any row is changed.
     */
    public boolean updatePlay (Integer id, int minutes, int seconds)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(TIME_PICKER_PLAY_COLUMN_MINUTES, minutes);
        contentValues.put(TIME_PICKER_PLAY_COLUMN_SECONDS, seconds);
        // The where clause binds the id as a string argument. If no row has that id, nothing
        // changes and the method still returns true.
        db.update(TIME_PICKER_PLAY_TABLE_NAME, contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }

    public boolean updatePause (Integer id, int minutes, int seconds)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(TIME_PICKER_PAUSE_COLUMN_MINUTES, minutes);
        contentValues.put(TIME_PICKER_PAUSE_COLUMN_SECONDS, seconds);
        db.update(TIME_PICKER_PAUSE_TABLE_NAME, contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }

    public boolean updateInitial (Integer id, int minutes, int seconds)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(TIME_PICKER_INITIAL_COLUMN_MINUTES, minutes);
        contentValues.put(TIME_PICKER_INITIAL_COLUMN_SECONDS, seconds);
        db.update(TIME_PICKER_INITIAL_TABLE_NAME, contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }
}
