/*
 * Binds RankingActivity's views: the constructor finds the list and the top bar under the given
 * root view by id and stores them in the activity's fields, and unbind clears nothing.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yu.wai.kdk.d.kht.R;

public class RankingActivity_ViewBinding implements Unbinder {
    /**
     * Runs on the UI thread and fills both fields that RankingActivity reads.
     */
    @UiThread
    public RankingActivity_ViewBinding(RankingActivity target, View source) {
        // Both lookups throw, naming the quoted field, when the id is absent or the view has
        // another type.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {

    }
}
