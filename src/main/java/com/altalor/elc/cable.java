/*
 * Computes three results from fifteen numeric inputs and a type picked in a spinner. The results
 * are a rounded amp value, a formatted trans value, and a fuseRating taken from per-type tables of
 * ascending limits. The spinner listener loads per-type constants into fields, and the calculate
 * click handler reads them later, so a type must be selected before calculating. The handler
 * parses every input and combines weighted products into a total. It derives amp and trans, maps
 * trans to a starting step, then walks the limits from that step to the first one covering amp1,
 * and writes the results. Two other buttons open another activity with a PDF file name as an
 * extra.
 */
package com.altalor.elc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * All state lives in instance fields; the spinner listener and the calculate handler share data
 * only through these fields, never through parameters or return values.
 */
public class cable extends AppCompatActivity {

    /**
     * i2 to i5 are parsed into c1Loss to c4Loss, while c1 to c4 below are parsed into the lengths
     * c1Length to c4Length, so each loss field pairs with the length field one number lower.
     */
    EditText i2, i3, i4, i5;
    /**
     * Parsed into i1Value to i4Value, whose product becomes feed in the calculate handler.
     */
    EditText cur1, cur2, cur3, cur4;
    EditText c1, c2, c3, c4;
    /**
     * Parsed into cableLength, voltageDrop and powerFactor respectively.
     */
    EditText m, drop, coef;
    Button calculate, button2, button3;
    /**
     * result1 shows amp1, result2 shows trans1 and result3 shows fuseRating.
     */
    TextView result1, result2, result3;
    /**
     * Loaded from the type_cable array resource; a spinner position is an index into this array,
     * and only indices 0 and 1 have constants below.
     */
    String[] items;
    /**
     * Both sets of values written by the spinner listener ascend, so every chain in the calculate
     * handler stops at the smallest limit covering amp1; currentLimitN pairs with step N of the
     * trans ladder.
     */
    Double currentLimit0, currentLimit1, currentLimit2, currentLimit3, currentLimit4, currentLimit5 , currentLimit6, currentLimit7, currentLimit8, currentLimit9, currentLimit10, currentLimit11, currentLimit12, currentLimit13, currentLimit14;

