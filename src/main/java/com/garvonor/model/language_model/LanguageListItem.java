/*
 * Holds one language record, which Gson maps from the KeyboardJson, Alphabets, LanguageID and Name
 * keys. Because it implements Serializable, instances can go wherever Java serialization is
 * required.
 */
package com.garvonor.model.language_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LanguageListItem implements Serializable {

	/**
	 * Holds the KeyboardJson value as one unparsed string. toString leaves this field out.
	 */
	@SerializedName("KeyboardJson")
	private String KeyboardJson;

	@SerializedName("Alphabets")
	private String alphabets;

	/**
	 * A missing or null LanguageID stays 0, because Gson skips null for primitive fields.
	 */
	@SerializedName("LanguageID")
	private int languageID;

	@SerializedName("Name")
	private String name;

	public String getAlphabets(){
		return alphabets;
	}

	public String getKeyboardJson() {
		return KeyboardJson;
	}

	public int getLanguageID(){
		return languageID;
	}

	public String getName(){
		return name;
	}

	public void setAlphabets(String alphabets){
		this.alphabets = alphabets;
	}

	public void setKeyboardJson(String keyboardJson) {
		KeyboardJson = keyboardJson;
	}

	public void setLanguageID(int languageID){
		this.languageID = languageID;
	}

	public void setName(String name){
		this.name = name;
	}

	@Override
 	public String toString(){
		return 
			"CountryListItem{" + 
			"alphabets = '" + alphabets + '\'' + 
			",languageID = '" + languageID + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
