package tai.mengzhu.circle.util;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;

import java.io.IOException;

/**
 * Shows the back camera's preview in a TextureView, turned to the screen's rotation.
 */
public class AngleMeter implements TextureView.SurfaceTextureListener {
    private final Activity activity;
    private final TextureView textureView;
    private Camera camera;

    public AngleMeter(Activity activity, TextureView textureView) {
        this.activity = activity;
        this.textureView = textureView;
    }

    /**
     * Opens the camera; the preview starts as soon as the view's surface texture is available.
     */
    public void startPreview() {
        camera = Camera.open();
        if (textureView.isAvailable()) {
            startPreview(textureView.getSurfaceTexture());
        } else {
            textureView.setSurfaceTextureListener(this);
        }
    }

    private void startPreview(SurfaceTexture surface) {
        if (camera == null) {
            return;
        }
        try {
            // A back camera is mounted turned by 90 degrees from the natural portrait.
            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            camera.setDisplayOrientation((360 + 90 - rotation * 90) % 360);
            camera.setPreviewTexture(surface);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        startPreview(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
