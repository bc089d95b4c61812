/*
 * Shows the language screen. The default shared preferences are loaded into a field before the
 * layout is set, and tapping the image view starts MainActivity.
 */
package com.altalor.elc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class lang extends AppCompatActivity {
    SharedPreferences preferences;
    String currentLang;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lang);
        ImageView imageView = findViewById(R.id.imageView);
        // Each tap pushes a new MainActivity without finishing this screen, so Back returns here.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(lang.this,MainActivity.class);
                startActivity(intent);
            }
        });
    }
}
