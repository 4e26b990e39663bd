/*
 * Full-size viewer for one saved picture: it reads the name list and start index from the Intent.
 * Previous and next then move the index by one and decode that file again from the UrduPost
 * folder.
 */
package com.almevik.UrduTextPhoto;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows the saved picture at "Index" of "GalleryData", with previous and next buttons that step
 * through the list and stop at its ends.
 */
public class GalleryPaper extends Activity {
    private final String folder = Environment.getExternalStorageDirectory() + "/UrduPost/";
    private ArrayList<String> names;
    private int index;
    private ImageView picture;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_paper);
        // The list must be non-empty and Index must lie inside it, since showPicture reads
        // names.get(index) at once; a missing Index starts at 0.
        names = (ArrayList<String>) getIntent().getSerializableExtra("GalleryData");
        index = getIntent().getIntExtra("Index", 0);
        picture = (ImageView) findViewById(R.id.picture);
        findViewById(R.id.previous).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // At the first picture, previous does nothing; there is no wrap-around.
                if (index > 0) {
                    index--;
                    showPicture();
                }
            }
        });
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With two names and index 1, size - 1 is 1, so next stops there.
                if (index < names.size() - 1) {
                    index++;
                    showPicture();
                }
            }
        });
        showPicture();
    }

    private void showPicture() {
        // Decoded at full size, unlike the grid cells; a name with no file shows nothing.
        picture.setImageBitmap(BitmapFactory.decodeFile(folder + names.get(index)));
    }
}
