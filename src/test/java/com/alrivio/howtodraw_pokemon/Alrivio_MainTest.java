/*
 * Opens the list screen, then taps row 1 and follows the intent that tap starts into the steps
 * screen, checking each hop: list size and name, target class and folder, and the first step
 * label.
 */
package com.alrivio.howtodraw_pokemon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Alrivio_MainTest {

    @Test
    public void listsTheCatalogueAndATapOpensThatDrawingsSteps() {
        Alrivio_Main main = Robolectric.buildActivity(Alrivio_Main.class).setup().visible().get();
        ListView list = main.findViewById(R.id.listView);
        assertEquals(44, list.getCount());
        assertEquals("Solgaleo", list.getItemAtPosition(1));

        // Alrivio_Main's listener reads only the position, 1 here, so row 1's entry decides the
        // folder.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Alrivio_Detail.class.getName(), intent.getComponent().getClassName());
        assertEquals("Draw2", intent.getStringExtra("Folder"));
        // Building from the captured intent hands over its extras without a real launch.
        Alrivio_Detail detail = Robolectric.buildActivity(Alrivio_Detail.class, intent).setup().get();
        assertEquals("Step:1/4", ((TextView) detail.findViewById(R.id.textView_stepsize)).getText().toString());
    }
}
