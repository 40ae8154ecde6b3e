/*
 * Response wrapper that Gson fills from IsResult, Message and ResultList, with the last parsed
 * into an ArrayList of LanguageListItem. toString prints each item through that item's own
 * toString.
 */
package com.garvonor.model.language_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LanguageModel{

	@SerializedName("IsResult")
	private int isResult;

	@SerializedName("Message")
	private String message;

	/**
	 * This is null when the response has no ResultList key, so check it before iterating. An empty
	 * JSON array gives an empty list instead.
	 */
	@SerializedName("ResultList")
	private ArrayList<LanguageListItem> resultList;

	public int getIsResult(){
		return isResult;
	}

	public String getMessage(){
		return message;
	}

	public ArrayList<LanguageListItem> getResultList(){
		return resultList;
	}

	public void setIsResult(int isResult){
		this.isResult = isResult;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setResultList(ArrayList<LanguageListItem> resultList){
		this.resultList = resultList;
	}

	@Override
 	public String toString(){
		return 
			"LanguageModel{" + 
			"isResult = '" + isResult + '\'' + 
			",resultList = '" + resultList + '\'' + 
			",message = '" + message + '\'' + 
			"}";
		}
}
