/*
 * Runs the start through AppHost.home, then lets one more second of looper time and two seconds of
 * real time pass, so that images loaded on other threads appear before the screen is read. It
 * prints the launcher's simple name next to the activity now on top and lists the visible texts.
 * It then draws the decor view into an ARGB_8888 bitmap and writes it as a PNG. NATIVE graphics
 * mode gives the drawing real pixels, and the qualifiers fix a 360 by 720 dp screen.
 */
package com.mb.bestanswer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.mb.bestanswer.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start under Robolectric, its Android host here: the server stand-in on 127.0.0.1,
 * the manifest's launcher activity, a first-time user who agrees to the privacy dialog, time
 * until the home screen shows; then what the screen shows is printed and saved as
 * target/home.png. Run by `mvn -q test -Dtest=AppStart` (the README); the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity home = AppHost.home();
        AppHost.pass(Duration.ofSeconds(1));
        AppHost.waitReal(Duration.ofSeconds(2));
        View screen = home.getWindow().getDecorView();
        // The name is read from the package manager, so the printed launcher is the manifest's one
        // even though home is now on top.
        String launcher = AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.app().getPackageName())
                .getComponent().getClassName();
        System.out.println("Started " + launcher.substring(launcher.lastIndexOf('.') + 1) + ", now showing "
                + home.getClass().getSimpleName());
        System.out.println("Texts: " + AppHost.texts(screen));
        // The size comes from the laid-out decor view; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
    }
}
