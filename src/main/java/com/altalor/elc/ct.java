/*
 * Sizes power factor correction from a real power and two power factors. It computes line currents
 * before and after, the reactive power to add, a capacitance, and a figure from p divided by a
 * fixed constant. onCreate binds the views in ctViews. One button opens the cttables screen; the
 * other reads five inputs and fills five output fields, writing qc first because the capacitance
 * is computed from its rounded value.
 */
package com.altalor.elc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class ct extends AppCompatActivity {

    Button cttable, ctcal;
    EditText i1, p, f, i2, v1, q3;
    EditText cof1, cof2, qc, ct0;
    Double i10, i20, q1, q2, c, e1, e2, e3, ct1, qc0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ct);
        ctViews();
    }

    private void ctViews() {
        q3 = findViewById(R.id.q3);
        v1 = findViewById(R.id.v1);
        f = findViewById(R.id.f);
        p = findViewById(R.id.p);
        cof1 = findViewById(R.id.cof1);
        cof2 = findViewById(R.id.cof2);
        qc = findViewById(R.id.qc);
        i1 = findViewById(R.id.i1);
        i2 = findViewById(R.id.i2);
        ct0 = findViewById(R.id.ct0);
        ctcal = findViewById(R.id.ctcal);
        cttable = findViewById(R.id.cttable);

        cttable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ct.this, cttables.class);
                startActivity(intent);


            }
        });
        ctcal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every field must parse. An empty one is reported, and no output field is updated.
                Double vd, fd, cof1d, cof2d, pd;
                try {
                    vd = Double.parseDouble(v1.getText().toString());
                    fd = Double.parseDouble(f.getText().toString());
                    cof1d = Double.parseDouble(cof1.getText().toString());
                    cof2d = Double.parseDouble(cof2.getText().toString());
                    pd = Double.parseDouble(p.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Enter a number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // power in watts for the current calculation
                double pw = pd * 1000;
                // The current is I = P/(cosφ·V·√3), with 1.732 standing for √3, so p=100, V=400
                // and cof1=0.8 give 180.4, and cof2=0.95 gives 151.9. A factor of zero divides to
                // infinity.
                i10 = pw / (cof1d * vd * 1.732);
                i20 = pw / (cof2d * vd * 1.732);
                Double i1Rounded = (Math.round(i10 * 10.0) / 10.0);
                Double i2Rounded = (Math.round(i20 * 10.0) / 10.0);
                // Converting acos to degrees and back to radians yields tanφ for each factor; a
                // factor outside −1 to 1 becomes NaN.
                e1 = Math.acos(cof1d) * 180 / Math.PI;
                e2 = Math.acos(cof2d) * 180 / Math.PI;
                q1 = Math.tan(e1 * (Math.PI) / 180);
                q2 = Math.tan(e2 * (Math.PI) / 180);
                // Required compensation is P·(tanφ1 − tanφ2), in the units of p, positive when
                // cof2 is above cof1.
                e3 = (q1 - q2) * pd;
                // With the example above, (0.75−0.3287)·100 rounds to 42.1.
                qc0 = (Math.round(e3 * 10.0) / 10.0);
                qc.setText(qc0 + "");
                // ct1 depends only on p, and its rounding keeps two decimals.
                ct1 = pd / (31.14);
                Double ct1Rounded = (Math.round(ct1 * 100.0) / 100.0);
                ct0.setText(ct1Rounded + "");
                i1.setText(i1Rounded + "");
                i2.setText(i2Rounded + "");
                // The capacitance uses the rounded qc0 scaled by 10^6 over V²·2πf, so 42.1 at 400
                // V and 50 Hz gives 0.84.
                double q3t = (qc0 * 1000) * 1000;
                c = ((q3t) / (vd * vd * 2 * fd * Math.PI));
                Double cRounded = (Math.round(c * 100.0) / 100.0);
                q3.setText(cRounded + "");

            }
        });
    }

}
