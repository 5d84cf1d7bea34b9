/*
 * Holds who the signed-in user is: names, a role set used for permission checks, and the primary
 * business unit, segment, hierarchy and domain ids. The name-based constructor fills only the two
 * names; the no-argument one leaves userName null, which isAnonymous reports. Role checks use the
 * roles set, which is separate from the primaryRoles array and not kept in step with it.
 */
package com.braneRo.services;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class UserCredential implements Serializable
{
	private static final long serialVersionUID = 1L;
    private String userName;
    private String displayName;
    private String[] primaryRoles;
    private String primaryBu;
    private Long primaryBuRowId; 
    private String primarySegment;
    private Long buHierarchyId;  
    private String buHierarchyName;
    private Long domainSegmentId;
    /**
     * Creates a UserCredential of the specified user name and display name.
     */
    public UserCredential(String userName, String displayName) 
    { 
    	this.userName = userName;
    	this.displayName = displayName;
    }

    /**
     * Creates an anonymous UserCredential.
     */
    public UserCredential()  
    {
      
    }

    /**
     * Returns whether this is an anonymous user.
     */
    public boolean isAnonymous()    
    {
    	// An empty string does not count as anonymous; only null does.
    	return userName == null;
    }

    /**
     * Returns whether the user is granted the specified role.
     */
    public boolean hasRole(String role)   
    {
    	// Exact, case-sensitive match against the set; after setRoles(null) this throws
    	// NullPointerException.
    	return roles.contains(role);
    }

    /**
     * Adds a role for the user.
     * It is used with #hasRole to tell what roles a user has.
     */
    public void addRole(String role)  
    {
    	// Adding the same role twice leaves one entry, since roles is a set.
    	roles.add(role);
    }
    
    
    public String getUserName()
    {
        return userName;
    }    
    public void setUserName(final String userName)
    {
        this.userName = userName;
    }
    
    public String getDisplayName() 
    {
        return displayName;
    }
    
    public void setDisplayName(final String displayName)
    {
        this.displayName = displayName;
    }
    
    public String[] getPrimaryRoles()
    {
        // Returns the stored array itself, so changes made through it show in this object.
        return primaryRoles;
    }
    
    public void setPrimaryRoles(final String[] primaryRoles)
    {
        this.primaryRoles = primaryRoles;
    }
    
    public String getPrimaryBu()
    {
        return primaryBu;
    }
    
    public void setPrimaryBu(String primaryBu)
    {
        this.primaryBu = primaryBu;
    }
    
    public String getPrimarySegment()
    {
        return primarySegment;
    }   
    
    public void setPrimarySegment(final String primarySegment) 
    {
        this.primarySegment = primarySegment;
    }
    
    public Long getPrimaryBuRowId()
    {
        return primaryBuRowId;
    }
    
    public void setPrimaryBuRowId(final Long primaryBuRowId)
    {
        this.primaryBuRowId = primaryBuRowId;
    }   
    
    public Long getBuHierarchyId()
    {
        return buHierarchyId;
    }
    
    public void setBuHierarchyId(final Long buHierarchyId)
    {
        this.buHierarchyId = buHierarchyId;
    }
    
    public String getBuHierarchyName() 
    {
        return buHierarchyName;
    }
    
    public void setBuHierarchyName(final String buHierarchyName)
    {
        this.buHierarchyName = buHierarchyName;
    }
    
    public Long getDomainSegmentId()
    {
        return domainSegmentId;
    }

    public void setDomainSegmentId(final Long domainSegmentId) 
    {
        this.domainSegmentId = domainSegmentId;
    }
    
    /**
     * Initialised at its declaration, which runs before either constructor body, so hasRole and
     * addRole work on a new instance even though the field is declared last.
     */
    Set<String> roles = new HashSet<String>();

    /**
     * Returns the roles
     */

    public Set<String> getRoles()  
    {
    	// Returns the live set, so any change made through it is what hasRole sees.
    	return roles;
    }

    /**
     * Sets the roles
     */
    public void setRoles(Set<String> roles) 
    { 
    	// Keeps the given set itself rather than a copy.
    	this.roles = roles;
    }
}
