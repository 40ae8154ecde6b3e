/*
 * Declares the Retrofit calls to the typing service: each method becomes a form-encoded POST whose
 * fields are the annotated parameters, all sent as text. Calls typed ResponseBody hand back the
 * raw reply, so callers parse the JSON themselves, as TestHistoryActivity does with JSONObject and
 * the tests do with Gson. The leaderboard, feedback and leaderboard-insert calls are typed
 * Bean_ApiResponse and need the client's converter to build that object. A Call does nothing until
 * it is enqueued, which delivers the answer to a callback, or executed, which blocks the calling
 * thread.
 */
package com.garvonor.Api;

import com.garvonor.Bean.Bean_ApiResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The typing service. Every call posts its form to a path named after the method; the first
 * field is the app's key. Fields left null are not sent.
 */
public interface ApiInterface {

    @FormUrlEncoded
    @POST("getParagraphsByLanguageID")
    Call<ResponseBody> getParagraphsByLanguageID(@Field("Key") String key, @Field("language_id") String language_id);

    /**
     * Answers with the saved results of one user in one language; the user id is the UserID the
     * service gave that profile, as the tests read it back through getUserDetail.
     */
    @FormUrlEncoded
    @POST("getUserWiseTestResult")
    Call<ResponseBody> getUserWiseTestResult(@Field("Key") String key, @Field("user_id") String user_id, @Field("language_id") String language_id);

    /**
     * Eleven fields in a fixed order; speed, accuracy, duration and word counts travel as strings,
     * so the caller formats them before the call.
     */
    @FormUrlEncoded
    @POST("insertUserTestResult")
    Call<ResponseBody> insertUserTestResult(@Field("Key") String key, @Field("user_id") String user_id, @Field("language_id") String language_id, @Field("original_text") String original_text, @Field("typedtext") String typedtext, @Field("TypingSpeed") String TypingSpeed, @Field("Accuracy") String Accuracy, @Field("TestDuration") String TestDuration, @Field("TestMode") String TestMode, @Field("CorrectWords") String CorrectWords, @Field("WrongWords") String WrongWords);

    /**
     * Sends UserUniqueId with a lower-case d, while insertToLeaderboard sends UserUniqueID; the
     * service receives exactly these field names.
     */
    @FormUrlEncoded
    @POST("addEditUserDetail")
    Call<ResponseBody> addEditUserDetail(@Field("Key") String key, @Field("user_id") String user_id, @Field("UserUniqueId") String UserUniqueId, @Field("UserName") String UserName, @Field("CountryId") String CountryId);

    @FormUrlEncoded
    @POST("getVersionDetails")
    Call<ResponseBody> getVersionDetails(@Field("Key") String key, @Field("AppName") String AppName);

    @FormUrlEncoded
    @POST("getUserDetail")
    Call<ResponseBody> getUserDetail(@Field("Key") String key, @Field("UserUniqueId") String UserUniqueId);

    /**
     * Paging and the two practice flags go as strings, so a page number is passed as its decimal
     * text.
     */
    @FormUrlEncoded
    @POST("getParagraphListWithPagination")
    Call<ResponseBody> getParagraphListWithPagination(@Field("Key") String key, @Field("language_id") String language_id, @Field("PageNo") String PageNo, @Field("DifficultyLevel") String DifficultyLevel, @Field("IsSentencePractice") String IsSentencePractice, @Field("IsWord") String IsWord);

    @FormUrlEncoded
    @POST("getWordsByLanguageID")
    Call<ResponseBody> getWordsByLanguageID(@Field("Key") String key, @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("getSentencesByLanguageID")
    Call<ResponseBody> getSentencesByLanguageID(@Field("Key") String key, @Field("language_id") String language_id);

    @FormUrlEncoded
    @POST("insertAnalyticsDetail")
    Call<ResponseBody> insertAnalyticsDetail(@Field("Key") String key, @Field("language_id") String language_id, @Field("ScreenName") String ScreenName, @Field("Country") String Country, @Field("Device") String Device, @Field("OSVersion") String OSVersion, @Field("ParagraphID") String ParagraphID, @Field("IsHighlightOn") String IsHighlightOn, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("getEasyModeLeaderboard")
    Call<Bean_ApiResponse> getEasyModeLeaderboard(@Field("Key") String key);

    @FormUrlEncoded
    @POST("getMediumModeLeaderboard")
    Call<Bean_ApiResponse> getMediumModeLeaderboard(@Field("Key") String key);

    @FormUrlEncoded
    @POST("getHardModeLeaderboard")
    Call<Bean_ApiResponse> getHardModeLeaderboard(@Field("Key") String key);

    @FormUrlEncoded
    @POST("insertFeedback")
    Call<Bean_ApiResponse> insertFeedback(@Field("Key") String key, @Field("AppName") String AppName, @Field("AppVersion") String AppVersion, @Field("Platform") String Platform, @Field("Name") String Name, @Field("Mobile") String Mobile, @Field("Email") String Email, @Field("Message") String Message, @Field("Remarks") String Remarks);

    /**
     * The tests insert entries here with a mode string and read the rank back through the three
     * leaderboard calls.
     */
    @FormUrlEncoded
    @POST("insertToLeaderboard")
    Call<Bean_ApiResponse> insertToLeaderboard(@Field("Key") String key, @Field("UserUniqueID") String UserUniqueID, @Field("UserName") String UserName, @Field("Accuracy") String Accuracy, @Field("Speed") String Speed, @Field("WordCorrect") String WordCorrect, @Field("WordWrong") String WordWrong, @Field("TypingDate") String TypingDate, @Field("Mode") String Mode, @Field("CountryName") String CountryName);
}
