/*
 * Robolectric tests of the saved-picture grid and viewer. Pictures are written straight into
 * UrduPost, the grid is opened, and the cells, the options dialog, deletion and GalleryPaper's
 * stepping are checked. The grid shows three cells in every case here, padding with blank ones.
 * The listing order is not assumed, so expectations take their value from whichever name comes
 * first.
 */
package com.almevik.UrduTextPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyGalleryGridTest {
    private final File folder = new File(Environment.getExternalStorageDirectory(), "UrduPost");

    @Before
    public void playableClickAndDirectListing() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Runs AsyncTask work inline, so the grid's background work finishes during setup instead
        // of on another thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Saves a picture four times the given width, so that a cell (scaled by 4) shows it that wide. */
    private void save(String name, int width) throws Exception {
        folder.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(folder, name));
        // a.png at width 10 is 40 by 40 on disk and shows 10 wide in a cell.
        Bitmap.createBitmap(width * 4, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    private MyGalleryGrid open() {
        MyGalleryGrid grid = Robolectric.buildActivity(MyGalleryGrid.class).setup().get();
        // Runs work posted back to the main thread, so its results are applied before the test
        // reads the adapter.
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    /** The width of the picture that an image view shows, 0 for none. */
    private int shownWidth(ImageView view) {
        // A cell with no file still holds a BitmapDrawable, but its bitmap is null, which counts
        // as width 0.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    private int cellWidth(MyGalleryGrid grid, int position) {
        // Passing no convertView makes the adapter inflate and fill a fresh cell.
        return shownWidth((ImageView) grid.adapter.getView(position, null, (GridView) grid.findViewById(R.id.myGridView)));
    }

    private Dialog optionsFor(MyGalleryGrid grid, int position) {
        GridView view = (GridView) grid.findViewById(R.id.myGridView);
        // A grid item click opens the options dialog, recognised here by its header text.
        view.performItemClick(null, position, position);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Option!", ((TextView) dialog.findViewById(R.id.hearderTxt)).getText().toString());
        return dialog;
    }

    @Test
    public void anEmptyFolderSaysNoImageSavedAndShowsBlankCells() {
        MyGalleryGrid grid = open();
        // With nothing saved, the grid still has three cells, all blank.
        assertEquals("No Image Saved.....", ShadowToast.getTextOfLatestToast());
        assertEquals(3, grid.adapter.getCount());
        assertEquals(0, cellWidth(grid, 0));
    }

    @Test
    public void savedPicturesShowAndDeleteRebuildsTheGrid() throws Exception {
        save("a.png", 10);
        save("b.png", 20);
        MyGalleryGrid grid = open();
        assertEquals(3, grid.adapter.getCount());
        // Both pictures fill the first two cells; the third is padding and stays blank.
        assertEquals(grid.adapter.getItem(0).equals("a.png") ? 10 : 20, cellWidth(grid, 0));
        assertEquals(0, cellWidth(grid, 2));

        Dialog cancel = optionsFor(grid, 0);
        cancel.findViewById(R.id.cancelBtn).performClick();
        assertFalse(cancel.isShowing());

        // The name is read before deleting, because the grid is rebuilt afterwards.
        String deleted = grid.adapter.getItem(0);
        optionsFor(grid, 0).findViewById(R.id.deleteBtn).performClick();
        assertFalse(new File(folder, deleted).exists());
        assertEquals("Successfully Deleted", ShadowToast.getTextOfLatestToast());
        // The rebuilt grid keeps three cells, now one picture and two blanks, and no longer holds
        // the deleted name.
        assertEquals(3, grid.adapter.getCount());
        assertEquals(-1, grid.adapter.getPosition(deleted));
    }

    @Test
    public void editOpensThePictureAndStepsThroughTheList() throws Exception {
        save("a.png", 10);
        save("b.png", 20);
        MyGalleryGrid grid = open();
        optionsFor(grid, 0).findViewById(R.id.editBtn).performClick();
        Intent edit = shadowOf(grid).getNextStartedActivity();
        // The viewer gets only the real names, without padding, plus the index of the clicked
        // cell.
        ArrayList<?> names = (ArrayList<?>) edit.getSerializableExtra("GalleryData");
        assertEquals(2, names.size());
        assertEquals(0, edit.getIntExtra("Index", -1));

        GalleryPaper paper = Robolectric.buildActivity(GalleryPaper.class, edit).setup().get();
        ImageView picture = (ImageView) paper.findViewById(R.id.picture);
        // The viewer decodes at full size, so the widths are 40 and 80; whichever comes first, the
        // other is 120 minus it.
        int first = names.get(0).equals("a.png") ? 40 : 80;
        assertEquals(first, shownWidth(picture));
        // At index 0, previous stays put.
        paper.findViewById(R.id.previous).performClick();
        assertEquals(first, shownWidth(picture));
        paper.findViewById(R.id.next).performClick();
        assertEquals(120 - first, shownWidth(picture));
        // At the last index, next stays put.
        paper.findViewById(R.id.next).performClick();
        assertEquals(120 - first, shownWidth(picture));
    }
}
