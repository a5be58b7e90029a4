package tai.mengzhu.circle.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps a city name to its weather city code.
 */
public final class CityCodeResolver {
    private static final Map<String, String> CODES = new HashMap<>();

    static {
        CODES.put("北京", "101010100");
        CODES.put("上海", "101020100");
        CODES.put("杭州", "101210101");
        CODES.put("广州", "101280101");
        CODES.put("深圳", "101280601");
    }

    private CityCodeResolver() {
    }

    /**
     * Empty for a city that is not in the table.
     */
    public static String getCityCode(String city) {
        String code = CODES.get(city);
        return code == null ? "" : code;
    }
}
