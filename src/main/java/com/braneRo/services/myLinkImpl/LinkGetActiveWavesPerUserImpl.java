/*
 * Fetches the active waves for one user with a single synchronous viewing call. The user is
 * wrapped as a USER-typed owner entry inside a one-element list, and the request is fixed to
 * English. The reply's list is returned only on result code 0; otherwise the method returns null.
 */
package com.braneRo.services.myLinkImpl;

import com.braneRo.services.EsbServiseCall;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import unnamed.ActionTypeEnum;
import unnamed.EntityEnum;
import unnamed.GCGetActiveWavesByOwnerType;
import unnamed.GCGetActiveWavesPerUserSReq;
import unnamed.GCGetActiveWavesPerUserSResp;
import unnamed.LanguageEnum;
import unnamed.ResultMessage;

/**
 * obtain the Active Waves Per User
 * GetActiveWavesPerUserSService
 * 
 */
public class LinkGetActiveWavesPerUserImpl extends EsbServiseCall {
	private static Logger log 
	= Logger.getLogger(LinkGetActiveWavesPerUserImpl.class.getName());

	
	/**
	 * Method getActiveWavesData.
	 * @param userId String
	 * @return List<GCGetActiveWavesByOwnerType>
	 */
	public List<GCGetActiveWavesByOwnerType> getActiveWavesData(String userId){
		
		// The owner entry says whose waves are wanted: the given user id, typed as USER.
		GCGetActiveWavesByOwnerType userData = new GCGetActiveWavesByOwnerType();
		userData.setOwnerId(userId);
		userData.setOwnerType(EntityEnum.USER);
		
		GCGetActiveWavesPerUserSReq req	=  new GCGetActiveWavesPerUserSReq();
		req.setCallerType(EntityEnum.USER);
		// The language is English on every call, whatever the user's setting.
		req.setLanguageCode(LanguageEnum.ENGLISH);
		// Arrays.asList wraps the single entry in a fixed-size list of one element, so each
		// request asks about exactly one owner.
		req.setUserWavesDataList(Arrays.asList(userData));
				
		ResultMessage esbResponse = null;
		GCGetActiveWavesPerUserSResp response = null;
				
		try{
			esbResponse = makeSyncReq(req, 
					GCGetActiveWavesPerUserSReq.getServiceName(), 
					ActionTypeEnum.VIEWING);
		}catch (Exception e) {
			// The exception is logged and swallowed; esbResponse stays null, which leads to the
			// null return.
			log.severe(e.toString());
		}
		
		if(esbResponse != null && esbResponse.getResultCode() == 0){
			
			response = (GCGetActiveWavesPerUserSResp) esbResponse.getResultObject();
				
			return response.getActiveWavesPerUserList();
		}
		return null; 
	}	
}
