/*
 * Unwraps BaseResponse values inside Single chains. A non-zero code becomes ApiException, and
 * missing data becomes an exception unless empty data is allowed. Otherwise the payload, or a
 * freshly built empty instance, is emitted. Errors pass through handleError, which moves to the
 * main thread and, for code 1006, logs out through the AuthRepository taken from the Hilt entry
 * point. createErrorHandlingTransformer applies the transformer that createTransformer builds.
 */
package com.brarofen.master.utils;

import android.os.Handler;
import android.os.Looper;

import app.di.CipherHelper;

import com.atmob.app.lib.base.BaseResponse;

import app.AppContext;
import core.ThreadUtils;

import androidx.annotation.NonNull;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;

import java.lang.reflect.InvocationTargetException;

import payment.AuthRepository;

public class ResponseHelper {
    /**
     * super() is called with no message, so Throwable.getMessage() stays null; read the text
     * through getErrorMessage.
     */
    public static class ApiException extends Exception {
        public final int code;
        public final String message;

        public ApiException(int code, String message) {
            super();
            this.code = code;
            this.message = message;
        }

        public String getErrorMessage() {
            return message;
        }

        public int getCode() {
            return code;
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface ConfigProvider {
        AuthRepository getConfig();
    }

    /**
     * Bound to the main looper when the class loads; handleError posts to it from background
     * threads.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @SuppressWarnings("unchecked")
    public static <T> T createEmptyData(@NonNull BaseResponse<T> response) {
        try {
            Class<?> type = response.getClass()
                    .getDeclaredField(CipherHelper.encryptPair("", ""))
                    .getType();
            return (T) type.getConstructor().newInstance();
        } catch (NoSuchMethodException | IllegalAccessException | InstantiationException |
                 InvocationTargetException | NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void handleError(Throwable e) {
        // Off the main thread the call is posted, and reportError re-enters handleError on the
        // main thread, where this check passes.
        if (!ThreadUtils.isMainThread()) {
            mainHandler.post(() -> reportError(e));
            return;
        }
        ApiException apiException = e instanceof ApiException ? ((ApiException) e) : null;
        // Only code 1006 triggers logout; the error is still passed on down the chain by
        // doOnError.
        if (apiException != null && apiException.getCode() == 1006) {
            EntryPointAccessors.fromApplication(AppContext.getApplication(), ConfigProvider.class)
                    .getConfig()
                    .logout();
        }
    }


    // 创建转换器，在上游上应用 createTransformer 的转换
    public static <T> SingleTransformer<BaseResponse<T>, T> createErrorHandlingTransformer(boolean allowEmpty) {
        // Uses the same extraction as createTransformer, so both transformers behave alike.
        return upstream -> applyTransformer(allowEmpty, upstream);
    }

    // 创建转换器，能直接返回反序列化后的具体数据对象
    public static <T> SingleTransformer<BaseResponse<T>, T> createTransformer(boolean allowEmpty) {
        return upstream -> applyDataTransformer(allowEmpty, upstream);
    }

    public static <T> void ignoreResult(T t) {
        // 不做任何处理
    }

    public static void reportError(Throwable e) {
        handleError(e);
    }

    /**
     * Raw types let compose accept an untyped Single and pass it to createTransformer.
     */
    public static SingleSource applyTransformer(boolean allowEmpty, Single upstream) {
        return upstream.compose(createTransformer(allowEmpty));
    }

    public static <T> Object extractData(boolean allowEmpty, BaseResponse<T> response) throws Throwable {
        if (response == null) {
            throw new Exception(CipherHelper.encryptPair("", ""));
        }
        int errCode = response.getCode();
        T data = response.getData();

        // The code is checked before the data, so a non-zero code throws even when data is
        // present.
        if (errCode != 0) {
            throw new ApiException(errCode, response.getMessage());
        }
        // Example: code 0 with null data and allowEmpty true falls through to createEmptyData;
        // with allowEmpty false it throws.
        if (data == null && !allowEmpty) {
            throw new Exception(CipherHelper.encryptPair("", ""));
        }
        // If createEmptyData returns null, RxJava 3's map rejects the null result with a
        // NullPointerException.
        return data != null ? data : createEmptyData(response);
    }

    public static <T> SingleSource applyDataTransformer(boolean allowEmpty, Single<BaseResponse<T>> upstream) {
        // doOnError only observes; the error still reaches the subscriber after handleError runs.
        return upstream
                .map(response -> extractData(allowEmpty, response))
                .doOnSuccess(ResponseHelper::ignoreResult)
                .doOnError(ResponseHelper::handleError);
    }
}
