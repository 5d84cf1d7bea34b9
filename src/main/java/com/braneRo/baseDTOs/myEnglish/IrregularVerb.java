/*
 * Holds one irregular verb row, its forms, translation and row metadata, as plain fields behind
 * paired getters and setters that neither check nor change what they get. DatabaseJobsTest reads
 * these objects back from IrregularVerbImpl. Its seed rows fill only the base form, the two past
 * forms and the translation, so the other fields can come back null.
 */
package com.braneRo.baseDTOs.myEnglish;

import com.braneRo.baseDTOs.abstractDTOs;

import java.util.Date;

public class IrregularVerb extends abstractDTOs
{
	private static final long serialVersionUID = 1L;

    /**
     * Null until a row has been read or stored, because the class itself never assigns it.
     */
    private Long rowId;
    private Date createdDate;
    private String createdBy;
    private String baseForm;
    private String pastSimple;
    private String pastParticiple;
    private String translation;
    private String rdPersonSingular;
    private String presentParticipleGerund;
    
	public Long getRowId() {
		return rowId;
	}
	public void setRowId(Long rowId) {
		this.rowId = rowId;
	}
	/**
	 * Returns the stored Date object itself, not a copy, so a caller that changes it changes this
	 * object too.
	 */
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
	public String getBaseForm() {
		return baseForm;
	}
	public void setBaseForm(String baseForm) {
		this.baseForm = baseForm;
	}
	public String getPastSimple() {
		return pastSimple;
	}
	public void setPastSimple(String pastSimple) {
		this.pastSimple = pastSimple;
	}
	public String getPastParticiple() {
		return pastParticiple;
	}
	public void setPastParticiple(String pastParticiple) {
		this.pastParticiple = pastParticiple;
	}
	public String getTranslation() {
		return translation;
	}
	public void setTranslation(String translation) {
		this.translation = translation;
	}
	public String getRdPersonSingular() {
		return rdPersonSingular;
	}
	public void setRdPersonSingular(String rdPersonSingular) {
		this.rdPersonSingular = rdPersonSingular;
	}
	public String getPresentParticipleGerund() {
		return presentParticipleGerund;
	}
	public void setPresentParticipleGerund(String presentParticipleGerund) {
		this.presentParticipleGerund = presentParticipleGerund;
	}
}
