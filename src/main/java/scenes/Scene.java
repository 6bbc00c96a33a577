package scenes;

/**
 * One use scene of the membership: an icon, a name and a tip text.
 */
public class Scene {
    public final int icon;
    public final String name;
    public final int tip;

    public Scene(int icon, String name, int tip) {
        this.icon = icon;
        this.name = name;
        this.tip = tip;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getTip() {
        return tip;
    }
}
