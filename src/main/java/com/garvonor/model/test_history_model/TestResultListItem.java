/*
 * Gson fills one entry of the saved-results reply by its JSON names; speed, accuracy and the
 * creation time stay strings, and any other JSON fields are ignored.
 */
package com.garvonor.model.test_history_model;

import com.google.gson.annotations.SerializedName;

/**
 * One saved test result of the 1994 reply.
 */
public class TestResultListItem{

	@SerializedName("original_text")
	private String originalText;

	@SerializedName("TypingSpeed")
	private String typingSpeed;

	@SerializedName("Accuracy")
	private String accuracy;

	@SerializedName("Created")
	private String created;

	public String getOriginalText(){
		return originalText;
	}

	public String getTypingSpeed(){
		return typingSpeed;
	}

	public String getAccuracy(){
		return accuracy;
	}

	public String getCreated(){
		return created;
	}
}
