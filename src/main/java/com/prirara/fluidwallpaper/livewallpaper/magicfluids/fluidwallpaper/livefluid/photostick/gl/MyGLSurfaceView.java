/*
 * GLES 2 view that creates its own FluidRenderer and redraws it every frame; setWallpaper forwards
 * the name to that renderer.
 */
package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.gl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * GLES 2 surface that draws the selected wallpaper continuously.
 */
public class MyGLSurfaceView extends GLSurfaceView {
    private FluidRenderer renderer;

    public MyGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This has to precede setRenderer, which starts the GL thread using the context version
        // chosen here.
        setEGLContextClientVersion(2);
        renderer = new FluidRenderer();
        setRenderer(renderer);
        // Continuous mode requests frames nonstop, with no need for requestRender calls.
        setRenderMode(RENDERMODE_CONTINUOUSLY);
    }

    public void setWallpaper(String name) {
        renderer.setWallpaper(name);
    }

    public FluidRenderer getRenderer() {
        return renderer;
    }
}
