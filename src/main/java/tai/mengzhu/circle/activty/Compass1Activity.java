/*
 * Compass screen that rotates a dial image to follow heading readings and writes the heading as
 * text. initViews loads the dial and pointer images from resource ids saved under "lp" and "zz" in
 * the "data" prefs, with built-in images as fallbacks. It then creates a CompassSensor with this
 * activity as its listener. The sensor is registered in onResume and unregistered in onPause, so
 * readings arrive only while the screen is in front. Each reading goes through
 * onOrientationChanged to updateCompass, which animates the dial from its last angle to the new
 * one.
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

public final class Compass1Activity extends AdActivity implements CompassSensor.OrientationListener {
    private HashMap viewCache;
    private CompassSensor compassSensor;
    /**
     * Angle the previous animation left the dial at. It is the negated last heading and starts at
     * 0.
     */
    private float lastRotation;
    private PrefsHelper prefs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compass1;
    }

    @Override
    protected void initViews() {
        this.prefs = new PrefsHelper(this.activity, "data");
        ImageView image = (ImageView) this.findCachedViewById(R.id.iv_compass);
        // The stored int is used directly as a drawable resource id, so whatever writes "lp" and
        // "zz" must store resource ids.
        image.setImageResource(this.prefs.getInt("lp", R.mipmap.ic_compass1));
        image = (ImageView) this.findCachedViewById(R.id.iv_pointer);
        image.setImageResource(this.prefs.getInt("zz", R.mipmap.index_icon));
        this.compassSensor = new CompassSensor(this.context);
        this.compassSensor.setListener(this);

        ((QMUIAlphaImageButton) this.findCachedViewById(R.id.ib_back)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Compass1Activity.this.finish();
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

    @SuppressLint("SetTextI18n")
    private void updateCompass(float degree) {
        // Rotating by -degree around the image centre (0.5 of its own width and height) turns the
        // dial against the heading, so a heading of 90 turns the dial to -90. Starting from
        // lastRotation makes each 200 ms animation continue from where the previous one ended.
        RotateAnimation ra = new RotateAnimation(this.lastRotation, -degree, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        ra.setDuration(200L);
        ((ImageView) this.findCachedViewById(R.id.iv_compass)).startAnimation(ra);
        this.lastRotation = -degree;
        StringBuilder sb = new StringBuilder();
        sb.append((int) degree).append("°");
        String direction = "西";
        // Sectors: 330 and above or 30 and below is north. The open ranges 30–60, 120–150 and
        // 210–240 are the diagonals, and the closed ranges 60–120, 150–210 and 240–300 are the
        // cardinals. Whatever remains, above 300 and below 330, is northwest. For example, 45
        // gives 东北, and 300 ends in the 240–300 branch with the initial value 西.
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
        // The label is the sector name followed by the heading truncated to int, so 123.9 gives
        // 东南123°.
        compassText.setText(direction + (int) degree + "°");
    }

    @Override
    public void onOrientationChanged(float degree) {
        // Listener callback registered in initViews; each reading is handed straight to
        // updateCompass.
        this.updateCompass(degree);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CompassSensor sensor = this.compassSensor;
        if (sensor != null) {
            // Stops readings while the screen is not in front. It is paired with register in
            // onResume, and the null checks skip both calls if no sensor exists.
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
