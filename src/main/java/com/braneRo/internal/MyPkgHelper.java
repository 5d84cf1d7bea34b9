/*
 * Opens JDBC connections to three databases and closes query resources. Credentials come from
 * MyPkgConfigData. For the resources and security databases, the configured environment chooses
 * between a local PostgreSQL server (when it equals HOME, ignoring case) and a SQL Server host.
 * Each connection method logs failures and returns null instead of throwing, so callers must check
 * for null and later release the connection, for example through close.
 */
package com.braneRo.internal;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.sql.DataSource;

public class MyPkgHelper 
{
	private static Logger log = Logger.getLogger(MyPkgHelper.class.getName());
	
	public static final String FONT = "c:/windows/fonts/arialbd.ttf";
	
	public static Connection myEnglishConn() 
 	{		
 		 try 
 		 {
	    		Class.forName("org.postgresql.Driver");
	    		// Always targets the local PostgreSQL database, whatever the environment setting
	    		// says.
	    		return DriverManager.getConnection("jdbc:postgresql://localhost:5432/MyEnglishDB", MyPkgConfigData.getDbUser(), MyPkgConfigData.getDbPassword());
		} 
 		catch (SQLException e) 
		{ 		    			    
		    	log.severe(e.toString()); 	    				    		
		    	return null;
		}
	     catch (Exception e) 
	      {    
		    	
				log.severe(e.toString());		
				return null;
		      }
	}
	
	public static Connection myResourceConn()
	{
		try
		{
			Connection connRes;
			// A null environment, as when the config file failed to load, throws
			// NullPointerException here; the generic catch logs it and null is returned.
			if(MyPkgConfigData.getEnvironment().equalsIgnoreCase("HOME"))
			{
	    		Class.forName("org.postgresql.Driver");
	    		connRes = DriverManager.getConnection("jdbc:postgresql://localhost:5432/MyResources", MyPkgConfigData.getDbUser(), MyPkgConfigData.getDbPassword());
			}
			else
			{
				 Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver"); 
	    		 connRes = DriverManager.getConnection("jdbc:sqlserver://db-host.example:1433;databaseName=MyResources", MyPkgConfigData.getSqlServerUser(), MyPkgConfigData.getSqlServerPassword());
			}	
	    		return connRes;
		} 
	     catch (SQLException e) 
	     { 		    			    
		    	log.severe(e.toString()); 	    				    		
		    	return null;
		  }
		  catch (Exception e) 
		  {    
				log.severe(e.toString());		
				return null;
		  }
	}
	
	public static Connection mySecurityConn()
	{
		try
		{
			Class.forName("org.postgresql.Driver");
			InitialContext ic = new InitialContext();
			// Any failure on this JNDI path, including the lookup itself, lands in the catch below
			// and triggers the direct connection instead.
			DataSource ds = (DataSource)ic.lookup( "java:/comp/env/jdbc/MySecurity_Ref" );
			Connection con = ds.getConnection();
	        con.setAutoCommit(true);    
	        return con;
		} 
	     catch (Exception e) 
	     { 	
	    		e.printStackTrace();  
	    	
	    		// Fall back to a direct connection when the JNDI data source is unavailable
	    		try
	    		{
	    			Connection connSec;
	    			// Same HOME test as myResourceConn, but pointing at the security database.
	    			if(MyPkgConfigData.getEnvironment().equalsIgnoreCase("HOME"))
	    			{
	    				Class.forName("org.postgresql.Driver");
	    	    		connSec = DriverManager.getConnection("jdbc:postgresql://localhost:5432/MySecurity", MyPkgConfigData.getDbUser(), MyPkgConfigData.getDbPassword());
	    			}
	    			else
	    			{
	        			 Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver"); 
	        			  connSec = DriverManager.getConnection("jdbc:sqlserver://db-host.example:1433;databaseName=MySecurity", MyPkgConfigData.getSqlServerUser(), MyPkgConfigData.getSqlServerPassword());
	    			}	    			    		
	        		return connSec;
	    		}
	    		catch(SQLException ex)
	    		{
	    			log.severe(ex.toString());
	    			return null;
	    		}
	    		catch (Exception ex) 
	  		  	{    
	  				log.severe(ex.toString());		
	  				return null;
	  		  	}	    					    		
		  }		  
	}
	
	// Closes what a query opened, on its error path as well
	public static void close(AutoCloseable... resources)
	{
		// Closes in argument order and skips nulls; a failing close is logged and the loop moves
		// on, so one error does not leave later resources open. Pass a result set before its
		// statement and connection.
		for(AutoCloseable res : resources)
		{
			try
			{
				if(res!=null) res.close();
			}
			catch (Exception e)
			{
				log.severe(e.toString());
			}
		}
	}
	
	public static final String[] MOVIES = 
		{
			"Cp1253",
	        "Brides (Greece)",
	     	"Test",
	        "Νύφες"
		};
}
