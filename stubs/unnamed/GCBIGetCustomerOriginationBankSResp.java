// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

public class GCBIGetCustomerOriginationBankSResp {
    private BICustomerOriginationBank biCustomerOriginationBank;

    public BICustomerOriginationBank getBiCustomerOriginationBank() { return biCustomerOriginationBank; }
    public void setBiCustomerOriginationBank(BICustomerOriginationBank biCustomerOriginationBank) { this.biCustomerOriginationBank = biCustomerOriginationBank; }
}
