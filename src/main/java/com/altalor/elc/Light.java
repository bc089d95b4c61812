/*
 * Sizes a cable from values typed on screen and shows the size, the required area and a count
 * derived from two lengths. The spinner listener fills the conductivity and a table of fifteen
 * current limits from the chosen cable type. The calculate handler parses seven fields, derives a
 * total current and a voltage-drop area, maps that area to a size index, and walks the limit table
 * upward from that index to pick the cable size. Both handlers share state through the activity's
 * fields, so a cable type must be selected before calculate runs. Four more buttons each start
 * jadvalz with a different file name.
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


/**
 * Fields carry state between handlers: the spinner listener writes conductivity and the limits,
 * and each press of calculate reads them and overwrites the result fields.
 */
public class Light extends AppCompatActivity {
    /**
     * btn1 to btn4 only start the jadvalz activity; calculate runs the whole sizing computation.
     */
    Button btn1, btn2, btn3, btn4, calculate;
    /**
     * calculate parses these in the order drop, cableLengthField, loadLengthField, powerField,
     * cur1, cur2, cur3, and multiplies the last three together.
     */
    EditText drop, cur1, cur2, cur3, cableLengthField, loadLengthField, powerField;
    /**
     * result1 shows the chosen cable size, result2 the required area rounded to two decimals, and
     * result3 parallelCount.
     */
    TextView result1, result2, result3;
    /**
     * Spinner entries; the listener selects the tables by their position, never by their text.
     */
    String[] items;
    /**
     * conductivity is a divisor in the area formula; parallelCount is floor(cableLength /
     * loadLength) - 1 from the last calculation.
     */
    Double conductivity, parallelCount;
    /**
     * Product of the three cur fields, used as a divisor when turning the power into a per-cable
     * current.
     */
    Double cur;
    Double cableSize;
    /**
     * Unrounded area from the voltage-drop formula; this value, not the rounded display value,
     * decides sizeIndex.
     */
    Double requiredArea;
    int typeIndex;
    /**
     * 0 to 14 for the position of the smallest listed size covering requiredArea, or -1 when none
     * does.
     */
    int sizeIndex;
    /**
     * limitN is the largest totalCurrent accepted for the Nth size in the ladder 6, 10, 16, 25,
     * 35, 50, 70, 95, 120, 150, 185, 240, 300, 400, 500. All fifteen stay null until position 0 or
     * 1 is selected.
     */
    Double limit0, limit1, limit2, limit3, limit4, limit5, limit6, limit7, limit8, limit9, limit10, limit11, limit12, limit13, limit14;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before zViews runs, because findViewById searches the inflated
        // content view and finds nothing before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light);
        zViews();
    }

    private void zViews() {
        // The spinner is filled from the resource array, so the order of entries in that array
        // decides which position maps to which table below.
        Spinner spinner = findViewById(R.id.cable_type);
        items = getResources().getStringArray(R.array.type_cable);
        spinner.setAdapter(new ArrayAdapter<>(Light.this, android.R.layout.simple_spinner_item, items));
        // A Spinner normally reports its initial selection through this listener once it is laid
        // out. That call is what first fills conductivity and the limits before calculate can be
        // used.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                // The selected position picks the conductivity and the fifteen current limits
                // together, so the two always stay consistent. Only positions 0 and 1 assign
                // values; any other position leaves the previous selection's values in place.
                typeIndex = parent.getSelectedItemPosition();
                if (typeIndex == 0) {
                    conductivity = 35.0;
                    limit0 = 45.0;
                    limit1 = 60.0;
                    limit2 = 78.0;
                    limit3 = 100.0;
                    limit4 = 120.0;
                    limit5 = 145.0;
                    limit6 = 175.0;
                    limit7 = 215.0;
                    limit8 = 245.0;
                    limit9 = 275.0;
                    limit10 = 310.0;
                    limit11 = 420.0;
                    limit12 = 475.0;
                    limit13 = 550.0;
                    limit14 = 630.0;
                }
                // The second table has the same fifteen positions as the first, with higher values
                // and conductivity 56 instead of 35.
                if (typeIndex == 1) {
                    conductivity = 56.0;
                    limit0 = 58.0;
                    limit1 = 77.0;
                    limit2 = 100.0;
                    limit3 = 130.0;
                    limit4 = 155.0;
                    limit5 = 185.0;
                    limit6 = 230.0;
                    limit7 = 275.0;
                    limit8 = 315.0;
                    limit9 = 355.0;
                    limit10 = 400.0;
                    limit11 = 540.0;
                    limit12 = 620.0;
                    limit13 = 710.0;
                    limit14 = 820.0;
                }
            }

            // Left empty, so conductivity and the limits keep whatever the last selection set.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Input fields read by the calculate handler.
        drop = findViewById(R.id.drop);
        cableLengthField = findViewById(R.id.lc);
        loadLengthField = findViewById(R.id.lm);
        powerField = findViewById(R.id.kw);
        cur1 = findViewById(R.id.cur1);
        cur2 = findViewById(R.id.cur2);
        cur3 = findViewById(R.id.cur3);

        // The four extra buttons and the three result views are bound here, before any listener
        // that uses them is attached.
        calculate = findViewById(R.id.calculate);
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        result1 = findViewById(R.id.result1);
        result2 = findViewById(R.id.result2);
        result3 = findViewById(R.id.result3);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Double.parseDouble throws NumberFormatException on empty or non-numeric text, so
                // every field must hold a number before calculate is pressed; otherwise this is
                // reported and nothing is calculated.
                Double voltageDrop, cableLength, loadLength, powerWatts, curA, curB, curC;
                // Fields are parsed in order and the first failure jumps to the catch. The handler
                // then returns before any shared field is changed, so the previous results stay on
                // screen.
                try {
                    voltageDrop = Double.parseDouble(drop.getText().toString());
                    cableLength = Double.parseDouble(cableLengthField.getText().toString());
                    loadLength = Double.parseDouble(loadLengthField.getText().toString());
                    powerWatts = Double.parseDouble(powerField.getText().toString());
                    curA = Double.parseDouble(cur1.getText().toString());
                    curB = Double.parseDouble(cur2.getText().toString());
                    curC = Double.parseDouble(cur3.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Enter a number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A zero load length would make parallelCount infinite and the loop below endless.
                if (loadLength == 0) {
                    // Checked after parsing so that a non-numeric entry is reported first.
                    Toast.makeText(getApplicationContext(), "Load length must not be 0", Toast.LENGTH_SHORT).show();
                    return;
                }
                
                // Running example for this handler: curA, curB and curC all equal to 1 give cur =
                // 1. A zero factor makes cur 0, so perCableCurrent becomes Infinity, or NaN when
                // the power is also 0.
                cur = curA * curB * curC;
                
                // Example: cableLength 90 and loadLength 10 give floor(9) - 1 = 8. Any ratio below
                // 1, such as 5 / 10, gives -1, and a negative ratio gives less.
                parallelCount = Math.floor(cableLength / loadLength) - 1.0;
                
                // Example: powerWatts 2000 with cur 1 gives 2000 / (1 * 220) ≈ 9.09.
                Double perCableCurrent = powerWatts / (cur * 220.0);
                Double totalCurrent = 0.0;
                // The loop runs parallelCount + 1 times, that is floor(cableLength / loadLength)
                // times, so totalCurrent is perCableCurrent times that count. With parallelCount 8
                // it adds 9.09 nine times for ≈ 81.82. With a negative parallelCount it never runs
                // and totalCurrent stays 0.
                for (int i = 0; i <= parallelCount; i++) {
                    totalCurrent += perCableCurrent;
                }
                
                // Example: 10 * 200 * 81.82 ≈ 163636, the value the area step below starts from.
                double currentSum = loadLength * 200.0 * totalCurrent;
                // Continuing the example with voltageDrop 3 and conductivity 56 (second entry):
                // 163636 / (220 * 3 * 56) = 163636 / 36960 ≈ 4.43, which falls in sizeIndex 0.
                // conductivity is set only by the spinner listener, so this depends on a selection
                // having been delivered before the click.
                requiredArea = currentSum / (220.0 * voltageDrop * conductivity);
                
                // Rounded to two decimals for display only: 4.4274 times 100 is 442.74, which
                // rounds to 443 and divides back to 4.43.
                double roundedArea = Math.round(requiredArea * 100.0) / 100.0;
                // Index of the smallest standard cross-section that covers the required area
                if (requiredArea <= 6.0) sizeIndex = 0;
                else if (requiredArea <= 10.0) sizeIndex = 1;
                else if (requiredArea <= 16.0) sizeIndex = 2;
                else if (requiredArea <= 25.0) sizeIndex = 3;
                else if (requiredArea <= 35.0) sizeIndex = 4;
                else if (requiredArea <= 50.0) sizeIndex = 5;
                else if (requiredArea <= 70.0) sizeIndex = 6;
                else if (requiredArea <= 95.0) sizeIndex = 7;
                else if (requiredArea <= 120.0) sizeIndex = 8;
                else if (requiredArea <= 150.0) sizeIndex = 9;
                else if (requiredArea <= 185.0) sizeIndex = 10;
                else if (requiredArea <= 240.0) sizeIndex = 11;
                else if (requiredArea <= 300.0) sizeIndex = 12;
                else if (requiredArea <= 400.0) sizeIndex = 13;
                else if (requiredArea <= 500.0) sizeIndex = 14;
                else sizeIndex = -1;
                
                // Each case starts its current check at the limit that matches the area index, so
                // the cable chosen is never smaller than the section the voltage-drop area needs,
                // and it grows further only if totalCurrent exceeds that limit. If totalCurrent
                // exceeds every remaining limit up to limit14, cableSize keeps the 600.0 set here.
                cableSize = 600.0;
                // Continuing the example with sizeIndex 0 and the second limit table: 81.82
                // exceeds limit0 (58) and limit1 (77) but not limit2 (100), so cableSize becomes
                // 16.0.
                switch (sizeIndex) {
                    case 0:
                        // Case 0 is the only case that tests all fifteen limits. Each later case
                        // drops the limits below its own index, so a larger area index skips the
                        // smaller sizes entirely.
                        if (totalCurrent <= limit0) cableSize = 6.0;
                        else if (totalCurrent <= limit1) cableSize = 10.0;
                        else if (totalCurrent <= limit2) cableSize = 16.0;
                        else if (totalCurrent <= limit3) cableSize = 25.0;
                        else if (totalCurrent <= limit4) cableSize = 35.0;
                        else if (totalCurrent <= limit5) cableSize = 50.0;
                        else if (totalCurrent <= limit6) cableSize = 70.0;
                        else if (totalCurrent <= limit7) cableSize = 95.0;
                        else if (totalCurrent <= limit8) cableSize = 120.0;
                        else if (totalCurrent <= limit9) cableSize = 150.0;
                        else if (totalCurrent <= limit10) cableSize = 185.0;
                        else if (totalCurrent <= limit11) cableSize = 240.0;
                        else if (totalCurrent <= limit12) cableSize = 300.0;
                        else if (totalCurrent <= limit13) cableSize = 400.0;
                        else if (totalCurrent <= limit14) cableSize = 500.0;
                        break;
                    case 1:
                        // An area between 6 and 10 starts here, so it never yields size 6, even
                        // when totalCurrent is below limit0.
                        if (totalCurrent <= limit1) cableSize = 10.0;
                        else if (totalCurrent <= limit2) cableSize = 16.0;
                        else if (totalCurrent <= limit3) cableSize = 25.0;
                        else if (totalCurrent <= limit4) cableSize = 35.0;
                        else if (totalCurrent <= limit5) cableSize = 50.0;
                        else if (totalCurrent <= limit6) cableSize = 70.0;
                        else if (totalCurrent <= limit7) cableSize = 95.0;
                        else if (totalCurrent <= limit8) cableSize = 120.0;
                        else if (totalCurrent <= limit9) cableSize = 150.0;
                        else if (totalCurrent <= limit10) cableSize = 185.0;
                        else if (totalCurrent <= limit11) cableSize = 240.0;
                        else if (totalCurrent <= limit12) cableSize = 300.0;
                        else if (totalCurrent <= limit13) cableSize = 400.0;
                        else if (totalCurrent <= limit14) cableSize = 500.0;
                        break;
                    case 2:
                        // Same pattern: the area bound 16 is the floor, and limit2 through limit14
                        // decide how far above it the size moves.
                        if (totalCurrent <= limit2) cableSize = 16.0;
                        else if (totalCurrent <= limit3) cableSize = 25.0;
                        else if (totalCurrent <= limit4) cableSize = 35.0;
                        else if (totalCurrent <= limit5) cableSize = 50.0;
                        else if (totalCurrent <= limit6) cableSize = 70.0;
                        else if (totalCurrent <= limit7) cableSize = 95.0;
                        else if (totalCurrent <= limit8) cableSize = 120.0;
                        else if (totalCurrent <= limit9) cableSize = 150.0;
                        else if (totalCurrent <= limit10) cableSize = 185.0;
                        else if (totalCurrent <= limit11) cableSize = 240.0;
                        else if (totalCurrent <= limit12) cableSize = 300.0;
                        else if (totalCurrent <= limit13) cableSize = 400.0;
                        else if (totalCurrent <= limit14) cableSize = 500.0;
                        break;
                    case 3:
                        if (totalCurrent <= limit3) cableSize = 25.0;
                        else if (totalCurrent <= limit4) cableSize = 35.0;
                        else if (totalCurrent <= limit5) cableSize = 50.0;
                        else if (totalCurrent <= limit6) cableSize = 70.0;
                        else if (totalCurrent <= limit7) cableSize = 95.0;
                        else if (totalCurrent <= limit8) cableSize = 120.0;
                        else if (totalCurrent <= limit9) cableSize = 150.0;
                        else if (totalCurrent <= limit10) cableSize = 185.0;
                        else if (totalCurrent <= limit11) cableSize = 240.0;
                        else if (totalCurrent <= limit12) cableSize = 300.0;
                        else if (totalCurrent <= limit13) cableSize = 400.0;
                        else if (totalCurrent <= limit14) cableSize = 500.0;
                        break;
                    case 4:
                        // From here on each case is a shorter tail of the same ladder; the first
                        // size tested always equals the upper area bound that produced the index.
                        if (totalCurrent <= limit4) cableSize = 35.0;
                        else if (totalCurrent <= limit5) cableSize = 50.0;
                        else if (totalCurrent <= limit6) cableSize = 70.0;
                        else if (totalCurrent <= limit7) cableSize = 95.0;
                        else if (totalCurrent <= limit8) cableSize = 120.0;
                        else if (totalCurrent <= limit9) cableSize = 150.0;
                        else if (totalCurrent <= limit10) cableSize = 185.0;
                        else if (totalCurrent <= limit11) cableSize = 240.0;
                        else if (totalCurrent <= limit12) cableSize = 300.0;
                        else if (totalCurrent <= limit13) cableSize = 400.0;
                        else if (totalCurrent <= limit14) cableSize = 500.0;
                        break;
                    case 5:
                        if (totalCurrent <= limit5) cableSize = 50.0;
                        else if (totalCurrent <= limit6) cableSize = 70.0;
                        else if (totalCurrent <= limit7) cableSize = 95.0;
                        else if (totalCurrent <= limit8) cableSize = 120.0;
                        else if (totalCurrent <= limit9) cableSize = 150.0;
                        else if (totalCurrent <= limit10) cableSize = 185.0;
                        else if (totalCurrent <= limit11) cableSize = 240.0;
                        else if (totalCurrent <= limit12) cableSize = 300.0;
                        else if (totalCurrent <= limit13) cableSize = 400.0;
                        else if (totalCurrent <= limit14) cableSize = 500.0;
                        break;
                    case 6:
                        if (totalCurrent <= limit6) cableSize = 70.0;
                        else if (totalCurrent <= limit7) cableSize = 95.0;
                        else if (totalCurrent <= limit8) cableSize = 120.0;
                        else if (totalCurrent <= limit9) cableSize = 150.0;
                        else if (totalCurrent <= limit10) cableSize = 185.0;
                        else if (totalCurrent <= limit11) cableSize = 240.0;
                        else if (totalCurrent <= limit12) cableSize = 300.0;
                        else if (totalCurrent <= limit13) cableSize = 400.0;
                        else if (totalCurrent <= limit14) cableSize = 500.0;
                        break;
                    case 7:
                        // Example: an area of 80 gives sizeIndex 7. With the first limit table, a
                        // totalCurrent of 200 is within limit7 (215), so cableSize becomes 95.0.
                        if (totalCurrent <= limit7) cableSize = 95.0;
                        else if (totalCurrent <= limit8) cableSize = 120.0;
                        else if (totalCurrent <= limit9) cableSize = 150.0;
                        else if (totalCurrent <= limit10) cableSize = 185.0;
                        else if (totalCurrent <= limit11) cableSize = 240.0;
                        else if (totalCurrent <= limit12) cableSize = 300.0;
                        else if (totalCurrent <= limit13) cableSize = 400.0;
                        else if (totalCurrent <= limit14) cableSize = 500.0;
                        break;
                    case 8:
                        if (totalCurrent <= limit8) cableSize = 120.0;
                        else if (totalCurrent <= limit9) cableSize = 150.0;
                        else if (totalCurrent <= limit10) cableSize = 185.0;
                        else if (totalCurrent <= limit11) cableSize = 240.0;
                        else if (totalCurrent <= limit12) cableSize = 300.0;
                        else if (totalCurrent <= limit13) cableSize = 400.0;
                        else if (totalCurrent <= limit14) cableSize = 500.0;
                        break;
                    case 9:
                        if (totalCurrent <= limit9) cableSize = 150.0;
                        else if (totalCurrent <= limit10) cableSize = 185.0;
                        else if (totalCurrent <= limit11) cableSize = 240.0;
                        else if (totalCurrent <= limit12) cableSize = 300.0;
                        else if (totalCurrent <= limit13) cableSize = 400.0;
                        else if (totalCurrent <= limit14) cableSize = 500.0;
                        break;
                    case 10:
                        if (totalCurrent <= limit10) cableSize = 185.0;
                        else if (totalCurrent <= limit11) cableSize = 240.0;
                        else if (totalCurrent <= limit12) cableSize = 300.0;
                        else if (totalCurrent <= limit13) cableSize = 400.0;
                        else if (totalCurrent <= limit14) cableSize = 500.0;
                        break;
                    case 11:
                        // Only four limits remain; a totalCurrent above limit14 keeps the preset
                        // 600.0.
                        if (totalCurrent <= limit11) cableSize = 240.0;
                        else if (totalCurrent <= limit12) cableSize = 300.0;
                        else if (totalCurrent <= limit13) cableSize = 400.0;
                        else if (totalCurrent <= limit14) cableSize = 500.0;
                        break;
                    case 12:
                        if (totalCurrent <= limit12) cableSize = 300.0;
                        else if (totalCurrent <= limit13) cableSize = 400.0;
                        else if (totalCurrent <= limit14) cableSize = 500.0;
                        break;
                    case 13:
                        if (totalCurrent <= limit13) cableSize = 400.0;
                        else if (totalCurrent <= limit14) cableSize = 500.0;
                        break;
                    case 14:
                        // For the largest index only limit14 is checked; failing it leaves 600.0.
                        if (totalCurrent <= limit14) cableSize = 500.0;
                        break;
                    // sizeIndex is -1 when requiredArea is above 500 or NaN.
                    default:
                        // This is the same value as the preset, so an area beyond 500 and a
                        // current beyond every limit both report 600.0.
                        cableSize = 600.0;
                        break;
                }

                // Concatenating with an empty string renders each Double, so the example shows
                // "16.0", "4.43" and "8.0". parallelCount is shown as computed, including -1.0
                // when the load length exceeds the cable length.
                result1.setText("" + cableSize);
                result2.setText("" + roundedArea);
                result3.setText("" + parallelCount);
            }


        });

        // Each of the four buttons starts jadvalz with a file name under the "name" extra. Only
        // that name differs between them, so the receiving activity picks its content from the
        // extra.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Light.this, jadvalz.class);
                intent.putExtra("name", "zarib.pdf");
                startActivity(intent);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same launch as btn1, differing only in the file name passed as "name".
                Intent intent = new Intent(Light.this, jadvalz.class);
                intent.putExtra("name", "jadval.pdf");
                startActivity(intent);
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same launch again; the extra key must match what jadvalz reads, so all four use
                // "name".
                Intent intent = new Intent(Light.this, jadvalz.class);
                intent.putExtra("name", "jadval1.pdf");
                startActivity(intent);

            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Last of the four launches, passing its own file name under the same key.
                Intent intent = new Intent(Light.this, jadvalz.class);
                intent.putExtra("name", "jadval2.pdf");
                startActivity(intent);
            }
        });
    }


}
