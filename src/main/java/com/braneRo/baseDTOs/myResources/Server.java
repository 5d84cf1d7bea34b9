/*
 * Holds one server record as a mutable, serializable bean: row id, name, IP, domain, operating
 * system, creation date, and an account name with its password. Every accessor stores or returns
 * its value unchanged, with no checks.
 */
package com.braneRo.baseDTOs.myResources;

import com.braneRo.baseDTOs.abstractDTOs;

import java.util.Date;

public class Server extends abstractDTOs implements Comparable<Server>
{
	private static final long serialVersionUID = 1L;

    private Long rowId;
    private String serverName;
    /**
     * Stored as free text; nothing here checks that it is a valid address.
     */
    private String servIp;
    private String servDomain;
    private String servOperatingSystem;
    private Date createdDate;
    private String serverAccount;
    /**
     * Not transient, so it is part of the serialized form like every other field.
     */
    private String serverPass;
    
	public Long getRowId() {
		return rowId;
	}
	public void setRowId(Long rowId) {
		this.rowId = rowId;
	}
	public String getServerName() {
		return serverName;
	}
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	public String getServIp() {
		return servIp;
	}
	public void setServIp(String servIp) {
		this.servIp = servIp;
	}
	public String getServDomain() {
		return servDomain;
	}
	public void setServDomain(String servDomain) {
		this.servDomain = servDomain;
	}
	public String getServOperatingSystem() {
		return servOperatingSystem;
	}
	public void setServOperatingSystem(String servOperatingSystem) {
		this.servOperatingSystem = servOperatingSystem;
	}
	public Date getCreatedDate() {
		return createdDate;
	}
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
	public String getServerAccount() {
		return serverAccount;
	}
	public void setServerAccount(String serverAccount) {
		this.serverAccount = serverAccount;
	}
	public String getServerPass() {
		return serverPass;
	}
	public void setServerPass(String serverPass) {
		this.serverPass = serverPass;
	}
	/**
	 * Returns 0 for every argument, so all servers rank as equal when sorted.
	 */
	@Override
	public int compareTo(Server arg0) {
		return 0;
	}
}
