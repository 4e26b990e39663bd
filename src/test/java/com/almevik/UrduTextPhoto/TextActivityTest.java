/*
 * Robolectric tests that open TextActivity with Urdu text in its "location" extra and drive its
 * buttons, seek bars and dialogs, then check the preview's typeface, paint, shadow, outline
 * pixels, text size and the bitmap captured on OK. Each test starts from a fresh activity built in
 * openWithText. clickOk presses a button and then its dialog's positive button, and pixelsOf
 * renders the preview to count pixels of one colour.
 */
package com.almevik.UrduTextPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Typeface;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {
    private TextActivity activity;

    @Before
    public void openWithText() {
        // Every media source gets a 100 ms duration and no preparation delay, so a MediaPlayer the
        // activity prepares has media info to use.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Intent intent = new Intent().putExtra("location", "سلام");
        // setup() runs the lifecycle through resume and makes the window visible, so the preview
        // is laid out and has the width and height that pixelsOf and the capture check rely on.
        activity = Robolectric.buildActivity(TextActivity.class, intent).setup().get();
    }

    /**
     * Clicks the view with this id, which must open an AlertDialog, then presses that dialog's
     * positive button. Idling the main looper runs whatever the click posted, so assertions see
     * its result.
     */
    private void clickOk(int id) {
        activity.findViewById(id).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Counts the preview's mostly opaque pixels of the given opaque colour. */
    private int pixelsOf(int color) {
        View preview = activity.preview;
        Bitmap bitmap = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(bitmap));
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                // Alpha above 128 leaves out faint anti-aliased edge pixels. The RGB is rebuilt
                // with full alpha so that it can equal opaque constants such as Color.BLUE.
                count += Color.alpha(pixel) > 128 && Color.rgb(Color.red(pixel), Color.green(pixel), Color.blue(pixel)) == color ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void showsTheTextAndEveryFontButtonSetsItsTypeface() {
        assertEquals("سلام", activity.preview.getText().toString());
        // The font buttons are the first child of the first child of main_laou; the count of 44
        // pins how many fonts the row holds.
        ViewGroup fonts = (ViewGroup) ((ViewGroup) activity.main_laou.getChildAt(0)).getChildAt(0);
        assertEquals(44, fonts.getChildCount());
        for (int i = 0; i < fonts.getChildCount(); i++) {
            Typeface before = activity.preview.getTypeface();
            fonts.getChildAt(i).performClick();
            // assertNotSame compares references, so every button must set a Typeface object other
            // than the one before it. The button's toString is the failure message.
            assertNotSame(fonts.getChildAt(i).toString(), before, activity.preview.getTypeface());
        }
    }

    @Test
    public void gradientSetsAShaderAndTheRadioButtonsSetTheMaskFilter() {
        activity.findViewById(R.id.btn).performClick();
        assertNotNull(activity.preview.getPaint().getShader());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rg).getVisibility());
        activity.findViewById(R.id.rb_emboss).performClick();
        MaskFilter emboss = activity.preview.getPaint().getMaskFilter();
        assertTrue(emboss instanceof EmbossMaskFilter);
        activity.findViewById(R.id.rb_deboss).performClick();
        assertTrue(activity.preview.getPaint().getMaskFilter() instanceof EmbossMaskFilter);
        // Emboss and deboss both give an EmbossMaskFilter, so only reference inequality shows that
        // the deboss button set a new filter.
        assertNotSame(emboss, activity.preview.getPaint().getMaskFilter());
        activity.findViewById(R.id.rb_normal).performClick();
        assertNull(activity.preview.getPaint().getMaskFilter());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void barsSetShadowAndOutlineAndThePickersApplyTheirColours() {
        activity.findViewById(R.id.btn_shadow).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.colors).getVisibility());
        ((SeekBar) activity.findViewById(R.id.seekbar1)).setProgress(10);
        // Seek bar progress 10 must give a shadow radius of exactly 12, and the shadow colour must
        // be red without a colour being picked.
        assertEquals(12, activity.preview.getShadowRadius(), 0);
        assertEquals(Color.RED, activity.preview.getShadowColor());
        ((SeekBar) activity.findViewById(R.id.seekbar3)).setProgress(5);
        assertEquals(8, activity.preview.getShadowDy(), 0);

        // With seekbar2 still at zero no blue is drawn; progress 4 must draw a blue outline.
        assertEquals(0, pixelsOf(Color.BLUE));
        ((SeekBar) activity.findViewById(R.id.seekbar2)).setProgress(4);
        assertTrue(pixelsOf(Color.BLUE) > 0);
        // The outline colour is set directly, so confirming the colors dialog must repaint the
        // outline green and leave no blue.
        activity.outlineColor = Color.GREEN;
        clickOk(R.id.colors);
        assertEquals(0, pixelsOf(Color.BLUE));
        assertTrue(pixelsOf(Color.GREEN) > 0);

        // Confirming the text colour dialog without a choice must leave the text white.
        clickOk(R.id.color);
        assertEquals(Color.WHITE, activity.preview.getCurrentTextColor());
    }

    @Test
    public void sizeDialogDoneAppliesTheSlidersSize() {
        activity.findViewById(R.id.btn_size).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.seek_bar)).setProgress(40);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getTextSize returns pixels, so the slider's 40 is converted as sp with the display
        // metrics, with a 0.01 tolerance for float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40,
                activity.getResources().getDisplayMetrics()), activity.preview.getTextSize(), 0.01);
    }

    @Test
    public void okCapturesTheTextForTheEditorAndCancelDoesNot() {
        // IsResume is static and outlives each test, so it is reset first; otherwise a value left
        // true by earlier code would make the cancel check meaningless.
        FramePlusPicture.IsResume = false;
        activity.findViewById(R.id.cancelex).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(FramePlusPicture.IsResume);

        // A second activity is built because the first one is finishing; the activity field now
        // points at the new one.
        openWithText();
        activity.findViewById(R.id.okex).performClick();
        assertTrue(FramePlusPicture.IsResume);
        // The captured bitmap must match the laid-out preview's width and height.
        assertEquals(activity.preview.getWidth(), TextActivity.btmobject.getWidth());
        assertEquals(activity.preview.getHeight(), TextActivity.btmobject.getHeight());
        assertTrue(activity.isFinishing());
    }
}
