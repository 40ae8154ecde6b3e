/*
 * Gson target for a reply carrying a result flag and a message; IsResult stays 0 when absent.
 */
package com.garvonor.model.user_add_model;

import com.google.gson.annotations.SerializedName;

public class UserAddModel{

	@SerializedName("IsResult")
	private int isResult;

	@SerializedName("Message")
	private String message;

	public int getIsResult(){
		return isResult;
	}

	public String getMessage(){
		return message;
	}
}
