/*
 * Fetches per-segment customer data for one branch with a single synchronous viewing call. The
 * branch id is the only request field set. On result code 0 the reply's segment list is returned;
 * on a thrown call or another code the method returns null.
 */
package com.braneRo.services.myLinkImpl;

import com.braneRo.services.EsbServiseCall;

import java.util.List;
import java.util.logging.Logger;

import unnamed.ActionTypeEnum;
import unnamed.GCGetTotalCustomersPerBranchSReq;
import unnamed.GCGetTotalCustomersPerBranchSResp;
import unnamed.GCSegmentCustomerData;
import unnamed.ResultMessage;

/**
 * obtain the Total Customers Per Branch ID
 * GetTotalCustomersPerBranchSService
 * 
 */
public class LinkGetTotalCustomersPerBranchImpl extends EsbServiseCall {
	private static Logger log 
	= Logger.getLogger(LinkGetTotalCustomersPerBranchImpl.class.getName());

	
	/**
	 * Method getTotalCustomersPerBranchData.
	 * @param branchId Long
	 * @return List<GCSegmentCustomerData>
	 */
	public List<GCSegmentCustomerData> getTotalCustomersPerBranchData(Long branchId){
		
		GCGetTotalCustomersPerBranchSReq req = new GCGetTotalCustomersPerBranchSReq();
		// The Long is passed through as given, so a null branch id is sent unchanged.
		req.setBranchId(branchId);

		
			
	      
		ResultMessage esbResponse = null;
		GCGetTotalCustomersPerBranchSResp response = null;
		
		
		try{
			esbResponse = makeSyncReq(req, 
					GCGetTotalCustomersPerBranchSReq.getServiceName(), 
					ActionTypeEnum.VIEWING);
		}catch (Exception e) {
			// Logged and swallowed; esbResponse remains null.
			log.severe(e.toString());
		}

		
		// Both a missing reply and a non-zero result code lead to the null return below.
		if(esbResponse != null && esbResponse.getResultCode() == 0){
			
			response = (GCGetTotalCustomersPerBranchSResp) esbResponse.getResultObject();
				
			return response.getSegmentCustomerDatas();
		}
		return null; 
	}	
}
