package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding4.view.RxView;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.home.HomeModel;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.activity.main.PsLiveWallpaperActivity;
import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.ad_service.AdsCall;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

/**
 * Grid adapter for the full wallpaper list. Taps arrive as RxView click events and open the live
 * preview of the tapped wallpaper.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {
    private final Activity activity;
    private final List<HomeModel> list;

    public WallpaperAdapter(Activity activity, List<HomeModel> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_wallpaper, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeModel model = list.get(position);
        holder.tvContent.setText(model.getTitle());
        // A rebound holder drops the subscription for its previous item first.
        holder.dispose();
        holder.clicks = RxView.clicks(holder.itemView).subscribe(new WallpaperAdapterConsumerCall(this, model));
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        holder.dispose();
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void onWallpaperClick(HomeModel model, Unit unit) {
        Intent intent = new Intent(activity, PsLiveWallpaperActivity.class);
        intent.putExtra("nameWallpaper", model.getTitle());
        AdsCall.nxtScreen(intent, activity);
    }

    // The image view keeps the placeholder thumbnail from the layout.
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvContent;
        Disposable clicks;

        ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }

        void dispose() {
            if (clicks != null) {
                clicks.dispose();
                clicks = null;
            }
        }
    }
}