    /**
     * Overwritten on every click that parses successfully, before they are read, so no value
     * carries over from one calculation into the next.
     */
    Double powerLoss1, powerLoss2, powerLoss3, powerLoss4, conductivity ;
    Double totalPower, fuseRating, resistance;
    /**
     * sectionIndex is assigned on every branch of the ladder, and -1 marks a trans above 500 or
     * NaN.
     */
    int selectedTypeIndex, sectionIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before zViews, because findViewById only finds views in the
        // inflated layout and would return null before it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cable);
        zViews();
    }

    /**
     * Wires the spinner, looks up every input, output and button, and installs the three click
     * listeners; the listeners only run after onCreate returns, so the field lookups below are
     * done before any handler reads them.
     */
    private void zViews() {
        final Spinner type = findViewById(R.id.spinner);
        items = getResources().getStringArray(R.array.type_cable);
        // Uses the same array as items, so the displayed order is the order of positions seen by
        // the listener.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        type.setAdapter(adapter);
        type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Only positions 0 and 1 fill conductivity and the fifteen limits. Any other
                // position keeps the values from the last selection, and until one of these two
                // has been selected the fields stay null, which the unboxing in the calculate
                // handler depends on.
                selectedTypeIndex = arg0.getSelectedItemPosition();
                if (selectedTypeIndex == 0) {
                    // conductivity sits in the denominator of trans, so the higher value for type
                    // 1 lowers trans for the same inputs.
                    conductivity = 35.0d;
                    currentLimit0 = 45.0d;
                    currentLimit1 = 60.0d;
                    currentLimit2 = 78.0d;
                    currentLimit3 = 100.0d;
                    currentLimit4 = 120.0d;
                    currentLimit5 = 145.0d;
                    currentLimit6 = 175.0d;
                    currentLimit7 = 215.0d;
                    currentLimit8 = 245.0d;
                    currentLimit9 = 275.0d;
                    currentLimit10 = 310.0d;
                    currentLimit11 = 420.0d;
                    currentLimit12 = 475.0d;
                    currentLimit13 = 550.0d;
                    currentLimit14 = 630.0d;
                }
                if (selectedTypeIndex == 1) {
                    // With the inputs traced at the switch below, type 1 gives trans of about
                    // 21.87 × 35 / 55 ≈ 13.92, step 2; amp1 121.55 exceeds currentLimit2 (100) but
                    // not currentLimit3 (130), so the rating is 25.0 instead of 50.0.
                    conductivity = 55.0d;
                    currentLimit0 = 58.0d;
                    currentLimit1 = 77.0d;
                    currentLimit2 = 100.0d;
                    currentLimit3 = 130.0d;
                    currentLimit4 = 155.0d;
                    currentLimit5 = 185.0d;
                    currentLimit6 = 230.0d;
                    currentLimit7 = 275.0d;
                    currentLimit8 = 315.0d;
                    currentLimit9 = 355.0d;
                    currentLimit10 = 400.0d;
                    currentLimit11 = 540.0d;
                    currentLimit12 = 620.0d;
                    currentLimit13 = 710.0d;
                    currentLimit14 = 820.0d;
                }
            }

            // Leaves conductivity and the limits as they were.
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        i2 = findViewById(R.id.i2);
        i3 = findViewById(R.id.i3);
        i4 = findViewById(R.id.i4);
        i5 = findViewById(R.id.i5);

        cur1 = findViewById(R.id.cur1);
        cur2 = findViewById(R.id.cur2);
        cur3 = findViewById(R.id.cur3);
        cur4 = findViewById(R.id.cur4);

        c1 = findViewById(R.id.c1);
        c2 = findViewById(R.id.c2);
        c3 = findViewById(R.id.c3);
        c4 = findViewById(R.id.c4);

        m = findViewById(R.id.m);
        drop = findViewById(R.id.drop);
        coef = findViewById(R.id.coef);

        // calculate runs the whole computation; button2 and button3 only open another activity.
        calculate = findViewById(R.id.calculate);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);

        result1 = findViewById(R.id.result1);
        result2 = findViewById(R.id.result2);
        result3 = findViewById(R.id.result3);

        // Reads all inputs, then computes and writes all three results in one pass; nothing is
        // shown until every field parses.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Double.parseDouble throws NumberFormatException on empty or non-numeric text, so
                // all fifteen fields must hold a number; otherwise this is reported and nothing is
                // calculated.
                Double c1Loss, c2Loss, c3Loss, c4Loss, i1Value, i2Value, i3Value, i4Value;
                // Boxed Doubles, unboxed in the arithmetic below; each is assigned inside the try.
                Double c1Length, c2Length, c3Length, c4Length, cableLength, voltageDrop, powerFactor;
                try {
                    c1Loss = Double.parseDouble(i2.getText().toString());
                    c2Loss = Double.parseDouble(i3.getText().toString());
                    c3Loss = Double.parseDouble(i4.getText().toString());
                    c4Loss = Double.parseDouble(i5.getText().toString());

                    i1Value = Double.parseDouble(cur1.getText().toString());
                    i2Value = Double.parseDouble(cur2.getText().toString());
                    i3Value = Double.parseDouble(cur3.getText().toString());
                    i4Value = Double.parseDouble(cur4.getText().toString());

                    c1Length = Double.parseDouble(c1.getText().toString());
                    c2Length = Double.parseDouble(c2.getText().toString());
                    c3Length = Double.parseDouble(c3.getText().toString());
                    c4Length = Double.parseDouble(c4.getText().toString());

                    cableLength = Double.parseDouble(m.getText().toString());
                    voltageDrop = Double.parseDouble(drop.getText().toString());
                    powerFactor = Double.parseDouble(coef.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Enter a number", Toast.LENGTH_SHORT).show();
                    // The return ends the handler after a parse failure, which leaves the previous
                    // results on screen; it also keeps the later arithmetic from running with
                    // locals the compiler would treat as unassigned.
                    return;
                }

                // The first two products are scaled by 0.8 × 8 = 6.4 and the last two are not:
                // c1Loss 2 and c1Length 5 give 2 × 5 × 6.4 = 64.
                powerLoss1 = c1Loss * c1Length * 0.8 * 8;
                powerLoss2 = c2Loss * c2Length * 0.8 * 8;
                powerLoss3 = c3Loss * c3Length;
                powerLoss4 = c4Loss * c4Length;
                totalPower = powerLoss1 + powerLoss2 + powerLoss3 + powerLoss4;
                // A zero in any of the four cur fields makes feed 0, so amp and trans are both 0,
                // the ladder picks step 0 and the rating becomes 6.0.
                Double feed = i1Value * i2Value * i3Value * i4Value;

                //jereyan
                Double amp = (totalPower * 1000 * feed) / (658.16 * powerFactor);
                // Casting the long to double before dividing keeps the two decimals, where long
                // division would drop them; 121.5512 becomes 12155.12, rounds to 12155 and gives
                // 121.55. A zero powerFactor makes amp infinite, or NaN if the numerator is also
                // zero, since double division does not throw; Math.round turns NaN into 0.
                double amp1 = (double) Math.round(amp * 100) / 100;

                //sathetransfer
                double trans = (1.732 * cableLength * amp * powerFactor * 100 * feed / (conductivity * 220 * voltageDrop));
                // trans is built from the unrounded amp, while the ladder lookup uses the rounded
                // amp1. Locale.US keeps a dot as the decimal separator whatever the device locale.
                // The thresholds below are inclusive, so exactly 25.0 maps to step 3. A trans
                // above 500, infinite or NaN matches none of them and takes the default, 600.0.
                String trans1 = String.format(Locale.US, "%.2f", trans);

                // search
                if (trans <= 6.0) sectionIndex = 0;
                else if (trans <= 10.0) sectionIndex = 1;
                else if (trans <= 16.0) sectionIndex = 2;
                else if (trans <= 25.0) sectionIndex = 3;
                else if (trans <= 35.0) sectionIndex = 4;
                else if (trans <= 50.0) sectionIndex = 5;
                else if (trans <= 70.0) sectionIndex = 6;
                else if (trans <= 95.0) sectionIndex = 7;
                else if (trans <= 120.0) sectionIndex = 8;
                else if (trans <= 150.0) sectionIndex = 9;
                else if (trans <= 185.0) sectionIndex = 10;
                else if (trans <= 240.0) sectionIndex = 11;
                else if (trans <= 300.0) sectionIndex = 12;
                else if (trans <= 400.0) sectionIndex = 13;
                else if (trans <= 500.0) sectionIndex = 14;
                else sectionIndex = -1;

                // Each case starts its chain at its own step, so the result is the larger of the
                // step reached by trans and the first step whose limit covers amp1. For example,
                // with type 0, trans 20 gives step 3; amp1 110 exceeds currentLimit3 (100) but not
                // currentLimit4 (120), so the rating is 35.0. An amp1 above currentLimit14, or NaN,
                // leaves the 600.0 set here.
                fuseRating = 600.0;
                // Worked case, type 0: total 64, feed 1, powerFactor 0.8 give amp 64000 / 526.528
                // ≈ 121.55. With cableLength 50 and voltageDrop 5, trans ≈ 842098 / 38500 ≈ 21.87,
                // which the ladder maps to step 3. amp1 exceeds currentLimit3 (100) and
                // currentLimit4 (120) but not currentLimit5 (145), so the rating is 50.0.
                switch (sectionIndex) {
                    case 0:
                        // Step 0 walks all fifteen limits, so for a trans up to 6 the rating
                        // depends on amp1 alone.
                        if (amp1 <= currentLimit0) fuseRating = 6.0;
                        else if (amp1 <= currentLimit1) fuseRating = 10.0;
                        else if (amp1 <= currentLimit2) fuseRating = 16.0;
                        else if (amp1 <= currentLimit3) fuseRating = 25.0;
                        else if (amp1 <= currentLimit4) fuseRating = 35.0;
                        else if (amp1 <= currentLimit5) fuseRating = 50.0;
                        else if (amp1 <= currentLimit6) fuseRating = 70.0;
                        else if (amp1 <= currentLimit7) fuseRating = 95.0;
                        else if (amp1 <= currentLimit8) fuseRating = 120.0;
                        else if (amp1 <= currentLimit9) fuseRating = 150.0;
                        else if (amp1 <= currentLimit10) fuseRating = 185.0;
                        else if (amp1 <= currentLimit11) fuseRating = 240.0;
                        else if (amp1 <= currentLimit12) fuseRating = 300.0;
                        else if (amp1 <= currentLimit13) fuseRating = 400.0;
                        else if (amp1 <= currentLimit14) fuseRating = 500.0;
                        break;
                    case 1:
                        if (amp1 <= currentLimit1) fuseRating = 10.0;
                        else if (amp1 <= currentLimit2) fuseRating = 16.0;
                        else if (amp1 <= currentLimit3) fuseRating = 25.0;
                        else if (amp1 <= currentLimit4) fuseRating = 35.0;
                        else if (amp1 <= currentLimit5) fuseRating = 50.0;
                        else if (amp1 <= currentLimit6) fuseRating = 70.0;
                        else if (amp1 <= currentLimit7) fuseRating = 95.0;
                        else if (amp1 <= currentLimit8) fuseRating = 120.0;
                        else if (amp1 <= currentLimit9) fuseRating = 150.0;
                        else if (amp1 <= currentLimit10) fuseRating = 185.0;
                        else if (amp1 <= currentLimit11) fuseRating = 240.0;
                        else if (amp1 <= currentLimit12) fuseRating = 300.0;
                        else if (amp1 <= currentLimit13) fuseRating = 400.0;
                        else if (amp1 <= currentLimit14) fuseRating = 500.0;
                        break;
                    case 2:
                        if (amp1 <= currentLimit2) fuseRating = 16.0;
                        else if (amp1 <= currentLimit3) fuseRating = 25.0;
                        else if (amp1 <= currentLimit4) fuseRating = 35.0;
                        else if (amp1 <= currentLimit5) fuseRating = 50.0;
                        else if (amp1 <= currentLimit6) fuseRating = 70.0;
                        else if (amp1 <= currentLimit7) fuseRating = 95.0;
                        else if (amp1 <= currentLimit8) fuseRating = 120.0;
                        else if (amp1 <= currentLimit9) fuseRating = 150.0;
                        else if (amp1 <= currentLimit10) fuseRating = 185.0;
                        else if (amp1 <= currentLimit11) fuseRating = 240.0;
                        else if (amp1 <= currentLimit12) fuseRating = 300.0;
                        else if (amp1 <= currentLimit13) fuseRating = 400.0;
                        else if (amp1 <= currentLimit14) fuseRating = 500.0;
                        break;
                    case 3:
                        if (amp1 <= currentLimit3) fuseRating = 25.0;
                        else if (amp1 <= currentLimit4) fuseRating = 35.0;
                        else if (amp1 <= currentLimit5) fuseRating = 50.0;
                        else if (amp1 <= currentLimit6) fuseRating = 70.0;
                        else if (amp1 <= currentLimit7) fuseRating = 95.0;
                        else if (amp1 <= currentLimit8) fuseRating = 120.0;
                        else if (amp1 <= currentLimit9) fuseRating = 150.0;
                        else if (amp1 <= currentLimit10) fuseRating = 185.0;
                        else if (amp1 <= currentLimit11) fuseRating = 240.0;
                        else if (amp1 <= currentLimit12) fuseRating = 300.0;
                        else if (amp1 <= currentLimit13) fuseRating = 400.0;
                        else if (amp1 <= currentLimit14) fuseRating = 500.0;
                        break;
                    case 4:
                        if (amp1 <= currentLimit4) fuseRating = 35.0;
                        else if (amp1 <= currentLimit5) fuseRating = 50.0;
                        else if (amp1 <= currentLimit6) fuseRating = 70.0;
                        else if (amp1 <= currentLimit7) fuseRating = 95.0;
                        else if (amp1 <= currentLimit8) fuseRating = 120.0;
                        else if (amp1 <= currentLimit9) fuseRating = 150.0;
                        else if (amp1 <= currentLimit10) fuseRating = 185.0;
                        else if (amp1 <= currentLimit11) fuseRating = 240.0;
                        else if (amp1 <= currentLimit12) fuseRating = 300.0;
                        else if (amp1 <= currentLimit13) fuseRating = 400.0;
                        else if (amp1 <= currentLimit14) fuseRating = 500.0;
                        break;
                    case 5:
                        if (amp1 <= currentLimit5) fuseRating = 50.0;
                        else if (amp1 <= currentLimit6) fuseRating = 70.0;
                        else if (amp1 <= currentLimit7) fuseRating = 95.0;
                        else if (amp1 <= currentLimit8) fuseRating = 120.0;
                        else if (amp1 <= currentLimit9) fuseRating = 150.0;
                        else if (amp1 <= currentLimit10) fuseRating = 185.0;
                        else if (amp1 <= currentLimit11) fuseRating = 240.0;
                        else if (amp1 <= currentLimit12) fuseRating = 300.0;
                        else if (amp1 <= currentLimit13) fuseRating = 400.0;
                        else if (amp1 <= currentLimit14) fuseRating = 500.0;
                        break;
                    case 6:
                        if (amp1 <= currentLimit6) fuseRating = 70.0;
                        else if (amp1 <= currentLimit7) fuseRating = 95.0;
                        else if (amp1 <= currentLimit8) fuseRating = 120.0;
                        else if (amp1 <= currentLimit9) fuseRating = 150.0;
                        else if (amp1 <= currentLimit10) fuseRating = 185.0;
                        else if (amp1 <= currentLimit11) fuseRating = 240.0;
                        else if (amp1 <= currentLimit12) fuseRating = 300.0;
                        else if (amp1 <= currentLimit13) fuseRating = 400.0;
                        else if (amp1 <= currentLimit14) fuseRating = 500.0;
                        break;
                    case 7:
                        if (amp1 <= currentLimit7) fuseRating = 95.0;
                        else if (amp1 <= currentLimit8) fuseRating = 120.0;
                        else if (amp1 <= currentLimit9) fuseRating = 150.0;
                        else if (amp1 <= currentLimit10) fuseRating = 185.0;
                        else if (amp1 <= currentLimit11) fuseRating = 240.0;
                        else if (amp1 <= currentLimit12) fuseRating = 300.0;
                        else if (amp1 <= currentLimit13) fuseRating = 400.0;
                        else if (amp1 <= currentLimit14) fuseRating = 500.0;
                        break;
                    case 8:
                        if (amp1 <= currentLimit8) fuseRating = 120.0;
                        else if (amp1 <= currentLimit9) fuseRating = 150.0;
                        else if (amp1 <= currentLimit10) fuseRating = 185.0;
                        else if (amp1 <= currentLimit11) fuseRating = 240.0;
                        else if (amp1 <= currentLimit12) fuseRating = 300.0;
                        else if (amp1 <= currentLimit13) fuseRating = 400.0;
                        else if (amp1 <= currentLimit14) fuseRating = 500.0;
                        break;
                    case 9:
                        if (amp1 <= currentLimit9) fuseRating = 150.0;
                        else if (amp1 <= currentLimit10) fuseRating = 185.0;
                        else if (amp1 <= currentLimit11) fuseRating = 240.0;
                        else if (amp1 <= currentLimit12) fuseRating = 300.0;
                        else if (amp1 <= currentLimit13) fuseRating = 400.0;
                        else if (amp1 <= currentLimit14) fuseRating = 500.0;
                        break;
                    case 10:
                        if (amp1 <= currentLimit10) fuseRating = 185.0;
                        else if (amp1 <= currentLimit11) fuseRating = 240.0;
                        else if (amp1 <= currentLimit12) fuseRating = 300.0;
                        else if (amp1 <= currentLimit13) fuseRating = 400.0;
                        else if (amp1 <= currentLimit14) fuseRating = 500.0;
                        break;
                    case 11:
                        if (amp1 <= currentLimit11) fuseRating = 240.0;
                        else if (amp1 <= currentLimit12) fuseRating = 300.0;
                        else if (amp1 <= currentLimit13) fuseRating = 400.0;
                        else if (amp1 <= currentLimit14) fuseRating = 500.0;
                        break;
                    case 12:
                        if (amp1 <= currentLimit12) fuseRating = 300.0;
                        else if (amp1 <= currentLimit13) fuseRating = 400.0;
                        else if (amp1 <= currentLimit14) fuseRating = 500.0;
                        break;
                    case 13:
                        // Only 400.0 or 500.0 can be chosen here; otherwise the preset 600.0
                        // stands.
                        if (amp1 <= currentLimit13) fuseRating = 400.0;
                        else if (amp1 <= currentLimit14) fuseRating = 500.0;
                        break;
                    case 14:
                        // Here, as in every case, an amp1 above currentLimit14 keeps 600.0.
                        if (amp1 <= currentLimit14) fuseRating = 500.0;
                        break;
                    default:
                        // Reached only for sectionIndex -1 and gives the same value as the preset.
                        fuseRating = 600.0;
                        break;

                }
                // Concatenation prints Double.toString, so whole values show one decimal, such as
                // "35.0". Only result2 uses the fixed two-decimal format.
                result3.setText(fuseRating + "");
                // trans1 was formatted once with two decimals, so this text does not change with
                // the device locale.
                result2.setText(trans1);
                // Double.toString prints 121.55 as "121.55", but switches to exponent notation at
                // 10^7 and above.
                result1.setText(amp1 + "");

            }
        });
        // button2 and button3 start the same activity and differ only in the string stored under
        // the "name" key.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cable.this is needed because a bare this inside the anonymous listener refers to
                // the listener, not the activity.
                Intent intent = new Intent(cable.this, jadvalz.class);
                intent.putExtra("name", "jadval.pdf");
                startActivity(intent);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(cable.this, jadvalz.class);
                // The same key as in button2's intent, with the other file name.
                intent.putExtra("name", "zarib.pdf");
                startActivity(intent);
            }
        });
    }
}
