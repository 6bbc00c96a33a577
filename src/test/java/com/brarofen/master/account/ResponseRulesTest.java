/*
 * Checks how ResponseHelper's transformer turns a Gson-parsed BaseResponse into a Single's result.
 * Code 0 yields the data and any other code fails with an ApiException that carries the server's
 * code and message. A code-0 reply without required data fails with some other exception. A 1006
 * reply empties the stored token, while a 9004 reply leaves it.
 */
package com.brarofen.master.account;

import static com.brarofen.master.BackendTest.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.atmob.app.lib.base.BaseResponse;
import com.brarofen.master.utils.ResponseHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.hilt.android.EntryPointAccessors;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import db.OrderListResponse;
import payment.AuthRepository;

/** How every backend reply is unwrapped (ResponseHelper), and what its error codes do. */
@RunWith(RobolectricTestRunner.class)
public class ResponseRulesTest extends AppDriver {
    /**
     * The TypeToken is passed as an anonymous subclass so that Gson sees the full generic type,
     * such as BaseResponse<List<String>>, which erasure would otherwise hide.
     */
    private static <T> TestObserver<T> unwrap(String json, TypeToken<BaseResponse<T>> type, boolean allowEmpty) {
        BaseResponse<T> response = new Gson().fromJson(json, type.getType());
        TestObserver<T> observer = Single.just(response).compose(ResponseHelper.<T>createTransformer(allowEmpty)).test();
        // Runs whatever the chain queued on the main looper before the observer is returned, so
        // that errors and side effects such as clearing the token have happened by the time they
        // are asserted.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return observer;
    }

    @Test
    public void codeZeroGivesTheDataAndOtherCodesFailWithTheServersMessage() {
        TypeToken<BaseResponse<List<String>>> list = new TypeToken<BaseResponse<List<String>>>() {};
        unwrap("{\"code\":0,\"data\":[\"a\"]}", list, false).assertValue(List.of("a"));

        TestObserver<List<String>> wrong = unwrap("{\"code\":2002,\"message\":\"wrong code\"}", list, false);
        wrong.assertError(e -> e instanceof ResponseHelper.ApiException
                && ((ResponseHelper.ApiException) e).getCode() == 2002
                && "wrong code".equals(((ResponseHelper.ApiException) e).getErrorMessage()));
    }

    @Test
    public void missingDataFailsWhereDataIsRequired() {
        TypeToken<BaseResponse<OrderListResponse>> orders = new TypeToken<BaseResponse<OrderListResponse>>() {};
        unwrap("{\"code\":0}", orders, false).assertError(e -> !(e instanceof ResponseHelper.ApiException));
    }

    @Test
    public void notLoggedInLogsTheUserOut() {
        EntryPointAccessors.fromApplication(app(), ResponseHelper.ConfigProvider.class).getConfig();
        AuthRepository.token = "token-1";
        TypeToken<BaseResponse<List<String>>> list = new TypeToken<BaseResponse<List<String>>>() {};
        // 9004 fails like any other non-zero code but does not touch the token, so the check below
        // sees "token-1" unchanged.
        unwrap("{\"code\":9004,\"message\":\"owned\"}", list, false).assertError(ResponseHelper.ApiException.class);
        assertEquals("token-1", AuthRepository.token);

        // 1006 is the code that clears AuthRepository.token, which leaves it empty rather than
        // null.
        unwrap("{\"code\":1006,\"message\":\"login\"}", list, false).assertError(ResponseHelper.ApiException.class);
        assertTrue(AuthRepository.token.isEmpty());
    }
}
