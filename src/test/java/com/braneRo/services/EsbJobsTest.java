/*
 * Tests the services that call the service bus. Before each test a new ZK session is made current
 * and user u1 signs on through EsbAuthenticationImpl, which keeps its bus client in that session.
 * Each test then registers a back-end answer in ESBClientFactory for one service name, calls a
 * Link or Get class and checks the result. Many answers depend on request fields, so the expected
 * result also shows what the class put into its request.
 */
package com.braneRo.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braneRo.services.myLinkImpl.GetCustomerOriginationBank;
import com.braneRo.services.myLinkImpl.GetUserProfile;
import com.braneRo.services.myLinkImpl.LinkBusImpl;
import com.braneRo.services.myLinkImpl.LinkGetActiveWavesPerUserImpl;
import com.braneRo.services.myLinkImpl.LinkGetClImpl;
import com.braneRo.services.myLinkImpl.LinkGetClSchemesImpl;
import com.braneRo.services.myLinkImpl.LinkGetTotalCustomersPerBranchImpl;
import com.braneRo.services.myLinkImpl.LinkGetTotalCustomersPerUserImpl;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;
import org.zkoss.zk.ui.Session;
import org.zkoss.zk.ui.Sessions;
import org.zkoss.zk.ui.http.SimpleSession;
import org.zkoss.zk.ui.http.SimpleWebApp;
import org.zkoss.zk.ui.sys.SessionsCtrl;

import unnamed.AbstractServiceRequest;
import unnamed.BICustomerOriginationBank;
import unnamed.ESBClientFactory;
import unnamed.GCBIGetCustomerOriginationBankSReq;
import unnamed.GCBIGetCustomerOriginationBankSResp;
import unnamed.GCBuData;
import unnamed.GCClSchemesTranslationData;
import unnamed.GCClTranslationData;
import unnamed.GCGetActiveWavesPerUserSReq;
import unnamed.GCGetActiveWavesPerUserSResp;
import unnamed.GCGetBuSReq;
import unnamed.GCGetBuSResp;
import unnamed.GCGetClSReq;
import unnamed.GCGetClSResp;
import unnamed.GCGetClSchemesSReq;
import unnamed.GCGetClSchemesSResp;
import unnamed.GCGetTotalCustomersPerBranchSReq;
import unnamed.GCGetTotalCustomersPerBranchSResp;
import unnamed.GCGetTotalCustomersPerUserSReq;
import unnamed.GCGetTotalCustomersPerUserSResp;
import unnamed.GCGetUserProfileSReq;
import unnamed.GCGetUserProfileSResp;
import unnamed.GCSegmentCustomerData;
import unnamed.IESBClient;
import unnamed.ServiceError;
import unnamed.UserProfile;

// Each test runs in a ZK session made current as ZK does it, against the stand-in bus in stubs/unnamed.
class EsbJobsTest
{
	/**
	 * JUnit creates a new test instance per test by default, so each test gets its own
	 * EsbAuthenticationImpl.
	 */
	private final EsbAuthenticationImpl auth = new EsbAuthenticationImpl();
	private Session session;

	@BeforeEach
	void signOnInNewSession() throws ServiceError
	{
		session = new SimpleSession(new SimpleWebApp(), new MockHttpSession(), null);
		// The services find the session through Sessions.getCurrent, so the session must be
		// current before signing on.
		SessionsCtrl.setCurrent(session);
		// ESBClientFactory keeps users and answers in static maps that outlive a test. Re-adding
		// u1 here resets the password that signsOnChangesPasswordAndSignsOff changes to pw2.
		ESBClientFactory.addUser("u1", "pw1");
		auth.signOn("u1", "pw1", auth.clientInfoFactory(null));
	}

