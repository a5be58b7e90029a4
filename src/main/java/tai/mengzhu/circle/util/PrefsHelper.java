package tai.mengzhu.circle.util;

import android.content.Context;

/**
 * The compass screens' name for PreferenceStore.
 */
public class PrefsHelper extends PreferenceStore {

    public PrefsHelper(Context context, String name) {
        super(context, name);
    }
}
