package com.altalor.elc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The menu that lang opens: one button for each screen that no other screen opens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // each button opens the screen at the same position
        int[] buttons = {R.id.button, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
                R.id.button6, R.id.button8, R.id.button9, R.id.button10};
        // Kept in step with buttons. The loop reads both arrays at the same index, so a shorter
        // list throws and a reordered one opens the wrong screen.
        Class<?>[] screens = {active.class, ct.class, cable.class, Light.class, wire.class,
                zaribhamzamani.class, passing.class, Angle.class, End.class};
        for (int i = 0; i < buttons.length; i++) {
            // A final copy for each button, because the listener cannot capture the changing i.
            final Class<?> screen = screens[i];
            findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, screen));
                }
            });
        }
    }
}
