package db;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat-recover service data of a paid order: a title, a subtitle and the three values the
 * page copies.
 */
public class AccountInfo {
    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("accountId")
    public String accountId;

    @SerializedName("password")
    public String password;

    @SerializedName("token")
    public String token;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getPassword() {
        return password;
    }

    public String getToken() {
        return token;
    }
}
