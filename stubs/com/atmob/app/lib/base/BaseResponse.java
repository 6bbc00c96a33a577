// Stand-in for the maker's base library (com.atmob.app.lib.base, not served): the envelope of
// every backend reply, {"code": int, "data": T, "message": String}, read by Gson.
package com.atmob.app.lib.base;

public class BaseResponse<T> {

    private int code;
    private T data;
    private String message;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
