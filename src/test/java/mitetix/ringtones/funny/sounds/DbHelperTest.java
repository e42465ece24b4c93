/*
 * Tests DbHelper's play, pause and initial time tables through inserts, updates and an upgrade,
 * reading each table back through its getDataPicker cursor. Each test builds its DbHelper on the
 * Robolectric application, and the asserted ids starting at 1 rely on every table being empty when
 * a test begins.
 */
package mitetix.ringtones.funny.sounds;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {
    private final DbHelper db = new DbHelper(RuntimeEnvironment.getApplication());

    /** Each row as "id:minutes:seconds", in id order. */
    private static String rows(Cursor cursor) {
        StringBuilder out = new StringBuilder();
        while (cursor.moveToNext()) {
            out.append(cursor.getInt(0)).append(':').append(cursor.getInt(1)).append(':')
                    .append(cursor.getInt(2)).append(' ');
        }
        cursor.close();
        // Each row leaves a trailing space, which trim drops, and an empty cursor gives the empty
        // string that the upgrade test expects.
        return out.toString().trim();
    }

    @Test
    public void lengthsAreReadBackFromTheirOwnTableOnly() {
        db.insertTimePlayLength(1, 2);
        db.insertTimePauseLength(3, 4);
        db.insertTimePauseLength(5, 6);
        db.insertTimeInitialLength(7, 8);

        assertEquals("1:1:2", rows(db.getDataPickerPlay()));
        // Two pause inserts get ids 1 and 2, so ids count up separately in each table, and the
        // single play row and initial row both get id 1.
        assertEquals("1:3:4 2:5:6", rows(db.getDataPickerPause()));
        assertEquals("1:7:8", rows(db.getDataPickerInitial()));
    }

    @Test
    public void updateChangesTheRowWithThatIdOnly() {
        db.insertTimePlayLength(1, 1);
        db.insertTimePlayLength(2, 2);
        db.insertTimePauseLength(3, 3);
        db.insertTimePauseLength(4, 4);
        db.insertTimeInitialLength(5, 5);
        db.insertTimeInitialLength(6, 6);

        db.updatePlay(2, 10, 20);
        db.updatePause(1, 30, 40);
        db.updateInitial(2, 50, 59);
        // Id 7 matches no initial row, so this call must leave both rows unchanged.
        db.updateInitial(7, 0, 0);

        assertEquals("1:1:1 2:10:20", rows(db.getDataPickerPlay()));
        assertEquals("1:30:40 2:4:4", rows(db.getDataPickerPause()));
        assertEquals("1:5:5 2:50:59", rows(db.getDataPickerInitial()));
    }

    @Test
    public void upgradeLeavesTheThreeTablesEmpty() {
        db.insertTimePlayLength(1, 2);
        db.insertTimePauseLength(3, 4);
        db.insertTimeInitialLength(5, 6);

        db.onUpgrade(db.getWritableDatabase(), 1, 2);

        assertEquals("", rows(db.getDataPickerPlay()));
        assertEquals("", rows(db.getDataPickerPause()));
        assertEquals("", rows(db.getDataPickerInitial()));
    }
}
