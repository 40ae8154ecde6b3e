/*
 * Shared helpers for fonts, date strings and the device setting ID. Font names map to asset files
 * and then to Typefaces, and getCustomFontString spans the result over text. Timestamp strings are
 * either cut down to their date or compared with the date that PreferenceMan stores. For that
 * reason, isRewardedVideoAdDisplay depends on whatever value was last saved through
 * setCurrentDate.
 */
package com.garvonor.Utility;

import android.content.Context;
import android.graphics.Typeface;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.Log;

import com.garvonor.AppController;
import com.garvonor.custom.CustomTypefaceSpan;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utility {

    static Utility instance;

    public static Utility getInstance() {
        if (instance == null)
            instance = new Utility();

        return instance;
    }

    public static String getIMEI(Context context) {
        return Settings.System.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public Typeface getFont(String fontName, boolean isTitle) {
        String fontFile;

        // Substring checks ignore case and run in this order, so a name containing both "mangal"
        // and "raavi" maps to mangal.ttf. Only the krutidev010 branch keeps the caller's name,
        // original case included, as the file name. fontName must not be null.
        if (fontName.toLowerCase().contains("krutidev010"))
            fontFile = fontName + ".ttf";
        else if (fontName.toLowerCase().contains("mangal"))
            fontFile = "mangal.ttf";
        else if (fontName.toLowerCase().contains("raavi"))
            fontFile = "raavi.ttf";
        else fontFile = "Raleway-Regular.ttf";

        Log.d("fontName:::", fontFile);
        Typeface font = null;
        // A missing or unreadable asset is printed and null is returned to the caller.
        try {
            font = Typeface.createFromAsset(AppController.getInstance().getAssets(), "fonts/" + fontFile);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return font;
    }

    public CharSequence getCustomFontString(String inputString, String fontName) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(inputString);
        // The span covers the whole string. SPAN_EXCLUSIVE_INCLUSIVE means text later inserted at
        // the end also takes the font. An empty string gives a zero-length span.
        spannable.setSpan(new CustomTypefaceSpan("", getFont(fontName, false)), 0, inputString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannable;
    }

    public String getParsedDate(String dateString) {
        // Tries the pattern with milliseconds first, then the one without. The result keeps only
        // the year-month-day part. Input must match one of the two patterns for date to be set
        // before the final format call.
        DateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        DateFormat secondFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = minuteFormat.parse(dateString);
        } catch (ParseException e) {
            // fall back to the format without milliseconds
            minuteFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            try {
                date = minuteFormat.parse(dateString);
            } catch (ParseException parseException) {
                parseException.printStackTrace();

            }
            e.printStackTrace();
        }

        return secondFormat.format(date);

    }


    /**
     * True when videoAdShownDate is at least 24 whole hours after the stored current date. A null
     * argument uses the same fixed fallback as getCurrentDate. Unparseable input throws
     * RuntimeException.
     */
    public boolean isRewardedVideoAdDisplay(String videoAdShownDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS");
        if (videoAdShownDate == null)
            videoAdShownDate = "2023-02-10T11:36:02.47";

        Date date1 = null;
        try {
            date1 = format.parse(videoAdShownDate);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        // Reformatting at second precision drops the fractional part, so both times are compared
        // in whole seconds.
        DateFormat simpleDate = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        String endDate = simpleDate.format(date1);


        format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS");
        Date date2 = null;
        try {
            // Reads the stored timestamp, which must match the two-digit fraction pattern above or
            // the method throws.
            date2 = format.parse(PreferenceMan.getInstance().getCurrentDate());
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        simpleDate = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());

        // startDate and endDate are both reparsed with this one formatter, so the round trip
        // treats them the same way.
        String startDate = simpleDate.format(date2);


        try {
            Date startTime = simpleDate.parse(startDate);
            Date endTime = simpleDate.parse(endDate);
            long diff = endTime.getTime() - startTime.getTime();
            // difference in hours
            int hourDiff = (int) (diff / (1000 * 60 * 60));
            return hourDiff >= 24;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }






}
