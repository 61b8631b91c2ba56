/*
 * Starts the app the way a launcher does through Screens.launch, checks that the screen it settles
 * on is the menu, and renders that menu into a PNG file. Native graphics mode is used so that
 * View.draw paints real pixels into the bitmap.
 */
package com.dalvolor.hangman;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.dalvolor.hangman.activities.MenuActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher does: the manifest's MAIN/LAUNCHER activity, then every screen it
 * starts, until one stays. Prints the screen reached and saves target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void startsFromLauncherAndReachesMenu() throws Exception {
        Activity screen = Screens.launch();
        System.out.println("Reached screen: " + screen.getClass().getSimpleName());
        assertTrue(screen instanceof MenuActivity);

        View root = screen.getWindow().getDecorView();
        // The decor view is measured exactly at 720 by 1280 and laid out before drawing, since an
        // unmeasured view draws nothing; the white fill gives the picture a background where the
        // layout is transparent.
        int w = 720, h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        File png = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value is ignored for lossless PNG; the assert fails if compression
            // fails.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
