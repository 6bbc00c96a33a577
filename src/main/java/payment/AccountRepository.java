package payment;

import api.DataStore;

import com.brarofen.master.utils.ResponseHelper;

import db.ServiceResult;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import request.UserInfoRequest;

import response.PermissionResult;

import rxutil.RxUtils;

/**
 * The user's account: whether they are a member, and where their customer service is.
 */
@Singleton
public class AccountRepository {
    public final DataStore dataStore;

    @Inject
    public AccountRepository(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    /** Whether any paid permission is held. */
    public static boolean isMember() {
        PermissionResult current = ApiService.permissions;
        return current != null && (current.isAllAccess() || (current.getAuths() != null && !current.getAuths().isEmpty()));
    }

    public Single<ServiceResult> queryUserInfo(String token, String deviceId) {
        return dataStore.queryUserInfo(new UserInfoRequest(token, deviceId))
                .compose(ResponseHelper.createTransformer(false))
                .compose(RxUtils.Schedulers.applySchedulers());
    }
}
