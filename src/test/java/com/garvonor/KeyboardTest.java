/*
 * Drives the character-practice and typing-test screens with synthetic hardware key events, then
 * checks the text that lands in etUserInput for the layout picked by language position. Helpers
 * open a screen from an Intent and turn a string into down/up events, wrapping Shift around
 * upper-case letters. They read the field back, and score also stops a test and reads its right
 * and wrong counts. Before each test the app host is started and touch mode is set, and @Config
 * installs KeyNamesShadow for KeyEvent.
 */
package com.garvonor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.garvonor.typingnew.CharacterPracticeActivityNew;
import com.garvonor.typingnew.test.TestActivityNew;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Hardware keys typed in the Indian layouts, through BaseActivity's key handling on the typing
 * screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = KeyNamesShadow.class)
public class KeyboardTest {

    /**
     * Meta-state values sent as-is on the Alt-held key-down events below, where a single Alt chord
     * yields one character.
     */
    static final int LEFT_ALT = 2097170, RIGHT_ALT = 2097186;

    @Before
    public void startHost() throws Exception {
        AppHost.start();
        // As on a phone, the screens start in touch mode, where no view holds the keys' focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    /** Character practice opened with the language at this position of language.json. */
    static Activity characterPractice(int position) {
        // The position travels as the SelectedLanguagePosition extra, which picks the layout the
        // screen maps keys through.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CharacterPracticeActivityNew.class)
                .putExtra("SelectedLanguagePosition", position);
        // setup() runs the activity through create, start and resume, so it can take key events as
        // soon as this returns.
        return Robolectric.buildActivity(CharacterPracticeActivityNew.class, intent).setup().get();
    }

    static Activity typingTest(int position) {
        // The default paragraph holds both words the Remington tests type.
        return typingTest(position, "क्रि र्क");
    }

    static Activity typingTest(int position, String paragraph) {
        // The paragraph goes in as a one-element ArrayList under ParagraphList.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestActivityNew.class)
                .putExtra("SelectedLanguagePosition", position)
                .putExtra("ParagraphList", new ArrayList<>(Arrays.asList(paragraph)));
        Activity test = Robolectric.buildActivity(TestActivityNew.class, intent).setup().get();
        // The test screen shows a dialog on start; its btnDone is clicked to dismiss it, and the
        // looper is idled so that work runs before any keys are typed.
        Dialog highlight = ShadowDialog.getLatestDialog();
        highlight.findViewById(R.id.btnDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return test;
    }

    static void key(Activity screen, int keyCode, int metaState) {
        // Both events carry time 0, repeat 0 and the same meta state, so a held modifier is
        // present on the key-up too.
        screen.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, metaState));
        screen.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, keyCode, 0, metaState));
    }

    /** Presses the keys; an upper-case letter is typed with Shift held. */
    static String type(Activity screen, String keys) {
        for (char c : keys.toCharArray()) {
            // Only '[', ';', '=' and space get explicit codes; any other character is looked up by
            // name, so 'k' and 'K' both become KEYCODE_K, and a digit such as '7' becomes
            // KEYCODE_7.
            int code = c == '[' ? KeyEvent.KEYCODE_LEFT_BRACKET : c == ';' ? KeyEvent.KEYCODE_SEMICOLON
                    : c == '=' ? KeyEvent.KEYCODE_EQUALS : c == ' ' ? KeyEvent.KEYCODE_SPACE
                    : KeyEvent.keyCodeFromString("KEYCODE_" + Character.toUpperCase(c));
            // Only letters count as upper case, so ';', '[' and '=' are never shifted.
            if (Character.isUpperCase(c)) {
                // For "K" the screen sees a full Shift tap, then Shift down, then K down and up
                // carrying META_SHIFT_ON, then Shift up.
                key(screen, KeyEvent.KEYCODE_SHIFT_LEFT, 0);
                screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT));
                key(screen, code, KeyEvent.META_SHIFT_ON);
                screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SHIFT_LEFT));
            } else {
                key(screen, code, 0);
            }
        }
        // Returns the whole field rather than what this call added, so successive calls in one
        // test see the text build up.
        return input(screen);
    }

    static String input(Activity screen) {
        return ((EditText) screen.findViewById(R.id.etUserInput)).getText().toString();
    }

    @Test
    public void krutidevKeysTypeTheFontsCharacters() {
        Activity screen = characterPractice(3);
        assertEquals("Hkkjr", type(screen, "Hkkjr"));
        // Delete removes the last character, the 'r', and space then appends a plain space, giving
        // "Hkkj ".
        key(screen, KeyEvent.KEYCODE_DEL, 0);
        key(screen, KeyEvent.KEYCODE_SPACE, 0);
        assertEquals("Hkkj ", input(screen));
        // Only key-down events are sent, each with LEFT_ALT, and the four digits together add one
        // character, not four.
        for (int code : new int[]{KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_7}) {
            screen.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, code, 0, LEFT_ALT));
        }
        assertEquals("Hkkj Å", input(screen));
    }

    @Test
    public void mangalInscriptKeysTypeDevanagari() {
        Activity screen = characterPractice(5);
        // The upper-case K goes through the Shift path; two syllables result from three keys.
        assertEquals("किख", type(screen, "kfK"));
        // Delete removes only the last character, the ख, leaving कि followed by the space.
        key(screen, KeyEvent.KEYCODE_DEL, 0);
        key(screen, KeyEvent.KEYCODE_SPACE, 0);
        assertEquals("कि ", input(screen));
    }

    @Test
    public void raaviKeysTypeGurmukhi() {
        Activity screen = characterPractice(8);
        assertEquals("ਕਆ", type(screen, "kE"));
        // A single Alt-held key-down on period appends the double danda.
        screen.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PERIOD, 0, RIGHT_ALT));
        assertEquals("ਕਆ॥", input(screen));
    }

    @Test
    public void gujaratiLayoutsTypeTheirText() {
        // Positions 10 and 11 are separate screens, so each starts from an empty field.
        Activity inscript = characterPractice(10);
        assertEquals("કાઅ", type(inscript, "keD"));
        Activity terafont = characterPractice(11);
        assertEquals("ઝગન", type(terafont, "Piv"));
        // Delete removes only the final character, ન.
        key(terafont, KeyEvent.KEYCODE_DEL, 0);
        assertEquals("ઝગ", input(terafont));
    }

    /** Types the words on the keys, stops the test and returns its right and wrong counts. */
    static String score(Activity test, String keys) {
        type(test, keys);
        // Idling first lets any input work still queued after the last key finish before Stop is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        test.findViewById(R.id.btnStop).performClick();
        // The result reads as "right/wrong", for example "3/0".
        return ((TextView) test.findViewById(R.id.tvRightWordCount)).getText() + "/"
                + ((TextView) test.findViewById(R.id.tvWrongWordCount)).getText();
    }

    @Test
    public void terafontTypesGujaratiThatScoresRight() {
        Activity test = typingTest(11, "પ્રગતિ ધર્મ શાંત છે");
        assertEquals("પ્રગતિ", type(test, "hdjiel"));
        // After the first word the space leaves only the second word in the field, so trim drops
        // the separating space and the assert sees ધર્મ alone.
        assertEquals("ધર્મ", type(test, " Oc=").trim());
        // The trailing space closes the third word before Stop; "3/0" means three words counted
        // right and none wrong.
        assertEquals("3/0", score(test, " Mfxl "));
    }

    @Test
    public void remingtonWordsWithOAndIiScoreRight() {
        Activity test = typingTest(6, "लोग नई बात");
        // Two words typed and closed by the final space give two right and none wrong.
        assertEquals("2/0", score(test, "yksx ubZ "));
    }

    @Test
    public void remingtonPutsTheISignAfterItsConsonant() {
        Activity screen = typingTest(6);
        // The i-sign key f is pressed before d, yet the field shows कि, with the sign after क.
        assertEquals("कि", type(screen, "fd"));
        // z then turns the syllable into क्रि, so the sign still ends up after the whole cluster.
        assertEquals("क्रि", type(screen, "z"));
    }

    @Test
    public void remingtonShiftZPutsRephBeforeTheLetter() {
        Activity screen = typingTest(6);
        // Shift+Z typed after d yields र्क, with the reph ahead of the letter.
        assertEquals("र्क", type(screen, "dZ"));
        // Delete then removes the क, not the reph, leaving र्.
        key(screen, KeyEvent.KEYCODE_DEL, 0);
        assertEquals("र्", input(screen));
    }

    @Test
    public void remingtonJoinsHalfLettersAndVowelSigns() {
        Activity screen = typingTest(6);
        // The two keys [ and k combine into the single letter ख.
        assertEquals("ख", type(screen, "[k"));
        assertEquals("खआ", type(screen, "vk"));
        // Position 7 maps the same kind of keys differently; "fD;" yields क्यि, the i-sign again
        // placed after the conjunct.
        Activity conjunct = typingTest(7);
        assertEquals("क्यि", type(conjunct, "fD;"));
        assertEquals("क्यिळ", type(conjunct, "G"));
    }
}
