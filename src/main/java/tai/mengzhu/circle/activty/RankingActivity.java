/*
 * Temperature-ranking screen that fills a one-column RecyclerView by scraping a web page.
 * initViews sets up the title bar, then initList sets the layout, spacing and RankingAdapter and
 * calls loadRanking. loadRanking shows a loading indicator and starts a plain Thread running
 * fetchRanking. That method fills the list it is given and posts it back with runOnUiThread, where
 * showRanking hides the indicator and hands the list to the adapter. A network or parsing failure
 * hides the indicator and closes the screen instead.
 */
package tai.mengzhu.circle.activty;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yu.wai.kdk.d.kht.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.RankingAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.RankingModel;

public class RankingActivity extends AdActivity {

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    RankingAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rangking;
    }

    private void initList() {
        adapter = new RankingAdapter();
        list.setLayoutManager(new GridLayoutManager(activity, 1));
        // A single column, spacing values of 16 dp and 0 dp converted to pixels for the screen
        // density by dp2px.
        list.addItemDecoration(new GridSpaceItemDecoration(1, QMUIDisplayHelper.dp2px(activity, 16), QMUIDisplayHelper.dp2px(activity, 0)));
        list.setAdapter(adapter);
        loadRanking();
    }

    @Override
    protected void initViews() {
        topbar.setTitle("排行榜").setTextColor(Color.parseColor("#5E1001"));
        // Back only finishes the activity, via onBackClicked.
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClicked(v));
        initList();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void showRanking(List<RankingModel> modelList) {
        hideLoading();
        adapter.setList(modelList);
    }

    // Runs on a worker thread: scrapes the temperature ranking page
    private void fetchRanking(final List<RankingModel> rankingList) {
        try {
            Document document =
                    Jsoup.connect("http://waptianqi.2345.com/temperature-rank.htm")
                            .get();
            // Each li under ul.temperList needs span.te2 i, span.te2 a and span.te3. A missing one
            // makes first() return null, and the failure path below takes the NullPointerException.
            Element element_weather = document.select("ul.temperList").first();
            Elements elementList = element_weather.select("li");
            for (int i = 0; i < elementList.size(); i++) {
                RankingModel model = new RankingModel();
                Element item = elementList.get(i);
                String address="";
                // The address is the span.te2 i text, a space, then the span.te2 a text, so "X"
                // and "Y" become "X Y".
                address+=(item.select("span.te2 i").first().text());
                address+=" "+(item.select("span.te2 a").first().text());
                model.address=address;
                // The span.te3 text gets the 今日温度: prefix before it goes into the model.
                String interval =
                        ("今日温度:" + item.select("span.te3").first().text());
                model.intervelTemperature=interval;
                rankingList.add(model);
            }
            // The adapter must be updated on the UI thread, so the filled list is posted there
            // rather than set from this worker.
            runOnUiThread(() -> showRanking(rankingList));
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
            // On a network error or an unexpected page the screen closes instead of showing an empty
            // list.
            hideLoading();
            finish();
        }
    }

    private void loadRanking() {
        showLoading("");
        // A fresh list for each load. The worker finishes filling it before posting, and after
        // that only the UI side reads it.
        List<RankingModel> list = new ArrayList<>();
        new Thread(() -> fetchRanking(list)).start();
    }
}
