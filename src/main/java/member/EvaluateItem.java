package member;

/**
 * One user review on the member page: an avatar, a name and the review text.
 */
public class EvaluateItem {
    public final int badgeRes;
    public final String label;
    public final String price;

    public EvaluateItem(int badgeRes, String label, String price) {
        this.badgeRes = badgeRes;
        this.label = label;
        this.price = price;
    }

    public int getBadgeRes() {
        return badgeRes;
    }

    public String getLabel() {
        return label;
    }

    public String getPrice() {
        return price;
    }
}
