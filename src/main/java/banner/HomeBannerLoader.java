package banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.ColorInt;

import com.brarofen.master.databinding.ViewHomePageSwitchTextBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows two-line texts in a ViewSwitcher one after another. Each page is a
 * view_home_page_switch_text view: the first text of a pair goes to its date line, the second to
 * its text line. The home page shows its tips with it, the member page its buyers with an avatar.
 */
public class HomeBannerLoader {

    public static final long SWITCH_INTERVAL_MS = 3000L;

    public final Context context;
    public final ViewSwitcher viewSwitcher;
    public final List<Pair<CharSequence, CharSequence>> items = new ArrayList<>();
    public final Runnable switchTask = this::showNext;
    public int position;
    public Drawable avatar;
    public int avatarPadding;
    public boolean colored;
    public int dateColor;
    public int textColor;

    public HomeBannerLoader(Context context, ViewSwitcher viewSwitcher) {
        this.context = context;
        this.viewSwitcher = viewSwitcher;
        viewSwitcher.setFactory(this::createPage);
        viewSwitcher.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                scheduleNext();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                viewSwitcher.removeCallbacks(switchTask);
            }
        });
    }

    /** Shows the items from the first one on, switching every {@link #SWITCH_INTERVAL_MS}. */
    public void setItems(List<Pair<CharSequence, CharSequence>> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        position = 0;
        if (!items.isEmpty()) {
            fill(viewSwitcher.getCurrentView(), items.get(0));
        }
        scheduleNext();
    }

    /**
     * Puts the avatar before the date line, {@code paddingDp} away from it, and colours the two
     * lines.
     */
    public void setAvatarStyle(Drawable avatar, int paddingDp, @ColorInt int dateColor, @ColorInt int textColor) {
        this.avatar = avatar;
        this.avatarPadding = Math.round(paddingDp * context.getResources().getDisplayMetrics().density);
        this.colored = true;
        this.dateColor = dateColor;
        this.textColor = textColor;
        for (int i = 0; i < viewSwitcher.getChildCount(); i++) {
            applyStyle(ViewHomePageSwitchTextBinding.bind(viewSwitcher.getChildAt(i)));
        }
    }

    public final View createPage() {
        ViewHomePageSwitchTextBinding binding = ViewHomePageSwitchTextBinding.inflate(
                LayoutInflater.from(context), viewSwitcher, false);
        applyStyle(binding);
        return binding.getRoot();
    }

    public final void showNext() {
        if (items.size() < 2) {
            return;
        }
        position = (position + 1) % items.size();
        fill(viewSwitcher.getNextView(), items.get(position));
        viewSwitcher.showNext();
        scheduleNext();
    }

    public final void scheduleNext() {
        viewSwitcher.removeCallbacks(switchTask);
        if (items.size() > 1) {
            viewSwitcher.postDelayed(switchTask, SWITCH_INTERVAL_MS);
        }
    }

    public final void fill(View page, Pair<CharSequence, CharSequence> item) {
        ViewHomePageSwitchTextBinding binding = ViewHomePageSwitchTextBinding.bind(page);
        binding.dateText.setText(item.first);
        binding.switchText.setText(item.second);
    }

    public final void applyStyle(ViewHomePageSwitchTextBinding binding) {
        if (avatar != null) {
            binding.dateText.setCompoundDrawablesRelativeWithIntrinsicBounds(avatar, null, null, null);
            binding.dateText.setCompoundDrawablePadding(avatarPadding);
        }
        if (colored) {
            binding.dateText.setTextColor(dateColor);
            binding.switchText.setTextColor(textColor);
        }
    }
}
