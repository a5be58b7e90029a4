/*
 * Robolectric tests of the flashlight and protractor screens. They drive each screen's views, then
 * reach the camera the code holds by reflection on private fields. Through Robolectric's camera
 * shadow they check flash mode, preview state and release. The CAMERA permission is granted first,
 * except in the test that covers its absence. TorchController is one shared instance, so its
 * camera field carries over from tap to tap within a test.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import com.yu.wai.kdk.d.kht.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tai.mengzhu.circle.util.TorchController;

@RunWith(RobolectricTestRunner.class)
public class CameraScreensTest {

    /**
     * Reads a private field declared on the owner's own class by name; a renamed field makes this
     * throw NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static Camera torchCamera() throws ReflectiveOperationException {
        return (Camera) field(TorchController.getInstance(), "camera");
    }

    /**
     * Without this grant, a tap asks for the permission instead of opening the camera, as
     * withoutThePermissionTheTorchStaysOut checks.
     */
    private static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static void assertIcon(int icon, ImageView view) {
        // The resource id the drawable was created from identifies which icon is shown.
        assertEquals(icon, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void flashlightTapsSwitchTheTorchAndLeavingPutsItOut() throws Exception {
        grantCamera();
        ActivityController<FlashlightActivity> controller = Robolectric.buildActivity(FlashlightActivity.class).setup();
        ImageView flashlight = controller.get().findViewById(R.id.iv_flashlight);
        flashlight.performClick();
        // The first tap leaves the shared instance holding an open camera in torch mode, and the
        // second releases that camera and clears the field.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, torchCamera().getParameters().getFlashMode());
        assertIcon(R.mipmap.ic_flashlight_on, flashlight);
        Camera lit = torchCamera();
        flashlight.performClick();
        assertTrue(shadowOf(lit).isReleased());
        assertNull(torchCamera());
        assertIcon(R.mipmap.ic_flashlight_off, flashlight);
        // The third tap lights the torch again, so destroying the screen is what must set flash
        // off and release this camera.
        flashlight.performClick();
        lit = torchCamera();
        controller.pause().stop().destroy();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, lit.getParameters().getFlashMode());
        assertTrue(shadowOf(lit).isReleased());
    }

    @Test
    public void withoutThePermissionTheTorchStaysOut() throws Exception {
        FlashlightActivity activity = Robolectric.buildActivity(FlashlightActivity.class).setup().get();
        ImageView flashlight = activity.findViewById(R.id.iv_flashlight);
        flashlight.performClick();
        // The tap requests CAMERA instead of switching, so no camera is held and the icon stays
        // off.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(torchCamera());
        assertIcon(R.mipmap.ic_flashlight_off, flashlight);
    }

    @Test
    public void protractorPreviewsWhileSwitchedOnAndReleasesTheCamera() throws Exception {
        grantCamera();
        ActivityController<AngleActivity> controller = Robolectric.buildActivity(AngleActivity.class).setup();
        SwitchCompat cameraSwitch = controller.get().findViewById(R.id.switch_camera);
        TextureView preview = controller.get().findViewById(R.id.texture_view);
        cameraSwitch.setChecked(true);
        assertEquals(View.VISIBLE, preview.getVisibility());
        // The switch opens the camera, but the preview waits for the surface texture, so the test
        // fires the view's listener by hand.
        Camera camera = (Camera) field(field(controller.get(), "angleMeter"), "camera");
        assertFalse(shadowOf(camera).isPreviewing());
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
        assertTrue(shadowOf(camera).isPreviewing());
        cameraSwitch.setChecked(false);
        assertEquals(View.INVISIBLE, preview.getVisibility());
        controller.pause().stop().destroy();
        // By the time the screen is destroyed, the camera the switch opened has been released.
        assertTrue(shadowOf(camera).isReleased());
    }
}
