// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

public class ServiceError extends Exception {
    private static final long serialVersionUID = 1L;

    public ServiceError(String code, String message) {
        super(code + ": " + message);
    }
}
