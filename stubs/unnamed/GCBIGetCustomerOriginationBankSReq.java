// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

public class GCBIGetCustomerOriginationBankSReq extends AbstractServiceRequest {
    private String customerId;

    public static String getServiceName() { return "GetCustomerOriginationBank"; }
    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
}
