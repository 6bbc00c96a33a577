/*
 * Loads a list of articles through the injected ApiService as soon as the view model is built, and
 * publishes the list through LiveData. The constructor calls loadData(). The Single subscription
 * there hands its Disposable to the base class through addDisposable and writes the articles into
 * results on success.
 */
package com.brarofen.master.module.example;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import payment.ApiService;

import base.BaseViewModel;

import app.billing.Article;

import db.ExampleResponse;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * 示例一个ViewModel
 */
@HiltViewModel
public class ExampleViewModel extends BaseViewModel {

    public final MutableLiveData<List<Article>> results = new MutableLiveData<>();
    public final ApiService repository;

    @Inject
    public ExampleViewModel(ApiService repository) {
        this.repository = repository;
        // Loading starts inside the constructor, so observers of getResults() see no value until
        // the request succeeds.
        loadData();
    }

    public LiveData<List<Article>> getResults() {
        return results;
    }

    public final void loadData() {
        repository.getExampleData().subscribe(new SingleObserver<ExampleResponse>() {
            @Override
            public void onSuccess(@NonNull ExampleResponse data) {
                // setValue, unlike postValue, must be called on the main thread.
                results.setValue(data.getArticles());
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                // The subscription's Disposable is handed to BaseViewModel to be tracked with this
                // view model.
                addDisposable(disposable);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
            }
        });
    }

}
