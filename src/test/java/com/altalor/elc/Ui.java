package com.altalor.elc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** What a user does on a screen: types into fields, picks from a spinner, taps and reads. */
final class Ui {
    private Ui() {
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static String read(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Reads each of the views and checks it against what it should show. */
    static void assertResults(Activity activity, int[] views, String... expected) {
        for (int i = 0; i < views.length; i++) {
            // Extra expected values are ignored; too few throw.
            assertEquals(expected[i], read(activity, views[i]));
        }
    }

    /** Taps a button and checks that the screen answers with this message. */
    static void assertReported(Activity activity, int button, String message) {
        // Cleared first so that an earlier toast, such as a start prompt, is not read as the
        // answer.
        ShadowToast.reset();
        tap(activity, button);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** Picks a position and lets the spinner lay out and report it, as it does on a device. */
    static void select(Activity activity, int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        // The spinner reports its choice through a posted callback; idling the main looper lets it
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The class name of the screen that the last tap started. */
    static String started(Activity activity) {
        // This removes the intent from the queue; with none started it throws a
        // NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
