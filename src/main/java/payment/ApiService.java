package payment;

import android.text.TextUtils;

import api.DataStore;

import com.brarofen.master.utils.ResponseHelper;

import db.ExampleResponse;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import request.BaseRequest;

import response.PermissionResult;

import rxutil.RxUtils;

/**
 * The membership permission store the access checks read. It holds what the server answers for
 * the user's paid orders and is refreshed after every login, logout and payment poll.
 */
@Singleton
public class ApiService {
    public static volatile PermissionResult permissions;

    public final DataStore dataStore;

    @Inject
    public ApiService(DataStore dataStore) {
        this.dataStore = dataStore;
        refresh();
    }

    /** Whether a paid permission covers the type. */
    public boolean hasAccess(String type) {
        PermissionResult current = permissions;
        if (current == null) {
            return false;
        }
        return current.isAllAccess() || (current.getAuths() != null && current.getAuths().contains(type));
    }

    /** Asks the server for the user's permissions; logged out there are none. */
    public void refresh() {
        String token = AuthRepository.token;
        if (TextUtils.isEmpty(token)) {
            permissions = null;
            return;
        }
        dataStore.refreshPermissions(new BaseRequest())
                .compose(ResponseHelper.createTransformer(false))
                .compose(RxUtils.Schedulers.applySchedulers())
                .subscribe(result -> {
                    if (TextUtils.equals(token, AuthRepository.token)) {
                        permissions = result;
                    }
                }, Throwable::printStackTrace);
    }

    public Single<ExampleResponse> getExampleData() {
        return dataStore.queryExampleList(new BaseRequest())
                .compose(ResponseHelper.createTransformer(false))
                .compose(RxUtils.Schedulers.applySchedulers());
    }
}
