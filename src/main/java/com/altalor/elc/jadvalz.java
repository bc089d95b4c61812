package com.altalor.elc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Shows the PDF asset whose name arrives in the launching intent's "name" extra.
 */
public class jadvalz extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jadvalz);
        //asset pdf
        // Null when the extra is missing. Callers must pass an asset path that exists, since
        // fromAsset resolves it inside the app's assets.
        String assetName = getIntent().getStringExtra("name");


        PDFView pdfView = findViewById(R.id.jadval);
        // Pages scroll vertically, start at the first page and are each fitted to the view.
        pdfView.fromAsset(assetName)
                .enableSwipe(true) // allows to block changing pages using swipe
                .enableDoubletap(true)

                .swipeHorizontal(false)
                .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                .defaultPage(0)
                .pageFling(true) // make a fling change only a single page like ViewPager
                .autoSpacing(true) // add dynamic spacing to fit each page on its own on the screen
                .fitEachPage(true) // fit each page to the view, else smaller pages are scaled relative to largest page.
                .load();
    }

}
