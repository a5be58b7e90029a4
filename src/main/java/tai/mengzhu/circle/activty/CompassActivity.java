/*
 * Compass screen with a single dial image that turns against each heading reading and a text label
 * showing the matching direction. initViews wires the back button, sets the dial from the resource
 * id saved under "lp" in the "data" prefs (falling back to a built-in image), and creates a
 * CompassSensor with this activity as listener. onResume registers the sensor and onPause
 * unregisters it. Each reading flows through onOrientationChanged into updateCompass, which
 * animates the dial from lastRotation and relabels the text.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.yu.wai.kdk.d.kht.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.CompassSensor;
import tai.mengzhu.circle.util.PrefsHelper;

public final class CompassActivity extends AdActivity implements CompassSensor.OrientationListener {
    private HashMap viewCache;
    private CompassSensor compassSensor;
    /**
     * Rotation applied by the last animation, equal to minus the last heading; 0 before any
     * reading.
     */
    private float lastRotation;
    private PrefsHelper prefs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compass;
    }

    @Override
    protected void initViews() {
        ((QMUIAlphaImageButton) this.findCachedViewById(R.id.btn_back)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                CompassActivity.this.finish();
            }
        });
        this.prefs = new PrefsHelper(this.activity, "data");
        ImageView image = (ImageView) this.findCachedViewById(R.id.iv_compass);
        // The prefs value is taken as a drawable resource id as it stands.
        image.setImageResource(this.prefs.getInt("lp", R.mipmap.ic_compass));
        this.compassSensor = new CompassSensor(this.context);
        this.compassSensor.setListener(this);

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

    @SuppressLint("SetTextI18n")
    private void updateCompass(float degree) {
        // The dial turns to -degree about its own centre so the drawn north keeps pointing north:
        // a heading of 200 rotates it to -200. Each 200 ms animation starts from lastRotation so
        // successive readings chain smoothly.
        RotateAnimation ra = new RotateAnimation(this.lastRotation, -degree, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        ra.setDuration(200L);
        ((ImageView) this.findCachedViewById(R.id.iv_compass)).startAnimation(ra);
        this.lastRotation = -degree;
        StringBuilder sb = new StringBuilder();
        sb.append((int) degree).append("°");
        String direction = "西";
        // North covers 330 and up and 30 and down. The diagonals use open ranges (30–60, 120–150,
        // 210–240) and the cardinals closed ones (60–120, 150–210, 240–300), so boundary values
        // such as 60 or 210 count as cardinal. Anything above 300 and below 330 is 西北, and the
        // 240–300 branch keeps the initial 西.
        if (!(degree >= 330) && !(degree <= 30)) {
            if (degree > 30 && degree < 60) {
                sb.append("东北");
                direction = "东北";
            } else if (degree >= 60 && degree <= 120) {
                sb.append("东");
                direction = "东";
            } else if (degree > 120 && degree < 150) {
                sb.append("东南");
                direction = "东南";
            } else if (degree >= 150 && degree <= 210) {
                sb.append("南");
                direction = "南";
            } else if (degree > 210 && degree < 240) {
                sb.append("西南");
                direction = "西南";
            } else if (degree >= 240 && degree <= 300) {
                sb.append("西");
            } else {
                sb.append("西北");
                direction = "西北";
            }
        } else {
            sb.append("北");
            direction = "北";
        }

        TextView compassText = (TextView) this.findCachedViewById(R.id.tv_compass);
        Intrinsics.checkNotNullExpressionValue(compassText, "tv_compass");
        // Shows the direction then the truncated degree, e.g. 15.6 gives 北15°.
        compassText.setText(direction + (int) degree + "°");
    }

    @Override
    public void onOrientationChanged(float degree) {
        // Forwards every sensor reading to updateCompass.
        this.updateCompass(degree);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CompassSensor sensor = this.compassSensor;
        if (sensor != null) {
            // Readings stop while paused; onResume registers again.
            sensor.unregister();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        CompassSensor sensor = this.compassSensor;
        if (sensor != null) {
            sensor.register();
        }

    }
}
