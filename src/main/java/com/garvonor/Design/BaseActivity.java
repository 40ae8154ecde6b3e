/*
 * Turns hardware key presses into text for Indic typing layouts, and gives subclasses shared
 * helpers for ads, dialogs, progress display, asset-backed language and country lists, and dates.
 * onCreate fills languageListItems from language.json and picks the entry at the intent extra
 * SelectedLanguagePosition (default 0). It then loads keyboardMapping, plus jsonMangalCharReplacer
 * for Mangal layouts, before finding the input and ad views. onKeyDown routes each key by language
 * id to a per-layout method, which looks up the key's KeyEvent.keyCodeToString name (optionally
 * prefixed SHIFT_, CAPS_ or ALT_) and appends to or rewrites etUserInput. Modifier flags,
 * altKeySequence and lastTypedValue carry state between key calls, and onKeyUp clears the flags.
 */
package com.garvonor.Design;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.garvonor.Api.ApiExecutor;
import com.garvonor.R;
import com.garvonor.Utility.Constant;
import com.garvonor.Utility.PreferenceMan;
import com.garvonor.callback.AlertDialogCallback;
import com.garvonor.model.country_model.CountryListItem;
import com.garvonor.model.country_model.CountryListModel;
import com.garvonor.model.language_model.LanguageListItem;
import com.garvonor.model.language_model.LanguageModel;
import com.garvonor.typingnew.CharacterPracticeActivityNew;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses get the custom key translation by having a view with id etUserInput in their layout
 * and making it non-focusable, usually through setupFontSettings. Banner loading needs
 * adView_container, and native ads are attached only to fl_adplaceholder.
 */
public class BaseActivity extends AppCompatActivity {
    public static final int API_SUCCESS = 1;
    public static final int API_FAILURE = 0;
    public static final int LANGUAGE_SELECT_REQUEST_CODE = 1991;
    /**
     * Matches whole key names with a one-character suffix, such as KEYCODE_A or KEYCODE_5, and
     * captures that character. KEYCODE_NUMPAD_5 does not match, because matches() needs the entire
     * name to fit.
     */
    private static final Pattern KEYCODE_PATTERN = Pattern.compile("KEYCODE_(\\w)");
    /**
     * Matches numpad keys with a one-character suffix: KEYCODE_NUMPAD_7 gives group 7, while
     * KEYCODE_NUMPAD_ENTER fails because its suffix is longer than one character.
     */
    private static final Pattern KEYCODE_PATTERN_NUMPAD = Pattern.compile("KEYCODE_NUMPAD_(\\w)");
    /**
     * Maps key names to the text each key types: plain names like KEYCODE_A, and SHIFT_, CAPS_ and
     * ALT_ prefixed variants. It is null until loadKeyboardMapping succeeds, and the typing
     * methods catch only JSONException from missing keys, so it must be loaded before any key is
     * routed.
     */
    public JSONObject keyboardMapping;
    /**
     * Lookup table keyed by two- or three-character endings of the input; after each key the
     * Mangal typing methods swap a matching ending for its value. Only the three Mangal branches
     * of loadKeyboardMapping set it.
     */
    public JSONObject jsonMangalCharReplacer;
    public EditText etUserInput;
    FrameLayout bannerAdContainer, nativeAdContainer;
    /**
     * setTextColor picks one of these 15 colours at random on each call.
     */
    String[] textColorHexes = new String[]{"#555555", "#0000FF", "#FF00FF", "#000000", "#00a1ff", "#aaaa00", "#aa00aa", "#00aaaa", "#a52a2a", "#ff9800", "#9c27b0", "#0277bd", "#008b8b", "#ff7f50", "#607d8b"};

    /**
     * Set in onKeyDown when a modifier goes down and cleared in onKeyUp when it comes up.
     * shiftHeld chooses the SHIFT_ lookups, and altHeld suppresses the extra space in onKeyUp.
     */
    boolean altHeld = false;
    boolean shiftHeld = false;
    boolean ctrlHeld = false;
    /**
     * Characters collected from successive Alt key presses. typeAltKeyPress and typeAltNumpadKey
     * keep adding to it. It is cleared when Alt is released, when a key arrives without Alt in the
     * Krutidev, Gujarati and Raavi branches, and after every typeAltCombination lookup.
     */
    String altKeySequence = "";
    int charCount = 0;
    /**
     * Mapping value produced by the previous key in the Gujarati and Mangal methods, used to
     * detect a vowel sign typed before its consonant that must move behind the next letter. Each
     * DEL branch in onKeyDown resets it to empty.
     */
    String lastTypedValue = "";
    /**
     * Set true when a banner load finishes, whether it succeeded or failed, so it means the
     * attempt is over rather than that an ad is showing.
     */
    public boolean isAdLoaded = false;
    public ArrayList<LanguageListItem> languageListItems = new ArrayList<>();
    /**
     * Holds at most one loaded ad. The load callbacks write it through setRewardedInterstitialAd,
     * it is nulled on load failure and right after it is shown, and so each ad is displayed once.
     */
    private RewardedInterstitialAd rewardedInterstitialAd;
    private InterstitialAd interstitialAdTest;
    private InterstitialAd interstitialAdAppOpen;

    /**
     * Native ad videos start muted. nativeAdOptions below passes this to every AdLoader built by
     * loadNativeAd, together with a request for custom mute-this-ad support.
     */
    VideoOptions videoOptions = new VideoOptions.Builder()
            .setStartMuted(true)
            .build();

    NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .setRequestCustomMuteThisAd(true)
            .build();

    /**
     * Reads the bundled language.json and converts it with Gson into the list of selectable
     * languages. Returns null if the asset cannot be read or is empty; onCreate hands the result
     * straight to addAll.
     */
    private ArrayList<LanguageListItem> getLanguageList() {
        String json = null;
        try {
            InputStream is = getAssets().open("language.json");
            // The buffer is sized from available() and filled by one read, so the whole asset is
            // expected to arrive in a single call; getCountryList and readJSONFromAsset read the
            // same way.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        if (json.length() > 0) {
            return new Gson().fromJson(json, LanguageModel.class).getResultList();
        } else {
            return null;
        }
    }

    /**
     * Lets a caller continue its flow after displayRewardedInterstitialAd; onDisplayed runs
     * whether or not an ad was actually ready.
     */
    public interface OnInterstitialDisplayer {
        public void onDisplayed();
    }

    /**
     * Binds the subviews of the inflated view_native_ad layout to the NativeAdView by id, then
     * fills each one from the ad. The headline is set unconditionally; every other asset hides its
     * view when the ad lacks it and shows it otherwise. Price, store and star-rating views are not
     * registered here, so their blocks act only if the NativeAdView already has them.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {


        MediaView mediaView = adView.findViewById(R.id.contentad_image);
        adView.setMediaView(mediaView);

        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));

        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));

        adView.setIconView(adView.findViewById(R.id.contentad_logo));

        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (adView.getBodyView() != null) {
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.GONE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        }

        if (adView.getCallToActionView() != null) {
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.GONE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }

        if (adView.getIconView() != null) {
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }

        if (adView.getPriceView() != null) {
            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.GONE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
        }

        if (adView.getStoreView() != null) {
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.GONE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
        }

        if (adView.getStarRatingView() != null) {
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.GONE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }

        if (adView.getAdvertiserView() != null) {
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.GONE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }

        // No child of the ad view can take focus.
        adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        VideoController vc = nativeAd.getMediaContent().getVideoController();

        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }


    /**
     * Static setter through which the anonymous load callback in loadRewardedInterstitialAd stores
     * its result in the private field of the given activity.
     */
    static void setRewardedInterstitialAd(BaseActivity baseActivity, RewardedInterstitialAd rewardedInterstitialAd) {
        baseActivity.rewardedInterstitialAd = rewardedInterstitialAd;
    }

