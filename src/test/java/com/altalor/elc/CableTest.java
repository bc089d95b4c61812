/*
 * Checks the cable and Light screens end to end through Ui. Each test builds a screen with
 * Robolectric, fills its fields, picks a cable type, taps calculate and compares the result views
 * as text, so the expected strings also fix the rounding. cableWithLoad and feeder put a screen
 * into a known state. The over-limit tests then change that state field by field and recalculate
 * on the same activity. The last test taps the table buttons, follows each started intent into
 * jadvalz and waits for the PDFView there to load its asset.
 */
package com.altalor.elc;

import static com.altalor.elc.Ui.assertReported;
import static com.altalor.elc.Ui.assertResults;
import static com.altalor.elc.Ui.read;
import static com.altalor.elc.Ui.select;
import static com.altalor.elc.Ui.tap;
import static com.altalor.elc.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 7 to 9: cable sizing, the lighting feeder and their reference tables. */
@RunWith(RobolectricTestRunner.class)
public class CableTest {

    /**
     * The spinner position is set before any field is typed, and select idles the main looper so
     * the screen has seen the new type before calculate is tapped.
     */
    private static cable cableWithLoad(int type) {
        cable screen = Robolectric.buildActivity(cable.class).setup().get();
        select(screen, R.id.spinner, type);
        // fields and values pair by position, fifteen of each. i2 gets 2, c1 gets 5, the four cur
        // fields get 1, m gets 100, drop gets 5 and coef gets 0.8. The other three i and c fields
        // stay 0.
        int[] fields = {R.id.i2, R.id.i3, R.id.i4, R.id.i5, R.id.c1, R.id.c2, R.id.c3, R.id.c4,
                R.id.cur1, R.id.cur2, R.id.cur3, R.id.cur4, R.id.m, R.id.drop, R.id.coef};
        String[] values = {"2", "0", "0", "0", "5", "0", "0", "0", "1", "1", "1", "1", "100", "5", "0.8"};
        for (int i = 0; i < fields.length; i++) {
            type(screen, fields[i], values[i]);
        }
        tap(screen, R.id.calculate);
        return screen;
    }

    private static final int[] RESULTS = {R.id.result1, R.id.result2, R.id.result3};

    @Test
    public void cableSizingForEachType() {
        // Both types give the same first result, 121.55, from the same load; only the second
        // result and the size in result3 depend on the type.
        assertResults(cableWithLoad(0), RESULTS, "121.55", "43.75", "50.0");
        assertResults(cableWithLoad(1), RESULTS, "121.55", "27.84", "35.0");
    }

    @Test
    public void aLoadBeyondTheLadderShows600() {
        cable screen = cableWithLoad(0);
        // 1215.5 A is above every type 0 limit
        type(screen, R.id.i2, "20");
        // Going by these expectations, result2 follows i2 times m: ten times the load over a
        // hundredth of the length gives 43.75 × 10 / 100 ≈ 4.37, while result1 rises tenfold to
        // 1215.51.
        type(screen, R.id.m, "1");
        tap(screen, R.id.calculate);
        assertResults(screen, RESULTS, "1215.51", "4.37", "600.0");
        // a cross-section above 500
        type(screen, R.id.i2, "2");
        // i2 goes back to 2 and m rises a thousandfold, so result2 becomes 43745.73 and result3
        // again stops at 600.0.
        type(screen, R.id.m, "100000");
        tap(screen, R.id.calculate);
        assertResults(screen, RESULTS, "121.55", "43745.73", "600.0");
        // A value that does not parse is answered with a message instead of results.
        type(screen, R.id.i2, "x");
        assertReported(screen, R.id.calculate, "Enter a number");
    }

