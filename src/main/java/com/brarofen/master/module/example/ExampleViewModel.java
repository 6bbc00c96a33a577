package com.brarofen.master.module.example;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import payment.ApiService;

import base.BaseViewModel;

import app.billing.Article;

import db.ExampleResponse;

import i4.u0_2;

import j4.f_2;

import java.util.List;

import qg.a_2;

/**
 * 示例一个ViewModel
 */
@a_2
public class ExampleViewModel extends BaseViewModel {

    public final MutableLiveData<List<Article>> results = new MutableLiveData<>();
    public final ApiService repository;

    @qh.a_2
    public ExampleViewModel(ApiService repository) {
        this.repository = repository;
        loadData();
    }

    public LiveData<List<Article>> getResults() {
        return results;
    }

    public final void loadData() {
        repository.getExampleData().d(new u0_2<ExampleResponse>() {
            @Override
            public void onSuccess(@h4.f_2 ExampleResponse data) {
                results.r(data.getArticles());
            }

            @Override
            public void a(@h4.f_2 f_2 disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(@h4.f_2 Throwable throwable) {
            }
        });
    }

}
