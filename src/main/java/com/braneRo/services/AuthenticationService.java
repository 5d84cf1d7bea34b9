package com.braneRo.services;

/**
 * This is a contract only. How a login persists between requests, and what logout clears, depends
 * on the implementation.
 */
public interface AuthenticationService 
{
	 /**
     * Authenticates the user.
     *
     * @param userName:  user name
     * @param password : password
     * @return true if the user is authenticated, otherwise false.
     */
	 boolean login(String userName, String password);

	 /**
	  * Called to  un-authenticate the user.
	  */
    void logout();

    /**
     * Returns the {@link UserCredential} which is the roles, the primary Business Unit and segment of the user.
     *
     * @return the UserCredential of the current user
     */
    UserCredential getUserCredential();
}
