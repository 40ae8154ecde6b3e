/*
 * Holds app-wide constants: the API base address, numeric ids named after languages and fonts,
 * modifier key codes, and string keys for passing and saving values. Most are final.
 * AdminMobileNo, ASWDCEmailAddress and SHARE_MESSAGE are public static but not final, so any code
 * can reassign them at run time, and the change is seen by every reader.
 */
package com.garvonor.Utility;

public class Constant {

    public static final String ACTION_RESET_USER_RANK = "com.garvonor.get_user_rank";

    /**
     * Ends with "/", which Retrofit requires of a base URL.
     */
    public static final String BASE_URL = "http://10.253.3.86:8080/API/";

    public static String AdminMobileNo = "";
    public static String ASWDCEmailAddress = "contact@developer.example";

    public static final int PUNJABI_RAAVI = 14;
    public static final int MANGAL_REMINGTON = 9;
    public static final int MARATHI_MANGAL_REMINGTON = 13;
    public static final int GUJARATI = 3;
    public static final int HINDI = 2;
    /**
     * Has the same value, 2, as HINDI, so the two cannot be told apart at run time and cannot both
     * be case labels in one switch.
     */
    public static final int HINDI_LANGUAGE = 2;
    public static final int MANGAL = 7;
    public static final int KRUTIDEV_010 = 4;
    public static final int INDONESIAN = 5;
    public static final int SPANISH = 15;
    public static final int GUJARATI_INSCRIPT = 16;
    public static final int GUJARATI_TERAFONT = 17;
    public static final int RUSSIAN = 18;

    /**
     * The left and right keys have different codes, so a check for one side does not match the
     * other.
     */
    public static final int LEFT_ALT_KEY = 2097170;
    public static final int RIGHT_ALT_KEY = 2097186;
    public static final int LEFT_SHIFT_KEY = 2097217;
    public static final int RIGHT_SHIFT_KEY = 2097281;

    /**
     * Matching uses the key's string value, so a value must stay the same everywhere it is written
     * and read; changing it breaks lookups of values stored under the old key.
     */
    public static final String TEST_MODE = "TestMode";
    public static final String SELECTED_TEST_RECORD = "selectedTestRecord";

    public static final String PARAGRAPH_LIST = "ParagraphList";
    public static final String SELECTED_PARAGRAPH_POSITION = "SelectedParagraphPosition";
    public static final String SELECTED_LANGUAGE_POSITION = "SelectedLanguagePosition";
    public static final String SELECTED_LANGUAGE_ID = "SelectedParagraphID";
    public static final String SELECTED_FONT = "SelectedFont";

    public static String SHARE_MESSAGE = "Hey, I downloaded an amazing app! Typing Speed Test. It is the best typing test app I have ever seen! Download it from Google Play Store: \nhttp://share.example/typing-test";

    public static final String TAG_APP_OPEN_AD_COUNT = "appOpenAdCount";
    public static final String TAG_SENTENCE_PRACTICE_AD_COUNT = "sentensePracticeAdCount";
    public static final String TAG_TEST_AD_COUNT = "testAdCount";

}
