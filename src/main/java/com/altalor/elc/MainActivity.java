package com.altalor.elc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The menu that lang opens: one button for each screen that no other screen opens.
 */
public class MainActivity extends AppCompatActivity {
    Button activeButton, ctButton, cableButton, lightButton, wireButton, zaribhamzamaniButton, passingButton, angleButton, endButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activeButton = findViewById(R.id.button);
        ctButton = findViewById(R.id.button1);
        cableButton = findViewById(R.id.button2);
        lightButton = findViewById(R.id.button3);
        wireButton = findViewById(R.id.button4);
        zaribhamzamaniButton = findViewById(R.id.button6);
        passingButton = findViewById(R.id.button8);
        angleButton = findViewById(R.id.button9);
        endButton = findViewById(R.id.button10);

        activeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, active.class));
            }
        });
        ctButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ct.class));
            }
        });
        cableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, cable.class));
            }
        });
        lightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Light.class));
            }
        });
        wireButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, wire.class));
            }
        });
        zaribhamzamaniButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, zaribhamzamani.class));
            }
        });
        passingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, passing.class));
            }
        });
        angleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Angle.class));
            }
        });
        endButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, End.class));
            }
        });
    }
}
