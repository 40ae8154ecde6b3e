/*
 * Drives the practice screens from the dashboard under Robolectric and checks their counts,
 * accuracy, speed, colouring, and what survives a rotation. Each test first gets a fresh host and
 * dashboard from openDashboard. It then reaches a screen either through a click whose started
 * screen is handed back, or through buildFromDashboard, which keeps an ActivityController so that
 * recreate() can play the part of a rotation. Keys go in through type, which appends to the
 * screen's input field character by character, and results are read back with text and redWords.
 * Work posted to the main looper runs only when a test idles it, so each step that posts work is
 * followed by idle or idleFor before anything is read.
 */
package com.garvonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.garvonor.Api.ApiClient;
import com.garvonor.Api.ApiInterface;
import com.garvonor.Design.DashboardActivity;
import com.garvonor.typingnew.CharacterPracticeActivityNew;
import com.garvonor.typingnew.FreehandWritingActivity;
import com.garvonor.typingnew.NumberPracticeActivityNew;
import com.garvonor.typingnew.SentencePracticeActivityNew;
import com.garvonor.typingnew.SpeedUpTestActivity;
import com.garvonor.typingnew.WordPracticeActivityNew;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import typingservice.TypingService;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    /**
     * The service returned by AppHost.start; the sentence test locks on it to hold back the
     * service's answers.
     */
    TypingService service;
    DashboardActivity dashboard;

    /**
     * Runs before every test, so each test gets a new host and a dashboard that has been created,
     * started and resumed.
     */
    @Before
    public void openDashboard() throws Exception {
        service = AppHost.start();
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /**
     * Picks the language by spinner position and idles the looper so the selection's callbacks run
     * before the button is clicked; returns the screen that AppHost.click gives back for that
     * click.
     */
    Activity openFromDashboard(int language, int button) throws Exception {
        ((Spinner) dashboard.findViewById(R.id.spLanguages)).setSelection(language);
        shadowOf(Looper.getMainLooper()).idle();
        return AppHost.click(dashboard, button);
    }

    /** Opens a screen from the dashboard's button under a controller, so that it can be rotated. */
    <T extends Activity> ActivityController<T> buildFromDashboard(Class<T> screen, int language, int button) {
        ((Spinner) dashboard.findViewById(R.id.spLanguages)).setSelection(language);
        // The click only records the started intent on the dashboard's shadow; the intent is taken
        // off here and built, and setup brings the new screen to resumed.
        dashboard.findViewById(button).performClick();
        return Robolectric.buildActivity(screen, shadowOf(dashboard).getNextStartedActivity()).setup();
    }

    /** Types the text key by key into the screen's input. */
    static void type(Activity screen, String text) {
        // Each character is appended on its own, so every key fires its own text change; posted
        // work from the keys runs only once, after the last key.
        EditText input = screen.findViewById(R.id.etUserInput);
        for (char c : text.toCharArray()) {
            input.append(String.valueOf(c));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The words of a text view that are painted red (the app's red or plain red). */
    static Set<String> redWords(Activity screen, int id) {
        // Spans of either red are collected into a set, so the same wrong word painted twice
        // counts once and order is lost; text without spans gives an empty set.
        Set<String> red = new HashSet<>();
        CharSequence shown = ((TextView) screen.findViewById(id)).getText();
        if (shown instanceof Spanned) {
            for (ForegroundColorSpan span : ((Spanned) shown).getSpans(0, shown.length(), ForegroundColorSpan.class)) {
                int color = span.getForegroundColor();
                if (color == screen.getColor(R.color.red_incorrect) || color == android.graphics.Color.RED) {
                    red.add(shown.subSequence(((Spanned) shown).getSpanStart(span), ((Spanned) shown).getSpanEnd(span)).toString());
                }
            }
        }
        return red;
    }

    @Test
    public void characterPracticeCountsRightAndWrongCharacters() throws Exception {
        // The first shown character is typed exactly, so it counts as right.
        ActivityController<CharacterPracticeActivityNew> controller = buildFromDashboard(CharacterPracticeActivityNew.class, 0, R.id.btnCharPrac);
        Activity screen = controller.get();
        String target = text(screen, R.id.tvParagraph);
        type(screen, target);
        // Moves looper time on by 300 ms, past the screen's wait before it clears the input, so
        // the next key starts a new entry against the next character.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Picks a key that cannot match the shown character: w if the character is q, otherwise q.
        String wrong = text(screen, R.id.tvParagraph).equals("q") ? "w" : "q";
        type(screen, wrong);

        assertEquals("1", text(screen, R.id.tvRightCharacterCount));
        assertEquals("1", text(screen, R.id.tvWrongCharacterCount));
        // One right and one wrong give 1 / (1 + 1) = 50%, and the speed matches the two entries
        // made.
        assertEquals("50%", text(screen, R.id.tvShowAccuracy));
        assertEquals("2 CPM", text(screen, R.id.tvShowSpeed));
        // Entries are listed in the order typed, each followed by a space.
        assertEquals(target + " " + wrong + " ", text(screen, R.id.tvEnteredString));

        // Two keys before the field clears make entries longer than their targets.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Both keys go in with no time passing between them, and each burst adds two entries: q,
        // then qw.
        type(screen, "qw");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        type(screen, "qw");
        assertEquals(target + " " + wrong + " q qw q qw ", text(screen, R.id.tvEnteredString));

        // After a rotation the shown character is still the one checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The right count before rotating is the base; typing the restored screen's character must
        // raise it by exactly one.
        int right = Integer.parseInt(text(screen, R.id.tvRightCharacterCount));
        Activity restored = controller.recreate().get();
        type(restored, text(restored, R.id.tvParagraph));
        assertEquals(String.valueOf(right + 1), text(restored, R.id.tvRightCharacterCount));
    }

    @Test
    public void wordPracticeColoursWordsAndScoresThem() throws Exception {
        ActivityController<WordPracticeActivityNew> controller = buildFromDashboard(WordPracticeActivityNew.class, 0, R.id.btnWordPrac);
        Activity screen = controller.get();
        // The word paragraph arrives from the service asynchronously, so the test waits until it
        // is shown.
        AppHost.idleUntil(() -> text(screen, R.id.tvParagraph).length() > 0);
        String first = text(screen, R.id.tvParagraph);
        type(screen, first.substring(0, 1));
        CharSequence painted = ((TextView) screen.findViewById(R.id.tvParagraph)).getText();
        // After one right key, the first span over the first character must be the correct green.
        assertEquals(screen.getColor(R.color.green_correct),
                ((Spanned) painted).getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor());
        // The rest of the word plus a space finishes it as right; zzz then finishes as wrong.
        type(screen, first.substring(1) + " ");
        type(screen, "zzz ");

        assertEquals("1", text(screen, R.id.tvRightWordCount));
        assertEquals("1", text(screen, R.id.tvWrongWordCount));
        assertEquals("50%", text(screen, R.id.tvShowAccuracy));
        // One right of two gives 50%, and the speed shows the two words typed.
        assertEquals("2 WPM", text(screen, R.id.tvShowSpeed));

        // Wrong entries in the entered text turn red only after the analysis button is pressed.
        screen.findViewById(R.id.btnShowAnalysis).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Set.of("zzz"), redWords(screen, R.id.tvEnteredString));

        // The rotation must keep the red painting without the button being pressed again.
        Activity restored = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Set.of("zzz"), redWords(restored, R.id.tvEnteredString));
    }

    @Test
    public void sentencePracticeRotatedWhileLoadingShowsItsParagraph() throws Exception {
        ActivityController<SentencePracticeActivityNew> controller;
        // The service holds the first call until the screen has been recreated.
        synchronized (service) {
            // Opening and recreating both happen while the lock is held, so the first screen's
            // fetch is answered only after the block ends, when the screen it was made for is
            // gone.
            controller = buildFromDashboard(SentencePracticeActivityNew.class, 1, R.id.btnSentPrac);
            controller.recreate();
        }
        Activity restored = controller.get();
        AppHost.idleUntil(() -> text(restored, R.id.tvParagraph).length() > 0);
        assertTrue(text(restored, R.id.tvParagraph).length() > 0);
    }

    @Test
    public void sentencePracticeHighlightsAndScoresEveryParagraph() throws Exception {
        Activity screen = openFromDashboard(1, R.id.btnSentPrac);
        AppHost.idleUntil(() -> text(screen, R.id.tvParagraph).length() > 0);
        // Words are split on runs of whitespace, and the test needs at least three of them.
        String[] words = text(screen, R.id.tvParagraph).split("\\s+");
        type(screen, words[0] + " ");
        // xyz takes the second word's place and is wrong; the third word is then typed right.
        type(screen, "xyz ");
        type(screen, words[2] + " ");

        assertEquals("2", text(screen, R.id.tvRightWordCount));
        assertEquals("1", text(screen, R.id.tvWrongWordCount));
        // Two right of three gives 200 / 3 = 66.67, shown truncated as 66%; the speed shows the
        // three words typed.
        assertEquals("66%", text(screen, R.id.tvShowAccuracy));
        assertEquals("3 WPM", text(screen, R.id.tvShowSpeed));
    }

    @Test
    public void numberPracticeScoresAndKeepsItsAnalysisOnRotation() throws Exception {
        ActivityController<NumberPracticeActivityNew> controller = buildFromDashboard(NumberPracticeActivityNew.class, 0, R.id.btnNumberPractice);
        NumberPracticeActivityNew screen = controller.get();
        // The first number is read at once, with no wait for loading.
        String first = text(screen, R.id.tvParagraph);
        type(screen, first + " ");
        // 12 is typed as the second entry and is expected to be wrong.
        type(screen, "12 ");

        assertEquals("1", text(screen, R.id.tvRightWordCount));
        assertEquals("1", text(screen, R.id.tvWrongWordCount));
        assertEquals("50%", text(screen, R.id.tvShowAccuracy));
        assertEquals("2 WPM", text(screen, R.id.tvShowSpeed));
        // Here the wrong entry is red without the analysis button being pressed.
        assertEquals(Set.of("12"), redWords(screen, R.id.tvEnteredString));

        NumberPracticeActivityNew restored = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The analysis panel stays visible and keeps its red entry after the rotation.
        assertEquals(View.VISIBLE, restored.findViewById(R.id.llAnalysis).getVisibility());
        assertEquals(Set.of("12"), redWords(restored, R.id.tvEnteredString));
        type(restored, "3 ");
        // Typing goes on in the restored screen, so the entered list holds entries from both the
        // old and the new screen.
        assertEquals(first + " 12 3 ", text(restored, R.id.tvEnteredString));

        Set<Integer> digits = new HashSet<>();
        // Draws 500 values from the first screen's generator and keeps the lengths of those
        // without a decimal point; at least one whole number must have six digits, which this many
        // draws makes likely to appear.
        for (int i = 0; i < 500; i++) {
            String value = screen.getDecimalRandomValue();
            if (!value.contains(".")) {
                digits.add(value.length());
            }
        }
        assertTrue(digits.contains(6));
    }

    @Test
    public void freeHandWritingShowsLiveSpeedAndShares() throws Exception {
        // The leading space is typed too, and four finished words give 4 WPM.
        FreehandWritingActivity screen = (FreehandWritingActivity) openFromDashboard(0, R.id.btnFreeHandTyping);
        type(screen, " one two three four ");
        assertEquals("4 WPM", text(screen, R.id.tvShowSpeed));

        // Sharing starts a chooser, so the share intent is read from the chooser's EXTRA_INTENT.
        shadowOf(screen).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(" one two three four"));
        // The shared text starts with the typed words and carries the speed after an @.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("@ 4 WPM"));
    }

    @Test
    public void speedUpTestHighlightsEachServedWordToTheEnd() throws Exception {
        // Built straight from an intent with language position 0, not from the dashboard button.
        ActivityController<SpeedUpTestActivity> controller = Robolectric.buildActivity(SpeedUpTestActivity.class,
                new Intent(dashboard, SpeedUpTestActivity.class).putExtra("SelectedLanguagePosition", 0)).setup();
        AppHost.idleUntil(() -> text(controller.get(), R.id.tvParagraph).length() > 0);
        // A rotation shows the practice again.
        SpeedUpTestActivity screen = controller.recreate().get();
        AppHost.idleUntil(() -> text(screen, R.id.tvParagraph).length() > 0);
        String served = "";
        // Fetches the same paragraph page from the service and joins every Paragraph field with
        // spaces, giving the words that the screen serves one after another.
        for (JsonElement paragraph : new Gson().fromJson(ApiClient.getClient().create(ApiInterface.class)
                .getParagraphListWithPagination("1234", "1", "1", "1", "1", "0").execute().body().string(), JsonObject.class)
                .getAsJsonArray("ResultList")) {
            served += paragraph.getAsJsonObject().get("Paragraph").getAsString() + " ";
        }
        String[] words = served.trim().split("\\s+");
        for (int i = 0; i < 8; i++) {
            type(screen, words[i] + " ");
        }
        type(screen, "qq");
        CharSequence shown = ((TextView) screen.findViewById(R.id.tvParagraph)).getText();
        // Offset of the ninth word in the shown text: the first eight words joined by single
        // spaces, plus one for the space after them. For example, eight words of 40 characters in
        // all, with 7 spaces, give 47 + 1 = 48.
        int start = String.join(" ", Arrays.copyOf(words, 8)).length() + 1;
        ForegroundColorSpan[] spans = ((Spanned) shown).getSpans(start, start + 1, ForegroundColorSpan.class);
        // After the wrong qq, the last span over the ninth word's first character is plain red.
        assertEquals(android.graphics.Color.RED, spans[spans.length - 1].getForegroundColor());

        ((EditText) screen.findViewById(R.id.etUserInput)).setText("");
        for (int i = 8; i < words.length; i++) {
            type(screen, words[i] + " ");
        }
        Spanned end = (Spanned) ((TextView) screen.findViewById(R.id.tvParagraph)).getText();
        // The whole served text is shown, with single spaces between words.
        assertEquals(String.join(" ", words), end.toString());
        ForegroundColorSpan last = end.getSpans(0, end.length(), ForegroundColorSpan.class)[0];
        // At the end the first span found lies over the final word, so the highlight has reached
        // the last word served.
        assertEquals(words[words.length - 1], end.subSequence(end.getSpanStart(last), end.getSpanEnd(last)).toString());
    }
}
