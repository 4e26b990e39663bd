/*
 * Array adapter over file names in the UrduPost folder: each cell decodes its file at a quarter of
 * its width and height into an ImageView, reusing a recycled cell when the grid offers one.
 */
package com.almevik.UrduTextPhoto;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid cells for the pictures saved in UrduPost, scaled down. A name with no file, such as the
 * "empty.png" padding, shows a blank cell.
 */
public class GalleryAdapter1 extends ArrayAdapter<String> {
    private final String folder = Environment.getExternalStorageDirectory() + "/UrduPost/";
    private final int layoutRes;

    public GalleryAdapter1(Context context, int layoutRes, ArrayList<String> names) {
        super(context, layoutRes, names);
        this.layoutRes = layoutRes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of layoutRes must be an ImageView, or this cast fails.
        ImageView cell = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutRes, parent, false));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 4 keeps every fourth pixel each way, so a 40-pixel-wide picture shows
        // 10 wide and uses a sixteenth of the memory.
        options.inSampleSize = 4;
        // For a missing file decodeFile returns null, which blanks the cell and also clears any
        // picture left in a recycled view.
        cell.setImageBitmap(BitmapFactory.decodeFile(folder + getItem(position), options));
        return cell;
    }
}
