package model;

/**
 * An order that was paid for but not yet seen paid, kept by ItemCache to be polled again.
 */
public class CacheItem {
    public int type;
    public String orderId;
    public int statusId;
    public String content;
    public long createTime;

    public CacheItem(int type, String orderId, int statusId, String content) {
        this.type = type;
        this.orderId = orderId;
        this.statusId = statusId;
        this.content = content;
        this.createTime = System.currentTimeMillis();
    }

    public int getType() {
        return type;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
