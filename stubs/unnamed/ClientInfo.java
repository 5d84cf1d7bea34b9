// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

public class ClientInfo {
    private Channel channel;
    private boolean closeLogin;
    private LanguageEnum preference;

    public void setChannel(Channel channel) { this.channel = channel; }
    public void setCloseLogin(boolean closeLogin) { this.closeLogin = closeLogin; }
    public void setPreference(LanguageEnum preference) { this.preference = preference; }
}
