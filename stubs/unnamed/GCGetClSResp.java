// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

import java.util.List;

public class GCGetClSResp {
    private List<GCClTranslationData> creditLimitTranslationDatas;

    public List<GCClTranslationData> getCreditLimitTranslationDatas() { return creditLimitTranslationDatas; }
    public void setCreditLimitTranslationDatas(List<GCClTranslationData> creditLimitTranslationDatas) { this.creditLimitTranslationDatas = creditLimitTranslationDatas; }
}
