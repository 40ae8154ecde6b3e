/*
 * Holds one stored typing-test result for display: name, date, speed, accuracy, duration, mode,
 * both texts and word counts. All measurements are kept as strings exactly as set, so formatting
 * and parsing are left to callers. Only the record id and language id are ints. Unset strings read
 * back as null and unset ints as 0. The class has no Gson annotations, so nothing here ties its
 * fields to a JSON key.
 */
package com.garvonor.Bean;

public class Bean_Record {
    private String recordName;
    private String recordDate;
    private String recordAccuracy;
    private String recordTestDuration;
    private String recordSpeed;
    private String recordTestMode;
    /**
     * The reference text the user was given, kept alongside the typed text so the two can be
     * compared later.
     */
    private String recordOriginalData;
    private String recordEnteredData;
    private String recordCorrectWord;
    private String recordWrongWord;
    /**
     * Reads 0 until setRecordID is called, so 0 cannot tell "unset" apart from a real id of 0.
     */
    private int recordID;
     private int languageId;

    public int getLanguageId() {
        return languageId;
    }

    /**
     * Stored as an int, unlike the string language_id values sent through ApiExecutor; callers
     * convert between the two.
     */
    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public String getRecordTestDuration() {
        return recordTestDuration;
    }

    public void setRecordTestDuration(String recordTestDuration) {
        this.recordTestDuration = recordTestDuration;
    }

    public String getRecordOriginalData() {
        return recordOriginalData;
    }

    public void setRecordOriginalData(String recordOriginalData) {
        this.recordOriginalData = recordOriginalData;
    }

    public String getRecordEnteredData() {
        return recordEnteredData;
    }

    public void setRecordEnteredData(String recordEnteredData) {
        this.recordEnteredData = recordEnteredData;
    }

    public String getRecordCorrectWord() {
        return recordCorrectWord;
    }

    public void setRecordCorrectWord(String recordCorrectWord) {
        this.recordCorrectWord = recordCorrectWord;
    }

    public String getRecordWrongWord() {
        return recordWrongWord;
    }

    public void setRecordWrongWord(String recordWrongWord) {
        this.recordWrongWord = recordWrongWord;
    }

    public String getRecordTestMode() {
        return recordTestMode;
    }

    public void setRecordTestMode(String recordTestMode) {
        this.recordTestMode = recordTestMode;
    }

    public String getRecordSpeed() {
        return recordSpeed;
    }

    public void setRecordSpeed(String recordSpeed) {
        this.recordSpeed = recordSpeed;
    }

    public String getRecordAccuracy() {
        return recordAccuracy;
    }

    public void setRecordAccuracy(String recordAccuracy) {
        this.recordAccuracy = recordAccuracy;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public int getRecordID() {
        return recordID;
    }

    /**
     * Nothing checks for duplicates; any uniqueness of ids depends on whoever assigns them.
     */
    public void setRecordID(int recordID) {
        this.recordID = recordID;
    }
}
