/*
 * Holds the weather answer, whose nested ApiModel carries six pollutant readings as text, so a
 * reading may be empty or not a number and callers must parse it themselves.
 */
package tai.mengzhu.circle.entity;

/**
 * The weather API's answer; only its "aqi" object is read.
 */
public class XmWeatherModel {
    /**
     * Stays null when nothing sets it.
     */
    private ApiModel aqi;

    public ApiModel getAqi() {
        return aqi;
    }

    public static class ApiModel {
        private String co;
        private String no2;
        private String o3;
        private String pm10;
        private String pm25;
        private String so2;

        public String getCo() {
            return co;
        }

        public String getNo2() {
            return no2;
        }

        public String getO3() {
            return o3;
        }

        public String getPm10() {
            return pm10;
        }

        public String getPm25() {
            return pm25;
        }

        public String getSo2() {
            return so2;
        }
    }
}
