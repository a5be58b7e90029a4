package tai.mengzhu.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Starts one screen through its manifest entry, with the stand-in servers running, lets it settle
 * and prints each text it shows. Not a test: run it by name (README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void start() throws Exception {
        StandInServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(context, "tai.mengzhu.circle.activty." + System.getProperty("screen"));
        ActivityInfo info = context.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent)
                .setup().get();
        MainLooper.idleUntil(() -> false, 3000);
        System.out.println("== " + info.name);
        print(activity.getWindow().getDecorView());
    }

    // The view's id name, or "(no id)" for none and for ids made at run time.
    private static String name(View view) {
        try {
            return view.getId() == View.NO_ID ? "(no id)" : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "(no id)";
        }
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(name(view) + ": " + ((TextView) view).getText());
        } else if (view instanceof QMUIQQFaceView) {
            System.out.println(name(view) + ": " + ((QMUIQQFaceView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
