// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

public class GCGetBuSReq extends AbstractServiceRequest {
    private EntityEnum caller;

    public static String getServiceName() { return "GetBuData"; }
    public void setCaller(EntityEnum caller) { this.caller = caller; }
}
