/*
 * Starts screens straight from intents rather than from the dashboard. It checks the character
 * tutor, the custom paragraph screen, and that the remaining screens inflate their layouts. Every
 * screen gets language position 0, and the host is started before each test. Typing and reading
 * reuse PracticeTest's helpers, so keys are appended one by one and the looper is idled after
 * them.
 */
package com.garvonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garvonor.Design.EditNameActivity;
import com.garvonor.Design.ReadUserInputActivity;
import com.garvonor.tutor.CharacterTutorActivity;
import com.garvonor.typingnew.PracticeActivity;
import com.garvonor.typingnew.TutorActivity;
import com.garvonor.typingnew.custom_paragraph.CustomTypeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensByIntentTest {

    @Before
    public void startHost() throws Exception {
        AppHost.start();
    }

    /**
     * Builds the screen with the application as its context and runs setup, returning it resumed;
     * no controller is kept, so these screens cannot be recreated.
     */
    static <T extends Activity> T start(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("SelectedLanguagePosition", 0);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void characterTutorCountsHomeRowCharacters() {
        ActivityController<CharacterTutorActivity> controller = Robolectric.buildActivity(CharacterTutorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CharacterTutorActivity.class).putExtra("SelectedLanguagePosition", 0)).setup();
        CharacterTutorActivity tutor = controller.get();
        String target = PracticeTest.text(tutor, R.id.tvParagraph);
        // The first target is checked to come from the home-row keys.
        assertTrue("fdsajkl;".contains(target));
        PracticeTest.type(tutor, target);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // z is not one of those keys, so it counts as wrong: 1 right and 1 wrong give 50%.
        PracticeTest.type(tutor, "z");

        assertEquals("1", PracticeTest.text(tutor, R.id.tvRightCharacterCount));
        assertEquals("1", PracticeTest.text(tutor, R.id.tvWrongCharacterCount));
        assertEquals("50%", PracticeTest.text(tutor, R.id.tvShowAccuracy));
        assertEquals("2 CPM", PracticeTest.text(tutor, R.id.tvShowSpeed));

        // A second key before the field clears counts once, as its own entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        String next = PracticeTest.text(tutor, R.id.tvParagraph);
        // The next character and z are typed with no time between them, adding two entries, the
        // character and then z, after the first two.
        PracticeTest.type(tutor, next + "z");
        assertEquals(target + " z " + next + " z ", PracticeTest.text(tutor, R.id.tvEnteredString));

        // After each rotation the shown character is still the one checked.
        for (int i = 1; i <= 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            CharacterTutorActivity restored = controller.recreate().get();
            PracticeTest.type(restored, PracticeTest.text(restored, R.id.tvParagraph));
            // Two rights came before the loop (target and next), so after the i-th rotation and
            // one right key the count is 2 + i: 3, 4, then 5.
            assertEquals(String.valueOf(2 + i), PracticeTest.text(restored, R.id.tvRightCharacterCount));
        }
    }

    @Test
    public void customParagraphIsPastedTypedAndScored() {
        CustomTypeActivity custom = start(CustomTypeActivity.class);
        ClipboardManager clipboard = (ClipboardManager) custom.getSystemService(Context.CLIPBOARD_SERVICE);
        TextView paragraph = custom.findViewById(R.id.tvParagraph);
        // A URI clip carries no plain text, so the long press shows the not-found toast and leaves
        // the paragraph empty.
        clipboard.setPrimaryClip(ClipData.newRawUri("file", Uri.parse("content://media/external/images/1")));
        paragraph.performLongClick();
        assertEquals(custom.getString(R.string.not_found_copied_text), ShadowToast.getTextOfLatestToast());
        assertEquals("", paragraph.getText().toString());

        // Line breaks and runs of spaces come to single spaces, which the word offsets count.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "one  two\nthree   four"));
        paragraph.performLongClick();
        assertEquals("one two three four", paragraph.getText().toString());

        // one matches and twoo does not, so 1 right and 1 wrong give 50%, and twoo is painted red.
        PracticeTest.type(custom, "one twoo ");
        assertEquals("1", PracticeTest.text(custom, R.id.tvRightWordCount));
        assertEquals("1", PracticeTest.text(custom, R.id.tvWrongWordCount));
        assertEquals("50%", PracticeTest.text(custom, R.id.tvShowAccuracy));
        assertEquals("2 WPM", PracticeTest.text(custom, R.id.tvShowSpeed));
        assertEquals(java.util.Set.of("twoo"), PracticeTest.redWords(custom, R.id.tvEnteredString));

        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP at (5, 5) on the paragraph; nothing is checked after it, so it only has
        // to not throw.
        paragraph.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));

        // Leaving in the middle asks first, and the latest dialog must carry the sure_exit
        // message.
        custom.onBackPressed();
        AlertDialog leave = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(custom.getString(R.string.sure_exit), ((TextView) leave.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void leftoverScreensShowTheirLayouts() {
        // Each screen only has to start and contain a view from its own layout.
        assertNotNull(start(ReadUserInputActivity.class).findViewById(R.id.etEnteredString));
        assertNotNull(start(EditNameActivity.class).findViewById(R.id.btnSave));
        assertNotNull(start(PracticeActivity.class).findViewById(R.id.svMainSPA));
        assertNotNull(start(TutorActivity.class).findViewById(R.id.llMainLayout));
    }
}
