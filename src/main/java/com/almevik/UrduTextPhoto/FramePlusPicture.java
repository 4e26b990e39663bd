/*
 * Photo editor: pick fetches an image from the system picker into photo, and text opens
 * KeyBoardActivity. On returning, onResume adds TextActivity.btmobject to frame as a new image
 * view whenever IsResume is set. Touches on each placed text go to moveText, which drags the text
 * by the finger offset. Through DeleteViewListener objects built around this editor, moveText also
 * shows, reddens or hides the bin and removes a text dropped on it. Save draws frame with every
 * placed text into one PNG under the UrduPost folder, and gallery opens MyGalleryGrid.
 */
package com.almevik.UrduTextPhoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.almevik.UrduTextPhoto.Interface.DeleteListener;
import com.almevik.UrduTextPhoto.Interface.DeleteViewListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The editor: a photo from the gallery with text pictures from TextActivity placed over it. A
 * text follows the finger and is removed when dropped on the delete bin. Save writes the picture
 * into the UrduPost folder that MyGalleryGrid lists.
 */
public class FramePlusPicture extends Activity implements DeleteListener {
    private static final int PICK_PHOTO = 1;

    /**
     * Set by TextActivity's OK once TextActivity.btmobject holds a new text picture, cleared when
     * onResume has placed it.
     */
    static boolean IsResume = false;

    RelativeLayout frame;
    ImageView photo;
    TextView bin;
    /**
     * Offset from the touch point to the dragged view's corner, taken on ACTION_DOWN and reused on
     * every ACTION_MOVE; it is shared by all placed texts.
     */
    float dX, dY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_plus_picture);
        frame = (RelativeLayout) findViewById(R.id.frame);
        photo = (ImageView) findViewById(R.id.photo);
        bin = (TextView) findViewById(R.id.bin);
        findViewById(R.id.pick).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // ACTION_PICK with an image MIME type lets the user choose any image; the answer
                // comes back to onActivityResult under PICK_PHOTO.
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                startActivityForResult(pick, PICK_PHOTO);
            }
        });
        findViewById(R.id.text).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(FramePlusPicture.this, KeyBoardActivity.class));
            }
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                savePicture();
            }
        });
        findViewById(R.id.gallery).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(FramePlusPicture.this, MyGalleryGrid.class));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no Intent, leaves the current photo as it is.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) {
            photo.setImageURI(data.getData());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the flag is what stops a return from a
        // cancelled TextActivity or from the gallery from adding anything.
        if (IsResume) {
            // Cleared before the view is added, so a later pause and resume does not place the
            // same text twice.
            IsResume = false;
            ImageView text = new ImageView(this);
            // The view shows the shared bitmap object itself; a later text replaces
            // TextActivity.btmobject, but earlier views keep their own reference.
            text.setImageBitmap(TextActivity.btmobject);
            text.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent event) {
                    return moveText(view, event);
                }
            });
            // Added last, so it draws above everything placed before and sits at the frame's
            // top-left until it is dragged.
            frame.addView(text);
        }
    }

    /**
     * Always returns true, so the view keeps receiving the MOVE and UP events of a gesture it
     * began.
     */
    private boolean moveText(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates keep the offset valid while the view itself moves; with
                // the view at 0,0 and a touch at 5,5, the offset is -5,-5.
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                // Each gesture step builds a new DeleteViewListener around this editor; here it
                // makes the bin visible and grey as the drag starts.
                new DeleteViewListener(true).setEnableListener(this);
                break;
            case MotionEvent.ACTION_MOVE:
                // Keeps the grab point under the finger: a move to 55,65 with offset -5,-5 puts
                // the view at 50,60.
                view.setX(event.getRawX() + dX);
                view.setY(event.getRawY() + dY);
                // The finger is tested, not the view's bounds, so a text counts as over the bin
                // only while the touch point is inside it; leaving the bin turns it grey again.
                if (isOverBin(event)) {
                    new DeleteViewListener(view).setHoverListener(this);
                } else {
                    new DeleteViewListener(true).setEnableListener(this);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releasing with the finger inside the bin removes the view through DeleteView;
                // anywhere else, the text stays where it was left.
                if (isOverBin(event)) {
                    new DeleteViewListener(view).setDeleteListener(this);
                }
                // The bin is hidden after every gesture, whether or not a text was removed.
                new DeleteViewListener(false).setEnableListener(this);
                break;
        }
        return true;
    }

    /**
     * Both sides use screen coordinates. Rect.contains counts the left and top edges but not the
     * right and bottom ones, and the raw point is cut to whole pixels.
     */
    private boolean isOverBin(MotionEvent event) {
        int[] at = new int[2];
        bin.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + bin.getWidth(), at[1] + bin.getHeight())
                .contains((int) event.getRawX(), (int) event.getRawY());
    }

    @Override
    public void EnableListener(boolean enable) {
        // Resets the colour on each call, so a bin turned red by HoverView goes grey again when
        // the finger leaves it or a new drag starts.
        bin.setBackgroundColor(Color.GRAY);
        bin.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void HoverView() {
        bin.setBackgroundColor(Color.RED);
    }

    @Override
    public void DeleteView(View view) {
        frame.removeView(view);
    }

    private void savePicture() {
        // The frame must already be laid out: the bitmap takes the frame's current pixel size, and
        // draw renders the photo and all placed texts where they now are.
        Bitmap picture = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(picture));
        File folder = new File(Environment.getExternalStorageDirectory() + "/UrduPost/");
        // Creates the folder and any missing parents; if it already exists, nothing changes.
        folder.mkdirs();
        try {
            // createTempFile picks a name that does not exist yet, starting with UrduPost and
            // ending in .png, so each save adds a new file instead of overwriting one.
            File file = File.createTempFile("UrduPost", ".png", folder);
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 does not change the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            Toast.makeText(this, "Saved " + file.getName(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Not saved: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
