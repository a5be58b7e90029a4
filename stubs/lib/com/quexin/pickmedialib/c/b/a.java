package com.quexin.pickmedialib.c.b;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the media library's permission helper, under the short names that the code calls:
 * b() once every permission is granted, a() when one is refused.
 */
public final class a {

    public interface a_2 {
        /**
         * A permission was refused.
         */
        void a();

        /**
         * Every permission is granted.
         */
        void b();

        /**
         * What a() falls back to: nothing more is done.
         */
        final class a_3 {
            public static void a(a_2 callback) {
            }
        }
    }

    private a() {
    }

    public static void a(Activity activity, String reason, a_2 callback, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.b();
            return;
        }
        Toast.makeText(activity, reason, Toast.LENGTH_LONG).show();
        Request request = new Request();
        request.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(request, null).commitNow();
        request.requestPermissions(permissions, 1);
    }

    /**
     * Receives the system's answer to one request.
     */
    public static class Request extends Fragment {
        a_2 callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            requireFragmentManager().beginTransaction().remove(this).commit();
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                callback.b();
            } else {
                callback.a();
            }
        }
    }
}
