/*
 * Declares the HTTP calls the app makes to its PHP backend as a Retrofit interface. Retrofit_Call
 * turns it into a client bound to Global_Class.BASE_URL. Each method only builds a
 * Call<Datamodel>; nothing is sent until the caller runs execute() or enqueue(), and the Gson
 * converter turns the JSON reply into a Datamodel. Several methods share one PHP script and differ
 * only in the tag value, which the server uses to pick the operation. The multipart POSTs still
 * send their text fields as URL query parameters and put only files and their names in the body.
 */
package dornenix.com.primeispat.APIs;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import dornenix.com.primeispat.Datamodel.Datamodel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's path rather than the
 * host root. A query argument passed as null is left out of the URL rather than sent as the text
 * null.
 */
public interface Api_Interface {

    /**
     * User name and password travel as URL query parameters on a GET, with the tag choosing the
     * operation on all_api.php.
     */
    @GET("Prime_app_api/all_api.php")
    Call<Datamodel> Login(@Query("tag") String tag, @Query("username") String username, @Query("pass") String password,
                         @Query("token") String token);

    /**
     * Builds exactly the same request as Get_GetInDetails below; what the server returns rests
     * only on the tag argument.
     */
    @GET("Prime_app_api/all_api.php")
    Call<Datamodel> Get_GetInDetails1(@Query("tag") String tag, @Query("member_id") String member_id,
                                      @Query("token") String token);

    /**
     * Overload that adds a package query parameter. Java picks the version by argument count, so
     * four strings send package and three leave it out.
     */
    @GET("Prime_app_api/all_api.php")
    Call<Datamodel> Get_GetInDetails1(@Query("tag") String tag, @Query("member_id") String member_id,
                                      @Query("token") String token, @Query("package") String type);


    /**
     * Like the three-argument Get_GetInDetails1 but also sends userid; tag still selects the
     * operation.
     */
    @GET("Prime_app_api/all_api.php")
    Call<Datamodel> Get_GetInDetails2(@Query("tag") String tag, @Query("member_id") String member_id,
                                      @Query("token") String token,@Query("userid") String userid);



    /**
     * Identical to the three-argument Get_GetInDetails1 in path and query names, so the two
     * produce the same request for the same arguments.
     */
    @GET("Prime_app_api/all_api.php")
    Call<Datamodel> Get_GetInDetails(@Query("tag") String tag, @Query("member_id") String member_id,
                                     @Query("token") String token);


    /**
     * The Java parameter is named process_type but is still sent as the tag query parameter.
     * Parameters appear in the URL in declaration order, token first.
     */
    @GET("Prime_app_api/gate_in_detail_api.php")
    Call<Datamodel> gate_in_details(@Query("token") String token,
                                    @Query("member_id") String member_id,
                                    @Query("tag") String process_type);

    /**
     * Same script as staff_gateOutDtails and staff_attence1; this GET form sends neither userid
     * nor a file.
     */
    @GET("Prime_app_api/staff_checkin_checkout.php")
    Call<Datamodel> staff_attence(@Query("token") String token,
                                  @Query("tag") String tag,
                                  @Query("member_id") String member_id);

    /**
     * The GET form above plus userid; tag still picks the operation on staff_checkin_checkout.php.
     */
    @GET("Prime_app_api/staff_checkin_checkout.php")
    Call<Datamodel> staff_gateOutDtails(@Query("token") String token,
                                        @Query("tag") String tag,
                                        @Query("member_id") String member_id,
                                        @Query("userid") String userid);



    /**
     * The only call here without token or tag: the mobile number alone goes to pre_request.php.
     */
    @GET("Prime_app_api/pre_request.php")
    Call<Datamodel> getRequest(@Query("mob_no") String mob_no);



    /**
     * Sends gate_id with no body; sendGateOut_pandiing reaches the same script as a multipart POST
     * carrying a file.
     */
    @GET("Prime_app_api/gate_out.php")
    Call<Datamodel> sendGateOut(@Query("tag") String tag,
                                @Query("gate_id") String gate_id,
                                @Query("member_id") String member_id,
                                @Query("token") String token);



