/*
 * Types fixed values into the active, ct and wire screens, taps their calculate buttons and
 * compares the result views as text, so the expected strings also fix how each screen rounds. The
 * wire tests also check in which order the size and unit choices take effect. The last test checks
 * that empty fields give a message rather than an exception.
 */
package com.altalor.elc;

import static com.altalor.elc.Ui.assertReported;
import static com.altalor.elc.Ui.read;
import static com.altalor.elc.Ui.select;
import static com.altalor.elc.Ui.started;
import static com.altalor.elc.Ui.tap;
import static com.altalor.elc.Ui.type;
import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3 to 6 and 10: the active, ct and wire screens on typed input. */
@RunWith(RobolectricTestRunner.class)
public class PowerTest {

    @Test
    public void activeAndReactivePower() {
        active screen = Robolectric.buildActivity(active.class).setup().get();
        type(screen, R.id.v1, "400");
        type(screen, R.id.i1, "10");
        type(screen, R.id.cof, "0.8");
        tap(screen, R.id.rcal);
        // √3 · 400 V · 10 A · 0.8 = 5542.6 W, shown in kW to three places; with sin φ = 0.6 the
        // same product gives 4156.9 var, hence 4.157.
        assertEquals("5.543", read(screen, R.id.p1));
        assertEquals("4.157", read(screen, R.id.q1));
    }

    @Test
    public void neutralCurrent() {
        active screen = Robolectric.buildActivity(active.class).setup().get();
        type(screen, R.id.ia, "10");
        type(screen, R.id.ib, "10");
        type(screen, R.id.ic, "0");
        tap(screen, R.id.ical);
        // √(Ia² + Ib² + Ic² − Ia·Ib − Ib·Ic − Ic·Ia) = √(100 + 100 − 100) = 10, so two 10 A phases
        // and an idle third leave 10 A in the neutral.
        assertEquals("10.0", read(screen, R.id.in));
    }

    @Test
    public void capacitorCompensationForARaiseIsPositive() {
        ct screen = Robolectric.buildActivity(ct.class).setup().get();
        type(screen, R.id.v1, "400");
        type(screen, R.id.f, "50");
        type(screen, R.id.p, "10");
        type(screen, R.id.cof1, "0.8");
        type(screen, R.id.cof2, "0.95");
        tap(screen, R.id.ctcal);
        // 10000 / (√3 · 400 · 0.8) ≈ 18.04 A before compensation and 10000 / (√3 · 400 · 0.95) ≈
        // 15.19 A after it, each shown to one place.
        assertEquals("18.0", read(screen, R.id.i1));
        assertEquals("15.2", read(screen, R.id.i2));
        // 10 kW · (tan φ1 − tan φ2) = 10 · (0.75 − 0.329)
        assertEquals("4.2", read(screen, R.id.qc));
        assertEquals("0.32", read(screen, R.id.ct0));
        assertEquals("0.08", read(screen, R.id.q3));
    }

    @Test
    public void ctTableButtonOpensTheTables() {
        ct screen = Robolectric.buildActivity(ct.class).setup().get();
        tap(screen, R.id.cttable);
        assertEquals(cttables.class.getName(), started(screen));
    }

    @Test
    public void lengthToWeightFollowsASizeChosenAfterTheUnit() {
        wire screen = Robolectric.buildActivity(wire.class).setup().get();
        // Size 1 is picked, then the m unit is tapped, and only then size 9 is picked, so the
        // result must use the size chosen last and not the one current when the unit was tapped.
        select(screen, R.id.spinner3, 1);
        tap(screen, R.id.m);
        select(screen, R.id.spinner3, 9);
        type(screen, R.id.trr, "100");
        tap(screen, R.id.cal2);
        // 100 m of FOX at 0.149 kg/m
        assertEquals("14.9", read(screen, R.id.srr));
    }

    @Test
    public void weightToLengthDividesByTheFactor() {
        wire screen = Robolectric.buildActivity(wire.class).setup().get();
        select(screen, R.id.spinner3, 9);
        tap(screen, R.id.kg);
        type(screen, R.id.trr, "14.9");
        tap(screen, R.id.cal2);
        // Dividing 14.9 kg by 0.149 kg/m gives back the 100 m of the test above.
        assertEquals("100.0", read(screen, R.id.srr));
    }

    @Test
    public void thePromptOnlyAsksForASize() {
        wire screen = Robolectric.buildActivity(wire.class).setup().get();
        Spinner sizes = screen.findViewById(R.id.spinner3);
        assertEquals(13, sizes.getCount());
        // Position 0 is selected on launch and a toast asks for an item; with no real size picked,
        // 100 m gives 0.0.
        assertEquals(0, sizes.getSelectedItemPosition());
        assertEquals("Select an item", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.trr, "100");
        tap(screen, R.id.m);
        tap(screen, R.id.cal2);
        assertEquals("0.0", read(screen, R.id.srr));
    }

    @Test
    public void anEmptyFieldIsReportedInsteadOfCrashing() {
        active power = Robolectric.buildActivity(active.class).setup().get();
        type(power, R.id.v1, "400");
        type(power, R.id.ia, "10");
        // Only v1 and ia are typed, so each button still finds an empty field of its own; the ct
        // and wire screens get no input at all.
        assertReported(power, R.id.rcal, "Enter a number");
        assertReported(power, R.id.ical, "Enter a number");
        assertReported(Robolectric.buildActivity(ct.class).setup().get(), R.id.ctcal, "Enter a number");
        assertReported(Robolectric.buildActivity(wire.class).setup().get(), R.id.cal2, "Enter a number");
    }
}
