/*
 * Displays the m5 drawable in a TouchImageView with maximum zoom set to 4. The passing screen
 * opens it from its power_base button.
 */
package com.altalor.elc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class m5 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m5);

        TouchImageView touchImageView = findViewById(R.id.touchimageView);
        touchImageView.setImageResource(R.drawable.m5);
        touchImageView.setMaxZoom(4f);
    }
}
