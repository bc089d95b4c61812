/*
 * Shows a fixed table image in a zoomable view, limited to four times zoom, with no inputs or
 * calculations.
 */
package com.altalor.elc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class cttables extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cttables);
        TouchImageView img = findViewById(R.id.touchimageView);
        img.setImageResource(R.drawable.cttables);
        img.setMaxZoom(4f);

    }
}
