/*
 * Response wrapper that Gson fills from IsResult, Message and ResultList, with the last parsed
 * into CountryListItem objects. Unlike AppUpdateModel and ParagraphModel, it declares the concrete
 * ArrayList type for the list.
 */
package com.garvonor.model.country_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CountryListModel{

	@SerializedName("IsResult")
	private int isResult;

	@SerializedName("Message")
	private String message;

	/**
	 * Because the declared type is ArrayList, Gson builds an ArrayList here. An absent ResultList
	 * key leaves this null, while an empty JSON array gives an empty list.
	 */
	@SerializedName("ResultList")
	private ArrayList<CountryListItem> resultList;

	public int getIsResult(){
		return isResult;
	}

	public String getMessage(){
		return message;
	}

	public ArrayList<CountryListItem> getResultList(){
		return resultList;
	}

	public void setIsResult(int isResult){
		this.isResult = isResult;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setResultList(ArrayList<CountryListItem> resultList){
		this.resultList = resultList;
	}

	@Override
 	public String toString(){
		return 
			"CountryListModel{" + 
			"isResult = '" + isResult + '\'' + 
			",resultList = '" + resultList + '\'' + 
			",message = '" + message + '\'' + 
			"}";
		}
}
