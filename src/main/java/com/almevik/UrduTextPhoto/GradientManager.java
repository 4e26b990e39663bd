/*
 * Builds linear, radial or sweep shaders over the width and height held in size, each with three
 * fresh random colours spread evenly along it.
 */
package com.almevik.UrduTextPhoto;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.Random;

/**
 * Makes gradients of random colours that span a view of the given size.
 */
public class GradientManager {
    private final Random random = new Random();
    private final Point size;

    public GradientManager(Context context, Point size) {
        this.size = size;
    }

    public Shader getRandomLinearGradient() {
        // Runs from the top-left to the bottom-right corner; MIRROR reflects the colours past that
        // span instead of clamping them.
        return new LinearGradient(0, 0, size.x, size.y, randomColors(), null, Shader.TileMode.MIRROR);
    }

    public Shader getRandomRadialGradient() {
        // Centred on the view, with a radius of half its longer side: for 600 by 400 the centre is
        // 300,200 and the radius 300, so the circle touches the left and right edges.
        return new RadialGradient(size.x / 2f, size.y / 2f, Math.max(size.x, size.y) / 2f,
                randomColors(), null, Shader.TileMode.MIRROR);
    }

    public Shader getRandomSweepGradient() {
        return new SweepGradient(size.x / 2f, size.y / 2f, randomColors(), null);
    }

    /**
     * nextInt(256) gives 0 to 255 per channel, and Color.rgb sets full alpha, so every colour is
     * opaque.
     */
    private int[] randomColors() {
        int[] colors = new int[3];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
        }
        return colors;
    }
}
