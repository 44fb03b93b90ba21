package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.gl;

import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.R;

/**
 * System live wallpaper: fills the screen with the colour of the wallpaper applied last.
 */
public class LiveWallpaperService extends WallpaperService {
    // Preference (in the app_name file) holding the name chosen on the preview screen.
    public static final String KEY_NAME = "live_wallpaper_name";
    // First catalogue entry, used before anything was applied.
    public static final String DEFAULT_NAME = "AbstractAdventure";

    @Override
    public Engine onCreateEngine() {
        return new FluidEngine();
    }

    public class FluidEngine extends Engine {
        // Colour of the last frame actually posted; 0 until one is drawn.
        public int drawnColor;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            draw(holder);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            draw(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (visible) {
                draw(getSurfaceHolder());
            }
        }

        private void draw(SurfaceHolder holder) {
            String name = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE)
                    .getString(KEY_NAME, DEFAULT_NAME);
            int color = FluidRenderer.colorFor(name);
            // lockCanvas gives null while the surface is not ready.
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            try {
                canvas.drawColor(color);
                drawnColor = color;
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
