/*
 * Response wrapper that Gson fills from the IsResult, Message and ResultList JSON keys, with
 * ResultList parsed into ResultListItem objects. The class only stores values and prints them
 * through toString.
 */
package com.garvonor.model.app_update_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppUpdateModel{

	@SerializedName("IsResult")
	private int isResult;

	@SerializedName("Message")
	private String message;

	/**
	 * If the JSON has no ResultList key, Gson leaves this null. Callers of getResultList must
	 * handle null as well as an empty list.
	 */
	@SerializedName("ResultList")
	private List<ResultListItem> resultList;

	public int getIsResult(){
		return isResult;
	}

	public String getMessage(){
		return message;
	}

	public List<ResultListItem> getResultList(){
		return resultList;
	}

	public void setIsResult(int isResult){
		this.isResult = isResult;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setResultList(List<ResultListItem> resultList){
		this.resultList = resultList;
	}

	@Override
 	public String toString(){
		return 
			"AppUpdateModel{" + 
			"isResult = '" + isResult + '\'' + 
			",resultList = '" + resultList + '\'' + 
			",message = '" + message + '\'' + 
			"}";
		}
}
