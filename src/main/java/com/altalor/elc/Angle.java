/*
 * Computes loads on an overhead line support from a chosen conductor and thirteen numeric inputs.
 * The user picks a conductor in the spinner and presses calculate1. cal_cable then copies that
 * conductor's constants into fields and parses the inputs through getValue. It derives wind and
 * ice loads and picks one of two load cases by comparing a critical span with sr. It solves a
 * cubic for the horizontal tension by Cardano's formula and writes five rounded results to z1, z2,
 * z4, z6 and z7. onCreate binds the views and fills the spinner before wiring the buttons; the
 * four other buttons only start other activities.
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

public class Angle extends AppCompatActivity {
    Spinner cable_type;
    EditText wv, wf, t, tt, tic, n1, ang, ic, n, s1, l, lg, sr;
    Button calculate1, weth1, weth2, power_base, conductor_table;
    TextView z1, z2, z4, z6, z7;
    /**
     * Labels shown in the spinner; each label's position is the case number that cal_cable
     * switches on.
     */
    List<String> ls_subject;
    /**
     * Boxed doubles that hold the conductor constants and the intermediate values of the last
     * calculation; a field no case or step has assigned yet is null.
     */
    Double weightPerMeter, uts, diameter, area, elasticModulus, thermalExpansion, resultantLoad, fmax,
            resultantSquared, windLoadPerLength, iceLoad, weightWithIce, iceThickness, halfAngle, initialTension,
            clearanceA, clearanceB, ratioMin, ratioMax, roundedLoad, criticalSpan, allowableStress, windLoadWire,
            windLoadTotal, totalLoad, windLoadSupport, modulusRatio, cardanSum, cardanRoot, cubicA, cubicB,
            cubicC, cubicD, delta, delta0, delta1, discriminantRoot, horizontalTension, sagIced, sagMidspan,
            resultStress, resultSag, resultTension, resultWind, resultLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before cast, or findViewById finds nothing to bind.
        setContentView(R.layout.angle);
        // cast runs before spin and before the listeners, because both use the view fields it
        // fills.
        cast();
        spin();

        calculate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All inputs are read and all results recomputed on every click; no state is kept
                // between clicks apart from the conductor fields. An empty or non-numeric field is
                // reported, and no result is changed.
                try {
                    cal_cable();
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Enter a number", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Each of these four buttons starts another activity without finishing this one, so this
        // screen stays beneath it with its inputs intact.
        weth1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Angle.this, m1.class);
                startActivity(intent);
            }
        });

        weth2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Angle.this, m2.class);
                startActivity(intent);
            }
        });

        power_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Angle.this, m5.class);
                startActivity(intent);
            }
        });

        conductor_table.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Angle.this, m3.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Binds every input, button and output view by id; ang, t, tt and tic feed cal_cable alongside
     * the others.
     */
    void cast() {
        wv = findViewById(R.id.wv);
        wf = findViewById(R.id.wf);
        ic = findViewById(R.id.ic);
        t = findViewById(R.id.t);
        tt = findViewById(R.id.tt);
        tic = findViewById(R.id.tic);
        n1 = findViewById(R.id.n1);
        ang = findViewById(R.id.ang);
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

    /**
     * The order of the thirteen entries must match the cases in cal_cable: the seven English-named
     * entries are cases 0 to 6 and the six numbered entries are cases 7 to 12.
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

        // The closed spinner uses the material library's item layout, while the next line gives
        // the open list the platform dropdown layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), com.google.android.material.R.layout.support_simple_spinner_dropdown_item, ls_subject);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // On every selection, centres the text of the spinner's first child, which is the view
        // showing the chosen item.
        cable_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int p, long l) {
                ((TextView) parent.getChildAt(0)).setGravity(Gravity.CENTER);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // With a non-empty adapter the spinner selects position 0 by default, so cal_cable
        // normally reads a position from 0 to 12.
        cable_type.setAdapter(adapter);
    }

    private void cal_cable() {
        // positions outside the list leave the conductor data untouched
        int cable = -1;
        // The chain copies the selected position into cable when it lies in 0 to 12 and leaves it
        // at -1 otherwise.
        if (cable_type.getSelectedItemPosition() == 0)
            cable = 0;
        if (cable_type.getSelectedItemPosition() == 1)
            cable = 1;
        if (cable_type.getSelectedItemPosition() == 2)
            cable = 2;
        if (cable_type.getSelectedItemPosition() == 3)
            cable = 3;
        if (cable_type.getSelectedItemPosition() == 4)
            cable = 4;
        if (cable_type.getSelectedItemPosition() == 5)
            cable = 5;
        if (cable_type.getSelectedItemPosition() == 6)
            cable = 6;
        if (cable_type.getSelectedItemPosition() == 7)
            cable = 7;
        if (cable_type.getSelectedItemPosition() == 8)
            cable = 8;
        if (cable_type.getSelectedItemPosition() == 9)
            cable = 9;
        if (cable_type.getSelectedItemPosition() == 10)
            cable = 10;
        if (cable_type.getSelectedItemPosition() == 11)
            cable = 11;
        if (cable_type.getSelectedItemPosition() == 12)
            cable = 12;

        // The conductor fields are written before any input is parsed, so a click that fails on a
        // bad number still leaves the new conductor's constants in place.
        switch (cable) {
            case 0:
                area = 42.7;
                diameter = 8.37;
                uts = 1346.0;
                elasticModulus = 8100.0;
                thermalExpansion = 0.0000191;
                weightPerMeter = 0.149;
                break;

            case 1:
                area = 73.6;
                diameter = 10.98;
                uts = 2223.0;
                elasticModulus = 8100.0;
                thermalExpansion = 0.0000191;
                weightPerMeter = 0.255;
                break;

            case 2:
                area = 118.2;
                diameter = 14.15;
                uts = 3335.0;
                elasticModulus = 7700.0;
                thermalExpansion = 0.0000198;
                weightPerMeter = 0.394;
                break;

            case 3:
                area = 126.2;
                diameter = 14.57;
                uts = 4171.0;
                elasticModulus = 7700.0;
                thermalExpansion = 0.000019;
                weightPerMeter = 0.45;
                break;

            case 4:
                area = 156.9;
                diameter = 16.28;
                uts = 5107.0;
                elasticModulus = 8100.0;
                thermalExpansion = 0.0000189;
                weightPerMeter = 0.547;
                break;

            case 5:
                area = 194.9;
                diameter = 18.13;
                uts = 7056.0;
                elasticModulus = 8200.0;
                thermalExpansion = 0.0000178;
                weightPerMeter = 0.726;
                break;

            case 6:
                area = 226.2;
                diameter = 19.53;
                uts = 8137.0;
                elasticModulus = 8200.0;
                thermalExpansion = 0.0000178;
                weightPerMeter = 0.842;
                break;

            case 7:
                area = 15.89;
                diameter = 5.10;
                uts = 640.0;
                elasticModulus = 11000.0;
                thermalExpansion = 0.0000170;
                weightPerMeter = 0.143;
                break;

            case 8:
                area = 24.25;
                diameter = 6.30;
                uts = 970.0;
                elasticModulus = 11000.0;
                thermalExpansion = 0.0000170;
                weightPerMeter = 0.219;
                break;

            case 9:
                area = 34.36;
                diameter = 7.50;
                uts = 1360.0;
                elasticModulus = 11000.0;
                thermalExpansion = 0.0000170;
                weightPerMeter = 0.310;
                break;

            case 10:
                area = 48.36;
                diameter = 9.0;
                uts = 1920.0;
                elasticModulus = 11000.0;
                thermalExpansion = 0.0000170;
                weightPerMeter = 0.438;
                break;

            case 11:
                area = 65.82;
                diameter = 10.50;
                uts = 2640.0;
                elasticModulus = 11000.0;
                thermalExpansion = 0.0000170;
                weightPerMeter = 0.597;
                break;

            case 12:
                area = 93.21;
                diameter = 12.50;
                uts = 3720.0;
                elasticModulus = 11000.0;
                thermalExpansion = 0.0000170;
                weightPerMeter = 0.840;
                break;

        }
        // Fixed coefficients: iceDensity scales the ice load, maxLoadFactor the wire wind load,
        // and spanSagFac and minClearance the support wind load.
        final Double iceDensity = 913.0;
        final Double maxLoadFactor = 1.1;
        final Double spanSagFac = 0.0812;
        final Double minClearance = 0.6;

        // The locals shadow the EditText fields of the same names, so this.x is the view and x is
        // its parsed value; all thirteen are parsed before any result is computed.
        Double wv = getValue(this.wv);
        Double wf = getValue(this.wf);
        Double ic = getValue(this.ic);
        Double lg = getValue(this.lg);
        Double n = getValue(this.n);
        Double l = getValue(this.l);
        Double sr = getValue(this.sr);
        Double s1 = getValue(this.s1);
        Double t = getValue(this.t);
        Double tt = getValue(this.tt);
        Double tic = getValue(this.tic);
        Double n1 = getValue(this.n1);
        Double ang = getValue(this.ang);

        // Wind load per length is diameter times wf scaled by 0.001; for example, diameter 8.37
        // and wf 500 give 4.185.
        windLoadPerLength = diameter * wf * 0.001;
        // Ice load comes from the ring area of radial thickness ic around the conductor; with ic
        // 10 and diameter 8.37 it is π·913·10·18.37·1e-6 ≈ 0.527, so with a weightPerMeter of
        // 0.149, weightWithIce is about 0.676.
        iceLoad = Math.PI * iceDensity * ic * (ic + diameter) * 0.000001;
        resultantSquared = weightPerMeter * weightPerMeter + windLoadPerLength * windLoadPerLength;
        resultantLoad = Math.sqrt(resultantSquared);
        weightWithIce = weightPerMeter + iceLoad;

        roundedLoad = Math.round(weightWithIce * 100.0) / 100.0;
        initialTension = uts * 0.20;
        // This is floating-point division, so n1 = 0 yields Infinity rather than an exception.
        allowableStress = uts / n1;

        // Both load ratios are taken against the bare weight. If ic and wf are both 0, both ratios
        // are 1 and ratioDen is 0, so modulusRatio becomes Infinity, or NaN when tt equals tic.
        ratioMin = resultantLoad / weightPerMeter;
        ratioMax = weightWithIce / weightPerMeter;
        Double ratioNum = 24 * thermalExpansion;
        Double ratioDen = Math.abs((ratioMax * ratioMax) - (ratioMin * ratioMin));

        modulusRatio = ratioNum * Math.abs((tt - tic)) / ratioDen;
        // The comparison below is false for NaN, so a NaN critical span falls to the else branch.
        // Above sr, the iced case with tic and weightWithIce is used; otherwise the wind case with
        // tt and resultantLoad.
        criticalSpan = (allowableStress / weightPerMeter) * Math.sqrt(modulusRatio);

        if (criticalSpan > sr) {
            // The cubic is H³ + cubicB·H² + cubicD = 0 in the horizontal tension H; the linear
            // coefficient is always 0.
            cubicA = 1.0;
            cubicB = (area * elasticModulus * sr * sr * weightPerMeter * weightPerMeter) / (24.0 * initialTension * initialTension)
                    + (thermalExpansion * area * elasticModulus) * (tic - t) - initialTension;
            cubicC = 0.0;
            cubicD = -area * elasticModulus * sr * sr * weightWithIce * weightWithIce / 24.0;
        } else {
            cubicA = 1.0;
            cubicB = (area * elasticModulus * sr * sr * weightPerMeter * weightPerMeter) / (24.0 * initialTension * initialTension)
                    + (thermalExpansion * area * elasticModulus) * (tt - t) - initialTension;
            cubicC = 0.0;
            cubicD = -area * elasticModulus * sr * sr * resultantLoad * resultantLoad / 24.0;
        }

        // Cardano's method for the cubic in the horizontal tension
        delta = 18.0 * cubicA * cubicB * cubicC * cubicD
                - 4.0 * cubicB * cubicB * cubicB * cubicD
                + cubicB * cubicB * cubicC * cubicC
                - 4.0 * cubicA * cubicC * cubicC * cubicC
                - 27.0 * cubicA * cubicA * cubicD * cubicD;

        // With cubicA 1 and cubicC 0, delta0 reduces to cubicB² and delta1 to 2·cubicB³ +
        // 27·cubicD.
        delta0 = cubicB * cubicB - 3.0 * cubicA * cubicC;
        delta1 = 2.0 * cubicB * cubicB * cubicB - 9.0 * cubicA * cubicB * cubicC + 27.0 * cubicA * cubicA * cubicD;
        // When delta1² is less than 4·delta0³, the base is negative and Math.pow with exponent 0.5
        // returns NaN, which makes cardanSum NaN too.
        discriminantRoot = Math.pow((delta1 * delta1 - 4.0 * delta0 * delta0 * delta0), (1.0 / 2.0));
        cardanSum = delta1 + discriminantRoot;

        // Math.pow gives NaN for a negative base with exponent 1/3, so the sign is split off to
        // take a real cube root. A NaN cardanSum passes neither test, and cardanRoot keeps the
        // value from the previous click.
        if (cardanSum >= 0)
            cardanRoot = Math.pow((cardanSum / 2.0), (1.0 / 3.0));

        if (cardanSum < 0)
            cardanRoot = -Math.pow((-cardanSum / 2.0), (1.0 / 3.0));

        // This is the real root −(b + C + Δ0/C)/(3a) of Cardano's formula, with C = cardanRoot; a
        // zero cardanRoot divides by zero.
        horizontalTension = -cubicB / (3.0 * cubicA) - cardanRoot / (3.0 * cubicA) - delta0 / (3.0 * cardanRoot * cubicA);

        // Parabolic sag of the iced conductor, weightWithIce·sr²/(8·H), using the tension just
        // solved.
        sagIced = weightWithIce * sr * sr / (8.0 * horizontalTension);
        windLoadWire = maxLoadFactor * sr * wf * 0.001 * diameter;
        // i is a tenth of l; for example, l 20 gives i 2, clearanceA 2.6 and clearanceB 17.4.
        Double i = 0.1 * l;
        clearanceA = i + minClearance;
        clearanceB = l - clearanceA;
        fmax = l - i - minClearance - lg - 0.5 - 6.4 - minClearance;
        halfAngle = ang / 2.0;
        sagMidspan = sr * sr * weightWithIce / (8.0 * initialTension);
        // If clearanceB equals minClearance, this divides by zero and the support wind load is
        // infinite.
        windLoadSupport = clearanceB / (2.0 * (clearanceB - minClearance)) * spanSagFac * s1 * wv * wv;
        // halfAngle is converted from degrees to radians before cos and sin; for example, ang 60
        // gives 30°, so sin is 0.5 and the line below adds n·horizontalTension.
        windLoadTotal = windLoadWire * n * Math.cos(halfAngle * Math.PI / 180.0) + windLoadSupport;
        totalLoad = windLoadTotal + n * (2.0 * horizontalTension * Math.sin(halfAngle * Math.PI / 180.0));

        // Each result is rounded to two decimals via Math.round(x·100)/100.0, so 67.306 becomes
        // 67.31. A NaN rounds to 0.0, and Infinity becomes Long.MAX_VALUE/100.0.
        resultStress = Math.round(allowableStress * 100.0 ) / 100.0;
        resultSag = Math.round(sagIced * 100.0) / 100.0;
        resultTension = Math.round(horizontalTension * 100.0) / 100.0;
        resultWind = Math.round(windLoadTotal * 100.0) / 100.0;
        resultLoad = Math.round(totalLoad * 100.0) / 100.0;

        // The empty-string concatenation prints each Double in its standard string form; no other
        // output views are written.
        z1.setText(resultStress + "");
        z2.setText(resultSag + "");
        z4.setText(resultTension + "");
        z6.setText(resultWind + "");
        z7.setText(resultLoad + "");

    }

    private Double getValue(EditText editText) {
        // An empty or non-numeric field makes parseDouble throw NumberFormatException, which the
        // click handler reports.
        return Double.parseDouble(editText.getText().toString());
    }
}
