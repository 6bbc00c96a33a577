package homepage;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One entry of the home page's function grid: its type (what a click starts), title and icon.
 */
public class HomePageItem {

	public final int type;
	public final @StringRes int titleRes;
	public final @DrawableRes int iconRes;

	public HomePageItem(int type, @StringRes int titleRes, @DrawableRes int iconRes) {
		this.type = type;
		this.titleRes = titleRes;
		this.iconRes = iconRes;
	}

	public int getType() {
		return type;
	}

	public @StringRes int getTitleRes() {
		return titleRes;
	}

	public @DrawableRes int getIconRes() {
		return iconRes;
	}
}
