package response;

import app.billing.MemberProduct;
import app.billing.PayChannel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The member page's data for one type: the goods, the pay channels and the service description.
 */
public class OrderDetail {
    @SerializedName("products")
    public List<MemberProduct> products;

    @SerializedName("payChannels")
    public List<PayChannel> payChannels;

    @SerializedName("serviceDescription")
    public String serviceDescription;

    public List<MemberProduct> getProducts() {
        return products;
    }

    public List<PayChannel> getPayChannels() {
        return payChannels;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }
}
