// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/** The stand-in bus: the users it accepts and, for each service name, the answer of the back-end. */
public class ESBClientFactory {
    static final Map<String, String> USERS = new HashMap<>();
    static final Map<String, Function<AbstractServiceRequest, Object>> SERVICES = new HashMap<>();

    public static void addUser(String userId, String password) { USERS.put(userId, password); }

    public static void addService(String serviceName, Function<AbstractServiceRequest, Object> answer) {
        SERVICES.put(serviceName, answer);
    }

    public static IESBClient getESBClient() { return new BusClient(); }
}
