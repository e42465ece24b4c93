/*
 * Lists sound names as rows, each with a radio button whose circle is hidden, and remembers the
 * chosen row in the default shared preferences under the key "Code". Tapping a row's button stores
 * that row's 1-based position and redraws the list. While drawing, getView reads the stored value
 * back and checks only the row whose position plus one matches it.
 */
package mitetix.ringtones.funny.sounds;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

public class SoundArrayAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final String[] values;
    /**
     * Row labels are taken from SoundName by position, while values only sets the row count
     * through the superclass, so SoundName needs at least as many entries as values.
     */
    private final String[] SoundName;
    static int selectedPosition = 0;
    public SharedPreferences preferences;
    SharedPreferences sharedPreferences;
    String valueName = "";
    int savedCode = -1;

    public SoundArrayAdapter(Context context, String[] values,
                             String[] SoundName) {
        super(context, R.layout.list_mobile, values);
        this.context = context;
        this.values = values;
        this.SoundName = SoundName;
    }

    private void SavePreferences(String key, String value) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes synchronously, so the new value is in place before notifyDataSetChanged
        // makes getView read it again.
        editor.commit();
    }

    private String LoadPreferences(String name) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // When nothing is stored yet, the default "1" is returned, so the first row (position 0)
        // shows as checked.
        return sharedPreferences.getString(name ,"1");
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowView = inflater.inflate(R.layout.list_mobile, parent, false);
        TextView textView = (TextView) rowView.findViewById(R.id.label);
        final RadioButton rb = (RadioButton) rowView.findViewById(R.id.radioButton);
        rb.setButtonDrawable(android.R.color.transparent);
        textView.setText(SoundName[position]);
        rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SavePreferences("Code", Integer.toString(position + 1));
                notifyDataSetChanged();
            }
        });
        if (LoadPreferences("Code").equals(null))
        {
            if(position != selectedPosition)
            {
                rb.setChecked(false);
            }
            else
            {
                rb.setChecked(true);
            }
        }
        else
        {
            // "Code" holds the 1-based position of the selected sound
            savedCode = Integer.parseInt(LoadPreferences("Code"));
            // For example, a stored code of "3" checks the row at position 2 and unchecks every
            // other row.
            if(position+1 != savedCode)
            {
                rb.setChecked(false);
            }
            else
            {
                rb.setChecked(true);
            }
        }

        return rowView;
    }
}
