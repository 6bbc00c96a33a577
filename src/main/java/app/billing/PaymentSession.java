/*
 * Holds the state of one payment attempt and routes updates to optional callbacks supplied at
 * construction. setPrepayInfo and setPayResult store the new value first and then pass the whole
 * session to the prepay or pay listener. postMessage and notifyToggled forward a value without
 * storing it, and notifyPayRequest passes an Rx Disposable to the WeChat pay listener. Every
 * callback is skipped when its listener is null.
 */
package app.billing;

import android.util.Pair;

import io.reactivex.rxjava3.disposables.Disposable;

public class PaymentSession {
    public int kind;
    public String label;
    public int resultCode;
    public String message;
    public int total;
    public int progress;
    /**
     * prepayInfo and payResult are not constructor arguments, so they stay null until their
     * setters run.
     */
    public Pair<String, String> prepayInfo;
    public boolean enabled;
    public WxPayListener payResultListener;
    public Pair<String, String> payResult;

    public SessionListener prepayListener;
    public SessionListener payListener;
    public MessageListener messageListener;
    public ToggleListener toggleListener;

    public PaymentSession(WxPayListener payResultListener, int kind, String label, int resultCode, int total, int progress, boolean enabled, String message, ToggleListener toggleListener, MessageListener messageListener, SessionListener prepayListener, SessionListener payListener) {
        this.payResultListener = payResultListener;
        this.kind = kind;
        this.label = label;
        this.resultCode = resultCode;
        this.total = total;
        this.progress = progress;
        this.message = message;
        this.enabled = enabled;
        this.toggleListener = toggleListener;
        this.messageListener = messageListener;
        this.prepayListener = prepayListener;
        this.payListener = payListener;
    }

    /**
     * The listener receives the Disposable, so it can dispose of the request later.
     */
    public void notifyPayRequest(Disposable request) {
        if (this.payResultListener == null) return;
        this.payResultListener.onPayRequest(request);
    }

    public Pair<String, String> getPayResult() {
        return payResult;
    }

    public int getKind() {
        return kind;
    }

    public WxPayListener getPayResultListener() {
        return payResultListener;
    }

    public String getLabel() {
        return label;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }

    public int getProgress() {
        return progress;
    }

    public int getTotal() {
        return total;
    }

    public Pair<String, String> getPrepayInfo() {
        return prepayInfo;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void postMessage(String message) {
        if (this.messageListener != null) {
            this.messageListener.onMessage(message);
        }
    }

    /**
     * The field is assigned before payListener runs, so a listener that reads getPayResult from
     * the passed session sees the new pair.
     */
    public void setPayResult(Pair<String, String> payResult) {
        this.payResult = payResult;
        if (this.payListener != null) {
            this.payListener.onSessionChanged(this);
        }
    }

    /**
     * Only informs toggleListener. The enabled field keeps its constructor value, so isEnabled
     * does not follow this call.
     */
    public void notifyToggled(boolean enabled) {
        if (this.toggleListener != null) {
            this.toggleListener.onToggle(enabled);
        }
    }

    /**
     * Uses the same order as setPayResult, but calls the prepay listener instead.
     */
    public void setPrepayInfo(Pair<String, String> prepayInfo) {
        this.prepayInfo = prepayInfo;

        if (this.prepayListener != null) {
            this.prepayListener.onSessionChanged(this);
        }
    }

    public interface WxPayListener {
        void onPayRequest(Disposable request);
    }

    public interface SessionListener {
        void onSessionChanged(PaymentSession payment);
    }

    public interface ToggleListener {
        void onToggle(boolean enabled);
    }

    public interface MessageListener {
        void onMessage(String message);
    }
}
