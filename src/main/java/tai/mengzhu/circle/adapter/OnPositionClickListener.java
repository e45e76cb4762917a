/*
 * Callback that receives only the position of a clicked row; DocumentAdapter uses it for its more
 * control.
 */
package tai.mengzhu.circle.adapter;

public interface OnPositionClickListener {
    void onPositionClick(int position);
}
