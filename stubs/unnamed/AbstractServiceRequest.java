// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

public abstract class AbstractServiceRequest {
    private ClientInfo clientInfo;
    private EntityEnum entityType;
    private EntityEnum callerType;
    private LanguageEnum languageCode;
    private String serviceName;
    private ActionTypeEnum actionType;

    public void setClientInfo(ClientInfo clientInfo) { this.clientInfo = clientInfo; }
    public void setEntityType(EntityEnum entityType) { this.entityType = entityType; }
    public void setCallerType(EntityEnum callerType) { this.callerType = callerType; }
    public void setLanguageCode(LanguageEnum languageCode) { this.languageCode = languageCode; }
    public String getRequestServiceName() { return serviceName; }
    public void setServiceName(String serviceName) { this.serviceName = serviceName; }
    public void setActionType(ActionTypeEnum actionType) { this.actionType = actionType; }
}
