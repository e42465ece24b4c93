/*
 * Shows the names from the sounds string array as a list, passing that same array as both arrays
 * given to SoundArrayAdapter.
 */
package mitetix.ringtones.funny.sounds;

import android.app.ListActivity;
import android.os.Bundle;

public class MainActivity extends ListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] sounds = getResources().getStringArray(R.array.sounds);
        setListAdapter(new SoundArrayAdapter(this, sounds, sounds));
    }
}
