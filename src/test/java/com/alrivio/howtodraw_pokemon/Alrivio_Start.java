package com.alrivio.howtodraw_pokemon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start on this host, not a test: `mvn test -Dtest=Alrivio_Start -Drow=N` opens the list,
 * taps row N (0 when not given), opens the steps screen that the tap starts, and draws both
 * screens into target/screen-main.png and target/screen-detail.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Alrivio_Start {

    @Test
    public void start() throws Exception {
        Alrivio_Main main = Robolectric.buildActivity(Alrivio_Main.class).setup().visible().get();
        draw(main, "target/screen-main.png");
        int row = Integer.getInteger("row", 0);
        ListView list = main.findViewById(R.id.listView);
        list.performItemClick(list.getChildAt(row), row, row);
        Intent intent = shadowOf(main).getNextStartedActivity();
        Alrivio_Detail detail = Robolectric.buildActivity(Alrivio_Detail.class, intent).setup().visible().get();
        draw(detail, "target/screen-detail.png");
        System.out.println(list.getItemAtPosition(row) + ": "
                + ((TextView) detail.findViewById(R.id.textView_stepsize)).getText());
    }

    private static void draw(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
