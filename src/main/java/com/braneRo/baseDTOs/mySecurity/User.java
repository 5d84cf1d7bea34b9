/*
 * Holds one account's login, password, personal and row fields as plain values, with getters and
 * setters that neither check nor copy them. DatabaseJobsTest inserts one through UsersImpl, reads
 * it back by user name, changes the email and birthday and updates it, so these fields travel both
 * ways between this class and the users table.
 */
package com.braneRo.baseDTOs.mySecurity;

import com.braneRo.baseDTOs.abstractDTOs;

import java.util.Date;

public class User extends abstractDTOs
{
	private static final long serialVersionUID = 1L;

    private Long rowId;
    private Date createdDate;
    private String createdBy;
    /**
     * The tests expect insertUser and updateUser to return false when this holds 101 characters.
     */
    private String domain;
    private String userName;
    private String password;
    private String prevPassword;
    private String lastName;
    private String firstName;
    private String fullName;
    private String country;
    /**
     * Typed as java.util.Date, so it also accepts a java.sql.Date. The tests set one and expect
     * the value read back to print as yyyy-mm-dd.
     */
    private Date birthday;
    private String bio;
    private String bu;
    private String email;
    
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
	public String getDomain() {
		return domain;
	}
	public void setDomain(String domain) {
		this.domain = domain;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getPrevPassword() {
		return prevPassword;
	}
	public void setPrevPassword(String prevPassword) {
		this.prevPassword = prevPassword;
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public String getFullName() {
		return fullName;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public Date getBirthday() {
		return birthday;
	}
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}
	public String getBio() {
		return bio;
	}
	public void setBio(String bio) {
		this.bio = bio;
	}
	public String getBu() {
		return bu;
	}
	public void setBu(String bu) {
		this.bu = bu;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
}
