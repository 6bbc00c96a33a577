package response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The permissions the user's paid orders grant: their auths codes, and whether one of them
 * unlocks every feature.
 */
public class PermissionResult {
    @SerializedName("auths")
    public List<String> auths;

    @SerializedName("allAccess")
    public boolean allAccess;

    public List<String> getAuths() {
        return auths;
    }

    public boolean isAllAccess() {
        return allAccess;
    }
}
