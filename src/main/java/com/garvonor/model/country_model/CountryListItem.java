/*
 * Holds one country record, which Gson maps from the CountryID, CountryName, CountryFlagPath,
 * Created, Modified and Remarks keys. The getters and setters pass the values through without any
 * conversion.
 */
package com.garvonor.model.country_model;

import com.google.gson.annotations.SerializedName;

public class CountryListItem{

	/**
	 * Kept as the raw string from the JSON. Nothing in this class resolves it to a file or a URL.
	 */
	@SerializedName("CountryFlagPath")
	private String countryFlagPath;

	/**
	 * A missing or null CountryID leaves this at 0, because Gson does not assign null to a
	 * primitive field.
	 */
	@SerializedName("CountryID")
	private int countryID;

	@SerializedName("CountryName")
	private String countryName;

	@SerializedName("Created")
	private String created;

	@SerializedName("Modified")
	private String modified;

	/**
	 * Object-typed, so Gson fills it with a String, a Double, a map, a list or null, depending on
	 * the JSON value.
	 */
	@SerializedName("Remarks")
	private Object remarks;

	public String getCountryFlagPath(){
		return countryFlagPath;
	}

	public int getCountryID(){
		return countryID;
	}

	public String getCountryName(){
		return countryName;
	}

	public String getCreated(){
		return created;
	}

	public String getModified(){
		return modified;
	}

	public Object getRemarks(){
		return remarks;
	}

	public void setCountryFlagPath(String countryFlagPath){
		this.countryFlagPath = countryFlagPath;
	}

	public void setCountryID(int countryID){
		this.countryID = countryID;
	}

	public void setCountryName(String countryName){
		this.countryName = countryName;
	}

	public void setCreated(String created){
		this.created = created;
	}

	public void setModified(String modified){
		this.modified = modified;
	}

	public void setRemarks(Object remarks){
		this.remarks = remarks;
	}

	@Override
 	public String toString(){
		return 
			"CountryListItem{" + 
			"countryID = '" + countryID + '\'' + 
			",countryFlagPath = '" + countryFlagPath + '\'' + 
			",modified = '" + modified + '\'' + 
			",countryName = '" + countryName + '\'' + 
			",remarks = '" + remarks + '\'' + 
			",created = '" + created + '\'' + 
			"}";
		}
}
