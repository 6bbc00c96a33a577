/*
 * Declares each server call as a Retrofit method. The annotation gives the path, which is resolved
 * against the base URL of the Retrofit instance that AnalyticsProviders builds, and the argument
 * is sent as the request body. The Single emits the decoded BaseResponse once, or an error when
 * the call or its decoding fails. Nothing is sent until a Single is subscribed, and each new
 * subscription sends the request again.
 */
package api;

import com.atmob.app.lib.base.BaseResponse;

import db.AccountInfo;
import db.ExampleResponse;
import db.OrderListResponse;
import db.ServiceResult;

import io.reactivex.rxjava3.core.Single;

import request.AccountInfoRequest;
import request.BaseRequest;
import request.CancelOrderRequest;
import request.CreateOrderRequest;
import request.LoginRequest;
import request.OrderListRequest;
import request.OrderStatusRequest;
import request.QueryOrderRequest;
import request.SendCodeRequest;
import request.UserInfoRequest;

import response.LoginResult;
import response.OrderDetail;
import response.PaymentResult;
import response.PermissionResult;
import response.ResultMapper;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app server's HTTP interface: every call posts one JSON request object and answers a
 * {@link BaseResponse} wrapping the data.
 */
public interface DataStore {

    /**
     * sendCode and cancelOrder type their data as Object, so whatever the server puts there is not
     * read into a model class.
     */
    @POST("user/code")
    Single<BaseResponse<Object>> sendCode(@Body SendCodeRequest request);

    @POST("user/login")
    Single<BaseResponse<LoginResult>> login(@Body LoginRequest request);

    @POST("user/info")
    Single<BaseResponse<ServiceResult>> queryUserInfo(@Body UserInfoRequest request);

    @POST("member/goods")
    Single<BaseResponse<OrderDetail>> queryGoods(@Body QueryOrderRequest request);

    /**
     * refreshPermissions and queryExampleList send only the fields shared by every request, as a
     * plain BaseRequest.
     */
    @POST("member/permissions")
    Single<BaseResponse<PermissionResult>> refreshPermissions(@Body BaseRequest request);

    @POST("member/account")
    Single<BaseResponse<AccountInfo>> queryAccountInfo(@Body AccountInfoRequest request);

    @POST("order/create")
    Single<BaseResponse<PaymentResult>> createOrder(@Body CreateOrderRequest request);

    @POST("order/status")
    Single<BaseResponse<ResultMapper>> queryOrderStatus(@Body OrderStatusRequest request);

    @POST("order/list")
    Single<BaseResponse<OrderListResponse>> queryOrderList(@Body OrderListRequest request);

    @POST("order/cancel")
    Single<BaseResponse<Object>> cancelOrder(@Body CancelOrderRequest request);

    @POST("example/list")
    Single<BaseResponse<ExampleResponse>> queryExampleList(@Body BaseRequest request);
}
