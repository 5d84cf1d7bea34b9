/*
 * Fetches the credit limit scheme translation list with one synchronous viewing call that takes no
 * arguments. The request sets only a USER caller type. The list comes back on result code 0, and
 * null is returned when the call throws or reports another code.
 */
package com.braneRo.services.myLinkImpl;

import com.braneRo.services.EsbServiseCall;

import java.util.List;
import java.util.logging.Logger;

import unnamed.ActionTypeEnum;
import unnamed.EntityEnum;
import unnamed.GCClSchemesTranslationData;
import unnamed.GCGetClSchemesSReq;
import unnamed.GCGetClSchemesSResp;
import unnamed.ResultMessage;

/**
 * obtain the cl schemes 
 * GetClSchemesService
 * 
 */
public class LinkGetClSchemesImpl extends EsbServiseCall {
	private static Logger log 
	= Logger.getLogger(LinkGetClSchemesImpl.class.getName());

	
	/**
	 * Method getClSchemesData.
	 * @return List<GCClSchemesTranslationData>
	 */
	public List<GCClSchemesTranslationData> getClSchemesData(){
		
			
		GCGetClSchemesSReq req	=  new GCGetClSchemesSReq();
		// No language code is set here, unlike the request built for scheme credit limits.
		req.setCallerType(EntityEnum.USER);

		
		
	      
		ResultMessage esbResponse = null;
		GCGetClSchemesSResp response = null;
		
		
		try{
			esbResponse = makeSyncReq(req, 
					GCGetClSchemesSReq.getServiceName(), 
					ActionTypeEnum.VIEWING);
		}catch (Exception e) {
			// The exception is logged and swallowed so that the method falls through to return
			// null.
			log.severe(e.toString());
		}

		
		if(esbResponse != null && esbResponse.getResultCode() == 0){
			
			response = (GCGetClSchemesSResp) esbResponse.getResultObject();
			
			return response.getCreditLimitTemplateTranslationDatas();
				
		}
		// Callers get null, not an empty list, on any failed call.
		return null; 
	}
	
	
}
