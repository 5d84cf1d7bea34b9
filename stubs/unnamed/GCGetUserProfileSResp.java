// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

import java.util.List;

public class GCGetUserProfileSResp {
    private List<UserProfile> userProfiles;

    public List<UserProfile> getUserProfiles() { return userProfiles; }
    public void setUserProfiles(List<UserProfile> userProfiles) { this.userProfiles = userProfiles; }
}
