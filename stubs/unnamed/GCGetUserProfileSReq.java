// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

public class GCGetUserProfileSReq extends AbstractServiceRequest {
    private String userId;

    public static String getServiceName() { return "GetUserProfile"; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
}
