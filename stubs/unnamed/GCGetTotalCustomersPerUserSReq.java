// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

public class GCGetTotalCustomersPerUserSReq extends AbstractServiceRequest {
    private String userId;
    private Long[] branchIds;

    public static String getServiceName() { return "GetTotalCustomersPerUserSService"; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public Long[] getBranchIds() { return branchIds; }
    public void setBranchIds(Long[] branchIds) { this.branchIds = branchIds; }
}
