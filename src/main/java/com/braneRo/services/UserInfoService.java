package com.braneRo.services;

import com.braneRo.baseDTOs.mySecurity.User;

public interface UserInfoService 
{	
	 User findUser(String uSer);
	 User[] getAllUsers();
	 User updateUser(User uSer);
	 User insertUser(User uSer);
}
