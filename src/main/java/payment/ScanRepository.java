package payment;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.DataStore;

import app.billing.Order;

import com.brarofen.master.utils.ResponseHelper;

import db.AccountInfo;
import db.OrderListResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import request.AccountInfoRequest;
import request.CancelOrderRequest;
import request.OrderListRequest;

import rxutil.RxUtils;

/**
 * The user's orders: the list the order tab shows, cancelling an order, and the service data of
 * paid orders.
 */
@Singleton
public class ScanRepository {
    public final DataStore dataStore;
    public final MutableLiveData<List<Order>> orderList = new MutableLiveData<>();

    @Inject
    public ScanRepository(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    public LiveData<List<Order>> getOrderList() {
        return orderList;
    }

    public Single<OrderListResponse> fetchOrders(int offset, int limit) {
        String token = AuthRepository.token;
        return dataStore.queryOrderList(new OrderListRequest(offset, limit))
                .compose(ResponseHelper.createTransformer(false))
                .compose(RxUtils.Schedulers.applySchedulers())
                .doOnSuccess(response -> {
                    if (TextUtils.equals(token, AuthRepository.token)) {
                        orderList.setValue(response.getOrders());
                    }
                });
    }

    public Single<Object> cancelOrder(int id) {
        return dataStore.cancelOrder(new CancelOrderRequest(id))
                .compose(ResponseHelper.createTransformer(false))
                .compose(RxUtils.Schedulers.applySchedulers());
    }

    /** Loads the list again; logged out it is empty. */
    public void reload() {
        if (TextUtils.isEmpty(AuthRepository.token)) {
            orderList.setValue(new ArrayList<>());
            return;
        }
        fetchOrders(0, 200).subscribe(response -> { }, Throwable::printStackTrace);
    }

    /** The service data of the user's paid order for one of the auths codes. */
    public Single<AccountInfo> request(String[] auths) {
        return dataStore.queryAccountInfo(new AccountInfoRequest(auths))
                .compose(ResponseHelper.createTransformer(false))
                .compose(RxUtils.Schedulers.applySchedulers());
    }
}
