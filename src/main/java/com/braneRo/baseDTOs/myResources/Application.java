/*
 * Holds one application record as a mutable, serializable bean: a row id, name, description, type
 * id and creation date. Each field is read and written through a plain getter and setter with no
 * checks, so any field may be null. It inherits serializability through abstractDTOs and keeps its
 * own serialVersionUID.
 */
package com.braneRo.baseDTOs.myResources;

import com.braneRo.baseDTOs.abstractDTOs;

import java.util.Date;

public class Application extends abstractDTOs implements Comparable<Application>
{
	private static final long serialVersionUID = 1L;

    private Long rowId;
    private String applName;
    private String applDescription;
    private String typeOfApplId;
    private Date createdDate;
    
	public Long getRowId() {
		return rowId;
	}

	public void setRowId(Long rowId) {
		this.rowId = rowId;
	}

	public String getApplName() {
		return applName;
	}

	public void setApplName(String applName) {
		this.applName = applName;
	}

	public String getApplDescription() {
		return applDescription;
	}

	public void setApplDescription(String applDescription) {
		this.applDescription = applDescription;
	}

	public String getTypeOfApplId() {
		return typeOfApplId;
	}

	public void setTypeOfApplId(String typeOfApplId) {
		this.typeOfApplId = typeOfApplId;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	/**
	 * Returns 0 for every argument, so sorted collections treat all records as equal.
	 */
	@Override
	public int compareTo(Application arg0) {
		return 0;
	}
}
