package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.gl;

import android.graphics.Color;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the fluid simulation engine, which is not rebuilt here. Instead of the simulation
 * it clears every frame to one solid colour picked from the wallpaper name.
 */
public class FluidRenderer implements GLSurfaceView.Renderer {
    // Written on the UI thread, read on the GL thread.
    private volatile String name = "";

    // The hue comes from the name's hash, so every name keeps the same colour.
    public static int colorFor(String name) {
        int hash = name == null ? 0 : name.hashCode();
        float hue = (hash % 360 + 360) % 360;
        return Color.HSVToColor(new float[]{hue, 0.8f, 0.9f});
    }

    public void setWallpaper(String name) {
        this.name = name;
    }

    public int getColor() {
        return colorFor(name);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        int color = getColor();
        GLES20.glClearColor(Color.red(color) / 255f, Color.green(color) / 255f,
                Color.blue(color) / 255f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
