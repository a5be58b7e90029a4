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
        CODES.put("天津", "101030100");
        CODES.put("重庆", "101040100");
        CODES.put("杭州", "101210101");
        CODES.put("宁波", "101210401");
        CODES.put("广州", "101280101");
        CODES.put("深圳", "101280601");
        CODES.put("成都", "101270101");
        CODES.put("武汉", "101200101");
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
