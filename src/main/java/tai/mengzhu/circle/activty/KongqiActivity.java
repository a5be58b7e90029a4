/*
 * Air-quality screen for one city. initViews restores province, city and city code from the
 * "weather_radar" prefs, shows the city in the title, fetches data and loads the banner views.
 * Tapping the title opens a wheel picker. A pick goes through onCityPicked to resolveCityCode,
 * which looks up a code for the city name and, only if one is found, saves all three values and
 * fetches again. fetchWeather queries with the code prefixed by "weathercn:", and a successful
 * reply is passed to showAirQuality, which fills six pollutant texts and their progress bars.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.d.b;
import com.github.gzuliyujiang.wheelpicker.d.c;
import com.github.gzuliyujiang.wheelpicker.d.f_2;
import com.yu.wai.kdk.d.kht.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tai.mengzhu.circle.api.WeatherApi;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.CityCodeResolver;
import tai.mengzhu.circle.util.PreferenceStore;
import tai.mengzhu.circle.entity.XmWeatherModel;

public class KongqiActivity extends AdActivity {
    /**
     * Default code paired with the default 北京 names. initViews overwrites it with the saved code,
     * and resolveCityCode replaces it after a pick.
     */
    private String cityCode = "101010100";

    private String province = "北京", city = "北京";

    @BindView(R.id.tv_main1_title)
    TextView tv_main1_title;

    @BindView(R.id.co)
    TextView co;
    @BindView(R.id.no2)
    TextView no2;
    @BindView(R.id.o3)
    TextView o3;
    @BindView(R.id.pm10)
    TextView pm10;
    @BindView(R.id.pm25)
    TextView pm25;
    @BindView(R.id.so2)
    TextView so2;

    @BindView(R.id.pm25_pragress)
    ProgressBar pm25_pragress;
    @BindView(R.id.o3_progress)
    ProgressBar o3_progress;
    @BindView(R.id.so2_progress)
    ProgressBar so2_progress;
    @BindView(R.id.no2_progress)
    ProgressBar no2_progress;
    @BindView(R.id.pm10_progress)
    ProgressBar pm10_progress;
    @BindView(R.id.co_progress)
    ProgressBar co_progress;

    private PreferenceStore prefStore;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private void resolveCityCode() {
        // An empty or null code leaves the code, title, prefs and data unchanged.
        String code = CityCodeResolver.getCityCode(city);
        if (!TextUtils.isEmpty(code)) {
            cityCode = code;
            tv_main1_title.setText(city);
            prefStore.putString("weather_province", province);
            prefStore.putString("weather_city_num", cityCode);
            prefStore.putString("weather_city", city);
            fetchWeather();
        }
    }

    /**
     * A null second argument shows an error tip on the title and changes nothing. Otherwise
     * province and city are set from p.c() and c.c() before the code lookup; the third argument is
     * ignored.
     */
    private void onCityPicked(f_2 p, b c, c county) {
        if (c != null) {
            province = p.c();
            city = c.c();
            resolveCityCode();
        } else showErrorTip(tv_main1_title, "暂不支持该地区查询");
    }

    /**
     * If aqi is null, the previous values stay on screen. Each text view gets the raw string and
     * its bar gets toProgress of that same string.
     */
    private void showAirQuality(XmWeatherModel m) {
        XmWeatherModel.ApiModel aqi = m.getAqi();
        if (aqi != null) {
            co.setText(aqi.getCo());
            co_progress.setProgress(toProgress(aqi.getCo()));
            no2.setText(aqi.getNo2());
            no2_progress.setProgress(toProgress(aqi.getNo2()));
            o3.setText(aqi.getO3());
            o3_progress.setProgress(toProgress(aqi.getO3()));
            pm10.setText(aqi.getPm10());
            pm10_progress.setProgress(toProgress(aqi.getPm10()));
            pm25.setText(aqi.getPm25());
            pm25_pragress.setProgress(toProgress(aqi.getPm25()));
            so2.setText(aqi.getSo2());
            so2_progress.setProgress(toProgress(aqi.getSo2()));
        }
    }

    // The progress bar gets the value truncated to int, e.g. "12.7" becomes 12; a null or
    // non-numeric field gives 0.
    private static int toProgress(String value) {
        try {
            return value == null ? 0 : (int) Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void fetchWeather() {
        // A new Retrofit client is built on every fetch. GsonConverterFactory turns the JSON reply
        // into an XmWeatherModel.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://weatherapi.market.xiaomi.com");
        builder.addConverterFactory(GsonConverterFactory.create());
        WeatherApi weatherApi = builder.build().create(WeatherApi.class);
        Call<XmWeatherModel> call = weatherApi.getWeather("0", "0",
                "weathercn:" + cityCode, "1", "YOUR_APP_KEY",
                "YOUR_SIGN", "false", "zh_cn");
        // enqueue runs the request off the main thread. On Android, Retrofit delivers both
        // callbacks on the main thread, which the Toast and view updates here rely on.
        call.enqueue(new Callback<XmWeatherModel>() {
            @Override
            public void onFailure(Call<XmWeatherModel> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(Call<XmWeatherModel> call,
                    Response<XmWeatherModel> response) {
                Log.i("", "response =" + response);
                // isSuccessful is true only for HTTP 200–299. Any other status gives the same
                // error toast as a network failure.
                if (response.isSuccessful()) {
                    showAirQuality(response.body());
                } else Toast.makeText(activity, "天气查询错误！", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showCityPicker() {
        com.github.gzuliyujiang.wheelpicker.a picker = new com.github.gzuliyujiang.wheelpicker.a(activity);
        picker.C(1);
        picker.F((p, c, county) -> onCityPicked(p, c, county));
        picker.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.actvitiy_kongqi;
    }

    @Override
    protected void initViews() {
        prefStore = new PreferenceStore(activity, "weather_radar");
        // Each saved value falls back to the current field, so a first launch uses the declared
        // defaults.
        province = prefStore.getString("weather_province", province);
        cityCode = prefStore.getString("weather_city_num", cityCode);
        city = prefStore.getString("weather_city", city);
        tv_main1_title.setText(city);
        fetchWeather();
        loadBannerAd(bannerView, (ViewGroup) findViewById(R.id.bannerView2));
    }

    @OnClick({ R.id.tv_main1_title, R.id.back })
    public void onClick(View v) {
        // Both ids are wired to this method by KongqiActivity_ViewBinding, so the switch tells the
        // two views apart by id.
        switch (v.getId()) {
            case R.id.tv_main1_title:
                showCityPicker();
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
