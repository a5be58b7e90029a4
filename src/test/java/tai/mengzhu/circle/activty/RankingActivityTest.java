/*
 * Robolectric tests of the ranking screen, which fetches a page and lists each place found on it
 * with its temperature. The tests steer where that page comes from through the http.proxyPort
 * system property. A closed port makes the page unreachable, and a MockWebServer serves a chosen
 * page. Every case checks that the loading dialog ends up dismissed, whether the list fills or the
 * screen closes.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yu.wai.kdk.d.kht.R;

import java.net.InetAddress;
import java.net.ServerSocket;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import tai.mengzhu.circle.MainLooper;

@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {

    @Before
    public void startStandIn() throws Exception {
        StandInServer.start();
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsEachPlaceOfThePage() throws Exception {
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // Rows appear only after the page has loaded asynchronously, so the test runs the main
        // looper until all three are laid out.
        assertTrue(MainLooper.idleUntil(() -> list.getChildCount() == 3, 10000));
        assertEquals("海南 三亚", text(list, 0, R.id.address));
        assertEquals("今日温度:31℃", text(list, 0, R.id.temperature));
        assertEquals("云南 景洪", text(list, 2, R.id.address));
        assertEquals("今日温度:28℃", text(list, 2, R.id.temperature));
        // Once the list is filled, the loading dialog must be gone.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anUnreachablePageClosesTheScreen() throws Exception {
        // Binding port 0 takes a free port, and closing it leaves a port nothing listens on, so
        // the connection is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class).setup().get();
        assertTrue(MainLooper.idleUntil(activity::isFinishing, 10000));
        // The dismiss may still be queued on the main looper after finishing, so the looper runs
        // once more before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPlaceWithoutItsSpansClosesTheScreen() throws Exception {
        try (MockWebServer page = new MockWebServer()) {
            // A list item with a province but none of the spans that follow it can't be read as a
            // place, and that also closes the screen.
            page.enqueue(new MockResponse().setBody("<ul class=\"temperList\"><li><span class=\"te2\"><i>海南</i></span></li></ul>"));
            page.start(InetAddress.getLoopbackAddress(), 0);
            System.setProperty("http.proxyPort", String.valueOf(page.getPort()));
            RankingActivity activity = Robolectric.buildActivity(RankingActivity.class).setup().get();
            assertTrue(MainLooper.idleUntil(activity::isFinishing, 10000));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
