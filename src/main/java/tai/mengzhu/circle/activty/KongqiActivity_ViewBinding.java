/*
 * Binds KongqiActivity's annotated fields to views inside the given source view and attaches its
 * click handlers. Utils.findRequiredView and findRequiredViewAsType look up each id and check its
 * type. The description strings name the field or method in the error raised if a view is absent
 * or of the wrong type. The title and back views get DebouncingOnClickListener instances that
 * forward to target.onClick, which tells the two apart by id.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.wai.kdk.d.kht.R;

public class KongqiActivity_ViewBinding implements Unbinder {
    @UiThread
    public KongqiActivity_ViewBinding(KongqiActivity target, View source) {

        //title
        View view = Utils.findRequiredView(source, R.id.tv_main1_title, "field 'tv_main1_title' and method 'onClick'");
        // The title is looked up once, and the same view serves both the field and the click
        // listener below.
        target.tv_main1_title = Utils.castView(view, R.id.tv_main1_title, "field 'tv_main1_title'", TextView.class);
        // DebouncingOnClickListener drops clicks that follow immediately after an earlier one, so
        // a rapid double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Each pollutant has a TextView here and a matching ProgressBar below; showAirQuality
        // fills each pair from the same aqi field.
        target.co = Utils.findRequiredViewAsType(source, R.id.co, "field 'co'", TextView.class);//一氧化碳
        target.no2 = Utils.findRequiredViewAsType(source, R.id.no2, "field 'no2'", TextView.class);//二氧化氮
        target.o3 = Utils.findRequiredViewAsType(source, R.id.o3, "field 'o3'", TextView.class);//臭氧
        target.pm10 = Utils.findRequiredViewAsType(source, R.id.pm10, "field 'pm10'", TextView.class);//可吸入颗粒物
        target.pm25 = Utils.findRequiredViewAsType(source, R.id.pm25, "field 'pm25'", TextView.class);//细颗粒物
        target.so2 = Utils.findRequiredViewAsType(source, R.id.so2, "field 'so2'", TextView.class);//二氧化硫
        target.pm25_pragress = Utils.findRequiredViewAsType(source, R.id.pm25_pragress, "field 'pm25_pragress'", ProgressBar.class);//细颗粒物
        target.o3_progress = Utils.findRequiredViewAsType(source, R.id.o3_progress, "field 'o3_progress'", ProgressBar.class);
        target.so2_progress = Utils.findRequiredViewAsType(source, R.id.so2_progress, "field 'so2_progress'", ProgressBar.class);
        target.no2_progress = Utils.findRequiredViewAsType(source, R.id.no2_progress, "field 'no2_progress'", ProgressBar.class);
        target.pm10_progress = Utils.findRequiredViewAsType(source, R.id.pm10_progress, "field 'pm10_progress'", ProgressBar.class);
        target.co_progress = Utils.findRequiredViewAsType(source, R.id.co_progress, "field 'co_progress'", ProgressBar.class);//一氧化碳
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // The back view is not kept in a field; only its click listener is set.
        Utils.findRequiredView(source, R.id.back, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {

    }
}
