/*
 * Follows the app's entry path. The package's launch intent must resolve to lang, a click on its
 * image must start MainActivity, and each menu button must start its screen. Every started intent
 * is then used to build its target activity, so a screen that fails while being set up also fails
 * the test.
 */
package com.altalor.elc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 and 2: the launcher screen opens the menu, and each menu button opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theLauncherOpensLangAndItsImageOpensTheMenu() {
        // The launch intent comes from the package manager, so this checks the manifest's launcher
        // entry rather than a class the test names.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.altalor.elc");
        assertEquals(lang.class.getName(), launch.getComponent().getClassName());
        lang activity = Robolectric.buildActivity(lang.class, launch).setup().get();
        activity.findViewById(R.id.imageView).performClick();
        // The click must have queued an intent for the menu; getNextStartedActivity removes it
        // from the queue.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the menu itself starts from that intent
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    @Test
    public void eachMenuButtonOpensItsScreen() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // These arrays repeat MainActivity's own button-to-screen pairing, so a change to the menu
        // must be made in both places.
        int[] buttons = {R.id.button, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
                R.id.button6, R.id.button8, R.id.button9, R.id.button10};
        Class<?>[] screens = {active.class, ct.class, cable.class, Light.class, wire.class,
                zaribhamzamani.class, passing.class, Angle.class, End.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Setting up each target from its intent checks that the screen starts.
            Robolectric.buildActivity(screens[i].asSubclass(AppCompatActivity.class), next).setup();
        }
    }
}
