/*
 * Stand-in written for this project for the in.galaxyofandroid SpinnerDialog library, which no
 * package registry serves. It is written from this app's own calls (GateInActivity,
 * GateOutPassEntery), not copied from the library. It builds its views in code, since it has no
 * resources of its own.
 */
package in.galaxyofandroid.spinerdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * A dialog listing names with a search box above them. Typing narrows the list to the names that
 * contain the text, ignoring case. Tapping a name reports it with its index in the list given to
 * the constructor, then closes the dialog.
 */
public class SpinnerDialog {
    private final Activity activity;
    private final ArrayList<String> items;
    private final String dialogTitle;
    private final int style;
    private final String closeTitle;
    private boolean cancellable = false;
    private boolean showKeyboard = false;
    private OnSpinerItemClick onSpinerItemClick;

    /**
     * @param style a style resource used as the dialog window's animations
     */
    public SpinnerDialog(Activity activity, ArrayList<String> items, String dialogTitle, int style, String closeTitle) {
        this.activity = activity;
        this.items = items;
        this.dialogTitle = dialogTitle;
        this.style = style;
        this.closeTitle = closeTitle;
    }

    public void bindOnSpinerListener(OnSpinerItemClick onSpinerItemClick) {
        this.onSpinerItemClick = onSpinerItemClick;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public void setShowKeyboard(boolean showKeyboard) {
        this.showKeyboard = showKeyboard;
    }

    public void showSpinerDialog() {
        // shown holds the names on screen; shownIndex holds each one's index in items.
        final ArrayList<String> shown = new ArrayList<>();
        final ArrayList<Integer> shownIndex = new ArrayList<>();
        fill(shown, shownIndex, "");

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, shown);
        final EditText searchBox = new EditText(activity);
        searchBox.setHint("Search");
        searchBox.setSingleLine(true);
        ListView listView = new ListView(activity);
        listView.setAdapter(adapter);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad / 2, pad, 0);
        layout.addView(searchBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(dialogTitle);
        builder.setView(layout);
        builder.setCancelable(cancellable);
        builder.setNegativeButton(closeTitle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog alertDialog = builder.create();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().getAttributes().windowAnimations = style;
            alertDialog.getWindow().setSoftInputMode(showKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                fill(shown, shownIndex, s.toString());
                adapter.notifyDataSetChanged();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = shownIndex.get(position);
                if (onSpinerItemClick != null) {
                    onSpinerItemClick.onClick(items.get(index), index);
                }
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
        if (showKeyboard) {
            searchBox.requestFocus();
        }
    }

    /**
     * Rebuilds shown (and shownIndex) from items: every non-null name containing query, ignoring
     * case, in the original order.
     */
    private void fill(ArrayList<String> shown, ArrayList<Integer> shownIndex, String query) {
        String q = query.toLowerCase();
        shown.clear();
        shownIndex.clear();
        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i);
            if (item != null && item.toLowerCase().contains(q)) {
                shown.add(item);
                shownIndex.add(i);
            }
        }
    }
}
