/*
 * Describes one membership plan that Gson fills from JSON and Android data binding shows in views.
 * The resource and text getters choose their result by comparing auths with values from
 * CipherHelper.encryptPair, so the plan's look follows its authorization code, and popular refines
 * some of those choices. Prices arrive as integer cents and become currency units only when read.
 * selected is the one property that notifies observers when it changes.
 */
package app.billing;

import com.google.gson.annotations.SerializedName;

import com.brarofen.my.master.R;

import java.util.Objects;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;
import app.di.CipherHelper;

public class MemberProduct extends BaseObservable {
    /**
     * ID
     */
    @SerializedName("id")
    public int id;

    /**
     * 项目名称
     */
    @SerializedName("name")
    public String name;

    /**
     * 授权码
     */
    @SerializedName("auths")
    public String auths;

    /**
     * 金额 单位分
     */
    @SerializedName("amount")
    public int amount;

    /**
     * 原价 单位分
     */
    @SerializedName("originalAmount")
    public int originalAmount;

    /**
     * 权益
     */
    public String[] benefits;

    /**
     * 排序值
     */
    @SerializedName("sort")
    public int sort;

    /**
     * 描述
     */
    @SerializedName("description")
    public String description;

    /**
     * 是否是热门会员
     */
    @SerializedName("popular")
    public boolean popular;

    /**
     * Selection state for the list. Change it through setSelected, because assigning the field
     * directly sends no change notification to bound views.
     */
    public boolean selected;

    /**
     * Returns the clear background when auths equals the helper value and the recover background
     * otherwise. Objects.equals lets a null auths reach a branch without throwing.
     */
    public int getBackgroundRes(){
        if (Objects.equals(auths, CipherHelper.encryptPair("", ""))) {
            return R.drawable.bg_member_clear_unlimited;
        } else {
            return R.drawable.bg_member_recover_unlimited;
        }
    }

    /**
     * The one-aging badge needs both a matching auths and popular set to false, so a plan with a
     * matching auths but popular true still gets the permanent badge.
     */
    public int getPermanentBadgeRes(){
        if (Objects.equals(auths, CipherHelper.encryptPair("", "")) && !popular) {
            return R.drawable.bg_member_one_aging;
        } else {
            return R.drawable.bg_member_permanent;
        }
    }

    public boolean isPopular() {
        return popular;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setBenefits(String[] benefits) {
        this.benefits = benefits;
    }

    /**
     * The field is stored before the notification, so observers that re-read isSelected see the
     * new value.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(52);
    }

    public String getName() {
        return name;
    }

    public int getAmount() {
        return amount;
    }

    public String getAuths() {
        return auths;
    }

    // 根据授权码选出对应的文案
    public String getDurationText() {
        String itemTitle = "";
        String itemId = "";
        // Branches are tested from top to bottom and the first auths match wins. Its title and id
        // are passed to encryptPair at the end, while no match returns an empty string at once
        // without calling the helper.
        if (Objects.equals(auths, CipherHelper.encryptPair("", ""))) {
            itemTitle = "";
            itemId = "";
        } else if (Objects.equals(auths, CipherHelper.encryptPair("", ""))) {
            if (popular){
                itemTitle = "";
                itemId = "";
            }else {
                itemTitle = "";
                itemId = "";
            }
        } else if (Objects.equals(auths, CipherHelper.encryptPair("", ""))) {
            itemTitle = "";
            itemId = "";
        } else if (Objects.equals(auths, CipherHelper.encryptPair("", ""))) {
            itemTitle = "";
            itemId = "";
        } else if (Objects.equals(auths, CipherHelper.encryptPair("", ""))) {
            itemTitle = "";
            itemId = "";
        } else if (Objects.equals(auths, CipherHelper.encryptPair("", ""))) {
            itemTitle = "";
            itemId = "";
        } else if (Objects.equals(auths, CipherHelper.encryptPair("", ""))) {
            itemTitle = "";
            itemId = "";
        } else if (Objects.equals(auths, CipherHelper.encryptPair("", ""))) {
            itemTitle = "";
            itemId = "";
        } else {
            return "";
        }
        return CipherHelper.encryptPair(itemTitle, itemId);
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public float getOriginalPrice() {
        return originalAmount / 100f;
    }

    /**
     * Divides the cents by 100.0 as a double before narrowing, so an amount of 1990 gives 19.9f.
     * getOriginalPrice does the same in float, so 2990 gives 29.9f.
     */
    public float getPrice() {
        return (float) (amount / 100.0);
    }

    public String[] getBenefits() {
        return benefits;
    }

    public int getSort() {
        return sort;
    }
}
