/*
 * Flashlight screen: tapping the lamp image passes a prompt, a callback and the camera permission
 * name to a.a, and the callback's b() calls toggleTorch. toggleTorch passes the current torchOn
 * flag to the TorchController singleton and, in its callback, swaps the lamp image and flips the
 * flag. onDestroy runs one more toggle when torchOn is false, so leaving the screen with the torch
 * lit switches it off.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.c.b.a;
import com.yu.wai.kdk.d.kht.R;

import java.util.HashMap;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.TorchController;

public final class FlashlightActivity extends AdActivity {
    // Flips after every switch; false while the torch is lit
    private boolean torchOn = true;
    private HashMap viewCache;

    private void toggleTorch() {
        // The flag is sent as it stands and flipped only inside the callback, so the image and
        // flag change only when switchTorch calls back.
        TorchController.getInstance().switchTorch(this.torchOn, new TorchController.Callback() {
            public final void onSwitched(boolean result) {
                // Here true means the call just lit the torch: the lit image is shown and the flag
                // becomes false, matching the field's rule.
                if (torchOn) {
                    ((ImageView) findCachedViewById(R.id.iv_flashlight)).setImageResource(R.mipmap.ic_flashlight_on);
                    torchOn = false;
                } else {
                    ((ImageView) findCachedViewById(R.id.iv_flashlight)).setImageResource(R.mipmap.ic_flashlight_off);
                    torchOn = true;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flashlight;
    }

    @Override
    protected void initViews() {
        ((QMUIAlphaImageButton) this.findCachedViewById(R.id.btn_back)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                FlashlightActivity.this.finish();
            }
        });
        ((ImageView) this.findCachedViewById(R.id.iv_flashlight)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                a.a(activity, "手电筒", new a.a_2() {
                    public void a() {
                        a.a_2.a_3.a(this);
                    }

                    public void b() {
                        toggleTorch();
                    }
                }, "android.permission.CAMERA");
            }
        });
    }

    // Looks views up once and keeps them by id
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // false means lit (see the field), so this toggle turns the torch off on exit.
        if (!this.torchOn) {
            this.toggleTorch();
        }

    }
}
