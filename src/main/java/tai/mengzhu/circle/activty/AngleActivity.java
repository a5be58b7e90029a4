/*
 * Shows a camera preview on a TextureView for the protractor screen, switched on and off by a
 * SwitchCompat. Turning the switch on passes a prompt, a callback and the camera permission name
 * to a.a, and the callback's b() calls startAngleMeter. That method makes the preview visible and,
 * on the first call only, builds an AngleMeter on the view and starts its preview. Turning the
 * switch off only hides the view, so the meter stays alive until onDestroy releases it and clears
 * the field.
 */
package tai.mengzhu.circle.activty;

import android.view.TextureView;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SwitchCompat;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.c.b.a;
import com.yu.wai.kdk.d.kht.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.AngleMeter;

public final class AngleActivity extends AdActivity {
    /**
     * Map from view id to View, filled lazily by findCachedViewById and null until the first
     * lookup.
     */
    private HashMap viewCache;
    private AngleMeter angleMeter;

    @RequiresApi(21)
    private void startAngleMeter() {
        TextureView textureView = (TextureView)this.findCachedViewById(R.id.texture_view);
        Intrinsics.checkNotNullExpressionValue(textureView, "texture_view");
        textureView.setVisibility(View.VISIBLE);
        // The guard means later switch-ons reuse the one AngleMeter and only make the view visible
        // again, instead of building a second meter on the same view.
        if (this.angleMeter == null) {
            TextureView preview = (TextureView)this.findCachedViewById(R.id.texture_view);
            Intrinsics.checkNotNullExpressionValue(preview, "texture_view");
            this.angleMeter = new AngleMeter(this, preview);
            this.angleMeter.startPreview();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_angle;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout)this.findCachedViewById(R.id.topbar)).setTitle("量角器");
        ((QMUITopBarLayout)this.findCachedViewById(R.id.topbar)).addLeftImageButton(R.mipmap.back, R.id.qmui_topbar_item_left_back).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AngleActivity.this.finish();
            }
        });
        ((SwitchCompat)this.findCachedViewById(R.id.switch_camera)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    // The anonymous a.a_2 supplies two callbacks: b() is the branch that starts
                    // the meter, and a() passes itself to a.a_2.a_3.a.
                    a.a(activity, "用于量角器测量打开摄像头", new a.a_2() {

                        public void a() {
                            a.a_2.a_3.a(this);
                        }

                        public void b() {
                            startAngleMeter();
                        }
                    }, "android.permission.CAMERA");
                } else {
                    TextureView textureView = (TextureView)findCachedViewById(R.id.texture_view);
                    Intrinsics.checkNotNullExpressionValue(textureView, "texture_view");
                    textureView.setVisibility(View.INVISIBLE);
                }

            }
        });
    }

    // Looks views up once and keeps them by id
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // An id absent from the layout makes findViewById return null. That null is stored, but
        // get still yields null, so the lookup repeats on every call.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    @RequiresApi(21)
    protected void onDestroy() {
        super.onDestroy();
        AngleMeter meter = this.angleMeter;
        if (meter != null) {
            meter.release();
        }

        // Dropping the reference after release keeps the released meter from being used again on
        // this instance.
        this.angleMeter = null;
    }

}
