/*
 * Carries one vocabulary entry (a word with its translation, unit, word type and row metadata)
 * through plain getters and setters that keep whatever they are given, null included. In
 * DatabaseJobsTest the same object is saved, found by word and saved again after a change.
 */
package com.braneRo.baseDTOs.myEnglish;

import com.braneRo.baseDTOs.abstractDTOs;

import java.util.Date;

public class Vocabulary extends abstractDTOs
{
	private static final long serialVersionUID = 1L;

    /**
     * The tests expect a save with this still null to add a row, and a save of an object found by
     * search to update that row in place.
     */
    private Long rowId;
    private Date createdDate;
    private String createdBy;
    private String word;
    private String translation;
    private String unit;
    private String whereIn;
    private String wordType;
    
	public Long getRowId() {
		return rowId;
	}
	public void setRowId(Long rowId) {
		this.rowId = rowId;
	}
	public Date getCreatedDate() {
		return createdDate;
	}
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
	public String getCreatedBy() {
		return createdBy;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public String getWord() {
		return word;
	}
	public void setWord(String word) {
		this.word = word;
	}
	public String getTranslation() {
		return translation;
	}
	public void setTranslation(String translation) {
		this.translation = translation;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public String getWhereIn() {
		return whereIn;
	}
	public void setWhereIn(String whereIn) {
		this.whereIn = whereIn;
	}
	public String getWordType() {
		return wordType;
	}
	public void setWordType(String wordType) {
		this.wordType = wordType;
	}
}
