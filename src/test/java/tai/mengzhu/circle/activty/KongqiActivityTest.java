/*
 * Robolectric tests of the air quality screen, run after StandInServer.start(). Each start waits
 * on the main looper until values or a toast appear. The tests cover the restored city, picking a
 * province and a city from the dialogs, and saving and restoring that choice in the weather_radar
 * preferences. They also cover an error answer, a province with no city, and readings that are
 * missing or not numbers.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yu.wai.kdk.d.kht.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import tai.mengzhu.circle.MainLooper;

@RunWith(RobolectricTestRunner.class)
public class KongqiActivityTest {
    /**
     * This is the file the screen saves province, city and city code into; the tests read it and
     * seed it directly.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("weather_radar", Context.MODE_PRIVATE);

    @Before
    public void startStandIn() throws Exception {
        StandInServer.start();
    }

    private static String text(KongqiActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Starts the screen and waits for its first answer: the values, or a toast.
    private static KongqiActivity start() throws Exception {
        KongqiActivity activity = Robolectric.buildActivity(KongqiActivity.class).setup().get();
        // The wait gives up after 10 s without failing, and the assertions that follow then report
        // what is missing.
        MainLooper.idleUntil(() -> !text(activity, R.id.co).isEmpty() || ShadowToast.getLatestToast() != null, 10000);
        return activity;
    }

    // Then runs the main looper, as the phone would: butterknife takes no click until it has.
    private static void pick(int... items) {
        for (int item : items) {
            // Each click acts on the newest dialog, so pick(2, 0) chooses the third province and
            // then the first city of the dialog that choice opens.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theRestoredCityShowsItsSixValues() throws Exception {
        KongqiActivity activity = start();
        assertEquals("北京", text(activity, R.id.tv_main1_title));
        int[] values = { R.id.co, R.id.no2, R.id.o3, R.id.pm10, R.id.pm25, R.id.so2 };
        int[] bars = { R.id.co_progress, R.id.no2_progress, R.id.o3_progress, R.id.pm10_progress, R.id.pm25_pragress,
                R.id.so2_progress };
        // Each bar's progress is the whole part of its value, so 0.6 gives 0 and 68 gives 68.
        String[] shown = { "0.6", "32", "45", "68", "41", "3" };
        for (int i = 0; i < values.length; i++) {
            assertEquals(shown[i], text(activity, values[i]));
            assertEquals((int) Float.parseFloat(shown[i]), ((ProgressBar) activity.findViewById(bars[i])).getProgress());
        }
    }

    @Test
    public void aPickedCityIsSavedShownAndRestored() throws Exception {
        KongqiActivity activity = start();
        activity.findViewById(R.id.tv_main1_title).performClick();
        pick(2, 0);
        // The new city's values arrive asynchronously, so the test waits until co shows that
        // city's value.
        assertTrue(MainLooper.idleUntil(() -> text(activity, R.id.co).equals("0.8"), 10000));
        assertEquals("广州", text(activity, R.id.tv_main1_title));
        assertEquals("广东", prefs.getString("weather_province", null));
        assertEquals("广州", prefs.getString("weather_city", null));
        // The saved code is the one CityCodeResolver holds for this city.
        assertEquals("101280101", prefs.getString("weather_city_num", null));
        // A fresh start reads the saved city instead of the default.
        KongqiActivity restarted = start();
        assertEquals("广州", text(restarted, R.id.tv_main1_title));
        assertEquals("29", text(restarted, R.id.pm25));
    }

    @Test
    public void anErrorStatusShowsTheToast() throws Exception {
        // A seeded city code whose answer is an error status gives the toast and leaves the values
        // empty.
        prefs.edit().putString("weather_city_num", "101999999").commit();
        KongqiActivity activity = start();
        assertEquals("天气查询错误！", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.co));
    }

    @Test
    public void aProvinceWithNoCityOnlyShowsTheTip() throws Exception {
        KongqiActivity activity = start();
        activity.findViewById(R.id.tv_main1_title).performClick();
        // The fifth province has no city, so only the tip shows: the title keeps the old city and
        // nothing is saved.
        pick(4);
        assertEquals("暂不支持该地区查询", ShadowToast.getTextOfLatestToast());
        assertEquals("北京", text(activity, R.id.tv_main1_title));
        assertNull(prefs.getString("weather_city", null));
    }

    @Test
    public void aMissingOrNonNumericValueLeavesItsBarAtZero() throws Exception {
        // With this city, o3 shows empty and pm10 shows "-"; neither parses as a number, so both
        // bars stay at 0 while pm25's bar still reaches 18.
        prefs.edit().putString("weather_city_num", "101320101").commit();
        KongqiActivity activity = start();
        assertEquals("", text(activity, R.id.o3));
        assertEquals(0, ((ProgressBar) activity.findViewById(R.id.o3_progress)).getProgress());
        assertEquals("-", text(activity, R.id.pm10));
        assertEquals(0, ((ProgressBar) activity.findViewById(R.id.pm10_progress)).getProgress());
        assertEquals(18, ((ProgressBar) activity.findViewById(R.id.pm25_pragress)).getProgress());
    }
}
