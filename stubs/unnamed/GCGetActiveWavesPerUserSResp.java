// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

import java.util.List;

public class GCGetActiveWavesPerUserSResp {
    private List<GCGetActiveWavesByOwnerType> activeWavesPerUserList;

    public List<GCGetActiveWavesByOwnerType> getActiveWavesPerUserList() { return activeWavesPerUserList; }
    public void setActiveWavesPerUserList(List<GCGetActiveWavesByOwnerType> activeWavesPerUserList) { this.activeWavesPerUserList = activeWavesPerUserList; }
}
