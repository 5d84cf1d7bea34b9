package com.braneRo.internal;

import java.io.IOException;
import java.util.Properties;

public class MyPkgConfigData 
{
	private static String myEnvironment;
	static MyPkgConfigData configData;      

	static
	{
		try
		{
			configData = new MyPkgConfigData();
			Properties props = new Properties();
			props.load(MyPkgConfigData.class.getClassLoader().getResourceAsStream("myConfig.properties"));
			myEnvironment = props.getProperty("MyEnvironment");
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
	
	
}
