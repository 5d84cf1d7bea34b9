/*
 * Fetches per-segment customer data for one user with a single synchronous viewing call. An
 * optional array of branch ids can be added to the request. The one-argument method forwards to
 * the two-argument method with null branch ids. Each method returns the reply's list on result
 * code 0 and null otherwise.
 */
package com.braneRo.services.myLinkImpl;

import com.braneRo.services.EsbServiseCall;

import java.util.List;
import java.util.logging.Logger;

import unnamed.ActionTypeEnum;
import unnamed.GCGetTotalCustomersPerUserSReq;
import unnamed.GCGetTotalCustomersPerUserSResp;
import unnamed.GCSegmentCustomerData;
import unnamed.ResultMessage;

/**
 * obtain the Total Customers User
 * GetTotalCustomersPerUserSService
 * 
 */
public class LinkGetTotalCustomersPerUserImpl extends EsbServiseCall {
	private static Logger log 
	= Logger.getLogger(LinkGetTotalCustomersPerUserImpl.class.getName());

	
	/**
	 * Method getTotalCustomersPerUserData.
	 * @param userId String
	 * @return List<GCSegmentCustomerData>
	 */
	public List<GCSegmentCustomerData> getTotalCustomersPerUserData(String userId){
		// same request without any branch ids
		return getTotalCustomersPerUserData(userId, null);
	}	
	
	
	/**
	 * This overload does the work; the single-argument form calls it with branchIds set to null.
	 */
	public List<GCSegmentCustomerData> getTotalCustomersPerUserData(String userId, Long[] branchIds){
		
		GCGetTotalCustomersPerUserSReq req = new GCGetTotalCustomersPerUserSReq();
		req.setUserId(userId);
		// The array is handed to the request as given, null included, without any copy or check
		// here.
		req.setBranchIds(branchIds);
	
	      
		ResultMessage esbResponse = null;
		GCGetTotalCustomersPerUserSResp response = null;
		
		
		try{
			esbResponse = makeSyncReq(req, 
					GCGetTotalCustomersPerUserSReq.getServiceName(), 
					ActionTypeEnum.VIEWING);
		}catch (Exception e) {
			// The exception is logged and swallowed, so the null return below covers failed calls
			// too.
			log.severe(e.toString());
		}

		
		if(esbResponse != null && esbResponse.getResultCode() == 0){
			
			response = (GCGetTotalCustomersPerUserSResp) esbResponse.getResultObject();
				
			return response.getSegmentCustomerDatas();
		}
		// Null is returned when the call threw or the result code was not 0.
		return null; 
	}	
}
