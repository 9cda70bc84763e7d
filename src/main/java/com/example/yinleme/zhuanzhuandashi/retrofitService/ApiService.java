/*
 * Retrofit declarations of the backend calls, each returning an RxJava Observable of a Gson-parsed
 * bean. FormUrlEncoded POSTs send their Field values as a form body, Query values go in the URL,
 * and the token, where a call needs it, travels as a header. Login is sendCode, then login. A
 * conversion gets the service address, uploads to it, then polls the result with the file key.
 */
package com.example.yinleme.zhuanzhuandashi.retrofitService;

import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean;
import com.example.yinleme.zhuanzhuandashi.bean.BuyPackBean;
import com.example.yinleme.zhuanzhuandashi.bean.DiscountsBean;
import com.example.yinleme.zhuanzhuandashi.bean.DownFileInForBean;
import com.example.yinleme.zhuanzhuandashi.bean.LoginBean;
import com.example.yinleme.zhuanzhuandashi.bean.MyBean;
import com.example.yinleme.zhuanzhuandashi.bean.OrderListBean;
import com.example.yinleme.zhuanzhuandashi.bean.PackageListBean;
import com.example.yinleme.zhuanzhuandashi.bean.ReNewTimeBean;
import com.example.yinleme.zhuanzhuandashi.bean.ServiceAddressBean;
import com.example.yinleme.zhuanzhuandashi.bean.SinglePackageBean;
import com.example.yinleme.zhuanzhuandashi.bean.UpDataBean;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/** The backend's endpoints. The login token travels in the "token" header. */
public interface ApiService {

    /** Sends a login code to the phone. */
    @FormUrlEncoded
    @POST("api/login/sendCode")
    Observable<BaseSocketBean> sendCode(@Field("mobile") String mobile);

    /**
     * The second login step posts the phone number together with the code sent to it. It sends no
     * token header, since the user is not logged in yet.
     */
    @FormUrlEncoded
    @POST("api/login/mobile")
    Observable<LoginBean> login(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * The logged-in user's profile, requested with only the token header.
     */
    @GET("api/user/my")
    Observable<MyBean> getMy(@Header("token") String token);

    /**
     * Version check for a distribution channel, which is sent as a query parameter; no token is
     * sent.
     */
    @GET("api/app/version")
    Observable<UpDataBean> checkVersion(@Query("channel") String channel);

    /**
     * Discount info, fetched as a plain GET with no parameters and no token.
     */
    @GET("api/app/discounts")
    Observable<DiscountsBean> getDiscounts();

    /**
     * Packages for a channel, app package name and type; here type is passed as a string.
     */
    @GET("api/package/list")
    Observable<PackageListBean> getPackageList(@Header("token") String token, @Query("channel") String channel,
                                               @Query("package_name") String packageName, @Query("type") String type);

    /**
     * A single package; unlike the list call, this one sends type as an int.
     */
    @GET("api/package/single")
    Observable<SinglePackageBean> getSinglePackage(@Header("token") String token,
                                                   @Query("package_name") String packageName, @Query("type") int type);

    /** Places an order; paytype "wechat" or "alipay". */
    @FormUrlEncoded
    @POST("api/order/buy")
    Observable<BuyPackBean> buyPack(@Field("pack_id") String packId, @Field("num") String num,
                                    @Field("paytype") String paytype, @Field("channel") String channel,
                                    @Field("package_name") String packageName, @Field("discounts") int discounts,
                                    @Header("token") String token);

    /**
     * The orders of the user identified by the token header.
     */
    @GET("api/order/list")
    Observable<OrderListBean> getOrderList(@Header("token") String token);

    /**
     * The renewal time for a package id, queried without a token header.
     */
    @GET("api/order/renewTime")
    Observable<ReNewTimeBean> getReNewTime(@Query("pack_id") String packId);

    /**
     * Records a file for the user as a form post; file_size is sent as an int.
     */
    @FormUrlEncoded
    @POST("api/file/record")
    Observable<BaseSocketBean> createFileRecord1(@Header("token") String token, @Field("type") String type,
                                                 @Field("mode") String mode, @Field("file_name") String fileName,
                                                 @Field("file_size") int fileSize, @Field("title") String title,
                                                 @Field("package_name") String packageName);

    /** Updates a batch conversion record: status "2" failed, "3" succeeded. */
    @FormUrlEncoded
    @POST("api/file/record3")
    Observable<BaseSocketBean> createRecord3(@Header("token") String token, @Field("file_key") String fileKey,
                                             @Field("status") String status, @Field("title") String title);

    /**
     * Posts a log entry as two form fields, a JSON string and a message, under the user's token.
     */
    @FormUrlEncoded
    @POST("api/log")
    Observable<BaseSocketBean> upLog(@Header("token") String token, @Field("json") String json,
                                     @Field("msg") String msg);

    /** The conversion server for a (title, target format); data is its base address. */
    @GET("api/convert/service")
    Observable<ServiceAddressBean> getServiceAddress(@Header("token") String token, @Query("title") String title,
                                                     @Query("format") String format);

    /** Uploads a file to the conversion server at url; data.file_key names the job. */
    @Multipart
    @POST
    Observable<DownFileInForBean> upFile(@Url String url, @Header("token") String token,
                                         @Part("format") RequestBody format, @Part("pwd") RequestBody pwd,
                                         @Part MultipartBody.Part file);

    /** The state of a conversion: code 1 done (data.downloadurl), 2 still working, else failed. */
    @GET("api/convert/result")
    Observable<DownFileInForBean> getDownFileInfo(@Header("token") String token, @Query("file_key") String fileKey);
}