	/**
	 * The unchecked cast lets an answer read the fields of its own request type. A request of
	 * another type would throw ClassCastException when the answer runs.
	 */
	@SuppressWarnings("unchecked")
	private static <R extends AbstractServiceRequest> void answer(String serviceName, Function<R, Object> answer)
	{
		ESBClientFactory.addService(serviceName, req -> answer.apply((R) req));
	}

	@Test
	void signsOnChangesPasswordAndSignsOff() throws ServiceError
	{
		// Signing on leaves a bus client under the session attribute esb.
		assertTrue(session.getAttribute("esb") instanceof IESBClient);
		// A confirmation that differs from the new password throws ServiceError.
		assertThrows(ServiceError.class, () -> auth.changePassword("pw1", "pw2", "pw3", null));
		auth.changePassword("pw1", "pw2", "pw2", null);

		answer(GCGetClSchemesSReq.getServiceName(), req -> new GCGetClSchemesSResp());
		// After signoff the service call gives null even though an answer is registered.
		auth.signoff();
		assertNull(new LinkGetClSchemesImpl().getClSchemesData());

		// A fresh session has no client, so the other instance must sign on itself. Only pw2 works
		// now, because the change went into the shared user map.
		SessionsCtrl.setCurrent(new SimpleSession(new SimpleWebApp(), new MockHttpSession(), null));
		EsbAuthenticationImpl other = new EsbAuthenticationImpl();
		assertThrows(ServiceError.class, () -> other.signOn("u1", "pw1", null));
		other.signOn("u1", "pw2", null);
	}

	@Test
	void callsWithoutSignOnOrWithoutAnAnswerGiveNull()
	{
		answer(GCGetBuSReq.getServiceName(), req -> new GCGetBuSResp());
		// A session in which nobody signed on gives null.
		SessionsCtrl.setCurrent(new SimpleSession(new SimpleWebApp(), new MockHttpSession(), null));
		assertNull(new LinkBusImpl().getBusData());

		SessionsCtrl.setCurrent(session);
		// With no answer registered for the name, the call again gives null.
		ESBClientFactory.addService(GCGetBuSReq.getServiceName(), null);
		assertNull(new LinkBusImpl().getBusData());
	}

	@Test
	void getsCustomerOriginationBank()
	{
		BICustomerOriginationBank bank = new BICustomerOriginationBank();
		answer(GCBIGetCustomerOriginationBankSReq.getServiceName(), (GCBIGetCustomerOriginationBankSReq req) -> {
			GCBIGetCustomerOriginationBankSResp resp = new GCBIGetCustomerOriginationBankSResp();
			// The answer returns the bank only for C42, so getting the same object back proves the
			// id reached the request.
			resp.setBiCustomerOriginationBank("C42".equals(req.getCustomerId()) ? bank : null);
			return resp;
		});
		assertSame(bank, new GetCustomerOriginationBank().getBusData("C42"));
	}

	@Test
	void putsUserProfileIntoSession()
	{
		answer(GCGetUserProfileSReq.getServiceName(), (GCGetUserProfileSReq req) -> {
			UserProfile module3 = new UserProfile();
			module3.setModuleId(3L);
			module3.setProfileId(30L);
			module3.setRegionId(1L);
			UserProfile module2 = new UserProfile();
			module2.setModuleId(2L);
			module2.setProfileId(20L);
			module2.setBranchId(5L);
			module2.setFunctionId(9L);
			GCGetUserProfileSResp resp = new GCGetUserProfileSResp();
			resp.setUserProfiles("u1".equals(req.getUserId()) ? List.of(module2, module3) : List.of());
			return resp;
		});
		new GetUserProfile().getUserProfileData(null, "u1");
		Session current = Sessions.getCurrent();
		// The expected values show profileId and regionId taken from the module 3 profile, and
		// branchId and functionId from module 2. profileId is stored as a String, the others as
		// Long.
		assertEquals(List.of("30", 1L, 5L, 9L), List.of(current.getAttribute("profileId"), current.getAttribute("regionId"),
				current.getAttribute("branchId"), current.getAttribute("functionId")));
	}

