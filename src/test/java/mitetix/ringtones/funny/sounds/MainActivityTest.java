/*
 * Starts MainActivity under Robolectric and checks the sound list and which row's radio button is
 * checked. The rows helper reads only the rows the ListView has laid out, joining each label and
 * putting a star after a checked one. Tapping the third row's button (index 2) should store "3",
 * its one-based position, as the default preference "Code" and keep that row checked after a fresh
 * start.
 */
package mitetix.ringtones.funny.sounds;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static ListView start() {
        return Robolectric.setupActivity(MainActivity.class).getListView();
    }

    /** Each row as its name, with "*" after the marked one. */
    private static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.append(((TextView) row.findViewById(R.id.label)).getText());
            out.append(((RadioButton) row.findViewById(R.id.radioButton)).isChecked() ? "* " : " ");
        }
        return out.toString().trim();
    }

    @Test
    public void listsTheSoundsWithTheFirstMarkedWhenNothingIsSaved() {
        assertEquals("Duck* Cow Horn Laugh", rows(start()));
    }

    @Test
    public void tappingAMarkerSavesAndMarksThatRowAcrossStarts() {
        ListView list = start();

        list.getChildAt(2).findViewById(R.id.radioButton).performClick();
        // Runs pending main-thread work so the click's effects are complete before the preference
        // and rows are read.
        ShadowLooper.idleMainLooper();

        assertEquals("3", PreferenceManager.getDefaultSharedPreferences(list.getContext())
                .getString("Code", null));
        assertEquals("Duck Cow Horn* Laugh", rows(list));
        assertEquals("Duck Cow Horn* Laugh", rows(start()));
    }
}
