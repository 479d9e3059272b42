/*
 * Exposes account operations (avatar, phone number, password, feedback, share info) as RxJava
 * Observables. Each method builds a call on one MineService proxy, wraps it with observe from
 * ObjectLoader, maps the response through DataLoad to the typed result, then attaches
 * AutoLoginLoad as the retryWhen handler. Every service call in this class passes the literal "1"
 * as its first argument.
 */
package com.brisaria.qctorg.mine.model.loader;

import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.mine.model.bean.Share;
import com.brisaria.qctorg.mine.model.service.MineService;

import io.reactivex.rxjava3.core.Observable;

/**
 * 个人中心相关服务，包含具体api的操作以及对服务端返回数据的简单的业务处理，对于java侧是以rx的形式返回给调用处。
 */

public class MineLoader extends ObjectLoader {


    private MineService mineService;

    /**
     * The proxy comes from the shared EncryptRetrofitServiceManager instance when the loader is
     * constructed, and every method below reuses it.
     */
    public MineLoader() {
        mineService = EncryptRetrofitServiceManager.getInstance().create(MineService.class);
    }

    /**
     * 上传头像
     *
     * @param headImg
     * @return
     */
    public Observable<String> modifyHeadImg(String headImg) {
        // Because retryWhen sits after map, a retry resubscribes the whole chain, so an error
        // raised by DataLoad while mapping reaches AutoLoginLoad just as a request error does;
        // whether to resubscribe is decided by AutoLoginLoad.
        return observe(mineService.modifyHeadImg("1", headImg)).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());
    }

    /**
     * 获取修改手机号短信验证码
     *
     * @param telephone
     * @return
     */
    public Observable<String> getModifyTelCode(String telephone) {
        return observe(mineService.getModifyTelCode("1", telephone)).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());
    }

    /**
     * 修改手机号
     *
     * @param telephone
     * @param inputCode
     * @return
     */
    public Observable<String> ModifyTel(String telephone, String inputCode) {
        return observe(mineService.ModifyTel("1", telephone, inputCode)).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());

    }

    /**
     * 获取添加手机短信验证码
     *
     * @param telephone
     * @return
     */
    public Observable<String> GetAddTelCode(String telephone) {
        return observe(mineService.GetAddTelCode("1", telephone)).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());

    }

    /**
     * 添加手机号
     *
     * @param telephone
     * @param inputCode
     * @return
     */
    public Observable<String> AddMobile(String telephone, String inputCode) {
        return observe(mineService.AddMobile("1", telephone, inputCode)).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());

    }

    /**
     * 获取修改密码短信验证码
     *
     * @return
     */
    public Observable<String> GetModifyPwdCode() {
        // The service receives only the literal "1" here; no telephone is passed, unlike
        // getModifyTelCode.
        return observe(mineService.GetModifyPwdCode("1")).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());

    }

    /**
     * 用户修改密码
     *
     * @param inputCode
     * @param newPwd
     * @return
     */
    public Observable<String> ModifyPwd(String inputCode, String newPwd) {
        return observe(mineService.ModifyPwd("1", inputCode, newPwd)).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());

    }

    /**
     * 意见反馈
     *
     * @param feedContent
     * @return
     */
    public Observable<String> Feedback(String feedContent) {
        return observe(mineService.Feedback("1", feedContent)).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());

    }

    /**
     * 获取分享信息
     *
     * @return
     */
    public Observable<Share> getShare() {
        // Same chain as the String methods; DataLoad's type parameter is inferred as Share from
        // the return type.
        return observe(mineService.getShare("1")).map(new DataLoad<>()).retryWhen(new AutoLoginLoad());
    }

}