    /**
     * Right-Alt handling for the Raavi layout. Letter and digit keys, and the left-bracket and
     * period keys, add their whole key name to altKeySequence; numpad keys add only their final
     * character. The lookup key is ALT_ plus that sequence, so Right Alt with A looks up
     * ALT_KEYCODE_A and numpad 5 looks up ALT_5. A key matching none of these looks up ALT_ plus
     * the current sequence.
     */
    void typeAltCombination(int keyCode) {
        Matcher m = KEYCODE_PATTERN.matcher(KeyEvent.keyCodeToString(keyCode));
        Matcher m1 = KEYCODE_PATTERN_NUMPAD.matcher(KeyEvent.keyCodeToString(keyCode));
        if (m.matches()) {
            altKeySequence += KeyEvent.keyCodeToString(keyCode);
        } else if (m1.matches()) {
            altKeySequence += m1.group(1);
        } else if (KeyEvent.keyCodeToString(keyCode).contains("KEYCODE_LEFT_BRACKET")) {
            altKeySequence += KeyEvent.keyCodeToString(keyCode);
        } else if (KeyEvent.keyCodeToString(keyCode).contains("KEYCODE_PERIOD")) {
            altKeySequence += KeyEvent.keyCodeToString(keyCode);
        }
        // The sequence is cleared after both success and failure, so each Right-Alt key is looked
        // up on its own; unlike typeAltKeyPress, the sequence never spans two presses.
        try {
            etUserInput.append(keyboardMapping.getString("ALT_" + altKeySequence));
            altKeySequence = "";
        } catch (JSONException e) {
            e.printStackTrace();
            altKeySequence = "";
        }
    }

