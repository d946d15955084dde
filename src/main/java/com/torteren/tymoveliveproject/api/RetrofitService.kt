/*
 * Declares the server endpoints that Retrofit turns into HTTP calls when RetrofitHelper builds
 * this interface. Each Observable method is cold: nothing is sent until someone subscribes, and
 * each subscription sends the request again. A non-2xx status reaches the subscriber through
 * onError as an HttpException, not as a body. With RxJavaCallAdapterFactory.create() the request
 * runs on the subscribing thread, so callers choose that thread with subscribeOn. Replies with
 * matching beans are: sendMessage as BaseHaveStringM, selectPmProtocolById as AgreementM, and
 * jyMomentslist as DynamicListM. A bean that extends BaseM still has to be checked for code "0"
 * after a successful HTTP response.
 */
package com.torteren.tymoveliveproject.api

import com.torteren.tymoveliveproject.bean.BlackUserListM
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import rx.Observable

/**
 * Every call the app makes to its server. Each one posts a form to "api/<method>" (relative to
 * the base_url setting) and hands back the raw body, which the caller parses with Gson and judges
 * with parsingReturnData. uploadFile posts one multipart part "file"; laheiUserList is a suspend
 * call parsed straight into its bean.
 *
 * Map values are sent with toString(), so Int and String values both work; a null value is
 * rejected by Retrofit.
 */
interface RetrofitService {
    // ---- Account ----

    @FormUrlEncoded
    @POST("api/sendMessage")
    fun sendMessage(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    /**
     * In every form call the map's keys become the field names, and keys and values are
     * URL-encoded. Retrofit rejects a null map or a null key, just as it rejects a null value.
     */
    @FormUrlEncoded
    @POST("api/yzlogin")
    fun yzlogin(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/passwordLogin")
    fun passwordLogin(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/appleLogin")
    fun appleLogin(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getPhone")
    fun getPhone(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/wangjiPassword")
    fun wangjiPassword(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/upderPassword")
    fun upderPassword(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/bangding")
    fun bangding(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/userInfo")
    fun userInfo(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/upderUser")
    fun upderUser(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    /**
     * The reply parses as AvatarM.
     */
    @FormUrlEncoded
    @POST("api/jyAvatar")
    fun jyAvatar(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/labelList")
    fun labelList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @Multipart
    @POST("api/uploadFile")
    fun uploadFile(@Part file: MultipartBody.Part): Observable<ResponseBody>

    // ---- Agreements ----

    @FormUrlEncoded
    @POST("api/selectPmProtocolById")
    fun selectPmProtocolById(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    // ---- Wallet, VIP and sign-in ----

    @FormUrlEncoded
    @POST("api/appPay")
    fun appPay(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/jyGoldsLoglist")
    fun jyGoldsLoglist(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/jyDiamondsLoglist")
    fun jyDiamondsLoglist(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/applyWithdrawal")
    fun applyWithdrawal(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/myYaoQing")
    fun myYaoQing(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/jyMembersList")
    fun jyMembersList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/qiandaolist")
    fun qiandaolist(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/qiandao")
    fun qiandao(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    // ---- Matching and calls ----

    @FormUrlEncoded
    @POST("api/shoufei")
    fun shoufei(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/pipeinum")
    fun pipeinum(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/pipeiParam")
    fun pipeiParam(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/startpipei")
    fun startpipei(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/pipei")
    fun pipei(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/quxiaopipei")
    fun quxiaopipei(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/minutesPay")
    fun minutesPay(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/shipinminutesPay")
    fun shipinminutesPay(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/pipeilist")
    fun pipeilist(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    // ---- Social ----

    @FormUrlEncoded
    @POST("api/otherUserInfo")
    fun otherUserInfo(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/fujinUser")
    fun fujinUser(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/addFriend")
    fun addFriend(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    /**
     * The reply parses as FriendApplyListM. Its rows reuse FriendListM's ListBean, and here id is
     * the request id rather than a relation id.
     */
    @FormUrlEncoded
    @POST("api/friendShenqing")
    fun friendShenqing(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    /**
     * The reply parses as FriendListM: one group per index letter under data, with each group's
     * friends in userlist.
     */
    @FormUrlEncoded
    @POST("api/friendList")
    fun friendList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    /**
     * The id it needs is ListBean.id from friendList's reply. That is the relation id, not userId
     * or targetUserId.
     */
    @FormUrlEncoded
    @POST("api/deleteFriend")
    fun deleteFriend(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/laheiUser")
    fun laheiUser(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    /**
     * The id it needs is BlackUserListM.RowBean.id, the blacklist row id, not targetUserId.
     */
    @FormUrlEncoded
    @POST("api/laheiUserDelete")
    fun laheiUserDelete(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/jubao")
    fun jubao(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/insertJpcsFeedback")
    fun insertJpcsFeedback(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    /**
     * Unlike the other calls, this runs inside a coroutine and returns the bean parsed by the Gson
     * converter. An HTTP error or an unparsable body is thrown from the call instead of arriving
     * through onError, so the caller wraps it in try/catch. A reply with code other than "0" still
     * returns normally. total and rows keep their initial 0 and empty list when the JSON omits
     * them, because the class has a no-arg constructor.
     */
    @FormUrlEncoded
    @POST("api/laheiUserList")
    suspend fun laheiUserList(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): BlackUserListM

    // ---- Moments and notices ----

    @FormUrlEncoded
    @POST("api/jyMomentslist")
    fun jyMomentslist(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    /**
     * The reply parses as DynamicDetailM. Its data has the same RowBean shape as one row of
     * jyMomentslist.
     */
    @FormUrlEncoded
    @POST("api/jyMomentsInfo")
    fun jyMomentsInfo(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/addjyMoments")
    fun addjyMoments(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/addLike")
    fun addLike(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    /**
     * The reply parses as CommentListM. rows are top-level comments, and each one nests its
     * replies in jyMomentsComments as the same RowBean type.
     */
    @FormUrlEncoded
    @POST("api/commentlist")
    fun commentlist(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/addComment")
    fun addComment(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/jyXitonglist")
    fun jyXitonglist(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>
}
