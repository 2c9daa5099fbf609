/*
 * Serializable snapshot of a user's study statistics: counts for reciting, breakthroughs,
 * knowledge, writing and reading, a recite score total, a beat percentage and an accuracy rate.
 * Every value is a String, so callers must parse before doing arithmetic, and this class does no
 * formatting.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class UserStudyDetail implements Serializable {
	private static final long serialVersionUID = -2811728772524058866L;
    private String reciteNumber;
    private String breakthroughNumber;
    private String knowledgeNumber;
    private String writNumber;
    private String reciteTotalScore;
    private String readNumber;
    /**
     * Kept as text; this class does not state whether it stores a percent sign or a fraction.
     */
    private String beatPercent;
    /**
     * Stored as given; nothing here relates it to the count fields.
     */
    private String accuracyrate;
    
	public String getAccuracyrate() {
		return accuracyrate;
	}
	public String getBeatPercent() {
		return beatPercent;
	}
	public String getBreakthroughNumber() {
		return breakthroughNumber;
	}
	public String getKnowledgeNumber() {
		return knowledgeNumber;
	}
	public String getReadNumber() {
		return readNumber;
	}
	public String getReciteNumber() {
		return reciteNumber;
	}
	public String getReciteTotalScore() {
		return reciteTotalScore;
	}
	public String getWritNumber() {
		return writNumber;
	}
	public void setAccuracyrate(String accuracyrate) {
		this.accuracyrate = accuracyrate;
	}
	public void setBeatPercent(String beatPercent) {
		this.beatPercent = beatPercent;
	}
	public void setBreakthroughNumber(String breakthroughNumber) {
		this.breakthroughNumber = breakthroughNumber;
	}
	public void setKnowledgeNumber(String knowledgeNumber) {
		this.knowledgeNumber = knowledgeNumber;
	}
	public void setReadNumber(String readNumber) {
		this.readNumber = readNumber;
	}
	public void setReciteNumber(String reciteNumber) {
		this.reciteNumber = reciteNumber;
	}
	public void setReciteTotalScore(String reciteTotalScore) {
		this.reciteTotalScore = reciteTotalScore;
	}
	public void setWritNumber(String writNumber) {
		this.writNumber = writNumber;
	}
    
}