    /**
     * All thirteen text fields travel in the URL even though this is a POST. The body holds one
     * file part, whose form name comes from the MultipartBody.Part itself, plus a text part called
     * name.
     */
    @Multipart
    @POST("Prime_app_api/insert_gate_in_detail.php")
    Call<Datamodel> sendGateIn(@Query("tag") String tag,
                               @Query("member_id") String member_id,
                               @Query("token") String token,
                               @Query("visitor_name") String visitor_name,
                               @Query("company_name") String company_name,
                               @Query("mobile") String mobile,
                               @Query("address") String address,
                               @Query("per_to_meet") String per_to_meet,
                               @Query("purpose") String purpose,
                               @Query("truck_purpose_name") String truck_purpose,
                               @Query("permitted_by") String permitted_by,
                               @Query("truck_no") String truck_no,
                               @Query("party_id") String party_id,
                               @Part MultipartBody.Part MyFile, @Part("name") RequestBody name);


    /**
     * Staff form of sendGateIn. It adds userid, purpose_id and permitted_by_name, giving sixteen
     * query values, with the same single file and name parts.
     */
    @Multipart
    @POST("Prime_app_api/insert_gate_in_detail.php")
    Call<Datamodel> sendGateInStaff(@Query("tag") String tag,
                                    @Query("member_id") String member_id,
                                    @Query("token") String token,
                                    @Query("userid") String userid,
                                    @Query("visitor_name") String visitor_name,
                                    @Query("company_name") String company_name,
                                    @Query("mobile") String mobile,
                                    @Query("address") String address,
                                    @Query("per_to_meet") String per_to_meet,
                                    @Query("purpose") String purpose,
                                    @Query("purpose_id") String purpose_id,
                                    @Query("truck_purpose_name") String truck_purpose,
                                    @Query("permitted_by") String permitted_by,
                                    @Query("permitted_by_name") String permitted_by_name,
                                    @Query("truck_no") String truck_no,
                                    @Query("party_id") String party_id,
                                    @Part MultipartBody.Part MyFile, @Part("name") RequestBody name);

    /**
     * Truck form with the most attachments: the sendGateIn query plus gatein_id and gatein_date,
     * then five file parts. Each file is followed by a text part naming it: name, docfilename,
     * docfilename2, docfilename3 and docfilename4. sendGateInTruck2, 3 and 4 repeat this request
     * with two, three and four files, so the caller chooses the method matching how many documents
     * it holds.
     */
    @Multipart
    @POST("Prime_app_api/insert_gate_in_detail.php")
    Call<Datamodel> sendGateInTruck(@Query("tag") String tag,
                                    @Query("member_id") String member_id,
                                    @Query("token") String token,
                                    @Query("visitor_name") String visitor_name,
                                    @Query("company_name") String company_name,
                                    @Query("mobile") String mobile,
                                    @Query("address") String address,
                                    @Query("per_to_meet") String per_to_meet,
                                    @Query("purpose") String purpose,
                                    @Query("truck_purpose_name") String truck_purpose,
                                    @Query("permitted_by") String permitted_by,
                                    @Query("truck_no") String truck_no,
                                    @Query("party_id") String party_id,
                                    @Query("gatein_id") String gatein_id,
                                    @Query("gatein_date") String gatein_date,
                                    @Part MultipartBody.Part MyFile, @Part("name") RequestBody name,
                                    @Part MultipartBody.Part MyFile1, @Part("docfilename") RequestBody docfilename1,
                                    @Part MultipartBody.Part MyFile2, @Part("docfilename2") RequestBody docfilename2,
                                    @Part MultipartBody.Part MyFile3, @Part("docfilename3") RequestBody docfilename3,
                                    @Part MultipartBody.Part MyFile4, @Part("docfilename4") RequestBody docfilename4
    );