    /**
     * Shifted keys look up SHIFT_ plus the key name, so Shift with A reads SHIFT_KEYCODE_A. A key
     * with no entry is logged and types nothing.
     */
    void typeShiftCharacter(int keyCode) {
        try {
            etUserInput.append(keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the keyboardJson text of the language chosen by the intent extra
     * SelectedLanguagePosition, defaulting to index 0. String.valueOf turns a null field into the
     * text null, which the JSONObject constructor in loadKeyboardMapping rejects, leaving the
     * previous mapping in place.
     */
    String getKeyboardJsonForSelectedLanguage() {
        return String.valueOf(languageListItems.get(getIntent().getIntExtra("SelectedLanguagePosition", 0)).getKeyboardJson());
    }

    /**
     * Maps levels 1, 2 and 3 to labels; any other level, including 0, gives an empty string.
     */
    String getDifficultyLabel(int difficultyLevel) {
        switch (difficultyLevel) {
            case 1:
                return "Easy";
            case 2:
                return "Medium";
            case 3:
                return "Hard";
        }
        return "";
    }

    /**
     * Ids 4, 7, 9, 13, 14, 16 and 17 use bundled layout files, and the three Mangal layouts (7, 9,
     * 13) also load the replacement table. Any other id uses the keyboardJson from language.json.
     * On failure, keyboardMapping keeps its previous value.
     */
    void loadKeyboardMapping(int selectedLanguageId) {
        try {
            if (selectedLanguageId == Constant.KRUTIDEV_010) {
                keyboardMapping = new JSONObject(readJSONFromAsset("Krutidev"));
            } else if (selectedLanguageId == Constant.MARATHI_MANGAL_REMINGTON) {
                keyboardMapping = new JSONObject(readJSONFromAsset("marathi_mangal"));
                jsonMangalCharReplacer = new JSONObject(readJSONFromAsset("mangal_replace_characters"));
            } else if (selectedLanguageId == Constant.MANGAL_REMINGTON) {
                keyboardMapping = new JSONObject(readJSONFromAsset("mangal_remingtongail"));
                jsonMangalCharReplacer = new JSONObject(readJSONFromAsset("mangal_replace_characters"));
            } else if (selectedLanguageId == Constant.MANGAL) {
                keyboardMapping = new JSONObject(readJSONFromAsset("Mangal_inscript"));
                jsonMangalCharReplacer = new JSONObject(readJSONFromAsset("mangal_replace_characters"));
            } else if (selectedLanguageId == Constant.PUNJABI_RAAVI) {
                keyboardMapping = new JSONObject(readJSONFromAsset("Raavi"));
            } else if (selectedLanguageId == Constant.GUJARATI_INSCRIPT) {
                keyboardMapping = new JSONObject(readJSONFromAsset("Gujarati_inscript"));
            } else if (selectedLanguageId == Constant.GUJARATI_TERAFONT) {
                keyboardMapping = new JSONObject(readJSONFromAsset("Gujarati_terafont"));
            } else {
                keyboardMapping = new JSONObject(getKeyboardJsonForSelectedLanguage());
            }
        } catch (JSONException jsonEx) {
            jsonEx.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void typeCapsCharacter(int keyCode) {
        try {
            etUserInput.append(keyboardMapping.getString("CAPS_" + KeyEvent.keyCodeToString(keyCode)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-focusable field never takes input focus, so a tap on it toggles the soft keyboard
     * through showKeyboard. Focusable fields keep their default behaviour.
     */
    protected void setupUserInputClickListener() {
        if (etUserInput != null && !etUserInput.isFocusable()) {
            etUserInput.setOnClickListener(view -> showKeyboard());
        }
    }

    /**
     * Shows an update prompt. Update opens the store listing, falls back to the web listing when
     * no app handles the market link, and then finishes this activity. The dismiss listener calls
     * onSkipClick on every dismissal, including the one that follows Update.
     */
    void showUpdateDialog(boolean isForceUpdate, String updateMessage, UpdateCallback callback) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
        builder.setMessage(updateMessage);
        builder.setPositiveButton(getString(R.string.update), (dialog, which) -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.garvonor")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.garvonor")));
            }
            dialog.dismiss();
            finish();
        });
        builder.setNegativeButton("Skip", (dialog, which) -> dialog.dismiss());
        builder.setOnDismissListener(dialog -> {
            if (callback != null) {
                callback.onSkipClick();
            }
        });
        final AlertDialog dialog = builder.create();
        if (isForceUpdate) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();

        // A forced update already blocks cancelling by back press and outside touch. Skip is
        // hidden only after show(), because getButton returns null until the dialog has been
        // shown.
        if (isForceUpdate) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(View.GONE);
        }
    }

    /**
     * Appends U+200C, the zero-width non-joiner, which keeps the characters on either side from
     * joining. onKeyDown calls it for Ctrl+Shift+1 or Ctrl+Shift+2 in the Gujarati inscript
     * layout.
     */
    public void appendNeutral() {
        etUserInput.append("\u200C");
    }

    /**
     * Inserts र् in front of the last base letter, skipping trailing dependent signs that
     * isSpecialSymbol recognises, so the reph lands before the syllable it belongs to. For
     * example, कि becomes र्कि and राम becomes रार्म. An empty string, or one made only of such
     * signs, comes back unchanged.
     */
    public String checkAndUpdateUdtiMatra(String remainingString) {
        char[] chars = remainingString.toCharArray();
        int charPos = -1;
        for (int j = chars.length - 1; j >= 0; j--) {
            if (isSpecialSymbol(chars[j])) {
                continue;
            }
            charPos = j;
            break;
        }
        if (charPos > -1) {
            return remainingString.substring(0, charPos) + "र्" + remainingString.substring(charPos);
        }
        return remainingString;
    }

    /**
     * Plain lookup of the unmodified key name, used for the Mangal inscript layout; a missing
     * entry is logged and nothing is typed.
     */
    public void checkSetInTextView(int keyCode) {
        try {
            etUserInput.append(keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gujarati inscript typing. Before the plain append it tries three rewrites: the halant
     * removal noted below, moving a vowel sign typed before its consonant, and merging two keys
     * into a candrabindu. Empty text always takes the plain append.
     */
    public void checkSetInTextViewGujaratiInscript(int keyCode) {
        try {
            if (etUserInput.getText().toString().length() > 0) {
                char lastCharEntered = etUserInput.getText().toString().charAt(etUserInput.getText().toString().length() - 1);
                // Key E right after a halant deletes the halant instead of typing.
                if (lastCharEntered == '्' && keyCode == KeyEvent.KEYCODE_E) {
                    etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 1));
                } else if (lastTypedValue.equals("ि")) {
                    // The previous key typed ि on its own, so the last character is replaced by
                    // the new value followed by ि: with key value क, the ending ि becomes कि. When
                    // the value ends in a halant, the halant is split off and written after ि and
                    // a space.
                    String currentTypeChar = keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode));
                    if (currentTypeChar.substring(currentTypeChar.length() - 1).equals("्")) {
                        etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 1) + currentTypeChar.substring(0, currentTypeChar.length() - 1) + "ि " + "्");
                    } else {
                        etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 1) + keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode)) + "ि");
                    }
                } else if (lastTypedValue.equals("ॅ") && keyCode == KeyEvent.KEYCODE_X) {
                    // ॅ followed by the X key replaces the last character with ँ instead of
                    // appending X's own value.
                    etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 1) + "ँ");
                } else {
                    etUserInput.append(keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode)));
                }
            } else {
                etUserInput.append(keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode)));
            }
            // Recorded after every branch, including the halant removal, so the next call compares
            // against this key's value. If the lookup throws, the old value stays.
            lastTypedValue = keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Gujarati Terafont version of the same rewrites. F removes a Gujarati halant, U+0ABF is the
     * vowel sign typed ahead of its letter, and the Equals key places its shifted value before the
     * last character.
     */
    public void checkSetInTextViewGujaratiTerafont(int keyCode) {
        try {

            if (etUserInput.getText().toString().length() > 0) {
                char lastCharEntered = etUserInput.getText().toString().charAt(etUserInput.getText().toString().length() - 1);
                // Key F right after a halant deletes the halant instead of typing.
                if (lastCharEntered == '્' && keyCode == KeyEvent.KEYCODE_F) {
                    etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 1));
                } else if (lastTypedValue.equals("\u0abf")) {
                    // As in the inscript method, the last character (the pre-typed U+0ABF sign) is
                    // replaced by the new value followed by the sign; a trailing halant is moved
                    // after the sign and a space.
                    String currentTypeChar = keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode));
                    if (currentTypeChar.endsWith("્")) {
                        etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 1) + currentTypeChar.substring(0, currentTypeChar.length() - 1) + "\u0abf " + "્");
                    } else {
                        etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 1) + keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode)) + "\u0abf");
                    }
                } else if (keyCode == KeyEvent.KEYCODE_EQUALS && !isSpecialSymbol(lastCharEntered)) {
                    // Equals after a character that isSpecialSymbol does not list puts the
                    // SHIFT_KEYCODE_EQUALS value before that character: text ending in X with
                    // value V becomes …VX. The unshifted key uses the SHIFT_ entry here.
                    etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 1) + keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode)) + lastCharEntered);
                } else {
                    etUserInput.append(keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode)));
                }
            } else {
                etUserInput.append(keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode)));
            }
            // The unshifted value is stored even in the Equals branch, which typed the SHIFT_
            // value.
            lastTypedValue = keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Typing for the Mangal Remington layouts. The first matching rule places the key, and then
     * the new ending is checked against jsonMangalCharReplacer. The K rule, the reordering of a
     * halant left after ि, the pre-typed zero-width-space-plus-ि sign and the Z rule all rewrite
     * the tail instead of appending.
     */
    public void checkSetInTextViewMangal(int keyCode) {
        try {
            if (etUserInput.getText().toString().length() > 0) {
                char lastCharEntered = etUserInput.getText().toString().charAt(etUserInput.getText().toString().length() - 1);
                // The second-to-last character defaults to U+200B when the text has only one.
                char lastSecondCharEntered = '\u200B';
                if (etUserInput.getText().toString().length() >= 2) {
                    lastSecondCharEntered = etUserInput.getText().toString().charAt(etUserInput.getText().toString().length() - 2);
                }
                // Key K right after a halant removes the halant and types nothing for this
                // key. lastTypedValue is still updated below.
                if (lastCharEntered == '्' && keyCode == KeyEvent.KEYCODE_K) {
                    etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 1));
                } else if (lastCharEntered == '्' && lastSecondCharEntered == 'ि') {
                    // The text ends in ि and then a halant. The last two characters are replaced
                    // by a halant, the new letter and ि, so text Xि् with key value क becomes
                    // X्कि. A value that itself ends in a halant keeps that halant after ि.
                    String currentTypeChar = keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode));
                    if (currentTypeChar.endsWith("्") && etUserInput.getText().toString().length() >= 2) {
                        etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 2) + "्" + currentTypeChar.substring(0, currentTypeChar.length() - 1) + "ि" + "्");
                    } else {
                        if (etUserInput.getText().toString().length() >= 2) {
                            etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 2) + "्" + currentTypeChar + "ि");
                        }
                    }
                } else if (lastTypedValue.equals("\u200Bि") && !(this instanceof CharacterPracticeActivityNew)) {

                    // The previous key typed a zero-width space plus ि. Those two characters are
                    // replaced by the new letter and ि, and every zero-width space in the whole
                    // text is removed: अ, U+200B, ि followed by क gives अकि. This rule is skipped
                    // inside CharacterPracticeActivityNew.
                    String currentTypeChar = keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode));
                    if (currentTypeChar.endsWith("्") && etUserInput.getText().toString().length() >= 2) {
                        etUserInput.setText((etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 2) + currentTypeChar.substring(0, currentTypeChar.length() - 1) + "ि" + "्").replaceAll("\u200B", ""));
                    } else {
                        if (etUserInput.getText().toString().length() >= 2) {
                            etUserInput.setText((etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 2) + currentTypeChar + "ि").replaceAll("\u200B", ""));
                        }
                    }
                } else if (keyCode == KeyEvent.KEYCODE_Z && lastCharEntered == 'ि' && lastSecondCharEntered != '्') {
                    // Z after ि that does not follow a halant slips Z's value between the letter
                    // and the sign: कि with value V becomes कVि.
                    etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 2) + lastSecondCharEntered + keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode)) + lastCharEntered);
                } else {
                    etUserInput.append(keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode)));
                }

                // At most one replacement runs per key. A three-character ending is tried first,
                // then a two-character one, so when the table has entries of both lengths the
                // longer one wins. jsonMangalCharReplacer must have been loaded, which only the
                // Mangal branches of loadKeyboardMapping do.
                if (etUserInput.getText().toString().length() >= 3 && jsonMangalCharReplacer.has(etUserInput.getText().toString().substring(etUserInput.getText().toString().length() - 3, etUserInput.getText().toString().length()))) {
                    etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 3) + jsonMangalCharReplacer.getString(etUserInput.getText().toString().substring(etUserInput.getText().toString().length() - 3, etUserInput.getText().toString().length())));
                } else if (etUserInput.getText().toString().length() >= 2 && jsonMangalCharReplacer.has(etUserInput.getText().toString().substring(etUserInput.getText().toString().length() - 2, etUserInput.getText().toString().length()))) {
                    etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 2) + jsonMangalCharReplacer.getString(etUserInput.getText().toString().substring(etUserInput.getText().toString().length() - 2, etUserInput.getText().toString().length())));
                }
            } else {
                etUserInput.append(keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode)));
            }

            // Stored for the pre-typed sign check on the next call; the K halant removal also
            // records K's value.
            lastTypedValue = keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shifted lookup for layouts without tail rewrites. In the Mangal Remington layouts, Shift+Z
     * on non-empty text instead inserts र् before the last base letter through
     * checkAndUpdateUdtiMatra and types nothing else. DEL never takes that path.
     */
    public void checkWithShiftSetInTextView(int keyCode) {
        if (keyCode != KeyEvent.KEYCODE_DEL) {
            if ((getLanguageId() == Constant.MANGAL_REMINGTON || getLanguageId() == Constant.MARATHI_MANGAL_REMINGTON) && etUserInput.getText().toString().length() > 0 && keyCode == KeyEvent.KEYCODE_Z) {

                String remainingString = etUserInput.getText().toString();

                etUserInput.setText(checkAndUpdateUdtiMatra(remainingString));
                return;

            }
        }

        try {
            etUserInput.append(keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shifted counterpart of checkSetInTextViewGujaratiInscript that looks up SHIFT_ entries. It
     * keeps the same halant and ि rules, and has Shift+4 reordering where the unshifted method has
     * the candrabindu rule.
     */
    public void checkWithShiftSetInTextViewGujaratiInscript(int keyCode) {
        try {
            if (etUserInput.getText().toString().length() > 0) {
                char lastCharEntered = etUserInput.getText().toString().charAt(etUserInput.getText().toString().length() - 1);
                if (lastCharEntered == '्' && keyCode == KeyEvent.KEYCODE_E) {
                    etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 1));
                } else if (lastTypedValue.equals("ि")) {
                    String currentTypeChar = keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode));
                    if (currentTypeChar.substring(currentTypeChar.length() - 1).equals("्")) {
                        etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 1) + currentTypeChar.substring(0, currentTypeChar.length() - 1) + "ि " + "्");
                    } else {
                        etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 1) + currentTypeChar + "ि");
                    }
                } else if (keyCode == KeyEvent.KEYCODE_4 && !isSpecialSymbol(lastCharEntered)) {
                    // Shift+4 after a character that isSpecialSymbol does not list places its
                    // value before that character: text ending in X with value V becomes …VX.
                    etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 1) + keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode)) + lastCharEntered);
                } else {
                    etUserInput.append(keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode)));
                }
            } else {
                etUserInput.append(keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode)));
            }

            lastTypedValue = keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shifted Terafont typing. Shift+F removes a trailing Gujarati halant, a pre-typed U+0ABF is
     * moved behind the next letter, and Shift+Apostrophe places its value before the last
     * character.
     */
    public void checkWithShiftSetInTextViewGujaratiTerafont(int keyCode) {
        try {

            if (etUserInput.getText().toString().length() > 0) {
                char lastCharEntered = etUserInput.getText().toString().charAt(etUserInput.getText().toString().length() - 1);
                // Shift+F right after a halant deletes the halant.
                if (lastCharEntered == '્' && keyCode == KeyEvent.KEYCODE_F) {
                    etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 1));
                } else if (lastTypedValue.equals("\u0abf")) {
                    String currentTypeChar = keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode));
                    if (currentTypeChar.substring(currentTypeChar.length() - 1).equals("્")) {
                        etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 1) + currentTypeChar.substring(0, currentTypeChar.length() - 1) + "\u0abf " + "્");
                    } else {
                        etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 1) + currentTypeChar + "\u0abf");
                    }
                } else if (keyCode == KeyEvent.KEYCODE_APOSTROPHE && !isSpecialSymbol(lastCharEntered)) {
                    etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 1) + keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode)) + lastCharEntered);
                } else {
                    etUserInput.append(keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode)));
                }
            } else {
                etUserInput.append(keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode)));
            }

            lastTypedValue = keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shifted Mangal Remington typing with the same halant, ि and replacement-table rules as
     * checkSetInTextViewMangal. It adds three Shift+Z reorderings, chosen by the last one or two
     * characters.
     */
    public void checkWithShiftSetInTextViewMangal(int keyCode) {
        try {

            if (etUserInput.getText().toString().length() > 0) {
                char lastCharEntered = etUserInput.getText().toString().charAt(etUserInput.getText().toString().length() - 1);
                char lastSecondCharEntered = '\u200B';
                if (etUserInput.getText().toString().length() >= 2) {
                    lastSecondCharEntered = etUserInput.getText().toString().charAt(etUserInput.getText().toString().length() - 2);
                }

                // Shift+A right after a halant removes the halant and types nothing.
                if (lastCharEntered == '्' && keyCode == KeyEvent.KEYCODE_A) {
                    etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 1));
                } else if (lastCharEntered == '्' && lastSecondCharEntered == 'ि') {
                    String currentTypeChar = keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode));
                    if (currentTypeChar.endsWith("्") && etUserInput.getText().toString().length() >= 2) {
                        etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 2) + "्" + currentTypeChar.substring(0, currentTypeChar.length() - 1) + "ि" + "्");
                    } else {
                        if (etUserInput.getText().toString().length() >= 2) {
                            etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 2) + "्" + currentTypeChar + "ि");
                        }
                    }
                } else if (lastTypedValue.equals("\u200Bि") && !(this instanceof CharacterPracticeActivityNew)) {
                    String currentTypeChar = keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode));
                    if (currentTypeChar.endsWith("्") && etUserInput.getText().toString().length() >= 2) {
                        etUserInput.setText((etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 2) + currentTypeChar.substring(0, currentTypeChar.length() - 1) + "ि" + "्").replaceAll("\u200B", ""));
                    } else {
                        if (etUserInput.getText().toString().length() >= 2) {
                            etUserInput.setText((etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 2) + currentTypeChar + "ि").replaceAll("\u200B", ""));
                        }
                    }
                } else if (keyCode == KeyEvent.KEYCODE_Z && !isSpecialSymbol(lastCharEntered)) {
                    // Shift+Z after a base letter puts its value before that letter: text ending
                    // in क with value V becomes …Vक. This branch takes every ending that is not a
                    // sign, so the next two branches only see endings that are signs.
                    etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 1) + keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode)) + lastCharEntered);
                } else if (keyCode == KeyEvent.KEYCODE_Z && lastCharEntered == 'ि' && lastSecondCharEntered != '्') {
                    // Shift+Z after ि that is not preceded by a halant puts the value before the
                    // letter and its sign: कि becomes Vकि.
                    etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 2) + keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode)) + lastSecondCharEntered + lastCharEntered);
                } else if (keyCode == KeyEvent.KEYCODE_Z && lastCharEntered == 'ी' && etUserInput.getText().toString().length() > 2) {
                    // The same move for ी, but only when the text is longer than two characters:
                    // xकी becomes xVकी.
                    etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 2) + keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode)) + lastSecondCharEntered + lastCharEntered);
                } else {
                    etUserInput.append(keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode)));
                }

                // Same longest-first replacement as in checkSetInTextViewMangal.
                if (etUserInput.getText().toString().length() >= 3 && jsonMangalCharReplacer.has(etUserInput.getText().toString().substring(etUserInput.getText().toString().length() - 3, etUserInput.getText().toString().length()))) {
                    etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 3) + jsonMangalCharReplacer.getString(etUserInput.getText().toString().substring(etUserInput.getText().toString().length() - 3, etUserInput.getText().toString().length())));
                } else if (etUserInput.getText().toString().length() >= 2 && jsonMangalCharReplacer.has(etUserInput.getText().toString().substring(etUserInput.getText().toString().length() - 2, etUserInput.getText().toString().length()))) {
                    etUserInput.setText(etUserInput.getText().toString().substring(0, etUserInput.getText().toString().length() - 2) + jsonMangalCharReplacer.getString(etUserInput.getText().toString().substring(etUserInput.getText().toString().length() - 2, etUserInput.getText().toString().length())));
                }
            } else {
                etUserInput.append(keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode)));
            }

            lastTypedValue = keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a dialog from string resource ids; a negativeButton of 0 leaves out the second
     * button. Each button invokes callback directly, so it must not be null. isCancelable only
     * governs touches outside the dialog.
     */
    public void createAlertDialog(int title, String message, int positiveButton, int negativeButton, AlertDialogCallback callback, boolean isCancelable) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(positiveButton, (dialog, ln) -> {
            callback.onYesClickListener();
            dialog.dismiss();
        });
        if (negativeButton != 0) {
            alertDialogBuilder.setNegativeButton(negativeButton, (dialog, ln) -> {
                callback.onNoClickListener();
                dialog.dismiss();
            });
        }
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(isCancelable);
        alertDialog.show();
    }

    /**
     * Dismisses only when the shared dialog exists and is showing; any exception is logged and
     * swallowed.
     */
    public void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the stored ad if one was loaded, counts the display for screenName through
     * PreferenceMan, and clears the field, so another load is needed before the next display. The
     * reward listener does nothing. onDisplayed runs right after show is called, not when the ad
     * closes, and it also runs when no ad was ready.
     */
    public void displayRewardedInterstitialAd(OnInterstitialDisplayer onInterstitialDisplayer, String screenName) {
        if (rewardedInterstitialAd != null) {
            PreferenceMan.getInstance().increaseInterstitialCount(true, screenName);
            RewardedInterstitialAd adToShow = rewardedInterstitialAd;
            OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                }
            };
            adToShow.show(this, rewardListener);
            rewardedInterstitialAd = null;
        }
        if (onInterstitialDisplayer != null) {
            onInterstitialDisplayer.onDisplayed();
        }
    }

    /**
     * Returns the first country whose name equals countryName ignoring case, or null. Each call
     * re-reads and re-parses countrylist.json.
     */
    public CountryListItem getCountryDetail(String countryName) {
        ArrayList<CountryListItem> countryArrayList = getCountryList();
        for (int i = 0; i < countryArrayList.size(); i++) {
            if (countryName.toLowerCase().equalsIgnoreCase(countryArrayList.get(i).getCountryName())) {
                return countryArrayList.get(i);
            }
        }
        return null;
    }

    /**
     * Reads countrylist.json into country items; returns null if the asset cannot be read.
     */
    public ArrayList<CountryListItem> getCountryList() {
        String json = null;
        try {
            InputStream is = getAssets().open("countrylist.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return new Gson().fromJson(json, CountryListModel.class).getResultList();
    }

    /**
     * Looks up a country name by id, re-reading the asset on each call. An unknown id gives an
     * empty string, which insertAnalyticsDetails then sends as the Country value.
     */
    public String getCountryName(int countryID) {
        ArrayList<CountryListItem> countryArrayList = getCountryList();
        for (int i = 0; i < countryArrayList.size(); i++) {
            if (countryArrayList.get(i).getCountryID() == countryID) {
                return countryArrayList.get(i).getCountryName();
            }
        }
        return "";
    }

    /**
     * Builds year-month-day from the device calendar without zero padding, so month 3 day 7 gives
     * the year followed by -3-7. getCurrentDateInMillisecond can still parse this, because
     * SimpleDateFormat accepts fewer digits than the pattern when parsing.
     */
    public String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Parses a yyyy-MM-dd string in the default time zone and returns the start of that day in
     * milliseconds since the epoch.
     */
    public long getCurrentDateInMillisecond(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
        }
        return d.getTime();
    }

    /**
     * Language id used to pick paragraphs: ids 7 and 9 become Constant.HINDI, 16 and 17 become
     * Constant.GUJARATI, and any other id is returned as is. Unlike getLanguageId there is no
     * catch, so an empty list or an out-of-range position throws.
     */
    public int getLanguageIDToGetParagraph() {
        int languageID;
        if (languageListItems.get(getIntent().getIntExtra("SelectedLanguagePosition", 0)).getLanguageID() == 7 || languageListItems.get(getIntent().getIntExtra("SelectedLanguagePosition", 0)).getLanguageID() == 9) {
            languageID = Constant.HINDI;
        } else if (languageListItems.get(getIntent().getIntExtra("SelectedLanguagePosition", 0)).getLanguageID() == 16 || languageListItems.get(getIntent().getIntExtra("SelectedLanguagePosition", 0)).getLanguageID() == 17) {
            languageID = Constant.GUJARATI;
        } else {
            languageID = languageListItems.get(getIntent().getIntExtra("SelectedLanguagePosition", 0)).getLanguageID();
        }
        return languageID;
    }

    /**
     * Id of the selected language, or 0 when the list is empty or the position is out of range.
     * onKeyDown calls this several times per key, reading the intent extra again each time.
     */
    public int getLanguageId() {
        try {
            return languageListItems.get(getIntent().getIntExtra("SelectedLanguagePosition", 0)).getLanguageID();
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public String getLanguageName() {
        try {
            return languageListItems.get(getIntent().getIntExtra("SelectedLanguagePosition", 0)).getName();
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Converts a timestamp of the form yyyy-MM-dd'T'HH:mm:ss.SSS, or failing that the same form
     * without milliseconds, into yyyy-MM-dd. The first parse failure is logged after the second
     * attempt.
     */
    public String getParsedDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        SimpleDateFormat sdfNew = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            d = sdf.parse(dateString);
        } catch (ParseException e) {
            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            try {
                d = sdf.parse(dateString);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
        return sdfNew.format(d);
    }

    /**
     * Hides the soft keyboard for the window that view belongs to; failures are logged.
     */
    public void hideKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (NullPointerException nullEx) {
            nullEx.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends one analytics record through ApiExecutor with request id 2002. The country comes from
     * the saved country id through getCountryName, and the user is identified by the device's
     * ANDROID_ID.
     */
    public void insertAnalyticsDetails(String languageID, String screenName, String paragraphID, String isHighlightOn) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("language_id", languageID);
        paramMap.put("ScreenName", screenName);
        paramMap.put("Country", getCountryName(PreferenceMan.getInstance().getCountryID()));
        paramMap.put("Device", Build.MODEL);
        paramMap.put("ParagraphID", paragraphID);
        paramMap.put("IsHighlightOn", isHighlightOn);
        paramMap.put("user_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        ApiExecutor.getInstance().callApi(BaseActivity.this, paramMap, 2002, false, false, null);
    }

    /**
     * Any id up to and including 18 counts as supported, including 0 and negative ids.
     */
    public boolean isLanguageSupported(int languageID) {
        return languageID <= 18;
    }

    /**
     * True only when there is an active network that reports itself connected.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * True for ten Devanagari dependent signs: nukta, vocalic r, halant, anusvara and the u, ai,
     * e, aa, ii and i vowel signs. The typing methods use it to find the last base letter. Every
     * other character returns false, including Gujarati ones.
     */
    public boolean isSpecialSymbol(char s) {
        return s == '\u093c'
                || s == 'ृ'
                || s == '्'
                || s == 'ं'
                || s == 'ु'
                || s == 'ै'
                || s == 'े'
                || s == 'ा'
                || s == 'ी'
                || s == 'ि';
    }

    /**
     * Shows a banner when ads are enabled; otherwise it hides the container and returns. The work
     * is posted to the UI thread, and nothing is loaded when the container is missing.
     */
    public void loadAdView(String id) {
        if (!PreferenceMan.getInstance().isShownAds()) {
            if (bannerAdContainer != null) {
                bannerAdContainer.setVisibility(View.GONE);
            }
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerAdContainer != null) {
                    final AdView adView = new AdView(BaseActivity.this);
                    adView.setAdUnitId(id);


                    // Clearing first keeps a single banner in the container when this method is
                    // called again.
                    bannerAdContainer.removeAllViews();
                    bannerAdContainer.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.setAdSize(AdSize.BANNER);
                    adView.loadAd(adRequest);
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            isAdLoaded = true;
                        }

                        @Override
                        public void onAdLoaded() {
                            isAdLoaded = true;

                        }
                    });
                }
            }
        });
    }

    /**
     * Loads a native ad when ads are enabled. Each loaded ad inflates a fresh view_native_ad
     * layout that replaces the container's contents. If nativeAdContainer is null, the ad view is
     * still filled but never attached.
     */
    public void loadNativeAd(String id) {
        if (!PreferenceMan.getInstance().isShownAds()) {
            if (nativeAdContainer != null) {
                nativeAdContainer.setVisibility(View.GONE);
            }
            return;
        }
        runOnUiThread(() -> {
            AdLoader adLoader = new AdLoader.Builder(BaseActivity.this, id)
                    .withNativeAdOptions(nativeAdOptions)
                    .forNativeAd(nativeAd -> {

                        View adContainer = getLayoutInflater()
                                .inflate(R.layout.view_native_ad, null);
                        NativeAdView adView = adContainer.findViewById(R.id.ad_view);
                        if(nativeAdContainer != null) {
                            nativeAdContainer.removeAllViews();
                            nativeAdContainer.addView(adContainer);
                        }

                        populateUnifiedNativeAdView(nativeAd, adView);
                    })
                    .build();

            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
        });
    }

    /**
     * Preloads one rewarded interstitial for later display, and does nothing when ads are off.
     * Unless isForceLoad is set, a load starts only when PreferenceMan.isInterstitialCount reports
     * true for screenName. Otherwise the screen's counter is increased with false and the call
     * returns.
     */
    public void loadRewardedInterstitialAd(String id, String screenName, boolean isForceLoad) {
        if (!PreferenceMan.getInstance().isShownAds()) {
            return;
        }
        if (!PreferenceMan.getInstance().isInterstitialCount(screenName) && !isForceLoad) {
            PreferenceMan.getInstance().increaseInterstitialCount(false, screenName);
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedInterstitialAdLoadCallback loadCallback = new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedInterstitialAd loadedAd) {
                setRewardedInterstitialAd(BaseActivity.this, loadedAd);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                setRewardedInterstitialAd(BaseActivity.this, null);
            }

        };
        // The load is asynchronous. The callback stores the ad, or null on failure, through
        // setRewardedInterstitialAd, and displayRewardedInterstitialAd picks it up from there.
        RewardedInterstitialAd.load(this, id, adRequest, loadCallback);
    }

    /**
     * Notified by showUpdateDialog whenever the update dialog is dismissed.
     */
    public interface UpdateCallback {
        void onSkipClick();
    }

    public interface OnGetUserDetail {
        void onGetUserDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The language list must be filled before loadKeyboardMapping, because getLanguageId reads
        // the selected entry from it.
        languageListItems.addAll(getLanguageList());
        loadKeyboardMapping(getLanguageId());

        // The views are looked up here, so they are found only if the layout is already set when
        // this runs. Otherwise the fields stay null and onKeyDown uses default handling.
        try {
            etUserInput = findViewById(R.id.etUserInput);
            bannerAdContainer = findViewById(R.id.adView_container);
            nativeAdContainer = findViewById(R.id.fl_adplaceholder);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Key translation entry point. Modifiers are handled first, then the branch for the language
     * id, where Alt or Caps states come before DEL, Space and ordinary keys. Languages without a
     * branch type nothing here, and every key that was typed still goes on to the default handler
     * at the end.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A focusable or missing input keeps normal platform key handling, so only the layouts
        // that setupFontSettings made non-focusable are translated here.
        if (etUserInput == null || etUserInput.isFocusable()) {
            return super.onKeyDown(keyCode, event);
        }
        // Shift and Ctrl only set their flags; onKeyUp clears them again.
        if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT) {
            shiftHeld = true;
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) {
            shiftHeld = true;
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_CTRL_LEFT) {
            ctrlHeld = true;
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_CTRL_RIGHT) {
            ctrlHeld = true;
            return false;
        } else if (getLanguageId() == Constant.KRUTIDEV_010) { // Krutidev
            // Right or left Alt, with or without Num Lock
            if (event.getMetaState() == Constant.RIGHT_ALT_KEY
                    || event.getMetaState() == Constant.LEFT_ALT_KEY
                    || event.getMetaState() == 34
                    || event.getMetaState() == 18) {

                // Alt state is compared by exact equality, so an extra meta flag, such as Shift
                // held with Alt, skips this branch. typeAltKeyPress keeps adding to
                // altKeySequence: Alt with 0 and then 1 looks up ALT_0 and then ALT_01.
                altHeld = true;
                typeAltKeyPress(keyCode);
                return false;
            } else {
                altHeld = false;
                altKeySequence = "";
            }
            // DEL removes the last character and clears lastTypedValue, so the next key is not
            // treated as following a pre-typed vowel sign. With empty text, DEL falls through to
            // the typing branches.
            if (keyCode == KeyEvent.KEYCODE_DEL && etUserInput.getText().toString().length() > 0) {  // DEL Key
                altHeld = false;
                etUserInput.setText(removeLastChar(etUserInput.getText().toString()));
                lastTypedValue = "";
                return false;
            } else if (keyCode == KeyEvent.KEYCODE_SPACE) {
                // The space is added on key down; onKeyUp then sees the trailing space and adds no
                // second one.
                etUserInput.setText(etUserInput.getText().toString() + " ");
                return false;
            } else if (shiftHeld) { //Shift Key pressed
                typeShiftCharacter(keyCode);
            } else {
                typeCharacter(keyCode); // Key without any modifiers
            }
        } else if (getLanguageId() == Constant.GUJARATI_INSCRIPT) { // Gujarati inscript
            // Caps Lock together with Num Lock
            if (event.getMetaState() == 3145728) {
                altHeld = true;
                typeCapsCharacter(keyCode);
                return false;
            } else {
                altHeld = false;
                altKeySequence = "";
            }
            if (keyCode == KeyEvent.KEYCODE_DEL && etUserInput.getText().toString().length() > 0) {  // DEL Key
                altHeld = false;
                etUserInput.setText(removeLastChar(etUserInput.getText().toString()));
                lastTypedValue = "";
                return false;
            }
            if (shiftHeld && ctrlHeld && (keyCode == KeyEvent.KEYCODE_1 || keyCode == KeyEvent.KEYCODE_2)) {
                appendNeutral();
            } else if (keyCode == KeyEvent.KEYCODE_SPACE) {
                etUserInput.setText(etUserInput.getText().toString() + " ");
                return false;
            } else if (shiftHeld) { //Shift Key pressed
                checkWithShiftSetInTextViewGujaratiInscript(keyCode);
            } else {
                checkSetInTextViewGujaratiInscript(keyCode);
            }
        } else if (getLanguageId() == Constant.GUJARATI_TERAFONT) { // Gujarati Terafont
            // Caps Lock together with Num Lock
            if (event.getMetaState() == 3145728) {
                altHeld = true;
                typeCapsCharacter(keyCode);
                return false;
            } else {
                altHeld = false;
                altKeySequence = "";
            }
            if (keyCode == KeyEvent.KEYCODE_DEL && etUserInput.getText().toString().length() > 0) {  // DEL Key
                altHeld = false;
                etUserInput.setText(removeLastChar(etUserInput.getText().toString()));
                lastTypedValue = "";
                return false;
            }
            if (keyCode == KeyEvent.KEYCODE_SPACE) {
                etUserInput.setText(etUserInput.getText().toString() + " ");
                return false;
            } else if (shiftHeld) { //Shift Key pressed
                checkWithShiftSetInTextViewGujaratiTerafont(keyCode);
            } else {
                checkSetInTextViewGujaratiTerafont(keyCode);
            }
        } else if (getLanguageId() == Constant.MANGAL_REMINGTON || getLanguageId() == Constant.MARATHI_MANGAL_REMINGTON) { // Mangal layouts
            // Right or left Alt, with or without Num Lock
            if (event.getMetaState() == Constant.RIGHT_ALT_KEY
                    || event.getMetaState() == Constant.LEFT_ALT_KEY
                    || event.getMetaState() == 34
                    || event.getMetaState() == 18) {
                // In this branch altKeySequence is cleared only when Alt is released in onKeyUp,
                // so Alt digits keep accumulating across presses.
                altHeld = true;
                typeAltKeyPress(keyCode);
                return false;
            }
            if (keyCode == KeyEvent.KEYCODE_DEL && etUserInput.getText().toString().length() > 0) {  // DEL Key
                altHeld = false;
                etUserInput.setText(removeLastChar(etUserInput.getText().toString()));
                lastTypedValue = "";
                return false;
            } else if (keyCode == KeyEvent.KEYCODE_SPACE) {
                etUserInput.setText(etUserInput.getText().toString() + " ");
                return false;
            } else if (shiftHeld) { //Shift Key pressed
                checkWithShiftSetInTextViewMangal(keyCode);
            } else {
                checkSetInTextViewMangal(keyCode); // Key without any modifiers
            }
        } else if (getLanguageId() == Constant.MANGAL) { // Mangal inscript
            // Right or left Alt, with or without Num Lock
            if (event.getMetaState() == Constant.RIGHT_ALT_KEY
                    || event.getMetaState() == Constant.LEFT_ALT_KEY
                    || event.getMetaState() == 34
                    || event.getMetaState() == 18) {
                altHeld = true;
                typeAltKeyPress(keyCode);
                return false;
            } else {
                altHeld = false;
            }
            if (keyCode == KeyEvent.KEYCODE_DEL && etUserInput.getText().toString().length() > 0) {  // DEL Key
                altHeld = false;
                etUserInput.setText(removeLastChar(etUserInput.getText().toString()));
                lastTypedValue = "";
                return false;
            } else if (keyCode == KeyEvent.KEYCODE_SPACE) {
                altHeld = false;
                etUserInput.setText(etUserInput.getText().toString() + " ");
                return false;
            } else if (shiftHeld) { //Shift Key pressed
                checkWithShiftSetInTextView(keyCode);
            } else {
                checkSetInTextView(keyCode); // Key without any modifiers
            }
        } else if (getLanguageId() == Constant.PUNJABI_RAAVI) { // Raavi
            // Right Alt, with or without Num Lock
            if (event.getMetaState() == Constant.RIGHT_ALT_KEY
                    || event.getMetaState() == 34) {
                altHeld = true;
                // Right Alt uses typeAltCombination, which looks up each key on its own.
                typeAltCombination(keyCode);
                return false;
            // Left Alt, with or without Num Lock
            } else if (event.getMetaState() == Constant.LEFT_ALT_KEY
                    || event.getMetaState() == 18) {
                altHeld = true;
                // Left Alt uses typeAltNumpadKey, which accumulates numpad digits: numpad 1, 2 and
                // 3 look up ALT_1, ALT_12 and ALT_123 in turn.
                typeAltNumpadKey(keyCode);
                return false;
            } else {
                altHeld = false;
                altKeySequence = "";
            }
            if (keyCode == KeyEvent.KEYCODE_DEL && etUserInput.getText().toString().length() > 0) {  // DEL Key
                altHeld = false;
                etUserInput.setText(removeLastChar(etUserInput.getText().toString()));
                lastTypedValue = "";
                return false;
            } else if (keyCode == KeyEvent.KEYCODE_SPACE) {
                etUserInput.setText(etUserInput.getText().toString() + " ");
                return false;
            } else if (shiftHeld) { //Shift Key pressed
                typeShiftCharacter(keyCode);
            } else {
                typeCharacter(keyCode); // Key without any modifiers
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        return super.onKeyShortcut(keyCode, event);
    }

    /**
     * Releasing Ctrl, Shift or Alt clears its flag; releasing Alt also ends the current Alt
     * sequence.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_CTRL_LEFT || keyCode == KeyEvent.KEYCODE_CTRL_RIGHT) {
            ctrlHeld = false;
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) {
            shiftHeld = false;
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_ALT_LEFT || keyCode == KeyEvent.KEYCODE_ALT_RIGHT) {
            altHeld = false;
            altKeySequence = "";
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_SPACE) {
            // A space is added on release only when neither Alt nor Shift is held and the text
            // does not already end in one, so a press whose key down already added a space still
            // gives a single space.
            if (!altHeld && !shiftHeld && etUserInput != null && !etUserInput.getText().toString().endsWith(" ")) {
                etUserInput.setText(etUserInput.getText().toString() + " ");
            }
            return false;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    public String readJSONFromAsset(String file) {
        String json = null;
        try {
            InputStream is = getAssets().open("keyboard/" + file + ".json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Drops the last UTF-16 unit, so कि becomes क. An empty string throws, so callers in onKeyDown
     * check the length first.
     */
    public String removeLastChar(String s) {
        return s.substring(0, s.length() - 1);
    }

    /**
     * Rewrites the tail of the input in one of three ways. With appendOnly, the character before
     * the last is removed and replacementString is added after the last: abc with r gives acr.
     * Otherwise the key's value, in its SHIFT_ form when Shift is held, replaces the last
     * character and is followed by replacementString. If that value ends in a halant, it is only
     * appended. Text that is too short throws, and the exception is caught and logged.
     */
    public void replaceLastTwoCharacter(int keyCode, String inputText, char replacementString, boolean appendOnly) {
        try {
            if (appendOnly) {
                String newString = inputText.substring(0, inputText.length() - 2) + inputText.charAt(inputText.length() - 1) + replacementString;
                etUserInput.setText(newString);
            } else if (shiftHeld) {
                if (!keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode)).endsWith(String.valueOf('्'))) {
                    String newString = inputText.substring(0, inputText.length() - 1) + keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode)) + replacementString;
                    etUserInput.setText(newString);
                } else {
                    etUserInput.append(keyboardMapping.getString("SHIFT_" + KeyEvent.keyCodeToString(keyCode)));
                }
            } else {
                if (!keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode)).endsWith(String.valueOf('्'))) {
                    String newString = inputText.substring(0, inputText.length() - 1) + keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode)) + replacementString;
                    etUserInput.setText(newString);
                } else {
                    etUserInput.append(keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * For the Mangal Remington layouts, splits the o, au and candra-o vowel signs into aa plus a
     * second sign. It also joins र्इ into ई, ॅं into ँ, and a letter followed by nukta into its
     * precomposed form, then collapses double spaces and trims. Other layouts only get the space
     * and quote steps and the trim.
     */
    public String replaceUnicodeToMangalRemingtonGail(String result) {
        if (getLanguageId() == Constant.MANGAL_REMINGTON || getLanguageId() == Constant.MARATHI_MANGAL_REMINGTON) {
            return result.replaceAll("ो", "ाे")
                    .replaceAll("ौ", "ाै")
                    .replaceAll("ॉ", "ाॅ")
                    .replaceAll("र्इ", "ई")
                    .replaceAll("  ", " ")
                    .replaceAll("'", "'")
                    .replaceAll("ॅं", "ँ")
                    .replaceAll("\u0922\u093c", "\u095d")
                    .trim();
        }
        // replaceAll works on non-overlapping pairs in a single pass, so three spaces become two,
        // not one.
        return result.replaceAll("  ", " ")
                .replaceAll("'", "'").trim();
    }

    /**
     * Custom layout ids get the visible-password variation and ordinary languages get
     * TYPE_CLASS_TEXT; an id with no case leaves the input type unchanged.
     */
    public void setLanguageInput(EditText enterText, int languageId) {
        switch (languageId) {
            case 1:
                enterText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case Constant.HINDI:
                enterText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case Constant.GUJARATI:
                enterText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case Constant.KRUTIDEV_010:
                enterText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case Constant.INDONESIAN:
                enterText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case Constant.MANGAL:
                enterText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case Constant.MANGAL_REMINGTON:
                enterText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case Constant.MARATHI_MANGAL_REMINGTON:
                enterText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case Constant.PUNJABI_RAAVI:
                enterText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case Constant.SPANISH:
                enterText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case Constant.GUJARATI_INSCRIPT:
                enterText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case Constant.GUJARATI_TERAFONT:
                enterText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case Constant.RUSSIAN:
                enterText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            default:
                break;
        }
    }

    public void setTextColor(TextView textView) {
        textView.setTextColor(Color.parseColor(textColorHexes[new Random().nextInt(textColorHexes.length)]));
    }

    /**
     * Sets hint text for the selected language, and for the custom layouts makes etUserInput
     * non-focusable so that onKeyDown translates hardware keys into it. txtHeader and txtProfile
     * may be null; etUserInput may not.
     */
    public void setupFontSettings(TextView txtHeader, TextView txtProfile, TextView txtPayment) {
        if (getLanguageId() == Constant.KRUTIDEV_010) {
            etUserInput.setHint(";gk fy[kks");
            if (txtHeader != null) {
                txtHeader.setHint("vksfjftuy isjsxzkQ");
            }
            if (txtProfile != null) {
                txtProfile.setHint("VkbIM isjsxzkQ");
            }
            etUserInput.setFocusable(false);
        } else if (getLanguageId() == Constant.MARATHI_MANGAL_REMINGTON) {
            etUserInput.setHint("इथे लिहा");
            if (txtHeader != null) {
                txtHeader.setHint("मूळ अनुच्छेद");
            }
            if (txtProfile != null) {
                txtProfile.setHint("टाइप केलेला परिच्छेद");
            }
            etUserInput.setFocusable(false);
        } else if (getLanguageId() == Constant.PUNJABI_RAAVI) {
            etUserInput.setHint("ਇੱਥੇ ਲਿਖੋ");
            if (txtHeader != null) {
                txtHeader.setHint("ਅਸਲ ਪ੍ਹੈਰਾ");
            }
            if (txtProfile != null) {
                txtProfile.setHint("ਟਾਈਪ ਕੀਤਾ ਪੈਰਾਗ੍ਰਾਫ");
            }
            etUserInput.setFocusable(false);
        } else if (getLanguageId() == Constant.MANGAL || getLanguageId() == Constant.MANGAL_REMINGTON) {
            etUserInput.setHint("यहाँ लिखें");
            if (txtHeader != null) {
                txtHeader.setHint("\u0913\u0930\u093f\u091c\u093f\u0928\u0932 \u092a\u0947\u0930\u0947\u0917\u094d\u0930\u093e\u092b");
            }
            if (txtProfile != null) {
                txtProfile.setHint("टाइप्ड पेरेग्राफ");
            }
            etUserInput.setFocusable(false);
        } else if (getLanguageId() == Constant.GUJARATI_INSCRIPT || getLanguageId() == Constant.GUJARATI_TERAFONT) {
            etUserInput.setHint("અહીં લખો");
            if (txtHeader != null) {
                txtHeader.setHint("ઓરીજનલ પેરેગ્રાફ");
            }
            if (txtProfile != null) {
                txtProfile.setHint("ટાઇપ્ડ પેરેગ્રાફ");
            }
            etUserInput.setFocusable(false);
        } else if (getLanguageId() == Constant.RUSSIAN) {
            etUserInput.setHint("Пишите здесь");
            if (txtHeader != null) {
                txtHeader.setHint("Исходный абзац");
            }
            if (txtProfile != null) {
                txtProfile.setHint("Набранный абзац");
            }
        }
        // setupUserInputClickListener reads isFocusable, so it has to run after the focusable
        // choice above.
        etUserInput.requestFocus();
        setupUserInputClickListener();
    }

    /**
     * Any null text leaves out that part, so passing null for both buttons gives a dialog with no
     * buttons; callback may be null. Exceptions while building or showing the dialog are logged.
     */
    public void showAlert(String title, String message, String textPositive, String textNegative, AlertDialogCallback callback) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            if (title != null) {
                builder.setTitle(title);
            }
            if (message != null) {
                builder.setMessage(message);
            }
            if (textPositive != null) {
                builder.setPositiveButton(textPositive, (dialog, which) -> {
                    if (callback != null) {
                        callback.onYesClickListener();
                    }
                    dialog.dismiss();
                });
            }
            if (textNegative != null) {
                builder.setNegativeButton(textNegative, (dialog, which) -> {
                    if (callback != null) {
                        callback.onNoClickListener();
                    }
                    dialog.dismiss();
                });
            }
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Toggles rather than shows, so a second tap hides the keyboard again.
     */
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public void showLog(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * OK finishes this activity only when fromApp is true; otherwise it just closes the dialog.
     */
    public void showNetworkAlert(boolean fromApp) {
        AlertDialog.Builder adb = new AlertDialog.Builder(BaseActivity.this);
        adb.setMessage(getString(R.string.network_alert));
        adb.setPositiveButton(R.string.ok, (dialog, which) -> {
            if (fromApp) {
                finish();
            }
        });
        adb.show();
    }

    /**
     * Creates the dialog once and reuses it. If it is already showing, the new message is ignored.
     * The dialog is indeterminate and the user cannot cancel it.
     */
    public void showProgressDialog(int message) {
        try {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            if (!progressDialog.isShowing()) {
                progressDialog.setMessage(getString(message));
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shared by showProgressDialog and dismissProgressDialog; null until the first show.
     */
    ProgressDialog progressDialog;

    /**
     * Opens KeyboardDisplayActivity for the same language by passing on the
     * SelectedLanguagePosition extra.
     */
    public void startKeyboardActivity() {
        Intent intent = new Intent(this, KeyboardDisplayActivity.class);
        intent.putExtra("SelectedLanguagePosition", getIntent().getIntExtra("SelectedLanguagePosition", 0));
        startActivity(intent);
    }

    /**
     * Unmodified lookup used by the Krutidev and Raavi layouts; a missing key is logged and
     * nothing is typed.
     */
    void typeCharacter(int keyCode) {
        try {
            etUserInput.append(keyboardMapping.getString(KeyEvent.keyCodeToString(keyCode)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Alt handling for Krutidev and the Mangal layouts. Letter, digit and numpad keys add one
     * character to altKeySequence, and after each press the whole sequence is looked up with ALT_,
     * appending whatever matches. The sequence is not cleared here, so Alt 0 and then 1 query
     * ALT_0 and then ALT_01. Other keys look up the unchanged sequence again.
     */
    void typeAltKeyPress(int keyCode) {
        Matcher m = KEYCODE_PATTERN.matcher(KeyEvent.keyCodeToString(keyCode));
        Matcher m1 = KEYCODE_PATTERN_NUMPAD.matcher(KeyEvent.keyCodeToString(keyCode));
        if (m.matches()) {
            altKeySequence += m.group(1);
        } else if (m1.matches()) {
            altKeySequence += m1.group(1);
        }
        try {
            etUserInput.append(keyboardMapping.getString("ALT_" + altKeySequence));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like typeAltKeyPress, but only numpad keys extend the sequence; any other key repeats the
     * lookup of the current sequence.
     */
    void typeAltNumpadKey(int keyCode) {
        Matcher m1 = KEYCODE_PATTERN_NUMPAD.matcher(KeyEvent.keyCodeToString(keyCode));
        if (m1.matches()) {
            altKeySequence += m1.group(1);
        }
        try {
            etUserInput.append(keyboardMapping.getString("ALT_" + altKeySequence));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
