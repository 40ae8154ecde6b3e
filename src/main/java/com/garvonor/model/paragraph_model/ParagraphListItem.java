/*
 * Holds one paragraph record in a Serializable class, which Gson fills from the DifficultyLevel,
 * PODDate, Paragraph, ParagraphID and Title keys. isCurrentDate and isParaOfTheDay carry no
 * @SerializedName, so Gson binds them under their Java field names. They stay false unless the
 * JSON has those exact keys or the setters are called.
 */
package com.garvonor.model.paragraph_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParagraphListItem implements Serializable {

	@SerializedName("DifficultyLevel")
	private int difficultyLevel;

	/**
	 * The accessors for this field are isCurrentDate and setCurrentDate. toString leaves out both
	 * boolean flags.
	 */
	private boolean isCurrentDate;

	/**
	 * Kept as the raw PODDate string. Nothing in this class parses it or compares it with today.
	 */
	@SerializedName("PODDate")
	private String pODDate;

	/**
	 * Changed only through setParaOfTheDay or a matching JSON key. Nothing in this class derives
	 * it from pODDate.
	 */
	private boolean isParaOfTheDay = false;

	@SerializedName("Paragraph")
	private String paragraph;

	@SerializedName("ParagraphID")
	private int paragraphID;

	@SerializedName("Title")
	private String title;

	public int getDifficultyLevel(){
		return difficultyLevel;
	}

	public String getPODDate(){
		return pODDate;
	}

	public String getParagraph(){
		return paragraph;
	}

	public int getParagraphID(){
		return paragraphID;
	}

	public String getTitle(){
		return title;
	}

	public boolean isCurrentDate() {
		return isCurrentDate;
	}

	public boolean isParaOfTheDay() {
		return isParaOfTheDay;
	}

	public void setCurrentDate(boolean currentDate) {
		isCurrentDate = currentDate;
	}

	public void setDifficultyLevel(int difficultyLevel){
		this.difficultyLevel = difficultyLevel;
	}

	public void setPODDate(String pODDate){
		this.pODDate = pODDate;
	}

	public void setParaOfTheDay(boolean paraOfTheDay) {
		isParaOfTheDay = paraOfTheDay;
	}

	public void setParagraph(String paragraph){
		this.paragraph = paragraph;
	}

	public void setParagraphID(int paragraphID){
		this.paragraphID = paragraphID;
	}

	public void setTitle(String title){
		this.title = title;
	}

	@Override
 	public String toString(){
		return 
			"ParagraphListItem{" + 
			"paragraphID = '" + paragraphID + '\'' + 
			",title = '" + title + '\'' + 
			",difficultyLevel = '" + difficultyLevel + '\'' + 
			",pODDate = '" + pODDate + '\'' + 
			",paragraph = '" + paragraph + '\'' + 
			"}";
		}
}
