/*
 * Fetches the full list of Bu data entries with one synchronous viewing call that names the caller
 * as a user. The list is returned when the reply has result code 0, and null is returned when the
 * call throws or reports another code.
 */
package com.braneRo.services.myLinkImpl;

import com.braneRo.services.EsbServiseCall;

import java.util.List;
import java.util.logging.Logger;

import unnamed.ActionTypeEnum;
import unnamed.EntityEnum;
import unnamed.GCBuData;
import unnamed.GCGetBuSReq;
import unnamed.GCGetBuSResp;
import unnamed.ResultMessage;

/**
 * obtain the Bu data
 * GetBuData
 */
public class LinkBusImpl extends EsbServiseCall {
	private static Logger log 
	= Logger.getLogger(LinkBusImpl.class.getName());

	
	/**
	 * Method getBusData.
	 * @return List<GCBuData>
	 */
	public List<GCBuData> getBusData(){
		
		GCGetBuSReq req	=  new GCGetBuSReq();
		// The caller type is the only field set on this request.
		req.setCaller(EntityEnum.USER);
				
		ResultMessage esbResponse = null;
		GCGetBuSResp response = null;
		
		try{
			esbResponse = makeSyncReq(req, 
					GCGetBuSReq.getServiceName(), 
					ActionTypeEnum.VIEWING);
		}catch (Exception e) {
			// The exception is logged and swallowed, so the method falls through to return null.
			log.severe(e.toString());
		}
		
		if(esbResponse != null && esbResponse.getResultCode() == 0){
			
			response = (GCGetBuSResp) esbResponse.getResultObject();
				
			return response.getBuDatas();
		}
		return null;
	}
	
	
	
}
