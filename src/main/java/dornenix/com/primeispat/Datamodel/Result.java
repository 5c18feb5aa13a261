/*
 * Holds the rows that the API answers carry. Gson fills the private fields by reflection through
 * the implicit no-argument constructor. There are no setters, so callers read values only through
 * getters. One class serves every kind of row, so a given row sets only the fields its keys name
 * and leaves the rest null. StaffDetailsActivity and LoginActivity each read just the getters that
 * fit their row.
 */
package dornenix.com.primeispat.Datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one row of any list in a Datamodel answer (visitors, staff, trucks, masters,
 * the login user). Every field is a String and stays null when its key is absent from the row.
 * Each JSON key follows its getter: drop "get", keep the getter's underscores and turn each
 * inner capital into "_" plus lower case, so getUserId reads "user_id" and getUserid "userid".
 */
public class Result {

    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("checkin_out_status")
    @Expose
    private String checkin_out_status;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("department_name")
    @Expose
    private String department_name;
    @SerializedName("driver_mobile")
    @Expose
    private String driver_mobile;
    @SerializedName("driver_name")
    @Expose
    private String driver_name;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * StaffDetailsActivity shows this id and sends it to record a staff gate-out.
     */
    @SerializedName("gate_id")
    @Expose
    private String gateId;
    /**
     * Separate from gateoutTime below. "gate_out_time" and "gateout_time" are different keys, so a
     * row that carries one leaves the other null.
     */
    @SerializedName("gate_out_time")
    @Expose
    private String gateOutTime;
    @SerializedName("gate_out_img")
    @Expose
    private String gate_out_img;
    @SerializedName("gatein_time")
    @Expose
    private String gateinTime;
    @SerializedName("gatein_doc_img")
    @Expose
    private String gatein_doc_img;
    @SerializedName("gatein_id")
    @Expose
    private String gatein_id;
    /**
     * StaffDetailsActivity appends this to Global_Class.PHOTO_URL to form the photo address.
     */
    @SerializedName("gatein_img")
    @Expose
    private String gatein_img;
    @SerializedName("gateout_time")
    @Expose
    private String gateoutTime;
    /**
     * StaffDetailsActivity treats exactly "1" as already out and hides its gate-out button.
     */
    @SerializedName("gateout_status")
    @Expose
    private String gateout_status;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * StaffDetailsActivity shows this as the staff member's name.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("party_id")
    @Expose
    private String party_id;
    @SerializedName("party_name")
    @Expose
    private String party_name;
    @SerializedName("pass_in_time")
    @Expose
    private String passIn_time;
    @SerializedName("pass_out_status")
    @Expose
    private String passOutStatus;
    @SerializedName("per_to_meet")
    @Expose
    private String perToMeet;
    /**
     * permitted_by, permitted_by_id and permitted_by_name are three separate keys.
     * StaffDetailsActivity shows only the name field.
     */
    @SerializedName("permitted_by")
    @Expose
    private String permittedBy;
    @SerializedName("permitted_by_id")
    @Expose
    private String permittedById;
    @SerializedName("permitted_by_name")
    @Expose
    private String permitted_by_name;
    @SerializedName("purpose")
    @Expose
    private String purpose;
    @SerializedName("purpose_id")
    @Expose
    private String purposeId;
    @SerializedName("staff_name")
    @Expose
    private String staffName;
    @SerializedName("transaction_date")
    @Expose
    private String transaction_date;
    @SerializedName("truck_no")
    @Expose
    private String truck_no;
    @SerializedName("truck_token")
    @Expose
    private String truck_token;
    /**
     * LoginActivity saves this value from the first row as the stored user id that later calls
     * send.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * LoginActivity reads this through getUser_name and stores it as the profile name.
     */
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_code")
    @Expose
    private String user_code;
    @SerializedName("user_mobile")
    @Expose
    private String user_mobile;
    /**
     * "userid" differs from "user_id" above. They are separate fields, and each is null unless its
     * own key is present.
     */
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("visitor_name")
    @Expose
    private String visitorName;

    public String getAddress() {
        return address;
    }

    public String getCheckin_out_status() {
        return checkin_out_status;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getDriver_mobile() {
        return driver_mobile;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public String getEmail() {
        return email;
    }

    public String getGateId() {
        return gateId;
    }

    public String getGateOutTime() {
        return gateOutTime;
    }

    public String getGate_out_img() {
        return gate_out_img;
    }

    public String getGateinTime() {
        return gateinTime;
    }

    public String getGatein_doc_img() {
        return gatein_doc_img;
    }

    public String getGatein_id() {
        return gatein_id;
    }

    public String getGatein_img() {
        return gatein_img;
    }

    public String getGateoutTime() {
        return gateoutTime;
    }

    public String getGateout_status() {
        return gateout_status;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getParty_id() {
        return party_id;
    }

    public String getParty_name() {
        return party_name;
    }

    public String getPassIn_time() {
        return passIn_time;
    }

    public String getPassOutStatus() {
        return passOutStatus;
    }

    public String getPerToMeet() {
        return perToMeet;
    }

    public String getPermittedBy() {
        return permittedBy;
    }

    public String getPermittedById() {
        return permittedById;
    }

    public String getPermitted_by_name() {
        return permitted_by_name;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getPurposeId() {
        return purposeId;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getTransaction_date() {
        return transaction_date;
    }

    public String getTruck_no() {
        return truck_no;
    }

    public String getTruck_token() {
        return truck_token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Same "user_name" key as getUserName, so it reads the same field. A second field with
     * that key would make Gson refuse the class.
     */
    public String getUser_name() {
        return userName;
    }

    public String getUser_code() {
        return user_code;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public String getUserid() {
        return userid;
    }

    public String getVisitorName() {
        return visitorName;
    }
}
