/*
 * Computes values for an overhead line span on an Android screen and shows them rounded to two
 * decimals. onCreate binds the views in cast, fills the conductor spinner in spin, and then
 * attaches the click handlers. cal_cable loads the selected conductor's constants into fields,
 * parses the twelve input boxes, solves a cubic for tx, and derives the five displayed results
 * from it. Four more buttons each start the activity m1, m2, m5 or m3 without passing any data.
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

public class End extends AppCompatActivity {


    /**
     * Input boxes. cal_cable parses each one as a double, so every box must hold numeric text
     * before a calculation can succeed.
     */
    EditText wv, wf, ic, t, tt, tic, n1, l, lg, n, s1, sr;
    Button conductor_table, weth1, weth2, power_base;
    /**
     * Output views that receive the rounded hc, fh, tx, wh and fm respectively.
     */
    TextView z1, z2, z4, z6, z7;

    List<String> ls_subject;

    Spinner cable_type;
    Button calculate1;

    /**
     * Boxed Double fields that cal_cable overwrites on every click. Unboxing one that was never
     * assigned would throw NullPointerException, so they are read only after cal_cable has set
     * them.
     */
    Double a, aa, d, ee, uts, w, t0, roundedLoad;
    Double ww, wi, wx, wt1, wt2, hc, ratioMin, ratioMax, sc, sc1, ff;
    Double ax, bx, cx, dx, ex, fx, sx, tx, delta, delta0, delta1, delta3;
    Double fh, fm, h1, h2, wh, wh1, wh2;
    Double z11, z21, z41, z61, z71;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.end);
        // cast must run after setContentView and before spin and the listeners, because those use
        // the views it looks up.
        cast();
        spin();
        calculate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only parse failures are caught here. Any other runtime exception from cal_cable
                // propagates.
                try {
                    cal_cable();
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Enter a number", Toast.LENGTH_SHORT).show();
                }
            }
        });
        weth1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(End.this, m1.class));
            }
        });
        weth2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(End.this, m2.class));
            }
        });

        power_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(End.this, m5.class));
            }
        });
        conductor_table.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(End.this, m3.class));
            }
        });
    }

    void cast() {
        wv = findViewById(R.id.wv);
        wf = findViewById(R.id.wf);
        ic = findViewById(R.id.ic);
        t = findViewById(R.id.t);
        tt = findViewById(R.id.tt);
        tic = findViewById(R.id.tic);
        n1 = findViewById(R.id.n1);
        l = findViewById(R.id.l);
        lg = findViewById(R.id.lg);
        n = findViewById(R.id.n);
        s1 = findViewById(R.id.s1);
        sr = findViewById(R.id.sr);

        weth1 = findViewById(R.id.weth1);
        weth2 = findViewById(R.id.weth2);
        conductor_table = findViewById(R.id.conductor_table);
        power_base = findViewById(R.id.power_base);
        z1 = findViewById(R.id.z1);
        z2 = findViewById(R.id.z2);
        z4 = findViewById(R.id.z4);
        z6 = findViewById(R.id.z6);
        z7 = findViewById(R.id.z7);
        cable_type = findViewById(R.id.cable_type);
        calculate1 = findViewById(R.id.calculate1);


    }

    private void spin() {

        // The list order is the index order cal_cable tests with getSelectedItemPosition,
        // positions 0 to 12. Inserting or reordering an entry here changes which constants a label
        // gets.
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


        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getApplicationContext(),
                com.google.android.material.R.layout.support_simple_spinner_dropdown_item, ls_subject);

        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        cable_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Child 0 is the view showing the current selection. It is cast to TextView so its
                // text can be centred each time the selection changes.
                TextView textView = (TextView) adapterView.getChildAt(0);
                textView.setGravity(Gravity.CENTER);


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Setting an adapter with items selects position 0, so cal_cable always finds a matching
        // branch.
        cable_type.setAdapter(arrayAdapter);


    }

    /**
     * Each branch sets the cross-section a, diameter d, strength uts, modulus ee, expansion
     * coefficient aa and unit weight w for one spinner position. Positions 0, 1 and 4 reuse the
     * shared default modulus, and positions 0 and 1 also reuse the default expansion coefficient.
     */
    private void cal_cable() {
        Double defaultExpansion = 1.91e-05;
        Double defaultElasticity = 8100.0;
        if (cable_type.getSelectedItemPosition() == 0) {
            a = 42.7;
            d = 8.37;
            uts = 1346.0;
            ee = defaultElasticity;
            aa = defaultExpansion;
            w = 0.149;
        }
        if (cable_type.getSelectedItemPosition() == 1) {
            a = 73.6;
            d = 10.98;
            uts = 2223.0;
            ee = defaultElasticity;
            aa = defaultExpansion;
            w = 0.255;

        }
        if (cable_type.getSelectedItemPosition() == 2) {
            a = 118.2;
            d = 14.15;
            uts = 3335.0;
            ee = 7700.0;
            aa = 1.98e-05;

            w = 0.394;

        }
        if (cable_type.getSelectedItemPosition() == 3) {
            a = 126.2;
            d = 14.57;
            uts = 4171.0;
            ee = 7700.0;
            aa = 1.9e-05;

            w = 0.45;
        }
        if (cable_type.getSelectedItemPosition() == 4) {
            a = 156.9;
            d = 16.28;
            uts = 5107.0;
            ee = defaultElasticity;
            aa = 1.89e-05;

            w = 0.547;
        }
        if (cable_type.getSelectedItemPosition() == 5) {
            a = 194.9;
            d = 18.13;
            uts = 7056.0;
            ee = 8200.0;
            aa = 1.78e-05;

            w = 0.726;
        }
        if (cable_type.getSelectedItemPosition() == 6) {
            a = 226.2;
            d = 19.53;
            uts = 8137.0;
            ee = 8200.0;
            aa = 1.78e-05;

            w = 0.842;
        }
        if (cable_type.getSelectedItemPosition() == 7) {
            a = 15.89;
            d = 5.1;
            uts = 640.0;
            ee = 11000.0;
            aa = 1.7e-05;

            w = 0.143;
        }
        if (cable_type.getSelectedItemPosition() == 8) {
            a = 24.25;
            d = 6.3;
            uts = 970.0;
            ee = 11000.0;
            aa = 1.7e-05;

            w = 0.219;
        }
        if (cable_type.getSelectedItemPosition() == 9) {
            a = 34.36;
            d = 7.5;
            uts = 1360.0;
            ee = 11000.0;
            aa = 1.7e-05;

            w = 0.31;
        }
        if (cable_type.getSelectedItemPosition() == 10) {
            a = 48.36;
            d = 9.0;
            uts = 1920.0;
            ee = 11000.0;
            aa = 1.7e-05;

            w = 0.438;
        }
        if (cable_type.getSelectedItemPosition() == 11) {
            a = 65.82;
            d = 10.5;
            uts = 2640.0;
            ee = 11000.0;
            aa = 1.7e-05;

            w = 0.597;
        }
        if (cable_type.getSelectedItemPosition() == 12) {
            a = 93.21;
            d = 12.5;
            uts = 3720.0;
            ee = 11000.0;
            aa = 1.7e-05;

            w = 0.84;
        }

        // Every field must hold a number. Double.parseDouble throws NumberFormatException on empty
        // or non-numeric text, which the click handler reports.
        Double v = Double.parseDouble(wv.getText().toString());
        Double q = Double.parseDouble(wf.getText().toString());
        Double b = Double.parseDouble(ic.getText().toString());
        Double.parseDouble(lg.getText().toString());
        Double conductorCount = Double.parseDouble(n.getText().toString());
        Double poleLength = Double.parseDouble(l.getText().toString());
        Double l1 = Double.parseDouble(sr.getText().toString());
        Double poleWidth = Double.parseDouble(s1.getText().toString());
        Double Ta = Double.parseDouble(t.getText().toString());
        Double Tmin = Double.parseDouble(tt.getText().toString());
        Double Tmax = Double.parseDouble(tic.getText().toString());
        Double safetyFactor = Double.parseDouble(n1.getText().toString());

        // Worked example for FOX with wf = 50: ww = 8.37 × 50 × 0.001 = 0.4185, wx = 0.149² +
        // 0.4185² ≈ 0.1973, and wt2 ≈ 0.4442.
        ww = d * q * 0.001;
        wi = b * (b + d) * 2868.2740927274813 * 1e-06;
        wx = w * w + ww * ww;
        wt2 = Math.sqrt(wx);
        wt1 = w + wi;
        // roundedLoad is computed but not displayed.
        roundedLoad = Math.round(wt1 * 100.0) / 100.0;
        // t0 is 20 % of uts, for example 269.2 for FOX. hc is uts divided by the safety factor,
        // for example 1346 / 3 ≈ 448.67.
        t0 = uts * 0.2;
        hc = uts / safetyFactor;
        ratioMin = wt2 / w;
        ratioMax = wt1 / w;
        // The absolute value keeps the argument of the following square root non-negative
        // whichever load ratio is larger. It is NaN when ratioMin equals ratioMax.
        sc1 = Math.abs(aa * 24.0 * (Tmax - Tmin) / (ratioMax * ratioMax - ratioMin * ratioMin));
        // sc is compared with the value from box sr (l1) to choose which load and temperature pair
        // sets up the cubic.
        sc = hc / w * Math.sqrt(sc1);
        ff = l1 * l1 * wt1 / (t0 * 8.0);

        // coefficients of the cubic state-change equation ax*T^3 + bx*T^2 + cx*T + dx = 0
        if (sc > l1) {

            ax = 1.0;
            bx = a * ee * l1 * l1 * w * w / (t0 * 24.0 * t0) + aa * a * ee * (Tmax - Ta) - t0;
            cx = 0.0;
            dx = -a * ee * l1 * l1 * wt1 * wt1 / 24.0;
        } else {

            ax = 1.0;
            bx = a * ee * l1 * l1 * w * w / (t0 * 24.0 * t0) + aa * a * ee * (Tmin - Ta) - t0;
            cx = 0.0;
            dx = -a * ee * l1 * l1 * wt2 * wt2 / 24.0;
        }

        // real root by the general cubic formula
        delta = ax * 18.0 * bx * cx * dx - bx * 4.0 * bx * bx * dx + bx * bx * cx * cx - ax * 4.0 * cx * cx * cx
                - ax * 27.0 * ax * dx * dx;
        // With cx = 0, delta0 reduces to bx² and delta1 to 2bx³ + 27dx.
        delta0 = bx * bx - ax * 3.0 * cx;
        delta1 = bx * 2.0 * bx * bx - ax * 9.0 * bx * cx + ax * 27.0 * ax * dx;
        // Taking the absolute value keeps the square root real when the discriminant term is
        // negative.
        delta3 = Math.abs(delta1 * delta1 - delta0 * 4.0 * delta0 * delta0);
        ex = Math.sqrt(delta3);
        fx = delta1 + ex;

        // Math.pow returns NaN for a negative base with a fractional exponent, so a negative fx
        // has its sign moved outside the cube root. For example, fx = −16 gives sx = −2.
        if (fx >= 0.0) {
            sx = Math.pow(fx / 2.0, 0.3333333333333333);
        }
        if (fx < 0.0) {
            sx = -Math.pow(-fx / 2.0, 0.3333333333333333);
        }

        // tx is the root −(bx + sx + delta0/sx)/3 in the ax = 1 case. It feeds fh, fm and the
        // displayed z4.
        tx = -bx / (ax * 3.0) - sx / (ax * 3.0) - delta0 / (sx * 3.0 * ax);
        fh = wt1 * l1 * l1 / (tx * 8.0);
        wh1 = l1 * 1.1 * q * 0.001 * (d + b * 2.0);
        // Worked example for poleLength = 12: h1 = 1.8 and h2 = 10.2. The wh2 divisor is then
        // (10.2 − 0.6) × 2 = 19.2.
        h1 = 0.1 * poleLength + 0.6;
        h2 = poleLength - h1;
        wh2 = h2 * 0.0812 * poleWidth * v * v / ((h2 - 0.6) * 2.0);
        // wh adds half of wh1 per conductor to the pole term wh2. fm then combines wh with the
        // conductor tension term conductorCount²·tx²/2 as a root of a sum of squares.
        wh = conductorCount * wh1 / 2.0 + wh2;
        fm = Math.sqrt(wh * wh + conductorCount * conductorCount * tx * tx / 2.0);

        // Each value is rounded to two decimals by scaling, for example 448.666… → 44866.67 →
        // rounds to 44867 → 448.67.
        z11 = Math.round(hc * 100.0) / 100.0;
        z21 = Math.round(fh * 100.0) / 100.0;
        z41 = Math.round(tx * 100.0) / 100.0;
        z61 = Math.round(wh * 100.0) / 100.0;
        z71 = Math.round(fm * 100.0) / 100.0;
        // Concatenating with an empty string prints the Double in Java's default form, so a value
        // such as 538.4 shows without a trailing zero.
        z1.setText("" + z11);
        z2.setText("" + z21);
        z4.setText("" + z41);
        z6.setText("" + z61);
        z7.setText("" + z71);


    }
}
