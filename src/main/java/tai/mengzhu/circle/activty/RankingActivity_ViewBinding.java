package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yu.wai.kdk.d.kht.R;

public class RankingActivity_ViewBinding implements Unbinder {
    /**
     * Runs on the UI thread and fills both fields that RankingActivity reads.
     */
    @UiThread
    public RankingActivity_ViewBinding(RankingActivity target, View source) {
        target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
        target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {

    }
}
