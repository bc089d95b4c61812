/*
 * Computes sag, tension and support loads for an overhead conductor span from thirteen numeric
 * fields and a conductor picked in a spinner, and opens four other screens from buttons. onCreate
 * loads the layout, then cast binds every view field and spin fills the spinner; only after that
 * are the click listeners attached, because they all use the bound fields. Pressing calculate1
 * runs cal_cable, which looks up the conductor's constants by spinner position, parses the inputs,
 * solves a cubic for the tension and writes five rounded results into TextViews.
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

public class Base extends AppCompatActivity {
    /**
     * Input fields. cal_cable parses each one into the uppercase local of the same name, so all
     * thirteen must hold numbers before any result is shown.
     */
    EditText wv,wf,ic,t,tt,tic,n1,ang,l,lg,n,s1,sr;
    Button calculate1,weth1,weth2,conductor_table,power_base;
    TextView z1,z2,z4,z6,z7;
    Spinner cable_type;
    List<String> ls_subject;
    int index;
    /**
     * Working values of cal_cable kept as boxed fields, so they persist between presses; the
     * conductor constants among them are only set by the index branches.
     */
    Double weight,elasticModulus,thermalExpansion,allowableTension,windLoad,iceWeight,weightWithIce,resultantLoad,sagHeight,loadRatioA,loadRatioB,cubicA,cubicB,cubicC,cubicD,discriminant,deltaC,deltaD,cubeRoot,tension,sagIced,ultimateStrength,windForce,heightA,diameter,halfAngle, heightB, maxHeight, area,sagAtSpan,windLoadSupport,totalLoad,maxTension,criticalSpan,sagTerm,resultantSquared,root,cubicResolvent,sagRounded,sagAtSpanRounded,tensionRounded,totalLoadRounded,maxTensionRounded,roundedLoad;
  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base);
        cast();
        spin();

        // Only NumberFormatException is caught here. Parsing happens before any result is written,
        // so on bad input the previous results stay on screen.
        calculate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {try {cal_cable();} catch (NumberFormatException e) {Toast.makeText(getApplicationContext(), "Enter a number", Toast.LENGTH_SHORT).show();}}});

        weth1.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // Each navigation button starts another activity with a plain Intent carrying no
              // extras; this screen is not finished, so Back returns to it.
              Intent intent = new Intent(Base.this, m1.class);
              startActivity(intent);
          }
      });

        weth2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Base.this, m2.class);
                startActivity(intent);
            }
        });
        power_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent = new Intent(Base.this, m5.class);
                startActivity(intent);
            }
        });
        conductor_table.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              Intent intent = new Intent(Base.this, m3.class);
              startActivity(intent);
          }
      });
    }
      /**
       * Binds every view field to the layout. It must run after setContentView and before spin and
       * the listener setup, which would otherwise dereference null fields.
       */
      void cast(){
  wv=findViewById(R.id.wv);
  wf=findViewById(R.id.wf);
  ic=findViewById(R.id.ic);
  t=findViewById(R.id.t);
  tt=findViewById(R.id.tt);
  tic=findViewById(R.id.tic);
  n1=findViewById(R.id.n1);
  ang=findViewById(R.id.ang);
  l=findViewById(R.id.l);
  lg=findViewById(R.id.lg);
  n=findViewById(R.id.n);
  s1=findViewById(R.id.s1);
  sr=findViewById(R.id.sr);
  weth1 = findViewById(R.id.weth1);
  weth2 = findViewById(R.id.weth2);
  conductor_table = findViewById(R.id.conductor_table);
  power_base = findViewById(R.id.power_base);
//z1: sag , z2: iced sag , z4: tension , z6: overall load , z7: max tension
  z1=findViewById(R.id.z1);
  z2=findViewById(R.id.z2);
  z4=findViewById(R.id.z4);
  z6=findViewById(R.id.z6);
  z7=findViewById(R.id.z7);
  cable_type=findViewById(R.id.cable_type);
  calculate1=findViewById(R.id.calculate1);
  }

    /**
     * Fills the conductor spinner. The order of these thirteen labels matters: cal_cable maps
     * positions 0 to 12 directly to the constant rows, so inserting or reordering a label shifts
     * every row.
     */
    private void spin() {
        ls_subject =new ArrayList<>();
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


        // The closed spinner uses the support dropdown item layout, and the opened list uses the
        // platform dropdown layout set on the next line.
        ArrayAdapter<String> adp=new ArrayAdapter<String>(getApplicationContext(), com.google.android.material.R.layout.support_simple_spinner_dropdown_item,ls_subject);
        adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            cable_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
              // Child 0 of the spinner is the view showing the current choice; it is centred again
              // on every selection because the adapter recreates it.
              TextView selectedText = (TextView) parent.getChildAt(0);
              selectedText.setGravity(Gravity.CENTER);}
          @Override
          public void onNothingSelected(AdapterView<?> parent) {}});

        cable_type.setAdapter(adp);
    }

    /**
     * Reads the selected conductor and the inputs, sets up the state-change cubic for the
     * governing load case, takes its real root as the tension and derives sag and support loads
     * from it.
     */
    private void cal_cable() {
        // Position 0 to 12 picks one row of constants: area, diameter, ultimateStrength,
        // elasticModulus, thermalExpansion and weight per length.
        index  = cable_type.getSelectedItemPosition();
        //Cable Feature ==================================================

        if(index == 0){area=42.7;diameter=8.37;ultimateStrength=1346.0;elasticModulus=8100.0;thermalExpansion=19.1E-6;weight=.149;}
        if(index == 1){area=73.6;diameter=10.98;ultimateStrength=2223.0;elasticModulus=8100.0;thermalExpansion=19.1E-6;weight=.255;}
        if(index == 2){area=118.2;diameter=14.15;ultimateStrength=3335.0;elasticModulus=7700.0;thermalExpansion=19.8E-6;weight=.394;}
        if(index == 3){area=126.2;diameter=14.57;ultimateStrength=4171.0;elasticModulus=7700.0;thermalExpansion=19.0E-6;weight=.450;}
        if(index == 4){area=156.9;diameter=16.28;ultimateStrength=5107.0;elasticModulus=8100.0;thermalExpansion=18.9E-6;weight=.547;}
        if(index == 5){area=194.9;diameter=18.13;ultimateStrength=7056.0;elasticModulus=8200.0;thermalExpansion=17.8E-6;weight=.726;}
        if(index == 6){area=226.2;diameter=19.53;ultimateStrength=8137.0;elasticModulus=8200.0;thermalExpansion=17.8E-6;weight=.842;}
        if(index == 7){area=15.89;diameter=5.10;ultimateStrength=640.0;elasticModulus=11000.0;thermalExpansion=17.0E-6;weight=.143;}
        if(index == 8){area=24.25;diameter=6.30;ultimateStrength=970.0;elasticModulus=11000.0;thermalExpansion=17.0E-6;weight=.219;}
        if(index == 9){area=34.36;diameter=7.50;ultimateStrength=1360.0;elasticModulus=11000.0;thermalExpansion=17.0E-6;weight=.31;}
        if(index ==10){area=48.36;diameter=9.00;ultimateStrength=1920.0;elasticModulus=11000.0;thermalExpansion=17.0E-6;weight=.438;}
        if(index ==11){area=65.82;diameter=10.50;ultimateStrength=2640.0;elasticModulus=11000.0;thermalExpansion=17.0E-6;weight=.597;}
        if(index ==12){area=93.21;diameter=12.50;ultimateStrength=3720.0;elasticModulus=11000.0;thermalExpansion=17.0E-6;weight=.840;}
        // Double.parseDouble throws NumberFormatException on an empty or non-numeric field, which
        // the click handler reports. Every field must hold a number before the result is
        // calculated.
        final Double Wv = Double.parseDouble(wv.getText().toString());
        final Double Wf = Double.parseDouble(wf.getText().toString());
        final Double Ic = Double.parseDouble(ic.getText().toString());
        final Double Lg = Double.parseDouble(lg.getText().toString());
        final Double N = Double.parseDouble(n.getText().toString());
        final Double L = Double.parseDouble(l.getText().toString());
        final Double Sr = Double.parseDouble(sr.getText().toString());
        final Double S = Double.parseDouble(s1.getText().toString());
        final Double T = Double.parseDouble(t.getText().toString());
        final Double TT = Double.parseDouble(tt.getText().toString());
        final Double TIC = Double.parseDouble(tic.getText().toString());
        final Double N1 = Double.parseDouble(n1.getText().toString());
        final Double Ang = Double.parseDouble(ang.getText().toString());

        // windLoad is Wf times the diameter scaled by 0.001; for row 0 with Wf = 50 it is
        // 50·8.37·0.001 = 0.4185. With Ic = 10 the ice term is 2868.27·10·18.37·1e-6 ≈ 0.527,
        // giving weightWithIce ≈ 0.676.
        windLoad=Wf*diameter*0.001; iceWeight=2868.2740927274813*(Ic)*(Ic+diameter)*1e-06; weightWithIce=weight+iceWeight;


        // Resultant of bare weight and wind at right angles, without ice. With the numbers above:
        // √(0.149² + 0.4185²) ≈ 0.444.
        resultantSquared=weight*weight+windLoad*windLoad;
        resultantLoad=Math.sqrt(resultantSquared);


        // allowableTension is one fifth of ultimateStrength, so row 0 gives 269.2.
        roundedLoad = Math.round(weightWithIce * 100.0) / 100.0; allowableTension=ultimateStrength*.2;

        // Each ratio compares a loaded state with the bare weight. sagHeight is the parabolic sag
        // w·Sr²/(8H) at allowable tension: with Sr = 100 it is 0.149·10000/2153.6 ≈ 0.69.
        loadRatioA = resultantLoad/weight; loadRatioB=weightWithIce/weight;
        sagHeight=weight*Sr*Sr/(allowableTension*8.0);

        // Which loading state governs depends on how the critical span, that is
        // allowableTension/weight·√sagTerm, compares with the span. If it is longer than Sr, the
        // ice case (temperature TIC, load weightWithIce) is used, otherwise the wind case
        // (temperature TT, load resultantLoad). If loadRatioA equals loadRatioB, the denominator is
        // 0 and sagTerm becomes infinite or NaN.
        sagTerm=(24.0*thermalExpansion*Math.abs(TT-TIC))/(Math.abs(loadRatioB*loadRatioB-loadRatioA*loadRatioA)); criticalSpan=allowableTension/weight*(Math.sqrt(sagTerm)); if(criticalSpan>Sr){

            // The state-change equation, cubed out, is H³ + cubicB·H² + cubicD = 0, with cubicC
            // set to 0. The reference state is bare weight at allowableTension and temperature T.
            // This branch moves to TIC with weightWithIce; the else branch below moves to TT with
            // resultantLoad.
            cubicA=1.0; cubicB=area*elasticModulus*(Sr*Sr*weight*weight)/(24.0*allowableTension*allowableTension)+thermalExpansion*area*elasticModulus*(TIC-T)-allowableTension; cubicC=0.0; cubicD=-area*elasticModulus*Sr*Sr*weightWithIce*weightWithIce/24.0; }
        else{cubicA=1.0; cubicB=area*elasticModulus*(Sr*Sr*weight*weight)/(24.0*allowableTension*allowableTension)+thermalExpansion*area*elasticModulus*(TT-T)-allowableTension; cubicC=0.0; cubicD=-area*elasticModulus*Sr*Sr*resultantLoad*resultantLoad/24.0;}

        // deltaC and deltaD are the Δ0 and Δ1 of the general cubic formula. If Δ1² − 4Δ0³ is
        // negative, Math.pow of a negative base to 1/2 returns NaN, and every result after it is
        // NaN.
        discriminant= 18*cubicA*cubicB*cubicC*cubicD -4*cubicB*cubicB*cubicB*cubicD + cubicB*cubicB*cubicC*cubicC - 4*cubicA*cubicC*cubicC*cubicC - 27*cubicA*cubicA*cubicD*cubicD; deltaC = cubicB*cubicB-3*cubicA*cubicC; deltaD=2*cubicB*cubicB*cubicB-9*cubicA*cubicB*cubicC+27*cubicA*cubicA*cubicD; root=Math.pow((deltaD*deltaD-4*deltaC*deltaC*deltaC), 1.0/2.0); cubicResolvent=deltaD+root;

        // Math.pow returns NaN for a negative base with exponent 1/3, so the real cube root is
        // taken of the absolute value and the sign is restored in the next statement.
        if(cubicResolvent>=0){cubeRoot=Math.pow((cubicResolvent)/(2.0), 1.0/3.0);}
        // Cardano root H = −(b + C + Δ0/C)/(3a). A cubeRoot of 0 would divide by zero in the last
        // term.
        if (cubicResolvent<0) {  cubeRoot = -1.0 * Math.pow((-1.0 * cubicResolvent) / (2.0), 1.0 / 3.0); } tension = -cubicB/(3*cubicA)-cubeRoot/(3*cubicA)-(deltaC)/(3*cubicA*cubeRoot);
        // windForce is 1.1·Sr·windLoad. heightB equals 0.9·L − 0.6; with L = 12 it is 10.2, so the
        // factor 10.2/(9.6·2) ≈ 0.531 scales 0.0812·S·Wv². With L = 4/3 that factor divides by
        // zero. halfAngle is in degrees.
        sagIced = weightWithIce*Sr*Sr/(8*tension); windForce=1.1*Sr*Wf*0.001*diameter; heightA=.6+.1*L; heightB=L-heightA;  maxHeight=L-.1*L-.6-Lg-.5-6.4-.6; halfAngle=Ang/2.0; sagAtSpan=Sr*Sr*weightWithIce/(8.0*tension); windLoadSupport=0.0812*(heightB/((heightB-.6)*2.0)) * S*(Wv)*Wv;
        // Conductor wind is projected by cos(halfAngle), and the tension from both sides adds
        // 2·N·H·sin(halfAngle). With Ang = 0 the sine term vanishes and maxTension equals
        // totalLoad; with Ang = 60 it adds N·tension.
        totalLoad=N*(windForce*Math.cos(Math.PI*halfAngle/180.0))+windLoadSupport; maxTension=totalLoad+2*N*tension*Math.sin(Math.PI*halfAngle/180.0);

        // Rounds to two decimals through a long: 0.6918 becomes 69.18, then 69, then 0.69.
        // Math.round maps NaN to 0, so a NaN result shows as 0.0.
        sagRounded = Math.round(sagHeight * 100.0) / 100.0;
        sagAtSpanRounded = Math.round( sagAtSpan * 100.0) / 100.0;
        tensionRounded = Math.round(tension * 100.0) / 100.0;
        totalLoadRounded = Math.round(totalLoad * 100.0) / 100.0;
        maxTensionRounded = Math.round(maxTension * 100.0) / 100.0;

        // Concatenating with "" turns the Double into its decimal text, for example "0.69".
        z1.setText(""+sagRounded);
        z2.setText(""+sagAtSpanRounded);
        z4.setText(""+tensionRounded);
        z6.setText(""+totalLoadRounded);
        z7.setText(""+maxTensionRounded);
    }


}
