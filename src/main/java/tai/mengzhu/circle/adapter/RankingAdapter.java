/*
 * Backs a RecyclerView with a list of RankingModel rows. setList swaps in a list and redraws every
 * row. onCreateViewHolder inflates item_ranking into a Holder that finds its two TextViews once,
 * and onBindViewHolder copies one model's address and interval temperature into them.
 */
package tai.mengzhu.circle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yu.wai.kdk.d.kht.R;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.RankingModel;

/**
 * One row per place: its address and its temperature.
 */
public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.Holder> {
    private List<RankingModel> models = new ArrayList<>();

    /**
     * Shows the given list in place of the current one.
     */
    public void setList(List<RankingModel> list) {
        // The caller's list is kept by reference, so getItemCount and onBindViewHolder read it
        // directly; passing null would make getItemCount throw.
        models = list;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView adds the row itself, while the parent still
        // supplies the row's layout params.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RankingModel model = models.get(position);
        holder.address.setText(model.address);
        holder.temperature.setText(model.intervelTemperature);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView address;
        final TextView temperature;

        Holder(View itemView) {
            super(itemView);
            address = itemView.findViewById(R.id.address);
            temperature = itemView.findViewById(R.id.temperature);
        }
    }
}
