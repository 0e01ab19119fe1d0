/*
 * Resolves the app's launcher activity through the package manager and starts it with Robolectric.
 * It gathers the visible texts of the activity's view tree, checks that the login text is among
 * them and renders the decor view into a PNG. Native graphics mode is what lets the decor view
 * draw real pixels into the bitmap.
 */
package com.elrera.zhonglian;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command: the launcher screen against the stub server, its texts on stdout and its
 * picture in target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherShowsTheLoginScreen() throws Exception {
        // Starts the stub server before the activity, so any request sent at launch gets an
        // answer.
        Backend.fresh();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent names the activity only by class name, so the class is loaded by
        // reflection. Without a launcher entry, launch is null and this line throws.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, resume and makes the activity visible, so the decor view is
        // measured before the bitmap takes its size.
        View decor = Robolectric.buildActivity(screen, launch).setup().get().getWindow().getDecorView();

        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("First screen (" + screen.getSimpleName() + "): " + texts);
        assertTrue(texts.contains("登录"));

        Bitmap bitmap = Bitmap.createBitmap(decor.getMeasuredWidth(), decor.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + png.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            // An empty TextView contributes its hint instead. Views that are not shown are
            // skipped, including those under a hidden ancestor.
            CharSequence text = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (text != null && view.isShown()) {
                texts.add(text.toString());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
