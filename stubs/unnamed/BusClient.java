// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

import java.util.function.Function;

/** A client of the stand-in bus in ESBClientFactory. */
class BusClient implements IESBClient {
    private String signedOnUser;

    public void signOn(String userId, String password, ClientInfo clientInfo) throws ServiceError {
        if (password == null || !password.equals(ESBClientFactory.USERS.get(userId))) {
            throw new ServiceError("1", "unknown user or wrong password");
        }
        signedOnUser = userId;
    }

    public void signoff() {
        signedOnUser = null;
    }

    public void changePassword(String oldPassword, String newPassword, String confirmPassword, ClientInfo clientInfo) throws ServiceError {
        if (signedOnUser == null) {
            throw new ServiceError("2", "not signed on");
        }
        if (!ESBClientFactory.USERS.get(signedOnUser).equals(oldPassword) || newPassword == null || !newPassword.equals(confirmPassword)) {
            throw new ServiceError("3", "password not changed");
        }
        ESBClientFactory.USERS.put(signedOnUser, newPassword);
    }

    public IServiceResponse executeServiceMethod(AbstractServiceRequest request) throws ServiceError {
        if (signedOnUser == null) {
            throw new ServiceError("2", "not signed on");
        }
        Function<AbstractServiceRequest, Object> answer = ESBClientFactory.SERVICES.get(request.getRequestServiceName());
        return answer == null ? new ResultMessage(1, null) : new ResultMessage(0, answer.apply(request));
    }
}
