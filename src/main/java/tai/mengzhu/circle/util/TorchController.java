/*
 * One shared instance holds the back camera while the torch is lit. Turning the torch on opens the
 * camera if needed, sets torch flash mode and starts the preview. Turning it off sets flash off,
 * stops the preview and releases the camera.
 */
package tai.mengzhu.circle.util;

import android.hardware.Camera;

/**
 * Lights and puts out the torch of the back camera.
 */
public final class TorchController {

    public interface Callback {
        void onSwitched(boolean result);
    }

    private static final TorchController INSTANCE = new TorchController();

    private Camera camera;

    private TorchController() {
    }

    public static TorchController getInstance() {
        return INSTANCE;
    }

    /**
     * Tells the callback whether the switch took.
     */
    public void switchTorch(boolean on, Callback callback) {
        boolean result;
        try {
            // Turning off when no camera is open changes nothing, yet still reports true.
            if (on && camera == null) {
                camera = Camera.open();
            }
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
                if (on) {
                    camera.startPreview();
                } else {
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                }
            }
            result = true;
        } catch (RuntimeException e) {
            // Any runtime failure of these camera calls, such as Camera.open finding the camera
            // busy, is reported as false instead of thrown.
            result = false;
        }
        callback.onSwitched(result);
    }
}
