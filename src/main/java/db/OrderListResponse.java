/*
 * Gson model of an order list response: the "orders" list and a "total" count. The count stays 0
 * when the JSON omits it, just as the list stays null.
 */
package db;

import app.billing.Order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderListResponse {
    @SerializedName("orders")
    public List<Order> orders;

    @SerializedName("total")
    public int total;

    public List<Order> getOrders() {
        return orders;
    }

    public int getTotal() {
        return total;
    }
}
