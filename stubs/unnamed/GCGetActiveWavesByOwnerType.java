// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

public class GCGetActiveWavesByOwnerType {
    private String ownerId;
    private EntityEnum ownerType;

    public String getOwnerId() { return ownerId; }
    public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
    public void setOwnerType(EntityEnum ownerType) { this.ownerType = ownerType; }
}
