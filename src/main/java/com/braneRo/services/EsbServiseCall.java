package com.braneRo.services;

import unnamed.AbstractServiceRequest;
import unnamed.ClientInfo;
import unnamed.EntityEnum;
import unnamed.IESBClient;
import unnamed.IServiceResponse;
import unnamed.ServiceError;

public abstract class EsbServiseCall
{
	protected ClientInfo cl;
    protected EntityEnum clientEntity;
        
    public final IServiceResponse callService(final IESBClient client, final AbstractServiceRequest request) throws ServiceError
    {
        IServiceResponse serviceResponse = execute(request, client);
        return serviceResponse;
    }
   
    public final IServiceResponse execute(final AbstractServiceRequest request, final IESBClient client) throws ServiceError
    {
        IServiceResponse response = null;
        if (client != null) 
        {
            try 
            {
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
               System.out.print(e.getMessage());
               throw new ServiceError("Un handsheketa sfalma", "apo limani ....");              
            }
        }
        return response;
    }    
}
