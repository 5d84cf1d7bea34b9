/*
 * Holds one schema record as a mutable, serializable bean: row id, creation date, creator, name
 * and description. Values are set and read through plain accessors with no validation, so every
 * field starts as null.
 */
package com.braneRo.baseDTOs.myResources;

import com.braneRo.baseDTOs.abstractDTOs;

import java.util.Date;

public class ClSchems extends abstractDTOs implements Comparable<ClSchems>
{
	private static final long serialVersionUID = 1L;

    private Long rowId;
    private Date createdDate;
    private String createdBy;
    private String schemName;
    private String schemDesc;
    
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

	public String getSchemName() {
		return schemName;
	}

	public void setSchemName(String schemName) {
		this.schemName = schemName;
	}

	public String getSchemDesc() {
		return schemDesc;
	}

	public void setSchemDesc(String schemDesc) {
		this.schemDesc = schemDesc;
	}

	/**
	 * Returns 0 whatever the argument, so sorting or sorted sets treat any two records as equal.
	 */
	@Override
	public int compareTo(ClSchems arg0) {
		return 0;
	}
}
