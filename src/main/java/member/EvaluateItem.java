package member;

/**
 * One user review on the member page: an avatar, a name and the review text.
 */
public class EvaluateItem {
    public final int avatarRes;
    public final String name;
    public final String content;

    public EvaluateItem(int avatarRes, String name, String content) {
        this.avatarRes = avatarRes;
        this.name = name;
        this.content = content;
    }

    public int getAvatarRes() {
        return avatarRes;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
