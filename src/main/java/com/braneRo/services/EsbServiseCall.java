/*
 * Base for service callers that send an AbstractServiceRequest through an IESBClient and get a
 * response back. Subclasses set cl and clientEntity, then call makeSyncReq. That method stamps the
 * service name and action onto the request and runs it through callService and execute.
 */
package com.braneRo.services;

import org.zkoss.zk.ui.Sessions;

import unnamed.AbstractServiceRequest;
import unnamed.ActionTypeEnum;
import unnamed.ClientInfo;
import unnamed.EntityEnum;
import unnamed.IESBClient;
import unnamed.IServiceResponse;
import unnamed.ResultMessage;
import unnamed.ServiceError;

public abstract class EsbServiseCall
{
	protected ClientInfo cl;
    protected EntityEnum clientEntity;
        
    public final IServiceResponse callService(final IESBClient client, final AbstractServiceRequest request) throws ServiceError
    {
        return execute(request, client);
    }
   
    // Calls the service with the signed-on ESB client that EsbAuthenticationImpl keeps in the session
    protected final ResultMessage makeSyncReq(final AbstractServiceRequest request, final String serviceName, final ActionTypeEnum actionType) throws ServiceError
    {
        request.setServiceName(serviceName);
        request.setActionType(actionType);
        IESBClient client = (IESBClient) Sessions.getCurrent().getAttribute("esb");
        // A null client from the session makes execute return null, which this cast passes on; a
        // response of any other type throws ClassCastException here.
        return (ResultMessage) callService(client, request);
    }

    public final IServiceResponse execute(final AbstractServiceRequest request, final IESBClient client) throws ServiceError
    {
        IServiceResponse response = null;
        if (client != null) 
        {
            try 
            {
                // cl is always copied onto the request, even when null, while the entity type is
                // set only when one was given.
                request.setClientInfo(cl);
               if(clientEntity!=null)
               {
                   request.setEntityType(clientEntity);                  
               }                
               response = client.executeServiceMethod(request);
            }             
            catch (final ServiceError ex)
            {
                throw ex;
            }
            catch (final Exception e)
            {
               // A non-ServiceError is printed to standard output and replaced by a ServiceError
               // with fixed text; its message and cause are not kept.
               System.out.print(e.getMessage());
               throw new ServiceError("Un handsheketa sfalma", "apo limani ....");              
            }
        }
        return response;
    }    
}
