package tai.mengzhu.circle;

import com.yu.wai.kdk.d.kht.R;

/**
 * The view ids that the screens read as R$id.x, each equal to the app's R.id.x.
 */
public final class R$id {
    public static final int texture_view = R.id.texture_view;
    public static final int topbar = R.id.topbar;
    public static final int switch_camera = R.id.switch_camera;
    public static final int iv_compass = R.id.iv_compass;
    public static final int iv_pointer = R.id.iv_pointer;
    public static final int ib_back = R.id.ib_back;
    public static final int btn_back = R.id.btn_back;
    public static final int tv_compass = R.id.tv_compass;
    public static final int iv_flashlight = R.id.iv_flashlight;
}
