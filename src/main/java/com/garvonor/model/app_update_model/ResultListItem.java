/*
 * Holds one app version record, which Gson maps from the PascalCase keys named in each
 * @SerializedName to camelCase fields. Platform version numbers sit beside database version
 * numbers, a maintenance value, a URL string and three date strings, all kept exactly as the JSON
 * gives them. Getters and setters only read and write the fields, and toString prints every field
 * in an order that differs from the declarations.
 */
package com.garvonor.model.app_update_model;

import com.google.gson.annotations.SerializedName;

public class ResultListItem{

	/**
	 * Typed as Object, so Gson fills it with whatever the JSON holds: a String, a Double for any
	 * number, a Boolean, a map for an object, a list for an array, or null.
	 */
	@SerializedName("AndroidRemarks")
	private Object androidRemarks;

	@SerializedName("AndroidVersion")
	private int androidVersion;

	@SerializedName("AndroidVersionSoft")
	private int androidVersionSoft;

	@SerializedName("AppName")
	private String appName;

	@SerializedName("AppNameSystem")
	private String appNameSystem;

	@SerializedName("AppVersionID")
	private int appVersionID;

	/**
	 * Created, CurrentDate and Modified are kept as raw strings. Nothing here parses them, so any
	 * format checks belong to the code that reads them.
	 */
	@SerializedName("Created")
	private String created;

	@SerializedName("CurrentDate")
	private String currentDate;

	/**
	 * For this and the other int fields, a missing key or a JSON null leaves the value at 0,
	 * because Gson does not assign null to a primitive. As a result, 0 can't be told apart from an
	 * absent value.
	 */
	@SerializedName("DBVersionClear")
	private int dBVersionClear;

	@SerializedName("DBVersionMaster")
	private int dBVersionMaster;

	/**
	 * Like androidRemarks, this is Object-typed, so callers need an instanceof check or toString
	 * before they treat it as text.
	 */
	@SerializedName("iPhoneRemarks")
	private Object iPhoneRemarks;

	@SerializedName("iPhoneVersion")
	private int iPhoneVersion;

	/**
	 * Unlike androidVersionSoft, which is an int, this field is an Object. A JSON number arrives
	 * as a Double, so 3 becomes 3.0 and equals against an Integer 3 is false; compare through
	 * Number.intValue instead.
	 */
	@SerializedName("iPhoneVersionSoft")
	private Object iPhoneVersionSoft;

	@SerializedName("Modified")
	private String modified;

	@SerializedName("Remarks")
	private String remarks;

	/**
	 * Gson binds this field through the annotation string. Renaming the field or its getURLForApp
	 * and setURLForApp accessors leaves the JSON mapping unchanged, but editing "URLForApp" breaks
	 * it.
	 */
	@SerializedName("URLForApp")
	private String uRLForApp;

	/**
	 * Stored as an int, not a boolean. The class gives no meaning to particular values, so callers
	 * decide how to read them.
	 */
	@SerializedName("UnderMaintenance")
	private int underMaintenance;

	@SerializedName("WindowsVersion")
	private int windowsVersion;

	public Object getAndroidRemarks(){
		return androidRemarks;
	}

	public int getAndroidVersion(){
		return androidVersion;
	}

	public int getAndroidVersionSoft(){
		return androidVersionSoft;
	}

	public String getAppName(){
		return appName;
	}

	public String getAppNameSystem(){
		return appNameSystem;
	}

	public int getAppVersionID(){
		return appVersionID;
	}

	public String getCreated(){
		return created;
	}

	public String getCurrentDate(){
		return currentDate;
	}

	public int getDBVersionClear(){
		return dBVersionClear;
	}

	public int getDBVersionMaster(){
		return dBVersionMaster;
	}

	public Object getIPhoneRemarks(){
		return iPhoneRemarks;
	}

	public int getIPhoneVersion(){
		return iPhoneVersion;
	}

	public Object getIPhoneVersionSoft(){
		return iPhoneVersionSoft;
	}

	public String getModified(){
		return modified;
	}

	public String getRemarks(){
		return remarks;
	}

	public String getURLForApp(){
		return uRLForApp;
	}

	public int getUnderMaintenance(){
		return underMaintenance;
	}

	public int getWindowsVersion(){
		return windowsVersion;
	}

	public void setAndroidRemarks(Object androidRemarks){
		this.androidRemarks = androidRemarks;
	}

	public void setAndroidVersion(int androidVersion){
		this.androidVersion = androidVersion;
	}

	public void setAndroidVersionSoft(int androidVersionSoft){
		this.androidVersionSoft = androidVersionSoft;
	}

	public void setAppName(String appName){
		this.appName = appName;
	}

	public void setAppNameSystem(String appNameSystem){
		this.appNameSystem = appNameSystem;
	}

	public void setAppVersionID(int appVersionID){
		this.appVersionID = appVersionID;
	}

	public void setCreated(String created){
		this.created = created;
	}

	public void setCurrentDate(String currentDate){
		this.currentDate = currentDate;
	}

	public void setDBVersionClear(int dBVersionClear){
		this.dBVersionClear = dBVersionClear;
	}

	public void setDBVersionMaster(int dBVersionMaster){
		this.dBVersionMaster = dBVersionMaster;
	}

	public void setIPhoneRemarks(Object iPhoneRemarks){
		this.iPhoneRemarks = iPhoneRemarks;
	}

	public void setIPhoneVersion(int iPhoneVersion){
		this.iPhoneVersion = iPhoneVersion;
	}

	public void setIPhoneVersionSoft(Object iPhoneVersionSoft){
		this.iPhoneVersionSoft = iPhoneVersionSoft;
	}

	public void setModified(String modified){
		this.modified = modified;
	}

	public void setRemarks(String remarks){
		this.remarks = remarks;
	}

	public void setURLForApp(String uRLForApp){
		this.uRLForApp = uRLForApp;
	}

	public void setUnderMaintenance(int underMaintenance){
		this.underMaintenance = underMaintenance;
	}

	public void setWindowsVersion(int windowsVersion){
		this.windowsVersion = windowsVersion;
	}

	@Override
 	public String toString(){
		return 
			"ResultListItem{" + 
			"dBVersionClear = '" + dBVersionClear + '\'' + 
			",modified = '" + modified + '\'' + 
			",dBVersionMaster = '" + dBVersionMaster + '\'' + 
			",underMaintenance = '" + underMaintenance + '\'' + 
			",iPhoneRemarks = '" + iPhoneRemarks + '\'' + 
			",appNameSystem = '" + appNameSystem + '\'' + 
			",appVersionID = '" + appVersionID + '\'' + 
			",androidVersion = '" + androidVersion + '\'' + 
			",appName = '" + appName + '\'' + 
			",created = '" + created + '\'' + 
			",uRLForApp = '" + uRLForApp + '\'' + 
			",windowsVersion = '" + windowsVersion + '\'' + 
			",iPhoneVersionSoft = '" + iPhoneVersionSoft + '\'' + 
			",androidVersionSoft = '" + androidVersionSoft + '\'' + 
			",remarks = '" + remarks + '\'' + 
			",androidRemarks = '" + androidRemarks + '\'' + 
			",iPhoneVersion = '" + iPhoneVersion + '\'' + 
			"}";
		}
}
