// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

import java.util.List;

public class GCGetClSchemesSResp {
    private List<GCClSchemesTranslationData> creditLimitTemplateTranslationDatas;

    public List<GCClSchemesTranslationData> getCreditLimitTemplateTranslationDatas() { return creditLimitTemplateTranslationDatas; }
    public void setCreditLimitTemplateTranslationDatas(List<GCClSchemesTranslationData> creditLimitTemplateTranslationDatas) { this.creditLimitTemplateTranslationDatas = creditLimitTemplateTranslationDatas; }
}
