package com.braneRo.services.myLinkImpl;

import com.braneRo.services.EsbServiseCall;

import java.util.logging.Logger;

import unnamed.ActionTypeEnum;
import unnamed.EntityEnum;
import unnamed.GCGetUserProfileSReq;
import unnamed.GCGetUserProfileSResp;
import unnamed.ResultMessage;
import unnamed.UserProfile;

public class GetUserProfile extends EsbServiseCall{
	
	private static Logger log 
	= Logger.getLogger(GetUserProfile.class.getName());
	
	/**
	 * this service get the user profile id
	 * 
	 * Description:
	 * 		this serice used to got the user profile id
	 * 		and store it in the session
	 * 
	 * sample of profile id 
	 * 	<userProfile>
	 *       	<profileId></profileId>
	 *          <regionId></regionId>
	 *          <branchId/>
	 *          <functionId></functionId>
	 *    </userProfile>  
	 * @param entityType EntityEnum
	 * @param userId String
	 */
	public void getUserProfileData(EntityEnum entityType, String userId){
		
		GCGetUserProfileSReq req =  new GCGetUserProfileSReq();
		req.setUserId(userId);
		
		ResultMessage esbResponse = null;
		GCGetUserProfileSResp response = null;
				
		try{
			esbResponse = makeSyncReq(req, 
					GCGetUserProfileSReq.getServiceName(), 
					ActionTypeEnum.VIEWING);
		}catch (Exception e) {
			// Failures are only logged, and the session is then left unchanged.
			log.severe(e.toString());
		}
		
		if(esbResponse != null && esbResponse.getResultCode() == 0){
			
			response = (GCGetUserProfileSResp) esbResponse.getResultObject();
			
			// set the user profile to the session
			org.zkoss.zk.ui.Session session = org.zkoss.zk.ui.Sessions.getCurrent();
			
			// Later profiles overwrite region, branch and function ids set by earlier ones, so the
			// last profile carrying each value wins. A null field leaves the existing session
			// attribute untouched.
			for(UserProfile userProfile : response.getUserProfiles()){
				
				// only the profile of module 3 sets the profile id
				if(null != userProfile.getModuleId() && userProfile.getModuleId() == 3){ 
					if(null != userProfile.getProfileId()){
						// Only a module 3 profile sets profileId. It is stored as a String, while
						// the other ids keep their own type.
						session.setAttribute("profileId", userProfile.getProfileId().toString());
					}
				}	
				
				if(null != userProfile.getRegionId()){
					session.setAttribute("regionId", userProfile.getRegionId());
				}
				
				if(null != userProfile.getBranchId()){
					session.setAttribute("branchId", userProfile.getBranchId());
				}
							
				if(null != userProfile.getFunctionId()){
					session.setAttribute("functionId", userProfile.getFunctionId());
				}
													
			}
						
		}
	}
}
