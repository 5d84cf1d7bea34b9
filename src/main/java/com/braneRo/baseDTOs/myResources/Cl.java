/*
 * Holds one code and description together with the clTableName it belongs to, using plain getters
 * and setters. DatabaseJobsTest seeds codes under two table names and expects a lookup by CARDS to
 * return only that table's codes.
 */
package com.braneRo.baseDTOs.myResources;

import com.braneRo.baseDTOs.abstractDTOs;

import java.util.Date;

public class Cl extends abstractDTOs
{
	private static final long serialVersionUID = 1L;

    private Long rowId;
    private Date createdDate;
    private String code;
    private String description;
    private String clTableName;
    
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
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getClTableName() {
		return clTableName;
	}
	public void setClTableName(String clTableName) {
		this.clTableName = clTableName;
	}
}