    /**
     * Builds a Light screen on the given cable type with 2000 in kw, 30 and 100 in the two
     * lengths, 3 in drop and 1 in each cur field.
     */
    private static Light feeder(int type) {
        Light screen = Robolectric.buildActivity(Light.class).setup().get();
        select(screen, R.id.cable_type, type);
        type(screen, R.id.kw, "2000");
        type(screen, R.id.lm, "30");
        type(screen, R.id.lc, "100");
        type(screen, R.id.drop, "3");
        type(screen, R.id.cur1, "1");
        type(screen, R.id.cur2, "1");
        type(screen, R.id.cur3, "1");
        tap(screen, R.id.calculate);
        return screen;
    }

    @Test
    public void lightingFeederForEachType() {
        assertResults(feeder(0), RESULTS, "10.0", "7.08", "2.0");
        assertResults(feeder(1), RESULTS, "6.0", "4.43", "2.0");
    }

    @Test
    public void aFeederBeyondTheLadderShows600() {
        Light screen = feeder(0);
        // 818 A is above every type 0 limit
        type(screen, R.id.kw, "60000");
        tap(screen, R.id.calculate);
        // Thirty times the load of feeder(0) raises result2 from 7.08 to 212.51, while result3
        // stays at 2.0.
        assertResults(screen, RESULTS, "600.0", "212.51", "2.0");
        // no load and no drop: the area is 0 / 0
        type(screen, R.id.kw, "0");
        type(screen, R.id.drop, "0");
        tap(screen, R.id.calculate);
        assertEquals("600.0", read(screen, R.id.result1));
    }

    @Test
    public void aFeederWithoutLengthsIsReported() {
        Light screen = feeder(0);
        type(screen, R.id.lm, "0");
        // A zero load length gets its own message, and an empty one fails to parse and gets the
        // general one. assertReported clears earlier toasts first, so each message must come from
        // this tap.
        assertReported(screen, R.id.calculate, "Load length must not be 0");
        type(screen, R.id.lm, "");
        assertReported(screen, R.id.calculate, "Enter a number");
    }

    /** Opens the table that a button starts and waits for its PDFView to load the asset. */
    private static PDFView table(Intent intent) throws InterruptedException {
        // The intent carries the asset name in its name extra, so the table screen opens the file
        // the button asked for.
        PDFView view = Robolectric.buildActivity(jadvalz.class, intent).setup().get().findViewById(R.id.jadval);
        // Polls up to 500 times, 10 ms apart, about five seconds in all. The sleep gives the
        // loading work time, and idling the main looper runs whatever that work posted back. If
        // nothing loads, the loop simply ends and the caller's page-count check fails.
        for (int i = 0; i < 500 && view.getPageCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view;
    }

    @Test
    public void tableButtonsOpenTheirPdf() throws InterruptedException {
        Light light = Robolectric.buildActivity(Light.class).setup().get();
        cable cable = Robolectric.buildActivity(cable.class).setup().get();
        // Each row holds a screen, a button on it, the asset name the intent must carry and
        // whether that asset's first page is wider than it is high. jadval.pdf is reached from
        // both screens.
        Object[][] buttons = {{light, R.id.btn1, "zarib.pdf", false}, {light, R.id.btn2, "jadval.pdf", true},
                {light, R.id.btn3, "jadval1.pdf", false}, {light, R.id.btn4, "jadval2.pdf", true},
                {cable, R.id.button2, "jadval.pdf", true}, {cable, R.id.button3, "zarib.pdf", false}};
        for (Object[] button : buttons) {
            Activity screen = (Activity) button[0];
            tap(screen, (Integer) button[1]);
            // getNextStartedActivity removes the intent it returns, so each row is checked against
            // the intent of its own tap and not one left over from an earlier row.
            Intent intent = shadowOf(screen).getNextStartedActivity();
            assertEquals(jadvalz.class.getName(), intent.getComponent().getClassName());
            assertEquals(button[2], intent.getStringExtra("name"));
            PDFView view = table(intent);
            assertEquals(1, view.getPageCount());
            // the placeholders of jadval.pdf and jadval2.pdf are landscape, the others portrait
            assertEquals(button[3], view.getPageSize(0).getWidth() > view.getPageSize(0).getHeight());
        }
    }
}
