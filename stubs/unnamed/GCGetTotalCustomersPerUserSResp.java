// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

import java.util.List;

public class GCGetTotalCustomersPerUserSResp {
    private List<GCSegmentCustomerData> segmentCustomerDatas;

    public List<GCSegmentCustomerData> getSegmentCustomerDatas() { return segmentCustomerDatas; }
    public void setSegmentCustomerDatas(List<GCSegmentCustomerData> segmentCustomerDatas) { this.segmentCustomerDatas = segmentCustomerDatas; }
}
