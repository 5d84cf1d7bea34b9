// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

import java.util.List;

public class GCGetActiveWavesPerUserSReq extends AbstractServiceRequest {
    private List<GCGetActiveWavesByOwnerType> userWavesDataList;

    public static String getServiceName() { return "GetActiveWavesPerUserSService"; }
    public List<GCGetActiveWavesByOwnerType> getUserWavesDataList() { return userWavesDataList; }
    public void setUserWavesDataList(List<GCGetActiveWavesByOwnerType> userWavesDataList) { this.userWavesDataList = userWavesDataList; }
}
