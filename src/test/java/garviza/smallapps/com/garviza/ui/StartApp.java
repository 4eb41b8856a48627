/*
 * Starts MainActivity through the shared test helper, prints every visible text and the bottom
 * navigation's tab titles, then renders the decor view into a bitmap and saves it as a PNG file.
 * Native graphics mode is needed so drawing produces real pixels in the saved image.
 */
package garviza.smallapps.com.garviza.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.BottomNavigationView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import garviza.smallapps.com.garviza.ui.ui.activities.MainActivity;
import garviza.smallapps.com.roundedcorners.R;

/**
 * The start: launches MainActivity in Robolectric the way Android does, prints what is on screen
 * and writes a PNG of the window to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = TestApp.start();
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.vBottomNavigation)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Tab: " + menu.getItem(i).getTitle());
        }
        // The bitmap takes the decor view's measured size, so it needs the layout done by start.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative path, resolved against the working directory; if the target directory is
        // missing, FileOutputStream throws.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Views that are not shown, or have a hidden ancestor, are skipped along with all their
        // children.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
