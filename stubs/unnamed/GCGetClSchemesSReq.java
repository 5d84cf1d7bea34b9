// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

public class GCGetClSchemesSReq extends AbstractServiceRequest {
    public static String getServiceName() { return "GetClSchemesService"; }
}
