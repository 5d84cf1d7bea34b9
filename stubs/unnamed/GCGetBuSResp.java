// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

import java.util.List;

public class GCGetBuSResp {
    private List<GCBuData> buDatas;

    public List<GCBuData> getBuDatas() { return buDatas; }
    public void setBuDatas(List<GCBuData> buDatas) { this.buDatas = buDatas; }
}
