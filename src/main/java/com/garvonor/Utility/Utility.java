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

    /**
     * The name is matched case-insensitively by substring. krutidev010 names keep their own file
     * name, and unmatched names map to Raleway. Returns null if the asset under fonts/ fails to
     * load.
     */
    public Typeface getFont(String fontName, boolean isTitle) {
        String FONT_NAME;

        if (fontName.toLowerCase().contains("krutidev010"))
            FONT_NAME = fontName + ".ttf";
        else if (fontName.toLowerCase().contains("mangal"))
            FONT_NAME = "mangal.ttf";
        else if (fontName.toLowerCase().contains("raavi"))
            FONT_NAME = "raavi.ttf";
        else FONT_NAME = "Raleway-Regular.ttf";

        Log.d("fontName:::", FONT_NAME);
        Typeface font = null;
        try {
            font = Typeface.createFromAsset(AppController.getInstance().getAssets(), "fonts/" + FONT_NAME);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return font;
    }

    public CharSequence getCutomFontString(String inputString, String fontName) {
        String txtml = inputString;

        SpannableStringBuilder SS = new SpannableStringBuilder(txtml);
        SS.setSpan(new CustomTypefaceSpan("", getFont(fontName, false)), 0, txtml.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return SS;
    }

    /**
     * Accepts timestamps with or without milliseconds and returns only the yyyy-MM-dd part.
     */
    public String getParsedDate(String Date) {
        String dateString = Date;

        // Parsing and formatting use the default locale and time zone.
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

        // If neither format matched, date is still null here and format throws.
        dateString = secondFormat.format(date);

        return dateString;

    }


    /**
     * True when VideoAdShownDate is at least 24 whole hours after the stored current date. A null
     * argument uses the same fixed fallback as getCurrentDate. Unparseable input throws
     * RuntimeException.
     */
    public boolean isRewaerdedVideoAdDisplay (String VideoAdShownDate) {
        // SimpleDateFormat reads ".SS" as a millisecond count, so ".47" becomes 47 ms.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS");
        String inputString1 = "";

        if (VideoAdShownDate == null)
            VideoAdShownDate = "2023-02-10T11:36:02.47";

        inputString1 = VideoAdShownDate;

        Date date1 = null;
        try {
            date1 = format.parse(inputString1);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        // The round trip through this seconds-only pattern drops the fractional part before the
        // difference is taken.
        DateFormat simpleDate = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        String EndDate = simpleDate.format(date1);


        format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS");
        String inputString2 = PreferenceMan.getInstance().getCurrentDate();

        Date date2 = null;
        try {
            date2 = format.parse(inputString2);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        simpleDate = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());

        String StartDate = simpleDate.format(date2);


        Date Date1 = null;
        Date Date2 = null;
        int dayDiff = 0;
        try {
            Date1 = simpleDate.parse(StartDate);
            Date2 = simpleDate.parse((EndDate));
            long diff = Date2.getTime() - Date1.getTime();
            // difference in hours
            dayDiff = (int) (diff / (1000 * 60 * 60));
            return dayDiff >= 24;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }






}
