/*
 * Maps one leaderboard entry from the service's JSON through Gson. Each field is bound to a JSON
 * key by its @SerializedName, so renaming a Java field leaves the mapping intact but changing the
 * string breaks it. @Expose only matters to a Gson built with
 * excludeFieldsWithoutExposeAnnotation; the default Gson behind GsonConverterFactory.create()
 * ignores it. Numeric fields are boxed Integers, so an absent or null JSON value stays null rather
 * than becoming 0. Implementing Serializable lets an entry be put into an Intent or Bundle.
 */
package com.garvonor.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Bean_UserRankScoreBoardList implements Serializable {
    @Expose
    @SerializedName("UserUniqueID")
    private String userUniqueID;
    /**
     * Taken as sent by the server; nothing here computes or re-sorts ranks.
     */
    @Expose
    @SerializedName("RankAchieved")
    private Integer rankAchieved;
    @Expose
    @SerializedName("UserName")
    private String userName;
    @Expose
    @SerializedName("Speed")
    private Integer speed;
    @Expose
    @SerializedName("Accuracy")
    private Integer accuracy;
    @Expose
    @SerializedName("Mode")
    private Integer mode;
    @Expose
    @SerializedName("WordWrong")
    private Integer wordWrong;
    @Expose
    @SerializedName("WordCorrect")
    private Integer wordCorrect;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @Expose
    @SerializedName("TypingDate")
    private String typingDate;
    @Expose
    @SerializedName("CountryName")
    private String countryName;
    /**
     * The annotations still apply to leaderboardID despite the blank line, because annotations
     * attach to the next declaration.
     */
    @Expose
    @SerializedName("LeaderboardID")

    private Integer leaderboardID;


    /**
     * Like every Integer getter here, this may return null when the JSON omitted the key. Unboxing
     * it straight into an int would throw.
     */
    public Integer getAccuracy() {
        return accuracy;
    }

    public String getCountryName() {
        return countryName;
    }

    public Integer getLeaderboardID() {
        return leaderboardID;
    }

    public Integer getMode() {
        return mode;
    }

    public Integer getRankAchieved() {
        return rankAchieved;
    }

    public Integer getSpeed() {
        return speed;
    }

    public String getTypingDate() {
        return typingDate;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserUniqueID() {
        return userUniqueID;
    }

    public Integer getWordCorrect() {
        return wordCorrect;
    }

    public Integer getWordWrong() {
        return wordWrong;
    }

    public void setAccuracy(Integer accuracy) {
        this.accuracy = accuracy;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setLeaderboardID(Integer leaderboardID) {
        this.leaderboardID = leaderboardID;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public void setRankAchieved(Integer rankAchieved) {
        this.rankAchieved = rankAchieved;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public void setTypingDate(String typingDate) {
        this.typingDate = typingDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserUniqueID(String userUniqueID) {
        this.userUniqueID = userUniqueID;
    }

    /**
     * Setters overwrite values without validation, so negative or null counts are kept as given.
     */
    public void setWordCorrect(Integer wordCorrect) {
        this.wordCorrect = wordCorrect;
    }

    public void setWordWrong(Integer wordWrong) {
        this.wordWrong = wordWrong;
    }
}
