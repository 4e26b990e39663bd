/*
 * Lists the image files saved in the UrduPost folder of external storage as a grid, and lets the
 * user delete or edit each one. onCreate loads the banner ad and starts MyGalleryAsync. That task
 * reads the folder's names into imageArrayList off the UI thread, then calls callAdapter on the UI
 * thread to pad a copy of the list and bind it to the GridView. Tapping a real cell opens
 * deleteDialog. A delete removes the file, drops its name from imageArrayList and rebuilds the
 * adapter, while edit hands the whole list and the tapped position to GalleryPaper.
 */
package com.almevik.UrduTextPhoto;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

public class MyGalleryGrid  extends Activity{

    /**
     * Joined to extStorageDirectory, and then to a file name, to form each path this screen reads
     * or deletes.
     */
    private String newFolder = "/UrduPost/";
    private String extStorageDirectory = Environment.getExternalStorageDirectory()
            .toString();
    /**
     * Holds bare file names, not paths, in the order the folder listing returned them; after the
     * initial read it changes only when a delete succeeds.
     */
    private ArrayList<String> imageArrayList = new ArrayList<String>();
    GalleryAdapter1 adapter;
    private GridView myGridView;
    private ArrayList<String> dummyArrayList;
    MediaPlayer soundClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.mygallerygrid);
        final AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The banner is made visible only from onAdLoaded, so until an ad arrives the view keeps
        // whatever visibility the layout gives it.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }});
        LinearLayout layout = (LinearLayout)findViewById(R.id.adlayout);
        myGridView = (GridView) findViewById(R.id.myGridView);
        // The task's onPostExecute builds the adapter, so the grid stays empty until the folder
        // has been read.
        new MyGalleryAsync().execute();

        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    final int position, long id) {
                // soundClick is assigned at the end of onCreate, before any tap can reach this
                // listener; the isPlaying check skips a new start while a click is still sounding.
                if (!soundClick.isPlaying()) {
                    soundClick.start();
                }
                // Only the saved files open the dialog; a padding cell lies past the end of the list.
                if (position < imageArrayList.size()) {
                    deleteDialog(imageArrayList.get(position),position);
                } else if (imageArrayList.isEmpty()) {
                    // With no saved images the grid holds only three placeholders, so any tap
                    // repeats the empty message; taps on padding after real images do nothing.
                    Toast.makeText(getApplicationContext(),
                            "No Image Saved.....", Toast.LENGTH_SHORT).show();
                }

            }
        });

        soundClick = MediaPlayer.create(MyGalleryGrid.this, R.raw.click);



    }



    /**
     * Builds a new adapter each time it runs, once after the first load and again after each
     * successful delete.
     */
    private void callAdapter() {
        dummyArrayList = new ArrayList<String>();
        // dummyArrayList is a copy, so the placeholders added below stay out of imageArrayList and
        // out of the list sent by the edit button.
        dummyArrayList.addAll(imageArrayList);
        // pad the list with placeholder entries so the last grid row is filled
        int fakeimg = -1;
        // Worked sizes: 0 gives fakeimg 2 and three placeholders; 1 gives 1 and two, making 3; 2
        // gives 0 and one, making 3; 3 gives -1 and none; 4 gives 1 and two, making 6, so the
        // total is always a multiple of three.
        if (dummyArrayList.size() == 0) {
            Toast.makeText(getApplicationContext(), "No Image Saved.....",
                    Toast.LENGTH_SHORT).show();
            fakeimg = 2;
        } else if ((dummyArrayList.size() - 1) % 3 == 0) {
            fakeimg = 1;
        } else if ((dummyArrayList.size() - 2) % 3 == 0) {
            fakeimg = 0;
        } else
            fakeimg = -1;
        // The loop runs fakeimg + 1 times, so -1 adds nothing.
        for (int i = 0; i <= fakeimg; i++) {
            dummyArrayList.add("empty.png");
        }
        // Always true after padding, since an empty list receives three placeholders.
        if (dummyArrayList.size() > 0) {
            adapter = new GalleryAdapter1(MyGalleryGrid.this,
                    R.layout.custom_gridview_list, dummyArrayList);
            myGridView.setAdapter(adapter);

        }

    }

    /**
     * Runs on the background thread and only appends, so calling it again without clearing the
     * list would list every file twice.
     */
    private void readImage() {
        File folder = new File(extStorageDirectory + newFolder);
        if (folder.isDirectory()) {
            // list returns null if the folder cannot be read, and it returns the names of every
            // entry, subfolders included, with no filtering by type.
            String[] fileNames = folder.list();

            if (fileNames != null) {
                for (int i = 0; i < fileNames.length; i++) {

                    imageArrayList.add(fileNames[i]);

                }
            }

        }

    }



    //delete dialog

    private void deleteDialog(final String item, final int index){
        final Dialog dialog = new Dialog(MyGalleryGrid.this, R.style.CustomStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With setCancelable false the dialog ignores the back key and outside taps, so it closes
        // only through one of its three buttons.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.delete_popup);


        TextView headerTxt = (TextView)dialog.findViewById(R.id.hearderTxt);
        Button editBtn = (Button)dialog.findViewById(R.id.editBtn);
        Button deleteBtn = (Button)dialog.findViewById(R.id.deleteBtn);
        Button cancelBtn = (Button)dialog.findViewById(R.id.cancelBtn);

        headerTxt.setText("Option!");

        deleteBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.cancel();
                if (!soundClick.isPlaying()) {
                        soundClick.start();
                    }


                // item is a bare name, so the path is rebuilt the same way readImage listed it.
                File fileDel = new File(extStorageDirectory + newFolder + item);
                // When delete returns false nothing changes and no message appears.
                if (fileDel.delete()) {
                    // Removal by value drops the first entry equal to the name; callAdapter then
                    // repads the shorter list, so the positions of later images shift down by one.
                    imageArrayList.remove(item);
                    callAdapter();
                    Toast.makeText(MyGalleryGrid.this, "Successfully Deleted", Toast.LENGTH_LONG).show();
                }





            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public  void onClick(View v) {

                if (!soundClick.isPlaying()) {
                    soundClick.start();
                }
                dialog.cancel();
            }
        });

        editBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public  void onClick(View v) {

                dialog.cancel();

                if (!soundClick.isPlaying()) {
                    soundClick.start();
                }

                Intent gIntent = new Intent(MyGalleryGrid.this, GalleryPaper.class);
                // The list goes as a Serializable extra. index is the grid position, and it
                // matches the list position because the grid shows this list before its padding.
                gIntent.putExtra("GalleryData",imageArrayList);
                gIntent.putExtra("Index",index);
                startActivity(gIntent);
            }
        });


        dialog.show();
    }



    //my gallery async class

    public class MyGalleryAsync extends AsyncTask<Void, Void, Void> {

        /**
         * Shown in onPreExecute and dismissed in onPostExecute, both on the UI thread, so it
         * covers the whole folder read.
         */
        ProgressDialog dialog;
        @Override
        protected void onPreExecute() {
            dialog = ProgressDialog.show(MyGalleryGrid.this, "", "Loading ...", true);
        }

        @Override
        protected Void doInBackground(Void... unused) {
            readImage();

            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {

            // callAdapter must run here rather than in doInBackground because it touches the
            // GridView and shows toasts.
            dialog.dismiss();
            callAdapter();



        }}

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(soundClick!=null){
            soundClick.release();
            soundClick=null;
        }
    }
}
