/*
 * Thin wrapper over one private SharedPreferences file chosen by name: each read returns the
 * stored value or the given default.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the SharedPreferences of one name.
 */
public class PreferenceStore {
    private final SharedPreferences prefs;

    public PreferenceStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but the value can be read back in this process
        // at once.
        prefs.edit().putString(key, value).apply();
    }
}
