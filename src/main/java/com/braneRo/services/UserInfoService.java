/*
 * Declares finding, listing, updating and inserting User records.
 */
package com.braneRo.services;

import com.braneRo.baseDTOs.mySecurity.User;

public interface UserInfoService 
{	
	 User findUser(String user);
	 User[] getAllUsers();
	 User updateUser(User user);
	 User insertUser(User user);
}
