/*
 * Looks up one customer's origination bank with a single synchronous viewing call inherited from
 * EsbServiseCall. The customer id goes into a request, and the bank record is unwrapped from a
 * successful reply. A thrown call or a non-zero result code ends as a null return instead of an
 * exception.
 */
package com.braneRo.services.myLinkImpl;

import com.braneRo.services.EsbServiseCall;

import java.util.logging.Logger;

import unnamed.ActionTypeEnum;
import unnamed.BICustomerOriginationBank;
import unnamed.GCBIGetCustomerOriginationBankSReq;
import unnamed.GCBIGetCustomerOriginationBankSResp;
import unnamed.ResultMessage;

/**
 * obtain the customer origination bank
 * GetCustomerOriginationBank
 */

public class GetCustomerOriginationBank extends EsbServiseCall {
	private static Logger log 
	= Logger.getLogger(GetCustomerOriginationBank.class.getName());

	
	/**
	 * Method getBusData.
	 * @param customerId String
	 * @return BICustomerOriginationBank
	 */
	public BICustomerOriginationBank getBusData(String customerId){
		// Stays null unless the reply carries result code 0, so to callers null means either no
		// reply or a failed call.
		BICustomerOriginationBank result=null;
		
		GCBIGetCustomerOriginationBankSReq req	=  new GCBIGetCustomerOriginationBankSReq();
		req.setCustomerId(customerId);
			
			
		ResultMessage esbResponse = null;
		GCBIGetCustomerOriginationBankSResp response = null;
		
		
		try{
			esbResponse = makeSyncReq(req, 
					GCBIGetCustomerOriginationBankSReq.getServiceName(), 
					ActionTypeEnum.VIEWING);
		}catch (Exception e) {
			// The exception is logged at SEVERE and swallowed, which leaves esbResponse null so
			// the success check below is skipped.
			log.severe(e.toString());
		}

		
		// Only result code 0 counts as success; any other code falls through to the null return.
		if(esbResponse != null && esbResponse.getResultCode() == 0){
			
			response = (GCBIGetCustomerOriginationBankSResp) esbResponse.getResultObject();
			
			result = response.getBiCustomerOriginationBank(); 
				
		}
		return result;
	}	
}
