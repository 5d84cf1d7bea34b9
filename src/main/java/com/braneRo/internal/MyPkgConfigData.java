/*
 * Reads myConfig.properties from the classpath once, when the class is first initialised, and
 * exposes the environment name and two sets of database credentials through static getters.
 * MyPkgHelper uses these values to choose a database and log in; a key absent from the file leaves
 * its getter returning null.
 */
package com.braneRo.internal;

import java.io.IOException;
import java.util.Properties;

public class MyPkgConfigData 
{
	private static String myEnvironment;
	private static String dbUser;
	private static String dbPassword;
	private static String sqlServerUser;
	private static String sqlServerPassword;
	static MyPkgConfigData configData;      

	static
	{
		try
		{
			configData = new MyPkgConfigData();
			Properties props = new Properties();
			// If the resource is missing, getResourceAsStream yields null and load throws
			// NullPointerException, which the second catch takes; every value then stays null.
			props.load(MyPkgConfigData.class.getClassLoader().getResourceAsStream("myConfig.properties"));
			myEnvironment = props.getProperty("MyEnvironment");
			dbUser = props.getProperty("MyDbUser");
			dbPassword = props.getProperty("MyDbPassword");
			sqlServerUser = props.getProperty("MySqlServerUser");
			sqlServerPassword = props.getProperty("MySqlServerPassword");
		}
		catch(IOException ex)        //Catch the IO exception from the config file  
		{

			ex.printStackTrace();
		}
		catch (Exception e) 
		{
			configData = null;
		}
	}
	

	public static String getEnvironment()
	{
		return myEnvironment;
	}

	public static String getDbUser()
	{
		return dbUser;
	}

	public static String getDbPassword()
	{
		return dbPassword;
	}

	public static String getSqlServerUser()
	{
		return sqlServerUser;
	}

	public static String getSqlServerPassword()
	{
		return sqlServerPassword;
	}
	
	
}
