/*
 * Base for loaders: observe() makes the request subscribe and dispose on the io scheduler and
 * delivers items, errors and completion on the Android main thread.
 */
package com.brisaria.qctorg.common.http;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loader基类：请求在io线程执行，结果回到主线程
 */
public class ObjectLoader {

    protected <T> Observable<T> observe(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
