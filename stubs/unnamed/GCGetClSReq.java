// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

public class GCGetClSReq extends AbstractServiceRequest {
    private String schemeCode;

    public static String getServiceName() { return "GetClSService"; }
    public String getSchemeCode() { return schemeCode; }
    public void setSchemeCode(String schemeCode) { this.schemeCode = schemeCode; }
}
