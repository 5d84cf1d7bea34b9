// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

public class ResultMessage implements IServiceResponse {
    private final int resultCode;
    private final Object resultObject;

    public ResultMessage(int resultCode, Object resultObject) {
        this.resultCode = resultCode;
        this.resultObject = resultObject;
    }

    /** 0 is success. */
    public int getResultCode() { return resultCode; }
    public Object getResultObject() { return resultObject; }
}
