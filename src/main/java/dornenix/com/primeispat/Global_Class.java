/*
 * Holds app-wide state in public static fields: server URLs, string keys, details of the logged-in
 * user, and lists of Result records that screens fill and read. No field is final, so any class
 * can replace a value or a whole list at any time. All of it lasts only as long as the app
 * process.
 */
package dornenix.com.primeispat;

import java.util.ArrayList;

import dornenix.com.primeispat.Datamodel.Result;

public class Global_Class {

  /**
   * Retrofit_Call passes this to Retrofit's baseUrl, which throws unless the value ends with a
   * slash; the relative paths in Api_Interface are appended after it.
   */
  public static String BASE_URL = "https://www.gate-portal.example/app/";
  public static String PHOTO_URL = "https://www.gate-portal.example/app/admin/upload/images/";

    public static String ACCESS_TOKEN="YOUR_ACCESS_TOKEN";

    public static String MY_PRIF="MY_PRIF";
    public static String MY_PRIF_LOGIN="MY_PRIF_LOGIN";
    public static String MY_PRIF_USER_ID="MY_PRIF_USER_ID";

    public static String MY_PRIF_user_name="MY_PRIF_user_name";
    public static String MY_PRIF_address="MY_PRIF_address";
    public static String MY_PRIF_mobile="MY_PRIF_mobile";
    public static String MY_PRIF_email="MY_PRIF_email";

    public static String user_name,address,mobile,email,USER_ID;
    /**
     * Latitude and longitude start as empty strings rather than null, so reading them before a
     * location is stored yields an empty value.
     */
    public static String latitude="";
    public static String longitude="";

    public static ArrayList<Result> user_arraylist= new ArrayList<>();
    public static ArrayList<Result> list_purpose= new ArrayList<>();
    public static ArrayList<Result> list_per_to_meet= new ArrayList<>();
    public static ArrayList<Result> list_permitby= new ArrayList<>();
    public static ArrayList<Result> getinlist_arraylist= new ArrayList<>();

    public static ArrayList<Result> list_truck_purpose= new ArrayList<>();
    public static ArrayList<Result> party_arrayList= new ArrayList<>();


    public static ArrayList<Result> visit_gate_in_arraylist= new ArrayList<>();
    public static ArrayList<Result> visit_gate_out_arraylist= new ArrayList<>();

    public static ArrayList<Result> staff_gate_in_arraylist= new ArrayList<>();
    public static ArrayList<Result> staff_gate_out_arraylist= new ArrayList<>();

    public static ArrayList<Result> truck_gate_in_arraylist= new ArrayList<>();
    public static ArrayList<Result> truck_gate_out_arraylist= new ArrayList<>();
    public static ArrayList<Result> truck_details_arraylist= new ArrayList<>();


    /**
     * Each selected-item holder starts as a new Result, so reading one before anything is chosen
     * does not hit a null holder.
     */
    public static Result data_click_visitor=new Result();
    public static Result data_click_gate_record=new Result();
    public static Result data_click_truck=new Result();
    public static Result data_click_staff=new Result();

   public static ArrayList<Result> staff_gate_out_in_arraylist2= new ArrayList<>();



   public static  String Userid="",UserName="",UserDept="";



}
