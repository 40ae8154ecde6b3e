/*
 * One user from the user-detail reply; UserID and CountryID are read as JSON numbers and stay 0
 * when missing.
 */
package com.garvonor.model.user_detail_model;

import com.google.gson.annotations.SerializedName;

public class ResultListItem{

	@SerializedName("UserID")
	private int userId;

	@SerializedName("UserName")
	private String userName;

	@SerializedName("CountryID")
	private int countryId;

	public int getUserId(){
		return userId;
	}

	public String getUserName(){
		return userName;
	}

	public int getCountryId(){
		return countryId;
	}
}
