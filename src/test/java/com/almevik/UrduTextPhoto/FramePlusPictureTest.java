/*
 * Robolectric tests of the editor: picking a photo, placing text that went through
 * KeyBoardActivity and TextActivity, dragging text and deleting it on the bin, and saving pictures
 * that the gallery then lists. The editor is built fresh for each test. Other screens are built
 * from the Intents that were started, and the editor is paused and resumed around them to mimic
 * leaving it and coming back.
 */
package com.almevik.UrduTextPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FramePlusPictureTest {
    private ActivityController<FramePlusPicture> controller;
    private FramePlusPicture editor;

    @Before
    public void openEditor() {
        // Reports every media source as 100 ms long with no preparation delay, so media playback
        // started by the screens does not fail under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // IsResume is static and outlives a test, so it is reset before the editor is built.
        FramePlusPicture.IsResume = false;
        controller = Robolectric.buildActivity(FramePlusPicture.class).setup();
        editor = controller.get();
    }

    /**
     * Returns the Intent that the click started, or null when it started none.
     */
    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void touch(View view, int action, float x, float y) {
        // The event has no offset, so its raw coordinates equal x and y. Idling the main looper
        // afterwards runs any layout pass queued by the bin's visibility change before the next
        // step reads the bin's size or position.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPhotoShows() throws Exception {
        editor.findViewById(R.id.pick).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        File photo = File.createTempFile("photo", ".png");
        FileOutputStream out = new FileOutputStream(photo);
        // A 40 by 30 PNG; native graphics mode lets the decoded drawable report that real width.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(40, editor.photo.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void textFromTheKeyboardIsPlacedOnThePhotoAndCancelPlacesNothing() {
        KeyBoardActivity keyboard = Robolectric.buildActivity(KeyBoardActivity.class,
                click(editor, R.id.text)).setup().get();
        // One key is typed first, since OK refuses empty text.
        keyboard.fr1.performClick();
        Intent styling = click(keyboard, R.id.ok);

        // The editor is paused before TextActivity and resumed after it; cancel leaves the frame
        // with only its original child.
        controller.pause();
        click(Robolectric.buildActivity(TextActivity.class, styling).setup().get(), R.id.cancelex);
        controller.resume();
        assertEquals(1, editor.frame.getChildCount());

        controller.pause();
        // OK sets IsResume and btmobject, so this resume adds one image view holding that very
        // bitmap.
        click(Robolectric.buildActivity(TextActivity.class, styling).setup().get(), R.id.okex);
        controller.resume();
        assertEquals(2, editor.frame.getChildCount());
        ImageView text = (ImageView) editor.frame.getChildAt(1);
        assertSame(TextActivity.btmobject, ((BitmapDrawable) text.getDrawable()).getBitmap());
        // The flag was cleared, so another resume adds nothing.
        controller.pause().resume();
        assertEquals(2, editor.frame.getChildCount());
    }

    @Test
    public void aDraggedTextMovesAndDroppedOnTheBinIsRemoved() {
        // Sets the shared bitmap and flag directly, skipping the keyboard, so one resume places a
        // 40 by 20 text at the top-left.
        TextActivity.btmobject = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        FramePlusPicture.IsResume = true;
        controller.pause().resume();
        View text = editor.frame.getChildAt(1);

        // The view starts at 0,0, so a touch down at 5,5 gives an offset of -5,-5. The move to
        // 55,65 then lands the view at 50,60, away from the bin, which stays grey.
        touch(text, MotionEvent.ACTION_DOWN, 5, 5);
        assertEquals(View.VISIBLE, editor.bin.getVisibility());
        touch(text, MotionEvent.ACTION_MOVE, 55, 65);
        assertEquals(50, text.getX(), 0);
        assertEquals(60, text.getY(), 0);
        assertEquals(Color.GRAY, ((ColorDrawable) editor.bin.getBackground()).getColor());
        // Released away from the bin: the bin hides and the text stays.
        touch(text, MotionEvent.ACTION_UP, 55, 65);
        assertEquals(View.GONE, editor.bin.getVisibility());
        assertEquals(2, editor.frame.getChildCount());

        // A second touch down on the text, now at 50,60, keeps the -5,-5 offset; the bin shows
        // again and is laid out before its centre is measured.
        touch(text, MotionEvent.ACTION_DOWN, 55, 65);
        int[] bin = new int[2];
        editor.bin.getLocationOnScreen(bin);
        float x = bin[0] + editor.bin.getWidth() / 2f, y = bin[1] + editor.bin.getHeight() / 2f;
        touch(text, MotionEvent.ACTION_MOVE, x, y);
        assertEquals(Color.RED, ((ColorDrawable) editor.bin.getBackground()).getColor());
        touch(text, MotionEvent.ACTION_UP, x, y);
        assertEquals(1, editor.frame.getChildCount());
        assertEquals(View.GONE, editor.bin.getVisibility());
    }

    @Test
    public void saveWritesAPictureThatMyGalleryLists() {
        // Two saves must give two distinct files in the same folder.
        editor.findViewById(R.id.save).performClick();
        editor.findViewById(R.id.save).performClick();
        String[] saved = new File(Environment.getExternalStorageDirectory(), "UrduPost").list();
        assertEquals(2, saved.length);
        assertTrue(saved[0].endsWith(".png"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved"));

        Intent gallery = click(editor, R.id.gallery);
        assertEquals(MyGalleryGrid.class.getName(), gallery.getComponent().getClassName());
        // Runs any AsyncTask the grid starts inline, and the idle below delivers its result, so
        // the adapter is filled before the asserts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MyGalleryGrid grid = Robolectric.buildActivity(MyGalleryGrid.class, gallery).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(grid.adapter.getPosition(saved[0]) >= 0);
        assertTrue(grid.adapter.getPosition(saved[1]) >= 0);
    }
}
