/*
 * Displays the m3 drawable in a TouchImageView with maximum zoom set to 4. The passing screen
 * opens it from its conductor_table button.
 */
package com.altalor.elc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class m3 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m3);
        TouchImageView touchImageView = findViewById(R.id.touchimageView);
        touchImageView.setImageResource(R.drawable.m3);
        touchImageView.setMaxZoom(4f);
    }
}
