package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.d.b;
import com.github.gzuliyujiang.wheelpicker.d.c;
import com.github.gzuliyujiang.wheelpicker.d.f_2;

import java.util.Arrays;

/**
 * Stand-in for the wheel picker library's address picker, under the short names that the code
 * calls: a dialog lists the provinces of a small table, then the picked province's cities.
 */
public class a {

    public interface a_2 {
        void a(f_2 province, b city, c county);
    }

    // Each row is a province and its cities; a province with no city is picked alone.
    private static final String[][] ADDRESSES = {
            { "北京", "北京" },
            { "上海", "上海" },
            { "广东", "广州", "深圳" },
            { "浙江", "杭州" },
            { "澳门" },
    };

    private final Activity activity;
    private a_2 listener;

    public a(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only mode 1, province and city, is served: no county is ever picked.
     */
    public void C(int mode) {
    }

    public void F(a_2 listener) {
        this.listener = listener;
    }

    public void show() {
        String[] provinces = new String[ADDRESSES.length];
        for (int i = 0; i < ADDRESSES.length; i++) {
            provinces[i] = ADDRESSES[i][0];
        }
        new AlertDialog.Builder(activity).setItems(provinces, (dialog, i) -> showCities(ADDRESSES[i])).show();
    }

    private void showCities(String[] address) {
        f_2 province = new f_2(address[0]);
        if (address.length == 1) {
            listener.a(province, null, null);
            return;
        }
        String[] cities = Arrays.copyOfRange(address, 1, address.length);
        new AlertDialog.Builder(activity).setTitle(address[0])
                .setItems(cities, (dialog, i) -> listener.a(province, new b(cities[i]), null)).show();
    }
}