	@Test
	void getsBuData()
	{
		GCBuData bu = new GCBuData();
		answer(GCGetBuSReq.getServiceName(), req -> {
			GCGetBuSResp resp = new GCGetBuSResp();
			resp.setBuDatas(List.of(bu));
			return resp;
		});
		assertEquals(List.of(bu), new LinkBusImpl().getBusData());
	}

	@Test
	void getsActiveWavesOfUser()
	{
		answer(GCGetActiveWavesPerUserSReq.getServiceName(), (GCGetActiveWavesPerUserSReq req) -> {
			GCGetActiveWavesPerUserSResp resp = new GCGetActiveWavesPerUserSResp();
			// Echoing the request's list back shows that the class builds an entry with owner id
			// u7 first.
			resp.setActiveWavesPerUserList(req.getUserWavesDataList());
			return resp;
		});
		assertEquals("u7", new LinkGetActiveWavesPerUserImpl().getActiveWavesData("u7").get(0).getOwnerId());
	}

	@Test
	void getsClDataOfSchemeCode()
	{
		GCClTranslationData gold = new GCClTranslationData();
		answer(GCGetClSReq.getServiceName(), (GCGetClSReq req) -> {
			GCGetClSResp resp = new GCGetClSResp();
			// Only scheme code GOLD yields data, so the result shows the code was sent.
			resp.setCreditLimitTranslationDatas("GOLD".equals(req.getSchemeCode()) ? List.of(gold) : List.of());
			return resp;
		});
		assertEquals(List.of(gold), new LinkGetClImpl().getClDataBySchemeCode("GOLD"));
	}

	@Test
	void getsClSchemes()
	{
		GCClSchemesTranslationData scheme = new GCClSchemesTranslationData();
		answer(GCGetClSchemesSReq.getServiceName(), req -> {
			GCGetClSchemesSResp resp = new GCGetClSchemesSResp();
			resp.setCreditLimitTemplateTranslationDatas(List.of(scheme));
			return resp;
		});
		assertEquals(List.of(scheme), new LinkGetClSchemesImpl().getClSchemesData());
	}

	@Test
	void getsTotalCustomersOfBranch()
	{
		answer(GCGetTotalCustomersPerBranchSReq.getServiceName(), (GCGetTotalCustomersPerBranchSReq req) -> {
			GCGetTotalCustomersPerBranchSResp resp = new GCGetTotalCustomersPerBranchSResp();
			// The answer holds one copy per unit of branchId, so a size of 3 shows branch 3 was
			// sent.
			resp.setSegmentCustomerDatas(Collections.nCopies(req.getBranchId().intValue(), new GCSegmentCustomerData()));
			return resp;
		});
		assertEquals(3, new LinkGetTotalCustomersPerBranchImpl().getTotalCustomersPerBranchData(3L).size());
	}

	@Test
	void getsTotalCustomersOfUserWithAndWithoutBranchIds()
	{
		answer(GCGetTotalCustomersPerUserSReq.getServiceName(), (GCGetTotalCustomersPerUserSReq req) -> {
			GCGetTotalCustomersPerUserSResp resp = new GCGetTotalCustomersPerUserSResp();
			// The count is 0 for any user but u1, 1 when no branch ids are sent, and otherwise one
			// per id. So the call without ids must send null branch ids.
			int count = !"u1".equals(req.getUserId()) ? 0 : req.getBranchIds() == null ? 1 : req.getBranchIds().length;
			resp.setSegmentCustomerDatas(Collections.nCopies(count, new GCSegmentCustomerData()));
			return resp;
		});
		LinkGetTotalCustomersPerUserImpl perUser = new LinkGetTotalCustomersPerUserImpl();
		assertEquals(2, perUser.getTotalCustomersPerUserData("u1", new Long[] {10L, 11L}).size());
		assertEquals(1, perUser.getTotalCustomersPerUserData("u1").size());
	}
}
