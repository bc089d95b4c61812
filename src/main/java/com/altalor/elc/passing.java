/*
 * Calculates the wind and ice loading on an overhead conductor. onCreate binds views through cast,
 * fills the cable spinner through spin, and wires the calculate button plus four buttons that open
 * the m1, m2, m3 and m5 image screens. A calculate click runs cal_cable, which copies the selected
 * cable's constants into fields, parses eight inputs, derives the loads and the initial sag, and
 * writes three rounded results to text views. Each successful run overwrites the results and
 * constants held in fields.
 */
package com.altalor.elc;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class passing extends AppCompatActivity {
    /**
     * These are the inputs read by cal_cable. wf, sr and ic shape the conductor wind load, wv and
     * s1 the support wind load, and l the clearance; lg feeds only fmax, and n multiplies
     * windForce.
     */
    EditText wv, wf, ic, s1, lg, l, n, sr;
    /**
     * These boxed results stay null until cal_cable first gets past parsing.
     */
    Double fmax, iceWeight, windForce, clearance, windLoadSupport, totalForce, windLoad;
    Button conductor_table, weth1, weth2, power_base;
    Double effectiveLength, initialTension, initialSag, weightPerLength;
    TextView f0t, wh1t, fht;
    Spinner cable_type;
    Button calculate1;
    int selectedIndex;
    List<String> ls_subject;
    /**
     * These hold the selected cable's constants, copied from the table in cal_cable. diameter and
     * weightPerLength feed the load formulas, and ultimateTensileStrength feeds the tension.
     */
    Double crossSectionArea, diameter, ultimateTensileStrength, thermalExpansion, elasticModulus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passing);
        // cast must run first, because spin and the listeners below use the views it binds.
        cast();
        spin();
        calculate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A failed parse stops cal_cable before any result field or text view is written,
                // so the previous results stay on screen.
                try {
                    cal_cable();
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Enter a number", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //weth1
        weth1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the four buttons starts its image screen without finishing this one, so
                // Back returns here.
                Intent intent = new Intent(passing.this, m1.class);
                startActivity(intent);
            }
        });
        //weth2
        weth2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(passing.this, m2.class);
                startActivity(intent);
            }
        });
        //power_base
        power_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(passing.this, m5.class);
                startActivity(intent);
            }
        });
        conductor_table.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(passing.this, m3.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Binds every view used here.
     */
    void cast() {
        wv = findViewById(R.id.wv);
        wf = findViewById(R.id.wf);
        ic = findViewById(R.id.ic);
        s1 = findViewById(R.id.s1);
        lg = findViewById(R.id.lg);
        l = findViewById(R.id.l);
        n = findViewById(R.id.n);
        sr = findViewById(R.id.sr);

        weth1 = findViewById(R.id.weth1);
        weth2 = findViewById(R.id.weth2);
        conductor_table = findViewById(R.id.conductor_table);
        power_base = findViewById(R.id.power_base);

        f0t = findViewById(R.id.f0t);
        wh1t = findViewById(R.id.wh1t);
        fht = findViewById(R.id.fht);

        cable_type = findViewById(R.id.cable_type);
        calculate1 = findViewById(R.id.calculate1);

    }

    /**
     * Lists the thirteen cable names in the same order as the index table in cal_cable. Adding,
     * removing or reordering an entry needs a matching change there.
     */
    private void spin() {
        ls_subject = new ArrayList<>();
        ls_subject.add("فاکس(FOX)");
        ls_subject.add("مینک(MINK)");
        ls_subject.add("داگ(DOG)");
        ls_subject.add("هاینا(HYENA)");
        ls_subject.add("پارتریج(PARTRIDGE)");
        ls_subject.add("ولف(WOLF)");
        ls_subject.add("لینکس(LYNX)");
        ls_subject.add("مسی 16");
        ls_subject.add("مسی 25");
        ls_subject.add("مسی 35");
        ls_subject.add("مسی 50");
        ls_subject.add("مسی 70");
        ls_subject.add("مسی 95");


        final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), com.google.android.material.R.layout.support_simple_spinner_dropdown_item, ls_subject);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cable_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Child 0 is the selected item's view in the closed spinner, and the cast relies
                // on that item layout being a TextView. Centering it on each selection keeps the
                // shown name centered.
                TextView textView = (TextView) adapterView.getChildAt(0);
                textView.setGravity(Gravity.CENTER);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cable_type.setAdapter(spinnerArrayAdapter);


    }

    // محاسبات سیم برای محاسبه نیروی باد
    private void cal_cable() {

        // Indices 0 to 12 match the thirteen list entries. An unmatched index keeps the values from
        // the previous run, or null on the first run.
        int i = cable_type.getSelectedItemPosition();


        // Each branch sets all six constants, so the matching index fully replaces the previous
        // cable's values.
        if (i == 0) {
            crossSectionArea = 42.7;
            diameter = 8.37;
            ultimateTensileStrength = 1346.0;
            elasticModulus = 8100.0;
            thermalExpansion = 19.1E-6;
            weightPerLength = 0.149;
        }
        if (i == 1) {
            crossSectionArea = 73.6;
            diameter = 10.98;
            ultimateTensileStrength = 2223.0;
            elasticModulus = 8100.0;
            thermalExpansion = 19.1E-6;
            weightPerLength = 0.255;
        }
        if (i == 2) {
            crossSectionArea = 118.2;
            diameter = 14.15;
            ultimateTensileStrength = 3335.0;
            elasticModulus = 7700.0;
            thermalExpansion = 19.8E-6;
            weightPerLength = 0.394;
        }
        if (i == 3) {
            crossSectionArea = 126.2;
            diameter = 14.57;
            ultimateTensileStrength = 4171.0;
            elasticModulus = 7700.0;
            thermalExpansion = 19.0E-6;
            weightPerLength = 0.450;
        }
        if (i == 4) {
            crossSectionArea = 156.9;
            diameter = 16.28;
            ultimateTensileStrength = 5107.0;
            elasticModulus = 8100.0;
            thermalExpansion = 18.9E-6;
            weightPerLength = 0.547;
        }
        if (i == 5) {
            crossSectionArea = 194.9;
            diameter = 18.13;
            ultimateTensileStrength = 7056.0;
            elasticModulus = 8200.0;
            thermalExpansion = 17.8E-6;
            weightPerLength = 0.726;
        }
        if (i == 6) {
            crossSectionArea = 226.2;
            diameter = 19.53;
            ultimateTensileStrength = 8137.0;
            elasticModulus = 8200.0;
            thermalExpansion = 17.8E-6;
            weightPerLength = 0.842;
        }
        if (i == 7) {
            crossSectionArea = 15.89;
            diameter = 5.1;
            ultimateTensileStrength = 640.0;
            elasticModulus = 11000.0;
            thermalExpansion = 17.0E-6;
            weightPerLength = 0.143;
        }
        if (i == 8) {
            crossSectionArea = 24.25;
            diameter = 6.3;
            ultimateTensileStrength = 970.0;
            elasticModulus = 11000.0;
            thermalExpansion = 17.0E-6;
            weightPerLength = 0.219;
        }
        if (i == 9) {
            crossSectionArea = 34.36;
            diameter = 7.5;
            ultimateTensileStrength = 1360.0;
            elasticModulus = 11000.0;
            thermalExpansion = 17.0E-6;
            weightPerLength = 0.310;
        }
        if (i == 10) {
            crossSectionArea = 48.36;
            diameter = 9.0;
            ultimateTensileStrength = 1920.0;
            elasticModulus = 11000.0;
            thermalExpansion = 17.0E-6;
            weightPerLength = 0.438;
        }
        if (i == 11) {
            crossSectionArea = 65.82;
            diameter = 10.5;
            ultimateTensileStrength = 2640.0;
            elasticModulus = 11000.0;
            thermalExpansion = 17.0E-6;
            weightPerLength = 0.597;
        }
        if (i == 12) {
            crossSectionArea = 93.21;
            diameter = 12.5;
            ultimateTensileStrength = 3720.0;
            elasticModulus = 11000.0;
            thermalExpansion = 17.0E-6;
            weightPerLength = 0.840;
        }

        //ورود اطلاعات
        Double xwv = Double.parseDouble(wv.getText().toString());
        // Text is parsed as is. A value such as 1e3 or a leading plus sign is accepted, while a
        // blank field throws.
        Double xwf = Double.parseDouble(wf.getText().toString());
        Double xic = Double.parseDouble(ic.getText().toString());
        Double xlg = Double.parseDouble(lg.getText().toString());
        Double xs1 = Double.parseDouble(s1.getText().toString());
        Double xl = Double.parseDouble(l.getText().toString());
        Double xn = Double.parseDouble(n.getText().toString());
        Double xsr = Double.parseDouble(sr.getText().toString());

        //فرمولهای محاسبه
        fmax = xl - 0.1 * xl - 0.6 - xlg - 0.5 - 6.4 - 0.6;
        // iceWeight grows with ic times (ic + diameter). With ic 10 and cable 0 it is 0.000913 ×
        // 10 × 18.37 × π ≈ 0.527; ic 0 gives 0.
        iceWeight = 0.000913 * xic * (xic + diameter) * Math.PI;
        // With sr 100, wf 50, ic 0 and diameter 8.37, windLoad is 1.1 × 100 × 50 × 0.001 × 8.37 ≈
        // 46.035.
        windLoad = (1.1 * xsr * xwf * 0.001 * (diameter + (2 * xic)));
        // windForce is the vector sum of the horizontal windLoad and the vertical cable-plus-ice
        // weight. With the figures above and weightPerLength 0.149, it stays about 46.035.
        windForce = Math.sqrt((windLoad * windLoad) + (weightPerLength + iceWeight) * (weightPerLength + iceWeight));
        // clearance is 10 percent of l plus 0.6, so l 20 gives 2.6 and effectiveLength 17.4.
        clearance=xl*0.1+0.6;
        effectiveLength=xl-clearance;
        // With effectiveLength 17.4 the ratio is 17.4 / 33.6 × 0.0812 ≈ 0.0421, and s1 1 with wv
        // 30 then gives ≈ 37.85. If effectiveLength equals 0.6, the double division yields
        // Infinity instead of throwing.
        windLoadSupport = (effectiveLength / (2 * (effectiveLength - 0.6)) * 0.0812) * xs1 * xwv * xwv;
        totalForce = xn * windForce + windLoadSupport;
        // Initial tension is 20 percent of the cable's ultimate strength, which is 269.2 for cable
        // 0.
        initialTension = 0.2 * ultimateTensileStrength;
        // This is the parabolic sag w·S²/(8T) with sr as S. Cable 0 with sr 100 gives 0.149 ×
        // 10000 / 2153.6 ≈ 0.69.
        initialSag = (weightPerLength * xsr * xsr) / (8 * initialTension);

        // Results are rounded to two decimals. Double's string form drops trailing zeros, so 0.50
        // shows as 0.5, and very large values switch to exponent notation.
        Double resultWind = (Math.round(windForce * 100.0) / 100.0);
        Double resultLoad = (Math.round(totalForce * 100.0) / 100.0);
        Double resultSag = (Math.round(initialSag * 100.0) / 100.0);

        wh1t.setText(resultWind + "");
        fht.setText(resultLoad + "");
        f0t.setText(resultSag + "");


    }
}
