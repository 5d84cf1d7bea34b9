// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

public interface IESBClient {
    void signOn(String userId, String password, ClientInfo clientInfo) throws ServiceError;
    void signoff() throws ServiceError;
    void changePassword(String oldPassword, String newPassword, String confirmPassword, ClientInfo clientInfo) throws ServiceError;
    IServiceResponse executeServiceMethod(AbstractServiceRequest request) throws ServiceError;
}
