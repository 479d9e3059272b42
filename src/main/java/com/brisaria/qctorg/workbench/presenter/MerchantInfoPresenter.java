/*
 * Backs a merchant information form: it fetches and submits audit data through AuditLoader, loads
 * cities through CityLoader, uploads images and runs ID-card OCR through UpLoadLoader, and
 * downloads images through ImgDownLoader. Parameters come from the IMerchantInfo view at call time
 * and results return through its callbacks. Most error handlers show a Fault's message, then the
 * network-error text for HttpException or SocketTimeoutException, then fall back to the method's
 * own fail callback; imgDown and signUpLoad use shorter handling. The constructor finishes by
 * calling initLoad on the view.
 */
package com.brisaria.qctorg.workbench.presenter;

import android.util.Base64;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.addresschoose.CityLoader;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.City;
import com.brisaria.qctorg.common.bean.OCRCard;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.common.loader.ImgDownLoader;
import com.brisaria.qctorg.common.loader.UpLoadLoader;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;
import com.brisaria.qctorg.workbench.model.loader.AuditLoader;
import com.brisaria.qctorg.workbench.view.dialog.MchSignDialog;
import com.brisaria.qctorg.workbench.view.fragment.MerchantInfoFragment;
import com.brisaria.qctorg.workbench.view.fragment.i.IMerchantInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class MerchantInfoPresenter {
    private MerchantInfoFragment merchantInfoFragment;
    private IMerchantInfo iMerchantInfo;
    private MchSignDialog mchSignDialog;
    private AuditLoader auditLoader;
    private UpLoadLoader upLoadLoader;
    private CityLoader cityLoader;
    private ImgDownLoader imgDownLoader;

    public MerchantInfoPresenter(IMerchantInfo iMerchantInfo) {
        this.iMerchantInfo = iMerchantInfo;
        this.merchantInfoFragment = merchantInfoFragment;
        auditLoader = new AuditLoader();
        upLoadLoader = new UpLoadLoader();
        cityLoader = new CityLoader();
        imgDownLoader = new ImgDownLoader();
        iMerchantInfo.initLoad();
    }

    /**
     * 获取基本信息
     */
    public void getBasicInfo(){
        // Step, model and number from the view select which audit record is fetched; no loading
        // indicator is shown for this read.
        auditLoader.getAuditInfo(iMerchantInfo.getStep(),iMerchantInfo.getModel(),iMerchantInfo.getNo()).subscribe(new Consumer<UnfinishedInfo>() {
            @Override
            public void accept(UnfinishedInfo basicInfo) throws Exception {
                iMerchantInfo.getBasicInfoSuccess(basicInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(throwable instanceof Fault){
                    iMerchantInfo.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iMerchantInfo.showFail("网络错误");
                }
                else{
                    iMerchantInfo.getBasicInfoFail();
                }
            }
        });
    }

    /**
     * 审核基本资料
     */
    public void auditBasicInfo(){
        iMerchantInfo.showLoad();
        // Submits the form as the view's JSON together with step, model, number and token; the
        // string the loader emits is passed to auditBasicInfoSuccess.
        auditLoader.audit(iMerchantInfo.getStep(),iMerchantInfo.getMchJson(),iMerchantInfo.getModel(),iMerchantInfo.getNo(),iMerchantInfo.getToken()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iMerchantInfo.dissLoad();
                iMerchantInfo.auditBasicInfoSuccess(s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iMerchantInfo.dissLoad();
                if(throwable instanceof Fault){
                    iMerchantInfo.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iMerchantInfo.showFail("网络错误");
                }
                else{
                    iMerchantInfo.auditBasicInfoFail();
                }
            }
        });
    }

    /**
     * 获取城市数据
     */
    public void getCityList(){
        // City data carries no parameters and shows no loading indicator.
        cityLoader.getCityList().subscribe(new Consumer<List<City>>() {
            @Override
            public void accept(List<City> cities) throws Exception {
                iMerchantInfo.getCitySuccess(cities);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(throwable instanceof Fault){
                    iMerchantInfo.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iMerchantInfo.showFail("网络错误");
                }
                else{
                    iMerchantInfo.getCityFail();
                }
            }
        });
    }


    /**
     * 上传图片
     */
    public void imgUpLoad(){
        iMerchantInfo.showLoad();
        // The file type comes from the view while the second argument is always "IN_IMG".
        Observable<BaseResponse<String>> observable = upLoadLoader.UpLoad(iMerchantInfo.getFileType(),"IN_IMG",iMerchantInfo.getUrl());
        // When UpLoad returns null, the failure text is shown and the indicator hidden, and
        // nothing is subscribed.
        if(observable == null){
            iMerchantInfo.showFail("上传失败");
            iMerchantInfo.dissLoad();
            return;
        }
        observable.subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> s) throws Exception {
                iMerchantInfo.dissLoad();
                iMerchantInfo.upLoadSuccess(s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iMerchantInfo.dissLoad();
                if(throwable instanceof Fault){
                    iMerchantInfo.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iMerchantInfo.showFail("网络错误");
                }
                else{
                    iMerchantInfo.upLoadFail();
                }
            }
        });
    }

    /**
     * 图片上传签约
     */
    public String[] signUpLoad(String url){
        // A one-element array lets the callback write a result the method can return. Element 0
        // starts as "" and is overwritten with getOthers() when the success callback runs. It
        // stays "" if UpLoad returns null or the upload fails; a failed upload also shows
        // "上传失败".
        final String[] result = {""};
        // Uses the fixed type "mch" and shows no loading indicator. The caller gets the same array
        // the callback writes to, so element 0 changes in place when the upload succeeds.
        Observable<BaseResponse<String>> observable = upLoadLoader.UpLoad("mch","IN_IMG",url);
        if(observable == null){
            return result;
        }
        observable.subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> s) throws Exception {
                result[0] =s.getOthers();
                Log.e("99999999999",s.getOthers());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iMerchantInfo.showFail("上传失败");
            }
        });
        return result;
    }

    /**
     * 图片下载
     * @param url
     */
    public void imgDown(String url){
        // subscribeOn(Schedulers.newThread()) runs the download and the map step on a new thread,
        // so reading the whole body stays off the main thread; observeOn(mainThread) then delivers
        // the string to the view on the Android main thread.
        imgDownLoader.imgDownLoad(url).subscribeOn(Schedulers.newThread()).map(new Function<ResponseBody, String>() {
            @Override
            public String apply(ResponseBody responseBody) throws Exception {
                // The whole body is read into memory before encoding. Base64 turns every 3 bytes
                // into 4 characters, and Base64.DEFAULT wraps lines at 76 characters, so 57 bytes
                // become one 76-character line plus a newline.
                byte[] data = RxDataTool.inputStream2Bytes(responseBody.byteStream());
                return Base64.encodeToString(data,Base64.DEFAULT);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iMerchantInfo.dowmImgSeccess(s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A Fault shows its message. Any other error, including a timeout or a stream read
                // failure, shows a network error.
                if(throwable instanceof Fault){
                    iMerchantInfo.showFail(throwable.getMessage());
                }else{
                    iMerchantInfo.showFail("网络错误");
                }
            }
        });
    }

    /**
     * 身份证识别
     */
    public void certificateOcr(){
        iMerchantInfo.showLoad();
        // OCR works on a file already uploaded: the view supplies the utk, the file id, the card
        // side and the head option, and the emitted OCRCard goes to cardOcrSuccess.
        upLoadLoader.certificateOcr(iMerchantInfo.getUtk(),iMerchantInfo.getFileId(),iMerchantInfo.getSide(),iMerchantInfo.getHeadOption()).subscribe(new Consumer<OCRCard>() {
            @Override
            public void accept(OCRCard ocrCard) throws Exception {
                iMerchantInfo.dissLoad();
                iMerchantInfo.cardOcrSuccess(ocrCard);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iMerchantInfo.dissLoad();
                // Unlike the other methods in this class, every error here is reported to Bugly
                // before it is sorted by type, including Faults and network errors.
                CrashReport.postCatchedException(throwable);
                if(throwable instanceof Fault){
                    Log.e(throwable.getMessage(),"==================================");
                    Log.e(throwable.getMessage(),throwable.getMessage());
                    iMerchantInfo.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iMerchantInfo.showFail("网络错误");
                }
                else{
                    // cardOcrFail is called only for errors that are neither a Fault nor a network
                    // error.
                    iMerchantInfo.cardOcrFail();
                }

            }
        });
    }

}
