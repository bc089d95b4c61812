/*
 * Converts a typed quantity between the units of the m and kg radio buttons using a factor chosen
 * per cable size. wViews1 fills the spinner from the size_cables array and registers three
 * listeners. Selecting a size sets conversionFactor, the radio group sets unitFactor to that
 * factor or its reciprocal, and the button multiplies the input by unitFactor. These factors are
 * shared fields, so each click uses them as last set.
 */
package com.altalor.elc;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class wire extends AppCompatActivity {
    /**
     * Both factors start at 0.0. A click before any size is chosen shows 0.0, and kg with no size
     * gives 1/0.0, which is Infinity.
     */
    double convertedResult, unitFactor, conversionFactor;
    EditText trr, srr;
    Button cal2;
    int selectedPosition;

    String[] item1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wire);
        wViews1();


    }


    private void wViews1() {
        Spinner spinner3 = findViewById(R.id.spinner3);
        RadioButton m = findViewById(R.id.m);
        RadioButton kg = findViewById(R.id.kg);
        trr = findViewById(R.id.trr);
        srr = findViewById(R.id.srr);
        cal2 = findViewById(R.id.cal2);

        //دیتا از اری
        item1 = getResources().getStringArray(R.array.size_cables);


        //اریی برای اسپینر دیتای بالا
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, item1);


        cal2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or non-numeric input is reported, and the result is left as it is.
                double a;
                try {
                    a = Double.parseDouble(trr.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Enter a number", Toast.LENGTH_SHORT).show();
                    return;
                }
                double b = a*unitFactor;
                // Rounds to three decimals. An input of 100 with factor 0.054 gives 5.4 under m,
                // and 100 / 0.054 ≈ 1851.852 under kg.
                convertedResult = (Math.round(b * 1000.0) / 1000.0);
                srr.setText(convertedResult + "");
            }
        });


        // The initial selection of position 0 also reaches the listener, so the prompt toast can
        // appear as the screen opens.
        spinner3.setAdapter(adapter1);
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedPosition = adapterView.getSelectedItemPosition();
                // Choosing a size updates conversionFactor, then unitFactor for the unit checked.
                if (selectedPosition == 0) {
                    // Position 0 only shows a prompt. conversionFactor keeps its previous value,
                    // and unitFactor is recomputed from it below.
                    Toast.makeText(getApplicationContext(), "Select an item", Toast.LENGTH_SHORT).show();
                }
                if (selectedPosition == 1) {
                    conversionFactor=0.054;
                }
                if (selectedPosition == 2) {
                    conversionFactor=0.089;
                }
                if (selectedPosition == 3) {
                    conversionFactor=0.143;
                }
                if (selectedPosition == 4) {
                    conversionFactor=0.222;
                }
                if (selectedPosition == 5) {
                    conversionFactor=0.312;
                }
                if (selectedPosition == 6) {
                    conversionFactor=0.445;
                }
                if (selectedPosition == 7) {
                    conversionFactor=0.093;
                }
                if (selectedPosition == 8) {
                    conversionFactor=0.128;
                }
                if (selectedPosition == 9) {
                    conversionFactor=0.149;
                }
                if (selectedPosition == 10) {
                    conversionFactor=0.255;
                }
                if (selectedPosition == 11) {
                    conversionFactor=0.395;
                }
                if (selectedPosition == 12) {
                    conversionFactor=0.452;
                }
                // Recomputing here keeps unitFactor in step when the size changes after a unit is
                // already checked. If neither button is checked, unitFactor keeps its old value.
                if (kg.isChecked()) unitFactor=1/conversionFactor; else if (m.isChecked()) unitFactor=conversionFactor;

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });
        // The radio listener covers the opposite order, a unit change after the size. Both paths
        // must use the same formula, or the result would depend on which was changed last.
        RadioGroup rdg = findViewById(R.id.radioGroup);
        rdg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Reads the group's checked id rather than the i argument; both name the newly
                // checked button.
                int radioId = rdg.getCheckedRadioButtonId();
                if (radioId == R.id.kg) {
                    unitFactor=1/conversionFactor;
                } else if (radioId == R.id.m) {
                    unitFactor=conversionFactor;
                }

            }
        });


    }

}
