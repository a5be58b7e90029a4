/*
 * Retrofit declaration of one GET call to /wtr-v3/weather/all: each argument is sent as the query
 * parameter of the same name, and the answer is converted to XmWeatherModel.
 */
package tai.mengzhu.circle.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import tai.mengzhu.circle.entity.XmWeatherModel;

public interface WeatherApi {

    @GET("/wtr-v3/weather/all")
    Call<XmWeatherModel> getWeather(@Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("locationKey") String locationKey,
            @Query("days") String days,
            @Query("appKey") String appKey,
            @Query("sign") String sign,
            @Query("isGlobal") String isGlobal,
            @Query("locale") String locale);
}
