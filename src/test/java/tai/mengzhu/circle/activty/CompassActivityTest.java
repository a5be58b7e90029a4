/*
 * Feeds built sensor events to the compass screens through Robolectric's sensor manager shadow and
 * reads the heading text they show. Each heading check then pauses the screen and sends the same
 * events again, to prove the screen stops listening on pause. The last test calls
 * onOrientationChanged directly to pin the direction label at each sector edge.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.yu.wai.kdk.d.kht.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import tai.mengzhu.circle.ad.AdActivity;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {
    private final ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.SENSOR_SERVICE));
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    // Lying flat with its top to the east: the field points north (the device's -x) and down.
    private void faceEast() {
        // Gravity along +z alone means the device lies face up.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { 0, 0, 9.81f }).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[] { -20, 0, -40 }).build());
    }

    private String headingShownBy(Class<? extends AdActivity> screen) {
        // The sensors must exist before the screen starts, since registering looks each one up
        // with getDefaultSensor.
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetic);
        ActivityController<? extends AdActivity> controller = Robolectric.buildActivity(screen).setup();
        faceEast();
        TextView heading = controller.get().findViewById(R.id.tv_compass);
        String shown = heading.getText().toString();
        controller.pause();
        // With the text cleared, any reading that still got through after pause would leave it
        // non-empty.
        heading.setText("");
        faceEast();
        assertEquals("no reading after onPause", "", heading.getText().toString());
        return shown;
    }

    @Test
    public void compassShowsTheSensorsHeading() {
        assertEquals("东90°", headingShownBy(CompassActivity.class));
    }

    @Test
    public void secondStyleShowsTheHeadingAndItsPointer() {
        assertEquals("东90°", headingShownBy(Compass1Activity.class));
        Compass1Activity activity = Robolectric.buildActivity(Compass1Activity.class).setup().get();
        ImageView pointer = activity.findViewById(R.id.iv_pointer);
        assertEquals(R.mipmap.index_icon, shadowOf(pointer.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void directionRulesAtTheSectorEdges() {
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        TextView heading = activity.findViewById(R.id.tv_compass);
        // Pairs on each side of 30, 60, 300 and 330: 30 is still north but 30.5 is northeast, 60
        // is already east but 59.5 is northeast, and the number is the whole part, so 59.5 shows
        // 59.
        float[] degrees = { 30, 30.5f, 60, 59.5f, 300, 300.5f, 330, 329.5f };
        String[] shown = { "北30°", "东北30°", "东60°", "东北59°", "西300°", "西北300°", "北330°", "西北329°" };
        for (int i = 0; i < degrees.length; i++) {
            activity.onOrientationChanged(degrees[i]);
            assertEquals(shown[i], heading.getText().toString());
        }
    }
}
