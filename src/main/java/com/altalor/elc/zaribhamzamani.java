/*
 * Displays the zaribhamzamani drawable in a TouchImageView, set up the same way as the m1 to m5
 * screens: layout first, then the image, then a maximum zoom of 4.
 */
package com.altalor.elc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class zaribhamzamani extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zaribhamzamani);
        TouchImageView touchImageView = findViewById(R.id.touchimageView);
        touchImageView.setImageResource(R.drawable.zaribhamzamani);
        touchImageView.setMaxZoom(4f);
    }
}
