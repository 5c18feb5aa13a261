/*
 * Lists one gate movement per row in a ListView, showing purpose, who gave permission, and a
 * single time. A null gate-in time marks the row as a gate-out and shows the out time in red.
 * Otherwise the row is a gate-in and shows the in time in blue. The rows come straight from the
 * caller's list, and a copy is taken when the adapter is built.
 */
package dornenix.com.primeispat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import dornenix.com.primeispat.Datamodel.Result;
import dornenix.com.primeispat.R;

public class EmpAttendanceRpt_adp extends BaseAdapter {
    public Context context;
    LayoutInflater inflater;
    private ArrayList<Result> mArrayList;
    private ArrayList<Result> mFullList;
    TextView purpose_id, gateIn,permitBy,gateoutTime,gateinTime,tt;

    public EmpAttendanceRpt_adp(Context context, ArrayList<Result> arraylist) {
        this.context = context;
        mArrayList = arraylist;
        mFullList = new ArrayList<Result>();
        mFullList.addAll(arraylist);

    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Each call inflates a fresh row, so a time view hidden with GONE for one row stays
        // visible in the next.
        View vi = LayoutInflater.from(parent.getContext()).inflate(R.layout.emp_att_rpt_dtl, parent, false);
        purpose_id = vi.findViewById(R.id.purpose_id);
        permitBy = vi.findViewById(R.id.permitBy);
        gateoutTime= vi.findViewById(R.id.gateoutTime);
        gateinTime = vi.findViewById(R.id.gateinTime);
        tt= vi.findViewById(R.id.tt);

        final Result data = mArrayList.get(position);
        purpose_id.setText("Purpose   :    "+data.getPurpose());
        permitBy.setText("Permit BY   :    "+data.getPermitted_by_name());

        // Each time string must be at least 19 characters long. Otherwise substring(10, 19) throws
        // StringIndexOutOfBoundsException, and the gate-out branch would throw on a null out time.
        if (data.getGateinTime() == null) {
            tt.setText("Gate-Out");
            gateoutTime.setText("Gate-Out Date/Time :   " +data.getGateOutTime().substring(0, 9) + "/" + data.getGateOutTime().substring(10, 19));
            gateinTime.setVisibility(View.GONE);
            gateoutTime.setTextColor(Color.RED);
        } else {
            tt.setText("Gate-IN");
            gateoutTime.setVisibility(View.GONE);
            gateinTime.setText("Gate In Date/Time :" + data.getGateinTime().substring(0, 9) + "/" + data.getGateinTime().substring(10, 19));
            gateinTime.setTextColor(Color.BLUE);
        }

        return vi;
    }
}
