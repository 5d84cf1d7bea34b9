/*
 * Fetches credit limit translation data for one scheme code with a single synchronous viewing
 * call. The request carries a USER caller type and English as its language. The reply's list is
 * returned on result code 0, and null is returned otherwise.
 */
package com.braneRo.services.myLinkImpl;

import com.braneRo.services.EsbServiseCall;

import java.util.List;
import java.util.logging.Logger;

import unnamed.ActionTypeEnum;
import unnamed.EntityEnum;
import unnamed.GCClTranslationData;
import unnamed.GCGetClSReq;
import unnamed.GCGetClSResp;
import unnamed.LanguageEnum;
import unnamed.ResultMessage;

/**
 * obtain the cl data by Scheme Code
 * GetClSService
 * 
 */
public class LinkGetClImpl extends EsbServiseCall {
	private static Logger log 
	= Logger.getLogger(LinkGetClImpl.class.getName());

	
	/**
	 * Method getClDataBySchemeCode.
	 * @param schemeCode String
	 * @return List<GCClTranslationData>
	 */
	public List<GCClTranslationData> getClDataBySchemeCode(String schemeCode){

		GCGetClSReq req	=  new GCGetClSReq();
		req.setCallerType(EntityEnum.USER);
		req.setLanguageCode(LanguageEnum.ENGLISH);
		// The scheme code is the only caller-supplied value and is passed on unchecked, including
		// null.
		req.setSchemeCode(schemeCode);

		
		
	      
		ResultMessage esbResponse = null;
		GCGetClSResp response = null;
		
		
		try{
			esbResponse = makeSyncReq(req, 
					GCGetClSReq.getServiceName(), 
					ActionTypeEnum.VIEWING);
		}catch (Exception e) {
			// Failures are only logged, so callers see them as a null return, not an exception.
			log.severe(e.toString());
		}

		
		// A non-zero result code is handled the same way as a thrown call.
		if(esbResponse != null && esbResponse.getResultCode() == 0){
			
			response = (GCGetClSResp) esbResponse.getResultObject();
			
			return response.getCreditLimitTranslationDatas();
				
		}
		return null; 
	}
	
}
