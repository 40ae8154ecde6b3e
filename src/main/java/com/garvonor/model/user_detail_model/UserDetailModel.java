/*
 * Gson target for the user-detail reply: IsResult plus a list of users, which is null when
 * ResultList is absent.
 */
package com.garvonor.model.user_detail_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDetailModel{

	@SerializedName("IsResult")
	private int isResult;

	@SerializedName("ResultList")
	private List<ResultListItem> resultList;

	public int getIsResult(){
		return isResult;
	}

	public List<ResultListItem> getResultList(){
		return resultList;
	}
}
