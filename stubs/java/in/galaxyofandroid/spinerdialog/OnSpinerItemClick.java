/*
 * Stand-in written for this project for the in.galaxyofandroid SpinnerDialog library, which no
 * package registry serves. It is written from this app's own calls (GateInActivity,
 * GateOutPassEntery), not copied from the library.
 */
package in.galaxyofandroid.spinerdialog;

/**
 * Told which name was tapped in a SpinnerDialog.
 */
public interface OnSpinerItemClick {
    /**
     * @param item     the tapped String, the very object from the list given to the dialog
     * @param position its index in that list, whatever the search box shows
     */
    void onClick(String item, int position);
}
