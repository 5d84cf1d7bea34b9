// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

public class GCGetTotalCustomersPerBranchSReq extends AbstractServiceRequest {
    private Long branchId;

    public static String getServiceName() { return "GetTotalCustomersPerBranchSService"; }
    public Long getBranchId() { return branchId; }
    public void setBranchId(Long branchId) { this.branchId = branchId; }
}
