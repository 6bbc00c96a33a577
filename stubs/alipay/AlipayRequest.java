// Stand-in for the Alipay SDK's app-pay request (the SDK is not served).
package alipay;

public class AlipayRequest {
    public String orderInfo;

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
