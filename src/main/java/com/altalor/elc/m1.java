/*
 * Displays the m1 drawable in a TouchImageView with maximum zoom set to 4. The passing screen
 * opens it from its weth1 button.
 */
package com.altalor.elc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class m1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m1);
        TouchImageView touchImageView = findViewById(R.id.touchimageView);
        touchImageView.setImageResource(R.drawable.m1);
        touchImageView.setMaxZoom(4f);
    }
}
