package standin;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * Stand-in for the two servers that the app calls and that can't be reached here: the weather API
 * at https://weatherapi.market.xiaomi.com and the temperature ranking page at
 * http://waptianqi.2345.com/temperature-rank.htm. Both answer on loopback from small tables of
 * their own; start() points the JVM's proxy settings at them and has it trust the weather API's
 * keytool-made certificate (resources.sh), so the URLs in the app stay as they are.
 */
public final class StandInServer {
    private static final char[] PASSWORD = "stand-in".toCharArray();

    // Air quality by weather city code: co, no2, o3, pm10, pm25, so2; null is sent as JSON null.
    private static final Map<String, String[]> AQI = Map.of(
            "101010100", new String[] { "0.6", "32", "45", "68", "41", "3" },
            "101020100", new String[] { "0.7", "38", "52", "55", "36", "6" },
            "101280101", new String[] { "0.8", "41", "60", "47", "29", "7" },
            "101280601", new String[] { "0.5", "30", "66", "38", "21", "5" },
            "101210101", new String[] { "0.7", "35", "58", "61", "40", "6" },
            // A station that reports no o3 and a dash for pm10.
            "101320101", new String[] { "0.5", "27", null, "-", "18", "4" });

    // The ranking page's places, hottest first: province, city, temperature.
    private static final String[][] RANKING = {
            { "海南", "三亚", "31℃" },
            { "广东", "湛江", "29℃" },
            { "云南", "景洪", "28℃" },
    };

    private static MockWebServer weather;
    private static MockWebServer ranking;

    private StandInServer() {
    }

    /**
     * Starts both servers once, and points the JVM's proxies and trust store at them again.
     */
    public static synchronized void start() throws Exception {
        if (weather == null) {
            weather = new MockWebServer();
            // Every connection opens with a CONNECT tunnel, then TLS as the weather API's host.
            weather.useHttps(sslContext().getSocketFactory(), true);
            weather.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return answerWeather(request);
                }

                @Override
                public MockResponse peek() {
                    return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
                }
            });
            weather.start(InetAddress.getLoopbackAddress(), 0);
            ranking = new MockWebServer();
            ranking.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return answerRanking(request);
                }
            });
            ranking.start(InetAddress.getLoopbackAddress(), 0);
        }
        System.setProperty("https.proxyHost", weather.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(weather.getPort()));
        System.setProperty("http.proxyHost", ranking.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(ranking.getPort()));
        System.setProperty("javax.net.ssl.trustStore", "target/stand-in-trust.p12");
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("target/stand-in.p12")) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    /**
     * GET /wtr-v3/weather/all?locationKey=weathercn:CODE gives that city's "aqi"; an unknown code
     * gives 404.
     */
    private static MockResponse answerWeather(RecordedRequest request) {
        if ("CONNECT".equals(request.getMethod())) {
            return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        }
        HttpUrl url = request.getRequestUrl();
        String key = url.queryParameter("locationKey");
        String[] aqi = url.encodedPath().equals("/wtr-v3/weather/all") && key != null && key.startsWith("weathercn:")
                ? AQI.get(key.substring("weathercn:".length())) : null;
        if (aqi == null) {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(String.format(
                "{\"aqi\":{\"co\":\"%s\",\"no2\":\"%s\",\"o3\":\"%s\",\"pm10\":\"%s\",\"pm25\":\"%s\",\"so2\":\"%s\"}}",
                (Object[]) aqi).replace("\"null\"", "null"));
    }

    /**
     * A proxied GET of the ranking page gives ul.temperList with one li per place.
     */
    private static MockResponse answerRanking(RecordedRequest request) {
        if (!request.getRequestLine().startsWith("GET http://waptianqi.2345.com/temperature-rank.htm ")) {
            return new MockResponse().setResponseCode(404);
        }
        StringBuilder page = new StringBuilder("<html><body><ul class=\"temperList\">");
        for (String[] place : RANKING) {
            page.append("<li><span class=\"te2\"><i>").append(place[0]).append("</i><a>").append(place[1])
                    .append("</a></span><span class=\"te3\">").append(place[2]).append("</span></li>");
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody(page.append("</ul></body></html>").toString());
    }
}
