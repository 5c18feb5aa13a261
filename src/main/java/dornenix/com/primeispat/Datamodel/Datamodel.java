/*
 * Holds one server JSON response, mapped by Gson. Each field is bound to its JSON key through
 * @SerializedName. @Expose marks the fields for Gson setups that only handle exposed fields. The
 * response carries a message and success flag, several Result lists under separate keys, gate
 * counters kept as strings, and a single update object. A key missing from the JSON leaves its
 * field null, so callers must null-check every list before reading its size.
 */
package dornenix.com.primeispat.Datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Datamodel {

    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * result, attendance and result1 are declared as ArrayList, while result2 to result5 use the
     * wider List type. The getters and setters keep the same types.
     */
    @SerializedName("result")
    @Expose
    private ArrayList<Result> result = null;
    @SerializedName("attendance")
    @Expose
    private ArrayList<Result> attendance = null;
    @SerializedName("result1")
    @Expose
    private ArrayList<Result> result1 = null;
    @SerializedName("result2")
    @Expose
    private List<Result> result2 = null;

    @SerializedName("result3")
    @Expose
    private List<Result> result3 = null;
    @SerializedName("result4")
    @Expose
    private List<Result> result4 = null;
    /**
     * The gate counters stay as the raw strings from the JSON and are never parsed here.
     * staff_gate_out, visitor_gate_in and the two truck fields have getters but no setters, so
     * they are only filled when the JSON is read.
     */
    @SerializedName("visitor_gate_out")
    @Expose

    private String visitor_gate_out;

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("staff_gate_in")
    @Expose
    private String staff_gate_in;

    @SerializedName("result5")
    @Expose
    private List<Result> result5 = null;
    @SerializedName("staff_gate_out")
    @Expose
    private String staff_gate_out;
    @SerializedName("visitor_gate_in")
    @Expose
    private String visitor_gate_in;
    @SerializedName("truck_gate_in")
    @Expose
    private String truck_gate_in;
    @SerializedName("truck_gate_out")
    @Expose
    private String truck_gate_out;
    /**
     * This is the only constructor, and it sets just success. Any other field stays null unless a
     * setter or Gson deserialization fills it.
     */
    public Datamodel(String success) {
        this.success = success;
    }

    public ArrayList<Result> getAttendance() {
        return attendance;
    }

    public void setAttendance(ArrayList<Result> attendance) {
        this.attendance = attendance;
    }

    public List<Result> getResult4() {
        return result4;
    }

    public void setResult4(List<Result> result4) {
        this.result4 = result4;
    }

    public List<Result> getResult5() {
        return result5;
    }

    public void setResult5(List<Result> result5) {
        this.result5 = result5;
    }

    public String getVisitor_gate_out() {
        return visitor_gate_out;
    }

    public void setVisitor_gate_out(String visitor_gate_out) {
        this.visitor_gate_out = visitor_gate_out;
    }

    public String getStaff_gate_in() {
        return staff_gate_in;
    }

    public void setStaff_gate_in(String staff_gate_in) {
        this.staff_gate_in = staff_gate_in;
    }

    public String getStaff_gate_out() {
        return staff_gate_out;
    }

    public String getVisitor_gate_in() {
        return visitor_gate_in;
    }

    public String getTruck_gate_in() {
        return truck_gate_in;
    }

    public String getTruck_gate_out() {
        return truck_gate_out;
    }

    public String getSuccess() {

        return success;
    }



    public void setSuccess(String success) {
        this.success = success;
    }



                    /**
                     * update maps to a single Result object rather than a list, so a JSON array
                     * under this key would not fit the field.
                     */
                    @Expose
                    @SerializedName("update")
                    private Result update;

                    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    public ArrayList<Result> getResult() {
        return result;
    }

    public void setResult(ArrayList<Result> result) {
        this.result = result;
    }

    public ArrayList<Result> getResult1() {
        return result1;
    }

    /**
     * The parameter is named result, but the method writes result1 and leaves the result field
     * unchanged.
     */
    public void setResult1(ArrayList<Result> result) {
        this.result1 = result;
    }

    public List<Result> getResult2() {
        return result2;
    }

    public void setResult2(List<Result> result2s) {
        this.result2 = result2s;
    }

    public List<Result> getResult3() {
        return result3;
    }

    public void setResult3(List<Result> result3s) {
        this.result3 = result3s;
    }




                    public Result getUpdate() {
        return update;
    }

    public void setUpdate(Result update) {
        this.update = update;
    }


}
