/*
 * Signs users on and off and changes passwords through an ESB client that is created once per ZK
 * session and stored under the session attribute esb. Each public method logs its call and fetches
 * that client. It passes ServiceError through unchanged and wraps any other exception in a
 * ServiceError with code 0 and the original message. EsbServiseCall reads the same attribute, so
 * makeSyncReq finds a client only after one of these methods has run in that session.
 */
package com.braneRo.services;

import java.util.logging.Logger;

import org.zkoss.zk.ui.Session;
import org.zkoss.zk.ui.Sessions;

import unnamed.Channel;
import unnamed.ClientInfo;
import unnamed.ESBClientFactory;
import unnamed.IESBClient;
import unnamed.LanguageEnum;
import unnamed.ServiceError;

public class EsbAuthenticationImpl
{
	private static Logger log = Logger.getLogger(EsbAuthenticationImpl.class.getName());
	
    // Returns the ESB client kept in the session, creating it on first use
    private IESBClient sessionEsbClient()
    {
    	final Session session = Sessions.getCurrent();
    	
    	IESBClient esbClient = (IESBClient)session.getAttribute("esb");
    	 
    	if(esbClient== null)
    	{
    		esbClient = ESBClientFactory.getESBClient();		
    		session.setAttribute("esb",esbClient);
    	}    		
    	return esbClient;
    }
    
 	/**
 	 * Ignores its argument and returns a new ClientInfo set to the online channel, English, and
 	 * close-login true; the public methods here pass the caller's ClientInfo along and do not call
 	 * this.
 	 */
 	ClientInfo clientInfoFactory(final ClientInfo clientInfo)
	{		
	    ClientInfo esbClientInfo = new ClientInfo();
	    esbClientInfo.setChannel(Channel.ONLINE);
	    esbClientInfo.setCloseLogin(true);
	    esbClientInfo.setPreference(LanguageEnum.ENGLISH);
	    return esbClientInfo;
	}    
    
    public final void signOn(final String userId, final String password, final ClientInfo clientInfo)throws ServiceError
    {try
    {
    	log.info("Client Signon Method Called ");
    	final IESBClient esbClient = sessionEsbClient();
    	esbClient.signOn(userId,password,clientInfo);
    }
    catch(ServiceError e)
    {
    	throw e;
    }
    catch(Exception ex)
    {
    	throw new ServiceError("0", ex.getMessage());
    }
    }
    
    public final void signoff()throws ServiceError
    {
    	try
    	{
    		log.info("Client Signoff Called");
    		sessionEsbClient().signoff();
    	}
    	catch(ServiceError e)
    	{
    		throw e;
    	}
    	catch(Exception ex)
    	{
    		throw new ServiceError("0",ex.getMessage());
    	}
    }
    
    public final void changePassword(String oldPassword, String newPassword, String confirmPassword, ClientInfo clientinfo)throws ServiceError
    {
    	try
    	{
    		log.info("Change Password Method Called");
    		sessionEsbClient().changePassword(oldPassword, newPassword, confirmPassword, clientinfo);
    	}
    	catch(ServiceError e)
    	{
    		throw e;
    	}
    	catch(Exception ex)
    	{
    		throw new ServiceError("0",ex.getMessage());
    	}
    }
}
