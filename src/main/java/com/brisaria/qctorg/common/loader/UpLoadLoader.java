/*
 * Sends files and identity checks through the encrypted Retrofit service. The two UpLoad overloads
 * build a multipart image body plus query parameters that carry the stored user token. They turn
 * timeout and error statuses into TimeOut and Fault exceptions and let AutoLoginLoad drive
 * retries. alive, certificateOcr and bankCardOcr post form fields with the caller's token and a
 * fixed ne header, and convert the response through DataLoad.
 */
package com.brisaria.qctorg.common.loader;

import android.util.ArrayMap;

import com.brisaria.qctorg.common.bean.Alive;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.OCRBank;
import com.brisaria.qctorg.common.bean.OCRCard;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.common.http.TimeOut;
import com.brisaria.qctorg.common.utils.ObjectUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public class UpLoadLoader extends ObjectLoader {
    private UpLoadService upLoadService;
    private Retrofit mRetrofit;
    private static final int DEFAULT_TIME_OUT = 30;
    private static final int DEFAULT_READ_TIME_OUT = 60;
    public UpLoadLoader() {
        upLoadService = EncryptRetrofitServiceManager.getInstance().create(UpLoadService.class);
    }

    /**
     * A null path makes the File constructor throw; that is caught, so the caller gets null
     * instead of an Observable and must check for it. A non-null path is not checked for existence
     * here.
     */
    public Observable<BaseResponse<String>> UpLoad(String fileType, String fileBizType, String url){
        File file ;
        try{
            file = new File(url);
        }catch (Exception e){
            return null;
        }
        // The whole file becomes the single part body; its part and file names come from the @Part
        // annotation in UpLoadService.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        User user = ObjectUtils.getObject(new User());
        // With no stored User, utk is sent as an empty string.
        String token = "";
        if (user != null){
            token = user.getToken();
        }
        // These go into the URL query, not the multipart body, because UpLoadService marks them
        // @QueryMap.
        Map<String, String> params = new ArrayMap<>();
        params.put("prefixFolder", fileType);
        params.put("fileBizType", fileBizType);
        params.put("utk", token);
        return observe(upLoadService.UpLoad(params, requestBody)).map(new Function<BaseResponse<String>, BaseResponse<String>>() {
            @Override
            public BaseResponse<String> apply(BaseResponse<String> responseData) throws Exception {

                // isSuccess returns a status code, not a boolean. TimeOut and Error become
                // exceptions so retryWhen and subscribers see them. Any other status passes the
                // full response through unchanged.
                if (responseData.isSuccess() == BaseResponse.TimeOut){
                    throw new TimeOut(responseData.getRespDesc());
                }else if (responseData.isSuccess() == BaseResponse.Error){
                    throw new Fault(responseData.getRespCode(),responseData.getRespDesc());
                }
                return responseData;
            }
        }).retryWhen(new AutoLoginLoad());
    }

    /**
     * Same request as the path overload, but the File is used as given, so there is no null-return
     * branch.
     */
    public Observable<BaseResponse<String>> UpLoad(String fileType, String fileBizType, File file){

        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        User user = ObjectUtils.getObject(new User());
        String token = "";
        if (user != null){
            token = user.getToken();
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("prefixFolder", fileType);
        params.put("fileBizType", fileBizType);
        params.put("utk", token);
        return observe(upLoadService.UpLoad(params, requestBody)).map(new Function<BaseResponse<String>, BaseResponse<String>>() {
            @Override
            public BaseResponse<String> apply(BaseResponse<String> responseData) throws Exception {

                if (responseData.isSuccess() == BaseResponse.TimeOut){
                    throw new TimeOut(responseData.getRespDesc());
                }else if (responseData.isSuccess() == BaseResponse.Error){
                    throw new Fault(responseData.getRespCode(),responseData.getRespDesc());
                }
                return responseData;
            }
        }).retryWhen(new AutoLoginLoad());
    }

    /**
     * For these three calls the ne header is always "Y", and utk comes from the caller, not the
     * stored User. DataLoad is applied inside observe, and no AutoLoginLoad retry is attached.
     */
    public Observable<Alive> alive(String utk, String idPhotoImgBase64, String dataPhotoImgBase64,String realName,String certNo){
        return observe(upLoadService.alive("Y",utk,idPhotoImgBase64,dataPhotoImgBase64,realName,certNo)
                .map(new DataLoad<Alive>()));
    }

    public Observable<OCRCard> certificateOcr(String utk, String fileId, String side,String head_option){
        return observe(upLoadService.certificateOcr("Y",utk,fileId,side,head_option)
                .map(new DataLoad<OCRCard>()));
    }

    public Observable<OCRBank> bankCardOcr(String utk, String fileId){
        return observe(upLoadService.bankCardOcr("Y",utk,fileId)
                .map(new DataLoad<OCRBank>()));
    }

    public interface UpLoadService{
        /**
         * The part name embeds quote characters so the Content-Disposition header reads
         * name="file" with filename="image.jpg". Every upload is sent as image.jpg whatever the
         * real file is.
         */
        @Multipart
        @POST("/qct-open/file/fileUploadWithImg")
        Observable<BaseResponse<String>> UpLoad(
                @QueryMap Map<String, String> params,
                @Part("file\"; filename=\"image.jpg") RequestBody image);

        /**
         * Both images travel as Base64 text in form fields, together with the name and certificate
         * number.
         */
        @FormUrlEncoded
        @POST("/qct-open/splive/agentBase64Check")
        Observable<BaseResponse<Alive>>alive(@Header("ne") String ne,@Field("utk")String utk,@Field("idPhotoImgBase64") String idPhotoImgBase64, @Field("dataPhotoImgBase64") String dataPhotoImgBase64,
                                             @Field("realName")String realName,@Field("certNo")String certNo);

        @FormUrlEncoded
        @POST("/qct-open/splive/certificateOcr")
        Observable<BaseResponse<OCRCard>>certificateOcr(@Header("ne") String ne,@Field("utk")String utk,@Field("fileId") String fileId,
                                                        @Field("side")String side,@Field("head_option")String head_option);

        @FormUrlEncoded
        @POST("/qct-open/splive/bankCardOcr")
        Observable<BaseResponse<OCRBank>>bankCardOcr(@Header("ne") String ne,@Field("utk")String utk,@Field("fileId") String fileId);
    }


}
