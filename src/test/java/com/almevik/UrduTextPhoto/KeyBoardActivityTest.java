/*
 * Robolectric tests of the custom keyboard: key presses append to edi and cross deletes. Shift,
 * urdu123 and eng switch which characters the keys show, and ok or cancel leave the screen.
 * Results are read from edi's text and fr1's label.
 */
package com.almevik.UrduTextPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KeyBoardActivityTest {
    private KeyBoardActivity keyboard;

    @Before
    public void openKeyboard() {
        // Same media set-up as the other screen tests, so media started by the keyboard does not
        // fail under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        keyboard = Robolectric.buildActivity(KeyBoardActivity.class).setup().get();
    }

    private String typed() {
        return keyboard.edi.getText().toString();
    }

    @Test
    public void keysTypeSpaceDotNewLineAndDeleteTheLast() {
        // Traced against the expected text: fr1, space and srf1 type one character each, dot types
        // a dash on this page, and back types a newline.
        keyboard.fr1.performClick();
        keyboard.space.performClick();
        keyboard.srf1.performClick();
        keyboard.dot.performClick();
        keyboard.back.performClick();
        assertEquals("ق ا-\n", typed());
        // Each cross removes one character from the end: first the newline, then the dash.
        keyboard.cross.performClick();
        keyboard.cross.performClick();
        assertEquals("ق ا", typed());
    }

    @Test
    public void shiftAnd123SwitchTheUrduPages() {
        // Shift swaps fr1's label to another page, and a second shift restores it. Urdu123 turns
        // fr1 into a digit key, and pressing urdu123 again brings the letters back.
        keyboard.shift.performClick();
        assertEquals("ؐ", keyboard.fr1.getText().toString());
        keyboard.shift.performClick();
        assertEquals("ق", keyboard.fr1.getText().toString());
        keyboard.urdu123.performClick();
        keyboard.fr1.performClick();
        assertEquals("۱", typed());
        keyboard.urdu123.performClick();
        assertEquals("ق", keyboard.fr1.getText().toString());
    }

    @Test
    public void oneTapOnEngBringsEnglishAndASecondBringsUrduBack() {
        // Eng swaps to English letters, where dot types a full stop and shift gives capitals.
        // Urdu123 there shows digits, and eng from that page returns to the Urdu letters.
        keyboard.eng.performClick();
        assertEquals("q", keyboard.fr1.getText().toString());
        keyboard.fr1.performClick();
        keyboard.dot.performClick();
        assertEquals("q.", typed());
        keyboard.shift.performClick();
        assertEquals("Q", keyboard.fr1.getText().toString());
        keyboard.urdu123.performClick();
        assertEquals("1", keyboard.fr1.getText().toString());
        keyboard.eng.performClick();
        assertEquals("ق", keyboard.fr1.getText().toString());
    }

    @Test
    public void okWithoutTextAsksForTextAndWithTextOpensTheStyling() {
        // Set to true first, to show that OK with empty text clears it, so the editor places
        // nothing on resume.
        FramePlusPicture.IsResume = true;
        keyboard.ok.performClick();
        assertEquals("Please Write Text", ShadowToast.getTextOfLatestToast());
        assertFalse(FramePlusPicture.IsResume);
        assertNull(shadowOf(keyboard).getNextStartedActivity());
        assertFalse(keyboard.isFinishing());

        // With text typed, OK opens TextActivity with the text in the location extra and finishes
        // the keyboard.
        keyboard.trf7.performClick();
        keyboard.ok.performClick();
        Intent styling = shadowOf(keyboard).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), styling.getComponent().getClassName());
        assertEquals("م", styling.getStringExtra("location"));
        assertTrue(keyboard.isFinishing());
    }

    @Test
    public void cancelCloses() {
        keyboard.cancel.performClick();
        assertTrue(keyboard.isFinishing());
    }
}
