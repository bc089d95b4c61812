/*
 * Turns line voltage, line current and power factor into three-phase active and reactive power,
 * and turns three phase currents into the neutral current. onCreate inflates the layout, then
 * aViews binds the fields and installs two independent click handlers. Each handler parses its own
 * inputs on every click and writes rounded results back into output fields.
 */
package com.altalor.elc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class active extends AppCompatActivity{

    Double sinPhi, sqrt3;
    Double q0;
    Double p;
    Double q;
    EditText v1, i1, cof;
    Double in0, in0Rounded;
    EditText p1, q1;
    Button ical, rcal;
    EditText  ia, ib, ic,in;
    Double p0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active);
        aViews();

    }

    private void aViews() {
        i1= findViewById(R.id.i1);
        v1= findViewById(R.id.v1);
        cof= findViewById(R.id.cof);

        p1 = findViewById(R.id.p1);
        q1 = findViewById(R.id.q1);
        ia= findViewById(R.id.ia);
        ib= findViewById(R.id.ib);
        ic= findViewById(R.id.ic);
        in=findViewById(R.id.in);
        ical=findViewById(R.id.ical);
        rcal=findViewById(R.id.rcal);
        rcal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or non-numeric field is reported, and nothing is set.
                Double vd, id, cd;
                try {
                    vd = Double.parseDouble(v1.getText().toString());
                    id = Double.parseDouble(i1.getText().toString());
                    cd = Double.parseDouble(cof.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Enter a number", Toast.LENGTH_SHORT).show();
                    return;
                }
                sqrt3=Math.sqrt(3);
                // Active power is P = √3·V·I·cosφ/1000, so V=400, I=10 and cosφ=0.8 give 5.543.
                p=  (sqrt3*vd* id* cd)/1000;
                // A factor outside −1 to 1 makes this root NaN, and Math.round turns NaN into 0,
                // so q then shows 0.0.
                sinPhi= Math.sqrt(1-(cd*cd));
                q=(sqrt3*vd* id* sinPhi)/1000;
                // Scaling by 1000, rounding and dividing back keeps three decimals; the same
                // example gives q=4.157, since sinφ=0.6.
                p0= (Math.round(p* 1000.0)/1000.0);
                q0= (Math.round(q* 1000.0)/1000.0);
                p1.setText(p0 + "");
                q1.setText(q0 + "");
            }
        });

        ical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Double iad, ibd, icd;
                try {
                    iad= Double.parseDouble(ia.getText().toString());
                    ibd= Double.parseDouble(ib.getText().toString());
                    icd= Double.parseDouble(ic.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Enter a number", Toast.LENGTH_SHORT).show();
                    return;
                }

                // This is the neutral current of three phase currents 120° apart: equal currents
                // cancel to 0, while 10, 10 and 0 give √(100+100−100)=10.
                in0=Math.sqrt(iad*iad+ibd*ibd+icd*icd-iad*ibd-iad*icd-ibd*icd);
                in0Rounded= (Math.round(in0* 100.0)/100.0);


                in.setText(in0Rounded + "");

            }
        });

    }


}