    /**
     * Two-file variant: the main file with name, and one document with docfilename.
     */
    @Multipart
    @POST("Prime_app_api/insert_gate_in_detail.php")
    Call<Datamodel> sendGateInTruck2(@Query("tag") String tag,
                                     @Query("member_id") String member_id,
                                     @Query("token") String token,
                                     @Query("visitor_name") String visitor_name,
                                     @Query("company_name") String company_name,
                                     @Query("mobile") String mobile,
                                     @Query("address") String address,
                                     @Query("per_to_meet") String per_to_meet,
                                     @Query("purpose") String purpose,
                                     @Query("truck_purpose_name") String truck_purpose,
                                     @Query("permitted_by") String permitted_by,
                                     @Query("truck_no") String truck_no,
                                     @Query("party_id") String party_id,
                                     @Query("gatein_id") String gatein_id,
                                     @Query("gatein_date") String gatein_date,
                                     @Part MultipartBody.Part MyFile, @Part("name") RequestBody name,
                                     @Part MultipartBody.Part MyFile1, @Part("docfilename") RequestBody docfilename1
    );


    /**
     * Three-file variant, ending at docfilename2.
     */
    @Multipart
    @POST("Prime_app_api/insert_gate_in_detail.php")
    Call<Datamodel> sendGateInTruck3(@Query("tag") String tag,
                                     @Query("member_id") String member_id,
                                     @Query("token") String token,
                                     @Query("visitor_name") String visitor_name,
                                     @Query("company_name") String company_name,
                                     @Query("mobile") String mobile,
                                     @Query("address") String address,
                                     @Query("per_to_meet") String per_to_meet,
                                     @Query("purpose") String purpose,
                                     @Query("truck_purpose_name") String truck_purpose,
                                     @Query("permitted_by") String permitted_by,
                                     @Query("truck_no") String truck_no,
                                     @Query("party_id") String party_id,
                                     @Query("gatein_id") String gatein_id,
                                     @Query("gatein_date") String gatein_date,
                                     @Part MultipartBody.Part MyFile, @Part("name") RequestBody name,
                                     @Part MultipartBody.Part MyFile1, @Part("docfilename") RequestBody docfilename1,
                                     @Part MultipartBody.Part MyFile2, @Part("docfilename2") RequestBody docfilename2
    );

    /**
     * Four-file variant, ending at docfilename3; only sendGateInTruck sends docfilename4.
     */
    @Multipart
    @POST("Prime_app_api/insert_gate_in_detail.php")
    Call<Datamodel> sendGateInTruck4(@Query("tag") String tag,
                                     @Query("member_id") String member_id,
                                     @Query("token") String token,
                                     @Query("visitor_name") String visitor_name,
                                     @Query("company_name") String company_name,
                                     @Query("mobile") String mobile,
                                     @Query("address") String address,
                                     @Query("per_to_meet") String per_to_meet,
                                     @Query("purpose") String purpose,
                                     @Query("truck_purpose_name") String truck_purpose,
                                     @Query("permitted_by") String permitted_by,
                                     @Query("truck_no") String truck_no,
                                     @Query("party_id") String party_id,
                                     @Query("gatein_id") String gatein_id,
                                     @Query("gatein_date") String gatein_date,
                                     @Part MultipartBody.Part MyFile, @Part("name") RequestBody name,
                                     @Part MultipartBody.Part MyFile1, @Part("docfilename") RequestBody docfilename1,
                                     @Part MultipartBody.Part MyFile2, @Part("docfilename2") RequestBody docfilename2,
                                     @Part MultipartBody.Part MyFile3, @Part("docfilename3") RequestBody docfilename3
    );




    /**
     * Same script and query fields as sendGateOut, but as a multipart POST that also uploads one
     * file and its name.
     */
    @Multipart
    @POST("Prime_app_api/gate_out.php")
    Call<Datamodel> sendGateOut_pandiing(@Query("tag") String tag,
                                         @Query("gate_id") String gate_id,
                                         @Query("member_id") String member_id,
                                         @Query("token") String token,
                                         @Part MultipartBody.Part MyFile, @Part("name") RequestBody name);


    /**
     * Multipart form of the staff check-in script. Besides userid it sends checkin_by and location
     * in the query, plus one file part and its name.
     */
    @Multipart
    @POST("Prime_app_api/staff_checkin_checkout.php")
    Call<Datamodel> staff_attence1(@Query("token") String token,
                                   @Query("tag") String tag,
                                   @Query("member_id") String member_id,
                                   @Query("userid") String userid,
                                   @Query("checkin_by") String checkin_by,
                                   @Query("location") String location,
                                   @Part MultipartBody.Part MyFile, @Part("name") RequestBody name);


}
