package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.home.HomeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel adapter for the home screen. Each item shows its title over the default thumbnail and
 * reports its title and position to the listener when tapped.
 */
public class AdapterHome extends RecyclerView.Adapter<AdapterHome.ViewHolder> {

    public interface Listener {
        void onItemClick(String nameWallpaper, int position);
    }

    private final Context context;
    private final Listener listener;
    private final List<HomeModel> list = new ArrayList<>();

    public AdapterHome(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    // Copies the entries, so later changes to the caller's list do not reach this adapter.
    public void setData(List<HomeModel> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeModel model = list.get(position);
        holder.tvContent.setText(model.getTitle());
        holder.itemView.setOnClickListener(v -> listener.onItemClick(model.getTitle(), holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // The img view keeps the placeholder thumbnail from the layout.
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
