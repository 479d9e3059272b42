/*
 * Connects the IQualification view to three loaders: AuditLoader for the agreement, audit info and
 * audit submission, UpLoadLoader for image upload and the alive check, and ImgDownLoader for
 * fetching an image. Each method reads its inputs from the view when called and answers through
 * the view's success or fail callbacks. Methods that show a loading indicator dismiss it first in
 * both callbacks. auditQualification is the only method that writes stored state, saving the
 * returned string into the persisted User. imgDown is the only method that picks its own threads,
 * turning the downloaded body into a Base64 string off the main thread.
 */
package com.brisaria.qctorg.workbench.presenter;

import android.util.Base64;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.Alive;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.common.loader.ImgDownLoader;
import com.brisaria.qctorg.common.loader.UpLoadLoader;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.workbench.model.bean.AgreementPhoto;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;
import com.brisaria.qctorg.workbench.model.loader.AuditLoader;
import com.brisaria.qctorg.workbench.view.fragment.i.IQualification;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class QualificationPresenter {
   private IQualification iQualification;
   private AuditLoader auditLoader;
   private UpLoadLoader upLoadLoader;
   private ImgDownLoader imgDownLoader;
    public QualificationPresenter(IQualification iQualification){
        this.iQualification=iQualification;
        auditLoader=new AuditLoader();
        upLoadLoader=new UpLoadLoader();
        imgDownLoader=new ImgDownLoader();
        this.iQualification.initLoad();
    }
    public void getAgreement(){
        // The record is identified by the view's model and number, and no loading indicator is
        // shown. The success parameter named unfinishedInfo actually holds an AgreementPhoto.
        auditLoader.getAgreement(iQualification.getModel(),iQualification.getNo()).subscribe(new Consumer<AgreementPhoto>() {
            @Override
            public void accept(AgreementPhoto unfinishedInfo) throws Exception {
                iQualification.getAgreeSuccess(unfinishedInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault){
                    iQualification.showFail(throwable.getMessage());
                }else {
                    if (throwable instanceof HttpException|| throwable instanceof SocketTimeoutException) {
                        iQualification.showFail("网络错误");
                    }else{
                        iQualification.getAgreeFail();
                        CrashReport.postCatchedException(throwable);
                    }
                }
            }
        });
    }
   public void getQualification(){
       // Requests audit info for the step the view reports, together with its model and number.
       // Unexpected errors go to getQualificationFail and to the crash reporter.
       auditLoader.getAuditInfo(iQualification.getStep(),iQualification.getModel(),iQualification.getNo()).subscribe(new Consumer<UnfinishedInfo>() {
           @Override
           public void accept(UnfinishedInfo unfinishedInfo) throws Exception {
              iQualification.getQualificationSuccess(unfinishedInfo);
           }
       }, new Consumer<Throwable>() {
           @Override
           public void accept(Throwable throwable) throws Exception {
               if (throwable instanceof Fault){
                   iQualification.showFail(throwable.getMessage());
               }else{
                   if (throwable instanceof HttpException|| throwable instanceof SocketTimeoutException) {
                       iQualification.showFail("网络错误");
                   }else{
                       iQualification.getQualificationFail();
                       CrashReport.postCatchedException(throwable);
                   }
               }

           }
       });
    }
    public void auditQualification(){
        iQualification.showLoad();
        // The step, the merchant JSON from the view, the model, the number and the token are sent
        // together in one submission.
        auditLoader.audit(iQualification.getStep(),iQualification.getMchInJson(),iQualification.getModel(),iQualification.getNo(),iQualification.getToken()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iQualification.dissLoad();
                // Reads the persisted User through ObjectUtils, sets its unfinished id to the
                // string the server returned, and saves it back. This happens before
                // auditQualificationSuccess, so the saved id is already stored when the view
                // reacts.
                User obj= ObjectUtils.getObject(new User());
                obj.setUnfinishedId(s);
                ObjectUtils.saveObject(obj);
                iQualification.auditQualificationSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iQualification.dissLoad();
                if (throwable instanceof Fault){
                    iQualification.showFail(throwable.getMessage());
                }else{
                    if (throwable instanceof HttpException|| throwable instanceof SocketTimeoutException) {
                        iQualification.showFail("网络错误");
                    }else{
                        iQualification.auditQualificationFail();
                        CrashReport.postCatchedException(throwable);
                    }
                }
            }
        });
    }
    public void imgUpLoad(){
      iQualification.showLoad();
      // This is the same upload call ProtocolPresenter makes with the "IN_IMG" category, but here
      // the file comes from the view's getUrl.
      Observable<BaseResponse<String>> observable=upLoadLoader.UpLoad(iQualification.getFileType(),"IN_IMG",iQualification.getUrl());
        // The loader built no request. The indicator is dismissed and a fixed failure message
        // shown, and returning early avoids subscribing to null.
        if (observable==null){
            iQualification.dissLoad();
            iQualification.showFail("上传失败");
            return;
        }
        observable.subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> baseResponse) throws Exception {
                iQualification.dissLoad();
                iQualification.upLoadSuccess(baseResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iQualification.dissLoad();
                if(throwable instanceof Fault){
                    iQualification.showFail(throwable.getMessage());

                }else{
                    if (throwable instanceof HttpException|| throwable instanceof SocketTimeoutException) {
                        iQualification.showFail("网络错误");
                    }else {
                        iQualification.upLoadFail();
                        CrashReport.postCatchedException(throwable);
                    }
                }
            }
        });
    }
    public void alive(){
       iQualification.showLoad();
       // The utk value, both images as Base64 strings, the real name and the certificate number go
       // out in one request, and the result comes back as an Alive object.
       upLoadLoader.alive(iQualification.getUtk(),iQualification.getIdPhotoImgBase64(),iQualification.getDataPhotoImgBase64(),iQualification.getRealName(),iQualification.getCertNo()).subscribe(new Consumer<Alive>() {
           @Override
           public void accept(Alive alive) throws Exception {
               iQualification.dissLoad();
               iQualification.aliveSuccess(alive);
           }
       }, new Consumer<Throwable>() {
           @Override
           public void accept(Throwable throwable) throws Exception {
               iQualification.dissLoad();
               // Here the throwable is sent to the crash reporter before the type checks, so every
               // failure of this request is reported, Fault and network errors included.
               CrashReport.postCatchedException(throwable);
               if (throwable instanceof Fault){
                   iQualification.showFail(throwable.getMessage());
               }else {
                   if (throwable instanceof HttpException|| throwable instanceof SocketTimeoutException) {
                       iQualification.showFail("网络错误");
                   }else {
                       iQualification.aliveFail();
                   }
               }
           }
       });
    }
    public void imgDown(String url){
        // The download is subscribed on a new thread and map runs there as well, which keeps
        // reading and encoding the body off the main thread. observeOn then moves both callbacks
        // to the Android main thread before they touch the view.
        imgDownLoader.imgDownLoad(url).subscribeOn(Schedulers.newThread()).map(new Function<ResponseBody, String>() {
            @Override
            public String apply(ResponseBody responseBody) throws Exception {
                // Reads the whole body stream into a byte array and encodes it with
                // Base64.DEFAULT, which also inserts line breaks. For example, a 3000-byte image
                // becomes 4000 encoded characters plus those breaks.
                return Base64.encodeToString(RxDataTool.inputStream2Bytes(responseBody.byteStream()), Base64.DEFAULT);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String string) throws Exception {
                iQualification.dowmImgSeccess(string);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Every error produces a message here. Errors other than HttpException are also
                // reported.
                if (throwable instanceof HttpException){
                    iQualification.showFail("网络错误");
                }else {
                    iQualification.showFail("网络错误");
                    CrashReport.postCatchedException(throwable);
                }
            }
        });

    }
}
