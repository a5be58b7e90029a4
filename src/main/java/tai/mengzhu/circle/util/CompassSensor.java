/*
 * Listens to the accelerometer and the magnetic field sensor and keeps the latest reading of each.
 * Once both have arrived, each new event turns them into a rotation matrix and then an azimuth for
 * the listener. register starts the readings and unregister stops all of them. Readings taken
 * before a listener is set are kept but not reported.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Turns accelerometer and magnetic field readings into a heading in degrees, 0 up to 360, with 0
 * at magnetic north and 90 at east.
 */
public class CompassSensor implements SensorEventListener {

    public interface OrientationListener {
        void onOrientationChanged(float degree);
    }

    private final SensorManager sensorManager;
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private boolean hasGravity;
    private boolean hasGeomagnetic;
    private OrientationListener listener;

    public CompassSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setListener(OrientationListener listener) {
        this.listener = listener;
    }

    public void register() {
        // A sensor type the device lacks is skipped, and without both types no heading is ever
        // reported.
        for (int type : new int[] { Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD }) {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    public void unregister() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Copying into a fixed array means each reading replaces the last one of the same
            // type.
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        float[] rotation = new float[9];
        // getRotationMatrix returns false when the two vectors can't give a matrix, for example in
        // free fall, and then nothing is reported.
        if (!hasGravity || !hasGeomagnetic || listener == null
                || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = SensorManager.getOrientation(rotation, new float[3]);
        // The azimuth comes back in radians from -π to π; after conversion, adding 360 and taking
        // the remainder maps -90 to 270 while 90 stays 90.
        float degree = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
        listener.onOrientationChanged(degree);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
