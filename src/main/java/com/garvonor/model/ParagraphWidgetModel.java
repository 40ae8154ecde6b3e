/*
 * Mutable holder that pairs a word with a start and an end index. The setters store any values
 * unchecked, so keeping start at or below end is up to the callers.
 */
package com.garvonor.model;

public class ParagraphWidgetModel {

    int startIndex;
    int endIndex;
    String word;

    public int get_endIndex() {
        return endIndex;
    }

    public int get_startIndex() {
        return startIndex;
    }

    public String get_word() {
        return word;
    }

    public void set_endIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public void set_startIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void set_word(String word) {
        this.word = word;
    }
}
