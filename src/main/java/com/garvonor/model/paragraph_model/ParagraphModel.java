/*
 * Response wrapper that Gson fills from IsResult, Message and ResultList. The list is declared as
 * List of ParagraphListItem, so Gson supplies its default ArrayList.
 */
package com.garvonor.model.paragraph_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParagraphModel{

	@SerializedName("IsResult")
	private int isResult;

	@SerializedName("Message")
	private String message;

	/**
	 * Left null when ResultList is absent, while an empty JSON array yields an empty list. Callers
	 * must handle both cases before iterating.
	 */
	@SerializedName("ResultList")
	private List<ParagraphListItem> resultList;

	public int getIsResult(){
		return isResult;
	}

	public String getMessage(){
		return message;
	}

	public List<ParagraphListItem> getResultList(){
		return resultList;
	}

	public void setIsResult(int isResult){
		this.isResult = isResult;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setResultList(List<ParagraphListItem> resultList){
		this.resultList = resultList;
	}

	@Override
 	public String toString(){
		return 
			"ParagraphModel{" + 
			"isResult = '" + isResult + '\'' + 
			",resultList = '" + resultList + '\'' + 
			",message = '" + message + '\'' + 
			"}";
		}
}
