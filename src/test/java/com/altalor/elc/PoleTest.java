/*
 * Runs the passing, Angle and End screens through one helper, calculate. The helper fills a fixed
 * set of span data, picks a conductor, taps calculate1 and returns the screen, whose result views
 * are then compared as text. FOX and COPPER_16 name positions on the conductor spinner. Further
 * tests check that an untouched screen reports a missing number and that each chart button starts
 * its image screen.
 */
package com.altalor.elc;

import static com.altalor.elc.Ui.assertReported;
import static com.altalor.elc.Ui.assertResults;
import static com.altalor.elc.Ui.read;
import static com.altalor.elc.Ui.select;
import static com.altalor.elc.Ui.started;
import static com.altalor.elc.Ui.tap;
import static com.altalor.elc.Ui.type;
import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 12 to 15: the passing, angle and end poles, their conductors and their chart buttons. */
@RunWith(RobolectricTestRunner.class)
public class PoleTest {
    /**
     * Positions on the cable_type spinner that every pole screen shares.
     */
    private static final int FOX = 0;
    private static final int COPPER_16 = 7;
    private static final List<Class<? extends AppCompatActivity>> POLES = Arrays.asList(passing.class, Angle.class, End.class);

    /** Opens a pole screen, types one span's data into the fields it has, and calculates. */
    private static <T extends AppCompatActivity> T calculate(Class<T> pole, int conductor) {
        T screen = Robolectric.buildActivity(pole).setup().get();
        select(screen, R.id.cable_type, conductor);
        // fields and values pair by position, and a value is typed only where the screen's layout
        // has that field, so one list serves all three poles.
        int[] fields = {R.id.wv, R.id.wf, R.id.ic, R.id.s1, R.id.lg, R.id.l, R.id.n, R.id.sr,
                R.id.t, R.id.tt, R.id.tic, R.id.n1, R.id.ang};
        String[] values = {"30", "60", "10", "0.5", "1", "12", "3", "100", "15", "-5", "-10", "2.5", "60"};
        for (int i = 0; i < fields.length; i++) {
            if (screen.findViewById(fields[i]) != null) {
                type(screen, fields[i], values[i]);
            }
        }
        tap(screen, R.id.calculate1);
        return screen;
    }

    /**
     * Angle and End show their results in these five views; passing uses its own three.
     */
    private static final int[] POLE_RESULTS = {R.id.z1, R.id.z2, R.id.z4, R.id.z6, R.id.z7};

    @Test
    public void passingPole() {
        passing screen = calculate(passing.class, FOX);
        assertResults(screen, new int[]{R.id.wh1t, R.id.fht, R.id.f0t}, "187.24", "581.14", "0.69");
    }

    @Test
    public void anglePoleShowsEachResultInItsOwnView() {
        Angle screen = calculate(Angle.class, FOX);
        // allowable stress, iced sag at the solved tension, tension, wind load, total load
        assertResults(screen, POLE_RESULTS, "538.4", "1.66", "509.51", "162.93", "1691.45");
    }

    @Test
    public void endPoleShowsEachResultInItsOwnView() {
        End screen = calculate(End.class, FOX);
        // With the same span data, End matches Angle on the first three results and differs only
        // in wind load and total load.
        assertResults(screen, POLE_RESULTS, "538.4", "1.66", "509.51", "300.27", "1121.76");
    }

    @Test
    public void aCopperConductorReachesItsOwnRow() {
        Spinner conductors = Robolectric.buildActivity(passing.class).setup().get().findViewById(R.id.cable_type);
        // Thirteen entries, with the copper 16 label at position 7, so COPPER_16 picks that row.
        assertEquals(13, conductors.getCount());
        assertEquals("مسی 16", conductors.getItemAtPosition(COPPER_16));
        // copper 16: 640 kg breaking load, 0.143 kg/m
        assertEquals("1.4", read(calculate(passing.class, COPPER_16), R.id.f0t));
        // Copper 16 lowers the allowable stress to 256.0 and raises the sag to 3.0 on both
        // screens; as with FOX, only the last two results tell Angle and End apart.
        assertResults(calculate(Angle.class, COPPER_16), POLE_RESULTS, "256.0", "3.0", "240.35", "106.86", "827.92");
        assertResults(calculate(End.class, COPPER_16), POLE_RESULTS, "256.0", "3.0", "240.35", "267.9", "575.97");
    }

    @Test
    public void anEmptyFieldIsReportedInsteadOfCrashing() {
        for (Class<? extends AppCompatActivity> pole : POLES) {
            // Nothing is typed, so calculating must give the message rather than an exception.
            assertReported(Robolectric.buildActivity(pole).setup().get(), R.id.calculate1, "Enter a number");
        }
    }

    @Test
    public void chartButtonsOpenTheirCharts() {
        // buttons and charts pair by position, and the order is not numeric: power_base opens m5
        // and conductor_table opens m3.
        int[] buttons = {R.id.weth1, R.id.weth2, R.id.power_base, R.id.conductor_table};
        Class<?>[] charts = {m1.class, m2.class, m5.class, m3.class};
        for (Class<? extends AppCompatActivity> pole : POLES) {
            AppCompatActivity screen = Robolectric.buildActivity(pole).setup().get();
            for (int i = 0; i < buttons.length; i++) {
                tap(screen, buttons[i]);
                // started takes this tap's intent off the queue, so each button is checked on its
                // own.
                assertEquals(charts[i].getName(), started(screen));
            }
        }
    }
}
