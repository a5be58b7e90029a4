package tai.mengzhu.circle.ad;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds the screen's views through its _ViewBinding class,
 * then hands over to initViews().
 */
public abstract class AdActivity extends AppCompatActivity {
    protected AdActivity activity;
    protected Context context;
    private ProgressDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
    }

    protected void showLoading(String message) {
        loading = ProgressDialog.show(this, null, message, true, false);
    }

    // May be called from a worker thread: the dialog is dismissed on the UI thread.
    protected void hideLoading() {
        runOnUiThread(() -> {
            if (loading != null) {
                loading.dismiss();
            }
        });
    }

    protected void showErrorTip(View view, String tip) {
        Toast.makeText(view.getContext(), tip, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stand-in for the banner ad service, which is not part of this app: it leaves both slots
     * empty.
     */
    protected void loadBannerAd(FrameLayout bannerView, ViewGroup bannerView2) {
    }
}
