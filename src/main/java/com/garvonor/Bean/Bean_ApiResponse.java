/*
 * Gson target for replies carrying IsResult and ResultList; a field missing from the JSON stays 0
 * or null, so callers check that IsResult equals 1 before reading the list.
 */
package com.garvonor.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper of the leaderboard, feedback and leaderboard-insert replies.
 */
public class Bean_ApiResponse {

    @SerializedName("IsResult")
    private int isResult;

    @SerializedName("ResultList")
    private List<Bean_UserRankScoreBoardList> resultList;

    public int getIsResult() {
        return isResult;
    }

    public List<Bean_UserRankScoreBoardList> getResultList() {
        return resultList;
    }
}
