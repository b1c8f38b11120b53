/*
 * Robolectric test that runs Main through its lifecycle, advances the paused main looper so
 * delayed work runs, then reads the title and the laid-out list rows and renders the whole window
 * to a PNG.
 */
package com.cymerex.grammarbook;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android does (`mvn -q test -Dtest=Start`): launches Main, lets the splash end,
 * prints what the main screen shows and saves it as target/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // Delayed posts run only when the looper clock advances; reading views earlier would show
        // the state before those tasks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        View decor = main.getWindow().getDecorView();
        System.out.println(((TextView)main.findViewById(R.id.textTitle)).getText());
        ListView listParts = main.findViewById(R.id.listParts);
        // getChildCount counts only rows the ListView has laid out, not adapter items, so rows off
        // screen are not printed.
        for (int i = 0; i < listParts.getChildCount(); i++)
            System.out.println(((TextView)listParts.getChildAt(i).findViewById(R.id.textName)).getText());

        // createBitmap throws on a zero width or height, so this depends on setup having measured
        // and laid out the decor view.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if target does not exist, the constructor
        // throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
